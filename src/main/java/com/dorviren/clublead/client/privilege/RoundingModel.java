/*
 * Groups four package-visible fields as one model with no behaviour of its own: an integer scale,
 * a collection of existing BigDecimal roundings, a chosen BigDecimal rounding and a leading-zero
 * flag.
 */
package com.dorviren.clublead.client.privilege;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BigDecimalField;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.IntegerField;

import java.math.BigDecimal;

public class RoundingModel extends BaseModel {
	final IntegerField scale = new IntegerField();
	final CollectionField<BigDecimal> existingRoundings = new CollectionField<>();
	final BigDecimalField rounding = new BigDecimalField();

	final BooleanField hasLeadingZero = new BooleanField();
}
