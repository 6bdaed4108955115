/*
 * Splits a link's query into a parameter map and reports it to the listener synchronously, before
 * resolve returns.
 */
package com.appsflyer;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

final class DeepLinkResolver {
    interface DeepLinkListener {
        void onError(String s);

        void onSuccess(Map<String, String> map);
    }

    static void resolve(Uri uri, DeepLinkListener listener) {
        if (uri.getQuery() == null) {
            listener.onError("No query in " + uri);
            return;
        }
        Map<String, String> map = new HashMap<>();
        for (String s : uri.getQueryParameterNames()) {
            map.put(s, uri.getQueryParameter(s));
        }
        listener.onSuccess(map);
    }
}
