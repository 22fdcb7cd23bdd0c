/*
 * Product deduction paid by EFT that carries only the price and uses its own resource key.
 */
package com.dorviren.clublead.server.privilege.usage;

import java.math.BigDecimal;

public final class EFTProductDeductionInformation extends BaseProductDeductionInformation {

	public EFTProductDeductionInformation(BigDecimal price) {
		super(price);
	}

	@Override
	public String getResourceKeyName() {
		return "PrivilegeUsageProductEFT";
	}

}
