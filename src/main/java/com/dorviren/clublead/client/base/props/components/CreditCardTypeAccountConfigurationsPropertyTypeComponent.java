/*
 * Adapts the credit card account configuration editor to the property component contract. create
 * builds the controller and view on the parent, while getValue and setValue go straight to the
 * model. The model exists from construction, so getValue and setValue work before create, but
 * getControl and getValidityConditions need the controller that create assigns.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.server.gl.cr.CreditCardTypeAccountConfigurations;

import java.util.Collection;

import org.eclipse.swt.widgets.Composite;

public class CreditCardTypeAccountConfigurationsPropertyTypeComponent extends BasePropertyTypeComponent<CreditCardTypeAccountConfigurations> {

	private final CreditCardTypeAccountConfigurationsModel model = new CreditCardTypeAccountConfigurationsModel();
	private CreditCardTypeAccountConfigurationsController controller;

	@Override
	public void create(Composite parent) {
		this.controller = new CreditCardTypeAccountConfigurationsController(model, parent);
	}

	@Override
	public CreditCardTypeAccountConfigurationsView getControl() {
		return this.controller.getView();
	}

	@Override
	public CreditCardTypeAccountConfigurations getValue() {
		return this.model.getConfigurations();
	}

	@Override
	public void setValue(CreditCardTypeAccountConfigurations value) {
		this.model.setConfigurations(value);
	}

	@Override
	public void setEnabled(boolean enabled) {
		// Enabled maps to EDIT view mode and disabled to VIEW, set on the model's viewModeNew
		// field.
		model.viewModeNew.set(enabled ? ViewMode.EDIT : ViewMode.VIEW);
	}
	
	@Override
	public Collection<ICondition> getValidityConditions() {
		// The view supplies the conditions that decide whether the edited value is valid.
		return this.controller.getView().getValidityConditions();
	}

}
