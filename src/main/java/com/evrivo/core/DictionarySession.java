package com.evrivo.core;

import android.content.Context;
import android.util.Log;

import com.evrivo.branding.BrandSpecs;
import com.evrivo.core.persistent.PersistentStorage;
import com.evrivo.dictionaries.data.ProductInfo;
import com.evrivo.wrappers.engine.JNIEngine;
import com.evrivo.wrappers.engine.WordPointer;
import com.torvibex.dictionary.LaunchApplication;

/**
 * The look-up session of the current product: opens its dictionary data into an engine (the demo
 * package when LaunchApplication.isDemo()), owns the Dictionary over it, and keeps the
 * item the user opened last, recording each opened item in the history where the brand keeps one.
 */
public class DictionarySession
{
	private final Context context;
	private final ProductInfo product;
	private LoadState state = LoadState.CLOSED;
	private boolean demo;
	private JNIEngine engine;
	private Dictionary dictionary;
	private DictionaryConfig config;
	private SearchContext searchContext;
	private WordItem currentItem;
	private final SoundManager soundManager = new SoundManager(this);

	public DictionarySession(Context context, ProductInfo product)
	{
		this.context = context.getApplicationContext();
		this.product = product;
	}

	/** Opens the product's data; the state is then AVAILABLE, or ERROR when it cannot be opened. */
	public synchronized LoadState open()
	{
		if (state == LoadState.AVAILABLE)
			return state;
		state = LoadState.LOADING;
		demo = LaunchApplication.isDemo();
		final JNIEngine opened = new JNIEngine();
		try
		{
			if (!WordBaseUtils.open(context, product, demo, null, opened))
			{
				state = LoadState.ERROR;
				return state;
			}
			LinkedMorphology morphology = null;
			if (WordBaseUtils.hasWordBase(product))
			{
				final WordBase wordBase = new WordBase(context, product);
				wordBase.load();
				morphology = wordBase.getHandle();
			}
			engine = opened;
			config = new DictionaryConfig(opened);
			dictionary = new Dictionary(context, opened, morphology, config, product.id);
			dictionary.switchToDefaultList();
			searchContext = new SearchContext(dictionary, config);
			state = LoadState.AVAILABLE;
		}
		catch (Exception e)
		{
			Log.e("DictionarySession", "Cannot open " + product.id, e);
			state = LoadState.ERROR;
		}
		return state;
	}

	/** Closes the dictionary and its engine. */
	public synchronized void close()
	{
		if (dictionary != null)
			dictionary.releaseResources();
		dictionary = null;
		engine = null;
		config = null;
		searchContext = null;
		currentItem = null;
		state = LoadState.CLOSED;
	}

	public synchronized boolean isOpened()
	{
		return state == LoadState.AVAILABLE;
	}

	/** The state; with reopen, a closed or failed session is opened again first. */
	public synchronized LoadState getState(boolean reopen)
	{
		if (reopen && state != LoadState.AVAILABLE)
			open();
		return state;
	}

	public ProductInfo getProduct()
	{
		return product;
	}

	public synchronized Dictionary getDictionary()
	{
		return dictionary;
	}

	/** The session's dictionary holds every list, so it serves any list id. */
	public synchronized Dictionary getDictionary(int wordlistId)
	{
		return dictionary;
	}

	/** The session's dictionary when the item comes from it, else null. */
	public synchronized Dictionary getDictionary(WordItem item)
	{
		return searchContext != null && searchContext.findDictionary(item.getLexic()) != null ? dictionary : null;
	}

	public synchronized JNIEngine getEngine()
	{
		return engine;
	}

	public synchronized SearchContext getSearchContext()
	{
		return searchContext;
	}

	public SoundManager getSoundManager()
	{
		return soundManager;
	}

	public ProductKind getCoreType()
	{
		return ProductKind.of(product);
	}

	/** The dictionary is open and the item's dictionary is this one. */
	public synchronized boolean isAvailable(int dictionaryId)
	{
		return isOpened() && searchContext.findDictionary(new WordItem.Lexic(dictionaryId, null)) != null;
	}

	/** Only the demo package of the dictionary is open (LaunchApplication.isDemo() when it was opened). */
	public synchronized boolean isLocked(int dictionaryId)
	{
		return isAvailable(dictionaryId) && demo;
	}

	/**
	 * The main-list entry a search, custom or auxiliary item stands for, or null when the item
	 * already is a main-list entry or no main-list entry belongs to it.
	 */
	public static WordPointer findPointer(Dictionary dictionary, WordItem item)
	{
		final int list = item.getRealListIndex();
		final int globalIndex = item.getRealGlobalIndex();
		if (list < 0 || globalIndex < 0 || list >= dictionary.listCount()
				|| dictionary.listAt(list).getType() == JNIEngine.eWordListType.DICTIONARY)
			return null;
		final WordPointer pointer = dictionary.realIndexes(list, globalIndex);
		return pointer.listIndex >= 0 && pointer.listIndex < dictionary.listCount() && pointer.localIndex >= 0
				&& dictionary.listAt(pointer.listIndex).getType() == JNIEngine.eWordListType.DICTIONARY ? pointer : null;
	}

	/** The main list of the item's direction; the default list when none has it. */
	public synchronized int getWordlistFor(WordItem item)
	{
		final Integer list = config.findListForPair(item.getLanguagePair());
		return list != null ? list : config.getDefaultList();
	}

	/** Makes the item the current one and records it in the history, where the brand keeps one. */
	public synchronized void openItem(WordItem item)
	{
		currentItem = item;
		if (!BrandSpecs.forCurrentBrand().isHistoryEnabled())
			return;
		PersistentStorage.init(context);
		PersistentStorage.getInstance().add(item);
	}

	public synchronized WordItem getCurrentItem()
	{
		return currentItem;
	}
}
