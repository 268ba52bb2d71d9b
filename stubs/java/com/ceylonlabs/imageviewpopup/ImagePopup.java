// Stand-in for ImageViewPopup (com.ceylonlabs.imageviewpopup, not served by the registry): shows
// a drawable enlarged in a full-screen dialog, with the members AddPaymentRequest, AddWorkingType
// and Utils use.
package com.ceylonlabs.imageviewpopup;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class ImagePopup {
    private final Context context;
    private int backgroundColor = Color.BLACK;
    private boolean hideCloseIcon;
    private boolean imageOnClickClose;
    private Drawable drawable;

    public ImagePopup(Context context) {
        this.context = context;
    }

    public void setBackgroundColor(int color) {
        backgroundColor = color;
    }

    public void setHideCloseIcon(boolean hide) {
        hideCloseIcon = hide;
    }

    /**
     * When true, a tap on the enlarged image closes the popup.
     */
    public void setImageOnClickClose(boolean close) {
        imageOnClickClose = close;
    }

    /**
     * Keeps the drawable that the next viewPopup shows.
     */
    public void initiatePopup(Drawable drawable) {
        this.drawable = drawable;
    }

    /**
     * Shows the drawable fitted to the screen; back closes the dialog.
     */
    public void viewPopup() {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);

        FrameLayout root = new FrameLayout(context);
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setAdjustViewBounds(true);
        // A copy, so the popup does not take the drawable over from the view that shows it.
        if (drawable != null && drawable.getConstantState() != null) {
            image.setImageDrawable(drawable.getConstantState().newDrawable(context.getResources()).mutate());
        } else {
            image.setImageDrawable(drawable);
        }
        if (imageOnClickClose) {
            image.setOnClickListener(v -> dialog.dismiss());
        }
        root.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        if (!hideCloseIcon) {
            TextView close = new TextView(context);
            close.setText("\u2715");
            close.setTextSize(24);
            close.setPadding(24, 24, 24, 24);
            close.setOnClickListener(v -> dialog.dismiss());
            root.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(backgroundColor));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        dialog.show();
    }
}
