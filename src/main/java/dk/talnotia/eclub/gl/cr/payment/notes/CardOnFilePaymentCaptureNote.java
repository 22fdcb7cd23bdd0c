/*
 * A capture note for a payment charged against a stored card agreement. On top of the base capture
 * details, it records the card transaction key, a payment reference, the agreement key and an
 * optional authorization code. One constructor derives the register key and center from a cash
 * register object; the other takes them directly, for callers that already hold them.
 */
package dk.talnotia.eclub.gl.cr.payment.notes;

import com.dorviren.clublead.common.payment.PaymentAgreementKey;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.cr.CashRegister;

import java.math.BigDecimal;
import java.sql.Date;
import java.util.Optional;

public class CardOnFilePaymentCaptureNote extends PaymentCaptureNote {

    private static final long serialVersionUID = 5165979251248360790L;

    private final FederatedIntegerKey creditCardTransactionId;
    private final String paymentReferenceId;
    private final PaymentAgreementKey paymentAgreementKey;
    private final String authCode;

    public CardOnFilePaymentCaptureNote(CashRegister cashRegister, Date transactionTime, BigDecimal amount, FederatedIntegerKey creditCardTransactionId, String paymentReferenceId, PaymentAgreementKey paymentAgreementKey, String authCode) {
        super(cashRegister, transactionTime, amount);
        this.creditCardTransactionId = creditCardTransactionId;
        this.paymentReferenceId = paymentReferenceId;
        this.paymentAgreementKey = paymentAgreementKey;
        this.authCode = authCode;
    }

    /**
     * Bypasses the base class's center lookup and stores the supplied center as given, so the
     * caller must ensure it matches the register key.
     */
    public CardOnFilePaymentCaptureNote(FederatedIntegerKey cashRegisterId, CenterInfo cashRegisterCenter, Date transactionTime, BigDecimal amount, FederatedIntegerKey creditCardTransactionId, String paymentReferenceId, PaymentAgreementKey paymentAgreementKey, String authCode) {
        super(cashRegisterId, cashRegisterCenter, transactionTime, amount);
        this.creditCardTransactionId = creditCardTransactionId;
        this.paymentReferenceId = paymentReferenceId;
        this.paymentAgreementKey = paymentAgreementKey;
        this.authCode = authCode;
    }

    public FederatedIntegerKey getCreditCardTransactionId() {
        return creditCardTransactionId;
    }

    public String getPaymentReferenceId() {
        return paymentReferenceId;
    }

    public PaymentAgreementKey getPaymentAgreementKey() {
        return paymentAgreementKey;
    }

    /**
     * The auth code may be null at construction and is returned wrapped, so callers must handle
     * its absence; the other getters return their fields as stored, which can be null.
     */
    public Optional<String> getAuthCode() {
        return Optional.ofNullable(authCode);
    }
}
