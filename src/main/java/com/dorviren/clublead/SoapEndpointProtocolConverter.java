/*
 * Rewrites a SOAP proxy's endpoint address from http to https in its request context. A proxy that
 * is not a BindingProvider, has no endpoint address, or uses some other scheme is left untouched
 * and logged as a warning. An https address is left as it is without logging.
 */
package com.dorviren.clublead;

import javax.xml.ws.BindingProvider;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Converts soap webservice endpoints from plain http to https. This changes the requestcontext for the binding
 * provider to use our prefered protocol, https
 *
 */
public final class SoapEndpointProtocolConverter {

    private static final Logger log = LoggerFactory.getLogger(SoapEndpointProtocolConverter.class);

    private static final String http = "http://";
    private static final String https = "https://";

    public static void ensureHttps(Object soap) {
        if (!(soap instanceof BindingProvider)) {
            log.warn("Soap is not a BindingProvider. No http to https conversion performed! {}", soap);
            return;
        }

        BindingProvider binder = (BindingProvider) soap;
        Object endpoint = binder.getRequestContext().get(BindingProvider.ENDPOINT_ADDRESS_PROPERTY);
        // A value that is not a String is turned into its string form; only a missing entry counts
        // as not found.
        String url = endpoint == null ? null : String.valueOf(endpoint);
        if (url == null) {
            log.warn("Soap endpoint not found {}", soap);
            return;
        }
        if (url.toLowerCase().startsWith(http)) {
            String httpsUrl = https + url.substring(http.length());
            binder.getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, httpsUrl);
            log.debug("Soap endpoint changed from {} to {}", url, httpsUrl);

        } else if (!url.toLowerCase().startsWith(https)) {
            log.warn("Soap endpoint did not start with http or https. No conversion performed! {}", url);
        }
    }
}
