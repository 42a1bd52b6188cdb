/*
 * Fetches one series' info from the panel and shows its episodes as one list ordered by season
 * number. The request joins Constant.seriesInfo, Constant.seriesId and the id from the Intent. The
 * reply is parsed as a raw JsonObject, because the episodes come keyed by season rather than as a
 * single array. When no episodes are found, a message shows above an empty list.
 */
package com.cz.FamilyPlus.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cz.FamilyPlus.Adapter.AdapterEpisode;
import com.cz.FamilyPlus.Model.MDEpisode;
import com.cz.FamilyPlus.R;
import com.cz.FamilyPlus.Utlis.Constant;
import com.cz.FamilyPlus.Utlis.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;

/**
 * Lists every episode of the series whose id comes as "series_id", season by season.
 */
public class SeriesDetailActivity extends Activity {
    TextView txtMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_series_detail);
        txtMessage = findViewById(R.id.txtMessage);
        RecyclerView rvEpisodes = findViewById(R.id.rvEpisodes);
        rvEpisodes.setLayoutManager(new LinearLayoutManager(this));
        String seriesId = getIntent().getStringExtra("series_id");
        Utils.loadPanel(Constant.seriesInfo + Constant.seriesId + seriesId, JsonObject.class, new Utils.PanelCallback<JsonObject>() {
            @Override
            public void onResult(JsonObject info) {
                // "episodes" maps each season's number to its episodes; a series without any
                // may send an empty array instead.
                JsonElement seasons = info == null ? null : info.get("episodes");
                ArrayList<MDEpisode> episodes = new ArrayList<>();
                if (seasons != null && seasons.isJsonObject()) {
                    // Keys are parsed to integers so the TreeMap orders seasons by number: "1",
                    // "2", "10" come out in that order, where string order would give "1", "10",
                    // "2".
                    TreeMap<Integer, JsonElement> bySeason = new TreeMap<>();
                    for (Map.Entry<String, JsonElement> season : seasons.getAsJsonObject().entrySet()) {
                        bySeason.put(Integer.parseInt(season.getKey()), season.getValue());
                    }
                    for (JsonElement season : bySeason.values()) {
                        // Each season's array is mapped to MDEpisode by field name, and episodes
                        // keep the order they have within their season.
                        episodes.addAll(Arrays.asList(new Gson().fromJson(season, MDEpisode[].class)));
                    }
                }
                if (episodes.isEmpty()) {
                    // Calls this callback's own onError, which shows the message. The empty list
                    // is still set below.
                    onError(getString(R.string.no_episodes));
                }
                rvEpisodes.setAdapter(new AdapterEpisode(SeriesDetailActivity.this, episodes));
            }

            @Override
            public void onError(String message) {
                txtMessage.setText(message);
                txtMessage.setVisibility(View.VISIBLE);
            }
        });
    }
}
