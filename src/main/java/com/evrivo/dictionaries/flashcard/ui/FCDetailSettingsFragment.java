/*
 * Shows the cards of one flashcard box in a grid, lets the user select, deselect or remove them,
 * and writes the box back through the application's flashcard provider. onCreateView picks the
 * box, builds one FlashCardItem per card and hands that list to the FlashCardManager singleton.
 * Every item's click listener shares a single CardWebView helper. Click broadcasts are received
 * only between onStart and onStop, and onStop also saves the box. onDestroy stops the manager and
 * releases the items and the web view helper, so it relies on onCreateView having built them.
 */
package com.evrivo.dictionaries.flashcard.ui;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;

import com.torvibex.dictionary.LaunchApplication;
import com.evrivo.branding.BrandSpecs;
import com.evrivo.branding.BrandingStyle;
import com.evrivo.dictionaries.R;
import com.evrivo.dictionaries.flashcard.FlashCardManager;
import com.evrivo.dictionaries.flashcard.FlashCardProvider;
import com.evrivo.dictionaries.flashcard.data.FlashCardItem;
import com.evrivo.dictionaries.flashcard.model.CardBox;
import com.evrivo.dictionaries.flashcard.ui.adapter.CardListAdapter;
import com.evrivo.dictionaries.flashcard.ui.widget.CardWebView;

import java.util.ArrayList;
import java.util.List;

public class FCDetailSettingsFragment extends Fragment {

    private FlashCardManager cardManager;

    private CardBox cardBox;

    /**
     * Built once in onCreateView with the same order as the box's cards. It stays null until then,
     * which is why onDestroy checks it before releasing.
     */
    List<FlashCardItem> cardItems;

    LaunchMode launchMode;

    CardWebView webViewHelper;

    CardListAdapter adapter;

    MenuItem selectAllItem;

    private final BroadcastReceiver itemClickReceiver = new HolderClickReceiver(this);

