/*
 * Drives start-up and film browsing. onCreate asks the backend's userList for playlists tied to
 * this device's Wi-Fi MAC and copies the first playlist's host and credentials into
 * Constant.mdPlaylistInfo. Only then does it call loadContent, because every panel request is
 * built from that info. loadContent starts four panel requests whose replies may come in any
 * order; each stores its list in Constant, and the film categories and films also redraw their
 * lists. onResume redraws the categories, so names hidden in HideCategoryActivity drop out on
 * return.
 */
package com.cz.FamilyPlus.Activity;

import android.app.Activity;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cz.FamilyPlus.API.APIClient;
import com.cz.FamilyPlus.API.DataResponse;
import com.cz.FamilyPlus.API.UserJsonResponse;
import com.cz.FamilyPlus.Adapter.AdapterFilms;
import com.cz.FamilyPlus.Adapter.AdapterFilmsCategory;
import com.cz.FamilyPlus.Model.MDFilmCategory;
import com.cz.FamilyPlus.Model.MDLiveCategory;
import com.cz.FamilyPlus.Model.MDMovies;
import com.cz.FamilyPlus.R;
import com.cz.FamilyPlus.Utlis.Constant;
import com.cz.FamilyPlus.Utlis.Utils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The start: asks the backend for this device's playlist, loads the playlist's panel content into
 * Constant's lists, and lets the user browse and search the films.
 */
