/*
 * Runs MainActivity under Robolectric against the local HTTP backend that StandInTest starts fresh
 * for each test, with a known device MAC and an emptied Constant. The tests check that start-up
 * stores the playlist's host and credentials in Constant and fills the category and film lists,
 * and that a category tap or a search narrows the films. They also check that a film tap starts
 * FilmDetailActivity with that film, and that an unmatched MAC or a stopped backend puts a reason
 * in txtMessage. Every result that loads later is polled with Phone.waitFor, which runs the main
 * looper for up to 15 seconds.
 */
package com.cz.FamilyPlus.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cz.FamilyPlus.Model.MDMovies;
import com.cz.FamilyPlus.R;
import com.cz.FamilyPlus.StandInTest;
import com.cz.FamilyPlus.Utlis.Constant;

import org.junit.Test;
import org.robolectric.Robolectric;

import standin.Phone;

public class MainActivityTest extends StandInTest {

    @Test
    public void loadsThePlaylistAndItsContent() throws Exception {
        startMain();
        // The backend's macPlaylist reply overwrites each playlist's host with backend.host(), so
        // this equality shows the app stored the host from that reply.
        assertEquals(backend.host(), Constant.mdPlaylistInfo.host);
        assertEquals("family", Constant.mdPlaylistInfo.username);
        assertEquals("2024", Constant.mdPlaylistInfo.password);
        assertEquals(2, Constant.filmCategoryArrayList.size());
        assertEquals(3, Constant.moviesArrayList.size());
        assertEquals("Drama", Constant.seriesCategoryArrayList.get(0).category_name);
        assertEquals("News", Constant.liveCategoryArrayList.get(0).category_name);
    }

    @Test
    public void aCategoryTapNarrowsTheFilms() throws Exception {
        MainActivity main = startMain();
        // shown joins the text of each visible TextView with a newline, so this means two category
        // rows, Action then Kids.
        assertEquals("Action\nKids\n", shown(main, R.id.rvCategories));
        assertEquals("Desert Chase\nHarbour Run\nLost Kitten\n", shown(main, R.id.rvFilms));
        ((RecyclerView) main.findViewById(R.id.rvCategories)).getChildAt(1).performClick();
        // Child 1 is the second row, Kids; the narrowed list is polled instead of read at once,
        // because it may appear only after later main-thread work.
        assertTrue(Phone.waitFor(() -> shown(main, R.id.rvFilms).equals("Lost Kitten\n")));
    }

    @Test
    public void aSearchNarrowsTheFilmsAndATapOpensOne() throws Exception {
        MainActivity main = startMain();
        ((EditText) main.findViewById(R.id.edtSearch)).setText("HARBOUR");
        assertTrue(Phone.waitFor(() -> shown(main, R.id.rvFilms).equals("Harbour Run\n")));
        ((RecyclerView) main.findViewById(R.id.rvFilms)).getChildAt(0).performClick();
        // Returns the intent that the tap started, without running the started activity.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(FilmDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("102", ((MDMovies) intent.getSerializableExtra("data")).stream_id);
    }

    @Test
    public void anUnknownDeviceOrAnUnreachableBackendShowsWhy() throws Exception {
        // This MAC has no entry in the backend's playlists, so macPlaylist answers with success
        // false and the message that the screen must show verbatim.
        Phone.setUp(backend, "02:00:00:00:00:99");
        MainActivity unknown = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(Phone.waitFor(() -> shown(unknown, R.id.txtMessage).equals("No playlist for this device\n")));
        // With the server stopped, the next request fails, and the test only requires the loopback
        // host from the base URL to appear in the message.
        backend.stop();
        MainActivity unreachable = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(Phone.waitFor(() -> shown(unreachable, R.id.txtMessage).contains("127.0.0.1")));
    }
}
