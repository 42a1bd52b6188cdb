package com.cz.FamilyPlus.Model.response;

/**
 * Gson model of the getDynamicBaseURL reply.
 */
public class CustomBaseUrlResponse {
    public String status;
    public String message;
    public String base_url;
}
