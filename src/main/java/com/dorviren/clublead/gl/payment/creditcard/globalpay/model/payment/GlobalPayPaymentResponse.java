/*
 * Payment response that adds no fields or behavior to GlobalPayBaseResponse.
 */
package com.dorviren.clublead.gl.payment.creditcard.globalpay.model.payment;

import com.dorviren.clublead.gl.payment.creditcard.globalpay.model.common.GlobalPayBaseResponse;

public class GlobalPayPaymentResponse extends GlobalPayBaseResponse {
}
