/*
 * Configuration for Swiss invoices that are reconciled through camt.054 files, inheriting the
 * email-or-file delivery choice. It fixes the reference lengths and lists the creditor fields a
 * clearing house must fill in. It also declares which features are supported. A full payment
 * reference is the agreement reference (at most 15 characters) followed by the zero-padded request
 * serial number. The serial number length is set at construction; CHInvoiceCamt054Plugin passes 6,
 * which gives 15 + 6 = 21 characters in total.
 */
package dk.talnotia.eclub.gl.payment.invoice.ch;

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

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CHInvoiceCamt054ClearingHouseConfiguration extends SendAsEmailSupportingInvoicePluginConfiguration {

    private static final long serialVersionUID = 1L;
    /**
     * Public so that CHInvoiceCamt054Plugin can hand this same field to the incoming file handler,
     * so configuration and parsing refer to one IBAN field.
     */
    public static final ClearingHouseCreditorField IBAN = new ClearingHouseCreditorField(21, 21, ClearingHouseCreditorFieldType.FIELD_1, "IBAN", true, false);
    public static final ClearingHouseCreditorField BIC = new ClearingHouseCreditorField(8, 11, ClearingHouseCreditorFieldType.FIELD_3, "BIC", false, false);
    public static final ClearingHouseCreditorField LEGAL_NAME = new ClearingHouseCreditorField(1, 40, ClearingHouseCreditorFieldType.FIELD_4, "LegalName", false, false);
    public static final ClearingHouseCreditorField ADDRESS_1 = new ClearingHouseCreditorField(1, 40, ClearingHouseCreditorFieldType.FIELD_5, "Address1", false, false);
    public static final ClearingHouseCreditorField ADDRESS_2 = new ClearingHouseCreditorField(1, 40, ClearingHouseCreditorFieldType.FIELD_6, "Address2", false, false);

    private static final Logger log = LoggerFactory.getLogger(CHInvoiceCamt054ClearingHouseConfiguration.class);

    /**
     * The number of digits in the request part of every payment reference.
     */
    private final int requestSerialNumberLength;

    public CHInvoiceCamt054ClearingHouseConfiguration(int requestSerialNumberLength) {
        this.requestSerialNumberLength = requestSerialNumberLength;
    }

    @Override
    public String[] getSupportedCountries() {
        return new String[]{"CH"};
    }

    @Override
    public int getPaymentAgreementReferenceMaxLength() {
        return 15;
    }

    @Override
    public int getFullPaymentRequestReferenceMaxLength() {
        // 21 is the 15-character agreement limit plus a 6-digit serial number; the two agree only
        // while the serial number length stays 6.
        return 21;
    }

    // Zero-padded request serial number of the configured length
    @Override
    public String getPaymentRequestReference(
            int requestSerialNumber,
            int paymentRequestRefSequence,
            FederatedIntegerSubKey paymentRequestKey,
            String paymentRequestSpecificationRef) {
        // This builds a pattern of N zeros, for example "000000" for length 6, which turns serial
        // 42 into "000042". A serial with more than N digits is printed in full, not cut short. A
        // negative length makes nCopies throw. The other three arguments are ignored.
        String format = String.join("", Collections.nCopies(requestSerialNumberLength, "0"));
        return new DecimalFormat(format).format(requestSerialNumber);
    }

    public synchronized String getPaymentAgreementReference(FederatedIntegerSubKey agrId, int sequenceNumber) {
        // The sequence number is not used; the result depends only on the agreement key and the
        // 15-character limit, which matches getPaymentAgreementReferenceMaxLength.
        return new Util().getPaymentAgreementGenericReference(agrId, 15);
    }

    @Override
    public String getFullPaymentReference(String clubleadAgreementReference, String paymentRequestReference) {
        // The two parts are joined with no separator, so a reader must split them by length.
        return clubleadAgreementReference + paymentRequestReference;
    }

    public List<ClearingHouseCreditorField> getCreditorFields() {
        // This order is the order in which the creditor fields are listed.
        return Arrays.asList(IBAN, BIC, LEGAL_NAME, ADDRESS_1, ADDRESS_2);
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
        return Collections.emptyList();
    }

    @Override
    public boolean delayInvoiceNumberGenerationUntilPrint() {
        return false;
    }
}
