/*
 * Bundles what a cash subscription renewal reminder message needs: the owner, the reminder and the
 * subscription. Each is kept as given and handed to templates under its own node name. The session
 * id comes from the subscription's key. A default instance built from each part's own default test
 * instance backs the single template test case.
 */
package dk.talnotia.eclub.jobs.messages;

import com.dorviren.clublead.server.events.EventData;

import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.subscription.CashSubscriptionRenewalReminderTO;
import dk.talnotia.eclub.subscription.SubscriptionDTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;

public class CashSubscriptionRenewalReminderMessageData extends EventData {

    private static final long serialVersionUID = -9061046159453746803L;

    private PersonTO owner;

    private CashSubscriptionRenewalReminderTO reminderTO;
    private SubscriptionDTO subscriptionDTO;

    public CashSubscriptionRenewalReminderMessageData(PersonTO owner, CashSubscriptionRenewalReminderTO reminderTO, SubscriptionDTO subscriptionDTO) {
        // The owner is passed to the base class as the receiver and is also kept here, so the
        // "owner" node shows the same person.
        super(owner);
        this.owner = owner;
        this.reminderTO = reminderTO;
        this.subscriptionDTO = subscriptionDTO;
    }

    @Override
    public Data toTemplateData() {
        Data data = new Data();

        data.addNode("renewal", reminderTO);
        data.addNode("subscription", subscriptionDTO);
        data.addNode("owner", owner);

        return data;
    }

    @Override
    public String getSessionId() {
        // Needs a subscription that has a key, because the session id is the key's login name; a
        // null subscription throws NullPointerException here.
        return subscriptionDTO.getSubscriptionKey().toLoginName();
    }

    public static CashSubscriptionRenewalReminderMessageData getDefaultTestInstance() {
        return new CashSubscriptionRenewalReminderMessageData(PersonTO.getDefaultTestInstance(),
                                                              CashSubscriptionRenewalReminderTO.getDefaultTestInstance(),
                                                              SubscriptionDTO.getDefaultTestInstance());
    }

    public static TestData[] getTestDataInstances() {
        // There is only one test case, so any template test sees just the default owner, reminder
        // and subscription.
        return new TestData[]{ new TestData(getDefaultTestInstance(), "Default instance")};
    }

}
