/*
 * Shows the flashcard settings list, or an empty-state text when there are no cards, and runs
 * flashcard import and export from the options menu. Import takes two steps: the system file
 * picker's result is forwarded to FCCap, started for result, whose result extras lead to an error
 * dialog, a wrong-product dialog or a success path that refreshes the host activity. Export writes
 * the quiz data to a file and shares it as a FileProvider content URI. Read grants for that URI
 * are kept in pendingUris and revoked when the share chooser returns. The host activity must
 * implement FragmentHost, and some handlers also cast it to FCMainActivity.
 */
package com.evrivo.dictionaries.flashcard.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.ShareCompat;
import android.support.v4.content.FileProvider;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.torvibex.component.account.state.AccountState;
import com.torvibex.dictionary.LaunchApplication;
import com.torvibex.util.UriPermissions;
import com.evrivo.branding.BrandSpecs;
import com.evrivo.branding.BrandingStyle;
import com.evrivo.dictionaries.DialogHelper;
import com.evrivo.dictionaries.R;
import com.evrivo.dictionaries.WebViewInfoActivity;
import com.evrivo.dictionaries.account.AccountStorage;
import com.evrivo.dictionaries.data.ProductInfo;
import com.evrivo.dictionaries.data.AppSettings;
import com.evrivo.dictionaries.dialogs.CommonDialogProductList;
import com.evrivo.dictionaries.dialogs.CommonDialogText;
import com.evrivo.dictionaries.dialogs.DialogBuilder;
import com.evrivo.dictionaries.dialogs.DialogTag;
import com.evrivo.dictionaries.dialogs.DialogStyle;
import com.evrivo.dictionaries.dialogs.ProductDialogBuilder;
import com.evrivo.dictionaries.SettingsItem;
import com.evrivo.dictionaries.util.ImageUtils;
import com.evrivo.dictionaries.flashcard.FlashcardExporter;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Queue;

public class FCMainFragment extends Fragment {
    /**
     * Request codes that tell the three results apart in onActivityResult, so they must stay
     * distinct.
     */
    private static final int PICK_FILE_REQUEST_CODE = 666;
    private static final int IMPORT_REQUEST_CODE = 6666;
    private static final int EXPORT_REQUEST_CODE = 1122;
    private FragmentHost host;
    private LinearLayout listContainer;
    private View rootView;
    /**
     * Set while handleCardAction runs, so a second call made meanwhile is dropped rather than
     * queued.
     */
    private boolean busy;
    private TextView emptyText;
    /**
     * Built in onViewCreated, so setWidgetsEnabled and onConfigurationChanged must not run before
     * the view exists.
     */
    private ArrayList<SettingsItem> widgets;
    /**
     * Stays null when the brand has no banner info, which is why setListVisible checks it.
     */
    private View banner;
    /**
     * Content URIs granted to receiving apps for the current export; grantPending fills this queue
     * and revokePending gets it once the export chooser returns.
     */
    private final Queue<Uri> pendingUris = new LinkedList<>();

    /** Opens the flashcard screen. */
    public static void open(Activity activity) {
        activity.startActivity(new Intent(activity, FCMainActivity.class));
    }

    /**
     * Opens the web info screen on a bundled HTML guide asset, with a localized title.
     */
    public static void showUserGuide(Activity activity) {
        activity.startActivity(new Intent(activity, WebViewInfoActivity.class)
                .putExtra("assets_path", "info/de.vt_guide.html")
                .putExtra("title", ImageUtils.getLocalizedString("vokabeltrainer_user_guide")));
    }

    // Asks for sign-in first, otherwise asks to confirm the export.
    static void onBannerClick(FCMainFragment fragment) {
        // Sign-in state comes from account storage built on the fragment's context. Signed-out
        // users get a dialog with dismiss, more-info and log-in buttons, and its answer comes back
        // under the sign-in tag.
        if (AccountState.of(new AccountStorage(fragment.getContext())).isSignedOut()) {
            new CommonDialogText()
                    .show(fragment.getActivity(),
                    new DialogBuilder()
                    .setMessage(ImageUtils.getLocalizedString("vokabeltrainer_signin_required"))
                    .setButtons(DialogStyle.NEGATIVE,
                    DialogStyle.neutral(ImageUtils.getLocalizedString("vokabeltrainer_more_info")),
                    DialogStyle.positive(fragment.getString(R.string.ivs_drawer_login))),
                    DialogTag.TAG_FLASHCARDS_DIALOG_VOKABELTRAINER_SIGNIN, null);
        } else {
            // Signed-in users only get a confirmation text, and its answer comes back under the
            // export tag.
            CommonDialogText.show(fragment.getActivity(),
                    ImageUtils.getLocalizedString("vokabeltrainer_export_confirmation"),
                    DialogTag.TAG_FLASHCARDS_DIALOG_VOKABELTRAINER_EXPORT);
        }
    }

