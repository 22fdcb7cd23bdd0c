/*
 * Fills the agency-properties page with one composite and hands it to a
 * PropertyConfigurationController in edit mode. The model's scope and agencyPropertyHolder flow
 * into that controller through observable adapters. The configuration it produces is bound back to
 * agencyConfiguration. The page's Next conditions come from the controller view's validity
 * condition.
 */
package com.dorviren.clublead.client.file.schedule;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.props.PropertyConfigurationConfigurationObservableValue;
import com.dorviren.clublead.client.base.props.PropertyConfigurationController;
import com.dorviren.clublead.client.base.props.PropertyConfigurationHolderObservableValue;
import com.dorviren.clublead.client.base.props.PropertyConfigurationScopeObservableValue;

import dk.talnotia.eclub.util.general.UITools;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Composite;

/**
 * View for the properties wizard page.
 */
public class NewScheduleConfigurationWizardPageView extends BaseWizardPageView<NewScheduleWizardModel, NewScheduleConfigurationWizardPageController> {

	/**
	 * Assigned only in create(). getNextConditions and bindModel dereference it, so both depend on
	 * create having run first.
	 */
	private PropertyConfigurationController configurationController;

	public NewScheduleConfigurationWizardPageView(Composite parent, NewScheduleConfigurationWizardPageController controller) {
		super(parent, controller);
	}

	@Override
	protected void create() {
		Composite cmProperties = new Composite(this, SWT.NONE);
		cmProperties.setLayout(new FormLayout());
		// Attachments at 0 and 100 percent make the composite span the whole page.
		cmProperties.setLayoutData(UITools.getFormData(UITools.ZERO, UITools.HUNDRED, UITools.ZERO, UITools.HUNDRED));

		configurationController = new PropertyConfigurationController(
			cmProperties,
			ViewMode.EDIT,
			null,
			null
		);
	}

	@Override
	protected Collection<ICondition> getNextConditions() {
		return Collections.singletonList(configurationController.getView().getValidCondition());
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		binder.bindCustom(
			new PropertyConfigurationScopeObservableValue(configurationController),
			(AbstractField) getModel().scope
		);
		// The page controller's listener sets this holder, or sets it to null when scope,
		// grouping, agency or schedule service is missing.
		binder.bindCustom(
			new PropertyConfigurationHolderObservableValue(configurationController),
			getModel().agencyPropertyHolder
		);
		// The configuration edited here is what the wizard controller's finish copies into the
		// create DTO.
		binder.bindCustom(
			new PropertyConfigurationConfigurationObservableValue(configurationController),
			getModel().agencyConfiguration
		);
	}

}
