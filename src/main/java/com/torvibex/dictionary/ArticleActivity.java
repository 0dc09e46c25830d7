/*
 * Shows one dictionary article in a TranslationFragment inside the drawer layout. On a first
 * creation it reads the list_type, list_num and idx extras and maps them to an overall list index.
 * It then sets that list as current, builds the word item, keeps its word as the title and hands
 * the article to the fragment. On recreation the tagged fragment is reused, and the title comes
 * back from the saved state for updateTitle. The drawer item type is read from the drawer_type
 * extra.
 */
package com.torvibex.dictionary;

import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import com.torvibex.ChildDrawerActivity;
import com.evrivo.branding.BrandSpecs;
import com.evrivo.core.Dictionary;
import com.evrivo.core.DictionarySession;
import com.evrivo.core.LoadState;
import com.evrivo.core.WordItem;
import com.evrivo.dictionaries.DrawerHost;
import com.evrivo.dictionaries.DrawerItemType;
import com.evrivo.dictionaries.R;
import com.evrivo.dictionaries.DrawerUtils;
import com.evrivo.dictionaries.util.DeviceUtils;

public class ArticleActivity extends ChildDrawerActivity implements DrawerHost {
    private String title;

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The spacer weight is applied only for the tablet layout, both here and in onCreate.
        if (BrandSpecs.forCurrentBrand().isTabletLayout()) {
            DeviceUtils.applySpacerWeight(this, R.dimen.left_right_spacer_weight_center);
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the article is not looked up again, so its title comes from the saved state.
        if (savedInstanceState != null) title = savedInstanceState.getString("title");
        // All setup is skipped when the activity is already finishing.
        if (!isFinishing()) {
            LaunchApplication application = (LaunchApplication) getApplication();
            final DictionarySession session = application.openSession(this);
            // Without an opened or available session there is no dictionary to read, so the screen
            // closes.
            if (!session.isOpened() && session.getState(false) != LoadState.AVAILABLE) {
                finish();
            } else {
                // The hardware volume keys adjust STREAM_MUSIC while this screen is shown.
                setVolumeControlStream(AudioManager.STREAM_MUSIC);
                final View view = getLayoutInflater().inflate(R.layout.mdrawer_layout, null);

                getLayoutInflater().inflate(R.layout.translation_activity,
                        (ViewGroup) view.findViewById(R.id.content_frame),
                        true);
                setContentView(view);

                if (BrandSpecs.forCurrentBrand().isTabletLayout()) {
                    DeviceUtils.applySpacerWeight(this, R.dimen.left_right_spacer_weight_center);
                }

                final String SHDD_TRANSLATION_FRAGMENT_TAG = "SHDD_TRANSLATION_FRAGMENT";
                TranslationFragment translationFragment = (TranslationFragment) getSupportFragmentManager()
                        .findFragmentByTag(SHDD_TRANSLATION_FRAGMENT_TAG);

                // A fragment found by its tag means the activity was recreated, so the article is
                // not requested again.
                if (translationFragment == null) {
                    translationFragment = new TranslationFragment();
                    getSupportFragmentManager()
                            .beginTransaction()
                            .add(R.id.translation_fragment, translationFragment, SHDD_TRANSLATION_FRAGMENT_TAG)
                            .commit();
                    final Dictionary d = session.getDictionary();
                    final Intent intent = getIntent();
                    final String listType = intent.getStringExtra("list_type");
                    final int listNum = intent.getIntExtra("list_num", 0);
                    final int idx = intent.getIntExtra("idx", 0);
                    // Map the n-th list of the requested type to its overall list index
                    Pair<Integer,Integer> totalIdx = new Pair<>(0,idx);
                    int typedIndex = 0;
                    for(int j=0; j<d.listCount(); j++) {
                        // Types are matched by comparing their toString form with the extra's
                        // string.
                        if (d.listAt(j).getType().toString().equals(listType)) {
                            if (typedIndex == listNum) {
                                totalIdx = new Pair<>(j,idx);
                                break;
                            } else {
                                typedIndex++;
                            }
                        }
                    }
                    // The current list is set before the word item is built from the same index
                    // pair.
                    d.setCurrentList(totalIdx.first);
                    final WordItem wi = Dictionary.createWordItem(totalIdx.first, totalIdx.second);
                    title = DrawerUtils.toArticleItem(wi).getWord();
                    Log.w("shdd", "setTitle: " + title);
                    translationFragment.showArticle(DrawerUtils.toArticleItem(wi));
                }
                initDrawer(view);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // This stores the value that onCreate restores when the article is not looked up again.
        outState.putString("title", title);
    }

    @Override
    protected final void updateTitle() {
        Log.w("shdd", "updateTitle: " + title);
        // The subtitle is cleared so that only the article word shows.
        getSupportActionBar().setTitle(title);
        getSupportActionBar().setSubtitle(null);
    }

    @Override
    public final DrawerItemType getCurrentItemType() {
        // The drawer_type extra must name a DrawerItemType constant, since Enum.valueOf throws for
        // a null or unknown name.
        return DrawerItemType.valueOf(getIntent().getStringExtra("drawer_type"));
    }
}
