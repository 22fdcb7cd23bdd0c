package com.dorviren.clublead.client.base;

import com.dorviren.clublead.client.base.field.StringField;

/**
 * Base model for configuration controllers.
 */
public abstract class BaseConfigurationModel
    extends BaseModel {

  /** Selected sub-controller name */
  final StringField selectedSubControllerName = new StringField();

}
