/*
 * Empty model for the subscriptions tab; it adds nothing to BaseModel.
 */
package com.dorviren.client.person;

import com.dorviren.clublead.client.base.BaseModel;

class PersonSubscriptionsModel extends BaseModel {

  PersonSubscriptionsModel() {

  }
}
