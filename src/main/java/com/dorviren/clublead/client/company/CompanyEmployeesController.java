/*
 * Controls the company employees page. init stores a company key and loads the lead, the active
 * and inactive counts and the employee list into the model through CompanyFacade. Actions work on
 * the selected employee: stopping opens a dialog and reloads the list unless it was cancelled, and
 * viewing opens the person app on that employee's details tab. Importing employees opens an
 * extract wizard with the corporate import plugin fetched from the server.
 */
package com.dorviren.clublead.client.company;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.client.person.PersonTab;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.main.EasyExtractWizardAction;
import dk.talnotia.eclub.person.CompanyEmployeeDTO;
import dk.talnotia.eclub.person.CompanyEmployeeInfoDTO;
import dk.talnotia.eclub.person.CompanyFacade;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.exap.TargetType;
import dk.talnotia.eclub.reports.exap.ExtractApplyFacade;
import dk.talnotia.eclub.reports.exap.PluginDescriptor;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;

import java.util.Arrays;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CompanyEmployeesController extends BaseController<CompanyEmployeesModel>
{
	private static final Logger log = LoggerFactory.getLogger( CompanyEmployeesController.class );

	private final CompanyEmployeesView view;

	public CompanyEmployeesController( final Composite parent )
	{
		super( new CompanyEmployeesModel() );
		this.view = new CompanyEmployeesView( parent, this );
		initController();

	}

	/**
	 * init must run before loadEmployees or the actions, since the facade call reads the stored
	 * company key.
	 */
	public void init( final FederatedIntegerKey companyKey )
	{
		getModel().companyKey.set( companyKey );
		loadEmployees();
	}

	@Override
	public CompanyEmployeesView getView()
	{
		return view;
	}

	private void loadEmployees()
	{
		// FacadeCaller runs the query, with the given text describing the operation.
		final CompanyEmployeeInfoDTO infoDTO = FacadeCaller.callFacade( CompanyFacade.class, "Loading employees", new IFacadeCallerProvider<CompanyFacade, CompanyEmployeeInfoDTO>() {
			@Override
			public CompanyEmployeeInfoDTO callFacade( final CompanyFacade facade ) throws EJBException
			{
				return facade.getCompanyEmployeesAndCorporateFamily( getModel().companyKey.get() );
			}
		} );

		// All four model fields come from one response, so lead, counts and employees stay
		// consistent with each other.
		getModel().lead.set( infoDTO.getLead() );
		getModel().active.set( infoDTO.getActive() );
		getModel().inactive.set( infoDTO.getInactive() );
		getModel().employees.set( infoDTO.getEmployeesAndCorporateFamily() );
	}

	void actionStopEmployee()
	{
		// The action needs a selected employee, because getPersonKey is called on the selection
		// directly.
		final PersonKey personKey = getModel().selectedEmployee.get().getPersonKey();
		final StopEmployeeController stopEmployeeController = new StopEmployeeController( getView().getShell() );

		stopEmployeeController.init( personKey );
		stopEmployeeController.open();

		// The list is loaded again only when the dialog was not cancelled, so a cancelled stop
		// costs no server call.
		if( !stopEmployeeController.wasCancelled() )
		{
			loadEmployees();
		}

	}

	void actionViewEmployee()
	{
		final PersonKey personKey = getModel().selectedEmployee.get().getPersonKey();
		// The person is looked up in the client cache by the federated form of the key before the
		// person app is opened.
		final PersonDTO relation = PersonDataCache.getInstance().getPersonDTO( personKey.toFederatedIntegerKey() );

		Main.getInstance().getMainWindow().getPersonApp().showForPerson( relation, PersonTab.DETAILS );
	}

	public IHelpContext getHelpContext()
	{
		return ClubLeadHelpPage.COMPANY_EMPLOYEES_PAGE;
	}
	
	public void actionImportEmployees()
	{
		// The wizard targets persons only, and it uses the plugin fetched from the server on each
		// call.
		final EasyExtractWizardAction action = new EasyExtractWizardAction( view.getShell(), getApplyPlugin(), Arrays.asList( TargetType.TARGET_TYPE_PERSON ), true );
		action.runIfValid(); // show wizard
	}
	
	private PluginDescriptor getApplyPlugin()
	{
		final PluginDescriptor plugin = FacadeCaller.callFacade( ExtractApplyFacade.class, "getting corporate import plugin", new IFacadeCallerProvider<ExtractApplyFacade, PluginDescriptor>() {
			
			@Override
			public PluginDescriptor callFacade( final ExtractApplyFacade facade ) throws EJBException
			{
				return facade.getCorporateImportPlugin();
			}
		} );
		
		return plugin;
	}
}
