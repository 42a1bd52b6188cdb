/*
 * Lists film categories with a checkbox each, for choosing which categories to hide, and pre-ticks
 * those whose names appear in arrayListHide. Every change to a box is reported through the
 * registered listener with the row's position, category and new state, whether the user taps the
 * box or the row. Tapping a row also makes it the highlighted row through selectedItem and rebinds
 * the whole list.
 */
package com.cz.FamilyPlus.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cz.FamilyPlus.Model.MDFilmCategory;
import com.cz.FamilyPlus.R;

import java.util.ArrayList;

public class AdapterHideFilmsCategory extends RecyclerView.Adapter<AdapterHideFilmsCategory.ViewHolder> {
    public interface OnClickListener {
        void onClick(int position, MDFilmCategory entry, boolean isChecked);
    }
    /**
     * Must be set before any box changes, because the box listener calls it without a null check.
     */
    OnClickListener listener;

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }
    Context context;
    ArrayList<MDFilmCategory> arrayList;
    /**
     * Names of categories already hidden; they are compared with category_name ignoring case.
     */
    ArrayList<String> arrayListHide;
    /**
     * -1 means no row is highlighted until one is tapped.
     */
    int selectedItem = -1;

    public AdapterHideFilmsCategory(Context context, ArrayList<MDFilmCategory> arrayList, ArrayList<String> arrayListHide) {
        this.context = context;
        this.arrayList = arrayList;
        this.arrayListHide = arrayListHide;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout lyCategory;
        TextView txtCategory;
        CheckBox cbHide;
        ViewHolder(@NonNull View itemView) {
            super(itemView);
            lyCategory = itemView.findViewById(R.id.lyCategory);
            txtCategory = itemView.findViewById(R.id.txtCategory);
            cbHide = itemView.findViewById(R.id.cbHide);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hide, parent, false));
    }

    @Override
    public void onBindViewHolder(final AdapterHideFilmsCategory.ViewHolder holder, final int position) {
        final MDFilmCategory entry = arrayList.get(position);
        holder.txtCategory.setText(entry.category_name);
        // A case-insensitive match ticks the box, so "sports" in the list ticks a "Sports" row; a
        // duplicate name only ticks it again.
        for (String name : arrayListHide) {
            if (entry.category_name.equalsIgnoreCase(name)) {
                holder.cbHide.setChecked(true);
            }
        }
        holder.lyCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A row tap flips the box, and the box's listener below reports the new state.
                // Then selectedItem moves to this row and every row is rebound so the highlight follows.
                if (holder.cbHide.isChecked()) {
                    holder.cbHide.setChecked(false);
                } else {
                    holder.cbHide.setChecked(true);
                }
                selectedItem = position;
                notifyDataSetChanged();
            }
        });
        // Fires for a tap on the box and for setChecked from a row tap, once per change.
        holder.cbHide.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                        // Mirrors the checked state into the view's selected state, so drawables
                        // keyed on state_selected follow the box.
                        holder.cbHide.setSelected(checked);
                        listener.onClick(position, arrayList.get(position), checked);
                    }
                });
        // The tapped row gets a solid #e8004d background and the others get white at alpha 0x25, a
        // faint tint; the text stays white either way.
        if (selectedItem == position) {
            holder.lyCategory.setBackgroundColor(Color.parseColor("#e8004d"));
            holder.txtCategory.setTextColor(Color.parseColor("#ffffff"));
        } else{
            holder.lyCategory.setBackgroundColor(Color.parseColor("#25FFFFFF"));
            holder.txtCategory.setTextColor(Color.parseColor("#ffffff"));
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // A distinct view type per position means a holder is only rebound to the row it was
        // created for, so its box state is never carried to another category.
        return position;
    }
}
