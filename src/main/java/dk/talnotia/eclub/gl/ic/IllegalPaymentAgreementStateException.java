/*
 * A checked client exception carrying the key of the payment agreement whose state stopped an
 * operation. It gives the localization formatter that key's formatted text as the only message
 * argument. Each of the three constructors checks the key for null before storing it, so the
 * getter and getResourceKeyArguments always have a key to work with.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.common.payment.PaymentAgreementKey;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class IllegalPaymentAgreementStateException extends ClientException {

    private final PaymentAgreementKey paymentAgreementKey;

    public IllegalPaymentAgreementStateException(PaymentAgreementKey paymentAgreementKey) {
        super();
        // A null key fails here with a NullPointerException, before the field is set, rather than
        // later when the message is built.
        Preconditions.checkNotNull(paymentAgreementKey);
        this.paymentAgreementKey = paymentAgreementKey;
    }

    public IllegalPaymentAgreementStateException(PaymentAgreementKey paymentAgreementKey, Throwable cause) {
        super(cause);
        Preconditions.checkNotNull(paymentAgreementKey);
        this.paymentAgreementKey = paymentAgreementKey;
    }

    public IllegalPaymentAgreementStateException(PaymentAgreementKey paymentAgreementKey, String message) {
        super(message);
        Preconditions.checkNotNull(paymentAgreementKey);
        this.paymentAgreementKey = paymentAgreementKey;
    }

    /**
     * @return the paymentAgreementKey
     */
    public PaymentAgreementKey getPaymentAgreementKey() {
        return paymentAgreementKey;
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        // The key's formatted string is passed, not the key object. The formatter parameter is not
        // used.
        return new Object[]{paymentAgreementKey.getFormatted()};
    }

}
