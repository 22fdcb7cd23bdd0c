/*
 * Event data for inviting a person to an enterprise account; it adds the invite URL to the
 * template data.
 */
package com.dorviren.clublead.server.events;

import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;

public class EnterpriseAccountInviteEventData extends EventData {
   private final String urlForInvite;

   public EnterpriseAccountInviteEventData(PersonTO receiver, String urlForInvite) {
      // The URL is stored as given, with no check made on it.
      super(receiver);
      this.urlForInvite = urlForInvite;
   }

   public Data toTemplateData() {
      Data data = super.toTemplateData();
      // Exposed to templates as "urlForInvite", next to the base class nodes.
      data.addNode("urlForInvite", this.urlForInvite);
      return data;
   }

   public String toString() {
      // Only the URL is printed; the receiver is left out.
      return MoreObjects.toStringHelper(this).add("urlForInvite", this.urlForInvite).toString();
   }

   public static EnterpriseAccountInviteEventData getDefaultTestInstance() {
      return new EnterpriseAccountInviteEventData(PersonTO.getDefaultTestInstance(), "test-ur");
   }

   public static TestData[] getTestDataInstances() {
      return new TestData[]{new TestData(getDefaultTestInstance(), "Default test instance", "")};
   }
}
