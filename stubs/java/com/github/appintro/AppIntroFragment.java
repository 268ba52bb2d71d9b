// Stand-in for AppIntro 6.x's AppIntroFragment (com.github.appintro is not served by the registry):
// one intro slide showing a title, an image and a description on a background colour, built in
// code so that it needs no resources.
package com.github.appintro;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.FontRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

/**
 * Holds each slide's text, image, colours and fonts in its arguments and builds its views from
 * them in onCreateView; setBackgroundColor only paints while a view exists. This class extends
 * Fragment directly and keeps getDefaultBackgroundColor and setBackgroundColor package-private.
 * AppIntro's own AppIntroFragment instead extends AppIntroBaseFragment and offers the background
 * colour through the public SlideBackgroundColorHolder interface, which any slide can implement.
 */
public class AppIntroFragment extends Fragment {

    private static final String ARG_TITLE = "title";
    private static final String ARG_DESC = "desc";
    private static final String ARG_DRAWABLE = "drawable";
    private static final String ARG_BG_COLOR = "bg_color";
    private static final String ARG_TITLE_COLOR = "title_color";
    private static final String ARG_DESC_COLOR = "desc_color";
    private static final String ARG_TITLE_TYPEFACE_RES = "title_typeface_res";
    private static final String ARG_DESC_TYPEFACE_RES = "desc_typeface_res";

    private View root;

    public static AppIntroFragment newInstance(CharSequence title, CharSequence description,
                                               @DrawableRes int imageDrawable, @ColorInt int backgroundColor,
                                               @ColorInt int titleColor, @ColorInt int descriptionColor,
                                               @FontRes int titleTypefaceFontRes, @FontRes int descriptionTypefaceFontRes) {
        // Arguments survive a re-creation of the fragment, fields would not.
        Bundle args = new Bundle();
        args.putCharSequence(ARG_TITLE, title);
        args.putCharSequence(ARG_DESC, description);
        args.putInt(ARG_DRAWABLE, imageDrawable);
        args.putInt(ARG_BG_COLOR, backgroundColor);
        args.putInt(ARG_TITLE_COLOR, titleColor);
        args.putInt(ARG_DESC_COLOR, descriptionColor);
        args.putInt(ARG_TITLE_TYPEFACE_RES, titleTypefaceFontRes);
        args.putInt(ARG_DESC_TYPEFACE_RES, descriptionTypefaceFontRes);
        AppIntroFragment fragment = new AppIntroFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /** The slide's own background colour, which AppIntro blends between when colour transitions are on. */
    @ColorInt
    int getDefaultBackgroundColor() {
        return requireArguments().getInt(ARG_BG_COLOR);
    }

    void setBackgroundColor(@ColorInt int color) {
        if (root != null) {
            root.setBackgroundColor(color);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle args = requireArguments();
        float density = getResources().getDisplayMetrics().density;
        int pad = (int) (24 * density);

        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        // The bottom bar of AppIntro lies over the slide, so the content keeps clear of it.
        layout.setPadding(pad, pad, pad, pad + (int) (56 * density));
        layout.setBackgroundColor(args.getInt(ARG_BG_COLOR));

        TextView title = new TextView(requireContext());
        title.setText(args.getCharSequence(ARG_TITLE));
        title.setTextColor(args.getInt(ARG_TITLE_COLOR));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
        title.setGravity(Gravity.CENTER);
        title.setTypeface(font(args.getInt(ARG_TITLE_TYPEFACE_RES)));
        // An empty title would still take a line of height.
        title.setVisibility(TextUtils.isEmpty(title.getText()) ? View.GONE : View.VISIBLE);
        layout.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ImageView image = new ImageView(requireContext());
        image.setImageResource(args.getInt(ARG_DRAWABLE));
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setAdjustViewBounds(true);
        LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f);
        imageParams.topMargin = pad;
        imageParams.bottomMargin = pad;
        layout.addView(image, imageParams);

        TextView description = new TextView(requireContext());
        description.setText(args.getCharSequence(ARG_DESC));
        description.setTextColor(args.getInt(ARG_DESC_COLOR));
        description.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        description.setGravity(Gravity.CENTER);
        description.setTypeface(font(args.getInt(ARG_DESC_TYPEFACE_RES)));
        layout.addView(description, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        root = layout;
        return layout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        root = null;
    }

    @Nullable
    private Typeface font(@FontRes int fontRes) {
        // 0 means no font was given: the TextView keeps its default typeface.
        return fontRes == 0 ? null : ResourcesCompat.getFont(requireContext(), fontRes);
    }
}
