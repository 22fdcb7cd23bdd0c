/*
 * Lets the user choose one of the available system field plugins and edit a property configuration
 * for it, then returns both as a SystemFieldConfiguration. Plugins are loaded and sorted once, at
 * construction. Picking a different plugin replaces the configuration with an empty one. Each
 * plugin or configuration change is passed on to the change listeners.
 */
package com.dorviren.clublead.client.kpi;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.kpi.system.SystemFieldConfiguration;
import com.dorviren.clublead.server.kpi.system.SystemFieldPlugin;
import com.dorviren.clublead.server.kpi.system.SystemFieldPluginFactory;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.properties.PropertyValidationException;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.LocalizableComparator;

import java.util.Collections;
import java.util.List;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The controller for the system field configuration viewer
 */
public final class SystemConfigurationController
    extends BaseFieldConfigurationController<SystemConfigurationModel, SystemFieldConfiguration> {

  private static final Logger log = LoggerFactory.getLogger(SystemConfigurationController.class);

  private final SystemConfigurationView view;

  /**
   * Create the controller
   * @param parent the parent control
   * @param viewMode the initial view mode to use
   * @param scope the scope to use within the field
   */
  public SystemConfigurationController(Composite parent, ViewMode viewMode, Scope scope) {
    super(new SystemConfigurationModel(viewMode, scope));

    List<SystemFieldPlugin> plugins = SystemFieldPluginFactory.getAll();
    // Sorts the plugin list in place with LocalizableComparator before the model and the view get
    // it.
    Collections.sort(plugins, new LocalizableComparator());
    getModel().plugins.set(plugins);

    view = new SystemConfigurationView(parent, this);

    initController();
  }

  @Override
  public void setConfiguration(SystemFieldConfiguration configuration) {
    // The plugin must be set before the configuration. Setting the plugin fires the listener that
    // resets the configuration to an empty one, so the reverse order would lose the loaded
    // settings.
    getModel().selectedPlugin.set(configuration.getPlugin());
    getModel().configuration.set(configuration.getConfiguration());
  }

  @Override
  protected void initListeners() {
    super.initListeners();

    getModel().selectedPlugin.addListener(new IFieldListener<SystemFieldPlugin>() {

      @Override
      public void valueChanged(SystemFieldPlugin oldValue, SystemFieldPlugin newValue) {
        // A fresh configuration is set whenever the plugin changes, so settings made for the
        // previous plugin are not kept.
        getModel().configuration.set(new PropertyConfiguration());
        signalChangeListeners();
      }
    });

    getModel().configuration.addListener(new IFieldListener<PropertyConfiguration>() {

      @Override
      public void valueChanged(PropertyConfiguration oldValue, PropertyConfiguration newValue) {
        signalChangeListeners();
      }
    });
  }

  @Override
  public SystemConfigurationView getView() {
    return view;
  }

  @Override
  public SystemFieldConfiguration getConfiguration() {
    final SystemFieldPlugin plugin = getModel().selectedPlugin.get();
    if (plugin == null) {
      return null;
    } 
    final PropertyConfiguration configuration = getModel().configuration.get();
    // A configuration that fails validation against the selected plugin yields null, the same as
    // having no plugin. Callers therefore get either a validated configuration or null.
    try {
      configuration.validate(plugin, ClientBundleHandleFactory.getGeneral());
    }
    catch (final PropertyValidationException e) {
      return null;
    }
    return new SystemFieldConfiguration(plugin, configuration);
  }
}
