/*
 * Lists the person categories a KPI can target: one anonymous entry plus one entry per person
 * type. Each entry carries a resource key for its display name.
 */
package com.dorviren.clublead.server.kpi.system.impl;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.base.PersonType;

public enum PersonTarget implements Localizable {
  
  ANONYMOUS("PersonTarget.anonymous"),
  PRIVATE(PersonType.PRIVATE),
  STUDENT(PersonType.STUDENT),
  STAFF(PersonType.STAFF),
  FRIEND(PersonType.FRIEND),
  CORPORATE(PersonType.CORPORATE),
  ONEMANCORPORATE(PersonType.ONEMANCORPORATE),
  FAMILY(PersonType.FAMILY),
  SENIOR(PersonType.SENIOR),
  GUEST(PersonType.GUEST),
  CHILD(PersonType.CHILD),
  EXTERNAL_STAFF(PersonType.EXTERNAL_STAFF);
  
  private final PersonType personType;
  private final String resourceKeyName;
  
  /**
   * Used only by ANONYMOUS, which has no person type, so getPersonType returns null for it.
   */
  PersonTarget(final String resourceKey) {
    this.personType = null;
    this.resourceKeyName = resourceKey;
  }
  
  PersonTarget(final PersonType personType) {
    this.personType = personType;
    // Typed entries reuse the person type's own resource key.
    this.resourceKeyName = personType.getResourceKeyName();
  }
  
  public PersonType getPersonType() {
    return personType;
  }
  
  public String getResourceKeyName() {
    return resourceKeyName;
  }
}
