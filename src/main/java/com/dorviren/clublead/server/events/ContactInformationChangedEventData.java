/*
 * Holds a person's contact details before and after a change and exposes both as the template
 * nodes "oldPerson" and "newPerson". It also asks, by default, for the receiver's OLD message
 * address. ContactInformationChangedEventPlugin reads both persons through the getters to decide
 * whether the change should trigger a message.
 */
package com.dorviren.clublead.server.events;

import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.person.messaging.DefaultReceiverMessageAddressTypeProvider;
import dk.talnotia.eclub.person.messaging.MessageAddressType;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;

public class ContactInformationChangedEventData extends EventData implements DefaultReceiverMessageAddressTypeProvider {
   private final PersonDTO oldPerson;
   private final PersonDTO newPerson;

   public ContactInformationChangedEventData(PersonTO receiver, PersonDTO oldPerson, PersonDTO newPerson) {
      super(receiver);
      this.oldPerson = oldPerson;
      this.newPerson = newPerson;
   }

   /**
    * The default receiver address type is OLD, which is the same side the session id is taken
    * from.
    */
   public MessageAddressType getDefaultReceiverMessageAddressType() {
      return MessageAddressType.OLD;
   }

   public Data toTemplateData() {
      Data data = super.toTemplateData();
      data.addNode("oldPerson", this.oldPerson);
      data.addNode("newPerson", this.newPerson);
      return data;
   }

   public PersonDTO getOldPerson() {
      return this.oldPerson;
   }

   public PersonDTO getNewPerson() {
      return this.newPerson;
   }

   public String getSessionId() {
      // The session is keyed on the old person's formatted key, so oldPerson must be non-null.
      return this.oldPerson.getPersonKey().getFormatted();
   }

   public static ContactInformationChangedEventData getDefaultTestInstance() {
      return new ContactInformationChangedEventData(PersonTO.getDefaultTestInstance(), PersonDTO.getDefaultTestInstance(), PersonDTO.getDefaultTestInstance());
   }

   public static TestData[] getTestDataInstances() {
      return new TestData[]{new TestData(getDefaultTestInstance(), "Default")};
   }
}
