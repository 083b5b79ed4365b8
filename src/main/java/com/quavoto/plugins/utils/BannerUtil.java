/*
 * Keeps a single banner slot on screen: a full-screen RelativeLayout is attached once to the
 * activity's decor view and holds a FrameLayout pinned to the top or bottom edge. displayBanner
 * swaps ad views into that slot, while show and hide toggle its visibility. All state is static
 * and shared by every caller.
 */
package com.quavoto.plugins.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

public class BannerUtil {
    private static FrameLayout mContainer;
    private static String mCurrentDisplayItem = null;

    private static boolean curAlignIsBottom = true;

    public static void doInit(){
        doInit(curAlignIsBottom);
    }

    /**
     * Builds the layout only on the first call; later calls change nothing, including calls with a
     * different isBottom. The context must be an Activity, because it is cast to reach its window.
     */
    public static void doInit(boolean isBottom) {
        if (mContainer == null) {
            curAlignIsBottom = isBottom;
            LogHelper.printE("AppConfig.getContext()="+ AppConfig.getContext());
            RelativeLayout root = new RelativeLayout(AppConfig.getContext());
            ViewGroup.LayoutParams rootParam = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            root.setLayoutParams(rootParam);

            mContainer = new FrameLayout(AppConfig.getContext());
            RelativeLayout.LayoutParams mContainerParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            mContainerParam.addRule(isBottom ? RelativeLayout.ALIGN_PARENT_BOTTOM : RelativeLayout.ALIGN_PARENT_TOP);
            mContainer.setLayoutParams(mContainerParam);
            root.addView(mContainer);

            Activity activity = (Activity) AppConfig.getContext();
            ViewGroup vg =  (ViewGroup)activity.getWindow().getDecorView();
            vg.addView(root);
        }
    }

    /**
     * Creates the layout lazily, using the last stored alignment, which is bottom by default.
     */
    public static FrameLayout getContainer(){
        if (mContainer == null) doInit();
        return mContainer;
    }

    public static void clear(){
        if (mContainer != null) {
            LogHelper.printE("clear banner");
            mContainer.removeAllViews();
        }
    }

    /**
     * Does nothing before the layout exists, and only touches the view when its visibility
     * actually changes.
     */
    public static void show(){
        if (mContainer != null) {
            LogHelper.printE("show:"+ mContainer.getVisibility());
            if (mContainer.getVisibility() != View.VISIBLE){
                mContainer.setVisibility(View.VISIBLE);
                mContainer.invalidate();
            }
        }
    }

    public static void hide(){
        if (mContainer != null) {
            LogHelper.printE("hide:"+ mContainer.getVisibility());
            if (mContainer.getVisibility() != View.GONE){
                mContainer.setVisibility(View.GONE);
                mContainer.invalidate();
            }
        }
    }

    public static void displayBanner(String key, View adView) {
        if (mContainer == null) doInit();

        // The parent check catches an ad view that was removed or moved elsewhere under the same
        // key; such a view is added again rather than only shown.
        if (key.equals(mCurrentDisplayItem) && adView.getParent() == mContainer) {
            //同一个广告已在容器中，只需确保可见
            show();
        } else {
            //清除旧的
            mCurrentDisplayItem = key;
            clear();

            mContainer.addView(adView);
            show();
        }
    }
}
