/*
 * Declares an adapter over Grn_Columns records whose item count is fixed at zero, so a
 * RecyclerView using it shows no rows and never asks it to create or bind a holder.
 */
package com.talterix.lastmilemanagment.adapter.project;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talterix.lastmilemanagment.room.Grn_Columns;

import java.util.List;

public class OfflineProAdapter extends RecyclerView.Adapter<OfflineProAdapter.ViewHolder> {

    Context context;
    List<Grn_Columns> grnColumns;
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // With zero rows, onCreateViewHolder, which returns null, is never reached.
        return 0;
    }
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);

        }
    }
}
