package com.evrivo.dictionaries;

import android.os.Bundle;

import com.torvibex.ActionBarActivity;

/**
 * A dictionary's store page (extra "product_id"), shown by ProductFragment.
 */
public class ProductActivity extends ActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.product_activity);
        if (savedInstanceState == null) {
            ProductFragment fragment = new ProductFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.product_container, fragment).commit();
        }
    }

    /**
     * True when the catalog list opened this page (so Back returns to it).
     */
    public boolean isOpenedFromCatalog() {
        return getIntent().getBooleanExtra("from_catalog", false);
    }
}
