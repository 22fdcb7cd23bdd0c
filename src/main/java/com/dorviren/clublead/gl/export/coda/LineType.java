/*
 * Maps each line kind to the generated eFinance line-type enum through the number passed to
 * `forInt`. The export uses `SUMMARY` and `ANALYSIS`.
 */
package com.dorviren.clublead.gl.export.coda;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCtDocLineTypeB;

public enum LineType {
	
	SUMMARY(1),
	ANALYSIS(2),
	TAX(3),
	NULL(4);//Use carefully
	
	private final int relatedEnumId;

	private LineType(final int relatedEnumId) {
		this.relatedEnumId = relatedEnumId;
	}
	
	/**
	 * Looks the constant up on every call.
	 */
	public TypeCtDocLineTypeB.Enum getEnum() {
		return TypeCtDocLineTypeB.Enum.forInt(relatedEnumId);
	}
	
}
