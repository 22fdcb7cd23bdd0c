/*
 * Holds the immutable settings for GlobalPayClient. The environment, merchant id, account, shared
 * secret and refund password are required and checked for null at construction. The reason-code
 * mapper, agreement-cancellation checker and rejection-fee checker may be null. The client reads
 * the environment for the base URL and uses the shared secret to sign every request and check
 * responses. It uses the refund password only when building refunds.
 */
package com.dorviren.clublead.gl.payment.creditcard.globalpay.client;

import com.dorviren.clublead.gl.payment.AgreementCancellationChecker;
import com.dorviren.clublead.gl.payment.ReasonCodeMapper;
import com.dorviren.clublead.gl.payment.RejectionFeeChecker;
import com.dorviren.clublead.gl.payment.creditcard.globalpay.GlobalPayEnvironment;

import static java.util.Objects.requireNonNull;

/**
 * GlobalPay XML API Client Configuration.
 */
public class GlobalPayClientConfig {

    private final GlobalPayEnvironment environment;

    private final String merchantId;

    private final String account;

    private final String sharedSecret;

    private final String refundPassword;

    /**
     * Optional; stored as given and may be null.
     */
    private final ReasonCodeMapper reasonCodeMapper;

    private final AgreementCancellationChecker agreementCancellationChecker;

    private final RejectionFeeChecker rejectionFeeChecker;

    /**
     * The first five arguments fail fast with NullPointerException when null; the last three are
     * stored without checks.
     */
    public GlobalPayClientConfig(final GlobalPayEnvironment environment,
                                 final String merchantId,
                                 final String account,
                                 final String sharedSecret,
                                 final String refundPassword,
                                 final ReasonCodeMapper reasonCodeMapper,
                                 final AgreementCancellationChecker agreementCancellationChecker,
                                 final RejectionFeeChecker rejectionFeeChecker) {
        this.environment = requireNonNull(environment);
        this.merchantId = requireNonNull(merchantId);
        this.account = requireNonNull(account);
        this.sharedSecret = requireNonNull(sharedSecret);
        this.refundPassword = requireNonNull(refundPassword);
        this.reasonCodeMapper = reasonCodeMapper;
        this.agreementCancellationChecker = agreementCancellationChecker;
        this.rejectionFeeChecker = rejectionFeeChecker;
    }

    public GlobalPayEnvironment getEnvironment() {
        return environment;
    }

    /**
     * Used both to sign outgoing requests and to recompute the signature of incoming responses, so
     * it must match the value GlobalPay holds for the merchant.
     */
    public String getSharedSecret() {
        return sharedSecret;
    }

    public String getRefundPassword() {
        return refundPassword;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getAccount() {
        return account;
    }

    public ReasonCodeMapper getReasonCodeMapper() {
        return reasonCodeMapper;
    }

    public AgreementCancellationChecker getAgreementCancellationChecker() {
        return agreementCancellationChecker;
    }

    public RejectionFeeChecker getRejectionFeeChecker() {
        return rejectionFeeChecker;
    }
}
