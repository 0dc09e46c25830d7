package com.evrivo.dictionaries.spell_game;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torvibex.ActionBarActivity;
import com.torvibex.dictionary.LaunchApplication;
import com.evrivo.core.Dictionary;
import com.evrivo.core.DictionarySession;
import com.evrivo.core.WordItem;
import com.evrivo.dictionaries.MissingSoundDialog;
import com.evrivo.dictionaries.R;

import java.util.Random;

/**
 * The spelling game: a random headword of the current list is given by its translation (or its
 * first letter and length) and the player types it. Without the dictionary's sound package the
 * missing-sound dialog is offered once.
 */
public class SpellingGameStartActivity extends ActionBarActivity implements View.OnClickListener {
    /** True until the missing-sound dialog was built once. */
    public static boolean showSoundDialog = true;

    private final Random random = new Random();
    private String word;
    private TextView hintText;
    private EditText input;
    private TextView resultText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.spell_game_activity);
        hintText = (TextView) findViewById(R.id.spell_hint);
        input = (EditText) findViewById(R.id.spell_input);
        resultText = (TextView) findViewById(R.id.spell_result);
        findViewById(R.id.spell_check).setOnClickListener(this);
        restart();
    }

    /** A new round with a new word, after the sound data was (re)loaded. */
    public void restart() {
        DictionarySession session = LaunchApplication.getInstance().getSession();
        Dictionary dictionary = session.getDictionary();
        if (!session.getSoundManager().reload() && showSoundDialog) {
            new MissingSoundDialog(this, "SOUND").show();
        }
        input.setText(null);
        resultText.setText(null);
        int count = dictionary != null ? dictionary.countWords() : 0;
        if (count == 0) {
            word = null;
            hintText.setText(R.string.spell_game_no_words);
            return;
        }
        WordItem item = dictionary.itemByGlobalIndex(dictionary.currentList(), random.nextInt(count), true);
        word = item.getWord();
        hintText.setText(!TextUtils.isEmpty(item.getTranslation()) ? item.getTranslation()
                : getString(R.string.spell_game_letters, word.substring(0, 1), word.length()));
    }

    @Override
    public void onClick(View v) {
        if (word == null) return;
        if (input.getText().toString().trim().equalsIgnoreCase(word)) {
            restart();
            resultText.setText(R.string.spell_game_correct);
        } else {
            resultText.setText(getString(R.string.spell_game_wrong, word));
        }
    }
}
