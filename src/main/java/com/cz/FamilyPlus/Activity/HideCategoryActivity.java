/*
 * Lets the user tick categories of three kinds to hide, and keeps those ticks across launches. For
 * each kind, onCreate reads the saved names into a list and hands that same list to the kind's
 * adapter. A tick change edits the list in place through setHidden and writes it back as a set, so
 * the adapter's list and the stored set stay in step. MainActivity reads the film key through
 * hiddenNames to drop hidden categories.
 */
package com.cz.FamilyPlus.Activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cz.FamilyPlus.Adapter.AdapterHideFilmsCategory;
import com.cz.FamilyPlus.Adapter.AdapterHideLiveTvCategory;
import com.cz.FamilyPlus.Adapter.AdapterHideSeriesCategory;
import com.cz.FamilyPlus.R;
import com.cz.FamilyPlus.Utlis.Constant;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Hides live-TV, film and series categories. Each kind's hidden names are kept in the default
 * SharedPreferences under its key.
 */
public class HideCategoryActivity extends Activity {
    public static final String KEY_LIVE = "hiddenLiveCategories";
    public static final String KEY_FILMS = "hiddenFilmCategories";
    public static final String KEY_SERIES = "hiddenSeriesCategories";

    /**
     * Copies the stored set into a new list, so callers can edit the list without touching the set
     * that SharedPreferences returned. A key that was never saved gives an empty list.
     */
    public static ArrayList<String> hiddenNames(Context context, String key) {
        return new ArrayList<>(PreferenceManager.getDefaultSharedPreferences(context).getStringSet(key, new HashSet<>()));
    }

    /**
     * Adds or removes the name, in any case, in the list handed to the adapter, and saves the list.
     */
    void setHidden(String key, ArrayList<String> hidden, String name, boolean isChecked) {
        // Removing every case-insensitive match first keeps one entry per name. Ticking "Action"
        // while "action" is stored leaves just "Action", and unticking removes both spellings.
        hidden.removeIf(name::equalsIgnoreCase);
        if (isChecked) {
            hidden.add(name);
        }
        // The list is stored as a HashSet, so its order is not kept. apply writes to disk in the
        // background, but later reads in this process see the new set at once.
        PreferenceManager.getDefaultSharedPreferences(this).edit().putStringSet(key, new HashSet<>(hidden)).apply();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hide_category);

        ArrayList<String> hiddenLive = hiddenNames(this, KEY_LIVE);
        AdapterHideLiveTvCategory live = new AdapterHideLiveTvCategory(this, Constant.liveCategoryArrayList, hiddenLive);
        live.setOnClickListener((position, entry, isChecked) -> setHidden(KEY_LIVE, hiddenLive, entry.category_name, isChecked));
        show(R.id.rvLiveTv, live);

        ArrayList<String> hiddenFilms = hiddenNames(this, KEY_FILMS);
        AdapterHideFilmsCategory films = new AdapterHideFilmsCategory(this, Constant.filmCategoryArrayList, hiddenFilms);
        films.setOnClickListener((position, entry, isChecked) -> setHidden(KEY_FILMS, hiddenFilms, entry.category_name, isChecked));
        show(R.id.rvFilms, films);

        ArrayList<String> hiddenSeries = hiddenNames(this, KEY_SERIES);
        AdapterHideSeriesCategory series = new AdapterHideSeriesCategory(this, Constant.seriesCategoryArrayList, hiddenSeries);
        series.setOnClickListener((position, entry, isChecked) -> setHidden(KEY_SERIES, hiddenSeries, entry.category_name, isChecked));
        show(R.id.rvSeries, series);
    }

    void show(int id, RecyclerView.Adapter<?> adapter) {
        RecyclerView list = findViewById(id);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }
}
