/*
 * Carries a message from a staff member to a customer as event data for templates. The receiver
 * goes to the base event data, and toTemplateData adds the sender, subject, content, email and
 * title as named nodes. It also adds the sender employee's center, but only when an employee key
 * is given. The work-email flag chooses the sender's default address type, and the static helpers
 * supply one sample instance for template tests.
 */
package dk.talnotia.eclub.person.messaging.data;

import com.dorviren.clublead.server.events.EventData;

import dk.talnotia.eclub.base.CenterAttributesProvider;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.person.messaging.DefaultSenderMessageAddressTypeProvider;
import dk.talnotia.eclub.person.messaging.MessageAddressType;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;

public class StaffToCustomerMessageData extends EventData implements DefaultSenderMessageAddressTypeProvider {

   private final PersonTO sender;
   private final String subject;
   private final String content;
   private final FederatedIntegerKey senderEmployeeKey;
   private final String email;
   private final String title;
   private final boolean useWorkEmail;

   public StaffToCustomerMessageData(PersonTO receiver, PersonTO senderDto, FederatedIntegerKey senderEmployeeKey, String subject, String content,
                                     String email, String title, final boolean useWorkEmail) {
      // The base event data is built on the receiver, not on the sender.
      super(receiver);
      this.sender = senderDto;
      this.subject = subject;
      this.senderEmployeeKey = senderEmployeeKey;
      this.content = content;
      this.email = email;
      this.title = title;
      this.useWorkEmail = useWorkEmail;
   }

   @Override
   public FederatedIntegerKey getSenderKey() {
      // The key comes from the sender PersonTO, not from senderEmployeeKey, so it needs a non-null
      // sender.
      return sender.getPk();
   }

   @Override public Data toTemplateData() {
      final Data templateData = super.toTemplateData();
      templateData.addNode("sender", sender);
      // Without an employee key the template gets no employeeCenter node at all, rather than one
      // holding null.
      if (senderEmployeeKey != null) {
         templateData.addNode("employeeCenter", CenterAttributesProvider.expand(ScopeProvider.getGlobal().getCenter(senderEmployeeKey)));
      }
      templateData.addNode("subject", subject);
      templateData.addNode("content", content);
      templateData.addNode("email", email);
      templateData.addNode("title", title);
      return templateData;
   }

   public static StaffToCustomerMessageData getDefaultTestInstance() {
      return new StaffToCustomerMessageData(PersonTO.getDefaultTestInstance(), PersonTO.getDefaultTestInstance(), TestDataConstants.PERSON_ID,
            "A message with a subject", "The content could be anything that the employee want to send to the customer",
           "staff@gym.example", "Receptionist", false);
   }
   public static TestData[] getTestDataInstances() {
      return new TestData[] { new TestData(getDefaultTestInstance(), "Default test instance", "") };
   }

    public String getSubject() {
        return subject;
    }

   public boolean isUseWorkEmail() {
      return useWorkEmail;
   }

   @Override
   public MessageAddressType getDefaultSenderMessageAddressType() {
      // true gives WORK and false gives REGULAR; the default test instance passes false, so it
      // uses REGULAR.
      return isUseWorkEmail() ? MessageAddressType.WORK : MessageAddressType.REGULAR;
   }
}
