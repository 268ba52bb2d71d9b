/*
 * Drives the app's petty-cash request screens under Robolectric from sign-in onward, following
 * each started activity from the dashboard to the list and from the list to the add or view form.
 * Requests are either built in the form and submitted, or posted straight to the server by create.
 * The server's own answers (own, byId, the totals call) are the reference the screens' figures are
 * checked against. Screens fill from network answers, so most steps poll with AppRun.waitFor on a
 * toast, a spinner adapter or a finishing activity. ShadowToast is reset before an action so that
 * the next toast seen belongs to that action.
 */
package com.talterix.lastmilemanagment.payment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talterix.lastmilemanagment.AppRun;
import com.talterix.lastmilemanagment.R;
import com.talterix.lastmilemanagment.activity.MainActivity;
import com.talterix.lastmilemanagment.activity.PaymentRequest.AddPaymentRequest;
import com.talterix.lastmilemanagment.activity.PaymentRequest.AllPaymentRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Petty-cash payment requests from the dashboard's Payment requests card: the employee's totals and list, the
 * type filter, adding each type of request, opening one, the approver's decisions (anil.verma, ViewAndApprove)
 * and the fund handler's credit (meena.joshi, Fund). The requests are ravi.kumar's; each test works on requests
 * it makes itself, in the app or posted to the server as the app posts them. Receipt pictures come from the
 * device's gallery or camera as AppRun plays them.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentJobsTest {

    /**
     * Login of the employee who owns the requests. own() and create() write the same id straight
     * into their JSON bodies, so changing it means changing those strings too.
     */
    private static final String RAVI = "ravi.kumar";
    /**
     * Applicable date for created requests and for every date the forms pick: three days before
     * the run, so each expected date string is recomputed per run. The read-only form shows it as
     * dd/MM/yyyy plus 12:00:00, while the server's ApplicableDate is MM-dd-yyyy 00:00:00.
     */
    private static final LocalDate DAY = LocalDate.now().minusDays(3);

    /**
     * Dashboard activity of the latest sign-in. openFromDashboard taps its card, so openList has
     * to run before it in each test.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        // the Fund form's type choice would load its list twice, and the late answer would undo the fund chosen
        AppRun.deviceSpinners(true);
    }

    @After
    public void tearDown() {
        // Switches the mode set in setUp back off after each test.
        AppRun.deviceSpinners(false);
    }

    // ------------------------------------------------------------------ jobs

    @Test
    public void employeeSeesHisTotalsAndOnlyHisOwnRequests() throws IOException {
        // The employee's own login gives the list without approve or fund buttons, which the
        // assertions below rely on.
        AllPaymentRequest list = openList(RAVI, "Ravi@1234");
        // The expected totals come from the server at run time, so the test holds whatever earlier
        // tests have credited or spent.
        JsonObject totals = AppRun.post("api/EmployeeTranscationRequest/SumCreditedAmount", "{\"CompEmployeeId\":\"ravi.kumar\"}");
        // Polls on the remaining balance, since it may land after the list's toast. Once it
        // matches, the other two totals are compared at once.
        AppRun.waitFor(() -> text(list, R.id.remainText).equals(totals.get("RemainingBalance").getAsString()));
        assertEquals(totals.get("CreditedAmount").getAsString(), text(list, R.id.creditedText));
        assertEquals(totals.get("ExpenseAmount").getAsString(), text(list, R.id.expanseText));
        // no right of his own: his requests only, and no approve or fund buttons
        assertEquals(own().size(), rows(list).getAdapter().getItemCount());
        // PC1 is expected to exist already, credited by the fund handler: its amount, date and
        // remark are fixed values rather than ones made here.
        View credited = row(list, "PaymentRequest(PC1)");
        assertEquals(View.GONE, credited.findViewById(R.id.btnLayout).getVisibility());
        assertEquals("1500/-", text(credited, R.id.amountTxt));
        // The list formats dates as MMM dd,yyyy with no space after the comma. Locale.US keeps the
        // month abbreviation in English whatever the JVM locale is.
        assertEquals(DateTimeFormatter.ofPattern("MMM dd,yyyy", Locale.US).format(LocalDate.now().minusDays(6)),
                text(credited, R.id.dateText));
        assertEquals("Credited", text(credited, R.id.statusTxt));
        // Status colour is read from the view's ColorDrawable background and compared with the
        // resolved colour resource.
        assertEquals(colour(R.color.received_text), colour(credited.findViewById(R.id.statusTxt)));
        assertEquals(Arrays.asList("Credited By", "meena.joshi", "Paid in cash"), Arrays.asList(text(credited,
                R.id.remarkByText), text(credited, R.id.remarkIDText), text(credited, R.id.remarkText)));
        // A pending row has no decision yet, so its remark block is hidden.
        View pending = row(list, "Conveyance(PC2)");
        assertEquals("Pending", text(pending, R.id.statusTxt));
        assertEquals(colour(R.color.transit_text), colour(pending.findViewById(R.id.statusTxt)));
        assertEquals(View.GONE, pending.findViewById(R.id.remarkLayout).getVisibility());
    }

    @Test
    public void filterShowsOnlyTheChosenTypeAlsoAfterARefresh() throws IOException {
        // Made first so that the Payment Update filter has at least one row; assertListed fails on
        // an empty type.
        String update = create("PaymentUpdate", "Filter check");
        AllPaymentRequest list = openList(RAVI, "Ravi@1234");
        // Each pair is the label shown in the spinner and the TypeOfRequest value the server
        // stores for it.
        String[][] types = {{"Payment Request", "PaymentRequest"}, {"Payment Update", "PaymentUpdate"}, {"Conveyance", "Conveyance"}};
        for (String[] type : types) {
            choose(list, type[0]);
            // The Add button's label follows the chosen type.
            assertEquals("Add " + type[0], text(list, R.id.paymentRequestBtn));
            assertListed(list, type[1]);
        }
        // the Payment Update just sent (as "PaymentUpdate") is among them
        choose(list, "Payment Update");
        // row throws when the title is missing, so this call is itself the check that the new
        // request is listed.
        row(list, "PaymentUpdate(" + update + ")");
        // The refresh must keep the chosen filter, not fall back to all types.
        pullToRefresh(list);
        assertListed(list, "PaymentUpdate");
    }

    @Test
    public void addAPaymentRequestForEachPurpose() throws IOException {
        AllPaymentRequest list = openList(RAVI, "Ravi@1234");
        AddPaymentRequest form = addForm(list, "Payment Request");
        // The Project purpose makes the form ask for a project from vendortypespinner.
        select(form, R.id.projectSpinner, "Project");
        select(form, R.id.vendortypespinner, "Warehouse Block B");
        pickDate(form);
        type(form, R.id.reasonText, "Cement for block B");
        addItem(form, "Cement", "2", "150");
        addItem(form, "Nails", "3", "12.5");
        // the amount is the items' total, quantity times price
        assertEquals("2 Items", text(form, R.id.itemCount));
        // Worked total: 2 × 150 + 3 × 12.5 = 300 + 37.5 = 337.5.
        assertEquals("337.5", text(form, R.id.textamount));
        galleryReceipt(form);
        // Keeps the attached document's bytes to compare with the copy the server hands back.
        byte[] bill = attachFile(form);
        select(form, R.id.paymentMediumSpinner, "UPI");
        type(form, R.id.ref_no_txt, "UPI-77");
        // PaymentRequest is the stored type name, not the spinner label.
        JsonObject stored = submitAndReload(form, list, "PaymentRequest");
        // PaymentDate is the form's from-date, a week ahead unless changed
        assertStored(stored, "Purpose", "Project", "RefId", "2", "Amount", "337.5", "Reason", "Cement for block B",
                "ApplicableDate", applicable(), "PaymentMedium", "UPI", "RefNo", "UPI-77",
                "PaymentDate", LocalDate.now().plusDays(7).toString());
        // Two items were added above, so two are stored.
        assertEquals(2, stored.getAsJsonArray("Items").size());
        // FilePath is the receipt picture (.jpg). The attached PDF is fetched back through
        // FileName and must match byte for byte.
        assertTrue(stored.get("FilePath").getAsString().endsWith(".jpg"));
        assertArrayEquals(bill, AppRun.get("PaymentFiles/" + stored.get("FileName").getAsString()));

        form = addForm(list, "Payment Request");
        // Tour needs its own text in otherPurpose, both places, a transport mode and a day count.
        select(form, R.id.projectSpinner, "Tour");
        type(form, R.id.otherPurpose, "Client visit");
        type(form, R.id.tvfromplace, "Delhi");
        type(form, R.id.tvtoplace, "Jaipur");
        pickDate(form);
        select(form, R.id.transportmodespinner, "Train");
        type(form, R.id.daysEditText, "2");
        addItem(form, "Train ticket", "2", "640");
        galleryReceipt(form);
        select(form, R.id.paymentMediumSpinner, "Cash");
        // One item of 2 × 640 gives 1280.0. Cash needs no reference number, so none is typed or
        // checked.
        assertStored(submitAndReload(form, list, "PaymentRequest"), "Purpose", "Tour", "FromPlace", "Delhi",
                "ToPlace", "Jaipur", "ConvenceMode", "7", "TourDays", "2", "Amount", "1280.0", "PaymentMedium", "Cash");

        // Each of these purposes takes one item of 1 × 90 = 90.0. Others puts its text in
        // otherPurpose, the other two in reasonText.
        for (String purpose : new String[]{"Medical", "Food", "Others"}) {
            form = addForm(list, "Payment Request");
            select(form, R.id.projectSpinner, purpose);
            type(form, purpose.equals("Others") ? R.id.otherPurpose : R.id.reasonText, purpose + " bill");
            pickDate(form);
            addItem(form, purpose, "1", "90");
            galleryReceipt(form);
            select(form, R.id.paymentMediumSpinner, "Cash");
            assertStored(submitAndReload(form, list, "PaymentRequest"), "Purpose", purpose, "Amount", "90.0",
                    "ApplicableDate", applicable());
        }
    }

    @Test
    public void addAPaymentUpdateAConveyanceAndAFund() throws IOException {
        AllPaymentRequest list = openList(RAVI, "Ravi@1234");
        // A Payment Update uses the same form and checks as a Payment Request.
        AddPaymentRequest form = addForm(list, "Payment Update");
        select(form, R.id.projectSpinner, "Medical");
        pickDate(form);
        type(form, R.id.reasonText, "Clinic follow-up");
        addItem(form, "Consultation", "1", "700");
        galleryReceipt(form);
        select(form, R.id.paymentMediumSpinner, "Cash");
        assertStored(submitAndReload(form, list, "PaymentUpdate"), "Purpose", "Medical", "Amount", "700.0",
                "Reason", "Clinic follow-up");

        // A Conveyance has no purpose spinner: places, date, mode and days come first.
        form = addForm(list, "Conveyance");
        type(form, R.id.tvfromplace, "Office");
        type(form, R.id.tvtoplace, "Sector 18");
        pickDate(form);
        select(form, R.id.transportmodespinner, "Auto");
        type(form, R.id.daysEditText, "1");
        type(form, R.id.reasonText, "Vendor meeting");
        // 2 × 85 = 170.0.
        addItem(form, "Auto fare", "2", "85");
        // The camera path here, against the gallery path in the other receipts, so both branches
        // of the chooser are covered.
        cameraReceipt(form);
        // A non-cash medium asks for a reference number, typed on the next line.
        select(form, R.id.paymentMediumSpinner, "Bank Transfer");
        type(form, R.id.ref_no_txt, "NEFT-9");
        assertStored(submitAndReload(form, list, "Conveyance"), "FromPlace", "Office", "ToPlace", "Sector 18",
                "ConvenceMode", "8", "TourDays", "1", "Amount", "170.0", "RefNo", "NEFT-9", "Reason", "Vendor meeting");

        // The Fund form picks a fund from sotypespinner instead of a purpose.
        form = addForm(list, "Fund");
        Spinner funds = form.findViewById(R.id.sotypespinner);
        // More than one entry means the fund list's answer has filled the adapter.
        AppRun.waitFor(() -> funds.getAdapter().getCount() > 1);
        // a second answer of the fund list (the type can be chosen twice here) would rebuild the spinner: let it land
        long settled = System.currentTimeMillis() + 500;
        AppRun.waitFor(() -> System.currentTimeMillis() > settled);
        select(form, R.id.sotypespinner, "Site Imprest");
        pickDate(form);
        type(form, R.id.reasonText, "Imprest top-up");
        addItem(form, "Imprest", "1", "5000");
        galleryReceipt(form);
        // RefId is checked as the id the server keeps for the fund chosen above.
        assertStored(submitAndReload(form, list, "Fund"), "RefId", "11", "Reason", "Imprest top-up",
                "Amount", "5000.0", "ApplicableDate", applicable());
    }

    @Test
    public void tappingARequestFillsTheFormReadOnly() throws IOException {
        // The posted request is a Tour in Pune and Nashik over 3 days. Its reason is unique so
        // create can find its id.
        String pc = create("PaymentRequest", "Site trip to Nashik");
        AllPaymentRequest list = openList(RAVI, "Ravi@1234");
        AddPaymentRequest form = open(list, "PaymentRequest(" + pc + ")");
        // The transport spinner is filled from a loaded list, so the wait is on its selection
        // before the other fields are read.
        AppRun.waitFor(() -> "Car".equals(selected(form, R.id.transportmodespinner)));
        // 420 is create's two items: 2 × 105 + 1 × 210.
        assertEquals("420", text(form, R.id.textamount));
        assertEquals("Payment Request", selected(form, R.id.requestTypeSpinner));
        assertEquals("Tour", selected(form, R.id.projectSpinner));
        assertEquals("Cash", selected(form, R.id.paymentMediumSpinner));
        // The view form shows DAY as dd/MM/yyyy with a fixed 12:00:00 appended.
        assertEquals(DateTimeFormatter.ofPattern("dd/MM/yyyy", Locale.US).format(DAY) + " 12:00:00",
                text(form, R.id.tvaplicabledate));
        assertEquals(Arrays.asList("Pune", "Nashik", "3", "Site trip to Nashik"), Arrays.asList(text(form,
                R.id.tvfromplace), text(form, R.id.tvtoplace), text(form, R.id.daysEditText), text(form, R.id.reasonText)));
        assertEquals("2 Items", text(form, R.id.itemCount));
        RecyclerView items = form.findViewById(R.id.itemList);
        // Item rows keep the posted order: Fuel first, then Toll at 210.
        assertEquals("Fuel", text(items.getChildAt(0), R.id.itemText));
        assertEquals("210", text(items.getChildAt(1), R.id.itemAmountTxt));
        // A sample of the fields that must be disabled when a request is opened for viewing.
        for (int id : new int[]{R.id.textamount, R.id.reasonText, R.id.tvfromplace, R.id.requestTypeSpinner, R.id.projectSpinner}) {
            assertFalse(form.findViewById(id).isEnabled());
        }
        // The employee's view keeps the button labelled Submit.
        assertEquals("Submit", text(form, R.id.submitBtn));
    }

    @Test
    public void approverAcceptsAndRejectsItemsOrRejectsAll() throws IOException {
        // Two requests: one decided item by item, one rejected whole. Their reasons differ because
        // create finds each id by reason.
        String decided = create("PaymentRequest", "Safety kit");
        String refused = create("PaymentRequest", "Second safety kit");
        AllPaymentRequest list = openList("anil.verma", "Anil@1234");
        // ViewAndApprove: every employee's requests, with the approve button
        assertEquals(count(AppRun.post("api/EmployeeTranscationRequest/GetPettyCashApproveRejectMasters",
                "{\"RightName\":\"ViewAndApprove\"}")), rows(list).getAdapter().getItemCount());
        View listed = row(list, "PaymentRequest(" + decided + ")");
        assertEquals(View.VISIBLE, listed.findViewById(R.id.approveBtnLayout).getVisibility());
        assertEquals(View.GONE, listed.findViewById(R.id.fundBtnLayout).getVisibility());

        AddPaymentRequest form = open(list, "PaymentRequest(" + decided + ")");
        RecyclerView items = form.findViewById(R.id.itemList);
        // Each accept or reject opens the Remark dialog, which remark() fills and confirms before
        // the next click.
        items.getChildAt(0).findViewById(R.id.acceptBtn).performClick();
        remark("Bills checked");
        items.getChildAt(1).findViewById(R.id.rejectBtn).performClick();
        remark("Toll not allowed");
        list = submitDecision(form);
        View approved = row(list, "PaymentRequest(" + decided + ")");
        assertEquals("Approved", text(approved, R.id.statusTxt));
        // The row shows the accepting remark, not the later rejecting one.
        assertEquals(Arrays.asList("Approved By", "anil.verma", "Bills checked"), Arrays.asList(text(approved,
                R.id.remarkByText), text(approved, R.id.remarkIDText), text(approved, R.id.remarkText)));
        JsonObject stored = byId(decided);
        // The decision is kept per item on the server: first Approved, second Rejected.
        assertEquals("Approved", stored.getAsJsonArray("Items").get(0).getAsJsonObject().get("Status").getAsString());
        assertEquals("Rejected", stored.getAsJsonArray("Items").get(1).getAsJsonObject().get("Status").getAsString());

        form = open(list, "PaymentRequest(" + refused + ")");
        // a quantity typed on the screen's keyboard reprices its row
        View fuel = ((RecyclerView) form.findViewById(R.id.itemList)).getChildAt(0);
        ((TextView) fuel.findViewById(R.id.qtyText)).setText("3");
        // Worked price: quantity 3 × Fuel's price 105 = 315.0.
        assertEquals("315.0", text(fuel, R.id.itemAmountTxt));
        // Reject all takes one remark for the whole request.
        form.findViewById(R.id.rejectAllBtn).performClick();
        remark("Duplicate bill");
        View rejected = row(submitDecision(form), "PaymentRequest(" + refused + ")");
        assertEquals("Rejected", text(rejected, R.id.statusTxt));
        assertEquals(colour(R.color.rejected_text), colour(rejected.findViewById(R.id.statusTxt)));
        assertEquals(Arrays.asList("Rejected By", "anil.verma", "Duplicate bill"), Arrays.asList(text(rejected,
                R.id.remarkByText), text(rejected, R.id.remarkIDText), text(rejected, R.id.remarkText)));
    }

    @Test
    public void fundHandlerCreditsARequestAndTheOwnersTotalsIncludeIt() throws IOException {
        // The credited total arrives as a string, parsed to add the new credit later.
        double before = Double.parseDouble(AppRun.post("api/EmployeeTranscationRequest/SumCreditedAmount",
                "{\"CompEmployeeId\":\"ravi.kumar\"}").get("CreditedAmount").getAsString());
        // A Conveyance of 420 from create, so the credit amount is known.
        String pc = create("Conveyance", "Depot visit");
        // The fund handler's login shows the fund button and hides the approve one.
        AllPaymentRequest list = openList("meena.joshi", "Meena@1234");
        View listed = row(list, "Conveyance(" + pc + ")");
        assertEquals(View.VISIBLE, listed.findViewById(R.id.fundBtnLayout).getVisibility());
        assertEquals(View.GONE, listed.findViewById(R.id.approveBtnLayout).getVisibility());

        AddPaymentRequest form = open(list, "Conveyance(" + pc + ")");
        // Cleared so that shownToastCount below counts only what the credit shows.
        ShadowToast.reset();
        form.findViewById(R.id.submitBtn).performClick();
        // String.valueOf turns a null, before any toast, into text, so the poll keeps waiting
        // instead of throwing.
        AppRun.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("credited"));
        assertEquals("420 credited to " + pc, ShadowToast.getTextOfLatestToast());
        // the credit's message alone: no employee's request checks after it
        assertEquals(1, ShadowToast.shownToastCount());

        // the list, opened again from the dashboard
        AppRun.idleFor(1100);
        View credited = row(openFromDashboard(), "Conveyance(" + pc + ")");
        assertEquals("Credited", text(credited, R.id.statusTxt));
        assertEquals(colour(R.color.received_text), colour(credited.findViewById(R.id.statusTxt)));
        // The credited row shows the request's amount, 420.
        assertEquals("420", text(credited, R.id.expanseTextValue));
        assertEquals(Arrays.asList("Credited By", "meena.joshi"), Arrays.asList(text(credited, R.id.remarkByText),
                text(credited, R.id.remarkIDText)));
        // the request's own medium and applicable date go with the credit
        assertStored(byId(pc), "PaymentMedium", "Cash", "PaymentDate", DateTimeFormatter.ofPattern("yyyy/MM/dd").format(DAY));

        // Signing in again as the owner to see his totals after the credit.
        AllPaymentRequest owners = openList(RAVI, "Ravi@1234");
        // Worked value: with 1500.0 credited before, (long) 1920.0 gives "1920", the whole-number
        // form the screen shows.
        String expected = String.valueOf((long) (before + 420));
        AppRun.waitFor(() -> text(owners, R.id.creditedText).equals(expected));
    }

    // ------------------------------------------------------------------ rules

    @Test
    public void addChecksRunInTheCodesOrderForEachType() throws IOException {
        AllPaymentRequest list = openList(RAVI, "Ravi@1234");
        // Opened with the placeholder type, so the first check fails on the request type.
        AddPaymentRequest form = addForm(list, "Select Request Type");
        expect(form, "Please Select Request Type");
        select(form, R.id.requestTypeSpinner, "Payment Request");
        expect(form, "Please Select Purpose");
        select(form, R.id.projectSpinner, "Medical");
        expect(form, "Please Choose Date");
        // Medical and Food go straight to the date check.
        select(form, R.id.projectSpinner, "Food");
        expect(form, "Please Choose Date");
        // Others first asks for its own purpose text.
        select(form, R.id.projectSpinner, "Others");
        expect(form, "Please Enter Purpose");
        type(form, R.id.otherPurpose, "Stationery");
        expect(form, "Please Choose Date");
        // Tour puts both places before the date.
        select(form, R.id.projectSpinner, "Tour");
        expect(form, "Please Add  From Place");
        type(form, R.id.tvfromplace, "Delhi");
        expect(form, "Please Add  To Place");
        type(form, R.id.tvtoplace, "Agra");
        expect(form, "Please Choose Date");
        pickDate(form);
        expect(form, "Please Select Transport Mode");
        select(form, R.id.transportmodespinner, "Bus");
        expect(form, "Please Enter Days");
        type(form, R.id.daysEditText, "1");
        // After days, the receipt picture is checked before any reason.
        expect(form, "Please Upload Reciept Image");
        // Switching to Project keeps the fields already filled; only the project choice is then
        // missing.
        select(form, R.id.projectSpinner, "Project");
        expect(form, "Please Select Project");
        select(form, R.id.vendortypespinner, "Metro Depot Phase 2");
        expect(form, "Please Upload Reciept Image");
        galleryReceipt(form);
        expect(form, "Please Enter Reason");
        type(form, R.id.reasonText, "Tools");
        expect(form, "Please Select Payment Medium");
        select(form, R.id.paymentMediumSpinner, "UPI");
        // UPI asks for a reference number before the amount.
        expect(form, "Please Enter Reference Number");
        type(form, R.id.ref_no_txt, "UPI-1");
        expect(form, "Please Enter Amount");
        select(form, R.id.paymentMediumSpinner, "Cash");
        expect(form, "Please Enter Amount");
        // Tour and Others need no reason
        type(form, R.id.reasonText, "");
        select(form, R.id.projectSpinner, "Tour");
        expect(form, "Please Enter Amount");
        // Changing the request type clears the purpose, so the purpose check fails again.
        select(form, R.id.requestTypeSpinner, "Payment Update");
        expect(form, "Please Select Purpose");
        select(form, R.id.projectSpinner, "Food");
        // For Payment Update, Food needs the reason emptied above.
        expect(form, "Please Enter Reason");
        // Closed so the next addForm follows a fresh form, not this one.
        form.finish();

        // Conveyance's messages have their own spacing ("Enter  Date", "Please  Select"), and
        // expect compares them exactly.
        form = addForm(list, "Conveyance");
        expect(form, "Please Add  From Place");
        type(form, R.id.tvfromplace, "Office");
        expect(form, "Please Add  To Place");
        type(form, R.id.tvtoplace, "Depot");
        expect(form, "Please Enter  Date");
        pickDate(form);
        expect(form, "Please  Select Transport Mode");
        select(form, R.id.transportmodespinner, "Bike");
        expect(form, "Please Enter Days");
        type(form, R.id.daysEditText, "1");
        expect(form, "Please Upload Reciept Image");
        galleryReceipt(form);
        expect(form, "Please Enter Reason");
        type(form, R.id.reasonText, "Visit");
        expect(form, "Please Select Payment Medium");
        select(form, R.id.paymentMediumSpinner, "Cheque");
        expect(form, "Please Enter Reference Number");
        type(form, R.id.ref_no_txt, "R-5");
        expect(form, "Please Enter Amount");
        form.finish();

        // Fund has no type, date or purpose checks: the receipt comes first.
        form = addForm(list, "Fund");
        expect(form, "Please Upload Reciept Image");
        galleryReceipt(form);
        expect(form, "Please Enter Reason");
        type(form, R.id.reasonText, "Imprest");
        expect(form, "Please Enter Amount");
        // an item needs a name
        type(form, R.id.itemQty, "1");
        type(form, R.id.itemPrice, "10");
        assertEquals("Please Enter Valid Entry", AppRun.toastAfter(form.findViewById(R.id.addBtn)::performClick));
        assertEquals("No Items", text(form, R.id.itemCount));
    }

    // ------------------------------------------------------------------ the app's screens

    /** Signs in (as after a fresh install) and opens the Payment requests card. */
    private AllPaymentRequest openList(String login, String password) {
        // Replaces main, which openFromDashboard then uses.
        main = AppRun.signIn(login, password);
        // the dashboard asks for location on Dexter's screen (a request still open blocks the next one): refused
        AppRun.refusePermissions(main);
        // The list is loaded and its toast shown before it is returned.
        return openFromDashboard();
    }

    private AllPaymentRequest openFromDashboard() {
        // awaitList waits for a toast, so older ones must go first.
        ShadowToast.reset();
        main.findViewById(R.id.payment_rqst_crd).performClick();
        // Takes the activity the card tap started.
        AllPaymentRequest list = AppRun.follow(main, AllPaymentRequest.class);
        awaitList();
        return list;
    }

    /** The list's answer shows its message; then the rows are laid out. */
    private static void awaitList() {
        AppRun.waitFor(() -> ShadowToast.shownToastCount() > 0);
        // A short idle so the adapter's rows are laid out before they are read.
        AppRun.idleFor(100);
    }

    private static RecyclerView rows(AllPaymentRequest list) {
        return list.findViewById(R.id.payment_rqstlst);
    }

    /** The row titled "Type(PettyCashId)", scrolled into view. */
    private static View row(AllPaymentRequest list, String title) {
        RecyclerView rows = rows(list);
        // Walks adapter positions, not attached children, since AppRun.row scrolls each one into
        // view.
        for (int p = 0; p < rows.getAdapter().getItemCount(); p++) {
            View row = AppRun.row(rows, p);
            if (title.equals(text(row, R.id.paymentRequestTypeText))) {
                return row;
            }
        }
        throw new AssertionError(title + " not listed");
    }

    /** The filtered list holds exactly the employee's requests of this type (as the server stores it). */
    private static void assertListed(AllPaymentRequest list, String type) throws IOException {
        // The expected count comes from the server for this one type.
        long stored = own().stream().filter(r -> type.equals(r.get("TypeOfRequest").getAsString())).count();
        // Requires at least one request of the type, so an empty list cannot pass.
        assertTrue(stored > 0);
        assertEquals(stored, rows(list).getAdapter().getItemCount());
        // Only attached children are checked for their prefix; the count above covers all rows.
        for (int i = 0; i < rows(list).getChildCount(); i++) {
            assertTrue(text(rows(list).getChildAt(i), R.id.paymentRequestTypeText).startsWith(type + "("));
        }
    }

    private static void choose(AllPaymentRequest list, String type) {
        Spinner spinner = list.findViewById(R.id.paymentRequestSpinner);
        // The position is the label's index in R.array.payment_request_type, so labels must match
        // that array exactly.
        spinner.setSelection(Arrays.asList(list.getResources().getStringArray(R.array.payment_request_type)).indexOf(type));
        AppRun.idleFor(100);
    }

    /**
     * A pull down on the list. Robolectric does not advance the spinner's view animation whose end hands the
     * pull to the list's OnRefreshListener, so that listener is called as the animation's end calls it.
     */
    private static void pullToRefresh(AllPaymentRequest list) {
        // The list's pull-to-refresh container.
        SwipeRefreshLayout swipe = list.findViewById(R.id.payment_rqstlstLayout);
        // awaitList then waits for the reload's toast, not an earlier one.
        ShadowToast.reset();
        try {
            // Reads SwipeRefreshLayout's private listener field. If the library renames it, the
            // test fails here with an AssertionError.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        awaitList();
    }

    /** Chooses the type on the list and taps its Add button; the form's lists are loaded. */
    private static AddPaymentRequest addForm(AllPaymentRequest list, String type) {
        choose(list, type);
        // The Add button starts the form for the chosen type.
        list.findViewById(R.id.paymentRequestBtn).performClick();
        AddPaymentRequest form = AppRun.follow(list, AddPaymentRequest.class);
        // The form's spinners are loaded before any field is set.
        waitForLists(form);
        return form;
    }

    /** Taps the list's row; the form's lists and the request are loaded. */
    private static AddPaymentRequest open(AllPaymentRequest list, String title) {
        // Tapping a row opens the form on that request.
        row(list, title).performClick();
        AddPaymentRequest form = AppRun.follow(list, AddPaymentRequest.class);
        waitForLists(form);
        // The request's items load after the lists, so the wait is for item rows too.
        AppRun.waitFor(() -> ((RecyclerView) form.findViewById(R.id.itemList)).getChildCount() > 0);
        return form;
    }

    private static void waitForLists(AddPaymentRequest form) {
        Spinner projects = form.findViewById(R.id.vendortypespinner);
        Spinner modes = form.findViewById(R.id.transportmodespinner);
        // The modes adapter may still be unset, hence the null check. More than one entry in each
        // means the answers have filled them.
        AppRun.waitFor(() -> projects.getAdapter().getCount() > 1 && modes.getAdapter() != null && modes.getAdapter().getCount() > 1);
        AppRun.idleFor(100);
    }

    private static void select(Activity screen, int spinnerId, String label) {
        // AppRun picks the entry by its label.
        AppRun.select(screen.findViewById(spinnerId), label);
    }

    private static String selected(Activity screen, int spinnerId) {
        // Reads the spinner's current entry as text.
        return ((Spinner) screen.findViewById(spinnerId)).getSelectedItem().toString();
    }

    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    private static String text(Activity screen, int id) {
        return AppRun.text(screen.findViewById(id));
    }

    private static String text(View root, int id) {
        return AppRun.text(root.findViewById(id));
    }

    private static int colour(View view) {
        // Assumes the view's background is a ColorDrawable; any other background throws
        // ClassCastException.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    private static int colour(int colorId) {
        // Resolves the resource against the application context, as the views' backgrounds are
        // compared.
        return ContextCompat.getColor(RuntimeEnvironment.getApplication(), colorId);
    }

    /** The applicable date in the picker: DAY. */
    private static void pickDate(AddPaymentRequest form) {
        // The picker is set to DAY through AppRun.
        AppRun.pickDate(form.findViewById(R.id.tvaplicabledate), DAY);
    }

    /**
     * Fills name, quantity and price, then taps Add. The form checks the entry, as the rules test
     * shows with an unnamed one.
     */
    private static void addItem(AddPaymentRequest form, String name, String qty, String price) {
        type(form, R.id.itemName, name);
        type(form, R.id.itemQty, qty);
        type(form, R.id.itemPrice, price);
        form.findViewById(R.id.addBtn).performClick();
    }

    /** Upload Receipt Image, Gallery: the picture picked is handed back. */
    private static void galleryReceipt(AddPaymentRequest form) throws IOException {
        // The positive button of the chooser dialog is Gallery.
        chooseReceipt(form, AlertDialog.BUTTON_POSITIVE);
        AppRun.pickPhoto(form);
    }

    /** Upload Receipt Image, Camera: the camera writes its picture where the app asked (EXTRA_OUTPUT). */
    private static void cameraReceipt(AddPaymentRequest form) throws IOException {
        // The negative button of the chooser dialog is Camera.
        chooseReceipt(form, AlertDialog.BUTTON_NEGATIVE);
        AppRun.takePhoto(form);
    }

    private static void chooseReceipt(AddPaymentRequest form, int button) {
        // Grants camera and storage permissions before the tap, so the app's permission check
        // finds them held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        form.findViewById(R.id.leaveImageBtn).performClick();
        AppRun.idleFor(100);
        // The chooser is the latest alert dialog; the button number picks gallery or camera.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        AppRun.idleFor(100);
    }

    /** The file picker hands back a document; returns its bytes. */
    private static byte[] attachFile(AddPaymentRequest form) throws IOException {
        // A temporary PDF holding known bytes to compare with the server's copy later.
        File bill = File.createTempFile("bill", ".pdf");
        byte[] bytes = "%PDF-1.4 bill for block B".getBytes(StandardCharsets.UTF_8);
        Files.write(bill.toPath(), bytes);
        form.findViewById(R.id.uploadFile).performClick();
        // Answers the ACTION_GET_CONTENT request the tap started, with the file's Uri as the
        // result data.
        shadowOf(form).receiveResult(AppRun.startedForResult(form, Intent.ACTION_GET_CONTENT), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(bill)));
        AppRun.idleFor(100);
        // The upload button shows the chosen file's name.
        assertEquals(bill.getName(), text(form, R.id.uploadFile));
        return bytes;
    }

    /** Taps Submit; one check's message shows. */
    private static void expect(AddPaymentRequest form, String message) {
        // AppRun.toastAfter runs the tap and returns the toast it produced.
        assertEquals(message, AppRun.toastAfter(form.findViewById(R.id.submitBtn)::performClick));
    }

    /**
     * Submits: the server's message shows and the form closes; back on the list (still filtered on the type), a
     * pull down reloads it and the new request is the first row, pending. Returns the request as stored.
     */
    private static JsonObject submitAndReload(AddPaymentRequest form, AllPaymentRequest list, String type) throws IOException {
        // Cleared so that the message read after the form closes is the submit's own.
        ShadowToast.reset();
        form.findViewById(R.id.submitBtn).performClick();
        // The form finishes once the server has answered.
        AppRun.waitFor(form::isFinishing);
        // Read now, because pullToRefresh resets the toasts.
        String message = ShadowToast.getTextOfLatestToast();
        pullToRefresh(list);
        View first = AppRun.row(rows(list), 0);
        String title = text(first, R.id.paymentRequestTypeText);
        // Worked id: for type PaymentRequest and title "PaymentRequest(PC7)", substring(15, length
        // - 1) gives "PC7".
        String pc = title.substring(type.length() + 1, title.length() - 1);
        assertEquals(type + "(" + pc + ")", title);
        // The server's message names the new PettyCashId.
        assertTrue(message, message.contains(pc));
        assertEquals("Pending", text(first, R.id.statusTxt));
        assertEquals(colour(R.color.transit_text), colour(first.findViewById(R.id.statusTxt)));
        JsonObject stored = byId(pc);
        // The stored type must match the filter the list was on.
        assertEquals(type, stored.get("TypeOfRequest").getAsString());
        return stored;
    }

    private static void assertStored(JsonObject stored, String... keyValues) {
        // keyValues holds key, value pairs, so its length must be even, or the last key throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < keyValues.length; i += 2) {
            // The key is the failure message. A missing key compares as null, so the failure names
            // the key instead of throwing.
            assertEquals(keyValues[i], keyValues[i + 1], stored.has(keyValues[i]) ? stored.get(keyValues[i]).getAsString() : null);
        }
    }

    /** ApplicableDate as the server keeps DAY. */
    private static String applicable() {
        // Worked format: MM-dd-yyyy, so a DAY in March 5 of a year is written 03-05-<year>
        // 00:00:00.
        return DateTimeFormatter.ofPattern("MM-dd-yyyy", Locale.US).format(DAY) + " 00:00:00";
    }

    /** The Remark dialog (accept, reject or reject all): a remark, then Yes. */
    private static void remark(String text) {
        // The Remark dialog is the latest dialog shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.remarkTxt)).setText(text);
        dialog.findViewById(R.id.yesBtn).performClick();
        // Lets the Yes click's work run before the next action.
        AppRun.idleFor(100);
    }

    /** The approver's Submit: the server's message shows and a fresh list opens. */
    private static AllPaymentRequest submitDecision(AddPaymentRequest form) {
        // the starts so far are done with, so that the wait sees the new list's
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // Cleared so that the check below sees the submit's toast.
        ShadowToast.reset();
        form.findViewById(R.id.submitBtn).performClick();
        // The decision is done once the form starts a new activity.
        AppRun.waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        assertEquals("Request updated", ShadowToast.getTextOfLatestToast());
        // Cleared again so that awaitList waits for the new list's toast.
        ShadowToast.reset();
        // Follows the started list, not the one opened before.
        AllPaymentRequest list = AppRun.follow(form, AllPaymentRequest.class);
        awaitList();
        return list;
    }

    // ------------------------------------------------------------------ the server

    /**
     * A request of ravi.kumar's, posted as the app posts it (a Tour: places, transport Car, 3 days, two items
     * making 420, cash); returns its PettyCashId.
     */
    private static String create(String type, String reason) throws IOException {
        // type and reason go into the JSON text unescaped, so they must hold no quote or
        // backslash. ApplicableDate is DAY's ISO form (yyyy-MM-dd). Amount 420 = 2 × 105 + 1 ×
        // 210.
        AppRun.post("api/EmployeeTranscationRequest/EmployeeTranscationRequest_Request", "{\"ClientId\":\"2\","
                + "\"ClientName\":\"Acme Test Demo\",\"CompEmployeeId\":\"ravi.kumar\",\"Amount\":\"420\",\"TypeOfRequest\":\""
                + type + "\",\"Purpose\":\"Tour\",\"Reason\":\"" + reason + "\",\"ApplicableDate\":\"" + DAY
                + "\",\"DestinationFrom\":\"Pune\",\"DestinationTo\":\"Nashik\",\"TourDays\":\"3\",\"ConvenceMode\":\"5\","
                + "\"PaymentMedium\":\"Cash\",\"Items\":[{\"ItemName\":\"Fuel\",\"Quantity\":\"2\",\"Price\":\"105\","
                + "\"TotalPrice\":\"210\"},{\"ItemName\":\"Toll\",\"Quantity\":\"1\",\"Price\":\"210\",\"TotalPrice\":\"210\"}]}");
        // Finds the new request by reason. The first match wins, so each test's reason must be
        // unique among the employee's requests.
        for (JsonObject r : own()) {
            if (reason.equals(r.get("Reason").getAsString())) {
                return r.get("PettyCashId").getAsString();
            }
        }
        // Reached when the post did not store a request with this reason.
        throw new AssertionError(reason + " not stored");
    }

    /** ravi.kumar's requests as the server lists them. */
    private static List<JsonObject> own() throws IOException {
        List<JsonObject> found = new ArrayList<>();
        // The full list for the employee, unfiltered; ResponseData holds one object per request.
        JsonObject answer = AppRun.post("api/EmployeeTranscationRequest/GetAllEmployeeTranscationRequest", "{\"CompEmployeeId\":\"ravi.kumar\"}");
        for (JsonElement e : answer.getAsJsonArray("ResponseData")) {
            found.add(e.getAsJsonObject());
        }
        return found;
    }

    private static int count(JsonObject answer) {
        // The number of requests in an answer's ResponseData.
        return answer.getAsJsonArray("ResponseData").size();
    }

    private static JsonObject byId(String pettyCashId) throws IOException {
        // The stored request with its items, as the checks above read it.
        return AppRun.post("api/EmployeeTranscationRequest/GetEmployeeTranscationRequestById", "{\"PettyCashId\":\"" + pettyCashId + "\"}");
    }
}
