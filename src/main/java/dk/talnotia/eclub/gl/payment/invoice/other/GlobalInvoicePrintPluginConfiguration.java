/*
 * Describes the clearing-house rules for printed invoices, with references built from an agreement
 * part and a request part. The agreement part comes from the shared Util generator capped at 15
 * characters, and the request part is the request serial padded to six digits. The full reference
 * is their plain concatenation, 15 + 6 = 21 characters, which matches the full reference maximum.
 * Each instance fixes one country code and one flag for delaying invoice number generation.
 * Creditor bank details are the two fields below, and a subclass may replace them.
 */
package dk.talnotia.eclub.gl.payment.invoice.other;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFieldType;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.payment.eft.util.Util;
import dk.talnotia.eclub.gl.payment.invoice.SendAsEmailSupportingInvoicePluginConfiguration;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class GlobalInvoicePrintPluginConfiguration extends SendAsEmailSupportingInvoicePluginConfiguration {

    /**
     * The field types FIELD_1 and FIELD_3 distinguish the registration and account numbers; the PL
     * subclass defines its own pair with 8 and 26 in place of 20.
     */
    private static final ClearingHouseCreditorField BANK_REGISTRATION_NUMBER =
            new ClearingHouseCreditorField(1, 20, ClearingHouseCreditorFieldType.FIELD_1, "bankRegistrationNumber", false, false);
    private static final ClearingHouseCreditorField BANK_ACCOUNT_NUMBER =
            new ClearingHouseCreditorField(1, 20, ClearingHouseCreditorFieldType.FIELD_3, "bankAccountNumber", false, false);

    /**
     * Null when the no-arg constructor is used; reported as the only supported country.
     */
    private final String countryId;
    /**
     * False unless the two-argument constructor is given true; returned unchanged by
     * delayInvoiceNumberGenerationUntilPrint.
     */
    private final boolean delayInvoiceNumberGenerationUntilPrint;

    public GlobalInvoicePrintPluginConfiguration(String countryId, boolean delayInvoiceNumberGenerationUntilPrint) {
        this.countryId = countryId;
        this.delayInvoiceNumberGenerationUntilPrint = delayInvoiceNumberGenerationUntilPrint;
    }

    public GlobalInvoicePrintPluginConfiguration(String countryId) {
        this(countryId, false);
    }

    public GlobalInvoicePrintPluginConfiguration() {
        this(null, false);
    }

    @Override
    public String[] getSupportedCountries() {
        // A new array is built on each call, so callers cannot change the stored country through
        // it.
        return new String[]{countryId};
    }

    @Override
    public int getPaymentAgreementReferenceMaxLength() {
        return 15;
    }

    @Override
    public int getFullPaymentRequestReferenceMaxLength() {
        return 21;
    }

    /**
     * Only the serial is used; for example serial 42 gives "000042". Serials over six digits give
     * longer strings, and negative ones get a leading minus sign.
     */
    @Override
    public String getPaymentRequestReference(int requestSerialNumber, int paymentRequestRefSequence, FederatedIntegerSubKey paymentRequestKey, String paymentRequestSpecificationRef) {
        // The serial id with leading zeroes
        return new DecimalFormat("000000").format(requestSerialNumber);
    }

    /**
     * Ignores sequenceNumber and passes 15, the same limit as
     * getPaymentAgreementReferenceMaxLength. It is synchronized on the instance, so concurrent
     * calls on one configuration run one at a time.
     */
    public synchronized String getPaymentAgreementReference(FederatedIntegerSubKey agrId, int sequenceNumber) {
        return new Util().getPaymentAgreementGenericReference(agrId, 15);
    }

    @Override
    public String getFullPaymentReference(String clubleadAgreementReference, String paymentRequestReference) {
        // Concatenates the two parts with no check digit, unlike the Bankgirot configuration.
        return clubleadAgreementReference + paymentRequestReference;
    }

    public List<ClearingHouseCreditorField> getCreditorFields() {
        // Arrays.asList returns a fixed-size list, so callers cannot add or remove fields.
        return Arrays.asList(BANK_REGISTRATION_NUMBER, BANK_ACCOUNT_NUMBER);
    }

    public boolean supportsElectronicSignature() {
        return false;
    }

    public boolean isSuccessfullPaymentNotificationSupported() {
        return true;
    }

    public boolean isInvalidAgreementCollectionSupported() {
        return false;
    }

    public boolean supportsMultipleDeductionDatesInOneFile() {
        return true;
    }

    public Collection<? extends Property<?>> getCreditorProperties() {
        // Returns the shared immutable empty list, so there are no creditor properties to
        // configure.
        return Collections.emptyList();
    }

    @Override
    public boolean delayInvoiceNumberGenerationUntilPrint() {
        return delayInvoiceNumberGenerationUntilPrint;
    }
}
