/*
 * Sorts HyperPay result codes into outcome groups. Each group holds a regex over the result code,
 * a success flag, an optional agreement state to move to, whether rejection fees apply, and an
 * optional list of acquirer codes that must also match. findByMatchingRegexp tries the constants
 * in the order they are declared and returns the first that fits, so that order matters. Narrower
 * entries must come before broader ones that also match, and UNKNOWN, which matches any code, must
 * stay last. The response handler uses the result to choose between success, agreement
 * cancellation and error handling.
 */
package com.dorviren.clublead.gl.payment.creditcard.hyperpay;

import com.dorviren.clublead.gl.payment.creditcard.PaymentRefusalInfo;
import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.payment.eft.states.PaymentAgreementState;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

public enum HyperPayResultReasonCodeEnum implements PaymentRefusalInfo {

    /**
     * The first four constants use the one-argument constructor, so pending and manual-review
     * codes also report isSuccessful true. Some dots here are unescaped and match any character.
     */
    SUCCESSFULLY_PROCEEDED("^(000.000.|000.100.1|000.[36]|000.400.[1][12]0)"),
    SUCCESSFULLY_PROCEEDED_MANUAL_REVIEW("^(000.400.0[^3]|000.400.100)"),
    PENDING_TRANSACTIONS_1("^(000\\.200)"),
    PENDING_TRANSACTIONS_2("^(800\\.400\\.5|100\\.400\\.500)"),
    
    REJECTED_3DSECURE_RISK("^(000\\.400\\.[1][0-9][1-9]|000\\.400\\.2)", null, false),
    
    /**
     * This is the only entry that ends the agreement, and it fires only when the acquirer code is
     * one of the listed sub-codes. It has no "^", so find() accepts "800.100.152" anywhere in the
     * code.
     */
    REJECTED_BANK_CANCEL_PA("800.100.152", PaymentAgreementState.CS_AGR_END_BANK, false, Arrays.asList("41", "43", "59", "57", "62")),
    
    REJECTED_BANK("^(800\\.[17]00|800\\.800\\.[123])", null, false),
    REJECTED_COMM_ERROR("^(900\\.[1234]00|000\\.400\\.030)", null, false),
    REJECTED_SYSTEM_ERROR("^(800\\.[56]|999\\.|600\\.1|800\\.800\\.[84])", null, false),
    REJECTED_ASYNC_FLOW("^(100\\.39[765])", null, false),
    REJECTED_SOFT_DECLINE("^(300\\.100\\.100)", null, false),
    REJECTED_EXTERNAL_RISK("^(100\\.400\\.[0-3]|100\\.380\\.100|100\\.380\\.11|100\\.380\\.4|100\\.380\\.5)", null, false),
    REJECTED_ADDRESS_VALIDATION("^(800\\.400\\.1)", null, false),
    REJECTED_3DSECURE("^(800\\.400\\.2|100\\.390)", null, false),
    REJECTED_BLCKLIST("^(800\\.[32])", null, false),
    REJECTED_RISK_VALIDATION("^(800\\.1[123456]0)", null, false),
    REJECTED_CONFIG_VALIDATION("^(600\\.[23]|500\\.[12]|800\\.121)", null, false),
    REJECTED_REGISTRATION_VALIDATION("^(100\\.[13]50)", null, false),
    REJECTED_JOB_VALIDATION("^(100\\.250|100\\.360)", null, false),
    REJECTED_REF_VALIDATION("^(700\\.[1345][05]0)", null, false),
    REJECTED_FORMAT_VALIDATION("^(200\\.[123]|100\\.[53][07]|800\\.900|100\\.[69]00\\.500)", null, false),
    REJECTED_ADRESS_VALIDATION_2("^(100\\.800)", null, false),
    REJECTED_CONTACT_VALIDATION("^(100\\.700|100\\.900\\.[123467890][00-99])", null, false),
    REJECTED_ACCOUNT_VALIDATION("^(100\\.100|100.2[01])", null, false),
    REJECTED_AMOUNT_VALIDATION("^(100\\.55)", null, false),
    REJECTED_RISK_MANAGEMENT("^(100\\.380\\.[23]|100\\.380\\.101)", null, false),
    
    CHARGEBACK_ERROR("^(000\\.100\\.2)", null, false),

    /**
     * ".*" matches any string, so in practice the loop reaches this entry and returns it.
     */
    UNKNOWN(".*", null, false);

    private final String regExp;
    private final boolean successful;
    /**
     * The type is Guava's Optional, not java.util's, because getCancelledState overrides the
     * interface method with that return type.
     */
    private final Optional<PaymentAgreementState> cancelledState;
    private final boolean applyRejectionFees;
    /**
     * A null value means any acquirer code is accepted once the regex matches.
     */
    private final List<String> subCodes;

    HyperPayResultReasonCodeEnum(String regExp) {
        this.successful = true;
        this.regExp = regExp;
        this.cancelledState = Optional.absent();
        this.applyRejectionFees = false;
        this.subCodes = null;
    }

    HyperPayResultReasonCodeEnum(String regExp, PaymentAgreementState cancelledState, boolean applyRejectionFees) {
        this.successful = false;
        this.regExp = regExp;
        this.cancelledState = cancelledState != null ? Optional.of(cancelledState) : Optional.absent();
        this.applyRejectionFees = applyRejectionFees;
        this.subCodes = null;
    }

    HyperPayResultReasonCodeEnum(String regExp, PaymentAgreementState cancelledState, boolean applyRejectionFees,
            List<String> subCodes) {
        this.successful = false;
        this.regExp = regExp;
        this.cancelledState = cancelledState != null ? Optional.of(cancelledState) : Optional.absent();
        this.applyRejectionFees = applyRejectionFees;
        this.subCodes = subCodes;
    }

    public static HyperPayResultReasonCodeEnum findByMatchingRegexp(String code, String acquirerCode) {
        for (HyperPayResultReasonCodeEnum codeEnum : HyperPayResultReasonCodeEnum.values()) {
            // Each pattern is compiled again on every lookup until one matches.
            Pattern pattern = Pattern.compile(codeEnum.regExp);
            // find() looks for the pattern anywhere in the code, so only a leading "^" forces a
            // prefix match. The code must be non-null, or matcher throws.
            if (pattern.matcher(code).find()){
                // When the regex matches but the acquirer code is not listed, the search goes on
                // to later constants rather than stopping here.
                if(codeEnum.subCodes == null || codeEnum.subCodes.contains(acquirerCode)) return codeEnum;
            }
        }
        return UNKNOWN;
    }

    @Override
    public Optional<PaymentAgreementState> getCancelledState() {
        return cancelledState;
    }

    @Override
    public boolean isApplyRejectionFee() {
        return applyRejectionFees;
    }

    @Override
    public boolean isUnknown() {
        // UNKNOWN is reported here only when nothing more specific matched, since the lookup falls
        // back to it.
        return this == UNKNOWN;
    }

    @Override
    public String providerName() {
        return "HyperPay";
    }

    public boolean isSuccessful() {
        return successful;
    }
}
