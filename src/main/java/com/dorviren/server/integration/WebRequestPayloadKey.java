/*
 * Wraps an Id as the key of a web request payload, and equality, hash code, ordering and text form
 * all delegate to that Id.
 */
package com.dorviren.server.integration;

import dk.talnotia.eclub.base.Id;
import dk.talnotia.eclub.base.Key;
import dk.talnotia.eclub.federation.IntegerLoginNameType;

public class WebRequestPayloadKey
    implements Key<WebRequestPayloadKey> {
  private final Id key;

  public WebRequestPayloadKey(final int key) {
    this.key = new Id(key);
  }

  public WebRequestPayloadKey(final WebRequestPayloadCenterIdKey key) {
    // Keeps only the numeric id of the center-scoped key, so a key built from it and one built
    // from int 5 are equal when that id is 5.
    this.key = new Id(key.getKey().getId());
  }

  public Id getKey() {
    return key;
  }

  @Override
  public int hashCode() {
    return key.hashCode();
  }

  @Override
  public boolean equals(final Object o) {
    return o instanceof WebRequestPayloadKey && key.equals(((WebRequestPayloadKey)o).key);
  }

  @Override
  public int compareTo(final WebRequestPayloadKey other) { return key.compareTo(other.key); }

  @Override
  public String toString() { return key.toString(IntegerLoginNameType.WEB_REQUEST_PAYLOAD); }
}
