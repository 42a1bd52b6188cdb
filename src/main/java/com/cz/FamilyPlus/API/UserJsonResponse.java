/*
 * Wraps the reply to the device playlist request: a message, a success flag and five lists of
 * playlist records, each bound to its JSON key by @SerializedName. Every list starts as null. A
 * reply that omits a key leaves its getter returning null rather than an empty list, so callers
 * must null-check before iterating.
 */
package com.cz.FamilyPlus.API;

import com.cz.FamilyPlus.Model.MDUserData;
import com.cz.FamilyPlus.Model.response.AllowPlaylistDetail;
import com.cz.FamilyPlus.Model.response.ReSellerPlaylistDetail;
import com.cz.FamilyPlus.Model.response.UserAddedPlay;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserJsonResponse {

    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Boxed Boolean, so an absent success key gives null, and unboxing it in an if would throw
     * NullPointerException.
     */
    @SerializedName("success")
    @Expose
    private Boolean success;
    /**
     * The null initializer still applies after Gson constructs the object. A missing data key,
     * like a JSON null, leaves this null.
     */
    @SerializedName("data")
    @Expose
    private List<DataResponse> data = null;

    @SerializedName("admin_allow_url")
    @Expose
    private List<MDUserData> adminAllowUrl = null;

    @SerializedName("userAdded_playlist")
    @Expose
    private List<UserAddedPlay> userAddedPlaylist = null;

    @SerializedName("allow_playlist_details")
    @Expose
    private List<AllowPlaylistDetail> allowPlaylistDetails = null;

    /**
     * The annotation, not the field name, picks the JSON key, so the resaller_added_playlist
     * spelling there must match the server exactly.
     */
    @SerializedName("resaller_added_playlist")
    @Expose
    private List<ReSellerPlaylistDetail> resaller_added_playlist = null;

    public void setData(List<DataResponse> data) {
        this.data = data;
    }

    public List<UserAddedPlay> getUserAddedPlaylist() {
        return userAddedPlaylist;
    }

    public void setUserAddedPlaylist(List<UserAddedPlay> userAddedPlaylist) {
        this.userAddedPlaylist = userAddedPlaylist;
    }

    public List<AllowPlaylistDetail> getAllowPlaylistDetails() {
        return allowPlaylistDetails;
    }

    public void setAllowPlaylistDetails(List<AllowPlaylistDetail> allowPlaylistDetails) {
        this.allowPlaylistDetails = allowPlaylistDetails;
    }

    public List<ReSellerPlaylistDetail> getResaller_added_playlist() {
        return resaller_added_playlist;
    }

    public void setResaller_added_playlist(List<ReSellerPlaylistDetail> resaller_added_playlist) {
        this.resaller_added_playlist = resaller_added_playlist;
    }

    public List<DataResponse> getData() {
        return data;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public List<MDUserData> getAdminAllowUrl() {
        return adminAllowUrl;
    }

    public void setAdminAllowUrl(List<MDUserData> adminAllowUrl) {
        this.adminAllowUrl = adminAllowUrl;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }


}
