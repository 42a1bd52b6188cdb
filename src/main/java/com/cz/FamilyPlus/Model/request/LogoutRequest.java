package com.cz.FamilyPlus.Model.request;

/**
 * JSON body of logoutUser: the device's MAC and the app's name.
 */
public class LogoutRequest {
    public String mac_address;
    public String app_name;

    public LogoutRequest(String mac_address, String app_name) {
        this.mac_address = mac_address;
        this.app_name = app_name;
    }
}
