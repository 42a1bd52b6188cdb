/*
 * Cuts a URL at its query or fragment marker and returns the part before it.
 */
package com.cz.FamilyPlus.Utlis;

public class UrlUtils {

    public static final String QUERY_CHAR = "?";
    public static final String ANCHOR_CHAR = "#";

    public static String extractBaseUrl(final String urlWithQuery) {
        String baseUrl = urlWithQuery;
        if (baseUrl != null) {
            int endIndex = baseUrl.indexOf(QUERY_CHAR);
            // An index of 0 also falls back to "#", so "?a=1" with no "#" comes back whole.
            if (endIndex <= 0) {
                endIndex = baseUrl.indexOf(ANCHOR_CHAR);
            }
            if (endIndex >= 0) {
                baseUrl = baseUrl.substring(0, endIndex);
            }
        }
        return baseUrl;
    }

}
