package com.evrivo.core.persistent.restore;

import com.evrivo.core.Dictionary;
import com.evrivo.core.DictionarySession;
import com.evrivo.core.RecentDictionaries;

/** Puts an open session's dictionary back on the list (direction) last used. */
public final class StateRestorer
{
	private StateRestorer()
	{
	}

	public static void restore(DictionarySession session)
	{
		final Dictionary dictionary = session.getDictionary();
		final int list = RecentDictionaries.getDirection();
		if (dictionary != null && list >= 0 && list < dictionary.listCount())
		{
			dictionary.setCurrentList(list);
			dictionary.resetCursor();
		}
	}
}
