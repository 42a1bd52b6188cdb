package com.cz.FamilyPlus.Utlis;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.cz.FamilyPlus.Model.MDPlaylistInfo;
import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class Utils {

    /**
     * Receives a panel reply on the main thread: the parsed result, or the reason it failed.
     */
    public interface PanelCallback<T> {
        void onResult(T result);

        void onError(String message);
    }

    private static final OkHttpClient client = new OkHttpClient();

    /**
     * Gives "" for null, else the value as text.
     */
    public String nullChecker(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    /**
     * Asks the current playlist's panel for one of Constant's action fragments, at host +
     * SELLER_API_END_POINT + the credentials + fragment, and parses the reply with Gson as type.
     */
    public static <T> void loadPanel(String fragment, Type type, PanelCallback<T> callback) {
        MDPlaylistInfo info = Constant.mdPlaylistInfo;
        String url = info.host + Constant.SELLER_API_END_POINT + "username=" + Uri.encode(info.username)
                + "&password=" + Uri.encode(info.password) + fragment;
        Handler main = new Handler(Looper.getMainLooper());
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callback.onError(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response reply = response) {
                    T result = new Gson().fromJson(reply.body().string(), type);
                    main.post(() -> callback.onResult(result));
                } catch (IOException | RuntimeException e) {
                    main.post(() -> callback.onError(e.getMessage()));
                }
            }
        });
    }
}
