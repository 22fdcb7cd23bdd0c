/*
 * Refund response that adds no fields or behavior to GlobalPayBaseResponse.
 */
package com.dorviren.clublead.gl.payment.creditcard.globalpay.model.refund;

import com.dorviren.clublead.gl.payment.creditcard.globalpay.model.common.GlobalPayBaseResponse;

public class GlobalPayRefundResponse extends GlobalPayBaseResponse {
}
