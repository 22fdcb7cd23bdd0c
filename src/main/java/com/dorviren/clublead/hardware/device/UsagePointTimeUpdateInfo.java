/*
 * Carries a person key, a usage point action key and the ID read event they belong to as one value
 * whose fields cannot be reassigned. toString prints all three, which makes the object readable in
 * logs.
 */
package com.dorviren.clublead.hardware.device;

import com.dorviren.clublead.hardware.device.idreader.IDReadEvent;
import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

public class UsagePointTimeUpdateInfo {

  private final FederatedIntegerKey personKey;
  private final FederatedIntegerKey usagePointActionKey;
  private final IDReadEvent event;

  /**
   * No argument is checked, so any of the three may be null, and its getter then returns null and
   * toString prints it as null.
   */
  public UsagePointTimeUpdateInfo(FederatedIntegerKey personKey,
      FederatedIntegerKey usagePointActionKey, IDReadEvent event) {
    this.personKey = personKey;
    this.usagePointActionKey = usagePointActionKey;
    this.event = event;
  }

  public FederatedIntegerKey getPersonKey() {
    return personKey;
  }

  public FederatedIntegerKey getUsagePointActionKey() {
    return usagePointActionKey;
  }

  public IDReadEvent getEvent() {
    return event;
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this).add("personKey", personKey)
        .add("usagePointActionKey", usagePointActionKey).add("event", event).toString();
  }

}