    /**
     * Both values go into the arguments bundle so that onCreateView can read them back under the
     * same keys. The box id is ignored when the mode is ADD_CARDS.
     */
    public static FCDetailSettingsFragment newInstance(long initialBoxId, LaunchMode launchMode) {
        FCDetailSettingsFragment fragment = new FCDetailSettingsFragment();
        Bundle args = new Bundle();
        args.putLong("INITIAL_FLASHCARD_BOX_ID", initialBoxId);
        args.putSerializable("LAUNCH_MODE", launchMode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // A missing launch mode fails with IllegalArgumentException before any box lookup or view
        // inflation.
        launchMode = (LaunchMode) getArguments().getSerializable("LAUNCH_MODE");
        if (launchMode == null) {
            throw new IllegalArgumentException(
                    "Arguments for " + getClass().getCanonicalName() + " must contains "
                            + LaunchMode.class.getCanonicalName());
        }
        // In ADD_CARDS mode the box is the provider's tmpBoxForAdding field, which must be set
        // before this fragment is created. In every other mode the id from the arguments is passed
        // to getBox.
        final boolean isEditFromCambridgeDialog = launchMode == LaunchMode.ADD_CARDS;
        if (isEditFromCambridgeDialog) {
            cardBox = LaunchApplication.getInstance().getFlashcards().getProvider().tmpBoxForAdding;
            if (cardBox == null) {
                throw new IllegalStateException("Missing init FlashCardProvider.tmpBoxForAdding ");
            }
        } else {
            long boxId = getArguments().getLong("INITIAL_FLASHCARD_BOX_ID");
            cardBox = LaunchApplication.getInstance().getFlashcards().getProvider().getBox(boxId);
        }

        View rootView;
        rootView = inflater.inflate(R.layout.mflashcard_detail_settings_view, container, false);

        final GridView gridView = (GridView) rootView.findViewById(R.id.cards_grid);
        // Clearing the layout transition makes the grid re-lay itself out without animated
        // transitions when items change.
        gridView.setLayoutTransition(null);
        final WebView webView = (WebView) rootView.findViewById(R.id.flash_card_web_view1);
        webViewHelper = new CardWebView(webView);

        // One helper is passed to every item's click listener, so all cards share this fragment's
        // single WebView.
        cardItems = buildCards(webViewHelper);

        // A box with exactly one card gets a single column. With 0 or 2 or more cards the grid
        // uses AUTO_FIT and takes its column count from its width.
        if (cardItems.size() == 1) {
            gridView.setNumColumns(1);
        } else {
            gridView.setNumColumns(GridView.AUTO_FIT);
        }
        // Posting the runnable on the grid with a 50 ms delay runs it on the UI thread after this
        // method has returned, rather than inline.
        gridView.postDelayed(new GridLayoutRunnable(this, gridView), 50);

        cardManager = FlashCardManager.getInstance();
        // The shared manager receives this fragment's item list. onDestroy stops it only if this
        // line was reached.
        cardManager.setItems(cardItems);

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getView() must already be set, which holds after onCreateView; the style is applied
        // again here and in onViewCreated.
        updateGridStyle();
        // Pairs with the unregister in onStop, so item-click broadcasts reach this fragment only
        // while it is started.
        LocalBroadcastManager
                .getInstance(getActivity())
                .registerReceiver(itemClickReceiver,
                                  new IntentFilter("FC_HOLDER_ITEM_CLICK_BROADCAST"));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        updateGridStyle();
        setHasOptionsMenu(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // cardManager is set only once onCreateView has finished, so cardItems is built whenever
        // this branch runs.
        if (cardManager != null) {
            cardManager.stop();
            for (FlashCardItem flashCardItem : cardItems) {
                flashCardItem.release();
            }
        }
        if (webViewHelper != null && cardItems != null) {
            webViewHelper.stop();
            webViewHelper.release(cardItems);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(BrandSpecs.forCurrentBrand().getFlashcardMenuRes(getActivity()), menu);
        // In DETAIL_SETTINGS mode the info item, which opens the adding activity, is hidden. The
        // findItem check covers brand menus that have no such item.
        if ((launchMode == LaunchMode.DETAIL_SETTINGS) && (menu.findItem(R.id.info) != null)) {
            menu.findItem(R.id.info).setVisible(false);
        }
        selectAllItem = menu.findItem(R.id.select_all);
        // The flag passed is true when at least one card is unselected, for example false when all
        // 3 of 3 cards are selected.
        FCSettingsFragment.setSelectAllState(selectAllItem, !isAllSelected());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        if (item.getItemId() == R.id.select_all) {
            // This is a toggle: if every card is selected, all become unselected; otherwise all
            // become selected. For example, 2 of 3 selected gives false, so all 3 are set to true.
            // The old value passed at the end equals the new negated isAllSelected(), matching
            // onCreateOptionsMenu.
            boolean isAllSelected = isAllSelected();
            for (FlashCardItem flashCardItem : cardItems) {
                flashCardItem.getCard().setSelected(!isAllSelected);
            }
            LaunchApplication.getInstance().getFlashcards().getProvider().update(cardBox);
            LaunchApplication.getInstance().getFlashcards().getProvider().save();
            adapter.notifyDataSetChanged();
            FCSettingsFragment.setSelectAllState(item, isAllSelected);
        } else if (item.getItemId() == R.id.info) {
            FCAddingCardsActivity.start(this);
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Saving happens on every stop, before the receiver is removed.
        saveChanges();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(itemClickReceiver);
    }

    private List<FlashCardItem> buildCards(CardWebView webViewHelper) {
        List<FlashCardItem> cardItems = new ArrayList<FlashCardItem>();
        for (int i = 0; i < cardBox.getCards().size(); i++) {
            FlashCardItem flashCardItem = new FlashCardItem(cardBox.getCards().get(i), cardBox);
            cardItems.add(flashCardItem);
            // The listener finds its own item when tapped, so removing a card later does not
            // send the remaining items' taps to the wrong card.
            flashCardItem.setClickListener(new CardClickListener(this, webViewHelper));
        }
        return cardItems;
    }

    final void saveChanges() {
        // prepareForSave runs before isModified is read, so that check sees the prepared state.
        cardBox.prepareForSave();
        FlashCardProvider flashCardProvider = LaunchApplication.getInstance().getFlashcards().getProvider();
        // A box already in the provider is always updated. A box not yet in it is added only when
        // modified, so an unedited new box is never stored.
        if (cardBox.isModified() || flashCardProvider.contains(cardBox)) {
            if (flashCardProvider.contains(cardBox)) {
                flashCardProvider.update(cardBox);
            } else {
                flashCardProvider.add(cardBox);
            }
            flashCardProvider.save();
        }
    }

    /**
     * An empty list counts as all selected and returns true.
     */
    final boolean isAllSelected() {
        for (FlashCardItem flashCardItem : cardItems) {
            if (!flashCardItem.getCard().isSelected()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Items not in this fragment's list are ignored. Nothing here removes the item from cardItems
     * directly; the emptiness check below sees the list as adapter.remove leaves it.
     */
    public final void removeCard(FlashCardItem cardItem) {
        if (cardItems.indexOf(cardItem) >= 0) {
            cardItem.getCard().setAdded(false);
            cardBox.getCards().remove(cardItem.getCard());
            adapter.remove(cardItem);
            cardItem.release();
            // Removing the last card deletes the whole box from the provider by id, saves, and
            // closes the hosting activity. Otherwise the provider is saved and the select-all item
            // is refreshed.
            if (cardItems.isEmpty()) {
                LaunchApplication.getInstance().getFlashcards().getProvider().removeBox(cardBox.getId());
                LaunchApplication.getInstance().getFlashcards().getProvider().save();
                getActivity().finish();
            } else {
                LaunchApplication.getInstance().getFlashcards().getProvider().save();
                FCSettingsFragment.setSelectAllState(selectAllItem, !isAllSelected());
            }
        }
    }

    private void updateGridStyle() {
        BrandSpecs brandSpecs = BrandSpecs.forCurrentBrand();
        BrandingStyle brandingStyle = brandSpecs.getSettingsRoot();
        // A brand without a settings-root style leaves the grid unstyled.
        if (brandingStyle != null) {
            brandingStyle.applyStyle(true, getView().findViewById(R.id.cards_grid));
        }
    }

}
