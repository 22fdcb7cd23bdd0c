/*
 * Holds the id, name and description of one contract being created or edited, along with the view
 * mode passed to BaseModel, which the dialog uses to build its title key.
 */
package com.dorviren.clublead.client.license;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.StringField;

public class ContractEntityModel extends BaseModel {

  final IntegerField id = new IntegerField();
  final StringField name = new StringField();
  final StringField description = new StringField();

  ContractEntityModel(ViewMode viewMode) {
    super(viewMode);
  }

}
