package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BigDecimalField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;

import dk.talnotia.eclub.gl.ar.AccountReceivableDTO;

/**
 * The model of the amount page. It holds the account, the inserted amount and the max credit, which are shared with
 * the parent wizard model.
 */
abstract class AbstractAmountPagePaymentWizardModel extends BaseModel {

	private static final long serialVersionUID = 1L;
	
	Field<AccountReceivableDTO> account;
	
	BigDecimalField				amount;
	
	IntegerField				maxCredit;
	
	/**
	 * These are the parent model's own fields, so a change made on this page is seen by the parent
	 * wizard. Until this is called all three fields are null.
	 */
	protected void setParentModelFields(Field<AccountReceivableDTO> account, BigDecimalField amount, IntegerField maxCredit) {
		this.account = account;
		this.amount = amount;
		this.maxCredit = maxCredit;
	}
}
