/*
 * Binds Mile_Esti_ByProject_list records into milestone_cust_item rows: item name, total, balance
 * and done quantities, person count and an item image. The image comes from the record's byte
 * array when one is present, otherwise from the camera_ic drawable. Row taps go to
 * AdapterListener.onMileItemClick with the record and its bound position. Because getItemViewType
 * returns the position, every row has its own view type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.talterix.lastmilemanagment.R;
import com.talterix.lastmilemanagment.listeners.AdapterListener;
import com.talterix.lastmilemanagment.model.MileStoneModel.Estimate.Mile_Esti_ByProject_list;
import com.talterix.lastmilemanagment.utils.Utils;

import java.util.List;

public class Milestone_Adapter extends RecyclerView.Adapter<Milestone_Adapter.ViewHolder> {

    AdapterListener dataparser;
    List<Mile_Esti_ByProject_list> est_details_lst;
    Context context;

    public Milestone_Adapter(AdapterListener dataparser, List<Mile_Esti_ByProject_list> est_details_lst, Context context) {
        this.dataparser = dataparser;
        this.est_details_lst = est_details_lst;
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
        Mile_Esti_ByProject_list values = est_details_lst.get(position);
        holder.itemName.setText(values.getItem());
        holder.totalQty.setText(values.getTotalQty());
        // The leftqty view shows the balance quantity as stored on the record; nothing is computed
        // here.
        holder.leftQty.setText(values.getBalanceQty());
        holder.personqty.setText(values.getNoOfPerson());
        holder.workdone.setText(values.getDoneQty());


        if (values.getNoOfPerson() != null) {
            holder.personqty.setText(values.getNoOfPerson());
        }

        // A null byte array selects the camera_ic placeholder, turned into a Bitmap by
        // Utils.getBitmapfromDrawable; non-null bytes are decoded in full, and an undecodable
        // array yields a null Bitmap and an empty image.
        holder.img.setImageBitmap(values.getItemImg() != null ? BitmapFactory.
                decodeByteArray(values.getItemImg(), 0, values.getItemImg().length) :
                Utils.getBitmapfromDrawable(context.getDrawable(R.drawable.camera_ic)));


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Forwards the record together with the position captured at bind time.
                dataparser.onMileItemClick(values,position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return est_details_lst.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type gives each position its own type, so RecyclerView
        // only hands a recycled holder back to the same position and inflates a new one for each
        // position first shown; 50 rows mean 50 view types.
        return position;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView itemName, totalQty, leftQty, workdone, personqty;
        ImageView img;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            itemName = itemView.findViewById(R.id.itemName);
            totalQty = itemView.findViewById(R.id.totalqty);
            leftQty = itemView.findViewById(R.id.leftqty);
            workdone = itemView.findViewById(R.id.word_done);
            personqty = itemView.findViewById(R.id.person_qty);
            img = itemView.findViewById(R.id.imgcam);
        }
    }
}
