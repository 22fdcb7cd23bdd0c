/*
 * Holds a usage point's key and display name and whether any of its actions has a gate.
 */
package com.dorviren.clublead.client.access.point.result;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.FederatedIntegerKeyField;
import com.dorviren.clublead.client.base.field.StringField;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class AccessPointResultModel extends BaseModel {

   private static final Logger log = LoggerFactory.getLogger(AccessPointResultModel.class);

   final FederatedIntegerKeyField key = new FederatedIntegerKeyField();
   final StringField name = new StringField();
   /**
    * Starts false and is set true only by the controller's init, which enables the open action.
    */
   final BooleanField anyGates = new BooleanField(false);
}
