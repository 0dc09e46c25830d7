/*
 * Replaces the base content with a padded vertical list: the message first, then one indented line
 * per product title. Products are read only when the options are a ProductDialogBuilder; any other
 * DialogBuilder shows just the message.
 */
package com.evrivo.dictionaries.dialogs;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrivo.dictionaries.data.ProductInfo;

/**
 * A dialog with its message followed by one line per product of a ProductDialogBuilder.
 */
public class CommonDialogProductList extends CommonDialogFragment {

    @Override
    protected View createContentView(Context context) {
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setPadding(pad, pad, pad, pad);
        TextView message = new TextView(context);
        // Added even when null, leaving an empty first line.
        message.setText(options.getMessage(context));
        list.addView(message);
        if (options instanceof ProductDialogBuilder) {
            for (ProductInfo product : ((ProductDialogBuilder) options).products) {
                TextView line = new TextView(context);
                // A full pad on the left and half a pad above set each product under the message
                // as an indented list.
                line.setPadding(pad, pad / 2, 0, 0);
                line.setText(product.getTitle(" ", false));
                list.addView(line);
            }
        }
        return list;
    }
}
