/*
 * Shows each ResponseEmpTransationDetail in the list as a payment-request card. A card shows the
 * type with its petty cash id, the amount, two dates, the paying and remaining balances, and a
 * status label coloured by status with the remark that goes with it. Which buttons appear is
 * decided on every bind from the "RightName" value read through Mstash, so the cards follow
 * whatever value is stored at that moment. Tapping a card sets MConts.isFormUpdate and opens
 * AddPaymentRequest with the row's identifiers as extras. The list is kept by reference, so
 * getItemCount and binding both read its current contents.
 */
package com.talterix.lastmilemanagment.activity.PaymentRequest;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.talterix.lastmilemanagment.R;
import com.talterix.lastmilemanagment.utils.MConts;
import com.talterix.lastmilemanagment.utils.Mstash;
import com.talterix.lastmilemanagment.utils.Utils;

import java.util.ArrayList;
import java.util.Objects;

public class PaymentTypeAtapter extends RecyclerView.Adapter<PaymentTypeAtapter.ViewHolder>{
    Context context;
    String type;
    ArrayList<ResponseEmpTransationDetail> list;
    Mstash mstash;

    public PaymentTypeAtapter(Context context, String type, ArrayList<ResponseEmpTransationDetail> list) {
        this.type = type;
        this.context = context;
        this.list = list;
        // onBindViewHolder reads the "RightName" value through this Mstash, built from the same
        // context, each time a row is bound.
        mstash = new Mstash(context);
    }

