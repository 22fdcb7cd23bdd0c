/*
 * Holds the state of the change time and resource dialog as package-visible final fields, shared
 * by the controller and bound by the dialog. The five @SecondaryState fields carry the booking
 * key, the two resources and the participant flags, while sendMessageToParticipants holds the
 * checkbox value the user can change.
 */
package com.dorviren.clublead.client.booking.quick;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.FederatedIntegerKeyField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.server.booking.resource.ResourceDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ChangeTimeAndResourceModel extends BaseModel {
   private static final Logger log = LoggerFactory.getLogger(ChangeTimeAndResourceModel.class);


   @SecondaryState
   final FederatedIntegerKeyField bookingKey = new FederatedIntegerKeyField();
   @SecondaryState
   final Field<ResourceDTO> fromResource = new Field<ResourceDTO>(ResourceDTO.class);
   @SecondaryState
   final Field<ResourceDTO> toResource = new Field<ResourceDTO>(ResourceDTO.class);
   @SecondaryState
   final BooleanField anyParticipants = new BooleanField();
   @SecondaryState
   final BooleanField canSendMessageToParticipants = new BooleanField();

   final BooleanField sendMessageToParticipants = new BooleanField();
}
