package com.cz.FamilyPlus.Model;

/**
 * An entry of the userList reply's admin_allow_url list. Nothing reads its members yet.
 */
public class MDUserData {
}
