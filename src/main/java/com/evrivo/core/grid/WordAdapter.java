/*
 * Base adapter over a Dictionary: item counts and items come from the dictionary, and subclasses
 * supply the item view in createItemView and the binding in bindItem. bindView creates or reuses a
 * view whose tag holds its ItemViewHolder, can recycle the holder, then binds the item and sets a
 * brand-specific background. Both getView and WordGridView's RefreshTask go through bindView.
 * createPlaceholder is a delayed alternative that fills an empty container later through
 * ItemPopulator.
 */
package com.evrivo.core.grid;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.torvibex.ActionBarActivity;
import com.evrivo.branding.BrandSpecs;
import com.evrivo.core.Dictionary;
import com.evrivo.core.ItemViewFactory;
import com.evrivo.core.WordItem;
import com.evrivo.dictionaries.util.FontLoader;
import com.evrivo.dictionaries.util.FontSpan;
import com.evrivo.widget.HalfSelectionAwareLinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter to wrap words from dictionary.
 *
 */
public abstract class WordAdapter extends BaseAdapter {
	
	public ActionBarActivity activity;
	
	protected Dictionary dictionary;
	
	protected DisplayMode displayMode = DisplayMode.Undefined;
	
	protected LayoutInflater inflater;
	
	/**
	 * When true, bindView calls the holder's recycle before every bind, including when the item is
	 * null.
	 */
	protected boolean autoRecycle = true;
	
	protected LayoutMode layoutMode = LayoutMode.UNDEFINED;

    /**
     * Passed as the last argument to every dictionary lookup in getWordItem; it is true from
     * construction until a subclass calls setReady.
     */
    private boolean ready;

	public WordAdapter(ActionBarActivity activity, Dictionary dictionary) {
		this.activity = activity;
		this.dictionary = dictionary;
		inflater = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        ready = true;
	}
	
	/**
	 * The tag holds a holder only on views created here, so a convertView must come from an
	 * earlier bindView call, or the cast to ItemViewHolder fails.
	 */
	public View bindView(int position, WordItem item, View convertView) {
		ItemViewHolder holder;
		if (convertView == null) {
			convertView = createItemView();
			holder = new ItemViewHolder(activity, convertView);
			convertView.setTag(holder);
		} else {
			holder = (ItemViewHolder) convertView.getTag();
		}
		if (autoRecycle) {
			holder.recycle();
		}
		// A null item leaves the view unbound and its background unchanged, though it is still
		// recycled when autoRecycle is set.
		if (item != null) {
			bindItem(position, holder, item);
			setItemBackground(convertView, item, position);
		}
		return convertView;
	}
	
	protected abstract View createItemView();

    public static Spannable createStyledText(CharSequence text, Context context, boolean italic, boolean bold)
    {
        Spannable spannableText;
        // Text that is already Spannable gets the spans added in place and is returned as the same
        // object; any other text is copied into a new SpannableString.
        if(text instanceof  Spannable)
            spannableText = (Spannable) text;
        else
            spannableText = new SpannableString(text);
        List<Object> styles = new ArrayList<Object>(2);
        Typeface typeface = FontLoader.getTypeface(context, bold, italic);
        FontSpan fontSpan = new FontSpan(typeface);
        styles.add(fontSpan);
        // The style follows both flags: for example, italic true and bold false gives ITALIC, and
        // both true gives BOLD_ITALIC.
        styles.add(new StyleSpan(italic ? (bold ? Typeface.BOLD_ITALIC : Typeface.ITALIC) : (bold ? Typeface.BOLD : Typeface.NORMAL)));
        // Both spans cover the whole text. Empty text gets zero-length spans.
        for(Object style : styles)
            spannableText.setSpan(style, 0, spannableText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableText;
    }
	
	public abstract void bindItem(int position, ItemViewHolder holder, WordItem item);
	
	public abstract ItemViewFactory getItemViewFactory();
	
	final public DisplayMode getDisplayMode() {
		return displayMode;
	}
	
	final public void setDisplayMode(DisplayMode displayMode) {
		this.displayMode = displayMode;
	}
	
	final public Dictionary getDictionary() {
		return dictionary;
	}
	
	final protected void setItemBackground(View itemView, WordItem item, int position) {
		itemView.setBackgroundDrawable(BrandSpecs.forCurrentBrand().createItemBackground(item, activity, dictionary, position));
	}
	
	protected final void setReady(boolean ready) {
		this.ready = ready;
	}	
	
	public WordItem getWordItem(int position) {
		return dictionary.itemByText(null, position, false, ready);
	}

    /**
	 * Creates an empty container for a word item.
	 * The container is filled with the item view a little
	 * later, with a delay that grows with the position.
	 */
	protected final View createPlaceholder(Context context, int position, WordItem item) {
		ViewGroup itemContainer = new HalfSelectionAwareLinearLayout(context);
		
		ItemPopulator populator = new ItemPopulator(this, context, itemContainer, item, position);
		// The delay is 7 ms per position: for example, position 20 is filled after 140 ms and
		// position 0 on the next pass of the message queue, so earlier positions fill first.
		itemContainer.postDelayed(populator, position * 7);
		
		return itemContainer;
	}
	
	@Override
	public int getCount() {
		return dictionary.countWords();
	}

	@Override
	public Object getItem(int position) {
		return getWordItem(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return bindView(position, getWordItem(position), convertView);
	}
	
	public final LayoutMode getLayoutMode() {
		return layoutMode;
	}
}
