/*
 * Carries the data needed to record one credit card transaction for a centre: the card number,
 * type and expiry, the glTransactionId sub-key, the amount, the authorisation details, the payment
 * state and the capture type. All fields are final and set only in the constructor. It stores the
 * arguments as given without checks, so null values pass through to readers.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.pos.CaptureType;
import com.dorviren.clublead.pos.PaymentState;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.cards.creditcard.CreditCardType;
import dk.talnotia.eclub.cards.creditcard.ExpirationDate;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;

import java.io.Serializable;
import java.math.BigDecimal;

public class CreateCreditCardTransactionDTO implements Serializable {

    /**
     * Fixed serial version: changing the fields without updating it can break deserialization of
     * instances sent or stored earlier.
     */
    private static final long serialVersionUID = 43244213L;
    private final CenterInfo center;
    private final String accountNumber;
    private final CreditCardType ccType;
    private final FederatedIntegerSubKey glTransactionId;
    private final BigDecimal amount;
    /**
     * A separate string from glTransactionId, and the two are set independently.
     */
    private final String transactionID;
    private final ExpirationDate expirationDate;
    private final String authorisationCode;
    private final boolean cardSwiped;
    private final CreditCardPaymentMethod method;
    private final PaymentState paymentState;
    private final CaptureType captureType;

    /**
     * Argument order matters, because accountNumber, transactionID and authorisationCode are all
     * Strings, so swapped values still compile.
     */
    public CreateCreditCardTransactionDTO(CenterInfo center, String accountNumber, CreditCardType ccType,
            FederatedIntegerSubKey glTransactionId, BigDecimal amount,
            String transactionID, ExpirationDate expirationDate, String authorisationCode,
            boolean cardSwiped, CreditCardPaymentMethod method, PaymentState paymentState, CaptureType captureType) {
        this.center = center;
        this.accountNumber = accountNumber;
        this.ccType = ccType;
        this.glTransactionId = glTransactionId;
        this.amount = amount;
        this.transactionID = transactionID;
        this.expirationDate = expirationDate;
        this.authorisationCode = authorisationCode;
        this.cardSwiped = cardSwiped;
        this.method = method;
        this.paymentState = paymentState;
        this.captureType = captureType;
    }

    public CenterInfo getCenter() {
        return center;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public CreditCardType getCcType() {
        return ccType;
    }

    public FederatedIntegerSubKey getGlTransactionId() {
        return glTransactionId;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getTransactionID() {
        return transactionID;
    }

    public ExpirationDate getExpirationDate() {
        return expirationDate;
    }

    public String getAuthorisationCode() {
        return authorisationCode;
    }

    public boolean isCardSwiped() {
        return cardSwiped;
    }

    public CreditCardPaymentMethod getMethod() {
        return method;
    }

    public PaymentState getPaymentState() {
        return paymentState;
    }

    public CaptureType getCaptureType() {
        return captureType;
    }
}
