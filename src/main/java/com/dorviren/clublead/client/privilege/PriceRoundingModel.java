/*
 * Holds the state the price rounding dialog binds to: the chosen rounding method and scale, the
 * list of rounding steps with the selected step, and a sample amount to round.
 */
package com.dorviren.clublead.client.privilege;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BigDecimalField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;

import dk.talnotia.eclub.base.RoundingMethod;

import java.math.BigDecimal;

public class PriceRoundingModel extends BaseModel
{
	final Field<RoundingMethod> selectedRoundingMethod;
	final IntegerField selectedScale;
	/**
	 * Listeners on this list refresh the examples, and OK is enabled only while it is non-empty.
	 */
	final CollectionField<BigDecimal> roundings;
	final BigDecimalField selectedRounding;
	final BigDecimalField example;

	public PriceRoundingModel()
	{
		selectedRoundingMethod = new Field<RoundingMethod>( RoundingMethod.class );
		selectedScale = new IntegerField();
		roundings = new CollectionField<BigDecimal>();
		selectedRounding = new BigDecimalField();
		example = new BigDecimalField();
	}
}
