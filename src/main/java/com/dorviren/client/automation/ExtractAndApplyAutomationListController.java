/*
 * Drives a list screen of extract and apply automations: it loads the automations for the chosen
 * scope into the model through the blocking facade, and keeps the selection in step with each new
 * list. Changing the scope or the include-inactive flag reloads the list. Each user action that
 * gets an automation back (create, copy, edit, activate, inactivate, delete) ends by reloading and
 * reselecting that automation. The static checks decide from an automation's status which actions
 * apply.
 */
package com.dorviren.client.automation;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.server.automation.ExtractAndApplyAutomationDTO;
import com.dorviren.server.automation.ExtractAndApplyAutomationFacade;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.List;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Extract and apply automation list controller
 */
public final class ExtractAndApplyAutomationListController extends
		BaseController<ExtractAndApplyAutomationListModel> {

	// logger
	private static final Logger log = LoggerFactory
			.getLogger(ExtractAndApplyAutomationListController.class);

	/**
	 * Built in the constructor after the first load, so the model already holds the first list
	 * before the view is created.
	 */
	private final ExtractAndApplyAutomationListView view;

	/**
	 * Constructor
	 *
	 * @param parent
	 * @param model
	 */
	public ExtractAndApplyAutomationListController(Composite parent,
			ExtractAndApplyAutomationListModel model) {

		super(model);

		// With no model passed in, the parameter itself is null, so the scope is seeded through
		// getModel() with DataCache.getCenter(); a passed-in model keeps its own scope.
		if (model == null) {
			getModel().scope.set(DataCache.getCenter());
		}

		// Loads the list before the view exists and keeps any selection the model already holds if
		// it is still listed; without a scope this does nothing.
		refreshExtractAndApplyAutomation(getModel().selectedExtractAndApplyAutomation.get());

		view = new ExtractAndApplyAutomationListView(parent, this);

		initController();
	}

	@Override
	public ExtractAndApplyAutomationListModel createNewModel() {
		return new ExtractAndApplyAutomationListModel();
	}

	@Override
	public ExtractAndApplyAutomationListView getView() {
		return view;
	}

	@Override
	protected void initListeners() {
		super.initListeners();

		// A change to either search field reloads the list and tries to keep the current
		// selection.
		getModel().scope.addListener((oldValue, newValue) -> refreshExtractAndApplyAutomation(getModel().selectedExtractAndApplyAutomation.get()));
		getModel().includeInactive.addListener((oldValue, newValue) -> refreshExtractAndApplyAutomation(getModel().selectedExtractAndApplyAutomation.get()));
	}

	/**
	 * Reloads the extract and apply automations for the current scope and
	 * reselects the given one if it is still in the list.
	 */
	private void refreshExtractAndApplyAutomation(ExtractAndApplyAutomationDTO extractAndApplyAutomationToSelect) {

		// Without a scope no request is made and the model is left unchanged.
		if (getModel().scope.isPresent()) {
			final List<ExtractAndApplyAutomationDTO> extractAndApplyAutomations = FacadeClient.blocking(ExtractAndApplyAutomationFacade.class,
					"Getting extract and apply automations").getExtractAndApplyAutomations(getModel().scope.getScopeKey(),
					getModel().includeInactive.get());

			// A null result leaves both the list and the selection as they were.
			if (extractAndApplyAutomations != null) {
				getModel().extractAndApplyAutomations.set(extractAndApplyAutomations);

				// Reselection relies on the DTO's equals through contains; for example, if the
				// reload returns [A, B] and C was asked for, the selection becomes null.
				if ((extractAndApplyAutomationToSelect != null) &&
						extractAndApplyAutomations.contains(extractAndApplyAutomationToSelect)) {
					getModel().selectedExtractAndApplyAutomation.set(extractAndApplyAutomationToSelect);
				} else {
					getModel().selectedExtractAndApplyAutomation.set(null);
				}
			}
		}
	}

	/**
	 * Only drafts are editable; a null argument throws NullPointerException here and in the checks
	 * below, which also need a non-null status.
	 */
	static boolean canExtractAndApplyAutomationBeEdited(ExtractAndApplyAutomationDTO extractAndApplyAutomation) {
		return extractAndApplyAutomation.getStatus() == DefinitionState.DRAFT;
	}

	/**
	 * Activation, inactivation and deletion each defer to a rule on the status type itself.
	 */
	static boolean canExtractAndApplyAutomationBeActivated(ExtractAndApplyAutomationDTO extractAndApplyAutomation) {
		return extractAndApplyAutomation.getStatus().canBeActivated();
	}

	static boolean canExtractAndApplyAutomationBeInactivated(ExtractAndApplyAutomationDTO extractAndApplyAutomation) {
		return extractAndApplyAutomation.getStatus().canBeInactivated();
	}

	static boolean canExtractAndApplyAutomationBeDeleted(ExtractAndApplyAutomationDTO extractAndApplyAutomation) {
		return extractAndApplyAutomation.getStatus().canBeDeleted();
	}

	void createExtractAndApplyAutomation() {

		// A null third argument starts the wizard empty, while copy passes the selected automation
		// instead.
		final ExtractAndApplyAutomationWizardController extractAndApplyAutomationWizardController =
				new ExtractAndApplyAutomationWizardController(getView().getShell(), getModel().scope.get(), null);
		extractAndApplyAutomationWizardController.open();

		// Only a completed wizard reloads the list, selecting the returned DTO if the current
		// search lists it.
		if (!extractAndApplyAutomationWizardController.wasCancelled()) {
			refreshExtractAndApplyAutomation(extractAndApplyAutomationWizardController.getExtractAndApplyAutomationDTO());
		}
	}

	void copyExtractAndApplyAutomation() {

		final ExtractAndApplyAutomationWizardController extractAndApplyAutomationWizardController =
				new ExtractAndApplyAutomationWizardController(getView().getShell(), getModel().scope.get(),
						getModel().selectedExtractAndApplyAutomation.get());
		extractAndApplyAutomationWizardController.open();

		if (!extractAndApplyAutomationWizardController.wasCancelled()) {
			refreshExtractAndApplyAutomation(extractAndApplyAutomationWizardController.getExtractAndApplyAutomationDTO());
		}

	}

	void editExtractAndApplyAutomation() {
		// Opens in edit mode on the selected automation; on completion the returned DTO is
		// reselected after the reload.
		final ExtractAndApplyAutomationController extractAndApplyAutomationController = new ExtractAndApplyAutomationController(view.getShell(),
				ViewMode.EDIT, getModel().selectedExtractAndApplyAutomation.get());

		extractAndApplyAutomationController.open();

		if (!extractAndApplyAutomationController.wasCancelled()) {
			refreshExtractAndApplyAutomation(extractAndApplyAutomationController.getExtractAndApplyAutomationDTO());
		}
	}

	void viewExtractAndApplyAutomation() {
		// Read-only, so nothing is reloaded when it closes.
		final ExtractAndApplyAutomationController extractAndApplyAutomationController = new ExtractAndApplyAutomationController(view.getShell(),
				ViewMode.VIEW, getModel().selectedExtractAndApplyAutomation.get());

		extractAndApplyAutomationController.open();
	}

	void activateExtractAndApplyAutomation() {
		// Needs a selection, since getKey() is called on it; the returned DTO is reselected after
		// the reload, and a null result skips the reload.
		final ExtractAndApplyAutomationDTO extractAndApplyAutomation = FacadeClient.blocking(ExtractAndApplyAutomationFacade.class,
				getCustomText("activateExtractAndApplyAutomation")).activate(getModel().selectedExtractAndApplyAutomation.get().getKey());

		if (extractAndApplyAutomation != null) {
			refreshExtractAndApplyAutomation(extractAndApplyAutomation);
		}
	}

	void inactivateExtractAndApplyAutomation() {
		final ExtractAndApplyAutomationDTO extractAndApplyAutomation = FacadeClient.blocking(ExtractAndApplyAutomationFacade.class,
				getCustomText("inactivateExtractAndApplyAutomation")).deactivate(getModel().selectedExtractAndApplyAutomation.get().getKey());

		if (extractAndApplyAutomation != null) {
			refreshExtractAndApplyAutomation(extractAndApplyAutomation);
		}
	}

	void deleteExtractAndApplyAutomation() {
		// Same flow as activate and inactivate; the returned DTO stays selected only if the reload
		// still lists it.
		final ExtractAndApplyAutomationDTO extractAndApplyAutomation = FacadeClient.blocking(ExtractAndApplyAutomationFacade.class,
				getCustomText("deleteExtractAndApplyAutomation")).delete(getModel().selectedExtractAndApplyAutomation.get().getKey());

		if (extractAndApplyAutomation != null) {
			refreshExtractAndApplyAutomation(extractAndApplyAutomation);
		}
	}

}
