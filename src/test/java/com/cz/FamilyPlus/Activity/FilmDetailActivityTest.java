/*
 * Checks the film detail screen and the player together. The detail screen must show the film's
 * name, and its Play button must start VideoPlayActivity with the extension, stream id and type.
 * The player is then started straight from an Intent to see which URL it plays.
 */
package com.cz.FamilyPlus.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import android.widget.VideoView;

import com.cz.FamilyPlus.Model.MDMovies;
import com.cz.FamilyPlus.R;
import com.cz.FamilyPlus.Utlis.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class FilmDetailActivityTest {

    static String played(Intent intent) {
        // setup runs the activity through create, start and resume. By the time the shadow is
        // read, onCreate has already set the URI and called start.
        VideoPlayActivity player = Robolectric.buildActivity(VideoPlayActivity.class, intent).setup().get();
        ShadowVideoView video = shadowOf((VideoView) player.findViewById(R.id.videoView));
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        return video.getVideoURIString();
    }

    @Test
    public void showsTheFilmAndPlaysIt() {
        MDMovies movie = new MDMovies();
        movie.name = "Desert Chase";
        movie.stream_id = "101";
        movie.container_extension = "mp4";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FilmDetailActivity.class)
                .putExtra("data", movie).putExtra("playerListType", true);
        FilmDetailActivity detail = Robolectric.buildActivity(FilmDetailActivity.class, intent).setup().get();
        assertEquals("Desert Chase", ((TextView) detail.findViewById(R.id.txtName)).getText().toString());

        detail.findViewById(R.id.btnPlay).performClick();
        Intent play = shadowOf(detail).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(".mp4", play.getStringExtra("extension"));
        assertEquals("101", play.getStringExtra("streamId"));
        assertEquals("movie", play.getStringExtra("videoType"));
    }

    @Test
    public void playsThePanelStreamOrADirectSource() {
        // These playlist fields are static and shared, and they are what the panel URL below is
        // built from.
        Constant.mdPlaylistInfo.host = "http://panel.test:8080";
        Constant.mdPlaylistInfo.username = "family";
        Constant.mdPlaylistInfo.password = "2024";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class)
                .putExtra("extension", ".mkv").putExtra("streamId", "711").putExtra("stream_id", "711")
                .putExtra("videoType", "series").putExtra("direct_source", "null");
        // "null" as text is not a network URL, so the player joins host, type, username, password,
        // stream id and extension.
        assertEquals("http://panel.test:8080/series/family/2024/711.mkv", played(intent));
        // putExtra replaces the earlier direct_source on the same Intent, and a real https URL is
        // played unchanged.
        assertEquals("https://cdn.test/711.mkv", played(intent.putExtra("direct_source", "https://cdn.test/711.mkv")));
    }
}
