// Stand-in for the native dictionary engine's metadata-extension key: the name under which a
// dictionary's metadata extension is stored (Dictionary.metadataFor reads `name`).
package com.evrivo.jni.engine;

public final class TMetadataExtKey
{
	public final String name;

	public TMetadataExtKey(String name)
	{
		this.name = name;
	}
}
