/*
 * Builds a list of products from AppSettings, filtered by the intent extras, and shows their
 * titles in a plain ListView. Tapping a row opens the product through ProductNavigator when
 * ProductAccess allows it, otherwise its ProductActivity page. A pending OPEN_PRODUCT_DESCRIPTION
 * action is consumed at start and opens that product's page.
 */
package com.evrivo.dictionaries;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.torvibex.ActionBarActivity;
import com.evrivo.branding.BrandSpecs;
import com.evrivo.dictionaries.data.AppSettings;
import com.evrivo.dictionaries.data.ProductInfo;
import com.evrivo.dictionaries.data.DictionaryState;

import java.util.ArrayList;

/**
 * The dictionary catalog: the installed dictionaries ("drawer_type" MY_DICTIONARIES_MANAGE) or the
 * catalog's dictionaries in a state ("state" key, all by default). A usable dictionary opens when
 * tapped, any other its product page; a product description left pending opens at once.
 */
public class CatalogActivity extends ActionBarActivity {
    final ArrayList<ProductInfo> products = new ArrayList<ProductInfo>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing or different drawer_type value leaves manage false.
        boolean manage = DrawerItemType.MY_DICTIONARIES_MANAGE.name().equals(getIntent().getStringExtra("drawer_type"));
        DictionaryState state = DictionaryState.ALL;
        // A missing or unknown state key keeps ALL.
        for (DictionaryState s : DictionaryState.values())
            if (s.key.equals(getIntent().getStringExtra("state")))
                state = s;
        ArrayList<CharSequence> names = new ArrayList<CharSequence>();
        for (ProductInfo p : AppSettings.getInstance().getProducts()) {
            // Hidden products are always left out; manage mode keeps the installed ones, otherwise
            // the state decides.
            if (!p.isHidden() && (manage ? p.isInstalled() : state.includes(p))) {
                // products and names grow together, so a list position is also an index into
                // products.
                products.add(p);
                names.add(p.getTitle(" ", false));
            }
        }
        setTitle(manage ? getString(R.string.drawer_title_manage) : BrandSpecs.forCurrentBrand().getStateLabel(this, state));
        ListView list = new ListView(this);
        // With an id, the ListView can save and restore its scroll state when the activity is
        // recreated.
        list.setId(R.id.catalog_list);
        list.setAdapter(new ArrayAdapter<CharSequence>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener(new ProductClick(this));
        setContentView(list);
        // take() removes the pending action, so it opens only once; its payload is expected to be
        // a ProductInfo.
        if (PendingAction.isPending(PendingAction.OPEN_PRODUCT_DESCRIPTION))
            openProduct((ProductInfo) PendingAction.take().second);
    }

    void openProduct(ProductInfo product) {
        startActivity(new Intent(this, ProductActivity.class).putExtra("product_id", product.id).putExtra("from_catalog", true));
    }

    static final class ProductClick implements AdapterView.OnItemClickListener {
        final CatalogActivity activity;

        ProductClick(CatalogActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            ProductInfo product = activity.products.get(position);
            if (ProductAccess.isAccessible(product))
                ProductNavigator.navigate(null, activity, DrawerItemType.MY_DICTIONARIES_PRODUCT, product);
            else
                activity.openProduct(product);
        }
    }
}
