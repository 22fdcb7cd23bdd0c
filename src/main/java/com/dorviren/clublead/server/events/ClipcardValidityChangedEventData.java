/*
 * Carries the data for a message about a clipcard whose valid-until date changed: the clipcard
 * plus its old and new dates. All three are exposed as template nodes, and the session is keyed by
 * the clipcard.
 */
package com.dorviren.clublead.server.events;

import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.subscription.ClipcardDTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.SimpleDate;

public class ClipcardValidityChangedEventData extends EventData {
   private final ClipcardDTO clipcard;
   private final SimpleDate oldValidUntilDate;
   private final SimpleDate newValidUntilDate;

   public ClipcardValidityChangedEventData(PersonTO receiver, ClipcardDTO clipcard, SimpleDate oldValidUntilDate) {
      super(receiver);
      this.clipcard = clipcard;
      this.oldValidUntilDate = oldValidUntilDate;
      // The new date is read from the clipcard when the event is built, so the clipcard must be
      // non-null. If the clipcard has no valid-until date, the field holds null.
      this.newValidUntilDate = clipcard.getValidUntilDate().orElse(null);
   }

   public Data toTemplateData() {
      Data data = super.toTemplateData();
      data.addNode("clipcard", this.clipcard);
      data.addNode("oldValidUntilDate", this.oldValidUntilDate);
      data.addNode("newValidUntilDate", this.newValidUntilDate);
      return data;
   }

   public String getSessionId() {
      // The session id is the string form of the clipcard key.
      return this.clipcard.getKey().toString();
   }

   public static ClipcardValidityChangedEventData getDefaultTestInstance() {
      return new ClipcardValidityChangedEventData(PersonTO.getDefaultTestInstance(), ClipcardDTO.getDefaultTestInstance(), TestDataConstants.SIMPLE_DATE);
   }

   public static TestData[] getTestDataInstances() {
      return new TestData[]{new TestData(getDefaultTestInstance(), "Default test instance", "")};
   }
}
