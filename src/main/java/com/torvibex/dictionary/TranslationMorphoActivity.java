/*
 * Shows, one per row, the morphology forms the open dictionary gives for the word passed in the
 * intent; onCreate builds the list, fills it once, then lets the current brand adjust the screen.
 */
package com.torvibex.dictionary;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.evrivo.branding.BrandSpecs;
import com.evrivo.core.DictionarySession;
import com.evrivo.core.WordForms;
import com.evrivo.morphology.MorphologyWordForm;
import com.torvibex.ActionBarActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The word forms screen: the forms the dictionary's morphology knows for the word given in the
 * "word" extra, one a row.
 */
public class TranslationMorphoActivity extends ActionBarActivity {
    public static final String EXTRA_WORD = "word";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ListView list = new ListView(this);
        setContentView(list);
        setTitle(BrandSpecs.forCurrentBrand().getMorphoFormsRes());

        final String word = getIntent().getStringExtra(EXTRA_WORD);
        final DictionarySession session = LaunchApplication.getInstance().getSession();
        // Forms are asked for only with a word and an open session; otherwise forms stays null and
        // the list is shown empty rather than failing.
        final WordForms forms = word != null && session != null && session.isOpened()
                ? session.getDictionary().morphologyForms(word) : null;
        final List<String> rows = new ArrayList<String>();
        if (forms != null) {
            for (MorphologyWordForm form : forms.forms) {
                rows.add(form.form);
            }
        }
        list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, rows));
        // Runs last, so the brand hook sees the title and the filled list already set.
        BrandSpecs.forCurrentBrand().onMorphoActivityCreated(this);
    }
}
