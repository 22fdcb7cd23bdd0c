/*
 * Event data for a subscription contract message that carries only the receiver, so its template
 * data and session id come entirely from the superclass. The static methods give a default test
 * instance built from the person test instance.
 */
package dk.talnotia.eclub.gl.payment.messages.data;

import com.dorviren.clublead.server.events.EventData;

import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.TestData;

public class SubscriptionContractMessageData extends EventData {
	private static final long serialVersionUID = 4726025793943838486L;

	public SubscriptionContractMessageData(final PersonTO receiver) {
		super(receiver);
	}

	public static SubscriptionContractMessageData getDefaultTestInstance() {
		return new SubscriptionContractMessageData(PersonTO.getDefaultTestInstance());
	}

	public static TestData[] getTestDataInstances() {
		return new TestData[] { new TestData(getDefaultTestInstance(), "Default test instance", "") };
	}

}
