/*
 * Lists film categories by name and reports a tapped category to a listener registered through
 * setOnClickListener. The tapped position is stored in selectedItem. The bind step compares each
 * row against selectedItem to choose that row's background and text colour.
 */
package com.cz.FamilyPlus.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cz.FamilyPlus.Model.MDFilmCategory;
import com.cz.FamilyPlus.R;

import java.util.ArrayList;

public class AdapterFilmsCategory extends RecyclerView.Adapter<AdapterFilmsCategory.ViewHolder> {
    public interface OnClickListener {
        void onClick(int position, MDFilmCategory entry);
    }
    /**
     * Must be set before any row is tapped, because the tap handler calls it without a null check.
     */
    OnClickListener listener;

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }
    Context context;
    ArrayList<MDFilmCategory> arrayList;
    /**
     * -1 matches no position, so until a row is tapped no row counts as selected.
     */
    int selectedItem = -1;

    public AdapterFilmsCategory(Context context, ArrayList<MDFilmCategory> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout lyCategory;
        TextView txtCategory;
        ImageView imgItemImage;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            lyCategory = itemView.findViewById(R.id.lyCategory);
            txtCategory = itemView.findViewById(R.id.txtCategory);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false));
    }

    @Override
    public void onBindViewHolder(final AdapterFilmsCategory.ViewHolder holder, final int position) {
        final MDFilmCategory entry = arrayList.get(position);
        holder.txtCategory.setText(entry.category_name);
        holder.lyCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the one captured when this row was bound, and the listener runs
                // before selectedItem is updated.
                listener.onClick(position, arrayList.get(position));
                selectedItem = position;
            }
        });
        if (selectedItem == position) {
            holder.lyCategory.setBackgroundResource(R.drawable.request_focus_films);
            holder.txtCategory.setTextColor(Color.parseColor("#ffffff"));
        } else{
            holder.lyCategory.setBackgroundResource(R.drawable.request_focus_films);
            holder.txtCategory.setTextColor(Color.parseColor("#ffffff"));
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they shift when the list changes.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each row a distinct view type, so holders are never shared
        // between positions.
        return position;
    }
}
