/*
 * Declares the three ways a PostFinance transaction notification becomes a message: success,
 * failure and revocation.
 */
package com.dorviren.clublead.gl.payment.creditcard.postfinance;

import dk.talnotia.eclub.gl.payment.eft.messages.BaseMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageDO;

public interface PostFinanceResponseIncomingFileMessageHandler {

    PaymentMessageDO handleSuccessfulPayment(PostFinanceTransaction postFinanceTransaction);

    /**
     * Returns the broader base type, and PostFinanceIncomingFileHandler checks the result for
     * payment and agreement payment messages.
     */
    BaseMessageDO handleFailedPayment(PostFinanceTransaction postFinanceTransaction);

    PaymentMessageDO handleRevokePayment(PostFinanceTransaction postFinanceTransaction);
}
