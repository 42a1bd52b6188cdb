package com.cz.FamilyPlus.API;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.cz.FamilyPlus.Utlis.Constant;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Makes APIInterface. The base URL is the default SharedPreferences' Constant.STR_DynamicBaseUrl
 * when it is set, else Constant.BASE_URL. Callbacks run on the main thread.
 */
public class APIClient {

    public static APIInterface getClient(Context context) {
        String baseUrl = PreferenceManager.getDefaultSharedPreferences(context)
                .getString(Constant.STR_DynamicBaseUrl, Constant.BASE_URL);
        Handler main = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(main::post)
                .build()
                .create(APIInterface.class);
    }
}