    /**
     * Keeps the empty text and the list mutually exclusive. Both use INVISIBLE, which keeps their
     * layout space, while the banner uses GONE so it collapses.
     */
    private void setListVisible(boolean visible) {
        if (visible) {
            emptyText.setVisibility(View.INVISIBLE);
            listContainer.setVisibility(View.VISIBLE);
            if (banner != null) banner.setVisibility(View.VISIBLE);
        } else {
            emptyText.setVisibility(View.VISIBLE);
            listContainer.setVisibility(View.INVISIBLE);
            if (banner != null) banner.setVisibility(View.GONE);
        }
    }

    /**
     * Styles are applied only when the brand defines a settings root style. This runs from both
     * onViewCreated and onStart, so the style is in place after the view is built and again on
     * each restart.
     */
    private void applyTheme() {
        final BrandingStyle root = BrandSpecs.forCurrentBrand().getSettingsRoot();
        if (root != null) root.applyStyle(true, rootView).applyStyle(true, listContainer);
    }

    /**
     * Visibility follows the brand's hasFlashcardSets. Invalidating the menu makes it rebuild, so
     * onPrepareOptionsMenu runs again and can hide the export group.
     */
    public final void refreshState() {
        final BrandSpecs brandSpecs = BrandSpecs.forCurrentBrand();
        setListVisible(brandSpecs.hasFlashcardSets());
        getActivity().invalidateOptionsMenu();
    }

    public final void handleCardAction(int actionId) {
        // The flag is cleared only after the host action and the activity's settings refresh have
        // both returned.
        if (!busy) {
            busy = true;
            host.onMenuAction(actionId);
            ((FCMainActivity) getActivity()).refreshSettings();
            busy = false;
        }
    }

    /**
     * Needs widgets, so it is valid only after onViewCreated.
     */
    public final void setWidgetsEnabled(boolean enabled) {
        for (SettingsItem widget : widgets) {
            widget.setEnabled(enabled);
        }
    }

