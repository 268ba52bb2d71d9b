/*
 * Binds a lead's scheduled calls or meetings into RecyclerView rows, with the leadType string
 * given at construction deciding which of the two lists drives both the row count and each row's
 * content. When leadType equals "Call" ignoring case, rows show the call list with the address
 * hidden, and tapping the icon opens the phone dialer. Any other value uses the meeting list,
 * shows the address and opens the Meeting screen when the row is tapped. The list in use must be
 * non-null, since getItemCount reads its size directly.
 */
package com.talterix.lastmilemanagment.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talterix.lastmilemanagment.R;
import com.talterix.lastmilemanagment.activity.lead.Meeting;
import com.talterix.lastmilemanagment.listeners.SingleClickListener;
import com.talterix.lastmilemanagment.model.all_leads.res.CallItem;
import com.talterix.lastmilemanagment.model.all_leads.res.MeetingItem;

import java.util.List;

public class Call_Meeting_adapter extends RecyclerView.Adapter<Call_Meeting_adapter.ViewHolder> {

    private Context context;
    private List<CallItem> callItemList;
    private List<MeetingItem> meetingItemList;
    /**
     * Scratch holders overwritten on every bind; they refer only to the most recently bound item,
     * not to any particular row.
     */
    private CallItem callItem;
    private MeetingItem meetingItem;
    private String  leadType;

    public Call_Meeting_adapter(List<CallItem> callItemList, List<MeetingItem> meetingItemList, String leadType, Context context) {
        this.callItemList = callItemList;
        this.meetingItemList = meetingItemList;
        this.leadType = leadType;
        this.context = context;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.cus_calling_meeting_layout,parent,false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The same case-insensitive test appears in getItemCount and in the icon listener, so all
        // three agree on which list is in use.
        if (leadType.equalsIgnoreCase("Call")) {
            callItem = callItemList.get(position);
            // Call rows carry no address, so the address view is removed from the layout.
            holder.address.setVisibility(View.GONE);
            holder.name.setText(callItem.getLead_Whom());
            holder.time_date.setText(callItem.getLead_When_Date() + " at " + callItem.getLead_When_Time());
            holder.number.setText(callItem.getLead_Contact());
            holder.call_meeting_icon.setImageResource(R.drawable.ic_call_blue);
        }
        else {
            meetingItem = meetingItemList.get(position);
            // The listener captures this local copy rather than the meetingItem field, which later
            // binds overwrite; without it, tapping a row would open whichever meeting was bound
            // last.
            final MeetingItem item = meetingItem;
            holder.name.setText(meetingItem.getLead_Whom());
            holder.time_date.setText(meetingItem.getLead_When_Date()+" at "+meetingItem.getLead_When_Time());
            holder.number.setText(meetingItem.getLead_Contact());
            holder.address.setText(meetingItem.getLead_Where());

            holder.itemView.setOnClickListener(new SingleClickListener() {
                @Override
                public void performClick(View v) {
                    // Concatenating with an empty string turns each value into text, so a null
                    // field arrives as the string "null". The time extra joins date and time as
                    // the row text does, but with extra spaces after "at".
                    context.startActivity(new Intent(context, Meeting.class)
                            .putExtra("address",""+item.getLead_Where())
                            .putExtra("number",""+item.getLead_Contact())
                            .putExtra("lead_name",""+item.getLead_Name())
                            .putExtra("time",item.getLead_When_Date()+" at        "+item.getLead_When_Time())
                            .putExtra("with_whom",""+item.getLead_Whom()));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        if (leadType.equalsIgnoreCase("call"))
            return callItemList.size();
        else {
            return meetingItemList.size();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView name, time_date, address, number;
        ImageView call_meeting_icon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            name = (TextView) itemView.findViewById(R.id.name);
            time_date = (TextView) itemView.findViewById(R.id.time_date);
            address = (TextView) itemView.findViewById(R.id.address);
            number = (TextView) itemView.findViewById(R.id.number);
            call_meeting_icon = (ImageView)itemView.findViewById(R.id.icon);
            call_meeting_icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at click time rather than bind time so the position follows inserts and
                    // removals; NO_POSITION means the holder is not currently mapped to an item,
                    // and the tap is then ignored.
                    int position = getAdapterPosition();
                    if (leadType.equalsIgnoreCase("call") && position != RecyclerView.NO_POSITION) {
                        // Only the call list is looked up, because the dialer opens just for the
                        // Call type; ACTION_DIAL fills in the number in the dialer without placing
                        // the call.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+callItemList.get(position).getLead_Contact()));
                        context.startActivity(intent);

                    }
                }
            });

        }
    }
}
