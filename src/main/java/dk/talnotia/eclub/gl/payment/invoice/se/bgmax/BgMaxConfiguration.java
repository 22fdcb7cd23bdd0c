/*
 * Describes how BgMax works for Swedish invoices and how its references are built. An agreement
 * reference is a fixed-width digit string built from the agreement key. A six-digit request
 * reference is made from a serial number. The full payment reference joins the two and adds a
 * modulo-10 check digit. The bank giro number is the only creditor field, and the plugin supplies
 * it to the incoming file handler as the map key. The remaining methods return fixed capability
 * flags.
 */
package dk.talnotia.eclub.gl.payment.invoice.se.bgmax;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFieldType;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.payment.invoice.SendAsEmailSupportingInvoicePluginConfiguration;
import dk.talnotia.eclub.validation.Modulo10Checker;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Configuration properties for the clearing house BGMAX
 *
 */

public class BgMaxConfiguration extends SendAsEmailSupportingInvoicePluginConfiguration {
	
	/**
	 * A shared instance, so the file handler's map key and the entry in getCreditorFields are the
	 * same object.
	 */
	public static final ClearingHouseCreditorField BANK_GIRO_NUMBER = new ClearingHouseCreditorField(1, 10, ClearingHouseCreditorFieldType.FIELD_3, "bankGiroNumber", true, false);
	
    /**
     * Equals the width of the agreement reference built below: 1 + 4 + 8 + 3 = 16 characters.
     */
    protected static final int PAYMENT_REF_MAX_LENGTH = 16;

	/**
	 * Gets list of supported countries by BgMax
	 * @return country codes ISO ALPHA 2
	 */
	@Override
	public String[] getSupportedCountries() {
		// Only Sweden is supported.
		return new String[] { "SE" };
	}
		
	/**
	 * Obtains maximum length of a payment agreement reference
	 * @return int length
	 */
	@Override
	public int getPaymentAgreementReferenceMaxLength() {
		return PAYMENT_REF_MAX_LENGTH;
	}

	/**
	 * Obtains payment request reference number
	 * @return a string containing the payment request reference 
	 */
	@Override
    public String getPaymentRequestReference(int serial, int paymentRequestRefSequence, FederatedIntegerSubKey paymentRequestKey, String paymentRequestSpecificationRef)
    {
        // Only the serial is used, padded to at least six digits. For example, 42 becomes
        // "000042". A serial above 999999 gives more than six digits, and -42 gives "-000042".
        return new DecimalFormat("000000").format(serial);
    }

	/**
	 * Obtains maximum length of a full payment request reference number
	 * @return int length 
	 */
    @Override
    public int getFullPaymentRequestReferenceMaxLength()
    {
        // 16 + 6 = 22, which leaves room for the six-digit request reference after the agreement
        // reference.
        return PAYMENT_REF_MAX_LENGTH + 6;
    }
    
    /**
     *  Obtains payment agreement reference
     *  @param agreementKey an id of agreement
     *  @param monthlyDebtorPaymentSequence - not used here
     *  @return agreement reference
     */
    public synchronized String getPaymentAgreementReference(FederatedIntegerSubKey agreementKey, int monthlyDebtorPaymentSequence)
    {
        // The center is limited to four digits so that the "0000" pattern below keeps its fixed
        // width.
        if (agreementKey.cmpCenter > 9999)
            throw new IllegalArgumentException("Center ID cannot be greater than 9999.");
       
        // The parts are a leading "3", then center, id and sub-id, each zero-padded. For example,
        // center 12, id 345 and sub-id 7 give "3" + "0012" + "00000345" + "007" =
        // "3001200000345007". That is 16 characters when each value fits its pattern.
        StringBuilder buff = new StringBuilder();
        buff.append("3");
        buff.append(new DecimalFormat("0000").format(agreementKey.cmpCenter));
        buff.append(new DecimalFormat("00000000").format(agreementKey.cmpId));
        buff.append(new DecimalFormat("000").format(agreementKey.cmpSubId));

        return buff.toString();
    }
    
    /**
     * Obtains a full payment reference 
     * @param clubleadAgreementReference a clublead agreement reference
     * @param paymentRequestReference
     * @return full payment reference
     */
    @Override
    public String getFullPaymentReference(String clubleadAgreementReference, String paymentRequestReference)
    {
        // The check digit is computed over the whole agreement-plus-request string and appended
        // last. For example, "3001200000345007" + "000042" is followed by one check digit.
        return clubleadAgreementReference + paymentRequestReference + Modulo10Checker.getCheckDigit(clubleadAgreementReference + paymentRequestReference);
    }
    
    /**
     * Returns the creditor fields: only the bank giro number
     */
    public List<ClearingHouseCreditorField> getCreditorFields() {
        // Arrays.asList returns a fixed-size list, so callers cannot add or remove fields.
        return Arrays.asList( BANK_GIRO_NUMBER);
    }

    /**
     * Indicates if Electronic Signature is Supported for DD Deals
     * @return boolean
     */
    public boolean supportsElectronicSignature()
    {
        // Electronic signature is not offered for direct debit deals.
        return false;
    }
    
    /**
     * Indicates if a notification for successful collection is supported
     * @return boolean
     */
    public boolean isSuccessfullPaymentNotificationSupported()
    {
        // Notifications for successful collections are supported.
        return true;
    }

    /**
     * Indicates if a notification for invalid agreement collection is supported
     * @return boolean
     */
    public boolean isInvalidAgreementCollectionSupported() {
        // Collection on an invalid agreement is not supported.
        return false;
    }

    /**
     * Indicates if multiple DEDUCTION_DATES in one file is supported or not
     * @return boolean
     */
    public boolean supportsMultipleDeductionDatesInOneFile() {
        // One file may carry several deduction dates.
        return true ;
    }

	public Collection<? extends Property<?>> getCreditorProperties() {
		// BgMax defines no creditor properties beyond the bank giro creditor field.
		return Collections.emptyList();
	}
}
