/*
 * Binds a list of Item rows into a RecyclerView of payment lines, where each row shows name,
 * quantity, price and a computed amount, and lets the user reject, accept or delete a line through
 * a confirmation dialog. Edits and decisions are reported to the addPaymentInterface listener by
 * adapter position, and the list itself is only read here. Whether rows are editable, which
 * buttons show and which dialog opens all depend on MConts.isFormUpdate and on the strings stored
 * in Mstash under "RightName" and "user_name". One dialog view and one AlertDialog.Builder, held
 * in fields, are rebuilt on every bind and shared by the click handlers.
 */
package com.talterix.lastmilemanagment.activity.PaymentRequest;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.talterix.lastmilemanagment.R;
import com.talterix.lastmilemanagment.utils.MConts;
import com.talterix.lastmilemanagment.utils.Mstash;

import java.util.ArrayList;

public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {

    /**
     * The same list object the caller passed in, so positions sent to the listener index straight
     * into the caller's list.
     */
    ArrayList<Item> list;
    Context context;
    addPaymentInterface listner;
    /**
     * Dialog content inflated from reject_accept_layout on each bind; v, remark, yesBtn and noBtn
     * are overwritten together, so click handlers use whichever set the latest bind created.
     */
    View v;
    /**
     * builder is recreated on each bind, and alertDialog holds the dialog most recently created
     * from it, which the button handlers and the dismiss listener close.
     */
    AlertDialog.Builder builder;
    AlertDialog alertDialog;
    Button yesBtn, noBtn;
    EditText remark;
    Mstash mstash;

    /**
     * Keeps the list and listener and builds the Mstash from the activity context so that bind can
     * read the stored role and user strings.
     */
    public CustomAdapter(AddPaymentRequest context, ArrayList<Item> list, addPaymentInterface listner, boolean isNew) {
        this.list = list;
        this.context = context;
        this.listner = listner;
        mstash = new Mstash(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.payment_list_item, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Inflated with no parent because it goes into a dialog through builder.setView, not into
        // the row.
        v = LayoutInflater.from(context).inflate(R.layout.reject_accept_layout, null);
        remark = v.findViewById(R.id.remarkTxt);
        noBtn = v.findViewById(R.id.noBtn);
        yesBtn = v.findViewById(R.id.yesBtn);

        // Rows become read-only when the stored RightName equals "Fund" (the text PREQTYPE.Fund
        // returns) or when the form is not in update mode; the comparison ignores case, so "fund"
        // matches too.
        if (mstash.getStringValue("RightName", "").equalsIgnoreCase(PREQTYPE.Fund.toString()) || !MConts.isFormUpdate){
            holder.itemView.setEnabled(false);
            holder.nameText.setEnabled(false);
            holder.amountTxt.setEnabled(false);
            holder.priceText.setEnabled(false);
            holder.qtyText.setEnabled(false);
            holder.addItem.setEnabled(false);
            holder.removeItem.setEnabled(false);
            holder.rejectBtn.setEnabled(false);
            holder.itemHolder.setEnabled(false);
            holder.acceptBtn.setEnabled(false);


        }

        // Every row shows the add icon and hides the remove icon, whatever its state.
        holder.removeItem.setVisibility(View.GONE);
        holder.addItem.setVisibility(View.VISIBLE);

        builder = new AlertDialog.Builder(context);

        // In update mode, for a user whose stored user_name differs from MConts.COMPANY_ID, the
        // row offers reject and accept; in every other case it shows a delete icon and hides
        // accept.
        if (MConts.isFormUpdate && !mstash.getStringValue("user_name", "").equalsIgnoreCase(MConts.COMPANY_ID)) {
            holder.rejectBtn.setBackground(context.getDrawable(R.drawable.new_reject_icon));
            holder.acceptBtn.setVisibility(View.VISIBLE);
        } else {
            holder.rejectBtn.setBackground(context.getDrawable(R.drawable.new_delete_icon));
            holder.acceptBtn.setVisibility(View.GONE);
        }

        // Watchers from an earlier bind of this recycled holder are removed before the text is
        // set; otherwise the setText calls below would fire them, recompute the amount, tint the
        // row and report onItemEdited for an item the user never touched.
        holder.priceText.removeTextChangedListener(holder.priceWatcher);
        holder.qtyText.removeTextChangedListener(holder.qtyWatcher);
        holder.nameText.setText(list.get(position).getItemName());
        holder.qtyText.setText(list.get(position).getQuantity());
        holder.priceText.setText(list.get(position).getPrice());
        holder.amountTxt.setText(list.get(position).getTotalPrice());

        // Recomputes amount as quantity times price after each price edit. An empty quantity
        // counts as 0, and nothing changes unless quantity is above 0 and price is not blank:
        // quantity "3" and price "2.5" set amount to "7.5", while quantity "0" leaves it alone. A
        // whole product still prints with a decimal, so 2 times 3 shows "6.0".
        holder.priceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    double qty = Double.parseDouble(!holder.qtyText.getText().toString().isEmpty() ? holder.qtyText.getText().toString() : "0");
                    if (qty > 0 && holder.priceText.getText().toString().trim() != null && !holder.priceText.getText().toString().trim().isEmpty()) {

                        holder.amountTxt.setText(String.valueOf(Double.parseDouble(holder.qtyText.getText().toString() != null ? holder.qtyText.getText().toString() : "0") * Double.parseDouble(holder.priceText.getText().toString().trim() != null ? holder.priceText.getText().toString().trim() : "0")));
                        holder.itemHolder.setBackgroundColor(context.getResources().getColor(R.color.edited_item_background));
                        listner.onItemEdited(position);
                    }
                } catch (NumberFormatException ignored) {
                    // A partial number such as "." or "-" leaves the amount as it was.
                }
            }
        };
        holder.priceText.addTextChangedListener(holder.priceWatcher);

        // Same calculation after quantity edits, so the amount follows whichever field changed;
        // both watchers tint the row and call onItemEdited with the position captured when this
        // bind ran.
        holder.qtyWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    double qty = Double.parseDouble(holder.qtyText.getText().toString() != null && (!holder.qtyText.getText().toString().isEmpty()) ? holder.qtyText.getText().toString() : "0");
                    if (qty > 0 && holder.priceText.getText().toString() != null && !holder.priceText.getText().toString().trim().isEmpty()) {

                        holder.itemHolder.setBackgroundColor(context.getResources().getColor(R.color.edited_item_background));
                        holder.amountTxt.setText(String.valueOf(Double.parseDouble(holder.qtyText.getText().toString() != null ? holder.qtyText.getText().toString() : "0") * Double.parseDouble(holder.priceText.getText().toString().trim() != null ? holder.priceText.getText().toString().trim() : "0")));
                        listner.onItemEdited(position);

                    }
                } catch (NumberFormatException ignored) {
                    // A partial number such as "." or "-" leaves the amount as it was.
                }
            }
        };
        holder.qtyText.addTextChangedListener(holder.qtyWatcher);

        // Opens the remark dialog built from v when the same condition that chose the reject icon
        // holds, and a plain Yes/No delete confirmation otherwise.
        holder.rejectBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (MConts.isFormUpdate && !mstash.getStringValue("user_name", "").equalsIgnoreCase(MConts.COMPANY_ID)) {
                    // The remark layout is reused between dialogs, so detach it first
                    if (v.getParent() != null) {
                        ((ViewGroup) v.getParent()).removeView(v);
                    }

                    builder.setView(v);
                    noBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alertDialog.dismiss();

                        }
                    });
                    yesBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // isFormUpdate is read again when Yes is pressed: if it is still true,
                            // the rejection and typed remark go to the listener and the row takes
                            // the rejected colour, otherwise onItemDelete is called.
                            if (MConts.isFormUpdate) {
                                listner.onItemRejected(position, remark.getText().toString());
                                holder.itemHolder.setBackgroundColor(context.getResources().getColor(R.color.rejected_item_background));
                            } else {
                                listner.onItemDelete(position);
                            }
                            alertDialog.dismiss();
                        }
                    });
                    alertDialog = builder.create();
                    alertDialog.setCanceledOnTouchOutside(true);
                    alertDialog.show();

                } else {

                    // Reached in non-update mode or for the company user; the title and message
                    // are set on the shared builder.
                    builder.setTitle("Delete Request")
                            .setMessage("Do you really want to Delete!");

                    builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // In non-update mode Yes deletes through onItemDelete; for the company
                            // user in update mode it reports a rejection through onItemRejected
                            // instead.
                            if (MConts.isFormUpdate) {
                                listner.onItemRejected(position, remark.getText().toString());
                                holder.itemHolder.setBackgroundColor(context.getResources().getColor(R.color.rejected_item_background));
                            } else {
                                listner.onItemDelete(position);
                            }
                            alertDialog.dismiss();

                        }
                    }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            alertDialog.dismiss();

                        }
                    });

                    alertDialog = builder.create();
                    alertDialog.setCanceledOnTouchOutside(true);
                    alertDialog.show();
                }

            }
        });

        // Accept is only visible in reject/accept mode, and it reuses the same remark view as the
        // reject dialog after detaching it from any earlier dialog.
        holder.acceptBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (v.getParent() != null) {
                    ((ViewGroup) v.getParent()).removeView(v);
                }

                builder.setView(v);
                yesBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only while update mode still holds does Yes report onItemAccepted with
                        // the remark and apply the received colour; the dialog closes either way.
                        if (MConts.isFormUpdate) {
                            listner.onItemAccepted(position, remark.getText().toString());
                            holder.itemHolder.setBackgroundColor(context.getResources().getColor(R.color.received_background));
                        }
                        alertDialog.dismiss();
                    }
                });

                noBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                    }
                });

                alertDialog = builder.create();
                alertDialog.setCanceledOnTouchOutside(true);
                alertDialog.show();


            }
        });

        // Runs whenever a dialog built from this builder closes, whether by a button, back or an
        // outside touch: detaching v and clearing remark lets the next dialog reuse the view with
        // an empty remark.
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (v.getParent() != null) {
                    ((ViewGroup) v.getParent()).removeView(v);
                }
                remark.setText(null);
                alertDialog.dismiss();
            }
        });

        // The amount is computed, never typed, so it stays disabled in every mode.
        holder.amountTxt.setEnabled(false);

        // Restores the layout's original background from the state saved in the holder, so a
        // recycled row does not keep a rejected, accepted or edited colour from its previous item.
        holder.itemHolder.setBackground(holder.defaultBackground != null ? holder.defaultBackground.newDrawable(context.getResources()) : null);

        // Status colours apply only to named items. IsRejected "2" gives the rejected colour and
        // IsApproved "1" gives the received colour; because the accept check runs second, it wins
        // when both are set.
        if (list.get(position).getItemName() != null) {

            if (list.get(position).getIsRejected() != null && list.get(position).getIsRejected().equalsIgnoreCase("2")) {
                holder.itemHolder.setBackgroundColor(context.getResources().getColor(R.color.rejected_item_background));
            }
            if (list.get(position).getIsAccepted() != null && list.get(position).getIsAccepted().equalsIgnoreCase("1")) {
                holder.itemHolder.setBackgroundColor(context.getResources().getColor(R.color.received_background));
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Keeps the row's views and its two current text watchers, so a later bind can remove those
     * watchers before reusing the row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextInputEditText nameText, priceText, qtyText, amountTxt;
        AppCompatImageButton addItem, rejectBtn, acceptBtn;
        ImageView removeItem;
        LinearLayoutCompat itemHolder;
        TextWatcher priceWatcher, qtyWatcher;
        /**
         * Saved once from the inflated layout. A ConstantState can build a fresh copy of the
         * untinted background for each bind, and this stays null when the layout has no
         * background.
         */
        Drawable.ConstantState defaultBackground;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            nameText = itemView.findViewById(R.id.itemText);
            amountTxt = itemView.findViewById(R.id.itemAmountTxt);
            priceText = itemView.findViewById(R.id.priceText);
            qtyText = itemView.findViewById(R.id.qtyText);
            addItem = itemView.findViewById(R.id.addItem);
            removeItem = itemView.findViewById(R.id.removeItem);
            rejectBtn = itemView.findViewById(R.id.rejectBtn);
            itemHolder = itemView.findViewById(R.id.itemHolder);
            acceptBtn = itemView.findViewById(R.id.acceptBtn);
            defaultBackground = itemHolder.getBackground() != null ? itemHolder.getBackground().getConstantState() : null;


        }
    }
}
