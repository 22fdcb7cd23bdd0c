/*
 * Wraps a created credit note as event data and renders templates from the credit note alone. It
 * marks INVOICE as the default address type for both receiver and sender. The session is keyed by
 * the credit note's formatted key.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.clublead.server.hook.cleartax.mappers.CreditNoteData;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.gl.ar.CreditNoteDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.messaging.DefaultReceiverMessageAddressTypeProvider;
import dk.talnotia.eclub.person.messaging.DefaultSenderMessageAddressTypeProvider;
import dk.talnotia.eclub.person.messaging.MessageAddressType;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;

public final class CreditNoteCreatedEventData extends EventData implements DefaultReceiverMessageAddressTypeProvider, DefaultSenderMessageAddressTypeProvider, CreditNoteData {
   private final CreditNoteDTO creditNoteDTO;

   public CreditNoteCreatedEventData(PersonDTO receiver, CreditNoteDTO creditNoteDTO) {
      // A null receiver is allowed and passed on as null; otherwise the PersonDTO is converted to
      // a PersonTO.
      super(receiver == null ? null : receiver.toPersonTO());
      // The credit note is required; a null one throws NullPointerException at construction.
      this.creditNoteDTO = Preconditions.checkNotNull(creditNoteDTO);
   }

   public CreditNoteDTO getCreditNoteDTO() {
      return this.creditNoteDTO;
   }

   public Data toTemplateData() {
      // This does not call the base implementation, so only the credit note's own nodes reach the
      // template.
      return this.creditNoteDTO.toTemplateData();
   }

   public MessageAddressType getDefaultReceiverMessageAddressType() {
      return MessageAddressType.INVOICE;
   }

   public MessageAddressType getDefaultSenderMessageAddressType() {
      return MessageAddressType.INVOICE;
   }

   public String getSessionId() {
      return this.creditNoteDTO.getFormattedKey();
   }

   public static CreditNoteCreatedEventData getDefaultTestInstance() {
      return new CreditNoteCreatedEventData(PersonDTO.getDefaultTestInstance(), CreditNoteDTO.getDefaultTestInstance());
   }

   public static TestData[] getTestDataInstances() {
      return new TestData[]{new TestData(getDefaultTestInstance(), "Credit note created test data")};
   }
}
