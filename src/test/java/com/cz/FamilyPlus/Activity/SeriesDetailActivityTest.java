/*
 * Opens SeriesDetailActivity directly with a series id and checks two things against the local
 * backend's get_series_info reply. A known series must list its episodes in season order, and
 * tapping one must start VideoPlayActivity with that episode's stream id, extension and a "series"
 * video type. An unknown id must show a no-episodes message.
 */
package com.cz.FamilyPlus.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.cz.FamilyPlus.R;
import com.cz.FamilyPlus.StandInTest;
import com.cz.FamilyPlus.Utlis.Constant;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import standin.Phone;

public class SeriesDetailActivityTest extends StandInTest {

    /**
     * Fills Constant.mdPlaylistInfo by hand because MainActivity, which would otherwise store it,
     * is never started here, and StandInTest has just replaced it with an empty MDPlaylistInfo;
     * without a matching username and password the panel answers auth 0.
     */
    SeriesDetailActivity open(String seriesId) {
        Constant.mdPlaylistInfo.host = backend.host();
        Constant.mdPlaylistInfo.username = "family";
        Constant.mdPlaylistInfo.password = "2024";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SeriesDetailActivity.class).putExtra("series_id", seriesId);
        return Robolectric.buildActivity(SeriesDetailActivity.class, intent).setup().get();
    }

    @Test
    public void listsEveryEpisodeBySeasonAndPlaysOne() throws Exception {
        SeriesDetailActivity series = open("7");
        // Three rows across two seasons, with season 1's episodes first.
        assertTrue(Phone.waitFor(() -> shown(series, R.id.rvEpisodes).equals("Coastline S01E01\nCoastline S01E02\nCoastline S02E01\n")));
        ((RecyclerView) series.findViewById(R.id.rvEpisodes)).getChildAt(2).performClick();
        Intent play = shadowOf(series).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("721", play.getStringExtra("streamId"));
        assertEquals(".mp4", play.getStringExtra("extension"));
        assertEquals("series", play.getStringExtra("videoType"));
    }

    @Test
    public void anUnknownSeriesShowsThatItHasNoEpisodes() throws Exception {
        // "404" has no key in the backend's series data, so get_series_info returns empty info and
        // episodes arrays.
        SeriesDetailActivity series = open("404");
        assertTrue(Phone.waitFor(() -> shown(series, R.id.txtMessage).equals("This series has no episodes\n")));
    }
}
