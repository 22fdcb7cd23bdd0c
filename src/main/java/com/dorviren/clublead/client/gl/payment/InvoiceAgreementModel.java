/*
 * Empty dialog model; all it holds comes from BaseModel.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseModel;

public class InvoiceAgreementModel extends BaseModel {
}
