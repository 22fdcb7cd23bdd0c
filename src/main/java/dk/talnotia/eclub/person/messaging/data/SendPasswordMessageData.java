/*
 * Event data for a message that sends a person a password, adding that password to the template
 * data built for the receiver.
 */
package dk.talnotia.eclub.person.messaging.data;

import com.dorviren.clublead.server.events.EventData;

import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;

public class SendPasswordMessageData extends EventData {

	private static final long serialVersionUID = 8613552472453472408L;

	private String passwd;

	public SendPasswordMessageData(PersonTO receiver, String passwd) {
		super(receiver);
		this.passwd = passwd;
	}

	@Override
	public Data toTemplateData() {
		Data data = super.toTemplateData();
		// Adds the password under the node name "password" on top of whatever the parent already
		// put in the data.
		data.addNode("password", passwd);
		return data;
	}

	/**
	 * Test instance built from the default test person and a fixed password, listed once in
	 * getTestDataInstances.
	 */
	public static SendPasswordMessageData getDefaultTestInstance() {
		return new SendPasswordMessageData(PersonTO.getDefaultTestInstance(), "privatepassword");
	}

	public static TestData[] getTestDataInstances() {
		return new TestData[] { new TestData(getDefaultTestInstance(), "Default test instance", "") };
	}

}
