/*
 * Binds Grn_list records into card rows showing a name, quantities and unit, and colours each card
 * from its checked, full, short and damaged flags. A card tap passes the record and its position
 * to the AdapterListener, so the hosting screen decides what happens next; the adapter itself
 * never changes the data. The list is kept by reference, so the caller has to call a notify method
 * after changing it for the rows to refresh.
 */
package com.talterix.lastmilemanagment.adapter.project;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.talterix.lastmilemanagment.R;
import com.talterix.lastmilemanagment.listeners.AdapterListener;
import com.talterix.lastmilemanagment.model.GrnModels.ProjectList.Grn_list;

import java.util.List;

public class Grn_Adapter extends RecyclerView.Adapter<Grn_Adapter.ViewHolder> {
    /**
     * Receiver of card taps; each tap calls it directly, so it has to be set before the user can
     * tap.
     */
    AdapterListener dataparser;
    private List<Grn_list> data;
    Context context;

    public Grn_Adapter(AdapterListener dataparser, List<Grn_list> data, Context context) {
        this.dataparser = dataparser;
        this.data = data;
        this.context = context;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.grn_cust_item,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Grn_list values= data.get(position);
        holder.name.setText(values.getName());
        holder.qty.setText(values.getQty());
        holder.uom.setText(values.getUom());
        holder.rec_qty.setText(values.getRec_qty());
        holder.damage_qty.setText(values.getDamage_qty());
        holder.short_qty.setText(values.getShort_qty());

        // The first matching case wins, and each needs the checked flag: full, then short and
        // damaged, then short, then damaged. E.g. checked, short and damaged gives R.color.damage;
        // checked and short alone gives R.color.Short; any unchecked record keeps
        // R.color.cardview_bg whatever its other flags.
        holder.cardView.setCardBackgroundColor(values.isChecked() && values.isFull() ? context.getResources().getColor(R.color.full) :
             values.isChecked() && values.isShort() && values.isDamaged() ? context.getResources().getColor(R.color.damage) :
                values.isChecked() && values.isShort() ? context.getResources().getColor(R.color.Short) :
                        values.isChecked() && values.isDamaged() ? context.getResources().getColor(R.color.damage) : context.getResources().getColor(R.color.cardview_bg));

        // Passes the record and the position it was bound at to the listener.
        holder.cardView.setOnClickListener(view -> dataparser.onGrnItemClick(values,position));

    }
    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Holds the view lookups for one grn_cust_item row, so binding does not repeat findViewById
     * calls.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{
        TextView name,qty,uom,rec_qty,damage_qty,short_qty;
        LinearLayout linear;
        CardView cardView;


        public ViewHolder(@NonNull View itemView) {
            super(itemView.getRootView());
            name=itemView.findViewById(R.id.name);
            qty=itemView.findViewById(R.id.qty);
            uom=itemView.findViewById(R.id.uom);
            rec_qty=itemView.findViewById(R.id.rec_qty);
            damage_qty=itemView.findViewById(R.id.damage_qty);
            short_qty=itemView.findViewById(R.id.short_qty);
            linear=itemView.findViewById(R.id.grm_Linear);
            cardView=itemView.findViewById(R.id.card_bg);

        }
    }

}