    @NonNull
    @Override
    public PaymentTypeAtapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PaymentTypeAtapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.paymement_request_adapter_layout,parent,false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull PaymentTypeAtapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {


        // Visibility is set in every branch because RecyclerView reuses holders, and a card hidden
        // for one row would otherwise stay hidden for the next. "ViewAndApprove" shows the approve
        // card and hides the fund card, "Fund" does the reverse, and any other value, including
        // the "" default, hides the button row and the approve card. The match ignores case.
        if (mstash.getStringValue("RightName", "").equalsIgnoreCase("Fund") ||
                mstash.getStringValue("RightName", "").equalsIgnoreCase("ViewAndApprove")) {
            holder.approveBtnLayout.setVisibility(View.VISIBLE);
            if (mstash.getStringValue("RightName", "").equalsIgnoreCase("ViewAndApprove")) {
                holder.btnLayout.setVisibility(View.VISIBLE);
                holder.fundBtnLayout.setVisibility(View.GONE);
                holder.approveBtnLayout.setVisibility(View.VISIBLE);

            } else {
                if (mstash.getStringValue("RightName", "").equalsIgnoreCase("Fund")) {
                    holder.btnLayout.setVisibility(View.VISIBLE);
                    holder.fundBtnLayout.setVisibility(View.VISIBLE);
                    holder.approveBtnLayout.setVisibility(View.GONE);
                } else {
                    holder.btnLayout.setVisibility(View.GONE);
                }
            }

        } else {
            holder.approveBtnLayout.setVisibility(View.GONE);
            holder.btnLayout.setVisibility(View.GONE);

        }

        // A failure while filling one row, such as bad data or a date that cannot be parsed, is
        // caught and logged. That row is left partly filled and the rest of the list still binds.
        try {

            // For example, type "Advance" with id "12" shows "Advance(12)". A null part shows as
            // the text "null", because Java string concatenation renders null that way.
            holder.typeText.setText(list.get(position).getTypeOfRequest() + "(" + list.get(position).getPettyCashId() + ")");
            // For example, an amount of "500" shows as "500/-", and a null amount shows as
            // "---/-".
            holder.amountTxt.setText((list.get(position).getAmount() != null ? list.get(position).getAmount() : "---") + "/-");

            if (list.get(position).getDoc() !=null){
                // The date string is passed with an input pattern and an output pattern. A null
                // date shows the dash placeholder instead.
                holder.DocText.setText(Utils.parseCustomFormatDate("dd-MM-yyyy hh:mm:ss", "MMM dd,yyyy", list.get(position).getDoc()));
            } else {
                holder.DocText.setText("--- --,----, --:-- --");
            }

            // For a "Credited" row this replaces the formatted date set just above with the
            // purpose, or an empty string. It has to run after the date step.
            if ("Credited".equalsIgnoreCase(list.get(position).getStatus())){
                holder.DocText.setText(list.get(position).getPurpose()!=null?list.get(position).getPurpose():"");
            }
            // The listener is set again on each bind. It reads the list at the bound position when
            // the card is clicked, not when it is bound.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The static flag is set before startActivity, so it is already true when the
                    // new screen starts.
                    MConts.isFormUpdate =true;
                    context.startActivity( new Intent(context, AddPaymentRequest.class)
                            .putExtra("Status", list.get(position).getStatus())
                            .putExtra("ID", list.get(position).getId())
                            .putExtra("PettyCashId", list.get(position).getPettyCashId())
                            .putExtra("CompEmployeeId", list.get(position).getCompEmployeeId())
                            .putExtra("RemainingBalance", list.get(position).getRemainingBalance())
                            .putExtra("TypeOfRequest", list.get(position).getTypeOfRequest())
                            .putExtra("CompEmployeeId", list.get(position).getCompEmployeeId()));
                }
            });

            holder.statusTxt.setText(list.get(position).getStatus()!=null ? list.get(position).getStatus():"---");

            if (list.get(position).getDoe() !=null){
                holder.dateText.setText(Utils.parseCustomFormatDate("dd-MM-yyyy hh:mm:ss", "MMM dd,yyyy", list.get(position).getDoe()));
            } else {
                holder.dateText.setText("--- --,----, --:-- --");
            }
            // Both balance layouts are made visible on every bind. A null balance shows "---".
            holder.expanseLayout.setVisibility(View.VISIBLE);
            holder.remainingLayout.setVisibility(View.VISIBLE);
            holder.expanseText.setText(list.get(position).getPayingBalance()!=null ? list.get(position).getPayingBalance():"---");
            holder.remainingText.setText(list.get(position).getRemainingBalance()!=null ? list.get(position).getRemainingBalance():"---");


            // Trimming and lower-casing let " Approved " match "approved", and a null status is
            // treated as "pending". The raw text already shown in statusTxt is left as it is,
            // except in the default case.
            String status=list.get(position).getStatus() != null ? list.get(position).getStatus().trim().toLowerCase() : "pending";

            // Each case sets remarkLayout visibility itself because holders are reused. The
            // approved, rejected and credited cases each pick their own remark, "By" label and id
            // getter, falling back to "---" when a value is null.
            switch (status) {
                case "pending":
                    holder.statusTxt.setBackgroundColor(context.getResources().getColor(R.color.transit_text));
                    holder.remarkLayout.setVisibility(View.GONE);
                    break;
                case "approved":
                    holder.remarkLayout.setVisibility(View.VISIBLE);
                    holder.statusTxt.setBackgroundColor(context.getResources().getColor(R.color.ordered_text));
                    holder.remarkText.setText(list.get(position).getApproveRemark()!=null ? list.get(position).getApproveRemark():"---");
                    holder.remarkByText.setText("Approved By");
                    holder.remarkIDText.setText(list.get(position).getApprovedById()!=null ? list.get(position).getApprovedById():"---");
                    break;
                case "rejected":
                    holder.remarkLayout.setVisibility(View.VISIBLE);
                    holder.statusTxt.setBackgroundColor(context.getResources().getColor(R.color.rejected_text));
                    holder.remarkText.setText(list.get(position).getRejectRemark()!=null ? list.get(position).getRejectRemark() :"---");
                    holder.remarkByText.setText("Rejected By");
                    holder.remarkIDText.setText(list.get(position).getRejectedById()!=null ? list.get(position).getRejectedById():"---");
                    break;
                case "credited":
                    holder.remarkLayout.setVisibility(View.VISIBLE);
                    holder.statusTxt.setBackgroundColor(context.getResources().getColor(R.color.received_text));
                    holder.remarkText.setText(list.get(position).getCreditRemark()!=null? list.get(position).getCreditRemark():"---");
                    holder.remarkByText.setText("Credited By");
                    holder.remarkIDText.setText(list.get(position).getCreditedById()!=null ? list.get(position).getCreditedById():"---");
                    break;
                default:
                    // An unknown status, for example "on hold", replaces the text shown earlier
                    // with "Pending" and takes the pending colour.
                    holder.statusTxt.setText("Pending");
                    holder.statusTxt.setBackgroundColor(context.getResources().getColor(R.color.transit_text));
                    holder.remarkLayout.setVisibility(View.GONE);
                    break;
            }

        } catch (Exception e) {
            // Objects.toString turns a null message into "null", so Log always gets a string. The
            // exception is passed too, so the stack trace is logged.
            Log.d("NullException", Objects.toString(e.getMessage()), e);
        }
    }

    @Override
    public int getItemCount() {
        // Returns the current size of the shared list, so the list must be non-null before the
        // RecyclerView asks for a count.
        return list.size();
    }

    /**
     * Looks up the card's views once, when the holder is created, so each later bind only sets
     * values and visibility.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{

        TextView typeText,acceptBtn,fundBtn, statusTxt, DocText, amountTxt, dateText, remarkByText, remarkIDText, remarkText,remainingText,expanseText;
        SeekBar seekBar;
        LinearLayout remarkLayout, expanseLayout, remainingLayout;
        CardView approveBtnLayout, fundBtnLayout;
        LinearLayout btnLayout;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            typeText = itemView.findViewById(R.id.paymentRequestTypeText);
            acceptBtn =itemView.findViewById(R.id.acceptBtn);
            fundBtn =itemView.findViewById(R.id.fundBtn);
            statusTxt=itemView.findViewById(R.id.statusTxt);
            DocText=itemView.findViewById(R.id.DocText);
            amountTxt=itemView.findViewById(R.id.amountTxt);
            dateText=itemView.findViewById(R.id.dateText);

            remarkByText=itemView.findViewById(R.id.remarkByText);
            remarkIDText=itemView.findViewById(R.id.remarkIDText);
            remarkText=itemView.findViewById(R.id.remarkText);
            remainingText=itemView.findViewById(R.id.remainingText);
            expanseText=itemView.findViewById(R.id.expanseTextValue);
            remarkLayout=itemView.findViewById(R.id.remarkLayout);
            expanseLayout=itemView.findViewById(R.id.expanseLayout);
            remainingLayout=itemView.findViewById(R.id.remainingLayout);

            approveBtnLayout=itemView.findViewById(R.id.approveBtnLayout);
            fundBtnLayout=itemView.findViewById(R.id.fundBtnLayout);
            btnLayout=itemView.findViewById(R.id.btnLayout);

        }

    }
}
