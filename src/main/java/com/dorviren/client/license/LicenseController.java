/*
 * Loads the license table rows for a scope into LicenseModel and keeps them in step with that
 * scope. The constructor builds the view, sets the SYSTEM tree as scope when no model was passed
 * in, loads the rows once and then calls initController. After that, every scope change reloads
 * the rows through the listener registered in initListeners.
 */
package com.dorviren.client.license;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.server.license.LicenseFacade;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;

import java.util.Collections;

import org.eclipse.swt.widgets.Composite;

/**
 * Controller to view the licenses of the selected scope and their club counts per country
 *
 */
public final class LicenseController extends BaseController<LicenseModel>
{

	private final LicenseView view;

	public LicenseController(Composite container, LicenseModel model)
	{
		super(model);

		this.view = new LicenseView(container, this);
		// Only a null model gets the default scope; a model passed in keeps whatever scope it
		// already holds.
		if (model == null)
		{
			Scope scope = ScopeProvider.getGlobal().getTree(TreeType.SYSTEM);
			getModel().scope.set(scope);
		}
		// This first load fills the table for the starting scope, because the listener only reacts
		// to later scope changes.
		initFeatures();

		initController();
	}

	@Override
	protected void initListeners()
	{
		getModel().scope.addListener((oldValue, newValue) -> {
			initFeatures();
		});
	}

	@Override
	public LicenseView getView()
	{
		return this.view;
	}

	@Override
	protected LicenseModel createNewModel()
	{
		return new LicenseModel();
	}

	public void initFeatures()
	{
		// The server call is blocking and runs on the caller's thread; when the scope field holds
		// no value the list is set to empty without calling the server.
		getModel().licenses.set(getModel().scope.transform(scope -> (FacadeClient.blocking(LicenseFacade.class)
				.getLicensesForTable(scope.getScopeKey())))
				.or(Collections.emptyList()));
	}

}
