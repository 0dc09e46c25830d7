package com.evrivo.dictionaries;

import com.torvibex.dictionary.LaunchApplication;
import com.evrivo.dictionaries.data.ProductInfo;
import com.evrivo.dictionaries.data.DictionaryState;

/**
 * Keeps the drawer's state across rebuilds: which groups are open and which entry is selected.
 */
public final class DrawerHelper {

    // remembers whether the group is open
    static void saveExpanded(boolean expanded, DrawerItem group) {
        DrawerController.preferences.edit().putBoolean("expanded_" + group.type.key, expanded).apply();
    }

    /**
     * Reopens the groups that were open and selects the saved entry in the new adapter.
     */
    static void restoreSelection(DrawerController controller) {
        DrawerAdapter adapter = controller.adapter;
        for (int i = 0; i < adapter.getGroupCount(); i++)
            if (adapter.getItem(i).hasChildren() && DrawerController.preferences.getBoolean("expanded_" + adapter.getItem(i).type.key, false))
                controller.drawerList.expandGroup(i);
        String key = DrawerController.preferences.getString("lw", null);
        String dataKey = DrawerController.preferences.getString("lw_data", null);
        controller.selectedItem = null;
        for (DrawerItemType type : DrawerItemType.values())
            if (type.key.equals(key))
                select(controller, type, dataKey);
    }

    /**
     * Selects the first entry of the type whose data has the key, else (or with no key) the first
     * entry of the type; false when the drawer has none.
     */
    static boolean select(DrawerController controller, DrawerItemType type, String dataKey) {
        return find(controller, type, dataKey) || (dataKey != null && find(controller, type, null));
    }

    static boolean find(DrawerController controller, DrawerItemType type, String dataKey) {
        for (DrawerItem group : controller.adapter.items) {
            DrawerItem found = matches(group, type, dataKey) ? group : null;
            for (int i = 0; found == null && i < group.children.size(); i++)
                if (matches(group.children.get(i), type, dataKey))
                    found = group.children.get(i);
            if (found != null) {
                controller.selectedItem = found;
                DrawerAdapter.expandAndSelect(controller.adapter, found);
                return true;
            }
        }
        return false;
    }

    static boolean matches(DrawerItem item, DrawerItemType type, String dataKey) {
        return item.type == type && (dataKey == null || dataKey.equals(keyOf(item.data)));
    }

    static String keyOf(Object data) {
        if (data instanceof ProductInfo)
            return ((ProductInfo) data).id;
        if (data instanceof DictionaryState)
            return ((DictionaryState) data).key;
        return null;
    }

    /**
     * With nothing selected yet, selects the entry of the screen the host shows (for a product, the
     * current product's entry); true when that changed the selection.
     */
    public static boolean selectCurrentEntry(DrawerController controller) {
        if (controller.selectedItem != null)
            return false;
        DrawerItemType type = ((DrawerHost) controller.activity).getCurrentItemType();
        return type != null && select(controller, type, type == DrawerItemType.MY_DICTIONARIES_PRODUCT ? keyOf(LaunchApplication.getCurrentProduct()) : null);
    }

    /**
     * A product drawer marks the current product's entry when the host shows a product.
     */
    public static boolean checkProductDrawer(DrawerController controller) {
        ProductInfo product = LaunchApplication.getCurrentProduct();
        if (((DrawerHost) controller.activity).getCurrentItemType() == DrawerItemType.MY_DICTIONARIES_PRODUCT && product != null
                && (controller.selectedItem == null || controller.selectedItem.type != DrawerItemType.MY_DICTIONARIES_PRODUCT))
            return select(controller, DrawerItemType.MY_DICTIONARIES_PRODUCT, product.id);
        return selectCurrentEntry(controller);
    }

    /**
     * The study drawer marks the study entry of the screen the host shows.
     */
    public static boolean checkStudyDrawer(DrawerController controller) {
        DrawerItemType type = ((DrawerHost) controller.activity).getCurrentItemType();
        if (type != null && (controller.selectedItem == null || controller.selectedItem.type != type))
            return select(controller, type, null);
        return false;
    }
}
