/*
 * Mutable bean holding a sale's payment details: the shopping basket center, payment method,
 * amount paid, installment plan key, card transaction reference, the payment agreement key for
 * collection, and card payment info. There is no constructor besides the default, so every field
 * starts null and is filled only by its setter. The only method that derives a value is
 * getInitialPaymentAmountByCreditCard, which combines the card info and the amount.
 */
package dk.talnotia.eclub.subscription.sale;

import com.dorviren.clublead.server.payment.InstallmentPlanConfigKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;

import java.io.Serializable;
import java.math.BigDecimal;

public class PaymentInfoDTO implements Serializable {

    /**
     * Java serialization checks this value, so changing it stops instances serialized under the
     * old value from being read back.
     */
    private static final long serialVersionUID = 1L;

    private Integer shoppingBasketCenter;
    private PaymentMethod paymentMethod;
    private BigDecimal amountPaidByCustomer;
    private InstallmentPlanConfigKey installmentPlanConfigKey;
    private String creditCardTransactionRef;
    /**
     * Although it is an Optional, this field starts null rather than absent. A caller must check
     * for null before calling isPresent, unless the setter has been called with a non-null
     * Optional.
     */
    private Optional<FederatedIntegerSubKey> paymentAgreementKeyForCollection;
    private CreditCardPaymentInfoDTO creditCardPaymentInfoDTO;


    public Integer getShoppingBasketCenter() {
        return shoppingBasketCenter;
    }

    public void setShoppingBasketCenter(final Integer shoppingBasketCenter) {
        this.shoppingBasketCenter = shoppingBasketCenter;
    }

    public PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(final PaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
    }


    public BigDecimal getAmountPaidByCustomer() {
        return amountPaidByCustomer;
    }

    public void setAmountPaidByCustomer(final BigDecimal amountPaidByCustomer) {
        this.amountPaidByCustomer = amountPaidByCustomer;
    }

    public InstallmentPlanConfigKey getInstallmentPlanConfigKey() {
        return installmentPlanConfigKey;
    }

    public void setInstallmentPlanConfigKey(final InstallmentPlanConfigKey installmentPlanConfigKey) {
        this.installmentPlanConfigKey = installmentPlanConfigKey;
    }

    public String getCreditCardTransactionRef() {
        return creditCardTransactionRef;
    }

    public void setCreditCardTransactionRef(final String creditCardTransactionRef) {
        this.creditCardTransactionRef = creditCardTransactionRef;
    }
    
    
    public CreditCardPaymentInfoDTO getCreditCardPaymentInfoDTO() {
        return creditCardPaymentInfoDTO;
    }

    public void setCreditCardPaymentInfoDTO(final CreditCardPaymentInfoDTO creditCardPaymentInfoDTO) {
        this.creditCardPaymentInfoDTO = creditCardPaymentInfoDTO;
    }

    public Optional<FederatedIntegerSubKey> getPaymentAgreementKeyForCollection() {
        return paymentAgreementKeyForCollection;
    }

    public void setPaymentAgreementKeyForCollection(
            final Optional<FederatedIntegerSubKey> paymentAgreementKeyForCollection) {
        this.paymentAgreementKeyForCollection = paymentAgreementKeyForCollection;
    }

    /**
     * Returns the amount only when all three values are present: card payment info, its encrypted
     * card details, and amountPaidByCustomer. For example, with encrypted details set and an
     * amount of 250.00 the result is Optional.of(250.00). If the amount or the details are null,
     * the result is absent. paymentMethod is not consulted.
     */
    public Optional<BigDecimal> getInitialPaymentAmountByCreditCard() {
        if (creditCardPaymentInfoDTO != null && creditCardPaymentInfoDTO.getEncryptedCardDetails() != null
                && amountPaidByCustomer != null) {
            // The null check on the amount above is what keeps Optional.of from throwing here.
            return Optional.of(amountPaidByCustomer);
        } else {
            return Optional.absent();
        }
    }

    @Override
    public String toString() {
        // Includes all seven fields, built by concatenation, so a null field appears as the text
        // "null".
        return "PaymentInfoDTO [shoppingBasketCenter=" + shoppingBasketCenter + ", paymentMethod=" + paymentMethod
                + ", amountPaidByCustomer=" + amountPaidByCustomer + ", installmentPlanConfigKey="
                + installmentPlanConfigKey + ", creditCardTransactionRef=" + creditCardTransactionRef
                + ", paymentAgreementKeyForCollection=" + paymentAgreementKeyForCollection
                + ", creditCardPaymentInfoDTO=" + creditCardPaymentInfoDTO + "]";
    }

}
