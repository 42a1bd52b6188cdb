package com.cz.FamilyPlus.Model;

/**
 * A live-TV category of the panel, keyed as the panel sends it.
 */
public class MDLiveCategory {
    public String category_id;
    public String category_name;
}
