/*
 * Holds the change-staff dialog's state: the booking's key and state, set once in initData, and
 * the counts of missing and duplicated staff selections. The controller refreshes the counts after
 * each selection change, and the dialog's OK conditions read them. Both counts start at 0.
 */
package com.dorviren.clublead.client.booking.quick;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.server.booking.BookingKey;
import com.dorviren.clublead.server.booking.BookingState;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ChangeStaffModel extends BaseModel {
  private static final Logger log = LoggerFactory.getLogger(ChangeStaffModel.class);
  
  @SecondaryState
  final Field<BookingKey> bookingKey= new Field<BookingKey>(BookingKey.class);
  
  @SecondaryState
  final Field<BookingState> bookingState= new Field<BookingState>(BookingState.class);
  
  @SecondaryState
  final IntegerField missing= new IntegerField(0);
  
  @SecondaryState
  final IntegerField duplicated= new IntegerField(0);
}
