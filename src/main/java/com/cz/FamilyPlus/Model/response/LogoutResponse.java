package com.cz.FamilyPlus.Model.response;

/**
 * Gson model of the logoutUser reply.
 */
public class LogoutResponse {
    public String status;
    public String message;
}
