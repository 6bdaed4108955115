/*
 * Turns a deep link into attribution data: the resolver's callback merges its query parameters
 * into a map seeded with the full link, saves it to shared preferences and passes it to
 * conversionListener.
 */
package com.appsflyer;

import android.content.Context;
import android.net.Uri;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class AppsFlyerLib {
    /**
     * Shared by every instance; if unset, results are not delivered.
     */
    public static ConversionListener conversionListener;

    public void resolveDeepLink(Context context, Uri uri) {
        Map map = new HashMap();
        map.put("link", uri.toString());
        DeepLinkResolver.resolve(uri, new DeepLinkCallback(this, map, new WeakReference(context)));
    }

    static void persistAttributionValue(Context context, String key, String value) {
        context.getSharedPreferences("attribution", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    static void processDeepLinkData(Map map) {
        if (conversionListener != null) {
            conversionListener.onDeepLinkAttribution(map);
        }
    }
}
