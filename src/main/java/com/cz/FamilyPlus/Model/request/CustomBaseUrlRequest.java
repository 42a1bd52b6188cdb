package com.cz.FamilyPlus.Model.request;

/**
 * JSON body of getDynamicBaseURL and getThemes: the device's MAC and the app's name.
 */
public class CustomBaseUrlRequest {
    public String mac_address;
    public String app_name;

    public CustomBaseUrlRequest(String mac_address, String app_name) {
        this.mac_address = mac_address;
        this.app_name = app_name;
    }
}
