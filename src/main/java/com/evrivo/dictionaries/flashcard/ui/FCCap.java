/*
 * Runs without any UI. onCreate opens the document the picker returned, importFrom parses it, and
 * the activity finishes at once with RESULT_OK and a result Intent whose extras describe the
 * outcome. Parsing checks the header and the product first, and only a file made for the current
 * product is read further. The file is read completely before any box is added, so a malformed
 * line leaves the stored boxes untouched. Accepted boxes get new ids through FlashCardProvider.add
 * and are written by one save.
 */
package com.evrivo.dictionaries.flashcard.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.torvibex.dictionary.LaunchApplication;
import com.evrivo.dictionaries.data.AppSettings;
import com.evrivo.dictionaries.flashcard.FlashCardProvider;
import com.evrivo.dictionaries.flashcard.FlashcardExporter;
import com.evrivo.dictionaries.flashcard.model.CardBox;
import com.evrivo.dictionaries.flashcard.model.Flashcard;
import com.evrivo.dictionaries.flashcard.model.FlashcardEntry;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Imports the flashcard file the picker chose (extra "data", the picker's result Intent) and
 * answers RESULT_OK with: "exceptionWas" + "error" = error_one (unreadable), error_two (not a
 * flashcard file) or another_container (made by a product this app does not know); else
 * "productIdInFile" = the file's product when it is another known product (nothing imported),
 * or null once the boxes were added and stored.
 */
public class FCCap extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The picker's result arrives as a nested Intent, and its data URI names the file.
        Intent picked = getIntent().getParcelableExtra("data");
        Intent result = new Intent();
        try {
            // A missing "data" extra throws NullPointerException here, which the catch below
            // reports as error_one.
            InputStream in = getContentResolver().openInputStream(picked.getData());
            try {
                importFrom(new BufferedReader(new InputStreamReader(in, "UTF-8")), result);
            } finally {
                in.close();
            }
        } catch (IOException | RuntimeException e) {
            // A fresh Intent replaces the result, dropping any extras importFrom had already set.
            result = new Intent().putExtra("exceptionWas", true).putExtra("error", "error_one");
        }
        // RESULT_OK is sent in every case; callers read success or failure from the extras only.
        setResult(RESULT_OK, result);
        finish();
    }

    private void importFrom(BufferedReader reader, Intent result) throws IOException {
        String line = reader.readLine();
        String product = null;
        // The second line is read only when the header matched; a missing header or a missing
        // product line leaves product null.
        if (FlashcardExporter.HEADER.equals(line) && (line = reader.readLine()) != null && line.startsWith("product\t")) {
            product = FlashcardExporter.unescape(line.substring("product\t".length()));
        }
        if (product == null) {
            result.putExtra("exceptionWas", true).putExtra("error", "error_two");
            return;
        }
        // No current product compares as the empty string, matching what the exporter writes in
        // that case.
        String current = LaunchApplication.getCurrentProduct() != null ? LaunchApplication.getCurrentProduct().id : "";
        // Nothing from another product is imported here: a known product's id goes back to the
        // caller, and an unknown one gives another_container.
        if (!product.equals(current)) {
            if (AppSettings.getInstance().findDictionary(product) != null) {
                result.putExtra("productIdInFile", product);
            } else {
                result.putExtra("exceptionWas", true).putExtra("error", "another_container");
            }
            return;
        }
        List<CardBox> boxes = new ArrayList<CardBox>();
        while ((line = reader.readLine()) != null) {
            // Limit -1 keeps trailing empty fields, so "box" followed by a tab splits into two
            // fields and gives a box with an empty name.
            String[] f = line.split("\t", -1);
            if (f[0].equals("box") && f.length == 2) {
                boxes.add(new CardBox(0, FlashcardExporter.unescape(f[1])));
            } else if (f[0].equals("card") && (f.length == 6 || f.length == 9) && !boxes.isEmpty()) {
                // Nine fields mean an entry, with indexes 6 to 8 holding list index, word and link
                // id in the exporter's order.
                FlashcardEntry entry = f.length == 9 ? new FlashcardEntry(Integer.parseInt(f[6]),
                        FlashcardExporter.unescape(f[7]), Integer.parseInt(f[8])) : null;
                Flashcard card = new Flashcard(FlashcardExporter.unescape(f[1]), FlashcardExporter.unescape(f[2]), entry);
                // setState clamps the value, so a stored 7 becomes 2.
                card.setState(Integer.parseInt(f[3]));
                card.setSelected(f[4].equals("1"));
                card.setMarked(f[5].equals("1"));
                boxes.get(boxes.size() - 1).getCards().add(card);
            } else if (!line.isEmpty()) {
                result.putExtra("exceptionWas", true).putExtra("error", "error_two");
                return;
            }
        }
        FlashCardProvider provider = LaunchApplication.getInstance().getFlashcards().getProvider();
        // add replaces the placeholder id 0 with the next free id.
        for (CardBox box : boxes) provider.add(box);
        provider.save();
        // The key is present but null, which tells the caller the import finished, as opposed to a
        // returned product id.
        result.putExtra("productIdInFile", (String) null);
    }
}
