package com.evrivo.core;

import com.evrivo.morphobase.MorphoBaseInfo;
import com.evrivo.morphology.MorphologyWordForm;
import com.evrivo.morphology.jni.Native;

/**
 * A morphology module linked to a dictionary, with an optional next module (e.g. the other
 * direction's language).
 */
public final class LinkedMorphology
{
	/** The opened module: its info and native handle. */
	public static final class Module
	{
		private final Native handle;

		public Module(Native handle)
		{
			this.handle = handle;
		}

		public MorphoBaseInfo getInfo()
		{
			return handle.getInfo();
		}

		public Native getNative()
		{
			return handle;
		}
	}

	private final Module module;
	private final LinkedMorphology next;

	public LinkedMorphology(Native handle, LinkedMorphology next)
	{
		this.module = handle != null ? new Module(handle) : null;
		this.next = next;
	}

	public boolean isActive()
	{
		return module != null;
	}

	public Module getModule()
	{
		return module;
	}

	public LinkedMorphology getNext()
	{
		return next;
	}

	public WordForms findForms(String word, Dictionary dictionary)
	{
		final MorphologyWordForm[] forms = module.getNative().findForms(word);
		return forms == null || forms.length == 0 ? null : WordFormsFactory.create(word, dictionary, forms);
	}
}
