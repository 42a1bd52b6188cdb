package com.cz.FamilyPlus.Model;

/**
 * A series row of the panel. Nothing reads its members yet.
 */
public class MDSeries {
}