    final void openFilePicker() {
        // Any MIME type is offered through a chooser. If no app can handle the request, a short
        // toast is shown instead.
        final Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("*/*");
        try {
            startActivityForResult(Intent.createChooser(intent, getString(R.string.flashcard_choose_app_title)), PICK_FILE_REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getActivity(), getString(R.string.flashcard_need_file_manager), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case PICK_FILE_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    // The whole picker result intent goes to FCCap as the "data" extra. FCCap's
                    // answer comes back under IMPORT_REQUEST_CODE.
                    startActivityForResult(new Intent(getActivity(), FCCap.class).putExtra("data", data), IMPORT_REQUEST_CODE);
                }
                break;
            case FCMainFragment.EXPORT_REQUEST_CODE:
                // Runs for any result code, including cancel, so grants from the share do not
                // outlive the chooser.
                UriPermissions.revokePending(getActivity(), pendingUris);
                break;
            case IMPORT_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    // "exceptionWas" marks a failed import, and the "error" string picks the
                    // message. For example, "another_container" shows the brand's own import-error
                    // text, while an unknown value shows nothing.
                    if (data.hasExtra("exceptionWas")) {
                        final String error = data.getStringExtra("error");
                        switch (error) {
                            case "error_two":
                                DialogHelper.showErrorFragment(getActivity(), null, getString(R.string.flashcard_import_file_wrong));
                                break;
                            case "another_container":
                                DialogHelper.showErrorFragment(getActivity(), null, getString(BrandSpecs.forCurrentBrand().getFlashcardImportErrorRes()));
                                break;
                            case "error_one":
                                DialogHelper.showErrorFragment(getActivity(), null, getString(R.string.flashcard_problem_with_import_file));
                                break;
                            default:
                                break;
                        }

                    } else {
                        // With no error marker, something happens only if "productIdInFile" is
                        // present. A non-null id leads to a neutral dialog listing that product as
                        // looked up in app settings, while a null id is the success path.
                        if (data.hasExtra("productIdInFile")) {
                            final String productId = data.getStringExtra("productIdInFile");
                            if (productId != null) {
                                final ProductInfo importedDic = AppSettings.getInstance().findDictionary(productId);
                                ProductDialogBuilder productDialogBuilder = (ProductDialogBuilder) new ProductDialogBuilder().setProducts(new ProductInfo[]{importedDic}).setMessageId(R.string.flashcard_wrong_product_import_body).setTitleId(R.string.flashcard_wrong_product_import_title).setButtons(DialogStyle.NEUTRAL);
                                new CommonDialogProductList().show(getActivity(), productDialogBuilder, DialogTag.TAG_FLASHCARDS_DIALOG_WRONG_PRODUCT_IN_IMPORT, null);
                            } else {
                                //imported successfully
                                getActivity().invalidateOptionsMenu();
                                // After a successful import, an empty card set makes the activity
                                // remove its fragments. Otherwise the settings fragment is
                                // restored and the list shown.
                                if (LaunchApplication.getInstance().getFlashcards().getQuiz().getCards().isEmpty())
                                    ((FCMainActivity) getActivity()).removeFragments();
                                else {
                                    ((FCMainActivity) getActivity()).restoreSettingsFragment();
                                    setListVisible(true);
                                }
                                Toast.makeText(getActivity(), getString(R.string.flashcard_import_is_done), Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                }

                break;
        }
        // The superclass is called for every request code, whether or not it was handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Passes the change on to each widget built in onViewCreated.
        for (SettingsItem widget : widgets) {
            widget.onConfigurationChanged();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Enabling the options menu here makes the fragment's menu callbacks run.
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.export_import_flashcards, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Fails fast with IllegalArgumentException when the host activity lacks FragmentHost,
        // before any view is built.
        if (!(getActivity() instanceof FragmentHost)) {
            throw new IllegalArgumentException("Parent activity of "
                    + getClass().getCanonicalName() + " must implements "
                    + FragmentHost.class.getCanonicalName());
        }
        host = (FragmentHost) getActivity();
        // Inflated without a parent; the fragment manager attaches the returned view.
        rootView = inflater.inflate(R.layout.mflashcard_main_view, null);
        emptyText = (TextView) rootView.findViewById(R.id.tv_on_all_cards_delete_complete);
        emptyText.setText(BrandSpecs.forCurrentBrand().createEmptyFlashcardsText(getActivity()));
        return rootView;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.vt_user_guide:
                showUserGuide(getActivity());
                break;
            case R.id.export_flashcards:
                Activity context = getActivity();
                // The quiz data is written to a file and then turned into a content URI through
                // the FileProvider with the given authority.
                File output = FlashcardExporter
                        .exportToFile(LaunchApplication.getInstance().getFlashcards().getQuiz().getData());
                Uri fileUri = FileProvider.getUriForFile(context,
                        "com.evrivo.dictionaries.export", output);

                ShareCompat.IntentBuilder intentBuilder = ShareCompat.IntentBuilder.from(this.getActivity());
                intentBuilder.setType("application/octet-stream");
                intentBuilder.setStream(fileUri);

                Intent mailer = intentBuilder.getIntent();
                // The read-permission flag and grantPending let the receiving app open the URI,
                // and each grant is recorded in pendingUris for revoking later.
                mailer.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                UriPermissions.grantPending(context, mailer, fileUri,
                        pendingUris);

                // Started for result only so that EXPORT_REQUEST_CODE triggers the revoke in
                // onActivityResult.
                startActivityForResult(Intent.createChooser(mailer,
                        getString(R.string.flashcard_choose_app_title)), EXPORT_REQUEST_CODE);

                break;
            case R.id.import_flashcards:
                this.openFilePicker();
                break;
        }
        // Every item, handled or not, returns the superclass's result.
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // The export group is only ever hidden here. Invalidating the menu inflates it again, so
        // the group reappears once cards exist.
        if (LaunchApplication.getInstance().getFlashcards().getQuiz().getCards().isEmpty()) {
            menu.setGroupVisible(R.id.export_group, false);
        }
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onStart() {
        super.onStart();
        applyTheme();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
        listContainer = (LinearLayout) view.findViewById(R.id.list);
        // Each widget gets a callback that holds this fragment.
        widgets = BrandSpecs.forCurrentBrand().buildFlashcardMenuItems(getContext(),
                listContainer, new WidgetCallback(this));
        if (BrandSpecs.forCurrentBrand().getBannerInfo() != null) {
            // The banner view is found by a resource id resolved from its name, only when the
            // brand supplies banner info.
            banner = view.findViewById(ImageUtils.getId("vokabeltrainer_banner"));
            banner.setOnClickListener(new BannerClickListener(this));
        }
        // When cards exist the list is shown directly. Otherwise refreshState decides from the
        // brand and also refreshes the menu.
        if (!LaunchApplication.getInstance().getFlashcards().getQuiz().getCards().isEmpty()) {
            setListVisible(true);
        } else {
            refreshState();
        }
        applyTheme();
    }
}
