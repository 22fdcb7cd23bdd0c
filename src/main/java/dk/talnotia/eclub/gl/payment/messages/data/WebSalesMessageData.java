/*
 * Event data for a web sale that carries an optional invoice and source text for the template,
 * plus a subscription key that sets the message session. toTemplateData adds the invoice only when
 * it is not null and the source only when it is not blank. Templates must therefore cope with
 * either node being absent. Getters expose the source and the subscription key.
 */
package dk.talnotia.eclub.gl.payment.messages.data;

import com.dorviren.clublead.server.events.EventData;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.ar.InvoiceDTO;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;

import org.apache.commons.lang.StringUtils;

public class WebSalesMessageData extends EventData {

	private InvoiceDTO invoice;
	private String source;
	private FederatedIntegerKey subscriptionKey;

	public WebSalesMessageData(final PersonTO receiver, final InvoiceDTO invoice, final String source, final FederatedIntegerKey subscriptionKey) {
		super(receiver);
		this.invoice = invoice;
		this.source = source;
		this.subscriptionKey = subscriptionKey;
	}

	@Override
	public Data toTemplateData() {
		final Data data = super.toTemplateData();
		if (this.invoice != null) {
			data.addNode("invoice", this.invoice);
		}

		// isNotBlank rejects null, empty and whitespace-only text, so a source of " " adds no
		// node.
		if (StringUtils.isNotBlank(this.source)) {
			data.addNode("source", this.source);
		}
		return data;
	}

	public static WebSalesMessageData getDefaultTestInstance() {
		return new WebSalesMessageData(PersonTO.getDefaultTestInstance(), InvoiceDTO.getDefaultTestInstance(), "WEB", new FederatedIntegerKey(111, 17));
	}

	public static TestData[] getTestDataInstances() {
		return new TestData[] { new TestData(getDefaultTestInstance(), "Default test instance", "") };
	}

	@Override
	public String toString() {
		return "WebSalesMessageData [invoice=" + this.invoice + ", getReceiver()=" + this.getReceiver() + "]";
	}

	public String getSource() {
		return source;
	}

	public FederatedIntegerKey getSubscriptionKey() {
		return subscriptionKey;
	}

	@Override
	public String getSessionId() {
		// The session id is the subscription key in SUBSCRIPTION login-name form. The key never
		// reaches the template data, but a null key makes this call throw NullPointerException.
		return this.subscriptionKey.toLoginName(LoginNameType.SUBSCRIPTION);
	}
}
