/*
 * Dialog whose message depends on device type and word count, with No cancelling it and Yes
 * opening the group game settings screen. It stores the group's name, title, id, shuffle flag and
 * word count. SettingsClickListener gets name and title directly, but reads shuffle and groupId
 * from the dialog when Yes is clicked.
 */
package com.evrivo.dictionaries;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrivo.dictionaries.prefs.AppPreferences;
import com.evrivo.dictionaries.util.DeviceUtils;

public final class NeedWordsDialog extends Dialog {
    /**
     * Read by SettingsClickListener at click time, together with groupId.
     */
    boolean shuffle;
    String groupName;
    String groupTitle;
    int groupId;
    int wordCount;
    public NeedWordsDialog(Activity activity, String groupName, String groupTitle, boolean shuffle, int wordCount, int groupId) {
        super(activity, R.style.ContainerDialogTheme);
        this.groupName = groupName;
        this.groupTitle = groupTitle;
        this.shuffle = shuffle;
        this.wordCount = wordCount;
        this.groupId = groupId;

        setCancelable(true);
        // Back cancels the dialog, but a touch outside it does not.
        setCanceledOnTouchOutside(false);

        // Built from the application context and handed to SettingsClickListener.
        AppPreferences pref = new AppPreferences(activity.getApplicationContext());
        View view = LayoutInflater.from(activity).inflate(R.layout.emptyset,null);

        Resources resources = activity.getResources();
        String text;
        // There are four cases: tablet or phone, and wordCount above one or not. For example,
        // wordCount 1 shows need_six_words on a phone and need_twelve_words on a tablet, while
        // wordCount 3 shows need_one_word on both.
        if(DeviceUtils.isTablet()){
            text = wordCount > 1 ? resources.getString(R.string.need_one_word) : resources.getString(R.string.need_twelve_words);
        } else {
            text = wordCount > 1 ? resources.getString(R.string.need_one_word) : resources.getString(R.string.need_six_words);
        }
        TextView message = (TextView) view.findViewById(R.id.message);
        message.setText(text);
        View.OnClickListener cancelClicked = new NeedWordsCancelListener(this);
        View no = view.findViewById(R.id.no);
        no.setOnClickListener(cancelClicked);
        View.OnClickListener confirmClicked = new SettingsClickListener(this, activity, pref, groupName, groupTitle);
        View yes = view.findViewById(R.id.yes);
        yes.setOnClickListener(confirmClicked);
        // The content wraps its own size instead of filling the dialog window.
        setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public final boolean onSearchRequested() {
        return false; // Disable search facility
    }
}
