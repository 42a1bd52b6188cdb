package com.cz.FamilyPlus.Model;

/**
 * An episode in the panel's series info, keyed as the panel sends it.
 */
public class MDEpisode {
    public String id;
    public String title;
    public String container_extension;
    public String direct_source;
}
