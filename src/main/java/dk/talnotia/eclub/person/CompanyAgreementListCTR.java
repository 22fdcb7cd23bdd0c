/*
 * Controls the agreements tab of a company window: create builds the UI, and later calls go
 * through it, so create must come first. Agreement and employee tables are fetched from
 * CompanyFacade, and add or stop dialogs refresh the parent window's employee and detail data once
 * they are confirmed.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.company.AddEmployeeController;
import com.dorviren.clublead.client.company.StopEmployeeController;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.client.person.PersonTab;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.control.DorvirenTabCTR;
import dk.talnotia.eclub.control.UIControl;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;

public class CompanyAgreementListCTR extends UIControl implements DorvirenTabCTR {

	private MainCompanyWindowCTR parent;
	private CompanyAgreementListUI ui;

	/**
	 * The view mode is taken from the parent window controller.
	 */
	public CompanyAgreementListCTR(MainCompanyWindowCTR parent) 
	{
		super(parent.getMode());
		this.parent = parent;
	}

	@Override
	public void create(Composite composite) 
	{
		ui = new CompanyAgreementListUI(composite, this);
		ui.createUI();
	}

	public void initData() 
	{
		ui.initData();
	}

	public CompanyDTO getCompanyDTO() {
		return parent.getCompanyDTO();
	}
	
	@Override
	public String getTabKey() {
		return "TAB_Agreements";
	}

	@Override
	public String getTabText() {
		return getCustomText(getTabKey());
	}

	@Override
	public void initTab() {
		initData();
	}

	@Override
	public boolean selectingTab() {
		return true;
	}

	@Override
	public boolean leavingTab() {
		return true;
	}

	/**
	 * The facade is released in finally on every path; an EJBException is passed to the shared
	 * handler and null is returned, so callers must accept null.
	 */
	public TableDataDTO getAgreementList() 
	{
		CompanyFacade facade = FacadeFactory.getFacade(CompanyFacade.class);
		try
		{
			return facade.getCompanyAgreementNamesTableByCompany(getCompanyDTO().getPk(), false);
		}
		catch (EJBException rx)
		{
			SystemExceptionHandler.getSingleton().handle(rx);
		}
		finally
		{
			FacadeFactory.releaseFacade(facade);
		}
		return null;
	}

	public TableDataDTO getEmployeesInAgreement(FederatedIntegerSubKey companyAgreementKey) 
	{
		CompanyFacade facade = FacadeFactory.getFacade(CompanyFacade.class);
		try
		{
			return facade.getEmployeesInAgreementTable(companyAgreementKey);
		}
		catch (EJBException rx)
		{
			SystemExceptionHandler.getSingleton().handle(rx);
		}
		finally
		{
			FacadeFactory.releaseFacade(facade);
		}
		return null;
	}

	/**
	 * Returns true only when an agreement is selected and the dialog is not cancelled, and only
	 * then flushes the parent's employees and details.
	 */
	boolean actionAddEmployee() 
	{
		CompanyAgreementDTO selectedAgreement = ui.getSelectedAgreement();
		if (selectedAgreement != null)
		{
			AddEmployeeController addEmployeeController = new AddEmployeeController(ui.getComposite().getShell(), selectedAgreement, getCompanyDTO());
			addEmployeeController.open();
			if (!addEmployeeController.wasCancelled())
			{
				parent.flushCompanyEmployees();
				parent.flushDetails();
				return true;
			}
		}
		return false;
	}

	/**
	 * Same flow as adding: the parent data is flushed and true is returned only when the stop
	 * dialog completes without cancelling.
	 */
	boolean actionStopEmployee(PersonKey personKey) 
	{
		StopEmployeeController stopController = new  StopEmployeeController(ui.getComposite().getShell());
		stopController.init(personKey);
		stopController.open();
		if (!stopController.wasCancelled())
		{
			parent.flushCompanyEmployees();
			parent.flushDetails();
			return true;
		}
		return false;
	}

	void actionViewEmployee(FederatedIntegerKey personKey) 
	{
		// The person is fetched from the cache and opened on the summary tab of the person app.
		PersonDTO relation = PersonDataCache.getInstance().getPersonDTO(personKey);
		Main.getInstance().getMainWindow().getPersonApp().showForPerson(relation, PersonTab.SUMMARY);
	}

	@Override
	public IHelpContext getHelpContext() {
		return null;
	}
}
