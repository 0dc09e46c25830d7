/*
 * Dialog fragment that renders a DialogMessages passed in its arguments under the key
 * DIALOG_MESSAGES. onAttach requires the host activity to implement CambridgeDialogListener.
 * onCreate reads the messages and sets whether the dialog can be cancelled. onCreateDialog removes
 * the title and turns off dismissal by touching outside. onCreateView fills the layout: primary
 * and secondary texts are hidden when empty, and the numbered steps appear only when exactly three
 * exist. Each button with id 250 or 251 shows the matching OK or NO view and wires it to a
 * ButtonClickListener.
 */
package com.evrivo.branding.dialog.cambridge;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.Html;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.torvibex.dictionary.LaunchApplication;
import com.evrivo.dictionaries.R;
import com.evrivo.dictionaries.util.HtmlFormat;

public class CambridgeFCDialog extends DialogFragment
{
	
	/**
	 * Host activity as a listener, assigned in onAttach.
	 */
	CambridgeDialogListener listener;
    private View rootView;
    private DialogMessages messages;

    private TextView findTextView(final int viewId) {
    	return (TextView)rootView.findViewById(viewId);
    }
    
    /**
     * Replaces each %icon% marker in the text with the flashcard add-icon drawable, using
     * HtmlFormat.
     */
    private static CharSequence formatMessage(final CharSequence msg) {
        return HtmlFormat.withIcons(LaunchApplication.getInstance(), msg.toString(), 
                                new Pair<String, Integer>("%icon%", 
                                                          R.drawable.empty_flashcards_add_icn));
    }

    /**
     * Non-empty text is parsed as HTML, so markup in the localized strings is rendered rather than
     * shown literally.
     */
    private static void setTextOrHide(final TextView view, final CharSequence text) {
		if (TextUtils.isEmpty(text)) {
			view.setVisibility(View.GONE);
		} else {
			view.setVisibility(View.VISIBLE);
			view.setText(Html.fromHtml(text.toString()));
		}
    }


    public final DialogMessages getMessages() {
        return messages;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
              listener = (CambridgeDialogListener)activity;
          } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnDlgClickListener");
          }
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
      super.onCreate(savedInstanceState);
      // Arguments must be set before the fragment is created; a missing bundle throws here.
      messages = (DialogMessages) getArguments().getSerializable("DIALOG_MESSAGES");
      // When there are no messages, the dialog can't be cancelled.
      setCancelable(messages != null && messages.cancelable);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog ret = super.onCreateDialog(savedInstanceState);
        ret.setCanceledOnTouchOutside(false);
        if (ret.getWindow() != null) {
            // requestFeature has to run before any content is set on the dialog, so it is done
            // right after the dialog is created.
            ret.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }

        return ret;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState)
    {
      rootView = inflater.inflate(R.layout.cambridge_fc_dialog, null);
      
      // Requires messages to be non-null. onCreate handles null only when setting cancelability,
      // and a null value throws here.
      setTextOrHide(findTextView(R.id.msg_primary), messages.getPrimary());

      final CharSequence[] numerations = messages.getNumerations();
      final View numerationsLayout = rootView.findViewById(R.id.layout_numerations);
      if (numerations != null && 3 == numerations.length) {
          numerationsLayout.setVisibility(View.VISIBLE);
          findTextView(R.id.msg_num_0).setText(formatMessage(numerations[0]));
          findTextView(R.id.msg_num_1).setText(formatMessage(numerations[1]));
          findTextView(R.id.msg_num_2).setText(formatMessage(numerations[2]));
      } else {
          numerationsLayout.setVisibility(View.GONE);
      }

      setTextOrHide(findTextView(R.id.msg_secondary),   messages.getSecondary());

      // The messages must carry a button collection, since a null one throws here. Button views
      // not listed keep the visibility set in the layout.
      for (final CambridgeDialogButton dlgButton : messages.getButtons()) {
          TextView button = null;
          // 250 is the OK button, 251 the NO button
          if (250 == dlgButton.id) {
              button = findTextView(R.id.btn_ok);
          }
          else if (251 == dlgButton.id) {
              button =findTextView(R.id.btn_no);
          }
          
          // Any id other than 250 or 251 has no view, so the method fails immediately.
          if (button == null) {
              throw new IllegalStateException("Cant find dialog button for [" + dlgButton + "]");
          }
          button.setVisibility(View.VISIBLE);
          button.setText(dlgButton.label);
          button.setOnClickListener(new ButtonClickListener(this, dlgButton));
      }

      return rootView;
    }
}
