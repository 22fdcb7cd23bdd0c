/*
 * Describes a percentage rebate price modification and renders it for templates as a type node,
 * holding the type's external name, and a value node, holding the percentage.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.clublead.server.privilege.price.PriceModificationType;

import dk.talnotia.eclub.templates.Data;

import java.math.BigDecimal;

public class PercentageRebatePriceModificationDescriptor implements PriceModificationDescriptor {
	private final BigDecimal percentage;

	public PercentageRebatePriceModificationDescriptor(BigDecimal percentage) {
		this.percentage = percentage;
	}

	@Override
	public PriceModificationType getType() {
		return PriceModificationType.PERCENTAGE_REBATE;
	}

	@Override
	public Data toTemplateData() {
		Data data = new Data();
		data.addNode("type", getType().getExternalName());
		data.addNode("value", this.percentage);
		return data;
	}
}
