package com.torvibex.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.Queue;

/**
 * Read grants of a shared file's content URI: every app that can take the share intent may read
 * it until the grants are revoked.
 */
public final class UriPermissions {
	private UriPermissions() {
	}

	/** Grants read of uri to each target of intent and queues uri for revokePending. */
	public static void grantPending(Context context, Intent intent, Uri uri, Queue<Uri> pending) {
		for (ResolveInfo target : context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)) {
			context.grantUriPermission(target.activityInfo.packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
		}
		pending.add(uri);
	}

	/** Revokes the read grants of every queued URI and empties the queue. */
	public static void revokePending(Context context, Queue<Uri> pending) {
		Uri uri;
		while ((uri = pending.poll()) != null) {
			context.revokeUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
		}
	}
}
