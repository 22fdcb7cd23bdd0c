package com.dorviren.clublead.client.gl.payment.cashcollection;

import com.dorviren.clublead.client.base.BaseModel;

/**
 * Model for the cash collection cases view.
 */
public class CashCollectionCasesModel extends BaseModel {

}
