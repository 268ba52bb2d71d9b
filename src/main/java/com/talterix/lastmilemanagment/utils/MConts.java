package com.talterix.lastmilemanagment.utils;

import android.graphics.Bitmap;
import android.widget.ArrayAdapter;

import com.talterix.lastmilemanagment.activity.PaymentRequest.ResponseDatum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Constants and the state the screens share: stash keys, request codes, the payment form's
 * dropdowns and the last compressed image.
 */
public class MConts {

    // Stash key; the value stored once the intro is done is "true".
    public static final String INTRO_PASS = "intro_pass";

    // Request code of the "turn on location" resolution; must fit in 16 bits.
    public static final int REQUEST_CHECK_SETTINGS = 1001;

    // Payment form in edit mode (an existing request opened from the list).
    public static boolean isFormUpdate = false;

    // CompEmployeeId of the opened payment request.
    public static String COMPANY_ID = "";

    // Last camera or gallery image after compression.
    public static Bitmap compressedBitmap;

    // Number of material photos taken for the current GRN (at most 7).
    public static int PHOTOS_COUNT = 0;

    public static List<ResponseDatum> dropDownSingleObjects = new ArrayList<>();

    public static List<String> TransPostationModeDropdown = new ArrayList<>();
    public static List<String> MRefVendorPoDropdown = new ArrayList<>();
    public static List<String> MRefPerformaInvSoDropdown = new ArrayList<>();

    // id -> name
    public static Map<Integer, String> TransPostationModeDropdownMap = new HashMap<>();
    public static Map<Integer, String> RefVendorPoDropDownMap = new HashMap<>();
    // name -> id
    public static Map<String, Integer> RefPerformaInvSoDropDownMap = new HashMap<>();

    public static ArrayAdapter<String> TransPostationModeAdapter;
    public static ArrayAdapter<String> RefVendorPODropAdapter;
    public static ArrayAdapter<String> RefPerformaInvSoDropAdapter;
}
