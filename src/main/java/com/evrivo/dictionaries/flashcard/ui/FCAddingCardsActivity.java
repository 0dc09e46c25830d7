/*
 * Shows one screen of text that explains how cards are added, with the text chosen by the current
 * brand. It has no layout file: the view is a padded TextView built in code.
 */
package com.evrivo.dictionaries.flashcard.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.torvibex.ActionBarActivity;
import com.evrivo.branding.BrandSpecs;
import com.evrivo.dictionaries.R;

/**
 * How cards are added: the brand's text on choosing translations for a card.
 */
public class FCAddingCardsActivity extends ActionBarActivity {
    public static void start(Fragment fragment) {
        fragment.startActivity(new Intent(fragment.getActivity(), FCAddingCardsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        // The padding comes from a dimension resource and is applied equally to all four sides.
        int padding = getResources().getDimensionPixelSize(R.dimen.flashcard_padding);
        text.setPadding(padding, padding, padding, padding);
        text.setText(BrandSpecs.forCurrentBrand().getFlashcardInfoRes());
        setContentView(text);
        getSupportActionBar().setTitle(R.string.flashcard_info);
    }
}
