/*
 * Test helpers that let the main looper run what MainActivity posts to it: awaitReply polls until
 * the adapter is set or the error is logged, showTab switches the pager and fetches the tab's
 * fragment view, and icon names the drawable an ImageView shows.
 */
package com.tordelio.syiranexchangch;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.tordelio.syiranexchangch.activity.MainActivity;
import com.tordelio.syiranexchangch.uitl.Constants;

import org.robolectric.shadows.ShadowLog;

/**
 * Drives MainActivity under Robolectric as a person would: waits for the rates reply, shows a tab.
 */
public final class Screen {

    /**
     * Idles the main looper until the tabs are set or RETROFIT_ERROR is logged, 20 seconds at most.
     */
    public static ViewPager awaitReply(MainActivity activity) throws InterruptedException {
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        long end = System.currentTimeMillis() + 20000;
        // Stops as soon as anything is logged under TAG_RETROFIT, which is the error path; after
        // the timeout the pager is returned without an adapter, which callers check.
        while (pager.getAdapter() == null && ShadowLog.getLogsForTag(Constants.TAG_RETROFIT).isEmpty()
                && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return pager;
    }

    /**
     * Shows the tab at position and returns its fragment's view.
     */
    public static View showTab(MainActivity activity, ViewPager pager, int position) {
        pager.setCurrentItem(position, false);
        shadowOf(Looper.getMainLooper()).idle();
        // FragmentPagerAdapter tags each fragment android:switcher:<pager id>:<position>, and the
        // looper was idled first so the pager's fragment transaction has run.
        return activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + position).getView();
    }

    /**
     * up, down or none, by the image that an img_ view shows.
     */
    public static String icon(ImageView view) {
        Drawable drawable = view.getDrawable();
        if (drawable == null) {
            return "none";
        }
        // Robolectric records the resource a drawable was loaded from; any image other than the
        // two icons gives other.
        int resId = shadowOf(drawable).getCreatedFromResId();
        return resId == R.drawable.icon_up ? "up" : resId == R.drawable.icon_down ? "down" : "other";
    }
}
