// Stand-in for the bubble-navigation library (com.gauravk.bubblenavigation, not served by the
// registry): the callback of BubbleNavigationLinearView, one method so callers can pass a lambda.
package com.gauravk.bubblenavigation.listener;

import android.view.View;

public interface BubbleNavigationChangeListener {

    /**
     * Called when a toggle becomes the active one; position is its index among the toggles.
     */
    void onNavigationChanged(View view, int position);
}
