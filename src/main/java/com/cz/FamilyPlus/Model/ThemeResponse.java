package com.cz.FamilyPlus.Model;

/**
 * Gson model of the getThemes reply.
 */
public class ThemeResponse {
    public String status;
    public String message;
    public String theme;
}
