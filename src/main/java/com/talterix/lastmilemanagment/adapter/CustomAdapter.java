/*
 * Lists the names of entries collected on the payment request screen, one row each, and hands
 * deletion to a paymentDelete listener instead of changing the list itself.
 */
package com.talterix.lastmilemanagment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talterix.lastmilemanagment.R;
import com.talterix.lastmilemanagment.activity.PaymentRequest.AddPaymentRequest;
import com.talterix.lastmilemanagment.activity.PaymentRequest.ListModel;
import com.talterix.lastmilemanagment.activity.PaymentRequest.paymentDelete;

import java.util.ArrayList;

public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {
    ArrayList<ListModel> list;
    Context context;
    paymentDelete listner;

    /**
     * The first parameter is typed as AddPaymentRequest but stored as a plain Context, which is
     * used only to inflate rows.
     */
    public CustomAdapter(AddPaymentRequest context, ArrayList<ListModel> list, paymentDelete listner) {
        this.list = list;
        this.context = context;
        this.listner = listner;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.payment_list_item,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.nameText.setText(list.get(position).getName().toString());
        // Only the remove control is offered here, so the row layout's add icon is hidden on every
        // bind.
        holder.addItem.setVisibility(View.GONE);
        holder.removeItem.setOnClickListener(view -> {
            // Passes the model's toString() text and the position captured when this row was
            // bound. The adapter never removes the entry itself, so the list changes only if the
            // listener does so.
            listner.onitemDelete(list.get(position).toString(),position);
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        ImageView addItem,removeItem;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText=itemView.findViewById(R.id.itemText);
            addItem=itemView.findViewById(R.id.addItem);
            removeItem=itemView.findViewById(R.id.removeItem);
        }
    }
}
