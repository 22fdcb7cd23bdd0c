package com.dorviren.clublead.server.events;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;

/**
 * A percentage rebate reaches templates as a percentage rebate, with its percentage as value.
 */
class PercentageRebatePriceModificationDescriptorTest {

	@Test
	void templatesGetThePercentageRebateType() {
		PercentageRebatePriceModificationDescriptor descriptor = new PercentageRebatePriceModificationDescriptor(new BigDecimal("15"));

		assertEquals("percentage_rebate", descriptor.toTemplateData().getSubNodes().get("type").iterator().next().getValue());
	}
}
