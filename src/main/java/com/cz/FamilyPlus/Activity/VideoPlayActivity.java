/*
 * Builds the stream URL from the Intent and Constant.mdPlaylistInfo, then starts it in a VideoView
 * with standard media controls.
 */
package com.cz.FamilyPlus.Activity;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.URLUtil;
import android.widget.MediaController;
import android.widget.VideoView;

import com.cz.FamilyPlus.Model.MDPlaylistInfo;
import com.cz.FamilyPlus.R;
import com.cz.FamilyPlus.Utlis.Constant;

/**
 * Plays one stream: direct_source when it holds a URL, else the panel's stream at
 * host/videoType/username/password/streamId + extension.
 */
public class VideoPlayActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play);
        String url = getIntent().getStringExtra("direct_source");
        if (!URLUtil.isNetworkUrl(url)) {
            MDPlaylistInfo info = Constant.mdPlaylistInfo;
            url = info.host + "/" + getIntent().getStringExtra("videoType") + "/" + info.username + "/"
                    + info.password + "/" + getIntent().getStringExtra("streamId") + getIntent().getStringExtra("extension");
        }
        VideoView videoView = findViewById(R.id.videoView);
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();
    }
}
