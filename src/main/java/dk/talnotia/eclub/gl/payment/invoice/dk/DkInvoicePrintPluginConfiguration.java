/*
 * Danish invoice configuration that builds the numeric references printed on invoices and lists
 * the bank fields a creditor must supply. A payment request reference is built from the center, id
 * and sub id of the request key plus a modulo-10 check digit. That reference is also used
 * unchanged as the full payment reference. The agreement reference is a fixed-width digit string
 * built from the agreement key.
 */
package dk.talnotia.eclub.gl.payment.invoice.dk;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFieldType;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.payment.invoice.other.GlobalInvoicePrintPluginConfiguration;
import dk.talnotia.eclub.validation.Modulo10Checker;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DkInvoicePrintPluginConfiguration extends GlobalInvoicePrintPluginConfiguration
{

	private static final Logger log = LoggerFactory.getLogger(DkInvoicePrintPluginConfiguration.class);

	/**
	 * The three creditor fields differ in their field slot and property name; their numeric limits
	 * are read by the shared creditor-field class.
	 */
	private final static ClearingHouseCreditorField BANK_REGISTRATION_NUMBER = new ClearingHouseCreditorField(
		4,
		4,
		ClearingHouseCreditorFieldType.FIELD_1,
		"bankRegistrationNumber",
		false,
		false);

	private final static ClearingHouseCreditorField BANK_ACCOUNT_NUMBER = new ClearingHouseCreditorField(
		1,
		10,
		ClearingHouseCreditorFieldType.FIELD_3,
		"bankAccountNumber",
		false,
		false);

	private final static ClearingHouseCreditorField CREDITOR_NUMBER = new ClearingHouseCreditorField(
		1,
		10,
		ClearingHouseCreditorFieldType.FIELD_6,
		"creditorNumber",
		false,
		false);


	
	@Override
	public String getExampleReference(String clubleadPaymentAgreementReference)
	{
		// No example reference is offered for Denmark; callers receive null.
		return null;
	}



	@Override
	public String getPaymentRequestReference(int requestSerialNumber, int paymentRequestRefSequence, FederatedIntegerSubKey paymentRequestKey,
		String paymentRequestSpecificationRef)
	{

		// The upper bounds keep each part within its padded width, because leftPad only pads and
		// never truncates, so a longer number would shift every later digit.
		Preconditions.checkNotNull(paymentRequestKey,"Cannot generate payment request reference when payment request key is null.");
		Preconditions.checkArgument(paymentRequestKey.getCenter() <= 999, "Cannot generate payment request reference for center IDs larger than 999");
		Preconditions.checkArgument(paymentRequestKey.getId() <= 9999999, "Cannot generate payment request reference for IDs larger than 9999999");
		Preconditions.checkArgument(paymentRequestKey.getSubId() <= 999, "Cannot generate payment request reference for sub IDs larger than 999");


		// The reference is "5", then the center padded to 3 digits, the id padded to 7 and the sub
		// id padded to 3. For example, center 12, id 345 and sub id 7 give "50120000345007", which
		// is 14 digits.
		String ref = new StringBuffer().append("5").append(StringUtils.leftPad(paymentRequestKey.getCenter()+"", 3, '0'))
			.append(StringUtils.leftPad(paymentRequestKey.getId()+"", 7, '0'))
			.append(StringUtils.leftPad(paymentRequestKey.getSubId()+"", 3, '0')).toString();

		// The modulo-10 check digit is appended last, so a 14-digit body becomes a 15-digit
		// reference.
		ref = ref + Modulo10Checker.getCheckDigit(ref);

		return ref;
	}

	@Override
	public String [] getSupportedCountries()
	{
		return new String[]{"DK"};
	}



	@Override
	public synchronized String getPaymentAgreementReference(FederatedIntegerSubKey agrId, int sequenceNumber)
	{
		StringBuffer sb = new StringBuffer();
		// Each DecimalFormat pattern pads to its minimum width with leading zeros. For example,
		// center 12, id 345 and sub 7 give "012000000345007". Larger values widen their part
		// rather than being cut.
		sb.append(new DecimalFormat("000").format(agrId.cmpCenter));
		sb.append(new DecimalFormat("000000000").format(agrId.cmpId));
		sb.append(new DecimalFormat("000").format(agrId.cmpSubId));
		return sb.toString();
	}



	@Override
	public List<ClearingHouseCreditorField> getCreditorFields()
	{
		return Arrays.asList(BANK_REGISTRATION_NUMBER, BANK_ACCOUNT_NUMBER, CREDITOR_NUMBER);
	}



	@Override
	public String getFullPaymentReference(String clubleadAgreementReference, String paymentRequestReference)
	{
		// The agreement reference is ignored, so the printed full reference equals the payment
		// request reference.
		return paymentRequestReference;
	}

}
