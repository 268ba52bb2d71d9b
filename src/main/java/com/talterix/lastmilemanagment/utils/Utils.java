package com.talterix.lastmilemanagment.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.ceylonlabs.imageviewpopup.ImagePopup;
import com.talterix.lastmilemanagment.BuildConfig;
import com.talterix.lastmilemanagment.R;
import com.talterix.lastmilemanagment.databinding.AlertDialogBinding;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Static helpers shared by the screens: token expiry, version, dialogs, keyboard, language, dates,
 * images and files.
 */
public class Utils {

    private static final String LANGUAGE_PREFS = "Locale.Helper";
    private static final String SELECTED_LANGUAGE = "Locale.Helper.Selected.Language";

    /**
     * True when the stored token expiry (".expires", RFC 1123 in GMT) has passed, or when it is
     * empty or unreadable, so the caller fetches a fresh token first. Both instants are compared
     * as absolute times, so the device's zone (IST) does not matter.
     */
    public static boolean Convert_Ist_to_Gmt(String expireDate) {
        if (expireDate == null || expireDate.trim().isEmpty()) {
            return true;
        }
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {
            Date expiry = format.parse(expireDate.trim());
            return !new Date().before(expiry);
        } catch (ParseException e) {
            Log.d("Convert_Ist_to_Gmt", "unreadable expiry: " + expireDate);
            return true;
        }
    }

