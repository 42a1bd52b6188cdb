package com.cz.FamilyPlus.Model;

/**
 * A film or series category of the panel, keyed as the panel sends it.
 */
public class MDFilmCategory {
    public String category_id;
    public String category_name;
}
