package com.dorviren.clublead.client.kpi;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.server.kpi.system.SystemFieldPlugin;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scope;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The model for the system field configuration
 */
public final class SystemConfigurationModel extends BaseModel {

  private static final Logger log = LoggerFactory.getLogger(SystemConfigurationModel.class);

  /**
   * Package-private so the view and controller in this package use the fields directly. The scope
   * is fixed at construction.
   */
  final ScopeField scope = new ScopeField();
  final CollectionField<SystemFieldPlugin> plugins = new CollectionField<SystemFieldPlugin>();
  final Field<SystemFieldPlugin> selectedPlugin = new Field<SystemFieldPlugin>(SystemFieldPlugin.class);
  /**
   * The controller replaces this with a fresh empty PropertyConfiguration whenever selectedPlugin
   * changes.
   */
  final Field<PropertyConfiguration> configuration = new Field<PropertyConfiguration>(PropertyConfiguration.class);

  /**
   * Create the model
   * @param viewMode the initial view mode to use
   * @param scope the scope to use within the field
   */
  public SystemConfigurationModel(ViewMode viewMode, Scope scope) {
    super(viewMode);

    // this.scope is the model field; the bare name is the constructor parameter.
    this.scope.set(scope);
  }
}
