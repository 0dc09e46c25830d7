/*
 * Static entry points that build and show the app's dialogs. Message, confirm and neutral-button
 * dialogs go through ButtonDialog with DialogOptions, and a listener class maps each DialogButton
 * to Runnable callbacks. Error dialogs go through CommonDialogText with a DialogBuilder, and
 * purchase dialogs go through PurchasedProductsDialog. The two purchase dialogs are shown one at a
 * time: each show first dismisses whichever of the two tags is visible. Serial checking validates
 * a code's form and the network state before handing it to ActivationManager.
 */
package com.evrivo.dictionaries;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.StringRes;
import android.support.v4.app.FragmentActivity;
import android.util.Pair;

import com.torvibex.ActionBarActivity;
import com.evrivo.branding.BrandSpecs;
import com.evrivo.dictionaries.data.AppSettings;
import com.evrivo.dictionaries.data.ProductInfo;
import com.evrivo.dictionaries.dialogs.ButtonDialog;
import com.evrivo.dictionaries.dialogs.CommonDialogFragment;
import com.evrivo.dictionaries.dialogs.CommonDialogText;
import com.evrivo.dictionaries.dialogs.DialogButton;
import com.evrivo.dictionaries.dialogs.DialogBuilder;
import com.evrivo.dictionaries.dialogs.DialogOptions;
import com.evrivo.dictionaries.dialogs.DialogStyle;
import com.evrivo.dictionaries.dialogs.DialogTag;
import com.evrivo.dictionaries.dialogs.PurchasedProductsDialog;
import com.evrivo.dictionaries.dialogs.PurchasedProductsOptions;
import com.evrivo.dictionaries.util.NetworkUtils;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.LinkedList;

public final class DialogHelper {
    /**
     * Static value shared by all callers; SettingsClickListener sets it to
     * GameSettingsModes.GROUPS right after starting the group settings screen.
     */
    public static int settingsMode;

    /**
     * Show a message dialog with the default buttons.
     * @param context Context to show this dialog
     * @param message Message to show
     * @param onDone Callback to run after a button has been clicked
     * @return created dialog
     */
    public static Dialog showMessage(Context context, String message, Runnable onDone) {
        // The dialog is always cancelable and untitled, and onDone runs for whichever default
        // button is clicked.
        return showMessageWithDefaultButton(context, true, null, message, onDone);
    }

    /**
     * The negative button shows R.string.cancel and has no callback, so only the positive button,
     * labelled okButton, runs onOk.
     */
    public static Dialog showCancelableMessage(Context context, String message, String okButton, Runnable onOk) {
        return showConfirmMessage(context, null, message, true, context.getString(R.string.cancel), null, okButton, onOk);
    }

    /**
     * Show a message dialog with a positive and a neutral button.
     */
    public static Dialog showMessageWithNeutral(Context context, String title, String message, String choiceNeutral, Runnable onChoiceNeutral) {
        // The positive button is fixed to R.string.ok and has no action; onChoiceNeutral must be
        // non-null, because NeutralButtonListener runs it without a check.
        Dialog dialog = ButtonDialog.create(context, new DialogOptions()
                .setTitle(title)
                .setMessage(message)
                .setCancelable(true,null)
                .setButtons(EnumSet.of(
                        DialogButton.POSITIVE.withText(context.getString(R.string.ok)),
                        DialogButton.NEUTRAL.withText(choiceNeutral)),
                        new NeutralButtonListener(onChoiceNeutral)));
        // The dialog is shown before it is returned, so the caller gets a live dialog it can
        // dismiss.
        dialog.show();
        return dialog;
    }

