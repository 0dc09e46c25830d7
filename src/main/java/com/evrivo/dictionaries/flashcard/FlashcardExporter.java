/*
 * Writes the card boxes to a UTF-8 text file in the app cache and provides the escaping that
 * FCCap's import reverses. The file holds HEADER, then a product line, then each box line followed
 * by its card lines. A card line has five fields after "card", plus list index, word and link id
 * when the card has an entry; the reader tells the two kinds apart by their field counts of 6 and
 * 9.
 */
package com.evrivo.dictionaries.flashcard;

import com.evrivo.dictionaries.flashcard.model.CardBox;
import com.evrivo.dictionaries.flashcard.model.Flashcard;
import com.torvibex.dictionary.LaunchApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.List;

/**
 * The flashcard file: a header line, the product the cards were made with, then one "box" line
 * per box followed by its "card" lines; fields are tab-separated, with \\, \t and \n escaped.
 */
public final class FlashcardExporter {
    /**
     * The import compares the first line with this exactly and rejects the file as error_two when
     * it differs.
     */
    public static final String HEADER = "EVRIVO-FLASHCARDS 1";

    private FlashcardExporter() {
    }

    /** Writes the boxes to export/flashcards.txt in the cache folder (the export provider's path). */
    public static File exportToFile(List<CardBox> boxes) {
        // The mkdirs result is not checked; if the folder is missing, opening the file fails and
        // surfaces as the IllegalStateException below.
        File dir = new File(LaunchApplication.getInstance().getCacheDir(), "export");
        dir.mkdirs();
        File file = new File(dir, "flashcards.txt");
        try {
            // UTF-8 is named explicitly so the import, which also reads UTF-8, gets the same
            // characters whatever the device default is.
            Writer out = new OutputStreamWriter(new FileOutputStream(file), "UTF-8");
            try {
                out.write(HEADER + "\n");
                // With no current product the field is empty, and the import compares it with its
                // own current product id, which is empty in the same case.
                out.write("product\t" + escape(LaunchApplication.getCurrentProduct() != null
                        ? LaunchApplication.getCurrentProduct().id : "") + "\n");
                for (CardBox box : boxes) {
                    out.write("box\t" + escape(box.getName()) + "\n");
                    for (Flashcard card : box.getCards()) {
                        // Selected and marked are written as 1 or 0, and the import treats only
                        // "1" as true.
                        out.write("card\t" + escape(card.getFront()) + "\t" + escape(card.getBack()) + "\t"
                                + card.getState() + "\t" + (card.isSelected() ? 1 : 0) + "\t" + (card.isMarked() ? 1 : 0));
                        if (card.getEntry() != null) {
                            out.write("\t" + card.getEntry().listIndex + "\t" + escape(card.getEntry().word)
                                    + "\t" + card.getEntry().linkId);
                        }
                        out.write("\n");
                    }
                }
            } finally {
                out.close();
            }
        } catch (IOException e) {
            // IO failures become an unchecked exception, so callers need no throws clause.
            throw new IllegalStateException("Cannot write " + file, e);
        }
        return file;
    }

    public static String escape(String s) {
        // Backslashes are doubled first so that the backslash added for a tab or newline is not
        // doubled again: a tab becomes backslash-t. A null string is written as empty, so a null
        // front reads back as "".
        return s == null ? "" : s.replace("\\", "\\\\").replace("\t", "\\t").replace("\n", "\\n");
    }

    public static String unescape(String s) {
        StringBuilder b = new StringBuilder();
        // Reverses escape by reading pairs: a backslash followed by t or n gives a tab or newline,
        // and followed by any other character gives that character, so two backslashes then t give
        // one backslash and a t, not a tab. A lone trailing backslash is kept as it is.
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '\\' && i + 1 < s.length()) {
                char n = s.charAt(++i);
                b.append(n == 't' ? '\t' : n == 'n' ? '\n' : n);
            } else {
                b.append(c);
            }
        }
        return b.toString();
    }
}
