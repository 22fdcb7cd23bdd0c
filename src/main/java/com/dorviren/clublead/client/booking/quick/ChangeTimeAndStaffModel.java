/*
 * Holds the state of the change time and staff dialog as package-visible final fields shared by
 * the controller and the dialog. The controller's initData fills the six @SecondaryState fields
 * from the booking and the server's message info. sendMessageToParticipants and sendMessageToStaff
 * are bound to checkboxes and sent with the move in ok.
 */
package com.dorviren.clublead.client.booking.quick;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.FederatedIntegerKeyField;
import com.dorviren.clublead.client.base.field.Field;

import dk.talnotia.eclub.person.SimplePersonDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ChangeTimeAndStaffModel extends BaseModel {
   private static final Logger log = LoggerFactory.getLogger(ChangeTimeAndStaffModel.class);


   @SecondaryState
   final FederatedIntegerKeyField bookingKey = new FederatedIntegerKeyField();
   @SecondaryState
   final Field<SimplePersonDTO> fromStaff = new Field<SimplePersonDTO>(SimplePersonDTO.class);
   @SecondaryState
   final Field<SimplePersonDTO> toStaff = new Field<SimplePersonDTO>(SimplePersonDTO.class);
   @SecondaryState
   final BooleanField anyParticipants = new BooleanField();
   @SecondaryState
   final BooleanField canSendMessageToParticipants = new BooleanField();
   @SecondaryState
   final BooleanField canSendMessageToStaffs = new BooleanField();

   final BooleanField sendMessageToParticipants = new BooleanField();
   final BooleanField sendMessageToStaff = new BooleanField();
}
