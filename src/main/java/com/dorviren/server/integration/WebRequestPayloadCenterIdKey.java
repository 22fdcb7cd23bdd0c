/*
 * An unchanging key that wraps a CenterAndId. Equality, hash, ordering and text all go to the
 * wrapped value, so of(1, 2) built twice gives equal keys that sort as CenterAndId sorts.
 */
package com.dorviren.server.integration;

import dk.talnotia.eclub.base.CenterAndId;

import java.io.Serializable;

/**
 * A web request payload identified by center and id.
 */
public final class WebRequestPayloadCenterIdKey implements Serializable, Comparable<WebRequestPayloadCenterIdKey> {

    private static final long serialVersionUID = 1L;

    private final CenterAndId key;

    /**
     * A null CenterAndId is not rejected here; equals, hashCode, compareTo and toString then throw
     * NullPointerException.
     */
    public WebRequestPayloadCenterIdKey(CenterAndId key) {
        this.key = key;
    }

    public static WebRequestPayloadCenterIdKey of(int center, int id) {
        return new WebRequestPayloadCenterIdKey(new CenterAndId(center, id));
    }

    public CenterAndId getKey() {
        return key;
    }

    @Override
    public int compareTo(WebRequestPayloadCenterIdKey other) {
        return key.compareTo(other.key);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof WebRequestPayloadCenterIdKey && key.equals(((WebRequestPayloadCenterIdKey) obj).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return key.toString();
    }
}
