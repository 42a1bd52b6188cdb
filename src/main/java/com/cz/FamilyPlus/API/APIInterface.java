/*
 * Declares the Retrofit endpoints for device playlists, user creation, base-URL lookup,
 * theme/device registration and logout. Each method returns an unexecuted Call that the caller
 * must enqueue or execute.
 */
package com.cz.FamilyPlus.API;

import com.cz.FamilyPlus.Model.ThemeResponse;
import com.cz.FamilyPlus.Model.request.CustomBaseUrlRequest;
import com.cz.FamilyPlus.Model.request.LogoutRequest;
import com.cz.FamilyPlus.Model.response.CustomBaseUrlResponse;
import com.cz.FamilyPlus.Model.response.LogoutResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface APIInterface {
    /**
     * Sends mac and app_name as form fields, so the body is url-encoded form data rather than
     * converter-serialized JSON.
     */
    @FormUrlEncoded
    @POST("macPlaylist")
    Call<UserJsonResponse> userList(@Field("mac") String mac, @Field("app_name") String appName);

    @FormUrlEncoded
    @POST("api/create-new-user")
    Call<JsonResponse> addID(@Field("mac_address") String macAddress, @Field("device") String deviceName, @Field("app_name") String appName);

    /**
     * The request object becomes the body through the configured converter, and getThemes reuses
     * the same request type.
     */
    @POST("api/custom_url")
    Call<CustomBaseUrlResponse> getDynamicBaseURL(@Body CustomBaseUrlRequest customBaseUrlRequest);

    @POST("api/device-reg")
    Call<ThemeResponse> getThemes(@Body CustomBaseUrlRequest customBaseUrlRequest);

    @POST("api/logout")
    Call<LogoutResponse> logoutUser(@Body LogoutRequest logoutRequest);

}
