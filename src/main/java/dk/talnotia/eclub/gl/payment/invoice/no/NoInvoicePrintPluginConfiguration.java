/*
 * Holds the settings for printed invoices for "NO", on top of the email-sending invoice base
 * configuration. Payment request references are zero-padded serial numbers. Agreement references
 * and full payment references are delegated to AvtaleGiroConfiguration, so both formats match that
 * configuration. Creditors give two bank fields and no extra properties.
 */
package dk.talnotia.eclub.gl.payment.invoice.no;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFieldType;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.payment.eft.avtalegiro.AvtaleGiroConfiguration;
import dk.talnotia.eclub.gl.payment.invoice.SendAsEmailSupportingInvoicePluginConfiguration;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * NoInvoicePrintPluginConfiguration - Defines the Norwegian implementation of Invoice Printing
 * 
 */
public class NoInvoicePrintPluginConfiguration extends SendAsEmailSupportingInvoicePluginConfiguration {
	
	/**
	 * This field and the next are the two creditor fields that getCreditorFields returns, in this
	 * order.
	 */
	public static final ClearingHouseCreditorField BANK_REGISTRATION_NUMBER = new ClearingHouseCreditorField(1, 4, ClearingHouseCreditorFieldType.FIELD_1, "bankRegistrationNumber", false, false);	
	public static final ClearingHouseCreditorField BANK_ACCOUNT_NUMBER = new ClearingHouseCreditorField(1, 11, ClearingHouseCreditorFieldType.FIELD_3, "bankAccountNumber", false, true);

	@Override
	public String[] getSupportedCountries() {
		return new String[]{ "NO" };
	}

	@Override
	public int getPaymentAgreementReferenceMaxLength() {
		// An agreement reference is capped at 14 characters, and the full payment reference at 20.
		return 14;
	}
	
	public boolean isSuccessfullPaymentNotificationSupported() {
		return true;
	}

	public boolean supportsElectronicSignature() {
		return false;
	}

	@Override
	public int getFullPaymentRequestReferenceMaxLength() {
		return 20;
	}

	@Override
	public String getPaymentRequestReference(int requestSerialNumber, int paymentRequestRefSequence, 
			FederatedIntegerSubKey paymentRequestKey, String paymentRequestSpecificationRef) {
		// The pattern pads the serial to at least six digits, so 42 becomes "000042", while
		// 1234567 stays "1234567". The other three parameters are ignored.
		return new DecimalFormat("000000").format(requestSerialNumber); 
	}

	public String getPaymentAgreementReference(FederatedIntegerSubKey agrId, int sequenceNumber) {
		// The reference comes from AvtaleGiroConfiguration.getRef with the flag set to true, and
		// sequenceNumber is not used.
		return AvtaleGiroConfiguration.getRef(agrId,true);
	}
	
	@Override
	public String getFullPaymentReference(String clubleadAgreementReference, String paymentRequestReference) {
		// A new AvtaleGiroConfiguration is created on each call to build the reference.
		return new AvtaleGiroConfiguration().getFullPaymentReference(clubleadAgreementReference, paymentRequestReference);
	}

	public List<ClearingHouseCreditorField> getCreditorFields() {
		// Arrays.asList returns a fixed-size list, so callers cannot add or remove fields.
		return Arrays.asList(BANK_REGISTRATION_NUMBER, BANK_ACCOUNT_NUMBER);
	}

	public boolean isInvalidAgreementCollectionSupported() {
		return false;
	}

	public boolean supportsMultipleDeductionDatesInOneFile() {
		return true;
	}
	
	public Collection<? extends Property<?>> getCreditorProperties() {
		// Creditors have no extra properties here, and the returned empty list cannot be changed.
		return Collections.emptyList(); 
	}
}
