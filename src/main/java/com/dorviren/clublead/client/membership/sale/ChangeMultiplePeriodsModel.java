/*
 * Holds the dialog's state. It keeps a single start date with its bounds, per-subscription maps
 * keyed by product key, and the optional list of allowed start dates. The key set of the end dates
 * map decides which rows the controller builds, and the other maps are looked up by those same
 * keys.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.MapField;
import com.dorviren.clublead.server.product.ProductKey;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeSpan;

public final class ChangeMultiplePeriodsModel extends BaseModel {
	final DateField earliestStartDate = new DateField();
	final DateField latestStartDate = new DateField();
	/**
	 * The view watches this field, and the controller forwards every change to each end date row.
	 */
	final DateField startDate = new DateField();
	final MapField<ProductKey, String> names = MapField.createDefaultNotPersisted();
	final MapField<ProductKey, TimeSpan> defaultPeriods = MapField.createDefaultNotPersisted();
	final MapField<ProductKey, TimeSpan> freePeriods = MapField.createDefaultNotPersisted();
	final MapField<ProductKey, SimpleDate> earliestEndDates = MapField.createDefaultNotPersisted();
	final MapField<ProductKey, SimpleDate> latestEndDates = MapField.createDefaultNotPersisted();
	final MapField<ProductKey, SimpleDate> endDates = MapField.createDefaultNotPersisted();
	final MapField<ProductKey, TimeUnit> roundUpUnits = MapField.createDefaultNotPersisted();
	/**
	 * The controller sets this only for a non-empty restriction, and that list then switches the
	 * dialog to the allowed dates combo.
	 */
	final CollectionField<SimpleDate> startDateRestriction = new CollectionField<>();
}
