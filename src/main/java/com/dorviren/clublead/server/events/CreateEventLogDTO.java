/*
 * Pairs an event with the event configuration it was handled under, for creating an event log
 * entry.
 */
package com.dorviren.clublead.server.events;

import dk.talnotia.eclub.identifier.ReferenceKey;
import dk.talnotia.eclub.person.messaging.EventConfigurationDTO;

import java.io.Serializable;

public class CreateEventLogDTO implements Serializable {
   private final Event event;
   private final EventConfigurationDTO eventConfigurationDTO;

   public CreateEventLogDTO(Event event, EventConfigurationDTO eventConfigurationDTO) {
      this.event = event;
      this.eventConfigurationDTO = eventConfigurationDTO;
   }

   public ReferenceKey getReference() {
      // Built on every call: the event type turns the configuration and the event's own reference
      // into a ReferenceKey. The event and the DTO's configuration must therefore be non-null.
      return this.event.getType().toReferenceKey(this.eventConfigurationDTO.getEventConfiguration(), this.event.getReference());
   }

   public EventConfigurationDTO getEventConfigurationDTO() {
      return this.eventConfigurationDTO;
   }

   public Event getEvent() {
      return this.event;
   }

   public String toString() {
      return "CreateEventLogDTO [event=" + this.event + ", eventConfigurationDTO=" + this.eventConfigurationDTO + "]";
   }
}
