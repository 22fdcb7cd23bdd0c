/*
 * Carries a receiver and an other-EFT-payer receipt as event data for a message template.
 * toTemplateData starts from the superclass's data and merges the whole receipt into it. The
 * session id comes from the receipt's payment agreement key. The static methods build a default
 * test instance from the person and receipt test instances.
 */
package dk.talnotia.eclub.gl.payment.messages.data;

import com.dorviren.clublead.server.events.EventData;
import com.dorviren.clublead.server.person.OtherEFTPayerReceiptDTO;

import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;

public class OtherEFTPayerMessageData extends EventData {

	private final OtherEFTPayerReceiptDTO receipt;
	public OtherEFTPayerMessageData(final PersonTO receiver, final OtherEFTPayerReceiptDTO receipt) {
		super(receiver);
		this.receipt = receipt;
	}
	@Override
	public Data toTemplateData() {
		final Data data = super.toTemplateData();
		data.merge(this.receipt);
		return data;
	}

	@Override
	public String getSessionId() {
		// The receipt must hold a payment agreement with a key, because this chain is dereferenced
		// without checks and throws NullPointerException otherwise.
		return this.receipt.getPaymentAgreement().getKey().getFormatted();
	}

	public static OtherEFTPayerMessageData getDefaultTestInstance() {
		return new OtherEFTPayerMessageData(PersonTO.getDefaultTestInstance(), OtherEFTPayerReceiptDTO.getDefaultTestInstance());
	}

	public static TestData[] getTestDataInstances() {
		return new TestData[] { new TestData(getDefaultTestInstance(), "Default test instance", "") };
	}
}
