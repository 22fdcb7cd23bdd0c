/*
 * Reads incoming Swiss camt.054 files through the shared SEPA camt.054 handler base, accepting
 * only payment transactions. The constructor passes the IBAN field, a payment reference length of
 * 21, a SwissPaymentCode of that same length, and the request serial number length to the base
 * class. getParser and canProcessTransactionType both use the same single-element type set, so the
 * parser and the filter cannot disagree.
 */
package dk.talnotia.eclub.gl.payment.invoice.ch;

import com.dorviren.clublead.gl.SwissPaymentCode;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;

import dk.talnotia.eclub.gl.payment.eft.sepa.SepaCamt054FileHandlerBase;
import dk.talnotia.eclub.gl.payment.eft.sepa.SepaCamt054Parser;
import dk.talnotia.eclub.gl.payment.eft.sepa.SepaCamt054v00104Parser;
import dk.talnotia.eclub.gl.payment.eft.sepa.SepaTransactionType;

import java.util.Collection;
import java.util.Collections;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CHInvoiceCamt054FileHandler extends SepaCamt054FileHandlerBase {
    private final static Logger log = LoggerFactory.getLogger(CHInvoiceCamt054FileHandler.class);

    private static final Collection<SepaTransactionType> SUPPORTED_TRANSACTION_TYPES = Collections.singleton(SepaTransactionType.PAYMENT);

    /**
     * Matches the 21 returned by the configuration's getFullPaymentRequestReferenceMaxLength.
     */
    private final static int PAYMENT_REFERENCE_LENGTH = 21;

    public CHInvoiceCamt054FileHandler(ClearingHouseCreditorField ibanField, int requestSerialNumberLength) {
        super(ibanField, PAYMENT_REFERENCE_LENGTH, new SwissPaymentCode(PAYMENT_REFERENCE_LENGTH), requestSerialNumberLength);
        // This check runs only after super has already received the field, so a null field is
        // reported here only if the base constructor did not fail on it first.
        Objects.requireNonNull(ibanField, "IBAN field must not be null");
    }

    @Override
    protected SepaCamt054Parser getParser() {
        return new SepaCamt054v00104Parser(SUPPORTED_TRANSACTION_TYPES);
    }

    @Override
    protected boolean canProcessTransactionType(SepaTransactionType transactionType) {
        return SUPPORTED_TRANSACTION_TYPES.contains(transactionType);
    }
}
