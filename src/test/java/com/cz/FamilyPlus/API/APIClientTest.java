/*
 * Calls four backend endpoints through APIClient's interface, built with the application context.
 * Each test runs its call synchronously and checks the parsed reply.
 */
package com.cz.FamilyPlus.API;

import static org.junit.Assert.assertEquals;

import com.cz.FamilyPlus.Model.ThemeResponse;
import com.cz.FamilyPlus.Model.request.CustomBaseUrlRequest;
import com.cz.FamilyPlus.Model.request.LogoutRequest;
import com.cz.FamilyPlus.StandInTest;
import com.cz.FamilyPlus.Utlis.Constant;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class APIClientTest extends StandInTest {
    APIInterface api() {
        return APIClient.getClient(RuntimeEnvironment.getApplication());
    }

    @Test
    public void addIdRegistersWithoutGrantingAccess() throws Exception {
        // A fresh addID succeeds with code 200, but the reply's is_allowed is 0.
        JsonResponse reply = api().addID(MAC, Constant.STR_DEVICE_NAME, Constant.STR_MODULE_NAME).execute().body();
        assertEquals(200, reply.code);
        assertEquals("success", reply.status);
        assertEquals(0, reply.is_allowed);
    }

    @Test
    public void getDynamicBaseUrlGivesTheAppsUrl() throws Exception {
        // The base URL that the endpoint returns for this MAC and app name must equal this string
        // exactly.
        assertEquals("http://localhost:8080/v2/", api().getDynamicBaseURL(new CustomBaseUrlRequest(MAC, Constant.STR_MODULE_NAME)).execute().body().base_url);
    }

    @Test
    public void getThemesGivesTheAppsTheme() throws Exception {
        ThemeResponse reply = api().getThemes(new CustomBaseUrlRequest(MAC, Constant.STR_MODULE_NAME)).execute().body();
        assertEquals("dark", reply.theme);
    }

    @Test
    public void logoutForgetsARegisteredDeviceOnly() throws Exception {
        // Registers the device first, so the first logout has a device to remove. A second logout
        // for the same MAC then reports "fail", which shows the first one removed it.
        api().addID(MAC, Constant.STR_DEVICE_NAME, Constant.STR_MODULE_NAME).execute();
        assertEquals("success", api().logoutUser(new LogoutRequest(MAC, Constant.STR_MODULE_NAME)).execute().body().status);
        assertEquals("fail", api().logoutUser(new LogoutRequest(MAC, Constant.STR_MODULE_NAME)).execute().body().status);
    }
}
