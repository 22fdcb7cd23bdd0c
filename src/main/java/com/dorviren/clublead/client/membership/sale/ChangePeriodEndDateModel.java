/*
 * Holds one subscription's row state, with every field set by its controller's constructor. When a
 * default period is present, a start date change recomputes the end date. It becomes start plus
 * the default period, plus any free period, minus one day, then rounded up if a unit is given and
 * clamped to the earliest and latest limits.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.product.ProductKey;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.time.TimeSpan;

public final class ChangePeriodEndDateModel extends BaseModel {
	final Field<ProductKey> subscriptionProductKey = new Field<>(ProductKey.class);
	final StringField subscriptionName = new StringField();
	final DateField startDate = new DateField();
	final Field<TimeSpan> defaultPeriod = new Field<>(TimeSpan.class);
	final Field<TimeSpan> freePeriod = new Field<>(TimeSpan.class);
	final DateField earliestEndDate = new DateField();
	final DateField latestEndDate = new DateField();
	/**
	 * Read back by getEndDate and overwritten by that recomputation.
	 */
	final DateField endDate = new DateField();
	final Field<TimeUnit> roundUpUnit = new Field<>(TimeUnit.class);
}
