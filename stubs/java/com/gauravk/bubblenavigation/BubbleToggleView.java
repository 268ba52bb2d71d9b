// Stand-in for the bubble-navigation library (com.gauravk.bubblenavigation, not served by the
// registry): one item of BubbleNavigationLinearView, an icon and a title that look different
// when active.
package com.gauravk.bubblenavigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BubbleToggleView extends LinearLayout {

    private static final int INACTIVE_COLOR = 0xFF757575;
    private static final int FALLBACK_ACTIVE_COLOR = 0xFF3F51B5;

    private final ImageView icon;
    private final TextView title;
    private final int activeColor;
    private boolean active;

    public BubbleToggleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setClickable(true);

        // The icon and title come from android:src and android:text, so the layouts need no
        // custom attributes. The array must stay sorted by attribute id (src < text).
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.src, android.R.attr.text});
        Drawable drawable = a.getDrawable(0);
        CharSequence text = a.getText(1);
        a.recycle();

        int pad = dp(8);
        setPadding(pad, pad, pad, pad);

        icon = new ImageView(context);
        icon.setImageDrawable(drawable);
        addView(icon, new LayoutParams(dp(24), dp(24)));

        title = new TextView(context);
        title.setText(text);
        title.setPadding(dp(6), 0, 0, 0);
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // The active colour follows the theme's primary colour.
        TypedValue value = new TypedValue();
        activeColor = context.getTheme().resolveAttribute(android.R.attr.colorPrimary, value, true)
                ? value.data : FALLBACK_ACTIVE_COLOR;

        setActive(false);
    }

    public boolean isActive() {
        return active;
    }

    /**
     * Active: icon and title in the primary colour on a light pill of it. Inactive: grey, no pill.
     */
    public void setActive(boolean active) {
        this.active = active;
        int color = active ? activeColor : INACTIVE_COLOR;
        icon.setColorFilter(color);
        title.setTextColor(color);
        if (active) {
            GradientDrawable bubble = new GradientDrawable();
            bubble.setCornerRadius(dp(20));
            bubble.setColor((activeColor & 0x00FFFFFF) | 0x33000000);
            setBackground(bubble);
        } else {
            setBackground(null);
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
