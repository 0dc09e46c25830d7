package com.evrivo.dictionaries;

import android.view.View;

import com.torvibex.NavDrawerActivity;

import java.util.ArrayList;

/**
 * The alternative drawer: one flat list without groups, the entries of the grouped drawer in the
 * same order.
 */
public class DrawerListBase extends DrawerController {

    public DrawerListBase(NavDrawerActivity activity, View holder) {
        super(activity, holder);
    }

    @Override
    protected ArrayList<DrawerItem> buildItems() {
        ArrayList<DrawerItem> items = new ArrayList<DrawerItem>();
        addBaseItems(items);
        return items;
    }

    /**
     * Each group of the grouped drawer is replaced by its children; a group without children stays.
     */
    protected void addBaseItems(ArrayList<DrawerItem> items) {
        for (DrawerItem group : super.buildItems()) {
            if (group.hasChildren()) {
                for (DrawerItem child : group.children) {
                    child.parent = null;
                    items.add(child);
                }
            } else {
                items.add(group);
            }
        }
    }
}
