/*
 * Carries one request to register a payment made by an API or MAPI user: the payer, the
 * transaction type, the credit-card details, the amount, the payment-request specifications, the
 * invoice keys and three optional values. Requests are created only through the nested builder,
 * because the constructor is private. The builder's setters just store values, and build() hands
 * them all to the constructor. The constructor then enforces the rules: it rejects a null required
 * value and any transaction type other than the two API kinds. A built request can be reopened
 * with RegisterAPIPaymentRequestBuilder.of to produce a changed copy.
 */
package dk.talnotia.eclub.gl.payment;

import static com.google.common.base.Preconditions.checkNotNull;
import static com.google.common.base.Preconditions.checkState;

import com.dorviren.clublead.gl.ar.InvoiceKey;
import com.google.common.base.MoreObjects;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.AccountTransactionInfoType;
import dk.talnotia.eclub.gl.cr.payment.PaymentSessionKey;
import dk.talnotia.eclub.person.PersonKey;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.jdt.annotation.Nullable;

public final class RegisterAPIPaymentRequest implements Serializable
{

    private final PersonKey personKey;
    private final AccountTransactionInfoType accountTransactionInfoType;
    private final PayWithCreditCardOnPaymentRequestDetails creditCardPaymentRequestDetails;
    private final BigDecimal paidAmount;
    /**
     * The list is kept as passed in, with no defensive copy, so the getter returns that same
     * instance, and so does any builder created from this request.
     */
    private final List<FederatedIntegerSubKey> paymentRequestSpecifications;
    @Nullable private final Integer customPaymentMethodId;
    @Nullable private final String paymentText;
    @Nullable private final PaymentSessionKey paymentSessionKey;

    private final Collection<InvoiceKey> invoiceKeys;

    /**
     * The type is null-checked before the checkState below, so a missing type fails with a
     * NullPointerException rather than the state message. Only the three trailing parameters may
     * be null.
     */
    private RegisterAPIPaymentRequest(
        PersonKey personKey,
        AccountTransactionInfoType accountTransactionInfoType,
        PayWithCreditCardOnPaymentRequestDetails creditCardPaymentRequestDetails,
        BigDecimal amount,
        List<FederatedIntegerSubKey> paymentRequestSpecifications,
        Collection<InvoiceKey> invoiceKeys,
        @Nullable Integer customPaymentMethodId,
        @Nullable String paymentText,
        @Nullable PaymentSessionKey paymentSessionKey)
    {
        this.personKey = checkNotNull(personKey);
        this.accountTransactionInfoType = checkNotNull(accountTransactionInfoType);
        this.paymentSessionKey = paymentSessionKey;

        // Any type other than these two makes Guava throw IllegalStateException, so this class
        // cannot carry an ordinary member payment even when every other value is valid.
        checkState(accountTransactionInfoType == AccountTransactionInfoType.PAYMENT_OF_REQUEST_BY_API_USER
        || accountTransactionInfoType == AccountTransactionInfoType.PAYMENT_OF_REQUEST_BY_MAPI_USER,
        "The payment request must be referred to an API/MAPI type");

        this.creditCardPaymentRequestDetails = checkNotNull(creditCardPaymentRequestDetails);
        this.paidAmount = checkNotNull(amount);
        this.paymentRequestSpecifications = checkNotNull(paymentRequestSpecifications);
        this.customPaymentMethodId = customPaymentMethodId;
        this.paymentText = paymentText;
        this.invoiceKeys = checkNotNull(invoiceKeys);
    }

    public BigDecimal getPaidAmount()
    {
        return paidAmount;
    }

    public PayWithCreditCardOnPaymentRequestDetails getCreditCardPaymentRequestDetails()
    {
        return creditCardPaymentRequestDetails;
    }

    public List<FederatedIntegerSubKey> getPaymentRequestSpecifications()
    {
        return paymentRequestSpecifications;
    }

    public Collection<InvoiceKey> getInvoiceKeys()
    {
        return invoiceKeys;
    }

    public PersonKey getPersonKey()
    {
        return personKey;
    }

    public AccountTransactionInfoType getAccountTransactionInfoType()
    {
        return accountTransactionInfoType;
    }

    @Nullable
    public Integer getCustomPaymentMethodId()
    {
        return customPaymentMethodId;
    }

    @Nullable
    public String getPaymentText()
    {
        return paymentText;
    }

    @Nullable
    public PaymentSessionKey getPaymentSessionKey()
    {
        return paymentSessionKey;
    }

    /**
     * Pairs the raw detail string with a tag saying how to read it. The builder is its only
     * creator, and both fields must be non-null.
     */
    private static class PayWithCreditCardOnPaymentRequestDetailsImpl implements PayWithCreditCardOnPaymentRequestDetails
    {
        private final String details;
        private final Type type;

        private PayWithCreditCardOnPaymentRequestDetailsImpl(String details, Type type)
        {
            this.details = checkNotNull(details);
            this.type = checkNotNull(type);
        }

        @Override
        public String getDetails()
        {
            return details;
        }

        @Override
        public Type getType()
        {
            return type;
        }

    }

    @Override
    public String toString()
    {
        return MoreObjects.toStringHelper(this)
                          .add("personKey", personKey)
                          .add("accountTransactionInfoType", accountTransactionInfoType)
                          .add("creditCardPaymentRequestDetails", creditCardPaymentRequestDetails)
                          .add("invoiceKeys", invoiceKeys)
                          .add("paidAmount", paidAmount)
                          .add("paymentRequestSpecifications", paymentRequestSpecifications)
                          .add("customPaymentMethodId", customPaymentMethodId)
                          .add("paymentText", paymentText)
                          .toString();
    }

