/*
 * Shows one film taken from the Intent as a serialized MDMovies, with its name and poster. On Play
 * it hands VideoPlayActivity the pieces that activity joins into a panel stream URL: the extension
 * with a leading dot, the stream id and the "movie" path segment.
 */
package com.cz.FamilyPlus.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cz.FamilyPlus.Model.MDMovies;
import com.cz.FamilyPlus.R;

/**
 * Shows the film that AdapterFilms hands on under "data", and plays it.
 */
public class FilmDetailActivity extends Activity {
    MDMovies movie;
    /**
     * True when the film comes from the playlist's panel; AdapterFilms sends it as "playerListType".
     */
    boolean isGeneralTypeCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_film_detail);
        // "data" must hold an MDMovies, because the fields below are read from it directly.
        movie = (MDMovies) getIntent().getSerializableExtra("data");
        isGeneralTypeCall = getIntent().getBooleanExtra("playerListType", false);
        ((TextView) findViewById(R.id.txtName)).setText(movie.name);
        ImageView imgPoster = findViewById(R.id.imgPoster);
        // A null or empty icon skips the network load and shows the logo at once. A failed load
        // also ends on the logo.
        if (TextUtils.isEmpty(movie.stream_icon)) {
            Glide.with(this).load(R.drawable.logo).into(imgPoster);
        } else {
            Glide.with(this).load(movie.stream_icon).placeholder(R.drawable.loading).error(R.drawable.logo).into(imgPoster);
        }
        findViewById(R.id.btnPlay).setOnClickListener(v -> {
            Intent intent = new Intent(this, VideoPlayActivity.class);
            // The container's extension arrives bare, for example "mp4". VideoPlayActivity appends
            // this value straight after the stream id, so the dot is added here and the value
            // becomes ".mp4".
            intent.putExtra("extension", "." + movie.container_extension);
            intent.putExtra("streamId", movie.stream_id);
            intent.putExtra("videoType", "movie");
            startActivity(intent);
        });
    }
}