    public static String getInstalledVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return BuildConfig.VERSION_NAME;
        }
    }

    public static boolean isInternetAvailable(Context context) {
        return Check_Internet.isInternetAvailable(context);
    }

    /**
     * Shows a spinner-only loading dialog (layout progress_dialog) and returns it, so the caller
     * can cancel it when the call ends.
     */
    public static ProgressDialog showLoadingDialog(Activity activity) {
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.show();
        if (progressDialog.getWindow() != null) {
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        progressDialog.setContentView(R.layout.progress_dialog);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        return progressDialog;
    }

    /**
     * Warning dialog (layout alert_dialog) with the message and an "OK, Got it" button that closes
     * it.
     */
    public static void InvalidDialog(Activity activity, String msg) {
        AlertDialogBinding alertBinding = AlertDialogBinding.inflate(activity.getLayoutInflater());
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setView(alertBinding.getRoot())
                .setCancelable(false)
                .create();
        alertBinding.alertMsg.setText(msg);
        alertBinding.okGotIt.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    public static String getCurrentTime() {
        return new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(new Date());
    }

    // ---- language ----

    /**
     * The saved language code ("en" or "hi"); the device language until one is chosen.
     */
    public static String getLanguage(Context context) {
        return getLanguagePrefs(context).getString(SELECTED_LANGUAGE, Locale.getDefault().getLanguage());
    }

    /**
     * Saves the language and returns the context configured for it. Screens apply it on their
     * next attachBaseContext (MainActivity recreates itself).
     */
    public static Context setLocale(Context context, String language) {
        getLanguagePrefs(context).edit().putString(SELECTED_LANGUAGE, language).apply();
        return updateResources(context, language);
    }

    public static Context onAttach(Context context) {
        return updateResources(context, getLanguage(context));
    }

    public static Context onAttach(Context context, String defaultLanguage) {
        String language = getLanguagePrefs(context).getString(SELECTED_LANGUAGE, defaultLanguage);
        return updateResources(context, language);
    }

    private static SharedPreferences getLanguagePrefs(Context context) {
        return context.getSharedPreferences(LANGUAGE_PREFS, Context.MODE_PRIVATE);
    }

    private static Context updateResources(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        return context.createConfigurationContext(configuration);
    }

    // ---- dates ----

    /**
     * Re-formats a date text from one pattern to another. Text that does not match inPattern is
     * returned as it is.
     */
    public static String parseCustomFormatDate(String inPattern, String outPattern, String value) {
        if (value == null) {
            return "";
        }
        try {
            Date date = new SimpleDateFormat(inPattern, Locale.US).parse(value);
            return new SimpleDateFormat(outPattern, Locale.US).format(date);
        } catch (ParseException e) {
            Log.d("parseCustomFormatDate", "unparseable " + value + " for " + inPattern);
            return value;
        }
    }

    /**
     * Server date ("yyyy/MM/dd" or "yyyy-MM-dd", any time part ignored) shown with its weekday,
     * e.g. "Tue, 05 Mar 2024". Other text is returned as it is.
     */
    public static String parseDateWithWeekName(String serverDate) {
        if (serverDate == null) {
            return "";
        }
        String[] patterns = {"yyyy/MM/dd", "yyyy-MM-dd"};
        for (String pattern : patterns) {
            try {
                Date date = new SimpleDateFormat(pattern, Locale.US).parse(serverDate);
                return new SimpleDateFormat("EEE, dd MMM yyyy", Locale.US).format(date);
            } catch (ParseException ignored) {
                // try the next pattern
            }
        }
        return serverDate;
    }

    /**
     * Shows the date as "dd-MMM-yyyy"; AddWorkingType reads the shown start date back with that
     * pattern.
     */
    public static void parseDateDateasView(TextView textView, Calendar calendar, String label) {
        textView.setText(new SimpleDateFormat("dd-MMM-yyyy", Locale.US).format(calendar.getTime()));
    }

    /**
     * The date in the server's "yyyy/MM/dd" form. The view is not changed.
     */
    public static String parseDateasServer(TextView textView, Calendar calendar, String label) {
        return new SimpleDateFormat("yyyy/MM/dd", Locale.US).format(calendar.getTime());
    }

    /**
     * Writes the picked date as "dd/MM/yyyy", the pattern the payment form parses it with.
     */
    public static void updatedate(EditText editText, Calendar calendar, String tag) {
        editText.setText(new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(calendar.getTime()));
    }

    /**
     * Writes today plus the given number of days (negative for earlier) in the given pattern.
     */
    public static void getCalculatedDate(EditText editText, String pattern, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, days);
        editText.setText(new SimpleDateFormat(pattern, Locale.US).format(calendar.getTime()));
    }

    /**
     * Writes the picked date as "MM/dd/yyyy", the date form of the lead screens.
     */
    public static void setDateToEdittext(Calendar calendar, EditText editText) {
        editText.setText(new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(calendar.getTime()));
    }

    // ---- forms ----

    /**
     * Empties every EditText under the group.
     */
    public static void clearForm(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i);
            if (view instanceof EditText) {
                ((EditText) view).setText("");
            }
            if (view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0) {
                clearForm((ViewGroup) view);
            }
        }
    }

    /**
     * Read-only mode: disables (or re-enables) every text field and spinner under the root.
     * Buttons stay as they are, so the screen's own actions still work.
     */
    public static void ViewMode(View root, boolean readOnly) {
        if (root instanceof EditText || root instanceof Spinner) {
            root.setEnabled(!readOnly);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewMode(group.getChildAt(i), readOnly);
            }
        }
    }

    /**
     * Clears the "image missing" error once an image is set.
     */
    public static void check_error_msg(TextView textView) {
        textView.setError(null);
    }

    // ---- images and files ----

    public static byte[] getBytesFromBitmap(Bitmap bitmap) {
        // PNG keeps transparency, so a drawn signature stays visible.
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        return stream.toByteArray();
    }

    public static Bitmap getBitmapFromDrawable(ImageView imageView, Context context) {
        return getBitmapfromDrawable(imageView.getDrawable());
    }

    /**
     * Bitmap of any drawable; vector drawables are drawn at their intrinsic size.
     */
    public static Bitmap getBitmapfromDrawable(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * File path of a MediaStore image Uri (camera output or gallery pick). Falls back to the
     * Uri's own path, never null, since callers log it.
     */
    public static String getRealPathFromURI(Uri uri, Context context) {
        String path = null;
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        if (path == null) {
            path = uri.getPath() != null ? uri.getPath() : "";
        }
        return path;
    }

    public static String getPath(Context context, Uri uri) {
        return getRealPathFromURI(uri, context);
    }

    /**
     * Display name of a picked document, e.g. "bill.pdf".
     */
    public static String getFileName(Uri uri, Context context) {
        String result = null;
        if ("content".equals(uri.getScheme())) {
            Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
            if (cursor != null) {
                int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (cursor.moveToFirst() && index >= 0) {
                    result = cursor.getString(index);
                }
                cursor.close();
            }
        }
        if (result == null) {
            result = uri.getLastPathSegment();
        }
        return result;
    }

    public static byte[] getBytesFromStream(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len;
        while ((len = inputStream.read(buffer)) != -1) {
            byteBuffer.write(buffer, 0, len);
        }
        return byteBuffer.toByteArray();
    }

    /**
     * Debug copy of a request body in the app's files dir ("request.json" when no name is
     * given). Runs on worker threads, so it only logs on failure.
     */
    public static void make_json_file(String name, String json, Context context) {
        String fileName = (name == null || name.isEmpty() ? "request" : name) + ".json";
        try (FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), fileName))) {
            out.write(json.getBytes("UTF-8"));
        } catch (Exception e) {
            Log.d("make_json_file", "not written: " + e);
        }
    }

    /**
     * Loads the image url into the view and hands the loaded image to the popup.
     */
    public static void setImg_glideLib(String url, ImageView imageView, ImagePopup imagePopup, Context context, RequestOptions requestOptions) {
        Glide.with(context)
                .load(url)
                .apply(requestOptions)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        Log.d("setImg_glideLib", "load failed: " + url);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        imagePopup.initiatePopup(resource);
                        return false;
                    }
                })
                .into(imageView);
    }
}
