package com.cz.FamilyPlus.Model.M3U;

/**
 * Series grouped by category. Nothing reads its members yet.
 */
public class CombineModel_Series {
}
