/*
 * Shows support tickets, one row per TicketRes, with issue type, description, priority, a coloured
 * resolved or not-resolved status and the resolution note.
 */
package com.talterix.lastmilemanagment.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talterix.lastmilemanagment.R;
import com.talterix.lastmilemanagment.model.TicketCallModel.TicketRes;

import java.util.ArrayList;
import java.util.List;

public class TicketsAdapter extends RecyclerView.Adapter<TicketsAdapter.ViewHolder> {

   /**
    * The empty list is replaced by the constructor's argument, so rows always come from the list
    * the caller passes in.
    */
   List<TicketRes> arrayList=new ArrayList<>();
   Context context;

    public TicketsAdapter(Context context, List<TicketRes> body) {
        this.arrayList=body;
        this.context=context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(context).inflate(R.layout.tickets_adapter,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.typeText.setText(arrayList.get(position).getIssueType());
        holder.commentText.setText(arrayList.get(position).getIssueDescription());
        holder.priorityText.setText(arrayList.get(position).getPriority());
        // Only the status text "0" counts as unresolved and is shown in red; every other value,
        // such as "1", shows a green "Resolved".
        if(arrayList.get(position).getIssueStatus().equalsIgnoreCase("0")){
            holder.statusText.setTextColor(Color.parseColor("#D31616"));
            holder.statusText.setText("Not Resolved");
        }else{
            holder.statusText.setTextColor(Color.parseColor("#4CAF50"));
            holder.statusText.setText("Resolved");
        }
        // Setting an empty string for null clears any note left in a recycled view by an earlier
        // row.
        if(arrayList.get(position).getIssueResolvedDesc()==null){
            holder.resolvedDescText.setText("");
        }else{
            // The value is shown as text, whatever its type.
            holder.resolvedDescText.setText(String.valueOf(arrayList.get(position).getIssueResolvedDesc()));
        }

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public  class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once per holder, so each bind only sets text and colour.
         */
        TextView typeText,priorityText,commentText,statusText,resolvedDescText;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            typeText=itemView.findViewById(R.id.typeText);
            priorityText=itemView.findViewById(R.id.priorityText);
            commentText=itemView.findViewById(R.id.commentText);
            statusText=itemView.findViewById(R.id.statusText);
            resolvedDescText=itemView.findViewById(R.id.resolvedDescText);

        }
    }
}
