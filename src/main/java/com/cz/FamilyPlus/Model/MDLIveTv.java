package com.cz.FamilyPlus.Model;

/**
 * A live channel row of the panel. Nothing reads its members yet.
 */
public class MDLIveTv {
}
