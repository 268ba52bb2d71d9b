/*
 * Shows stored milestone rows held as MileStone_Columns records, using the same
 * milestone_cust_item layout as the online milestone list. Each row shows the stored item id in
 * the name slot, the quantities and person count, and the stored image or a camera placeholder. No
 * click listener is set, so the list is display-only.
 */
package com.talterix.lastmilemanagment.adapter.project;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.talterix.lastmilemanagment.R;
import com.talterix.lastmilemanagment.room.MileStone_Columns;
import com.talterix.lastmilemanagment.utils.Utils;

import java.util.List;

public class Milestone_offline_adapter extends RecyclerView.Adapter<Milestone_offline_adapter.ViewHolder> {

    List<MileStone_Columns> offline_miletones;
    ViewGroup parent;
    Context context;

    public Milestone_offline_adapter(List<MileStone_Columns> offline_miletones, Context context) {
        this.offline_miletones = offline_miletones;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.milestone_cust_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {


        MileStone_Columns values = offline_miletones.get(position);

        // The name slot receives the item id string rather than an item name.
        holder.itemName.setText(values.getItemId());
        holder.totalQty.setText(values.getTotalQty());
        holder.leftQty.setText(values.getBalanceQty());
        holder.personqty.setText(values.getNoOfPerson());
        holder.workdone.setText(values.getDoneQty());

        if (values.getNoOfPerson() != null) {
            holder.personqty.setText(values.getNoOfPerson());
        }

        // A null byte array falls back to the camera_ic placeholder; otherwise the stored bytes
        // are decoded, and bytes that cannot be decoded give a null Bitmap and an empty image.
        holder.img.setImageBitmap(values.getItemImg() != null ? BitmapFactory.
                decodeByteArray(values.getItemImg(), 0, values.getItemImg().length) :
                Utils.getBitmapfromDrawable(context.getDrawable(R.drawable.camera_ic)));

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so RecyclerView never calls onBindViewHolder against
        // it.
        return offline_miletones != null ? offline_miletones.size() : 0;
    }

    /**
     * Holds the view lookups for one milestone_cust_item row: the same ids the online milestone
     * adapter uses, plus the Mcard_bg card.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView itemName, totalQty, leftQty, workdone, personqty;
        CardView Mcard_bg;
        ImageView img;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            itemName = itemView.findViewById(R.id.itemName);
            totalQty = itemView.findViewById(R.id.totalqty);
            leftQty = itemView.findViewById(R.id.leftqty);
            workdone = itemView.findViewById(R.id.word_done);
            personqty = itemView.findViewById(R.id.person_qty);
            Mcard_bg = itemView.findViewById(R.id.Mcard_bg);
            img = itemView.findViewById(R.id.imgcam);
        }
    }
}
