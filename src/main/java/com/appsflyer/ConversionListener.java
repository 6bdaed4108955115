/*
 * Receives deep link results: the merged attribution map, or a failure message.
 */
package com.appsflyer;

import java.util.Map;

public interface ConversionListener {
    void onDeepLinkAttribution(Map map);

    void onAttributionFailure(String s);
}
