// Stand-in for AppIntro 6.x's AppIntro (com.github.appintro is not served by the registry): an
// activity that pages through the slides given to addSlide, with Skip, Next and Done buttons and a
// dot indicator in a bottom bar, and asks the permissions tied to a slide when the user leaves it.
// The views are built in code, so it needs no resources.
package com.github.appintro;

import android.animation.ArgbEvaluator;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AppIntro extends AppCompatActivity {

    // FragmentPagerAdapter tags its fragments with the pager's id, and the fragment manager puts the
    // restored ones back into that id, so it must stay the same across re-creation. It lies outside
    // both aapt's ids (0x7f...) and View.generateViewId's range (up to 0x00ffffff).
    private static final int PAGER_ID = 0x0f000001;
    private static final int PERMISSIONS_REQUEST = 1;

    private final List<Fragment> fragments = new ArrayList<>();
    // Keyed by slide number, 1 for the first slide.
    private final Map<Integer, SlidePermissions> permissionsBySlide = new HashMap<>();
    private final ArgbEvaluator argbEvaluator = new ArgbEvaluator();

    private ViewPager pager;
    private FragmentPagerAdapter adapter;
    private TextView skipButton;
    private TextView nextButton;
    private TextView doneButton;
    private LinearLayout indicator;

    private boolean skipButtonEnabled = true;
    private boolean colorTransitionsEnabled = false;
    private int selectedIndicatorColor = Color.WHITE;
    private int unselectedIndicatorColor = 0x80FFFFFF;
    private int currentPosition = 0;
    // Position of the slide whose permissions are being asked, -1 when none are.
    private int askingPosition = -1;

    private static class SlidePermissions {
        final String[] permissions;
        final boolean required;

        SlidePermissions(String[] permissions, boolean required) {
            this.permissions = permissions;
            this.required = required;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float density = getResources().getDisplayMetrics().density;

        FrameLayout root = new FrameLayout(this);

        pager = new ViewPager(this);
        pager.setId(PAGER_ID);
        adapter = new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // After re-creation the adapter hands back the restored fragment instead of the
                // one given to addSlide; keep the list pointing at the one on screen.
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                fragments.set(position, fragment);
                return fragment;
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        };
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                blendBackgrounds(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                // A swipe forward leaves the current slide just like Next does, so its
                // permissions are asked first and the pager goes back until they are answered.
                if (position > currentPosition && askPermissionsOf(currentPosition)) {
                    pager.setCurrentItem(currentPosition);
                    return;
                }
                currentPosition = position;
                updateBottomBar();
            }
        });
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        LinearLayout bottomBar = new LinearLayout(this);
        bottomBar.setOrientation(LinearLayout.HORIZONTAL);
        bottomBar.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (16 * density);
        bottomBar.setPadding(pad, 0, pad, 0);

        skipButton = barButton("SKIP");
        skipButton.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        skipButton.setOnClickListener(v -> onSkipPressed(currentFragment()));
        bottomBar.addView(skipButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));

        indicator = new LinearLayout(this);
        indicator.setOrientation(LinearLayout.HORIZONTAL);
        indicator.setGravity(Gravity.CENTER);
        bottomBar.addView(indicator, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Next and Done share the right-hand side; only one shows at a time.
        FrameLayout endButtons = new FrameLayout(this);
        nextButton = barButton("\u2192");
        nextButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        nextButton.setContentDescription("Next");
        nextButton.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        nextButton.setOnClickListener(v -> goForward());
        endButtons.addView(nextButton, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        doneButton = barButton("DONE");
        doneButton.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        doneButton.setOnClickListener(v -> goForward());
        endButtons.addView(doneButton, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        bottomBar.addView(endButtons, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));

        root.addView(bottomBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (56 * density), Gravity.BOTTOM));

        setContentView(root);
        updateBottomBar();
    }

    private TextView barButton(String text) {
        TextView button = new TextView(this);
        button.setText(text);
        button.setTextColor(Color.WHITE);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setTypeface(Typeface.DEFAULT_BOLD);
        button.setClickable(true);
        button.setFocusable(true);
        return button;
    }

    protected void addSlide(@NonNull Fragment fragment) {
        fragments.add(fragment);
        adapter.notifyDataSetChanged();
        updateBottomBar();
    }

    /**
     * Ties permissions to a slide (1 for the first). They are asked when the user leaves that
     * slide; when required, the user stays on it until all are granted. A second call for the
     * same slide replaces the first.
     */
    protected void askForPermissions(@NonNull String[] permissions, int slideNumber, boolean required) {
        permissionsBySlide.put(slideNumber, new SlidePermissions(permissions, required));
    }

    protected void setSkipButtonEnabled(boolean enabled) {
        skipButtonEnabled = enabled;
        updateBottomBar();
    }

    protected void setColorTransitionsEnabled(boolean enabled) {
        colorTransitionsEnabled = enabled;
    }

    protected void setColorDoneText(@ColorInt int color) {
        doneButton.setTextColor(color);
    }

    protected void setColorSkipButton(@ColorInt int color) {
        skipButton.setTextColor(color);
    }

    protected void setNextArrowColor(@ColorInt int color) {
        nextButton.setTextColor(color);
    }

    protected void setIndicatorColor(@ColorInt int selectedIndicatorColor, @ColorInt int unselectedIndicatorColor) {
        this.selectedIndicatorColor = selectedIndicatorColor;
        this.unselectedIndicatorColor = unselectedIndicatorColor;
        updateBottomBar();
    }

    protected void onSkipPressed(@Nullable Fragment currentFragment) {
    }

    protected void onDonePressed(@Nullable Fragment currentFragment) {
    }

    /** A permission was refused, and the system would still ask for it again. */
    protected void onUserDeniedPermission(@NonNull String permissionName) {
    }

    /** A permission was refused with "don't ask again", so the system no longer asks for it. */
    protected void onUserDisabledPermission(@NonNull String permissionName) {
    }

    @Nullable
    private Fragment currentFragment() {
        int position = pager.getCurrentItem();
        return position < fragments.size() ? fragments.get(position) : null;
    }

    /** Next on any slide but the last, Done on the last. */
    private void goForward() {
        int position = pager.getCurrentItem();
        if (askPermissionsOf(position)) {
            return;
        }
        if (position >= fragments.size() - 1) {
            onDonePressed(currentFragment());
        } else {
            pager.setCurrentItem(position + 1);
        }
    }

    /**
     * Asks the permissions tied to the slide at this position that are not yet granted. Returns
     * true when a request went out, so the caller waits for onRequestPermissionsResult.
     */
    private boolean askPermissionsOf(int position) {
        SlidePermissions slidePermissions = permissionsBySlide.get(position + 1);
        if (slidePermissions == null) {
            return false;
        }
        List<String> missing = new ArrayList<>();
        for (String permission : slidePermissions.permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            permissionsBySlide.remove(position + 1);
            return false;
        }
        askingPosition = position;
        ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), PERMISSIONS_REQUEST);
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Empty results mean the request was interrupted: nothing was answered, so stay put.
        if (requestCode != PERMISSIONS_REQUEST || askingPosition < 0 || grantResults.length == 0) {
            return;
        }
        int position = askingPosition;
        askingPosition = -1;
        SlidePermissions slidePermissions = permissionsBySlide.get(position + 1);

        String refused = null;
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                refused = permissions[i];
                break;
            }
        }
        if (refused != null) {
            // The handler is told once per refusal, with the first permission refused.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, refused)) {
                onUserDeniedPermission(refused);
            } else {
                onUserDisabledPermission(refused);
            }
            if (slidePermissions != null && slidePermissions.required) {
                return;
            }
        }
        // Answered: all granted, or refused but not required. Either way the user moves on.
        permissionsBySlide.remove(position + 1);
        if (position >= fragments.size() - 1) {
            onDonePressed(fragments.get(position));
        } else {
            pager.setCurrentItem(position + 1);
        }
    }

    private void blendBackgrounds(int position, float positionOffset) {
        if (!colorTransitionsEnabled || position >= fragments.size()) {
            return;
        }
        // On the last slide there is nothing to blend with: it settles on its own colour.
        Fragment from = fragments.get(position);
        Fragment to = position + 1 < fragments.size() ? fragments.get(position + 1) : from;
        if (from instanceof AppIntroFragment && to instanceof AppIntroFragment) {
            int color = (int) argbEvaluator.evaluate(positionOffset,
                    ((AppIntroFragment) from).getDefaultBackgroundColor(),
                    ((AppIntroFragment) to).getDefaultBackgroundColor());
            ((AppIntroFragment) from).setBackgroundColor(color);
            ((AppIntroFragment) to).setBackgroundColor(color);
        }
    }

    private void updateBottomBar() {
        boolean last = currentPosition >= fragments.size() - 1;
        // INVISIBLE rather than GONE keeps the indicator centred.
        skipButton.setVisibility(skipButtonEnabled && !last ? View.VISIBLE : View.INVISIBLE);
        nextButton.setVisibility(last ? View.GONE : View.VISIBLE);
        doneButton.setVisibility(last ? View.VISIBLE : View.GONE);

        float density = getResources().getDisplayMetrics().density;
        int size = (int) (8 * density);
        indicator.removeAllViews();
        for (int i = 0; i < fragments.size(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == currentPosition ? selectedIndicatorColor : unselectedIndicatorColor);
            View dotView = new View(this);
            dotView.setBackground(dot);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            indicator.addView(dotView, params);
        }
    }
}
