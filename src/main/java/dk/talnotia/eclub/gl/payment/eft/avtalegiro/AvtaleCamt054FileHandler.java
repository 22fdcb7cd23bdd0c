package dk.talnotia.eclub.gl.payment.eft.avtalegiro;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;

import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.eft.sepa.SepaCamt054FileHandlerBase;
import dk.talnotia.eclub.gl.payment.eft.sepa.SepaCamt054Parser;
import dk.talnotia.eclub.gl.payment.eft.sepa.SepaCamt054v00102Parser;
import dk.talnotia.eclub.gl.payment.eft.sepa.SepaTransactionType;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A CAMT 054 File Handler for Avtale Giro.
 */
public class AvtaleCamt054FileHandler extends SepaCamt054FileHandlerBase {

    /** Supported transaction types. */
    private static final Collection<SepaTransactionType> SUPPORTED_TRANSACTION_TYPES
            = Collections.singleton(SepaTransactionType.PAYMENT);

    /** The info to be added as payment clearing method to the confirmation. */
    private static final String PAYMENT_METHOD_INFO = "BBS Innbetaling";

    /**
     * Instantiates a new avtale camt 054 file handler.
     */
    protected AvtaleCamt054FileHandler() {
        // The base class receives 20 in its second argument, the same value as
        // AvtaleGiroConfiguration.MAX_PAYMENT_REQUEST_REFERENCE_LENGTH.
        super(null, 20, null, 0);
    }

    @Override
    protected SepaCamt054Parser getParser() {
        return new SepaCamt054v00102Parser();
    }

    @Override
    protected boolean canProcessTransactionType(final SepaTransactionType type) {
        // Only PAYMENT entries are processed; every other transaction type is refused here.
        return SUPPORTED_TRANSACTION_TYPES.contains(type);
    }

    @Override
    protected FullPaymentReference getPaymentRef(final ParsedTransactionEntry transaction) {
        String KID = transaction.ref;

        if (KID.length() < AvtaleGiroConfiguration.MAX_PAYMENT_REQUEST_REFERENCE_LENGTH) {
            // The KID is too short to hold both the agreement and the invoice reference - we throw an exception and do not accept this transaction.
            throw new IllegalArgumentException("KID value should be of minimum length " + AvtaleGiroConfiguration.MAX_PAYMENT_REQUEST_REFERENCE_LENGTH);
        }

        // The first 14 characters form the agreement reference (the getRef layout) and characters
        // 14 to 19 form the six-digit payment request reference. Anything after the 20th character
        // is dropped.
        return FullPaymentReference.fromAgreementAndPaymentRef(KID.substring(0, 14), KID.substring(14, 20));
    }

    @Override
    protected Map<ClearingHouseCreditorField, String> getCreditorFields(final ParsedTransactionEntry transaction) {
        final Map<ClearingHouseCreditorField, String> fieldValues = new HashMap<ClearingHouseCreditorField, String>();

        // Use the creditor account if present, otherwise the notification account
        final String acctNbr = transaction.cdtrAcctId == null ? transaction.ntfctnAcctId : transaction.cdtrAcctId;

        // The map always has exactly one entry. Its value is null when the entry has neither a
        // creditor account nor a notification account.
        fieldValues.put(AvtaleGiroConfiguration.GIRO_ACCOUNT_NUMBER, acctNbr);
        return fieldValues;
    }

    @Override
    protected String getPaymentInfo() {
        return PAYMENT_METHOD_INFO;
    }

}
