/*
 * Swedish Bankgirot configuration for invoice payments with OCR references. The agreement
 * reference is a fixed 16-character string: "4", the center padded to four digits, the agreement
 * id padded to eight digits and the sub id padded to three digits. The request reference is the
 * serial padded to six digits. The full reference joins both and appends a modulo-10 check digit
 * computed over the joined string. Creditors supply a single bankgiro number field, which the
 * incoming file handler also uses to look up accounts.
 */
package dk.talnotia.eclub.gl.payment.invoice.se;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFieldType;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.payment.invoice.BaseInvoicePluginConfiguration;
import dk.talnotia.eclub.validation.Modulo10Checker;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class BankgirotConfiguration extends BaseInvoicePluginConfiguration {

    /**
     * Public because the incoming file handler uses it to find the clearing-house account for a
     * payee's bankgiro number.
     */
    public static final ClearingHouseCreditorField BANK_GIRO_NUMBER =
            new ClearingHouseCreditorField(1, 10, ClearingHouseCreditorFieldType.FIELD_3, "bankGiroNumber", true, false);

    @Override
    public String[] getSupportedCountries() {
        return new String[]{"SE"};
    }

    @Override
    public int getPaymentAgreementReferenceMaxLength() {
        return 16;
    }

    @Override
    public String getPaymentRequestReference(int serial, int paymentRequestRefSequence, FederatedIntegerSubKey paymentRequestKey, String paymentRequestSpecificationRef) {
        // For example serial 7 gives "000007"; serials over six digits give longer strings.
        return new DecimalFormat("000000").format(serial);
    }

    @Override
    public int getFullPaymentRequestReferenceMaxLength() {
        return 22;
    }

    /**
     * For example center 12, id 345 and sub id 1 give "4" + "0012" + "00000345" + "001" =
     * "4001200000345001". The sequence number is ignored, and the method is synchronized on the
     * instance.
     */
    public synchronized String getPaymentAgreementReference(FederatedIntegerSubKey agreementID, int sequenceNumber) {
        // Centers above 9999 would need more than the four reserved digits, so they are rejected
        // before anything is built. Ids over eight digits or sub ids over three are not checked
        // and would make the result longer.
        if (agreementID.cmpCenter > 9999) {
            throw new IllegalArgumentException("Center ID cannot be greater than 9999.");
        }
        StringBuilder sb = new StringBuilder();
        sb.append("4");
        sb.append(new DecimalFormat("0000").format(agreementID.cmpCenter));
        sb.append(new DecimalFormat("00000000").format(agreementID.cmpId));
        sb.append(new DecimalFormat("000").format(agreementID.cmpSubId));
        return sb.toString();
    }

    @Override
    public String getFullPaymentReference(String clubleadAgreementReference, String paymentRequestReference) {
        // The check digit is computed over the same concatenation it is appended to, so it covers
        // the agreement and request parts together.
        return clubleadAgreementReference + paymentRequestReference
                + Modulo10Checker.getCheckDigit(clubleadAgreementReference + paymentRequestReference);
    }

    public List<ClearingHouseCreditorField> getCreditorFields() {
        // The list is fixed-size and holds only the bankgiro number.
        return Arrays.asList(BANK_GIRO_NUMBER);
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

    public Collection<? extends Property<?>> getClearingHouseProperties() {
        return Collections.emptyList();
    }

    public Collection<? extends Property<?>> getCreditorProperties() {
        return Collections.emptyList();
    }
}
