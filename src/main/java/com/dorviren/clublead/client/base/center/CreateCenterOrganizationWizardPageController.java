/*
 * Supplies the organization page with two lists of data and builds its view in the constructor.
 * The trees shown on the page come from the global scope provider, filtered so that only trees
 * having at least one type are kept. The country list it supplies through CountriesProvider holds
 * only the country already chosen in the shared model.
 */
package com.dorviren.clublead.client.base.center;

import com.dorviren.clublead.client.base.BaseWizardPageController;

import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.Tree;
import dk.talnotia.eclub.util.general.validators.controls.CountriesData;
import dk.talnotia.eclub.util.general.validators.controls.CountriesProvider;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.swt.widgets.Composite;

public class CreateCenterOrganizationWizardPageController extends BaseWizardPageController<CreateCenterWizardModel, CreateCenterWizardController> implements CountriesProvider
{

	private final CreateCenterWizardController wizardController;
	private final CreateCenterOrganizationWizardPageView view;

	public CreateCenterOrganizationWizardPageController(CreateCenterWizardController wizardController, Composite parentComposite)
	{
		super(wizardController);
		this.wizardController = wizardController;
		this.view = new CreateCenterOrganizationWizardPageView(parentComposite, this);
		// The view is created before initController runs, so getView returns a non-null view
		// during initialization.
		initController();
	}

	@Override
	public CreateCenterWizardModel getModel()
	{
		return wizardController.getModel();
	}

	@Override
	public CreateCenterOrganizationWizardPageView getView()
	{
		return view;
	}

	/**
	 * Reads every tree from the global scope provider on each call and keeps only those whose
	 * getTypes() array is non-empty; for example, three trees where one has an empty types array
	 * yield a list of two. The view calls this once while building its rows.
	 */
	public Collection<Tree> getImportantTrees()
	{
		Collection<Tree> importantTrees = new ArrayList<Tree>();
		Collection<Tree> allTrees = ScopeProvider.getGlobal().getAllTrees();
		for (Tree tree : allTrees)
		{
			if (tree.getTypes().length > 0)
			{
				importantTrees.add(tree);
			}
		}
		return importantTrees;
	}

	// interface CountriesProvider

	@Override
	public CountriesData getCountries()
	{
		// Returns a CountriesData holding only the country selected in the model, or an empty one
		// when no country has been chosen yet.
		CountriesData data = new CountriesData();

		if (wizardController.getModel().country.get() != null)
			data.add(wizardController.getModel().country.get());
		return data;
	}

}
