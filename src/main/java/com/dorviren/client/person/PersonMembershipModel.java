/*
 * Empty model for the membership tab; it adds nothing to BaseModel.
 */
package com.dorviren.client.person;

import com.dorviren.clublead.client.base.BaseModel;

class PersonMembershipModel extends BaseModel {

  PersonMembershipModel() {

  }
}
