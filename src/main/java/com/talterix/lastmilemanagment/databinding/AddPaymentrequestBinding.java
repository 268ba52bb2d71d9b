/*
 * Binds the add_paymentrequest layout to typed, non-null widget references, so callers can reach
 * its views without their own lookups. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated tree to bind. Both routes end in bind, which finds
 * each required view by id, wraps the included toolbar in its own CustomToolbarBinding, and hands
 * everything to the private constructor. The resulting object only holds references and never
 * reassigns them, so it can be kept for as long as the view tree it came from. If any required
 * view is absent, no binding is created and bind throws instead.
 */
package com.talterix.lastmilemanagment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talterix.lastmilemanagment.R;

/**
 * The constructor is private, so instances come only from bind. That guarantees every public field
 * was found in the tree and cast to its declared widget type before the object existed. The fields
 * point into the caller's view tree, so keeping a binding keeps that whole tree reachable.
 */
public final class AddPaymentrequestBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, whose LinearLayout return type narrows the
     * View required by ViewBinding. bind enforces this with a cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button addBtn;

    @NonNull
    public final TextInputLayout concernedPersonLayout;

    @NonNull
    public final TextInputEditText concernedPersonTxt;

    @NonNull
    public final TextInputEditText creditRemark;

    /**
     * Holds a nested binding rather than a view. The toolbar's own root and children are reached
     * through customToolbar, for example customToolbar.getRoot().
     */
    @NonNull
    public final CustomToolbarBinding customToolbar;

    @NonNull
    public final TextInputEditText daysEditText;

    @NonNull
    public final TextInputEditText fromDate;

    @NonNull
    public final TextInputLayout fromDateLayout;

    @NonNull
    public final ImageView hideImage;

    @NonNull
    public final EditText itemAmount;

    @NonNull
    public final TextView itemCount;

    /**
     * bind only locates this RecyclerView. No adapter or layout manager is set anywhere in this
     * class, so the caller must attach both before items can show.
     */
    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final EditText itemName;

    @NonNull
    public final EditText itemPrice;

    @NonNull
    public final EditText itemQty;

    @NonNull
    public final ImageView leaveImage;

    @NonNull
    public final TextView leaveImageBtn;

    @NonNull
    public final LinearLayout llhideShow;

    @NonNull
    public final LinearLayout lvAddItem;

    @NonNull
    public final TextInputLayout lvCreditRemark;

    @NonNull
    public final TextInputLayout lvDays;

    @NonNull
    public final TextInputLayout lvRefNo;

    @NonNull
    public final TextInputLayout lvUTRNo;

    @NonNull
    public final TextInputLayout lvUploadFile;

    @NonNull
    public final CardView lvUploadImage;

    @NonNull
    public final TextInputLayout lvaplicabledate;

    @NonNull
    public final CardView lvitemlayout;

    @NonNull
    public final TextInputLayout lvotherpurpuse;

    @NonNull
    public final LinearLayout lvplacelayout;

    @NonNull
    public final TextInputLayout lvreason;

    @NonNull
    public final TextView nameTxt;

    @NonNull
    public final TextInputEditText otherPurpose;

    /**
     * Like the other Spinner fields, this one is bound without an adapter or selection listener.
     * Any entries and reactions come from the caller.
     */
    @NonNull
    public final Spinner paymentMediumSpinner;

    @NonNull
    public final Spinner paymentTypeSpinner;

    @NonNull
    public final Spinner projectSpinner;

    @NonNull
    public final TextInputEditText reasonText;

    @NonNull
    public final TextInputEditText refNoTxt;

    @NonNull
    public final AppCompatTextView rejectAllBtn;

    @NonNull
    public final CardView rejectAllBtnLayout;

    @NonNull
    public final Spinner requestTypeSpinner;

    @NonNull
    public final Spinner sotypespinner;

    @NonNull
    public final TextView submitBtn;

    @NonNull
    public final TextInputLayout textAmountLayout;

    @NonNull
    public final TextInputEditText textamount;

    @NonNull
    public final Spinner transportmodespinner;

    @NonNull
    public final TextInputEditText tvaplicabledate;

    @NonNull
    public final TextInputEditText tvfromplace;

    @NonNull
    public final TextInputEditText tvtoplace;

    @NonNull
    public final TextInputEditText uploadFile;

    @NonNull
    public final TextInputEditText utrNoTxt;

    @NonNull
    public final Spinner vendortypespinner;

    @NonNull
    public final LinearLayout wfhODLayout;

    /**
     * Each argument is assigned straight to the field of the same name. Many parameters share a
     * type (TextInputEditText, TextInputLayout, Spinner), so the argument order in the call at the
     * end of bind must match this list exactly. A swapped pair still compiles but wires fields to
     * the wrong widgets.
     */
    private AddPaymentrequestBinding(@NonNull LinearLayout rootView, @NonNull Button addBtn,
            @NonNull TextInputLayout concernedPersonLayout, @NonNull TextInputEditText concernedPersonTxt,
            @NonNull TextInputEditText creditRemark, @NonNull CustomToolbarBinding customToolbar,
            @NonNull TextInputEditText daysEditText, @NonNull TextInputEditText fromDate,
            @NonNull TextInputLayout fromDateLayout, @NonNull ImageView hideImage, @NonNull EditText itemAmount,
            @NonNull TextView itemCount, @NonNull RecyclerView itemList, @NonNull EditText itemName,
            @NonNull EditText itemPrice, @NonNull EditText itemQty, @NonNull ImageView leaveImage,
            @NonNull TextView leaveImageBtn, @NonNull LinearLayout llhideShow, @NonNull LinearLayout lvAddItem,
            @NonNull TextInputLayout lvCreditRemark, @NonNull TextInputLayout lvDays,
            @NonNull TextInputLayout lvRefNo, @NonNull TextInputLayout lvUTRNo,
            @NonNull TextInputLayout lvUploadFile, @NonNull CardView lvUploadImage,
            @NonNull TextInputLayout lvaplicabledate, @NonNull CardView lvitemlayout,
            @NonNull TextInputLayout lvotherpurpuse, @NonNull LinearLayout lvplacelayout,
            @NonNull TextInputLayout lvreason, @NonNull TextView nameTxt, @NonNull TextInputEditText otherPurpose,
            @NonNull Spinner paymentMediumSpinner, @NonNull Spinner paymentTypeSpinner,
            @NonNull Spinner projectSpinner, @NonNull TextInputEditText reasonText,
            @NonNull TextInputEditText refNoTxt, @NonNull AppCompatTextView rejectAllBtn,
            @NonNull CardView rejectAllBtnLayout, @NonNull Spinner requestTypeSpinner,
            @NonNull Spinner sotypespinner, @NonNull TextView submitBtn,
            @NonNull TextInputLayout textAmountLayout, @NonNull TextInputEditText textamount,
            @NonNull Spinner transportmodespinner, @NonNull TextInputEditText tvaplicabledate,
            @NonNull TextInputEditText tvfromplace, @NonNull TextInputEditText tvtoplace,
            @NonNull TextInputEditText uploadFile, @NonNull TextInputEditText utrNoTxt,
            @NonNull Spinner vendortypespinner, @NonNull LinearLayout wfhODLayout) {
        this.rootView = rootView;
        this.addBtn = addBtn;
        this.concernedPersonLayout = concernedPersonLayout;
        this.concernedPersonTxt = concernedPersonTxt;
        this.creditRemark = creditRemark;
        this.customToolbar = customToolbar;
        this.daysEditText = daysEditText;
        this.fromDate = fromDate;
        this.fromDateLayout = fromDateLayout;
        this.hideImage = hideImage;
        this.itemAmount = itemAmount;
        this.itemCount = itemCount;
        this.itemList = itemList;
        this.itemName = itemName;
        this.itemPrice = itemPrice;
        this.itemQty = itemQty;
        this.leaveImage = leaveImage;
        this.leaveImageBtn = leaveImageBtn;
        this.llhideShow = llhideShow;
        this.lvAddItem = lvAddItem;
        this.lvCreditRemark = lvCreditRemark;
        this.lvDays = lvDays;
        this.lvRefNo = lvRefNo;
        this.lvUTRNo = lvUTRNo;
        this.lvUploadFile = lvUploadFile;
        this.lvUploadImage = lvUploadImage;
        this.lvaplicabledate = lvaplicabledate;
        this.lvitemlayout = lvitemlayout;
        this.lvotherpurpuse = lvotherpurpuse;
        this.lvplacelayout = lvplacelayout;
        this.lvreason = lvreason;
        this.nameTxt = nameTxt;
        this.otherPurpose = otherPurpose;
        this.paymentMediumSpinner = paymentMediumSpinner;
        this.paymentTypeSpinner = paymentTypeSpinner;
        this.projectSpinner = projectSpinner;
        this.reasonText = reasonText;
        this.refNoTxt = refNoTxt;
        this.rejectAllBtn = rejectAllBtn;
        this.rejectAllBtnLayout = rejectAllBtnLayout;
        this.requestTypeSpinner = requestTypeSpinner;
        this.sotypespinner = sotypespinner;
        this.submitBtn = submitBtn;
        this.textAmountLayout = textAmountLayout;
        this.textamount = textamount;
        this.transportmodespinner = transportmodespinner;
        this.tvaplicabledate = tvaplicabledate;
        this.tvfromplace = tvfromplace;
        this.tvtoplace = tvtoplace;
        this.uploadFile = uploadFile;
        this.utrNoTxt = utrNoTxt;
        this.vendortypespinner = vendortypespinner;
        this.wfhODLayout = wfhODLayout;
    }

    /**
     * Returns the exact view passed to bind. When inflate is called with attachToParent true, this
     * is still the inflated layout root and not the parent it was added to.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so LayoutInflater has no ViewGroup to generate LayoutParams from. The
     * root's layout_width and layout_height attributes are then not applied until the caller adds
     * the view to a parent.
     */
    @NonNull
    public static AddPaymentrequestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because parent.addView is called on it
     * directly. A null parent with true throws NullPointerException after the layout has already
     * been inflated.
     */
    @NonNull
    public static AddPaymentrequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach fixed to false makes LayoutInflater return the layout's own root
        // rather than the parent. bind needs the root itself, since it casts it to LinearLayout. A
        // non-null parent is still passed so the root's layout attributes become LayoutParams
        // suited to that parent.
        View root = inflater.inflate(R.layout.add_paymentrequest, parent, false);
        if (attachToParent) {
            // Attaching by hand after inflation has the same effect as letting the inflater
            // attach, but keeps root pointing at the inflated view.
            parent.addView(root);
        }
        // Both inflate overloads funnel through bind, so inflated and pre-existing trees get the
        // same lookups and the same failure behaviour.
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout holding every required id somewhere in its subtree.
     * findViewById checks the view itself and then its descendants, returning the first match, so
     * with a duplicated id the first one found is bound. Each lookup relies on findViewById's
     * generic return type for an implicit cast. A view with the right id but an incompatible class
     * therefore throws ClassCastException here, not the missing-view exception.
     */
    @NonNull
    public static AddPaymentrequestBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by its resource name.
        int id;
        // The labeled block makes failure a single exit point. Each lookup either continues or
        // breaks out with id still holding the id that failed. The successful path returns from
        // inside the block, so the code after it runs only on failure. Lookups stop at the first
        // null, and the order below decides which view is reported. For example, if both itemName
        // and submitBtn are absent, id ends at R.id.itemName and only that one is named.
        missingId: {
            id = R.id.addBtn;
            Button addBtn = rootView.findViewById(id);
            if (addBtn == null) {
                break missingId;
            }

            id = R.id.concerned_personLayout;
            TextInputLayout concernedPersonLayout = rootView.findViewById(id);
            if (concernedPersonLayout == null) {
                break missingId;
            }

            id = R.id.concerned_person_txt;
            TextInputEditText concernedPersonTxt = rootView.findViewById(id);
            if (concernedPersonTxt == null) {
                break missingId;
            }

            id = R.id.creditRemark;
            TextInputEditText creditRemark = rootView.findViewById(id);
            if (creditRemark == null) {
                break missingId;
            }

            // The included toolbar is looked up as a plain View, because the binding only needs a
            // non-null root to pass on to its own bind method.
            id = R.id.custom_toolbar;
            View custom_toolbar = rootView.findViewById(id);
            if (custom_toolbar == null) {
                break missingId;
            }
            // Runs only after the null check above, so CustomToolbarBinding.bind always receives a
            // real view. Any exception it throws for its own contents propagates unchanged out of
            // this method.
            CustomToolbarBinding customToolbar = CustomToolbarBinding.bind(custom_toolbar);

            id = R.id.daysEditText;
            TextInputEditText daysEditText = rootView.findViewById(id);
            if (daysEditText == null) {
                break missingId;
            }

            id = R.id.fromDate;
            TextInputEditText fromDate = rootView.findViewById(id);
            if (fromDate == null) {
                break missingId;
            }

            id = R.id.fromDateLayout;
            TextInputLayout fromDateLayout = rootView.findViewById(id);
            if (fromDateLayout == null) {
                break missingId;
            }

            id = R.id.hideImage;
            ImageView hideImage = rootView.findViewById(id);
            if (hideImage == null) {
                break missingId;
            }

            id = R.id.itemAmount;
            EditText itemAmount = rootView.findViewById(id);
            if (itemAmount == null) {
                break missingId;
            }

            id = R.id.itemCount;
            TextView itemCount = rootView.findViewById(id);
            if (itemCount == null) {
                break missingId;
            }

            id = R.id.itemList;
            RecyclerView itemList = rootView.findViewById(id);
            if (itemList == null) {
                break missingId;
            }

            id = R.id.itemName;
            EditText itemName = rootView.findViewById(id);
            if (itemName == null) {
                break missingId;
            }

            id = R.id.itemPrice;
            EditText itemPrice = rootView.findViewById(id);
            if (itemPrice == null) {
                break missingId;
            }

            id = R.id.itemQty;
            EditText itemQty = rootView.findViewById(id);
            if (itemQty == null) {
                break missingId;
            }

            id = R.id.leaveImage;
            ImageView leaveImage = rootView.findViewById(id);
            if (leaveImage == null) {
                break missingId;
            }

            id = R.id.leaveImageBtn;
            TextView leaveImageBtn = rootView.findViewById(id);
            if (leaveImageBtn == null) {
                break missingId;
            }

            id = R.id.llhideShow;
            LinearLayout llhideShow = rootView.findViewById(id);
            if (llhideShow == null) {
                break missingId;
            }

            id = R.id.lvAddItem;
            LinearLayout lvAddItem = rootView.findViewById(id);
            if (lvAddItem == null) {
                break missingId;
            }

            id = R.id.lvCreditRemark;
            TextInputLayout lvCreditRemark = rootView.findViewById(id);
            if (lvCreditRemark == null) {
                break missingId;
            }

            id = R.id.lvDays;
            TextInputLayout lvDays = rootView.findViewById(id);
            if (lvDays == null) {
                break missingId;
            }

            id = R.id.lvRefNo;
            TextInputLayout lvRefNo = rootView.findViewById(id);
            if (lvRefNo == null) {
                break missingId;
            }

            id = R.id.lvUTRNo;
            TextInputLayout lvUTRNo = rootView.findViewById(id);
            if (lvUTRNo == null) {
                break missingId;
            }

            id = R.id.lvUploadFile;
            TextInputLayout lvUploadFile = rootView.findViewById(id);
            if (lvUploadFile == null) {
                break missingId;
            }

            // lvUploadImage, lvitemlayout and rejectAllBtnLayout are bound as CardView. Changing
            // their tag in the layout XML means changing the field, parameter and local types
            // together, or this assignment fails with ClassCastException at runtime.
            id = R.id.lvUploadImage;
            CardView lvUploadImage = rootView.findViewById(id);
            if (lvUploadImage == null) {
                break missingId;
            }

            id = R.id.lvaplicabledate;
            TextInputLayout lvaplicabledate = rootView.findViewById(id);
            if (lvaplicabledate == null) {
                break missingId;
            }

            id = R.id.lvitemlayout;
            CardView lvitemlayout = rootView.findViewById(id);
            if (lvitemlayout == null) {
                break missingId;
            }

            id = R.id.lvotherpurpuse;
            TextInputLayout lvotherpurpuse = rootView.findViewById(id);
            if (lvotherpurpuse == null) {
                break missingId;
            }

            id = R.id.lvplacelayout;
            LinearLayout lvplacelayout = rootView.findViewById(id);
            if (lvplacelayout == null) {
                break missingId;
            }

            id = R.id.lvreason;
            TextInputLayout lvreason = rootView.findViewById(id);
            if (lvreason == null) {
                break missingId;
            }

            id = R.id.nameTxt;
            TextView nameTxt = rootView.findViewById(id);
            if (nameTxt == null) {
                break missingId;
            }

            id = R.id.otherPurpose;
            TextInputEditText otherPurpose = rootView.findViewById(id);
            if (otherPurpose == null) {
                break missingId;
            }

            id = R.id.paymentMediumSpinner;
            Spinner paymentMediumSpinner = rootView.findViewById(id);
            if (paymentMediumSpinner == null) {
                break missingId;
            }

            id = R.id.paymentTypeSpinner;
            Spinner paymentTypeSpinner = rootView.findViewById(id);
            if (paymentTypeSpinner == null) {
                break missingId;
            }

            id = R.id.projectSpinner;
            Spinner projectSpinner = rootView.findViewById(id);
            if (projectSpinner == null) {
                break missingId;
            }

            id = R.id.reasonText;
            TextInputEditText reasonText = rootView.findViewById(id);
            if (reasonText == null) {
                break missingId;
            }

            id = R.id.ref_no_txt;
            TextInputEditText refNoTxt = rootView.findViewById(id);
            if (refNoTxt == null) {
                break missingId;
            }

            // Bound as AppCompatTextView, not Button, so the field exposes only TextView-level
            // methods even if the view is used as a button.
            id = R.id.rejectAllBtn;
            AppCompatTextView rejectAllBtn = rootView.findViewById(id);
            if (rejectAllBtn == null) {
                break missingId;
            }

            id = R.id.rejectAllBtnLayout;
            CardView rejectAllBtnLayout = rootView.findViewById(id);
            if (rejectAllBtnLayout == null) {
                break missingId;
            }

            id = R.id.requestTypeSpinner;
            Spinner requestTypeSpinner = rootView.findViewById(id);
            if (requestTypeSpinner == null) {
                break missingId;
            }

            id = R.id.sotypespinner;
            Spinner sotypespinner = rootView.findViewById(id);
            if (sotypespinner == null) {
                break missingId;
            }

            id = R.id.submitBtn;
            TextView submitBtn = rootView.findViewById(id);
            if (submitBtn == null) {
                break missingId;
            }

            id = R.id.textAmountLayout;
            TextInputLayout textAmountLayout = rootView.findViewById(id);
            if (textAmountLayout == null) {
                break missingId;
            }

            id = R.id.textamount;
            TextInputEditText textamount = rootView.findViewById(id);
            if (textamount == null) {
                break missingId;
            }

            id = R.id.transportmodespinner;
            Spinner transportmodespinner = rootView.findViewById(id);
            if (transportmodespinner == null) {
                break missingId;
            }

            id = R.id.tvaplicabledate;
            TextInputEditText tvaplicabledate = rootView.findViewById(id);
            if (tvaplicabledate == null) {
                break missingId;
            }

            id = R.id.tvfromplace;
            TextInputEditText tvfromplace = rootView.findViewById(id);
            if (tvfromplace == null) {
                break missingId;
            }

            id = R.id.tvtoplace;
            TextInputEditText tvtoplace = rootView.findViewById(id);
            if (tvtoplace == null) {
                break missingId;
            }

            id = R.id.uploadFile;
            TextInputEditText uploadFile = rootView.findViewById(id);
            if (uploadFile == null) {
                break missingId;
            }

            id = R.id.utr_no_txt;
            TextInputEditText utrNoTxt = rootView.findViewById(id);
            if (utrNoTxt == null) {
                break missingId;
            }

            id = R.id.vendortypespinner;
            Spinner vendortypespinner = rootView.findViewById(id);
            if (vendortypespinner == null) {
                break missingId;
            }

            // This is the last lookup. Reaching the return below means every lookup in the block
            // returned a non-null view.
            id = R.id.wfhODLayout;
            LinearLayout wfhODLayout = rootView.findViewById(id);
            if (wfhODLayout == null) {
                break missingId;
            }

            // The cast is why getRoot can return LinearLayout. A root of any other class throws
            // ClassCastException here, after all lookups have succeeded, instead of the
            // missing-view NullPointerException.
            return new AddPaymentrequestBinding((LinearLayout) rootView, addBtn, concernedPersonLayout,
                    concernedPersonTxt, creditRemark, customToolbar, daysEditText, fromDate, fromDateLayout,
                    hideImage, itemAmount, itemCount, itemList, itemName, itemPrice, itemQty,
                    leaveImage, leaveImageBtn, llhideShow, lvAddItem, lvCreditRemark, lvDays,
                    lvRefNo, lvUTRNo, lvUploadFile, lvUploadImage, lvaplicabledate, lvitemlayout,
                    lvotherpurpuse, lvplacelayout, lvreason, nameTxt, otherPurpose,
                    paymentMediumSpinner, paymentTypeSpinner, projectSpinner, reasonText, refNoTxt,
                    rejectAllBtn, rejectAllBtnLayout, requestTypeSpinner, sotypespinner, submitBtn,
                    textAmountLayout, textamount, transportmodespinner, tvaplicabledate, tvfromplace,
                    tvtoplace, uploadFile, utrNoTxt, vendortypespinner, wfhODLayout);
        }
        // getResourceName turns the numeric id into the "package:type/entry" form. A missing
        // itemName would give a message like "Missing required view with ID: <app
        // package>:id/itemName", which names the entry directly.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException because the failure is a required reference that came
        // back null. Callers that catch this type see the name of the first missing view in the
        // order of the lookups above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
