package com.cz.FamilyPlus.Model;

/**
 * The data of an addID reply. Nothing reads its members yet.
 */
public class MDLogin {
}
