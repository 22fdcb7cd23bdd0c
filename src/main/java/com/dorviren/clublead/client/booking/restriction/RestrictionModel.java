/*
 * Holds the restriction dialog's state as observable fields. RestrictionDialog binds most of them
 * to widgets, and RestrictionController reads and writes them. Every field is marked
 * @SecondaryState. The fields are package-private, so the dialog and controller in this package
 * use them directly. personKey is not bound to a widget; the dialog reads only its center, for the
 * remove permission check.
 */
package com.dorviren.clublead.client.booking.restriction;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.DateIntervalField;
import com.dorviren.clublead.client.base.field.FederatedIntegerKeyField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.server.booking.restriction.BookingRestrictionDTO;
import com.dorviren.clublead.server.booking.restriction.BookingRestrictionSummaryDTO;

import dk.talnotia.eclub.base.UserInterfaceType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class RestrictionModel
extends BaseModel
{
	private static final Logger log = LoggerFactory.getLogger(RestrictionModel.class);
	
	@SecondaryState
	final FederatedIntegerKeyField personKey = new FederatedIntegerKeyField();
	
	// State:
	@SecondaryState
	final Field<BookingRestrictionSummaryDTO> summary = new Field<>(BookingRestrictionSummaryDTO.class);
	@SecondaryState
	final Field<UserInterfaceType> userInterfaceType = new Field<>(UserInterfaceType.class);
	@SecondaryState
	final Field<RestrictionFilterType> filterType = new Field<>(RestrictionFilterType.class);
	@SecondaryState
	final DateIntervalField dateInterval = new DateIntervalField();
	@SecondaryState
	final DateField earliestDate = new DateField();
	@SecondaryState
	final DateField latestDate = new DateField();
	@SecondaryState
	final CollectionField<BookingRestrictionDTO> restrictions = new CollectionField<>();
	/**
	 * The single row selected in the table, or null when none is. A change here makes the dialog
	 * ask the controller to reload the summary.
	 */
	@SecondaryState
	final Field<BookingRestrictionDTO> selectedRestriction = new Field<>(BookingRestrictionDTO.class);
	
}
