/*
 * Cash product deduction that adds the remaining balance to the price kept by the base class. It
 * renders with the "PrivilegeUsageProductCash" resource key.
 */
package com.dorviren.clublead.server.privilege.usage;

import dk.talnotia.eclub.templates.Data;

import java.math.BigDecimal;

public final class CashProductDeductionInformation extends BaseProductDeductionInformation {

	private static final long serialVersionUID = -155761333121162283L;

	private final BigDecimal balance;

	public CashProductDeductionInformation(BigDecimal price, BigDecimal balance) {
		super(price);
		this.balance = balance;
	}

	public BigDecimal getBalance() {
		return balance;
	}

	@Override
	public Data toTemplateData() {
		// Starting from the base data keeps the "price" node and then adds "balance" beside it.
		Data data = super.toTemplateData();
		data.addNode("balance", balance);
		return data;
	}

	@Override
	public String getResourceKeyName() {
		return "PrivilegeUsageProductCash";
	}

}
