/*
 * Drives the installment plan configuration list screen. It seeds the model scope from the current
 * center and builds the view. It reloads the list through InstallmentPlanFacade whenever the scope
 * or the include-deleted flag changes, and once in preInitController. Reloads run asynchronously;
 * on completion they replace the list and point the selection at the reloaded copy of the
 * previously selected config. Add and edit open a configuration dialog and reload unless it was
 * cancelled, while activate, inactivate and delete call the facade directly, hand EJB failures to
 * the system handler, release the facade and reload.
 */
package com.dorviren.clublead.client.configuration.finance;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IASyncFacadeCallerProvider;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.payment.InstallmentPlanConfigDTO;
import com.dorviren.clublead.server.payment.InstallmentPlanFacade;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeUtil;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;

public class InstallmentPlanConfigsListController extends BaseController<InstallmentPlanConfigsListModel> {

	private InstallmentPlanConfigsListView view;

	public InstallmentPlanConfigsListController(Composite parent, InstallmentPlanConfigsListModel model) {
		super(model);
		// Seeds the scope with the highest products-tree scope that shares the current center's
		// country, before the view exists, so a reload has a scope to query.
		getModel().scope.set(ScopeUtil.getHighestScopeWithSameCountry(DataCache.getCenter(), TreeType.PRODUCTS));
		view = new InstallmentPlanConfigsListView(parent, this);
		initController();
	}

	@Override
	protected InstallmentPlanConfigsListModel createNewModel() {
		return new InstallmentPlanConfigsListModel();
	}

	@Override
	public InstallmentPlanConfigsListView getView() {
		return view;
	}

	@Override
	protected void initListeners() {
		super.initListeners();
		// Each scope change starts its own async reload, using whatever includeDeleted holds at
		// that moment.
		getModel().scope.addListener(new IFieldListener<Scope>() {

			@Override
			public void valueChanged(Scope oldValue, Scope newValue) {
				reloadInstallmentConfigsList();
			}
		});
		getModel().includeDeleted.addListener(new IFieldListener<Boolean>() {

			public void valueChanged(Boolean oldValue, Boolean newValue) {
				reloadInstallmentConfigsList();
			}
		});
	}

	@Override
	protected void preInitController() {
		super.preInitController();
		// Initial load of the list, done before the controller finishes initialising.
		reloadInstallmentConfigsList();
	}

	private void reloadInstallmentConfigsList() {

		// With no scope nothing is requested and the current list stays as it is.
		if (getModel().scope.get() != null) {

			// This is done in an async call
			IASyncFacadeCallerProvider<InstallmentPlanFacade, List<InstallmentPlanConfigDTO>> facadeCaller = new IASyncFacadeCallerProvider<InstallmentPlanFacade, List<InstallmentPlanConfigDTO>>() {

				@Override
				public List<InstallmentPlanConfigDTO> callFacade(InstallmentPlanFacade facade) throws EJBException {

					// DRAFT, ACTIVE and INACTIVE are always requested; DELETED is added only when
					// the checkbox is ticked, so unticking it hides deleted configs on the next
					// reload.
					List<DefinitionState> states = new ArrayList<DefinitionState>();
					states.add(DefinitionState.DRAFT);
					states.add(DefinitionState.ACTIVE);
					states.add(DefinitionState.INACTIVE);

					// The model is read when the facade call runs, not when the reload was
					// scheduled.
					if (getModel().includeDeleted.get()) {
						states.add(DefinitionState.DELETED);
					}

					return facade.readInstallmentPlanConfigs(getModel().scope.get(), states);
				}

				@Override
				public void callCompleted(List<InstallmentPlanConfigDTO> result) {
					// Captured before the list is replaced so the old selection can be matched by
					// id against the new results.
					InstallmentPlanConfigDTO selectedInstallmentPlanType = getModel().selectedInstallmentPlanConfig.get();
					getModel().installmentPlanConfigsList.set(result);
					if (selectedInstallmentPlanType != null) {
						for (InstallmentPlanConfigDTO dto : result) {
							if (dto.getId().equals(selectedInstallmentPlanType.getId())) {
								// Clearing first makes the field report a change even if the
								// reloaded DTO compares equal to the old one, so bound widgets and
								// button conditions see the new state. If no id matches, the old
								// DTO stays selected.
								getModel().selectedInstallmentPlanConfig.set(null);
								getModel().selectedInstallmentPlanConfig.set(dto);
							}
						}
					}
				}
			};

			FacadeCaller.callFacadeAsync(InstallmentPlanFacade.class, facadeCaller);
		}
	}

	protected void addInstallmentPlanConfig() {
		InstallmentPlanConfigController installmentPlanConfigController = InstallmentPlanConfigController
				.create(getView().getShell(), getModel().scope.get());
		installmentPlanConfigController.open();
		// Reload only when the dialog was not cancelled; a cancelled add leaves the list
		// untouched.
		if (!installmentPlanConfigController.wasCancelled()) {
			reloadInstallmentConfigsList();
		}
	}

	protected void editInstallmentPlanConfig() {
		InstallmentPlanConfigDTO selectedInstallmentPlanConfig = getModel().selectedInstallmentPlanConfig.get();
		InstallmentPlanConfigController installmentPlanConfigController = InstallmentPlanConfigController
				.edit(getView().getShell(), selectedInstallmentPlanConfig);
		installmentPlanConfigController.open();
		if (!installmentPlanConfigController.wasCancelled()) {
			reloadInstallmentConfigsList();
		}
	}

	/**
	 * Synchronous facade call on the selected config; the facade is always released, and the list
	 * is reloaded even after a handled failure so it shows the server's current states.
	 */
	protected void activateInstallmentPlanConfig() {
		InstallmentPlanConfigDTO selectedInstallmentPlanConfig = getModel().selectedInstallmentPlanConfig.get();
		InstallmentPlanFacade facade = FacadeFactory.getFacade(InstallmentPlanFacade.class);
		try {
			facade.activateInstallmentPlanConfig(selectedInstallmentPlanConfig);
		} catch (EJBException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		} finally {
			FacadeFactory.releaseFacade(facade);
		}
		reloadInstallmentConfigsList();
	}

	/**
	 * Same pattern as activation, targeting the inactive state.
	 */
	protected void inactivateInstallmentPlanConfig() {
		InstallmentPlanConfigDTO selectedInstallmentPlanConfig = getModel().selectedInstallmentPlanConfig.get();
		InstallmentPlanFacade facade = FacadeFactory.getFacade(InstallmentPlanFacade.class);
		try {
			facade.inactivateInstallmentPlanConfig(selectedInstallmentPlanConfig);
		} catch (EJBException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		} finally {
			FacadeFactory.releaseFacade(facade);
		}
		reloadInstallmentConfigsList();
	}

	/**
	 * Same pattern as activation; deleted configs drop out of the list unless includeDeleted is
	 * set.
	 */
	protected void deleteInstallmentPlanConfig() {
		InstallmentPlanConfigDTO selectedInstallmentPlanConfig = getModel().selectedInstallmentPlanConfig.get();
		InstallmentPlanFacade facade = FacadeFactory.getFacade(InstallmentPlanFacade.class);
		try {
			facade.deleteInstallmentPlanConfig(selectedInstallmentPlanConfig);
		} catch (EJBException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		} finally {
			FacadeFactory.releaseFacade(facade);
		}
		reloadInstallmentConfigsList();
	}
}
