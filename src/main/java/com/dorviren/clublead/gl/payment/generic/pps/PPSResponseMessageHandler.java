/*
 * Turns PPS outcomes into BaseMessageDO replies: a checkout response, a payment fault, or a refund
 * fault, with each fault given as a code and a message.
 */
package com.dorviren.clublead.gl.payment.generic.pps;

import com.dorviren.clublead.gl.payment.creditcard.pps.client.model.PPSPaymentResponse;

import dk.talnotia.eclub.gl.payment.eft.messages.BaseMessageDO;

public interface PPSResponseMessageHandler {

    BaseMessageDO handleResponse(PPSPaymentResponse response);

    BaseMessageDO handlePaymentFault(String errorCode, String errorMessage);

    BaseMessageDO handleRefundFault(String errorCode, String errorMessage);
}
