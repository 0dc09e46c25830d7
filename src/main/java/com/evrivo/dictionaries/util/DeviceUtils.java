package com.evrivo.dictionaries.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.evrivo.dictionaries.R;
import com.evrivo.dictionaries.data.AppSettings;
import com.torvibex.dictionary.LaunchApplication;

/**
 * Screen facts and layout helpers. Centred screens put the content between two spacer views
 * (ids left_spacer and right_spacer in a horizontal LinearLayout) whose weight comes from a dimen.
 */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    private static Configuration config() {
        return LaunchApplication.getInstance().getResources().getConfiguration();
    }

    /** A screen at least 600dp wide at its narrowest. */
    public static boolean isTablet() {
        return config().smallestScreenWidthDp >= 600;
    }

    /** A screen of the large or xlarge size class. */
    public static boolean isLargeScreen() {
        return (config().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /** Room for two panes side by side: a tablet held in landscape. */
    public static boolean isTwoPanes() {
        return isTablet() && config().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /** Dialogs offer only their OK button ("single_button_dialogs" in the settings). */
    public static boolean isSingleButtonMode() {
        return AppSettings.getInstance().getString("single_button_dialogs").equals("true");
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    /** Phones keep portrait when the settings ask for it ("phone_portrait"); tablets turn freely. */
    public static void applyOrientation(Activity activity) {
        boolean portrait = !isTablet() && AppSettings.getInstance().getString("phone_portrait").equals("true");
        activity.setRequestedOrientation(portrait ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    private static void setWeight(View spacer, float weight) {
        if (spacer != null && spacer.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) spacer.getLayoutParams();
            lp.weight = weight;
            spacer.setLayoutParams(lp);
        }
    }

    private static float weight(Resources res, int dimenRes) {
        TypedValue value = new TypedValue();
        res.getValue(dimenRes, value, true);
        return value.getFloat();
    }

    /** Gives both spacers of the activity the weight of the dimen (a float). */
    public static void applySpacerWeight(Activity activity, int dimenRes) {
        float w = weight(activity.getResources(), dimenRes);
        setWeight(activity.findViewById(R.id.left_spacer), w);
        setWeight(activity.findViewById(R.id.right_spacer), w);
    }

    /** After a configuration change: the spacers under root take the centred weight again. */
    public static void updateLayout(Resources res, ViewGroup root) {
        if (root == null) return;
        float w = weight(res, R.dimen.left_right_spacer_weight_center);
        setWeight(root.findViewById(R.id.left_spacer), w);
        setWeight(root.findViewById(R.id.right_spacer), w);
    }

    /** Starts the activity afresh, so it shows current data. */
    public static void restart(Activity activity) {
        Intent intent = activity.getIntent();
        activity.finish();
        activity.startActivity(intent);
    }

    /** Tells the user the history was cleared and restarts the activity to show it empty. */
    public static void onHistoryCleared(Activity activity) {
        Toast.makeText(activity, R.string.history_cleared, Toast.LENGTH_SHORT).show();
        restart(activity);
    }
}
