/*
 * Builds one JNLP base URL from system properties when constructed, then delegates every archive
 * lookup to a JNLPArchiveURLProvider holding that URL.
 */
package com.dorviren.clublead.server.controller;

import com.dorviren.module.ArchiveId;
import com.google.common.base.MoreObjects;

import org.apache.commons.lang.StringUtils;

/**
 * {@link ArchiveURLProvider} whose base URL is built from the external scheme, address and port system properties.
 */

public final class DefaultArchiveURLProvider implements ArchiveURLProvider {

    private final ArchiveURLProvider providerDelegate;

    public DefaultArchiveURLProvider() {
        // The scheme, address and port default to https, localhost and 8443. Every "-invoker"
        // substring is removed from the address, and the fixed path "/dist/lib2020/" ends the base
        // URL, so archive names are appended directly.
        String url = System.getProperty("clublead.external.scheme", "https") + "://"
                + StringUtils.remove(System.getProperty("clublead.external.address", "localhost"), "-invoker") + ":"
                + System.getProperty("clublead.external.port", "8443") + "/dist/lib2020/";
        url = handleLocalhost(url);
        providerDelegate = new JNLPArchiveURLProvider(url);
    }

    private final static String handleLocalhost(String url) {
        // Only the exact default prefix (https, localhost, 8443) is rewritten, to plain http on
        // port 8080. Any other scheme, host or port passes through unchanged.
        return url.replace("https://localhost:8443", "http://localhost:8080");
    }

    @Override
    public String getResourceKeyName() {
        return "ArchiveURL.JNLP.Default";
    }

    @Override
    public String urlFor(ArchiveId archiveId) {
        return providerDelegate.urlFor(archiveId);
    }

    @Override
    public boolean equals(Object obj) {
        // Every instance equals every other and shares hash 37, whatever properties were read when
        // each was built.
        return obj instanceof DefaultArchiveURLProvider;
    }

    @Override
    public int hashCode() {
        return 37;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this).addValue(providerDelegate).toString();
    }

}
