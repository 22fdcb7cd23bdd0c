/*
 * Shared base for product deductions that holds the price and exposes it to templates as the
 * "price" node. Subclasses supply the resource key and may add nodes.
 */
package com.dorviren.clublead.server.privilege.usage;

import dk.talnotia.eclub.templates.Data;

import java.math.BigDecimal;

public abstract class BaseProductDeductionInformation implements PrivilegeUsageDeductionInformation {

	private final BigDecimal price;

	public BaseProductDeductionInformation(BigDecimal price) {
		this.price = price;
	}

	public BigDecimal getPrice() {
		return price;
	}

	@Override
	public Data toTemplateData() {
		Data data = new Data();
		data.addNode("price", price);
		return data;
	}

}
