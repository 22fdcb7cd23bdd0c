package com.dorviren.clublead.client.kpi;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.StringField;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The model that holds the data for a SQL query field configuration
 */
public final class SQLConfigurationModel extends BaseModel {

  private static final Logger log = LoggerFactory.getLogger(SQLConfigurationModel.class);

  /**
   * Package-private so the view and controller can bind to it directly; it may be blank.
   */
  final StringField sql = new StringField();

  /**
   * Create the model
   * @param viewMode the initial view mode to use
   */
  public SQLConfigurationModel(ViewMode viewMode) {
    super(viewMode);
  }
}
