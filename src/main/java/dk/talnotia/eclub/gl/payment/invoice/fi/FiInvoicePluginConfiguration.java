/*
 * Finnish invoice configuration that lists the creditor bank fields and length limits. It builds
 * its agreement reference and full payment reference through the static helpers of the Finnish
 * direct-debit configuration, so both kinds of Finnish plugin produce matching references. A
 * payment request reference is just the request serial number.
 */
package dk.talnotia.eclub.gl.payment.invoice.fi;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFieldType;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.payment.eft.fi.SuoraVeloitusConfiguration;
import dk.talnotia.eclub.gl.payment.invoice.BaseInvoicePluginConfiguration;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class FiInvoicePluginConfiguration extends BaseInvoicePluginConfiguration
{

	/**
	 * These fields use their own numeric limits, which differ from the Danish ones, while the
	 * slots and property names match.
	 */
	private final static ClearingHouseCreditorField BANK_REGISTRATION_NUMBER = new ClearingHouseCreditorField(
		6,
		6,
		ClearingHouseCreditorFieldType.FIELD_1,
		"bankRegistrationNumber",
		false,
		false);

	private final static ClearingHouseCreditorField BANK_ACCOUNT_NUMBER = new ClearingHouseCreditorField(
		2,
		8,
		ClearingHouseCreditorFieldType.FIELD_3,
		"bankAccountNumber",
		false,
		false);

	private final static ClearingHouseCreditorField EXTERNAL_ID = new ClearingHouseCreditorField(
		1,
		10,
		ClearingHouseCreditorFieldType.FIELD_6,
		"externalID",
		false,
		false);


	@Override
	public String [] getSupportedCountries()
	{
		return new String[]{"FI"};
	}

	@Override
	public int getPaymentAgreementReferenceMaxLength()
	{
		// The agreement reference is limited to 14 characters and the full payment reference to
		// 20.
		return 14;
	}

	@Override
	public int getFullPaymentRequestReferenceMaxLength()
	{
		return 20;
	}

	@Override
	public String getPaymentRequestReference(int requestSerialNumber, int paymentRequestRefSequence, FederatedIntegerSubKey paymentRequestKey,
			String paymentRequestSpecificationRef)
	{

		// Only the serial number is used, so, for example, serial 42 gives "42", and the request
		// key and specification reference do not affect the result.
		return String.valueOf(requestSerialNumber);
	}

	public String getPaymentAgreementReference(FederatedIntegerSubKey agrId, int sequenceNumber)
	{
		// The reference is derived only from the agreement key.
		return SuoraVeloitusConfiguration.getRef(agrId);
	}

	@Override
	public String getFullPaymentReference(String clubleadAgreementReference, String paymentRequestReference)
	{
		// Agreement and request references are combined by the direct-debit helper, and the result
		// should stay within the 20-character maximum declared above.
		return SuoraVeloitusConfiguration.getFullPaymentReferenceInternal(clubleadAgreementReference, paymentRequestReference);
	}

	public List<ClearingHouseCreditorField> getCreditorFields()
	{
		return Arrays.asList(BANK_REGISTRATION_NUMBER, BANK_ACCOUNT_NUMBER, EXTERNAL_ID);
	}

	/**
	 * The flags below report what this clearing house supports: no electronic signature, success
	 * notifications, no invalid-agreement collection, and several deduction dates in one file.
	 */
	public boolean supportsElectronicSignature()
    {
        return false;
    }

    public boolean isSuccessfullPaymentNotificationSupported()
	{
		return true;
	}

    public boolean isInvalidAgreementCollectionSupported()
	{
		return false;
	}

	public boolean supportsMultipleDeductionDatesInOneFile()
	{
		return true;
	}

	public Collection<? extends Property<?>> getClearingHouseProperties()
	{
		// Neither the clearing house nor the creditor has extra properties to configure; both
		// lists are empty.
		return Collections.emptyList();
	}

	public Collection<? extends Property<?>> getCreditorProperties()
	{
		return Collections.emptyList();
	}
}