public class MainActivity extends Activity {
    TextView txtMessage;
    RecyclerView rvCategories, rvFilms;
    EditText edtSearch;
    AdapterFilms adapterFilms;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        txtMessage = findViewById(R.id.txtMessage);
        rvCategories = findViewById(R.id.rvCategories);
        rvFilms = findViewById(R.id.rvFilms);
        edtSearch = findViewById(R.id.edtSearch);
        rvCategories.setLayoutManager(new LinearLayoutManager(this));
        rvFilms.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.btnHide).setOnClickListener(v -> startActivity(new Intent(this, HideCategoryActivity.class)));
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // adapterFilms stays null until the films have loaded once. Text typed before then
                // is applied by showFilms when the list arrives.
                if (adapterFilms != null) {
                    adapterFilms.getFilter().filter(s);
                }
            }
        });
        String mac = ((WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE)).getConnectionInfo().getMacAddress();
        APIClient.getClient(this).userList(mac, Constant.STR_MODULE_NAME).enqueue(new Callback<UserJsonResponse>() {
            @Override
            public void onResponse(Call<UserJsonResponse> call, Response<UserJsonResponse> response) {
                UserJsonResponse reply = response.body();
                // Each of these cases shows a message and stops: no body (as for an HTTP error),
                // success not true (null counts as not true), or no playlist entries.
                if (reply == null || !Boolean.TRUE.equals(reply.getSuccess()) || reply.getData() == null || reply.getData().isEmpty()) {
                    // The server's own message is shown when there is one; otherwise the app's
                    // no-playlist text is used.
                    showMessage(reply != null && reply.getMessage() != null ? reply.getMessage() : getString(R.string.no_playlist));
                    return;
                }
                // Only the first playlist in the reply is used.
                DataResponse playlist = reply.getData().get(0);
                Constant.mdPlaylistInfo.host = text(playlist.getHost());
                Constant.mdPlaylistInfo.username = text(playlist.getUsername());
                Constant.mdPlaylistInfo.password = text(playlist.getPassword());
                // The Constant fields must be set before this call, because Utils.loadPanel reads
                // mdPlaylistInfo when it builds each URL.
                loadContent();
            }

            @Override
            public void onFailure(Call<UserJsonResponse> call, Throwable t) {
                showMessage(t.getMessage());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        showCategories();
    }

    /**
     * The playlist's fields arrive as any JSON type: Gson makes a number a Double, so a whole
     * number is written without its ".0".
     */
    static String text(Object value) {
        // For example, 8080.0 gives "8080" and 1.5 stays "1.5" as a non-whole Double. A String
        // comes back unchanged, and null gives "".
        if (value instanceof Double && (Double) value % 1 == 0) {
            return String.valueOf(((Double) value).longValue());
        }
        return value == null ? "" : value.toString();
    }

    void showMessage(String message) {
        txtMessage.setText(message);
        txtMessage.setVisibility(View.VISIBLE);
    }

    void loadContent() {
        // The four requests run side by side with no order between their replies, so the films may
        // arrive before their categories or after them.
        Utils.loadPanel(Constant.filmCategories, new TypeToken<ArrayList<MDFilmCategory>>() {}.getType(), new Loaded<ArrayList<MDFilmCategory>>() {
            @Override
            public void onResult(ArrayList<MDFilmCategory> result) {
                Constant.filmCategoryArrayList = result;
                showCategories();
            }
        });
        Utils.loadPanel(Constant.filmStreams, new TypeToken<ArrayList<MDMovies>>() {}.getType(), new Loaded<ArrayList<MDMovies>>() {
            @Override
            public void onResult(ArrayList<MDMovies> result) {
                Constant.moviesArrayList = result;
                showFilms(null);
            }
        });
        // Series and live categories are only stored here, for HideCategoryActivity's lists.
        // Nothing on this screen redraws from them.
        Utils.loadPanel(Constant.seriesCategories, new TypeToken<ArrayList<MDFilmCategory>>() {}.getType(), new Loaded<ArrayList<MDFilmCategory>>() {
            @Override
            public void onResult(ArrayList<MDFilmCategory> result) {
                Constant.seriesCategoryArrayList = result;
            }
        });
        Utils.loadPanel(Constant.liveStreamsCategories, new TypeToken<ArrayList<MDLiveCategory>>() {}.getType(), new Loaded<ArrayList<MDLiveCategory>>() {
            @Override
            public void onResult(ArrayList<MDLiveCategory> result) {
                Constant.liveCategoryArrayList = result;
            }
        });
    }

    /**
     * A panel call whose failure shows its reason.
     */
    abstract class Loaded<T> implements Utils.PanelCallback<T> {
        /**
         * As an inner class, Loaded can call this activity's showMessage, so a failure of any of
         * the four panel calls lands in txtMessage. Each anonymous subclass supplies only
         * onResult.
         */
        @Override
        public void onError(String message) {
            showMessage(message);
        }
    }

    /**
     * The film categories, less those hidden in HideCategoryActivity.
     */
    void showCategories() {
        // The hidden names are read again on each call rather than kept, which is what lets
        // onResume pick up changes made in HideCategoryActivity.
        List<String> hidden = HideCategoryActivity.hiddenNames(this, HideCategoryActivity.KEY_FILMS);
        ArrayList<MDFilmCategory> shown = new ArrayList<>();
        for (MDFilmCategory category : Constant.filmCategoryArrayList) {
            boolean isHidden = false;
            for (String name : hidden) {
                // The match ignores case, so a saved "action" hides a category named "Action". The
                // loop checks every saved name without stopping early.
                isHidden |= name.equalsIgnoreCase(category.category_name);
            }
            if (!isHidden) {
                shown.add(category);
            }
        }
        AdapterFilmsCategory adapter = new AdapterFilmsCategory(this, shown);
        // A tap narrows the film list to films whose category_id equals this category's id.
        adapter.setOnClickListener((position, entry) -> showFilms(entry.category_id));
        rvCategories.setAdapter(adapter);
    }

    /**
     * The films of one category, or all of them for null, filtered by the search field.
     */
    void showFilms(String categoryId) {
        ArrayList<MDMovies> films = new ArrayList<>();
        for (MDMovies movie : Constant.moviesArrayList) {
            // The id match is exact and case-sensitive, so a film with a null category_id appears
            // only in the unfiltered list.
            if (categoryId == null || categoryId.equals(movie.category_id)) {
                films.add(movie);
            }
        }
        // A new adapter starts unfiltered, so the search text already typed is applied again just
        // below. Without that step the whole category would show while the field still holds a
        // query.
        adapterFilms = new AdapterFilms(this, films, "", true);
        rvFilms.setAdapter(adapterFilms);
        if (edtSearch.length() > 0) {
            adapterFilms.getFilter().filter(edtSearch.getText());
        }
    }
}
