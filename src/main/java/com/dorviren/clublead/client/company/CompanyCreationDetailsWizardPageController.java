/*
 * Runs the first page of the company creation wizard by wrapping a
 * CompanyDetailsComponentController in CREATE mode. The component's center is copied into the
 * wizard model at start and again on every scope change. The later attributes page and finish step
 * read that center. Leaving for the next page builds a CompanyDTO and stores it in the model, and
 * the component view's conditions decide whether Next is allowed.
 */
package com.dorviren.clublead.client.company;

import com.dorviren.clublead.client.base.BaseWizardPageController;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.cond.ICondition;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.CompanyDetailsComponentController;
import dk.talnotia.eclub.person.CompanyDetailsComponentModel;

import java.util.Collection;

import org.eclipse.swt.widgets.Composite;

public class CompanyCreationDetailsWizardPageController extends BaseWizardPageController<CompanyCreationWizardModel, CompanyCreationWizardController>
{
	private final CompanyCreationDetailsWizardPageView view;
	private final CompanyDetailsComponentController detailsComponentController;

	protected CompanyCreationDetailsWizardPageController( final CompanyCreationWizardController companyCreationWizardController, final Composite parentComposite )
	{
		super( companyCreationWizardController );

		this.view = new CompanyCreationDetailsWizardPageView( parentComposite, this );
		// initController runs before the component is created, so the view is ready when the
		// component is given it as its parent.
		initController();

		// init component
		this.detailsComponentController = new CompanyDetailsComponentController( view, companyCreationWizardController.getView(), ViewMode.CREATE );
		// The component is initialized with null, so it starts without an existing company to
		// load.
		detailsComponentController.init( null );

		// Copy center to wizard model
		getModel().center.set( detailsComponentController.getModel().getCenter() );

		// forward center changes from the details component to the wizard model
		detailsComponentController.getModel().scope.addListener( ( final Scope oldValue, final Scope newValue ) -> {
			getModel().center.set( detailsComponentController.getModel().getCenter() );
		} );
	}

	@Override
	protected boolean leavingPageForNext()
	{
		// The page does not block here: it always returns true after storing the built company,
		// and validity is left to getNextConditions.
		final CompanyDTO companyDTO = detailsComponentController.buildDTO();
		getModel().company.set( companyDTO );
		return true;
	}

	@Override
	public CompanyCreationDetailsWizardPageView getView()
	{
		return view;
	}

	public Collection<ICondition> getNextConditions()
	{
		return detailsComponentController.getView().getConditions();
	}
}
