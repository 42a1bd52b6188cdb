/*
 * Shows a searchable list of films with poster images and opens a detail screen for the tapped
 * film. The rows come from dataSet, which is the caller's own list, while FullList is a copy taken
 * at construction. The filter searches FullList and rewrites dataSet in place with the matches, so
 * the caller's list changes too. Posters fall back from the film's icon to the app logo and then
 * to a bundled logo.
 */
package com.cz.FamilyPlus.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.cz.FamilyPlus.Activity.FilmDetailActivity;
import com.cz.FamilyPlus.Model.MDMovies;
import com.cz.FamilyPlus.R;

import java.util.ArrayList;

public class AdapterFilms extends RecyclerView.Adapter<AdapterFilms.ViewHolder> {
    Context context;
    /**
     * The caller's own list; publishResults clears and refills it on every search.
     */
    private ArrayList<MDMovies> dataSet;
    private String app_logo = "";
    private boolean isGeneralTypeCall = false;
    static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout lyItem;
        TextView txtItemPrice, txtName, txtNoItems;
        ImageView imgItemImage;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            lyItem = itemView.findViewById(R.id.lyItem);
            txtName = itemView.findViewById(R.id.txtName);
            imgItemImage = itemView.findViewById(R.id.imgItemImage);
        }
    }

    /**
     * As with any Filter, performFiltering runs off the main thread and publishResults runs on it.
     */
    private Filter Searched_Filter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            ArrayList<MDMovies> filteredList = new ArrayList<>();
            // A null or empty query restores every film from FullList.
            if (constraint == null || constraint.length() == 0) {
                filteredList.addAll(FullList);
            } else {
                // "  Star " becomes "star" and matches "Star Wars". A query of only spaces trims
                // to nothing, and since every name contains "", it keeps every film.
                String filterPattern = constraint.toString().toLowerCase().trim();
                for (MDMovies item : FullList) {
                    // Every film needs a non-null name for this case-insensitive substring match.
                    if (item.name.toLowerCase().contains(filterPattern)) {
                        filteredList.add(item);
                    }
                }
            }
            FilterResults results = new FilterResults();
            results.values = filteredList;
            return results;
        }
    
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Clearing and refilling, rather than swapping in a new list, keeps the list object
            // the caller holds in step with the display.
            dataSet.clear();
            dataSet.addAll((ArrayList) results.values);
            notifyDataSetChanged();
        }
    };
    
    /**
     * Snapshot taken once in the constructor, so searches only cover the films present at that
     * time.
     */
    private ArrayList<MDMovies> FullList;
    public AdapterFilms(Context context, ArrayList<MDMovies> dataSet, String app_logo, boolean isGeneralTypeCall) {
        this.context = context;
        this.dataSet = dataSet;
        FullList = new ArrayList<>(dataSet);
        this.app_logo = app_logo;
        this.isGeneralTypeCall = isGeneralTypeCall;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_series, parent, false));
    }

    @Override
    public void onBindViewHolder(final AdapterFilms.ViewHolder holder, final int position) {
        final MDMovies entry = dataSet.get(position);
        holder.txtName.setText(entry.name);
        // With no icon URL the row shows app_logo when one is set, with the loading placeholder
        // meanwhile and the bundled logo on failure; without app_logo it shows the bundled logo
        // directly.
        if (TextUtils.isEmpty(entry.stream_icon)) {
            if (!TextUtils.isEmpty(app_logo)) {
                Glide.with(holder.imgItemImage.getContext()).load(app_logo).placeholder(R.drawable.loading).error(R.drawable.logo).into(holder.imgItemImage);
            } else {
                Glide.with(holder.imgItemImage.getContext()).load(R.drawable.logo).into(holder.imgItemImage);
            }
        } else {
            // For a film with an icon, the chain is the icon, then app_logo, then this builder.
            // The builder tries app_logo again with the bundled logo as the last fallback, or
            // loads only the bundled logo when app_logo is empty.
            RequestBuilder<Drawable> error;
            if (!TextUtils.isEmpty(app_logo)) {
                error = Glide.with(context).load(app_logo).error(R.drawable.logo);
            } else {
                error = Glide.with(context).load(R.drawable.logo);
            }
            Glide.with(holder.imgItemImage.getContext()).load(entry.stream_icon).placeholder(R.drawable.loading).error(Glide.with(holder.imgItemImage.getContext()).load(app_logo).error(error)).into(holder.imgItemImage);
        }
        holder.lyItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, FilmDetailActivity.class);
                // The whole film entry goes to the detail screen under "data", with
                // isGeneralTypeCall under "playerListType".
                intent.putExtra("data", entry);
                intent.putExtra("playerListType", isGeneralTypeCall);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    /**
     * Callers pass query text to filter() on this object, and the rows change when publishResults
     * runs.
     */
    public Filter getFilter() {
        return Searched_Filter;
    }
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only rebound to the row it was made
        // for.
        return position;
    }
}
