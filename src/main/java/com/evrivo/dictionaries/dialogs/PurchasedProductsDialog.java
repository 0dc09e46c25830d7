/*
 * Casts its options to PurchasedProductsOptions, so it must be shown with them. Builds a padded
 * vertical list: the message when there is one, then either numbered instruction steps or one line
 * per bought dictionary.
 */
package com.evrivo.dictionaries.dialogs;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrivo.dictionaries.data.ProductInfo;

/**
 * Lists the bought dictionaries or, in more-instruction mode, the numbered restore steps.
 */
public class PurchasedProductsDialog extends CommonDialogFragment {

    @Override
    protected View createContentView(Context context) {
        // Any other DialogBuilder makes this cast throw a ClassCastException.
        PurchasedProductsOptions opts = (PurchasedProductsOptions) options;
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setPadding(pad, pad, pad, pad);
        String message = opts.getMessage(context);
        // A null message is left out, so no empty line is added.
        if (message != null) {
            TextView text = new TextView(context);
            text.setText(message);
            list.addView(text);
        }
        if (opts.moreInstruction) {
            for (int i = 0; i < opts.instructions.size(); i++) {
                TextView line = new TextView(context);
                // Numbering starts at 1: the steps ["Open settings", "Tap restore"] show as "1.
                // Open settings" and "2. Tap restore".
                line.setText((i + 1) + ". " + opts.instructions.get(i));
                list.addView(line);
            }
        } else {
            // dictionaries defaults to an empty array, so if none are set only the message is
            // shown.
            for (ProductInfo dictionary : opts.dictionaries) {
                TextView line = new TextView(context);
                line.setText(dictionary.getTitle(" ", false));
                list.addView(line);
            }
        }
        return list;
    }
}
