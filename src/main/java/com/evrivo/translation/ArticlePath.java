package com.evrivo.translation;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Where an article stands: the word list (position) and the ids from the top of that list down to
 * the entry, the last id being the entry's own index at its level. Read from deep-link URIs
 * (article?list=0&amp;path=3,1), also when a launch carries such a link in its extras.
 */
public final class ArticlePath {
    public final int position;
    public final List<Integer> path;

    public ArticlePath(int position, List<Integer> path) {
        this.position = position;
        this.path = Collections.unmodifiableList(new ArrayList<Integer>(path));
    }

    /** The entry's index at its level. */
    public int getIndex() {
        return path.get(path.size() - 1);
    }

    /** The ids of the levels above the entry. */
    public List<Integer> getParentPath() {
        return path.subList(0, path.size() - 1);
    }

    /**
     * Null when the link has no list or no readable path.
     */
    public static ArticlePath fromUri(Uri link) {
        final String list = link.getQueryParameter("list");
        final String ids = link.getQueryParameter("path");
        if (TextUtils.isEmpty(list) || TextUtils.isEmpty(ids)) {
            return null;
        }
        try {
            final List<Integer> path = new ArrayList<Integer>();
            for (String id : ids.split(",")) {
                path.add(Integer.valueOf(id.trim()));
            }
            return new ArticlePath(Integer.parseInt(list.trim()), path);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * The article link a launch carries under "KEY_BUNDLE_URI_LINK" (the link's text, as the deep
     * link gave it); null without one or when it names no article.
     */
    public static ArticlePath fromBundle(Bundle extras) {
        final String link = extras != null ? extras.getString("KEY_BUNDLE_URI_LINK") : null;
        return TextUtils.isEmpty(link) ? null : fromUri(Uri.parse(link));
    }
}
