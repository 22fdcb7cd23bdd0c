/*
 * Books a small correcting transaction when a payment request was paid with an amount slightly
 * different from the one expected. perform picks the expected amount: the specification's open
 * amount when the request's clearing house supports dynamic transaction fees, or the requested
 * amount otherwise. It takes the difference to the received amount and, if that difference is
 * non-zero and below the configured limit, posts it between the rounding GL account and the
 * payer's account receivable through TransactionService. It reports DONE when a transaction was
 * posted and NOT_DONE when the difference was zero or too large.
 */
package com.dorviren.clublead.server.gl.payment.eft;

import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.AccountTransactionInfoType;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.gl.Account;
import dk.talnotia.eclub.gl.gl.TransactionService;
import dk.talnotia.eclub.gl.payment.ClearingHouseCache;
import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorPK;
import dk.talnotia.eclub.gl.payment.ClearingHouseData;
import dk.talnotia.eclub.gl.payment.PaymentRequest;
import dk.talnotia.eclub.time.SimpleDateTime;

import java.math.BigDecimal;

import javax.ejb.EJBException;

public class DefaultInvoiceRoundingAmountPerformer implements InvoiceRoundingAmountPerformer {

    /**
     * Built from the configured double and compared only by absolute value, so a negative setting
     * behaves like its positive value.
     */
    private final BigDecimal roundingAmountLimit;
    private final Account account;
    private final TransactionService transactionsService;

    protected DefaultInvoiceRoundingAmountPerformer(double maxAmount, Account account, TransactionService transactionsService){
        this.transactionsService = transactionsService;
        this.roundingAmountLimit = BigDecimal.valueOf(maxAmount);
        this.account = account;
    }

    @Override
    public RoundingResult perform(PaymentRequest paymentRequest) {
        BigDecimal roundingAmount;
        BigDecimal amountToCheck; // the amount that roundingAmount is checked against

        // The base chosen here decides both the difference and the amounts written into the
        // transaction info text.
        if(checkSupportDynamicTransactionFee(paymentRequest)) {
            BigDecimal openAmount = paymentRequest.getSpecification().getOpenAmount();
            roundingAmount = openAmount.subtract(paymentRequest.getReceivedAmount());
            amountToCheck = openAmount;
        } else {
            roundingAmount = paymentRequest.getRequestedAmount().subtract(paymentRequest.getReceivedAmount());
            amountToCheck = paymentRequest.getRequestedAmount();
        }

        // The limit is strict. With limit 1.00 and requested 100.00, received 99.50 gives 0.50,
        // which is posted, while received 99.00 gives exactly 1.00, so nothing is booked and
        // NOT_DONE is returned. A zero limit never books anything.
        if (roundingAmount.compareTo(BigDecimal.ZERO) != 0 && roundingAmount.abs().compareTo(roundingAmountLimit.abs()) < 0){
            // make rounding transaction
            try {
                AccountReceivable personalAccountReceivable = paymentRequest.getPaymentAccount().getAccountReceivable();
                // Underpaid case: roundingAmount is positive here, since zero was excluded, and it
                // is passed as is, with the rounding account first and the receivable second.
                if(paymentRequest.getReceivedAmount().compareTo(amountToCheck) <= 0) {
                    String info = "Round trans in " + roundingAmount + " from " + amountToCheck;

                    transactionsService.doTransaction(
                                account,
                                personalAccountReceivable,
                                roundingAmount,
                                info,
                                info,
                                AccountTransactionInfoType.OTHER_GL,
                                info,
                                SimpleDateTime.getNow(paymentRequest.getSpecification().getCenterInfo()).getLong(paymentRequest.getSpecification().getCenterInfo()),
                                paymentRequest.getSpecificationId(),
                                paymentRequest.getAgreementKeyForARTransaction(),
                                Optional.absent());

                } else {
                    // Overpaid case: roundingAmount is negative, so the accounts are swapped and
                    // the amount negated to post a positive value. For example, expected 100.00
                    // and received 100.30 posts 0.30. This call also passes the request's due
                    // date.
                    String info = "Round trans in " + roundingAmount + " (swap) from " + amountToCheck;

                    transactionsService.doTransaction(
                            personalAccountReceivable,
                            account,
                            roundingAmount.negate(),
                            info,
                            info,
                            AccountTransactionInfoType.OTHER_GL,
                            info,
                            SimpleDateTime.getNow(paymentRequest.getSpecification().getCenterInfo()).getLong(paymentRequest.getSpecification().getCenterInfo()),
                            paymentRequest.getDueDate(),
                            paymentRequest.getSpecificationId(),
                            paymentRequest.getAgreementKeyForARTransaction(),
                            Optional.absent());
                }

                return RoundingResult.DONE;
            }
            catch (Exception e) {
                // Any failure, including one from the transaction service, is rethrown as an
                // unchecked EJBException, which the container treats as a system exception.
                throw new EJBException(e);
            }
        } else {
            return RoundingResult.NOT_DONE;
        }
    }

    /**
     * Returns true only when the request has a creditor key, the clearing house is in the cache,
     * and its configuration reports dynamic transaction fee support. Any missing link gives false,
     * which falls back to the requested amount.
     */
    private boolean checkSupportDynamicTransactionFee(PaymentRequest paymentRequest) {
        ClearingHouseCreditorPK clearingHouseCreditorKey = paymentRequest.getClearingHouseCreditorKey();
        if(clearingHouseCreditorKey != null) {
            ClearingHouseData clearingHouse =  ClearingHouseCache.getInstance().getClearingHouse(paymentRequest.getClearingHouseCreditorKey().getClearingHouseId());
            if(clearingHouse != null && clearingHouse.getClearingHouse() != null && clearingHouse.getClearingHouse().getConfiguration() != null) {
                return clearingHouse.getClearingHouse().getConfiguration().supportDynamicTransactionFee();
            }
        }
        return false;
    }
}
