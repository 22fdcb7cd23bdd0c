/*
 * Contract for turning a failed EasyPay call into a payment message: one overload receives the
 * parsed EasyPay error, the other any REST failure.
 */
package com.dorviren.clublead.gl.payment.generic.easypay;

import com.dorviren.clublead.gl.payment.RestAPIException;
import com.dorviren.clublead.gl.payment.generic.easypay.client.EasyPayRestAPIException;

import dk.talnotia.eclub.gl.payment.eft.messages.BaseMessageDO;

public interface EasyPayResponseServiceMessageHandler {
    BaseMessageDO handleFaultyResponse(EasyPayRestAPIException exception);
    BaseMessageDO handleFaultyResponse(RestAPIException e);
}
