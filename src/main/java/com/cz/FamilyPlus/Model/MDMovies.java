package com.cz.FamilyPlus.Model;

import java.io.Serializable;

/**
 * A film of the panel, keyed as the panel sends it. Serializable, as it travels whole in an Intent.
 */
public class MDMovies implements Serializable {
    public String name;
    public String stream_id;
    public String stream_icon;
    public String category_id;
    public String container_extension;
}
