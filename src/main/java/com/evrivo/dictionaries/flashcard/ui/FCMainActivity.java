/*
 * Hosts the flashcard main menu fragment. On two-pane split-view devices it also fills a right
 * panel with the settings, quiz or help fragments; elsewhere the same actions start separate
 * activities or show dialogs. Actions from the main fragment go through onMenuAction, which checks
 * the trial first. In two-pane mode, an action that would replace a running quiz first shows a
 * confirmation dialog whose tag names the pending action. onDialogResult then carries out that
 * action when the positive button is pressed. Panel fragments are looked up by their class's
 * canonical name, used as the fragment tag, while the fields cache the instances.
 */
package com.evrivo.dictionaries.flashcard.ui;

import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.torvibex.ActionBarActivity;
import com.torvibex.ChildDrawerActivity;
import com.torvibex.dictionary.LaunchApplication;
import com.torvibex.security.trial.TrialManager;
import com.evrivo.branding.BrandSpecs;
import com.evrivo.branding.dialog.cambridge.CambridgeDialogButton;
import com.evrivo.branding.dialog.cambridge.CambridgeDialogFactory;
import com.evrivo.branding.dialog.cambridge.CambridgeDialogListener;
import com.evrivo.branding.dialog.cambridge.CambridgeFCDialog;
import com.evrivo.branding.dialog.cambridge.CambridgeFCIconsDialog;
import com.evrivo.branding.dialog.cambridge.DialogMessages;
import com.evrivo.branding.dialog.cambridge.DialogType;
import com.evrivo.dictionaries.DrawerHost;
import com.evrivo.dictionaries.DrawerItemType;
import com.evrivo.dictionaries.ProductNavigator;
import com.evrivo.dictionaries.R;
import com.evrivo.dictionaries.dialogs.CommonDialogText;
import com.evrivo.dictionaries.dialogs.DialogListener;
import com.evrivo.dictionaries.dialogs.DialogTag;
import com.evrivo.dictionaries.flashcard.FlashCardLoader;
import com.evrivo.dictionaries.flashcard.model.CardBox;
import com.evrivo.dictionaries.help.HelpDialog;
import com.evrivo.dictionaries.util.DeviceUtils;
import com.evrivo.dictionaries.util.NetworkUtils;

