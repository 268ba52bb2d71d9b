// Stand-in for the bubble-navigation library (com.gauravk.bubblenavigation, not served by the
// registry): a LinearLayout of BubbleToggleViews where a tapped toggle becomes the active one and
// the listener hears its index. The first toggle is active at start.
package com.gauravk.bubblenavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.gauravk.bubblenavigation.listener.BubbleNavigationChangeListener;

import java.util.ArrayList;
import java.util.List;

public class BubbleNavigationLinearView extends LinearLayout {

    private final List<BubbleToggleView> toggles = new ArrayList<>();
    private BubbleNavigationChangeListener navigationChangeListener;
    private int currentActiveItemPosition = 0;

    public BubbleNavigationLinearView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNavigationChangeListener(BubbleNavigationChangeListener navigationChangeListener) {
        this.navigationChangeListener = navigationChangeListener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The toggles are the children written in the layout; their order gives the positions.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof BubbleToggleView) {
                final int position = toggles.size();
                toggles.add((BubbleToggleView) child);
                child.setOnClickListener(v -> select(position));
            }
        }
        for (int i = 0; i < toggles.size(); i++) {
            toggles.get(i).setActive(i == currentActiveItemPosition);
        }
    }

    /**
     * Tapping the toggle that is already active changes nothing and is not reported.
     */
    private void select(int position) {
        if (position == currentActiveItemPosition) {
            return;
        }
        toggles.get(currentActiveItemPosition).setActive(false);
        toggles.get(position).setActive(true);
        currentActiveItemPosition = position;
        if (navigationChangeListener != null) {
            navigationChangeListener.onNavigationChanged(toggles.get(position), position);
        }
    }
}
