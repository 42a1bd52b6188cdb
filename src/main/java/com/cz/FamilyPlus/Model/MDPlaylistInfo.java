package com.cz.FamilyPlus.Model;

/**
 * The current playlist's panel: its host and the credentials that every panel call carries.
 */
public class MDPlaylistInfo {
    public String host;
    public String username;
    public String password;
}