    /**
     * Show a message dialog with a negative and a positive button.
     * @param context Context to show this dialog
     */
    public static Dialog showConfirmMessage(Context context, String title, String message, boolean cancelable,
                                            String choiceNo, Runnable onChoiceNo, String choiceYes, Runnable onChoiceYes) {
        // Either callback may be null, since PositiveNegativeListener skips a null one;
        // setCancelable gets null, so no separate cancel callback is registered.
        Dialog dialog = ButtonDialog.create(context, new DialogOptions()
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable,null)
                .setButtons(EnumSet.of(DialogButton.NEGATIVE.withText(choiceNo), DialogButton.POSITIVE.withText(choiceYes)),
                        new PositiveNegativeListener(onChoiceNo, onChoiceYes)));
        dialog.show();
        return dialog;
    }

    /**
     * This is the general form behind showMessage, with title and cancelability chosen by the
     * caller.
     */
    public static Dialog showMessageWithDefaultButton(Context context, boolean cancelable, String title, String message, Runnable onDone) {
        Dialog dialog = ButtonDialog.create(context, new DialogOptions()
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable,null)
                .setButtons(DialogButton.defaultButtons(), new AnyButtonListener(onDone)));
        dialog.show();
        return dialog;
    }

    /**
     * Unlike the other helpers, this uses MessageDialog rather than ButtonDialog and takes no
     * callback.
     */
    public static Dialog showAlert(ActionBarActivity activity, String title, String message) {
        final Dialog dialog = new MessageDialog(activity, title, message);
        dialog.show();
        return dialog;
    }

    /**
     * Show error message.
     *
     * @param activity      Activity to show the dialog in
     * @param error Message to show.
     */
    public static CommonDialogText showErrorMessage(FragmentActivity activity, String error) {
        // The title is always the generic error string; use showErrorFragment for a custom one.
        String title = activity.getString(R.string.shdd_error);
        return showErrorFragment(activity, title, error);
    }

    /**
     * Show error message with a title.
     *
     * @param activity      Activity to show the dialog in
     * @param title Title.
     * @param error Message to show.
     */
    public static CommonDialogText showErrorFragment(FragmentActivity activity, String title, String error) {
        // Shown as a fragment dialog with a single centered button style and null for the last two
        // show arguments; show's result is cast to CommonDialogText.
        return (CommonDialogText) new CommonDialogText()
                .show(activity,new DialogBuilder()
                    .setMessage(error)
                    .setButtons(new DialogStyle[]{DialogStyle.CENTERED})
                    .setTitle(title), null, null);
    }

    /**
     * Any visible purchase dialog is closed first. The title is a string resource id here, while
     * showPurchasedProducts takes literal text.
     */
    public static void showMoreInstructionPurchase(ActionBarActivity activity, @StringRes int title, ArrayList<String> list) {
        dismissPurchasedDialog(activity);
        PurchasedProductsOptions options = (PurchasedProductsOptions) new PurchasedProductsOptions().setMoreInstruction(true)
                .setInstructions(list)
                .applyDefaults()
                .setTitleId(title);
        new PurchasedProductsDialog().show(activity, options, DialogTag.TAG_PURCHASED_ITEMS_DIALOG_MORE_INSTRUCTION, null);
    }

    public static void showPurchasedProducts(final ActionBarActivity activity, String title, String error, ProductInfo... dictionaries) {
        dismissPurchasedDialog(activity);
        // The brand picks both button texts from the error and the dictionaries.
        Pair<String, String> buttons = BrandSpecs.forCurrentBrand().getPurchasedDialogButtons(activity, error, dictionaries);
        PurchasedProductsOptions options = (PurchasedProductsOptions) new PurchasedProductsOptions().setMoreInstruction(false)
                .setDictionaries(dictionaries)
                .setSecondButtonText(buttons.second)
                .setFirstButtonText(buttons.first)
                .applyDefaults()
                .setTitle(title);
        // Uses the main purchase tag, the one findPurchasedDialog checks first.
        new PurchasedProductsDialog().show(activity, options, DialogTag.TAG_PURCHASED_ITEMS_DIALOG, null);
    }

    /**
     * Checks the main tag before the instructions tag and returns null when neither fragment is
     * visible. A fragment that exists but is hidden counts as absent, so it is neither reported
     * nor dismissed.
     */
    private static CommonDialogFragment findPurchasedDialog(FragmentActivity activity) {
        CommonDialogFragment fragment = PurchasedProductsDialog.find(activity, DialogTag.TAG_PURCHASED_ITEMS_DIALOG);
        if (fragment == null || !fragment.isVisible()) {
            fragment = PurchasedProductsDialog.find(activity, DialogTag.TAG_PURCHASED_ITEMS_DIALOG_MORE_INSTRUCTION);
            if (fragment == null || !fragment.isVisible())
                return null;
        }
        return fragment;
    }

    private static void dismissPurchasedDialog(FragmentActivity activity) {
        CommonDialogFragment fragment = findPurchasedDialog(activity);
        if (fragment == null)
            return;
        fragment.dismiss();

        // Without this, the queued dismissal could still be pending when the caller shows the next
        // purchase dialog.
        activity.getSupportFragmentManager().executePendingTransactions();  //apply the dismissal immediately
    }

    /**
     * True only while one of the two purchase dialogs is visible.
     */
    public static boolean hasPurchasedDialog(FragmentActivity activity) {
        return findPurchasedDialog(activity) != null;
    }

    /**
     * Returns true only when activation was handed to ActivationManager. Each failure shows its
     * own error dialog and returns false, so callers need not report it.
     */
    public static boolean checkSerialAndActivate(final ActionBarActivity activity, Dialog parent, final String serial) {
        String companyPrefix;
        // A serial shorter than two characters gets an empty prefix, which matches neither
        // accepted prefix.
        if (serial.length() >= 2)
            companyPrefix = serial.substring(0, 2);
        else {
            companyPrefix = "";
        }

        // Rejects a serial under six characters, or one whose prefix is neither A1 nor DP, since
        // && binds before ||. For example, DP12 fails on length, while A1XYZW passes with acronym
        // XYZW.
        if (serial.length() < 6 || !"A1".equals(companyPrefix) && !"DP".equals(companyPrefix)) //check serial length and prefix
        {
            showErrorMessage(activity, activity.getString(R.string.enter_serial_invalid));
            return false;
        }

        // Indexes 2 to 5 form the acronym used for lookup; the full serial, including any longer
        // tail, still goes to activate.
        final String dictionaryAcronym = serial.substring(2, 6);
        final LinkedList<ProductInfo> dictionaries = AppSettings.getInstance().findDictionaries(dictionaryAcronym);
        // An acronym matching no dictionary gets the same invalid-serial message as a malformed
        // serial.
        if (dictionaries.isEmpty()) {
            showErrorMessage(activity, activity.getString(R.string.enter_serial_invalid));
            return false;
        } else {
            boolean isOnline = NetworkUtils.isOnline(activity);
            if (!isOnline) {
                BrandSpecs brand = BrandSpecs.forCurrentBrand();
                String[] strings =brand.getNoNetworkErrors(activity);
                // The brand's first string is the message; a second one, when present, becomes the
                // title, and otherwise the generic error title is used.
                String offline = strings.length > 1 ? strings[1] :activity.getString(R.string.shdd_error);
                showErrorFragment(activity, offline, strings[0]);
                return false;
            } else {
                // All dictionaries matching the acronym are passed, together with the parent
                // dialog and the serial.
                ActivationManager.getInstance().activate(activity,parent, dictionaries, serial);
            }
        }
        return true;
    }

    /**
     * Same as showCancelableMessage, with the positive button fixed to R.string.ok.
     */
    public static Dialog showOkMessage(Context context, String message, Runnable onOk) {
        String noButton = context.getString(R.string.cancel);
        return showConfirmMessage(context, null, message, true, noButton, null, context.getString(R.string.ok), onOk);
    }

    public static Dialog showYesNoMessage(Context context, String title, String message, Runnable onYes) {
        String noButton = context.getString(R.string.no);
        // No has a null callback, so it only closes the dialog; Yes runs onYes.
        return showConfirmMessage(context, title, message, true, noButton, null, context.getString(R.string.yes), onYes);
    }

    public static Dialog showYesNoMessageWithoutTitle(Context context, String message, Runnable onYes) {
        // Passes null as the title.
        return showYesNoMessage(context, null, message, onYes);
    }
}
