/*
 * Handles taps in the language list. Every tap refreshes the price cache. A tap on a dictionary
 * row also records that dictionary as recent and opens the catalog screen with the force extra set
 * to true.
 */
package com.evrivo.branding.dialog;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.evrivo.core.RecentDictionaries;
import com.evrivo.dictionaries.CatalogActivity;
import com.evrivo.dictionaries.PriceCache;
import com.evrivo.dictionaries.ProductNavigator;

final class LangItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final LangsPictureDictionaryDialog dialog;
    final LangsAdapter adapter;
    
    LangItemClickListener(LangsPictureDictionaryDialog dialog, LangsAdapter adapter) {
        this.dialog = dialog;
        this.adapter = adapter;
    }

    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        PriceCache.update();
        // View type 1 marks a section header. Header rows carry no info, so for them only the
        // cache refresh runs.
        if (adapter.getItemViewType(position) != 1) {
            LangItem item = (LangItem)parent.getAdapter().getItem(position);
            RecentDictionaries.add(dialog.getActivity(), item.info);
            Intent intent = new Intent(dialog.getActivity(), CatalogActivity.class);
            intent.putExtra("force", true);
            ProductNavigator.open(dialog.getActivity(), intent);
        }
    }

}
