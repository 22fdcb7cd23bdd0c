/*
 * Serializable result of a resource access check. It carries whether access was granted, together
 * with a person name and a room name for display. All three fields are final and are set only
 * through the constructor.
 */
package com.dorviren.clublead.server.booking.resource;

import dk.talnotia.eclub.base.PersonName;

import java.io.Serializable;

public final class ResourceAccessCheckDTO implements Serializable {

  private final boolean accessGranted;

  private final PersonName personName;

  private final String roomName;

  public ResourceAccessCheckDTO(boolean accessGranted, PersonName personName, String roomName) {
    this.accessGranted = accessGranted;
    this.personName = personName;
    this.roomName = roomName;
  }

  public boolean isAccessGranted() {
    return accessGranted;
  }

  public PersonName getPersonName() {
    return personName;
  }

  public String getRoomName() {
    return roomName;
  }

}
