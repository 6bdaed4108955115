/*
 * Receives the outcome of a deep-link lookup, merges resolved values into the attribution map
 * given at construction, saves that map as JSON under "deeplinkAttribution" and passes it to
 * AppsFlyerLib. On error, the unmerged map is saved and the message reported only if the static
 * conversion listener is set.
 */
package com.appsflyer;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;

final class DeepLinkCallback implements DeepLinkResolver.DeepLinkListener {
    private AppsFlyerLib appsFlyerLib;
    private Map attributionData;
    /**
     * Held weakly, so once the context is collected, saving is skipped without notice.
     */
    private WeakReference contextRef;

    DeepLinkCallback(AppsFlyerLib lib, Map map, WeakReference reference) {
        appsFlyerLib = lib;
        attributionData = map;
        contextRef = reference;
    }

    private void persistDeepLinkAttribution(Map<String, String> map) {
        if (contextRef.get() != null) {
            AppsFlyerLib.persistAttributionValue((Context) contextRef.get(), "deeplinkAttribution",
                    new JSONObject(map).toString());
        }
    }

    @Override
    public final void onError(String s) {
        if (AppsFlyerLib.conversionListener != null) {
            persistDeepLinkAttribution(attributionData);
            AppsFlyerLib.conversionListener.onAttributionFailure(s);
        }
    }

    @Override
    public final void onSuccess(Map<String, String> map) {
        for (String s : map.keySet()) {
            // Resolved values overwrite entries with the same key, changing the constructor's map
            // in place.
            attributionData.put(s, map.get(s));
        }
        persistDeepLinkAttribution(attributionData);
        AppsFlyerLib.processDeepLinkData(attributionData);
    }
}