    /**
     * Mutable and not checked until build(), so setters accept anything, including null, and
     * errors surface only when the request is built.
     */
    public static class RegisterAPIPaymentRequestBuilder
    {

        private PersonKey personKey;
        private AccountTransactionInfoType accountTransactionInfoType;
        private PayWithCreditCardOnPaymentRequestDetails creditCardPaymentRequestDetails;
        private BigDecimal paidAmount;
        /**
         * Both collections default to empty, so a build that never sets them still passes the
         * constructor's null checks. personKey, the type, the card details and the amount have no
         * default, so leaving any of them unset makes build() throw.
         */
        private List<FederatedIntegerSubKey> paymentRequestSpecifications = Lists.newArrayList();
        private @Nullable Integer customPaymentMethodId;
        private @Nullable String paymentText;
        private @Nullable PaymentSessionKey paymentSessionKey;

        private Collection<InvoiceKey> invoiceKeys = new ArrayList<>();

        private RegisterAPIPaymentRequestBuilder()
        {
        }

        public static RegisterAPIPaymentRequestBuilder empty()
        {
            return new RegisterAPIPaymentRequestBuilder();
        }

        /**
         * Copies field references, not contents, so the new builder and the source request share
         * the same specification list and invoice-key collection until a setter replaces them.
         */
        public static RegisterAPIPaymentRequestBuilder of(RegisterAPIPaymentRequest request)
        {
            checkNotNull(request);

            RegisterAPIPaymentRequestBuilder newBuilder = new RegisterAPIPaymentRequestBuilder();

            newBuilder.personKey = request.personKey;
            newBuilder.paidAmount = request.paidAmount;
            newBuilder.creditCardPaymentRequestDetails = request.creditCardPaymentRequestDetails;
            newBuilder.paymentRequestSpecifications = request.paymentRequestSpecifications;
            newBuilder.invoiceKeys = request.invoiceKeys;
            newBuilder.accountTransactionInfoType = request.accountTransactionInfoType;
            newBuilder.customPaymentMethodId = request.customPaymentMethodId;
            newBuilder.paymentText = request.paymentText;
            newBuilder.paymentSessionKey = request.paymentSessionKey;
            return newBuilder;
        }

        public RegisterAPIPaymentRequestBuilder setAccountTransactionInfoType(AccountTransactionInfoType accountTransactionInfoType)
        {
            this.accountTransactionInfoType = accountTransactionInfoType;
            return this;
        }

        public RegisterAPIPaymentRequestBuilder setPersonKey(PersonKey personKey)
        {
            this.personKey = personKey;
            return this;
        }

        public RegisterAPIPaymentRequestBuilder setPaidAmount(BigDecimal amount)
        {
            this.paidAmount = amount;
            return this;
        }

        /**
         * This setter and setExternalCreditCardTransactionReference write the same field, so
         * whichever is called last wins. For example, calling setAdyenEncryptedDetails("x") and
         * then setExternalCreditCardTransactionReference("y") leaves only "y" tagged
         * CREDIT_CARD_REFERENCE. A null reference fails at once in the detail constructor, not at
         * build().
         */
        public RegisterAPIPaymentRequestBuilder setAdyenEncryptedDetails(String reference)
        {
            this.creditCardPaymentRequestDetails = new PayWithCreditCardOnPaymentRequestDetailsImpl(reference, PayWithCreditCardOnPaymentRequestDetails.Type.ADYEN);
            return this;
        }

        public RegisterAPIPaymentRequestBuilder setExternalCreditCardTransactionReference(String reference)
        {
            this.creditCardPaymentRequestDetails = new PayWithCreditCardOnPaymentRequestDetailsImpl(reference, PayWithCreditCardOnPaymentRequestDetails.Type.CREDIT_CARD_REFERENCE);
            return this;
        }

        public RegisterAPIPaymentRequestBuilder setCustomPaymentMethodId(@Nullable Integer customPaymentMethodId)
        {
            this.customPaymentMethodId = customPaymentMethodId;
            return this;
        }

        public RegisterAPIPaymentRequestBuilder setPaymentText(@Nullable String paymentText)
        {
            this.paymentText = paymentText;
            return this;
        }

        public RegisterAPIPaymentRequestBuilder setPaymentRequestSpecifications(List<FederatedIntegerSubKey> paymentRequestSpecifications)
        {
            this.paymentRequestSpecifications = paymentRequestSpecifications;
            return this;
        }

        public RegisterAPIPaymentRequestBuilder setInvoiceKeys(Collection<InvoiceKey> invoiceKeys)
        {
            this.invoiceKeys = invoiceKeys;
            return this;
        }

        public RegisterAPIPaymentRequestBuilder setPaymentSessionKey(PaymentSessionKey paymentSessionKey)
        {
            this.paymentSessionKey = paymentSessionKey;
            return this;
        }

        /**
         * May throw NullPointerException or IllegalStateException from the constructor's checks.
         * The builder can be reused afterwards, but later builds share its collections.
         */
        public RegisterAPIPaymentRequest build()
        {
            return new RegisterAPIPaymentRequest(
                personKey,
                accountTransactionInfoType,
                creditCardPaymentRequestDetails,
                paidAmount,
                paymentRequestSpecifications,
                invoiceKeys,
                customPaymentMethodId,
                paymentText,
                paymentSessionKey
            );
        }
    }
}
