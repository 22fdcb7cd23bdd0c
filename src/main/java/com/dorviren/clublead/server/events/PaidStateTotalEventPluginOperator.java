/*
 * Turns a comparison operator into a query expression that compares a decimal projection against a
 * fixed decimal value, and describes each operator for localization and templates. getExpression
 * wraps the right-hand value as a decimal projection and picks the matching comparison.
 * getResourceKeyName builds the lookup key that toTemplateData exports next to the ordinal and the
 * name.
 */
package com.dorviren.clublead.server.events;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.util.jdbc.criterion.Expression;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;
import dk.talnotia.eclub.util.jdbc.projection.Projection;
import dk.talnotia.eclub.util.jdbc.projection.Projections;

import java.math.BigDecimal;

public enum PaidStateTotalEventPluginOperator implements Localizable, Formattable {
	LESS_THAN, GREATER_THAN, LESS_THAN_OR_EQUAL_TO, GREATER_THAN_OR_EQUAL_TO, EQUAL_TO, NOT_EQUAL_TO;

	/**
	 * The projection is always the left operand. For example, GREATER_THAN with right = 100 builds
	 * "projection > 100".
	 */
	public Expression getExpression(final Projection<BigDecimal> leftBigDecimal, final BigDecimal right) {
		if (this == LESS_THAN) {
			return Expressions.less(leftBigDecimal, Projections.bigDecimalValue(right));
		} else if (this == GREATER_THAN) {
			return Expressions.greater(leftBigDecimal, Projections.bigDecimalValue(right));
		} else if (this == LESS_THAN_OR_EQUAL_TO) {
			return Expressions.lessOrEqual(leftBigDecimal, Projections.bigDecimalValue(right));
		} else if (this == GREATER_THAN_OR_EQUAL_TO) {
			return Expressions.greaterOrEqual(leftBigDecimal, Projections.bigDecimalValue(right));
		} else if (this == EQUAL_TO) {
			return Expressions.equal(leftBigDecimal, Projections.bigDecimalValue(right));
		} else if (this == NOT_EQUAL_TO) {
			return Expressions.notEqual(leftBigDecimal, Projections.bigDecimalValue(right));
		}
		// Reached only by a constant that has no branch above.
		throw new IllegalArgumentException("Unknown enum type of class " + //
				getClass().getSimpleName() + ". Enum: " + name());
	}

	@Override
	public String getResourceKeyName() {
		// Joins three parts with dots: the plugin class name, this enum's simple name and the
		// constant name. For example,
		// "PaidStateTotalEventPlugin.PaidStateTotalEventPluginOperator.LESS_THAN".
		return new StringBuffer().append(PaidStateTotalEventPlugin.class.getSimpleName()).append('.') //
				.append(getClass().getSimpleName()) //
				.append('.').append(name()).toString();
	}

	@Override
	public Data toTemplateData() {
		Data d = new Data();
		// The exported id is the ordinal, so reordering the constants changes the ids that
		// templates see.
		d.addNode("id", ordinal());
		d.addNode("name", name());
		d.addNode("resourceKeyName", getResourceKeyName());
		return d;
	}

}
