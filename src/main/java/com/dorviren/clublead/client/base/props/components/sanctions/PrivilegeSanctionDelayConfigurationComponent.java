/*
 * Adapts the sanction-delay editor to the property component interface, so the generic properties
 * form can host it. Each call is forwarded to a controller that create makes, so create must run
 * before any other method. Setting a value loads the default delay and the access-group overrides
 * into the controller, and getting a value builds a new configuration from the controller. A
 * change of scope makes the controller reload the access groups it offers.
 */
package com.dorviren.clublead.client.base.props.components.sanctions;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.props.components.BasePropertyTypeComponent;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.props.PrivilegeSanctionDelayConfiguration;
import dk.talnotia.eclub.base.scope.Scope;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public final class PrivilegeSanctionDelayConfigurationComponent extends
    BasePropertyTypeComponent<PrivilegeSanctionDelayConfiguration> {

  private PrivilegeSanctionDelayConfigurationComponentController controller;

  @Override
  public void create(final Composite parent) {
    // The editor is always created in edit mode, whatever mode the hosting form is in.
    this.controller = new PrivilegeSanctionDelayConfigurationComponentController(parent,
        ViewMode.EDIT);
  }

  @Override
  public Control getControl() {
    return this.controller.getView();
  }

  @Override
  public PrivilegeSanctionDelayConfiguration getValue() {
    return this.controller.getConfiguration();
  }

  @Override
  public void setValue(final PrivilegeSanctionDelayConfiguration value) {
    // Loads the value into the controller. The controller adds rows on top of any existing rows
    // rather than replacing them.
    this.controller.init(value);
  }

  @Override
  public void setEnabled(final boolean enabled) {}

  @Override
  public MergeCondition getValidityCondition() {
    return this.controller.getValidityCondition();
  }

  @Override
  public void scopeChanged(final Scope scope) {
    this.controller.setScope(scope);
  }

  @Override
  public void setContent(final Scope scope, final Object obj) {
    // Only the scope is used; the content object is ignored.
    this.controller.setScope(scope);
  }

  @Override
  public Optional<String> getValueLabelText() {
    // Custom text for the value label above the component
    return Optional.of(getCustomText("defaultValueText"));
  }
}
