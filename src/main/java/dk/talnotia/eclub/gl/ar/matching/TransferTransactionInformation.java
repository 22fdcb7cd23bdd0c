/*
 * Holds, in final fields, one transfer between two account transactions: the payment-side and
 * origin-side transaction keys, the amount, and an optional payment agreement key for collection.
 * The short constructor leaves text, transaction time and installment-plan data null, while the
 * long one sets all of them. Callers read the installment plan key as a Guava Optional, but text,
 * sub index and time come back as plain nullable values.
 */
package dk.talnotia.eclub.gl.ar.matching;

import com.dorviren.clublead.server.payment.InstallmentPlanKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;

import java.math.BigDecimal;

public final class TransferTransactionInformation {

    private final FederatedIntegerSubKey paymentAccountTransactionKey;
    private final FederatedIntegerSubKey originAccountTransactionKey;
    private final BigDecimal amount;
    private final String text;
    private final InstallmentPlanKey installmentPlanKey;
    private final Integer installmentPlanSubIndex;
    private final Long transTime;
    /**
     * Kept exactly as passed and returned as is; both constructors take it, unlike
     * installmentPlanKey, which is stored raw and wrapped on read.
     */
    private final Optional<FederatedIntegerSubKey> paymentAgreementKeyToUseForCollection;

    public TransferTransactionInformation(
            FederatedIntegerSubKey paymentAccountTransactionKey,
            FederatedIntegerSubKey originAccountTransactionKey,
            BigDecimal amount,
            Optional<FederatedIntegerSubKey> paymentAgreementKeyToUseFor
    ) {
        this.paymentAccountTransactionKey = paymentAccountTransactionKey;
        this.originAccountTransactionKey = originAccountTransactionKey;
        this.amount = amount;
        this.paymentAgreementKeyToUseForCollection = paymentAgreementKeyToUseFor;
        // The short form has no text, time or installment plan, so these getters return null and
        // getInstallmentPlanKey returns absent.
        text = null;
        installmentPlanKey = null;
        installmentPlanSubIndex = null;
        transTime = null;
    }

    public TransferTransactionInformation(
            FederatedIntegerSubKey paymentAccountTransactionKey,
            FederatedIntegerSubKey originAccountTransactionKey,
            BigDecimal amount,
            String text,
            Long transTime,
            InstallmentPlanKey installmentPlanKey,
            Integer installmentPlanSubIndex,
            Optional<FederatedIntegerSubKey> paymentAgreementKeyToUseFor
    ) {
        this.paymentAccountTransactionKey = paymentAccountTransactionKey;
        this.originAccountTransactionKey = originAccountTransactionKey;
        this.amount = amount;
        this.text = text;
        this.transTime = transTime;
        this.installmentPlanKey = installmentPlanKey;
        this.installmentPlanSubIndex = installmentPlanSubIndex;
        this.paymentAgreementKeyToUseForCollection = paymentAgreementKeyToUseFor;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public FederatedIntegerSubKey getPaymentAccountTransactionKey() {
        return paymentAccountTransactionKey;
    }

    public FederatedIntegerSubKey getOriginAccountTransactionKey() {
        return originAccountTransactionKey;
    }

    public String getText() {
        return text;
    }

    /**
     * Wraps the possibly null field on each call, so callers get Optional.absent() instead of null
     * when the short constructor was used.
     */
    public Optional<InstallmentPlanKey> getInstallmentPlanKey() {
        return Optional.fromNullable(installmentPlanKey);
    }

    /**
     * No Optional here: unboxing a null sub index to int throws NullPointerException, so check it
     * first; the same holds for getTransTime.
     */
    public Integer getInstallmentPlanSubIndex() {
        return installmentPlanSubIndex;
    }

    public Long getTransTime() {
        return transTime;
    }

    public Optional<FederatedIntegerSubKey> getPaymentAgreementKeyToUseForCollection() {
        return paymentAgreementKeyToUseForCollection;
    }

}
