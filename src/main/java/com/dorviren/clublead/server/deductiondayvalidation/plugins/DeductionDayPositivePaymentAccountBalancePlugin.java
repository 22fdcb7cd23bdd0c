/*
 * Blocks a deduction-day change when the balance check is enabled and the account receivable
 * balance of the agreement's payment account is negative. In every other case it returns absent,
 * which means no error.
 */
package com.dorviren.clublead.server.deductiondayvalidation.plugins;

import com.dorviren.clublead.server.deductiondayvalidation.DeductionDayValidationError;
import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.payment.DeductionDayValidationPlugin;
import dk.talnotia.eclub.gl.payment.PaymentAgreement;
import dk.talnotia.eclub.time.IndividualDeductionDay;

import java.math.BigDecimal;

public class DeductionDayPositivePaymentAccountBalancePlugin implements DeductionDayValidationPlugin {

    /**
     * Set only by the constructor. When it is false, validate never reads the balance.
     */
    private boolean balanceMustBePositive;

    public DeductionDayPositivePaymentAccountBalancePlugin(boolean balanceMustBePositive) {
        this.balanceMustBePositive = balanceMustBePositive;
    }

    @Override
    public Optional<DeductionDayValidationError> validate(IndividualDeductionDay deductionDay,
            PaymentAgreement paymentAgreement) {
        if (balanceMustBePositive) {
            BigDecimal balance = paymentAgreement.getPaymentAccount().getAccountReceivable().getBalance();
            // Uses signum so that only strictly negative balances fail. A balance of -0.01 returns
            // the error, while 0.00 or anything above passes.
            if (balance.signum() < 0) {
                return Optional.of(new DeductionDayValidationError(deductionDay, null,
                        DeductionDayValidationError.ErrorCode.NEGATIVE_ACCOUNT_BALANCE));
            }
        }
        return Optional.absent();
    }

}
