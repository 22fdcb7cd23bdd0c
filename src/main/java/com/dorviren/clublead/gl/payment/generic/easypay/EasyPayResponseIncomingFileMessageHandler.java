package com.dorviren.clublead.gl.payment.generic.easypay;

import com.dorviren.clublead.gl.payment.generic.easypay.client.model.EasyPayGenericNotification;

import dk.talnotia.eclub.gl.payment.eft.messages.BaseMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentMessageDO;
import dk.talnotia.eclub.gl.payment.eft.messages.RefundMessageDO;

/**
 * Handles EasyPay notifications by mapping to the internal domain objects
 */
public interface EasyPayResponseIncomingFileMessageHandler {


    /**
     * Handles a successful payment
     *
     * @param easyPayGenericNotification the message object to be handled
     */
     PaymentMessageDO handleSuccessfulPayment(EasyPayGenericNotification easyPayGenericNotification);

    /**
     * Handles a failed payment
     *
     * @param easyPayGenericNotification the message object to be handled
     */
    BaseMessageDO handleFailedPayment(EasyPayGenericNotification easyPayGenericNotification);

    /**
     * Handles void payments
     *
     * @param easyPayGenericNotification the message object to be handled
     */
    PaymentMessageDO handleRevokePayment(EasyPayGenericNotification easyPayGenericNotification);

    /**
     * Handles refund payment
     *
     * @param easyPayGenericNotification the message object to be handled
     */
    RefundMessageDO handleRefundPayment(EasyPayGenericNotification easyPayGenericNotification);

}
