/*
 * Wizard page view with no widgets of its own; the controller places the embedded apply step panel
 * inside it. Both the next and the header conditions consist of one delegate, which the controller
 * points at the validity condition of the apply step configuration.
 */
package com.dorviren.client.automation;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.cond.DelegateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.widgets.Composite;

class ExtractAndApplyAutomationConfigureApplyStepWizardPageView extends BaseWizardPageView<ExtractAndApplyAutomationWizardModel, ExtractAndApplyAutomationConfigureApplyStepWizardPageController> {

	/**
	 * Has no target until the page controller sets one after constructing the embedded controller.
	 */
	private final DelegateCondition condApplyStepConfigurationValid = new DelegateCondition();

	ExtractAndApplyAutomationConfigureApplyStepWizardPageView(Composite parentComposite, ExtractAndApplyAutomationConfigureApplyStepWizardPageController controller) {
		super(parentComposite, controller);
	}

	protected void create() {
	}

	@Override
	protected Collection<ICondition> getNextConditions() {
		return Arrays.asList(condApplyStepConfigurationValid);
	}

	/**
	 * The header checks exactly the same condition that gates the next button.
	 */
	protected Collection<ICondition> getHeaderConditions() {
		return getNextConditions();
	}

	DelegateCondition getApplyStepConfigurationValidCondition() {
		return condApplyStepConfigurationValid;
	}
}
