package com.cz.FamilyPlus.Model.M3U;

/**
 * Films grouped by category. Nothing reads its members yet.
 */
public class CombineModel_Movies {
}
