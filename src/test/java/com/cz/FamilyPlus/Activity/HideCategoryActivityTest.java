/*
 * Drives HideCategoryActivity as it is reached from MainActivity, checking both the saved names
 * and the ticks shown when the screen opens again. open starts MainActivity once per test, taps
 * its hide button and keeps the Intent that tap started. Each later call builds a new
 * HideCategoryActivity from that Intent, so its ticks come from what was saved, not from the
 * earlier screen. The tests expect the first rows of the three lists to be News, Action and Drama.
 */
package com.cz.FamilyPlus.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.cz.FamilyPlus.Adapter.AdapterHideFilmsCategory;
import com.cz.FamilyPlus.Adapter.AdapterHideLiveTvCategory;
import com.cz.FamilyPlus.Adapter.AdapterHideSeriesCategory;
import com.cz.FamilyPlus.R;
import com.cz.FamilyPlus.StandInTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import standin.Phone;

public class HideCategoryActivityTest extends StandInTest {
    MainActivity main;
    Intent hide;

    HideCategoryActivity open() throws Exception {
        // JUnit makes a new test object for each test, so main is null when every test starts and
        // each test gets its own MainActivity.
        if (main == null) {
            main = startMain();
            main.findViewById(R.id.btnHide).performClick();
            hide = shadowOf(main).getNextStartedActivity();
        }
        HideCategoryActivity screen = Robolectric.buildActivity(HideCategoryActivity.class, hide).setup().get();
        Phone.waitFor(() -> true);
        return screen;
    }

    static void tap(Activity screen, int list, int row) throws Exception {
        ((RecyclerView) screen.findViewById(list)).getChildAt(row).performClick();
        Phone.waitFor(() -> true);
    }

    static boolean ticked(Activity screen, int list, int row) {
        // The row's CheckBox shows whether that category is stored as hidden.
        return ((CheckBox) ((RecyclerView) screen.findViewById(list)).getChildAt(row).findViewById(R.id.cbHide)).isChecked();
    }

    List<String> saved(String key) {
        // Reads through MainActivity's context. The default SharedPreferences belong to the app,
        // so this sees what the hide screen saved.
        return HideCategoryActivity.hiddenNames(main, key);
    }

    @Test
    public void hidesLiveTvCategories() throws Exception {
        tap(open(), R.id.rvLiveTv, 0);
        assertEquals(List.of("News"), saved(HideCategoryActivity.KEY_LIVE));
        assertTrue(ticked(open(), R.id.rvLiveTv, 0));
    }

    @Test
    public void hidesFilmCategoriesFromTheMainScreen() throws Exception {
        tap(open(), R.id.rvFilms, 0);
        assertEquals(List.of("Action"), saved(HideCategoryActivity.KEY_FILMS));
        assertTrue(ticked(open(), R.id.rvFilms, 0));
        // onResume redraws the categories from the saved names, so Action drops out and only Kids
        // remains.
        main.onResume();
        assertTrue(Phone.waitFor(() -> shown(main, R.id.rvCategories).equals("Kids\n")));
    }

    @Test
    public void hidesSeriesCategoriesAndShowsThemAgainWhenUnticked() throws Exception {
        HideCategoryActivity screen = open();
        tap(screen, R.id.rvSeries, 0);
        assertEquals(List.of("Drama"), saved(HideCategoryActivity.KEY_SERIES));
        // A second tap on the same row unticks it, and setHidden leaves an empty saved set.
        tap(screen, R.id.rvSeries, 0);
        assertEquals(List.of(), saved(HideCategoryActivity.KEY_SERIES));
        assertEquals(false, ticked(open(), R.id.rvSeries, 0));
    }

    @Test
    public void reportsEachRowTapOnce() throws Exception {
        HideCategoryActivity screen = open();
        List<String> reports = new ArrayList<>();
        ((AdapterHideLiveTvCategory) ((RecyclerView) screen.findViewById(R.id.rvLiveTv)).getAdapter())
                .setOnClickListener((position, entry, isChecked) -> reports.add(entry.category_name + " " + isChecked));
        ((AdapterHideFilmsCategory) ((RecyclerView) screen.findViewById(R.id.rvFilms)).getAdapter())
                .setOnClickListener((position, entry, isChecked) -> reports.add(entry.category_name + " " + isChecked));
        ((AdapterHideSeriesCategory) ((RecyclerView) screen.findViewById(R.id.rvSeries)).getAdapter())
                .setOnClickListener((position, entry, isChecked) -> reports.add(entry.category_name + " " + isChecked));
        tap(screen, R.id.rvLiveTv, 0);
        tap(screen, R.id.rvFilms, 0);
        tap(screen, R.id.rvSeries, 0);
        tap(screen, R.id.rvSeries, 0);
        // Two taps on the same series row report true and then false, and each tap adds exactly
        // one entry.
        assertEquals(List.of("News true", "Action true", "Drama true", "Drama false"), reports);
    }
}
