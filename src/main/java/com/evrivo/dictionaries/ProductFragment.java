/*
 * Shows one dictionary's store page. onCreateView finds the product, and createProductView fills
 * in the name, the description, the brand's price label and an action button. The button's label
 * and ActionClick's branches test the same product states, so the label matches what a tap does.
 * createShortcut stands apart and asks the launcher, by broadcast, to add an icon that opens the
 * words screen on the product.
 */
package com.evrivo.dictionaries;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.torvibex.ActionBarActivity;
import com.torvibex.dictionary.LaunchApplication;
import com.torvibex.vending.PurchaseInfo;
import com.torvibex.dictionary.WordsActivity;
import com.evrivo.branding.BrandSpecs;
import com.evrivo.dictionaries.data.AppSettings;
import com.evrivo.dictionaries.data.ProductInfo;

/**
 * A product's page: name, description, price, and open (installed), download (free or bought) or
 * buy (in the store).
 */
public class ProductFragment extends Fragment {
    ProductInfo product;

    /**
     * Puts a home-screen shortcut that opens the product's words screen.
     */
    public static void createShortcut(Activity activity, ProductInfo product) {
        // ACTION_MAIN is set so the launcher starts the words screen like an app entry.
        Intent launch = new Intent(activity, WordsActivity.class).putExtras(WordsActivity.createLaunchBundle(product, -1, null))
                .setAction(Intent.ACTION_MAIN);
        // The shortcut's name is the same space-joined title the page shows, and its icon is the
        // product's icon resource from this app.
        activity.sendBroadcast(new Intent("com.android.launcher.action.INSTALL_SHORTCUT")
                .putExtra(Intent.EXTRA_SHORTCUT_INTENT, launch)
                .putExtra(Intent.EXTRA_SHORTCUT_NAME, product.getTitle(" ", false).toString())
                .putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, Intent.ShortcutIconResource.fromContext(activity, product.getIcon())));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without arguments or without a "product_id" value the page shows the current product
        // instead of looking one up.
        String id = getArguments() != null ? getArguments().getString("product_id") : null;
        product = id != null ? AppSettings.getInstance().findDictionary(id) : LaunchApplication.getCurrentProduct();
        return createProductView(inflater, container);
    }

    View createProductView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.product_page, container, false);
        CharSequence name = product.getTitle(" ", false);
        getActivity().setTitle(name);
        ((TextView) view.findViewById(R.id.product_name)).setText(name);
        ((TextView) view.findViewById(R.id.product_description)).setText(Html.fromHtml(product.getDescription()));
        ((TextView) view.findViewById(R.id.product_price)).setText(
                BrandSpecs.forCurrentBrand().getPriceLabel(getActivity(), PriceCache.getPrice(product)));
        Button action = (Button) view.findViewById(R.id.product_action);
        // The label is chosen from the product's state when the view is built and is not refreshed
        // later, which is why a purchase recreates the activity.
        if (product.isInstalled())
            action.setText(R.string.product_open);
        else if (product.isPurchased() || product.isRegistered())
            action.setText(R.string.download);
        else
            action.setText(R.string.product_buy);
        action.setOnClickListener(new ActionClick(this));
        return view;
    }

    /**
     * Opens an installed product, buys one not yet bought, else downloads its package.
     */
    static final class ActionClick implements View.OnClickListener {
        final ProductFragment fragment;

        ActionClick(ProductFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View v) {
            ProductInfo product = fragment.product;
            if (product.isInstalled()) {
                // An installed product is opened as if picked in the drawer, without a controller,
                // which opens it and brings the words screen to the front.
                ProductNavigator.navigate(null, fragment.getActivity(), DrawerItemType.MY_DICTIONARIES_PRODUCT, product);
            } else if (!product.isPurchased() && !product.isRegistered()) {
                // the store must report the purchase paid; otherwise nothing changes
                PurchaseInfo purchase = PurchaseInfo.purchase(product.id);
                if (purchase == null)
                    DialogHelper.showMessage(fragment.getActivity(), fragment.getString(R.string.product_not_bought), null);
                else {
                    LaunchApplication.getInstance().getAnalytics().trackPurchase(product, purchase, null);
                    // Recreating the activity rebuilds this page, so the label and the next tap
                    // follow the product's new state.
                    fragment.getActivity().recreate();
                }
            } else if (DictionaryManager.startDownload((ActionBarActivity) fragment.getActivity(), product, product.getFullPackage())) {
                // The button is disabled only when startDownload reports a started download, so it
                // cannot be asked for twice; a false result leaves the button enabled for another
                // try.
                v.setEnabled(false);
            }
        }
    }
}
