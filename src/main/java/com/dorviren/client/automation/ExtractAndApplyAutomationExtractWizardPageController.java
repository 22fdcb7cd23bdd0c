/*
 * Controls the wizard page where a scope and an extract are chosen. The list of runnable extracts
 * is reloaded from the server whenever the model's scope changes and when the page is entered from
 * the previous one. A reload keeps the selected extract only if it is still in the new list. When
 * moving on, if the extract's scope does not contain the chosen scope, the user must confirm
 * narrowing the scope to the extract's, or stays on the page.
 */
package com.dorviren.client.automation;

import com.dorviren.clublead.client.base.BaseWizardPageController;
import com.dorviren.clublead.client.base.FacadeClient;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.exap.ExtractDTO;
import dk.talnotia.eclub.person.exap.TargetType;
import dk.talnotia.eclub.reports.exap.ExtractApplyFacade;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

import java.util.List;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class ExtractAndApplyAutomationExtractWizardPageController extends
		BaseWizardPageController<ExtractAndApplyAutomationWizardModel, ExtractAndApplyAutomationWizardController> {

	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory.getLogger(ExtractAndApplyAutomationExtractWizardPageController.class);

	private final ExtractAndApplyAutomationExtractWizardPageView view;

	ExtractAndApplyAutomationExtractWizardPageController(
			ExtractAndApplyAutomationWizardController wizardController,
			Composite parentComposite) {
		super(wizardController);
		view = new ExtractAndApplyAutomationExtractWizardPageView(parentComposite, this);
		initController();
	}

	@Override
	public ExtractAndApplyAutomationExtractWizardPageView getView() {
		return view;
	}

	@Override
	protected void initListeners() {
		super.initListeners();
		// Ignores the old and new values and reloads for whatever scope the model now holds.
		getModel().scope.addListener((oldValue, newValue) -> refreshExtracts());
	}

	@Override
	protected boolean enteringPageFromPrevious() {
		// Entry succeeds only when a scope is set and the facade returned a list.
		return refreshExtracts();
	}

	/**
	 * Returns false with no scope or a null facade result; in both cases the model's extracts and
	 * selection are left as they were.
	 */
	private boolean refreshExtracts() {
		if (getModel().scope.isPresent()) {
			// Passes null as the second argument and asks for every target type.
			List<ExtractDTO> extracts = FacadeClient.blocking(ExtractApplyFacade.class, getCustomText("getExtracts")).getRunnableExtracts(getModel().scope.get(), null, TargetType.getAll());
			if (extracts != null) {
				getModel().extracts.set(extracts);
				// Clears the selection when the new list no longer holds the selected extract, so
				// no stale extract stays selected.
				if (!extracts.contains(getModel().selectedExtract.get())) {
					getModel().selectedExtract.set(null);
				}
				return true;
			}
		}
		return false;
	}

	@Override
	protected boolean leavingPageForNext() {
		// Expects an extract to be selected; the page view lists that as a Next condition.
		// Example: scope A with an extract whose scope B does not contain A opens a confirm dialog
		// naming A and B.
		if (!getModel().selectedExtract.get().getScope().contains(getModel().scope.get())) {
			if (!SimpleDialogFactory.openConfirmDialog(
					view.getShell(),
					"ExtractAndApplyAutomationScopeReduction",
					getModel().scope.get().getName(), getModel().selectedExtract.get().getScope().getName())) {
				// Declining keeps the wizard on this page with the scope unchanged.
				return false;
			}
			// Setting the scope fires the listener from initListeners, which reloads the extracts
			// for the extract's own scope.
			getModel().scope.set(getModel().selectedExtract.get().getScope());
		}
		return true;
	}
}
