/*
 * Holds the capacity dialog's state: the booking's key and name, the two editable capacities, and
 * the resource limit that the class capacity is validated against.
 */
package com.dorviren.clublead.client.booking.quick;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.FederatedIntegerKeyField;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.StringField;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ChangeCapacitiesModel extends BaseModel {
   private static final Logger log = LoggerFactory.getLogger(ChangeCapacitiesModel.class);

   @SecondaryState
   final FederatedIntegerKeyField bookingKey = new FederatedIntegerKeyField();
   @SecondaryState
   final StringField bookingName = new StringField();
   final IntegerField classCapacity = new IntegerField();
   final IntegerField waitingListCapacity = new IntegerField();
   
	/**
	 * Filled by the controller's initData and read by the dialog's comparison condition, but bound
	 * to no widget.
	 */
	public IntegerField maxResourceCapacity = new IntegerField();

}
