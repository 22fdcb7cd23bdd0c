/*
 * Drives the credit card account configuration editor: it builds the view on the given composite
 * and edits the model's list of entries. Each action copies the list, changes the copy and sets
 * the whole list back, so the field is replaced rather than changed in place.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.BaseController;
import com.google.common.collect.Lists;

import java.util.List;

import org.eclipse.swt.widgets.Composite;

public class CreditCardTypeAccountConfigurationsController extends BaseController<CreditCardTypeAccountConfigurationsModel> {

	private final CreditCardTypeAccountConfigurationsView view;

	public CreditCardTypeAccountConfigurationsController(CreditCardTypeAccountConfigurationsModel model, Composite composite) {
		super(model);
		// The view field is assigned before initController is called, so getView already returns
		// it at that point.
		this.view = new CreditCardTypeAccountConfigurationsView(composite, this);
		initController();
	}

	@Override
	public CreditCardTypeAccountConfigurationsView getView() {
		return view;
	}

	public void actionAddConfiguration() {
		EditableCreditCardTypeAccountConfiguration newConfiguration = EditableCreditCardTypeAccountConfiguration.empty();

		List<EditableCreditCardTypeAccountConfiguration> configurations = Lists.newArrayList(getModel().editableConfigurations.get());
		// The new empty entry is appended at the end and then selected. The model's selection
		// listener then loads its card type and account into the edit fields.
		configurations.add(newConfiguration);
		getModel().editableConfigurations.set(configurations);
		getModel().selectedEditableConfiguration.set(newConfiguration);
	}

	public void actionRemoveSelectedConfiguration() {
		List<EditableCreditCardTypeAccountConfiguration> configurations = Lists.newArrayList(getModel().editableConfigurations.get());
		// remove matches by equals and drops only the first equal entry. Clearing the selection
		// afterwards also clears both edit fields through the model's listener.
		configurations.remove(getModel().selectedEditableConfiguration.get());
		getModel().editableConfigurations.set(configurations);
		getModel().selectedEditableConfiguration.set(null);
	}

}
