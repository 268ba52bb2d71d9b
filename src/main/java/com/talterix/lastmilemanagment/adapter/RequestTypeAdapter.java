/*
 * Renders an employee's work and leave requests as rows showing type, date range, approver,
 * remarks and an icon for the approval status. Each bind also records in the static enable flag
 * whether the row just bound is pending. It shows the delete icon only on pending rows. removeItem
 * is the path that actually deletes: it lets only pending requests through, notifies the
 * RequestDeleteListner first, then removes the entry from the list and animates the removal.
 */
package com.talterix.lastmilemanagment.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.talterix.lastmilemanagment.R;
import com.talterix.lastmilemanagment.activity.Request.RequestDeleteListner;
import com.talterix.lastmilemanagment.model.WorkRqst.EmpDataRes;
import com.talterix.lastmilemanagment.utils.Utils;

import java.util.List;

public  class RequestTypeAdapter extends RecyclerView.Adapter<RequestTypeAdapter.ViewHolder> {
    /**
     * Static, so one value is shared by every adapter instance; it reflects only the last row
     * bound, true for Pending and false for Rejected or Approved.
     */
    public static   boolean enable;
    private final Context context;
    /**
     * The list passed in is kept by reference, so removeItem also removes the entry from the
     * caller's list.
     */
    private final List<EmpDataRes> meetingItemList;
	private RequestDeleteListner listner;

    private String RqstType;

    public RequestTypeAdapter(List<EmpDataRes> meetingItemList, Context context, RequestDeleteListner listener, String RqstType) {
        this.meetingItemList = meetingItemList;
        this.context = context;
        this.listner=listener;
        this.RqstType=RqstType;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.raw_workingtype_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        EmpDataRes res = meetingItemList.get(position);

        // A null type, or any type containing "Leave", collapses to one label: "Sick Leave" shows
        // as "LEAVE", while "Field Work" shows unchanged.
        holder.working_type_text.setText(res.getType() != null && !res.getType().contains("Leave") ? res.getType() : "LEAVE");
        holder.txt_date.setText(Utils.parseDateWithWeekName(res.getFromDate()));
        holder.text_aproved_by.setText(res.getTeamLeaderName());
        // The leading dash joins this date to txt_date, so the row reads as a range.
        holder.todate.setText("-"+Utils.parseDateWithWeekName(res.getToDate()));
        // The reason is parsed as HTML, so any markup in it is rendered as styled text rather than
        // shown literally.
        holder.text_remarks.setText(Html.fromHtml(res.getEmployeeReason()));
        holder.text_tlremarks.setText(res.getTeamLeaderResponse());
        // Both views are hidden when their text is null or empty. The check runs on every bind, so
        // a recycled row also gets its visibility reset.
        holder.text_tlremarks.setVisibility(res.getTeamLeaderResponse() != null && !res.getTeamLeaderResponse().isEmpty() ? View.VISIBLE : View.GONE);
        holder.text_aproved_by.setVisibility(res.getTeamLeaderName() != null && !res.getTeamLeaderName().isEmpty() ? View.VISIBLE : View.GONE);

        // only pending requests can be deleted
        switch (res.getApplicationStatus()){
            // Each status sets the icon, the delete icon's visibility and the enable flag
            // together, so all three stay in step for these three statuses.
            case "Rejected" :
                holder.status_icon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_rejected_24));
                enable=false;
				holder.deleteRequest.setVisibility(View.GONE);
                break;
            case "Pending"  :
                holder.status_icon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_penidng_24));
				 holder.deleteRequest.setVisibility(View.VISIBLE);
				
                enable=true;
                break;
            case "Approved" :
                holder.status_icon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_approved_24));
				 holder.deleteRequest.setVisibility(View.GONE);
				
                enable=false;
                break;
        }

        holder.deleteRequest.setOnClickListener(view -> {
        });
    }

    @Override
    public int getItemCount() {
        return meetingItemList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView   working_type_text, txt_date, text_aproved_by, text_remarks,text_tlremarks;
        ImageView status_icon,deleteRequest;
        CardView cardView;
        TextView todate;

        public RelativeLayout foreground,background;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            working_type_text = itemView.findViewById(R.id.working_type_text);
            txt_date = itemView.findViewById(R.id.txt_date);
            text_aproved_by = itemView.findViewById(R.id.text_aproved_by);
            text_remarks = itemView.findViewById(R.id.text_remarks);
            text_tlremarks = itemView.findViewById(R.id.text_tlremarks);
            status_icon = itemView.findViewById(R.id.status_icon);
			deleteRequest = itemView.findViewById(R.id.deleteRequest);
            // Public, unlike the other views, so code outside the holder can reach these two
            // layers of the row.
            foreground = itemView.findViewById(R.id.foreground);
            background = itemView.findViewById(R.id.background);
            cardView = itemView.findViewById(R.id.card);
            todate = itemView.findViewById(R.id.todate);
            status_icon.setOnClickListener(view -> {
            });

        }
    }

    /**
     * Re-checks the status itself, so for a non-pending row it only shows a toast and leaves both
     * the list and the listener untouched. For a pending row the listener gets the item and
     * position before the list changes, while the two still match. The removal and
     * notifyItemRemoved then follow in that order, so RecyclerView animates from the updated data.
     */
    public void removeItem(int position) {
        EmpDataRes res = meetingItemList.get(position);
        if(!meetingItemList.get(position).getApplicationStatus().equalsIgnoreCase("Pending")){
            Toast.makeText(context, "Sorry you have only Access to delete Pending Request", Toast.LENGTH_SHORT).show();
        }else {
            listner.onItemDelete(meetingItemList.get(position),position);
            meetingItemList.remove(position);
            // notify the item removed by position
            // to perform recycler view delete animations
            notifyItemRemoved(position);
        }
    }

}
