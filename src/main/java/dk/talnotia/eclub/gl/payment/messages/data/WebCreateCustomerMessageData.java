/*
 * Gathers the details of a customer created from the web and exposes them to a message template.
 * These are the person key, email, home and mobile phone, whether the letter, SMS and email
 * channels are on, the newsletter and third-party-material consents, and the quick channel. Each
 * value is added under a capitalised node name after the superclass's data. getSessionId is not
 * overridden, so the superclass supplies it. A default test instance fills every field.
 */
package dk.talnotia.eclub.gl.payment.messages.data;

import com.dorviren.clublead.server.base.QuickChannel;
import com.dorviren.clublead.server.events.EventData;

import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;

public class WebCreateCustomerMessageData extends EventData  {

	private String personKey;
	private String email;
	private String mobilePhone;
	private String homePhone;
	private boolean channelLetter;
	private boolean channelSMS;
	private boolean channelEmail;
	private boolean allowNewsletters;
	private boolean allowThirdPartyMaterial;
	private QuickChannel quickChannel;

	public WebCreateCustomerMessageData(final PersonTO receiver, final String personKey,
			final String email, final String mobilePhone, final String homePhone, final boolean channelLetter,
			final boolean channelSMS, final boolean channelEmail, final boolean allowNewsletters, final boolean allowThirdPartyMaterial,
			final QuickChannel quickChannel) {
		super(receiver);
		this.personKey = personKey;
		this.email = email;
		this.mobilePhone = mobilePhone;
		this.homePhone = homePhone;
		this.channelLetter = channelLetter;
		this.channelSMS = channelSMS;
		this.channelEmail = channelEmail;
		this.allowNewsletters = allowNewsletters;
		this.allowThirdPartyMaterial = allowThirdPartyMaterial;
		this.quickChannel = quickChannel;
	}

	@Override
	public Data toTemplateData() {
		final Data data = super.toTemplateData();
		// No field is checked before it is added, so every one of these node names is added on
		// each call, unlike the web-sales data that skips empty values.
		data.addNode("PersonKey", this.personKey);
		data.addNode("Email", this.email);
		data.addNode("HomePhone", this.homePhone);
		data.addNode("MobilePhone", this.mobilePhone);
		data.addNode("ChannelLetter", this.channelLetter);
		data.addNode("ChannelSMS", this.channelSMS);
		data.addNode("ChannelEmail", this.channelEmail);
		data.addNode("AllowNewsletters", this.allowNewsletters);
		data.addNode("AllowThirdPartyMaterial", this.allowThirdPartyMaterial);
		// Templates receive the channel's external name rather than the enum constant.
		// quickChannel is dereferenced without a check, so a null here throws
		// NullPointerException.
		data.addNode("QuickChannel", this.quickChannel.getExternalName());

		return data;
	}
	
	public static WebCreateCustomerMessageData getDefaultTestInstance() {
		// The person key is the test person id in PERSON login-name form. All five flags are true
		// and the quick channel is SMS, so a template sees every channel and consent switched on.
		return new WebCreateCustomerMessageData(PersonTO.getDefaultTestInstance(),
				TestDataConstants.PERSON_ID.toLoginName(LoginNameType.PERSON),
				"test@mail.example",
				"+45 30303030",
				"+45 33333333",
				true,
				true, 
				true, 
				true,
				true,
				QuickChannel.SMS);
	}
	
	public static TestData[] getTestDataInstances() {
		return new TestData[] { new TestData(getDefaultTestInstance(), "Default test instance", "") };
	}
	
	
}
