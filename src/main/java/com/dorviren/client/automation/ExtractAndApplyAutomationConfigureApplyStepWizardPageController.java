/*
 * Wizard page that embeds an apply step configuration panel and feeds it the wizard's scope, the
 * extract result data and the selected apply step each time the page is entered from the previous
 * page. The page's next condition is delegated to the validity condition of the embedded
 * controller. When an existing automation is copied, initializeForCopy pushes these inputs first
 * and then restores the saved static values and column mappings. The two getters hand the finished
 * configurations to the wizard.
 */
package com.dorviren.client.automation;

import com.dorviren.client.applystep.ApplyStepConfigurationController;
import com.dorviren.clublead.client.base.BaseWizardPageController;
import com.dorviren.common.applystep.StepColumnMappingConfiguration;

import dk.talnotia.eclub.base.props.PropertyConfiguration;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.swt.widgets.Composite;

class ExtractAndApplyAutomationConfigureApplyStepWizardPageController extends BaseWizardPageController<ExtractAndApplyAutomationWizardModel, ExtractAndApplyAutomationWizardController> {

	private final ExtractAndApplyAutomationConfigureApplyStepWizardPageView view;
	private final ApplyStepConfigurationController applyStepConfigurationController;

	ExtractAndApplyAutomationConfigureApplyStepWizardPageController(ExtractAndApplyAutomationWizardController wizardController, Composite parentComposite) {
		super(wizardController);
		this.view = new ExtractAndApplyAutomationConfigureApplyStepWizardPageView(parentComposite, this);
		initController();

		// Uses this page's view as the parent composite, so it can only be created after the view
		// exists.
		applyStepConfigurationController = new ApplyStepConfigurationController(view);
		// Without this link the page's delegate condition would have no target.
		view.getApplyStepConfigurationValidCondition().setCondition(applyStepConfigurationController.getApplyStepConfigurationValidCondition());
	}

	@Override
	public ExtractAndApplyAutomationConfigureApplyStepWizardPageView getView() {
		return view;
	}

	void initializeForCopy(@NonNull PropertyConfiguration applyStepStaticPropertiesConfiguration, @NonNull StepColumnMappingConfiguration applyStepColumnMappingConfiguration) {
		// Must come first, because setting the scope, data or step makes the embedded controller
		// reset its static values and mappings; restoring the copies afterwards keeps them.
		copyFieldsFromWizardModel();

		applyStepConfigurationController.setApplyStepStaticPropertiesConfigurationForCopy(applyStepStaticPropertiesConfiguration);
		applyStepConfigurationController.setApplyStepColumnMappingConfigurationForCopy(applyStepColumnMappingConfiguration);
	}

	@Override
	protected boolean enteringPageFromPrevious() {
		// Refreshed on each forward entry so that choices made on earlier pages take effect here.
		copyFieldsFromWizardModel();
		return true;
	}

	private void copyFieldsFromWizardModel() {
		applyStepConfigurationController.setScope(getModel().scope.get());

		// In this wizard, the apply step always has to be provided with entity keys or center keys.
		applyStepConfigurationController.setMustProvideEntityKeysOrCenterKeys(true);

		// The data comes from the parent wizard controller rather than from the wizard model.
		applyStepConfigurationController.setData(getParentController().getExtractResultsData());
		applyStepConfigurationController.setApplyStep(getModel().selectedApplyStep.get());
	}

	PropertyConfiguration getApplyStepStaticPropertiesConfiguration() {
		return applyStepConfigurationController.getApplyStepStaticPropertiesConfiguration();
	}

	StepColumnMappingConfiguration getApplyStepColumnMappingConfiguration() {
		return applyStepConfigurationController.getApplyStepColumnMappingConfiguration();
	}
}
