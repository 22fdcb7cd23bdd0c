/*
 * Holds a formula string and stores it as its UTF-8 bytes, which fromByteArray decodes back into a
 * formula, so both directions must keep the same charset.
 */
package com.dorviren.clublead.server.kpi.formula;

import com.dorviren.clublead.server.kpi.FieldConfiguration;
import com.dorviren.clublead.server.kpi.FieldDisplayType;
import com.google.common.base.MoreObjects;

import java.nio.charset.Charset;

public final class FormulaFieldConfiguration implements FieldConfiguration {
	private final static Charset CHARSET = Charset.forName("UTF-8");
	private final String formula;
	
	public FormulaFieldConfiguration(String formula) {
		this.formula = formula;
	}
	
	public String getFormula() {
		return formula;
	}

	@Override
	public byte[] toByteArray() {
		return formula.getBytes(CHARSET);
	}

	@Override
	public FieldDisplayType getDisplayType() {
		// Formula fields set no display type, so callers get null.
		return null;
	}
	
	public static FormulaFieldConfiguration fromByteArray(byte[] data) {
		String formula = new String(data, CHARSET);
		return new FormulaFieldConfiguration(formula);
	}
	
	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
			.add("formula", formula)
			.toString();
	}
}