public class FCMainActivity extends ChildDrawerActivity
        implements CambridgeDialogListener, DialogListener, DrawerHost,
                   FragmentHost, QuizHost, QuizModeListener {

    /**
     * Set only through getOrCreateSettingsFragment, so it stays null on devices where no settings
     * panel is created.
     */
    FCSettingsFragment settingsFragment;

    private FCMainFragment mainFragment;

    private FCQuizFragment quizFragment;

    /**
     * Holds the running sign-in task so that onStop can abort it.
     */
    FlashCardLoader<Boolean> loadTask;

    @TargetApi(11)
    final void refreshSettings() {
        if (settingsFragment != null) {
            settingsFragment.refresh();
        }
    }

    /**
     * The lookup is by class-name tag, so any FCQuizFragment in the manager counts, not only the
     * cached instance.
     */
    private boolean isQuizShowing() {
        return quizFragment != null
              && getSupportFragmentManager().findFragmentByTag(quizFragment.getClass().getCanonicalName()) != null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The drawer layout is inflated without a parent, the flashcard layout is inflated into
        // its content frame, and the combined tree becomes the content view.
        View drawerLayout = getLayoutInflater().inflate(R.layout.mdrawer_layout, null);

        View contentFrame = drawerLayout.findViewById(R.id.content_frame);
        int layoutId = DeviceUtils.isTwoPanes() ?
                R.layout.mflashcard_main_activity_twopanes : R.layout.mflashcard_main_activity;

        getLayoutInflater().inflate(layoutId, (ViewGroup) contentFrame, true);

        setContentView(drawerLayout);

        // configureHomeButton returns false when the brand leaves the icon alone, and the app icon
        // provider supplies one instead.
        if (!BrandSpecs.forCurrentBrand().configureHomeButton(this)) {
            getSupportActionBar().setIcon(LaunchApplication.getIconProvider()
                    .getIcon(getResources(), getPackageName()));
        }

        // The same spacer weight is reapplied in onConfigurationChanged so it follows changes in
        // pane mode.
        int weightId = DeviceUtils.isTwoPanes() ?
                R.dimen.left_right_spacer_weight_twopanes : R.dimen.left_right_spacer_weight_center;
        DeviceUtils.applySpacerWeight(this, weightId);

        mainFragment = (FCMainFragment) getSupportFragmentManager()
                .findFragmentById(R.id.flashcard_menu_fragment);

        // The import extra makes the main fragment open its file picker right away. mainFragment
        // comes from the layout by id, so it is available here.
        if (getIntent().hasExtra("import_Need_Launch") && getIntent().getBooleanExtra("import_Need_Launch", false)) {
            mainFragment.openFilePicker();
        }

        // On a fresh start the brand's flashcard layout id is routed through onMenuAction to
        // choose the first panel. After recreation the panels are recovered from the fragment
        // manager by tag instead.
        if (DeviceUtils.isTwoPanes() && BrandSpecs.forCurrentBrand().isSplitView()) {
            settingsFragment = getOrCreateSettingsFragment(savedInstanceState);
            // With saved state the quiz fragment is looked up by tag and is null if no quiz was
            // shown; without saved state a new one is created but not yet shown.
            quizFragment = quizFragment != null ?
                    quizFragment :
                    (savedInstanceState != null ? (FCQuizFragment) getSupportFragmentManager()
                            .findFragmentByTag(FCQuizFragment.class.getCanonicalName())
                            : getOrCreateQuizFragment());

            if (savedInstanceState == null) {
                onMenuAction(BrandSpecs.forCurrentBrand().getFlashcardLayout());
            }
        }
        // After the panels are made: initDrawer adds the drawer listener only with a settings panel.
        initDrawer(drawerLayout);
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        int weightId = DeviceUtils.isTwoPanes() ?
                R.dimen.left_right_spacer_weight_twopanes : R.dimen.left_right_spacer_weight_center;
        DeviceUtils.applySpacerWeight(this, weightId);
    }

    private FCQuizFragment getOrCreateQuizFragment() {
        quizFragment = quizFragment == null ? new FCQuizFragment() : quizFragment;
        return quizFragment;
    }

    /**
     * The tag lookup happens only for a non-null bundle. restoreSettingsFragment passes the intent
     * extras here, so non-null extras also trigger a lookup.
     */
    private FCSettingsFragment getOrCreateSettingsFragment(final Bundle savedInstanceState) {
        final FCSettingsFragment fcSettingsFragment = this.settingsFragment;
        if (fcSettingsFragment == null) {
            FCSettingsFragment restored = savedInstanceState != null ?
                    (FCSettingsFragment) getSupportFragmentManager()
                            .findFragmentByTag(FCSettingsFragment.class.getCanonicalName()) : null;
            FCSettingsFragment result = restored != null ? restored : FCSettingsFragment.newInstance();
            FCMainActivity.this.settingsFragment = result;
            return result;
        }
        return fcSettingsFragment;
    }

    protected final void restoreSettingsFragment() {
        if (DeviceUtils.isTwoPanes()) {
            // A settings panel that is already shown only reloads its boxes; otherwise it is found
            // or created and placed in the right panel.
            if (settingsFragment != null && isFragmentShown(settingsFragment)) {
                settingsFragment.reloadBoxes();
            } else {
                getOrCreateSettingsFragment(getIntent().getExtras());
                showFragmentByType(settingsFragment);
            }
        }
    }

    @Override
    public final void openDetailSettings(final CardBox cardBox) {
        FCDetailSettingsActivity.start(FCMainActivity.this, cardBox.getId());
    }

    @Override
    public final void onQuizModeChanged(final CardViewMode quizMode) {
        // The main fragment's widgets are enabled only while the quiz mode is NORMAL.
        mainFragment.setWidgetsEnabled(quizMode.equals(CardViewMode.NORMAL));
    }

    @Override
    public final void onMenuAction(final int actionId) {
        // When the trial check fails, no action runs and the purchase screen is shown instead.
        // Action ids not listed below are ignored.
        if (checkTrialValid(FCMainActivity.this)) {
            switch (actionId) {
                case 2: {
                    if (BrandSpecs.forCurrentBrand().canStartQuiz(FCMainActivity.this)) {
                        if (DeviceUtils.isTwoPanes()) {
                            // A quiz in progress needs confirmation before a restart. A finished
                            // or idle quiz is replaced at once by a new instance under the same
                            // tag.
                            if (isQuizShowing()) {
                                if (QuizState.IN_PROGRESS == quizFragment.getState()) {
                                    showQuitTestDialog(DialogTag.TAG_FLASHCARDS_DIALOG_STOP_QUIZ_FOR_RESTART);
                                } else {
                                    quizFragment = new FCQuizFragment();
                                    getSupportFragmentManager().beginTransaction()
                                            .replace(
                                                R.id.right_panel,
                                                quizFragment,
                                                quizFragment.getClass()
                                                        .getCanonicalName())
                                            .commit();
                                }
                            } else {
                                // showFragment skips the replace if a quiz-tagged fragment is
                                // already present.
                                FCQuizFragment quiz = getOrCreateQuizFragment();
                                showFragmentByType(quiz);
                            }
                        } else {
                            FCQuizActivity.start(this);
                        }
                    }
                    break;
                }
                case 4: {
                    if (BrandSpecs.forCurrentBrand().canOpenSettings(this)) {
                        if (DeviceUtils.isTwoPanes()) {
                            // Opening settings over a quiz in progress goes through the
                            // confirmation dialog and continues in onDialogResult.
                            if (isQuizShowing() && quizFragment.getState() == QuizState.IN_PROGRESS) {
                                showQuitTestDialog(DialogTag.TAG_FLASHCARDS_DIALOG_STOP_QUIZ_SHOW_SETTINGS);
                            } else {
                                showFragmentByType(getOrCreateSettingsFragment(null));
                            }
                        } else {
                            FCSettingsActivity.start(this);
                        }
                    }
                    break;
                }
                case 5:
                    if (DeviceUtils.isTwoPanes() && isQuizShowing() && quizFragment.getState() == QuizState.IN_PROGRESS) {
                        showQuitTestDialog(DialogTag.TAG_FLASHCARDS_DIALOG_STOP_QUIZ_SHOW_HOW_MAKE_CARD);
                    } else {
                        showCambridgeDialog(DialogType.HOW_MAKE_CARDS);
                    }
                    break;
                case 6:
                    if (DeviceUtils.isTwoPanes() && isQuizShowing() && quizFragment.getState() == QuizState.IN_PROGRESS) {
                        showQuitTestDialog(DialogTag.TAG_FLASHCARDS_DIALOG_STOP_QUIZ_SHOW_ICONS_HELP);
                    } else {
                        showIconsDialog();
                    }
                    break;
                case 3:
                    // Only the confirmation is shown here; the deletion runs in onDialogResult on
                    // the positive button.
                    String deleteAllDialogText = getString(R.string.flashcard_main_delete_all_dialog);
                    CommonDialogText.show(this, deleteAllDialogText,
                                                    DialogTag.TAG_FLASHCARDS_DIALOG_DELETE_ALL);
                    break;
            }
        }
    }

    /**
     * Static so that other activities can call it. It returns true for non-trial builds and for a
     * valid trial; otherwise it shows the purchase screen and returns false.
     */
    static boolean checkTrialValid(final ActionBarActivity who) {
        boolean result = true;

        if (LaunchApplication.isTrialBuild() && !TrialManager.getInstance().isValid()) {
            ProductNavigator.showPurchaseScreen(who);
            result = false;
        }

        return result;
    }

    private void showFragmentByType(final Fragment fragment) {
        showFragment(fragment, fragment.getClass().getCanonicalName());
    }

    /**
     * The check uses the class name as the tag, so another instance of the same class also counts
     * as shown.
     */
    private boolean isFragmentShown(final Fragment fragment) {
        return getSupportFragmentManager().findFragmentByTag(fragment.getClass().getCanonicalName()) != null;
    }

    @Override
    protected final void initDrawer(View drawerLayout) {
        super.initDrawer(drawerLayout);
        // Opened as a child, the activity only sets the default icon when the brand does not
        // configure the home button.
        if (isOpenedAsChild()) {
            if (!BrandSpecs.forCurrentBrand().configureHomeButton(this)) {
                getSupportActionBar().setIcon(LaunchApplication.getIconProvider().getDefaultIcon());
            }
        } else if (settingsFragment != null) {
            getDrawer().setListener(new MainDrawerListener(this));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 42 reloads the settings boxes. Codes 4242 and 1 clear the panels, but only
        // when the provider has no boxes left.
        if (requestCode == 42) {
            settingsFragment.reloadBoxes();
        } else if ((requestCode == 4242 || requestCode == 1)
                && LaunchApplication.getInstance().getFlashcards().getProvider().getBoxes().isEmpty()) {
            removeFragments();
        }
    }

    protected final void removeFragments() {
        // The main fragment refreshes first. In two-pane mode each panel fragment is removed in
        // its own transaction, only when its class tag is present; the fields keep their
        // references.
        mainFragment.refreshState();
        if (DeviceUtils.isTwoPanes()) {
            if (getSupportFragmentManager().findFragmentByTag(FCSettingsFragment.class.getCanonicalName()) != null) {
                getSupportFragmentManager().beginTransaction().remove(settingsFragment).commit();
            }
            if (getSupportFragmentManager().findFragmentByTag(FCQuizFragment.class.getCanonicalName()) != null) {
                getSupportFragmentManager().beginTransaction().remove(quizFragment).commit();
            }
        }
    }

    @Override
    public final void resetPanels() {
        removeFragments();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The result is ignored; the point is to show the purchase screen on every resume while
        // the trial is invalid.
        checkTrialValid(this);
    }

    /**
     * The messages for the given type are built by the factory and travel to the dialog in its
     * arguments. The type's string is used as the tag. In two-pane mode the dialog is embedded in
     * the right panel; otherwise it is shown as a floating dialog.
     */
    public final void showCambridgeDialog(DialogType type) {
        CambridgeFCDialog dialog = new CambridgeFCDialog();
        DialogMessages messages = CambridgeDialogFactory.create(type);

        Bundle args = new Bundle();
        args.putSerializable("DIALOG_MESSAGES", messages);
        dialog.setArguments(args);

        if (DeviceUtils.isTwoPanes()) {
            showFragment(dialog, type.toString());
        } else {
            dialog.show(getSupportFragmentManager(), type.toString());
        }
    }

    /**
     * Replacing is skipped when a fragment tagged with this fragment's canonical class name is
     * already present.
     */
    private void showFragment(Fragment fragment, String tag) {
        if (!isFragmentShown(fragment)) {
            getSupportFragmentManager().beginTransaction().replace(R.id.right_panel, fragment, tag)
                    .commit();
        }
    }

    @Override
    public void onDialogButtonClick(CambridgeFCDialog dialog, CambridgeDialogButton clickedButton) {
        // Button id 251 only dismisses the dialog. For other buttons, the HOW_MAKE_CARDS and
        // NO_CARDS_ADDED types close this activity, while CANT_START_QUIZ opens settings as a
        // panel or an activity. Any other type leaves the dialog open.
        if (251 == clickedButton.id) {
            dialog.dismiss();
        } else {
            DialogType dialogType = dialog.getMessages().type;
            if ((DialogType.HOW_MAKE_CARDS == dialogType)
                  || (DialogType.NO_CARDS_ADDED == dialogType)) {
                dialog.dismiss();
                this.finish();
            } else if (DialogType.CANT_START_QUIZ == dialogType) {
                dialog.dismiss();
                if (DeviceUtils.isTwoPanes()) {
                    showFragmentByType(getOrCreateSettingsFragment(null));
                } else {
                    FCSettingsActivity.start(this);
                }
            }
        }
    }

    @Override
    public final void onDialogResult(DialogTag dialogTag, int whichButton, Bundle data) {
        // Positive results perform the action encoded in the dialog tag. Neutral results act only
        // on the sign-in tag, by showing the user guide, and any other button is ignored.
        switch (whichButton) {
            case DialogInterface.BUTTON_POSITIVE: {
                switch (dialogTag) {
                    case TAG_FLASHCARDS_DIALOG_STOP_QUIZ_BACK_PRESSED: {
                        finish();
                        break;
                    }
                    case TAG_FLASHCARDS_DIALOG_SHOW_TRAINER:
                        new HelpDialog(this).show();
                        break;
                    case TAG_FLASHCARDS_DIALOG_VOKABELTRAINER_SIGNIN: {
                        if (NetworkUtils.isOnline(this)) {
                            // The task runs on the shared thread pool and is kept in loadTask so
                            // that onStop can abort it. When offline, a toast is shown and no task
                            // starts.
                            loadTask = new SignInTask(this, this);
                            loadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                        } else {
                            Toast.makeText(LaunchApplication.getInstance(), R.string.ivs_check_connection,
                                    Toast.LENGTH_SHORT).show();
                        }
                        break;
                    }
                    case TAG_FLASHCARDS_DIALOG_SHOW_NOMTRIX: {
                        // The external app is started in a new task if it is installed; otherwise
                        // its store page is opened.
                        Intent intent = this.getPackageManager()
                                .getLaunchIntentForPackage("com.nomtek");
                        if (intent != null) {
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            this.startActivity(intent);
                        } else {
                            NetworkUtils.openInMarket(this, "com.nomtek");
                        }
                        break;
                    }
                    case TAG_FLASHCARDS_DIALOG_STOP_QUIZ_SHOW_HOW_MAKE_CARD:
                        showCambridgeDialog(DialogType.HOW_MAKE_CARDS);
                        break;
                    case TAG_FLASHCARDS_DIALOG_DELETE_ALL: {
                        // Every box is deleted, then the panels that showed them are removed.
                        LaunchApplication.getInstance().getFlashcards().getProvider().deleteAll();
                        removeFragments();
                        break;
                    }
                    case TAG_FLASHCARDS_DIALOG_STOP_QUIZ_SHOW_SETTINGS: {
                        showFragmentByType(getOrCreateSettingsFragment(null));
                        break;
                    }
                    case TAG_FLASHCARDS_DIALOG_STOP_QUIZ_FOR_RESTART: {
                        // This matches the idle-quiz path in onMenuAction: a fresh quiz replaces
                        // the running one under the same tag.
                        quizFragment = new FCQuizFragment();
                        getSupportFragmentManager().beginTransaction()
                                .replace(R.id.right_panel,
                                         quizFragment,
                                         quizFragment.getClass()
                                                 .getCanonicalName())
                                .commit();

                        break;
                    }
                    case TAG_FLASHCARDS_DIALOG_STOP_QUIZ_SHOW_ICONS_HELP: {
                        showIconsDialog();
                        break;
                    }
                }
                break;
            }

            case DialogInterface.BUTTON_NEUTRAL: {
                switch (dialogTag) {
                    case TAG_FLASHCARDS_DIALOG_VOKABELTRAINER_SIGNIN: {
                        FCMainFragment.showUserGuide(this);
                        break;
                    }
                }
            }
        }
    }

    private void showQuitTestDialog(final DialogTag tag) {
        String quitTestText = getString(R.string.flashcard_main_quit_test_dialog);
        CommonDialogText.show(this, quitTestText, tag);
    }

    private void showIconsDialog() {
        CambridgeFCIconsDialog fcIconsDialog = new CambridgeFCIconsDialog();
        if (DeviceUtils.isTwoPanes()) {
            showFragment(fcIconsDialog, fcIconsDialog.getClass().getCanonicalName());
        } else {
            fcIconsDialog.show(getSupportFragmentManager(), fcIconsDialog.getClass().getCanonicalName());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        // check status of quiz when the home button is pressed
        if (android.R.id.home == item.getItemId() && isOpenedAsChild() && isQuizShowing()
               && QuizState.IN_PROGRESS == quizFragment.getState()) {
            // Leaving a child-opened activity during a quiz is confirmed first; the positive
            // button then calls finish.
            showQuitTestDialog(DialogTag.TAG_FLASHCARDS_DIALOG_STOP_QUIZ_BACK_PRESSED);
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled;
        // check status of quiz because of hardware backbutton
        if (keyCode == KeyEvent.KEYCODE_BACK && isQuizShowing()
                && QuizState.IN_PROGRESS == quizFragment.getState()) {
            // The back key is consumed while the quiz is in progress, so the activity closes only
            // if the dialog is confirmed.
            showQuitTestDialog(DialogTag.TAG_FLASHCARDS_DIALOG_STOP_QUIZ_BACK_PRESSED);
            handled = true;
        } else {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (loadTask != null) {
            // The task is aborted and dropped on every stop, so a sign-in does not continue after
            // the activity is hidden.
            loadTask.abort();
            loadTask = null;
        }
    }

    //==================== DrawerHost override ====================
    @Override
    public final DrawerItemType getCurrentItemType() {
        // Reports the flashcard entry to the drawer as the current item.
        return DrawerItemType.FLASHCARD;
    }

}
