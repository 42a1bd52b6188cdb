/*
 * Shows series episodes as one text row each and opens the video player for the tapped episode.
 * The adapter reads the caller's list directly, so getItemCount and each bind see whatever that
 * list holds at the time. The tap handler captures the episode bound to its row and packs that
 * episode's fields into the player's launch intent.
 */
package com.cz.FamilyPlus.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cz.FamilyPlus.Activity.VideoPlayActivity;
import com.cz.FamilyPlus.Model.MDEpisode;
import com.cz.FamilyPlus.R;
import com.cz.FamilyPlus.Utlis.Utils;

import java.util.ArrayList;

public class AdapterEpisode extends RecyclerView.Adapter<AdapterEpisode.ViewHolder> {
    Context context;
    /**
     * Held by reference, not copied, so the caller's later edits show here after a notify call.
     */
    ArrayList<MDEpisode> arrayList;
    Utils utils = new Utils();

    public AdapterEpisode(Context context, ArrayList<MDEpisode> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout lyEpisode;
        TextView txtName;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            txtName = itemView.findViewById(R.id.txtName);
            lyEpisode = itemView.findViewById(R.id.lyEpisode);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_episode, parent, false));
    }

    @Override
    public void onBindViewHolder(final AdapterEpisode.ViewHolder holder, final int position) {
        // The episode is captured as final so the click handler below opens the episode this row
        // was bound to.
        final MDEpisode episode = arrayList.get(position);
        holder.txtName.setText(utils.nullChecker(episode.title));
        holder.lyEpisode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, VideoPlayActivity.class);
                // The extension is sent with a leading dot, so "mp4" arrives as ".mp4".
                intent.putExtra("extension", "." + episode.container_extension);
                // The same id goes under both "streamId" and "stream_id", so a reader of either
                // key finds it.
                intent.putExtra("streamId", episode.id);
                intent.putExtra("stream_id", episode.id);
                intent.putExtra("videoType", "series");
                // Concatenating with "" sends the value as a String; a null reference becomes the
                // text "null".
                intent.putExtra("direct_source", episode.direct_source + "");
                // Starting an activity from a Context that is not an Activity requires a new task,
                // and context here may be any Context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes whenever items before it are added or
        // removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type gives every row its own type, so RecyclerView only
        // reuses a holder for the same position.
        return position;
    }
}
