/*
 * Keeps a single SQL text in its model and converts it to and from an SQLFieldConfiguration.
 * getConfiguration builds one from the current text, setConfiguration loads one into the model,
 * and each change to the text is passed on to the change listeners.
 */
package com.dorviren.clublead.client.kpi;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.kpi.sql.SQLFieldConfiguration;

import org.apache.commons.lang.StringUtils;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The controller for the SQL field SQL viewer
 */
public final class SQLConfigurationController
    extends BaseFieldConfigurationController<SQLConfigurationModel, SQLFieldConfiguration> {

  private static final Logger log = LoggerFactory.getLogger(SQLConfigurationController.class);

  private final SQLConfigurationView view;

  /**
   * Create the controller
   * @param parent the parent control
   * @param viewMode the initial view mode to use
   */
  public SQLConfigurationController(Composite parent, ViewMode viewMode) {
    super(new SQLConfigurationModel(viewMode));

    view = new SQLConfigurationView(parent, this);

    // initController runs last, once the model and the view built around this controller both
    // exist.
    initController();
  }

  @Override
  protected void initListeners() {
    super.initListeners();

    getModel().sql.addListener(new IFieldListener<String>() {

      @Override
      public void valueChanged(String oldValue, String newValue) {
        signalChangeListeners();
      }
    });
  }

  @Override
  public SQLConfigurationView getView() {
    return view;
  }

  @Override
  public SQLFieldConfiguration getConfiguration() {
    String sql = getModel().sql.get();
    // Null, empty or whitespace-only text gives no configuration, so "   " yields null. Any other
    // text is kept as typed, without trimming.
    if (StringUtils.isBlank(sql)) {
      return null;
    } 
    return new SQLFieldConfiguration(sql);
  }

  @Override
  public void setConfiguration(SQLFieldConfiguration configuration) {
    // The configuration must not be null. Storing its SQL changes the sql field, which the
    // listener from initListeners reports onward.
    getModel().sql.set(configuration.getSql());
  }
}
