package com.cz.FamilyPlus.Model.M3U;

/**
 * Live channels grouped by category. Nothing reads its members yet.
 */
public class CombineModel_Live {
}
