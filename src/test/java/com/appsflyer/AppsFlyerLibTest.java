/*
 * Checks both outcomes of resolveDeepLink, acting as its own conversion listener to capture what
 * is delivered.
 */
package com.appsflyer;

import static org.junit.Assert.assertEquals;

import android.net.Uri;

import java.util.Map;

import org.junit.Test;

public class AppsFlyerLibTest implements ConversionListener {
    private Map map;
    private String s;

    public void onDeepLinkAttribution(Map map) {
        this.map = map;
    }

    public void onAttributionFailure(String s) {
        this.s = s;
    }

    @Test
    public void resolveDeepLink() {
        AppsFlyerLib.conversionListener = this;
        new AppsFlyerLib().resolveDeepLink(null, Uri.parse("a://b?c=d"));
        assertEquals(Map.of("c", "d", "link", "a://b?c=d"), map);
        new AppsFlyerLib().resolveDeepLink(null, Uri.parse("a://b"));
        assertEquals("No query in a://b", s);
    }
}
