/*
 * Lists plain strings, one per row of the grn_offline_list layout, with each string written into
 * the row's dc_number text view. Rows have no click handling. The list is read by reference, so
 * later changes by the caller show only after a notify call.
 */
package com.talterix.lastmilemanagment.adapter.project;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talterix.lastmilemanagment.R;

import java.util.List;

public class Grn_offline_adapter extends RecyclerView.Adapter<Grn_offline_adapter.ViewHolder> {

    List<String> grnOfflineList;
    Context context;

    public Grn_offline_adapter(Context context, List<String> grnOfflineList) {
        this.context = context;
        this.grnOfflineList = grnOfflineList;


    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.grn_offline_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each entry is shown as is; a null entry leaves the text view empty.
        String data = grnOfflineList.get(position);
        holder.dcNo.setText(data);

    }

    @Override
    public int getItemCount() {
        return grnOfflineList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView dcNo;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            dcNo = itemView.findViewById(R.id.dc_number);

        }
    }

}
