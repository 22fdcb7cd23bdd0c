/*
 * Builds the parameter panel and the server request for a report on new leads. The panel has a
 * members scope tree, a date interval that defaults to the whole current month, and a multi-select
 * list of person statuses. When parameters are requested, buildRequestDTO copies the selected
 * scope, both dates and the chosen statuses into requestDTO. getReportData later sends that same
 * object to the report facade, so getParameters has to run before getReportData. Validation checks
 * only that both dates are set; scope selection is enforced as a condition on the generate button.
 */
package dk.talnotia.eclub.reports;

import com.dorviren.clublead.client.base.comp.date.DateIntervalComponent;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.SecurityScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.person.PersonStatus;
import dk.talnotia.eclub.reports.dtos.NewLeadsReportRequestDTO;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.ejb.EJBException;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class NewLeadsReport extends AbstractReport implements ReportTreeProvider 
{
	/* Bean */
	private ReportScopeComponent reportScopeComponent;
	private DateIntervalComponent dateIntervalComponent;
	private Label lbCustomerStatus, lbCustomerStatusHelp;
	/**
	 * Each entry is keyed by its displayed text and carries its PersonStatus as data, which
	 * buildRequestDTO reads back from the selection.
	 */
	private ClubLeadList lsCustomerStatus;
	/**
	 * This is rebuilt on every getParameters call and stays null until the first one.
	 */
	private NewLeadsReportRequestDTO requestDTO;

	/* Constructor */
	public NewLeadsReport(ReportListUI reportListUI) 
	{
		super(reportListUI, Actions.REPORT_NEW_LEADS,"NewLeads");
	}

	/* Overriden Methods */
	public void updateEnablements() 
	{
		reportListUI.updateEnablements();
	}

	public void addRolesAndConditionsToGenerateButtons(ClubLeadButton generateButton) 
	{
		// The boolean is evaluated at this call, so it reflects the scope selection at the moment
		// the button is wired.
		generateButton.addCondition(reportScopeComponent.getScopeComponent().isSelectionValid(), "_eClub_SCOPE_NOT_SELECTED");
	}

	public TreeType getDefaultTreeType() 
	{
		return TreeType.MEMBERS;
	}

	public Scope getSelectedScope() 
	{
		return reportScopeComponent.getSelectedReportScope().getScope();	
	}

	public void createParameterComposite(Composite composite,ReportLayoutManager layoutManager) 
	{
		// The scope tree starts from the global provider, its view is filtered by the security
		// rules for this report action, and autoselect picks a starting scope in the members tree.
		this.reportScopeComponent = new ReportScopeComponent(composite, ScopeProvider.getGlobal(), true);
		reportScopeComponent.createUI();		
		reportScopeComponent.addViewFilter(new SecurityScopeFilter(Actions.REPORT_NEW_LEADS, SecurityHandlerManager.getInstance().getSecurityResolver()));
		ScopeSelectorUtil.autoselect(reportScopeComponent,TreeType.MEMBERS);
		layoutManager.addComponent(reportScopeComponent);
		this.lbCustomerStatus = new Label(composite, SWT.NONE);
		this.lbCustomerStatus.setText(getCustomText("lbCustomerTypes"));
		this.lsCustomerStatus = new ClubLeadList(composite, SWT.MULTI | SWT.V_SCROLL | SWT.BORDER);
		this.lbCustomerStatusHelp = new Label(composite, SWT.WRAP);
		this.lbCustomerStatusHelp.setText(getCustomText("lbCustomerTypesHelp"));
		// The list must exist before it is filled. The statuses are added here, before the date
		// component is laid out below them.
		initialiseCustomerStatusList();
		this.dateIntervalComponent = new DateIntervalComponent(composite);
		dateIntervalComponent.setThisFull(TimeUnit.MONTH);
		layoutManager.addComponent(dateIntervalComponent);
		layoutManager.addRow(lbCustomerStatus);
		// The status list takes the left and right edges of the To date combo, starts 5 pixels
		// below it, and stretches to 5 pixels above the bottom of the composite.
		this.lsCustomerStatus.setLayoutData(
			UITools.getFormData(
				new FormAttachment(this.dateIntervalComponent.getToCombo().getControl(),0,SWT.LEFT),
				new FormAttachment(this.dateIntervalComponent.getToCombo().getControl(),0,SWT.RIGHT),
				new FormAttachment(this.dateIntervalComponent.getToCombo().getControl(),5,SWT.BOTTOM),
				new FormAttachment(100,-5)
			)
		);
		// The help text starts 10 pixels to the right of the list, lines up with the list's top
		// and reaches the composite's right side.
		this.lbCustomerStatusHelp.setLayoutData(
			UITools.getFormData(
				new FormAttachment(this.lsCustomerStatus.getControl(),10),UITools.HUNDRED,               
				new FormAttachment(this.lsCustomerStatus.getControl(),0,SWT.TOP),
				UITools.HUNDRED 
			)
		);
	}

	/**
	 * Each status is paired with its localized text, the pairs are sorted by that text, and each
	 * is added with a "Person - " prefix. The list therefore follows the current language's
	 * alphabet rather than the order of getAll.
	 */
	private void initialiseCustomerStatusList() 
	{		
		PersonStatus [] personStatus = PersonStatus.getAll();	
		PersonStatusAndName[] names = new PersonStatusAndName[personStatus.length];	
		
		for (int i = 0; i < personStatus.length; i++) 
		{	
			names[i] = new PersonStatusAndName(personStatus[i],ClientBundleHandleFactory.getGeneral().getText(personStatus[i].getResourceKeyName()));	
		}
		Arrays.sort(names);	
		for (PersonStatusAndName statusAndName : names) 
		{	
			String name = "Person - " + statusAndName.getName(); //$NON-NLS-1$
			this.lsCustomerStatus.add(name);	
			this.lsCustomerStatus.setData(name, statusAndName.getPersonStatus());	
		}	
	}	

	public TableDataRTO getReportData() throws EJBException, ClientException 
	{
		ReportFacade facade = FacadeFactory.getFacade(ReportFacade.class);
		// The facade is released in finally, so it is handed back even when the server call
		// throws.
		try 
		{
			return facade.getNewLeadsReport(this.requestDTO);
		}
		finally 
		{
			FacadeFactory.releaseFacade(facade);
		}
	}

	/**	Build request dto 	*/
	private void buildRequestDTO() 
	{
		ReportScope reportScope = reportScopeComponent.getSelectedReportScope();
		SimpleDate startDate = this.dateIntervalComponent.getFromDate();
		SimpleDate endDate = this.dateIntervalComponent.getToDate();
		
		ArrayList<PersonStatus> personStatuses = new ArrayList<PersonStatus>();
		// Companies are never included in this report; the flag stays false on every path.
		boolean includeCompanies = false;	
		// No selection means no filter, so every status is sent, the same as selecting all of
		// them.
		if (this.lsCustomerStatus.getSelectionCount() == 0) 
		{
			personStatuses.addAll(Arrays.asList(PersonStatus.getAll()));
		}
		else 
		{	
			personStatuses.addAll(this.lsCustomerStatus.getSelectionDataList());	
		}
		
		requestDTO = new NewLeadsReportRequestDTO(reportScope,startDate,endDate,personStatuses,includeCompanies);
	}

	public Map<String, Object> getParameters() 
	{
		buildRequestDTO();
		
		Map<String, Object> parameters = new HashMap<String, Object> ();
		parameters.put("Title",getReportName());
		parameters.put("PrintDate",DateTools.today());
		parameters.put("ScopeName",reportScopeComponent.getParameterValue());
		parameters.put("Grouped", reportScopeComponent.getSelectedReportScope().isGrouped());
		// The dates are read again from the component rather than from requestDTO; both come from
		// the same component state.
		parameters.put("DateInterval", "Date interval from " + DateTools.dateToString(this.dateIntervalComponent.getFromDate()) + " to " + DateTools.dateToString(this.dateIntervalComponent.getToDate()));
		parameters.put("Description",getReportDescription());
		parameters.put("PrintTime", ServerTimeSource.getDate());		
		return parameters;
	}
	
	public String getErrMsgOnInvalidParam() 
	{
		// The start date is checked before the end date, and only the first missing one is
		// reported. The method returns null when both are set.
		if (this.dateIntervalComponent.getFromDate() == null) 
		{	
			return getCustomText("_eClub_START_DATE_NOT_SELECTED");	
		}
		if (this.dateIntervalComponent.getToDate() == null) 
		{	
			return getCustomText("_eClub_END_DATE_NOT_SELECTED");	
		}	

		return null;	
	}
	
	private static class PersonStatusAndName implements Comparable<PersonStatusAndName> 
	{
		private PersonStatus personStatus;
		private String name;
		
		public PersonStatusAndName(PersonStatus personStatus, String name) 
		{
			this.personStatus = personStatus;
			this.name = name;
		}
		public PersonStatus getPersonStatus() 
		{
			return personStatus;
		}
		public String getName() 
		{
			return name;
		}
		/**
		 * String.compareTo compares char values, so the order is case-sensitive: "Zulu" sorts
		 * before "alpha" because 'Z' is 90 and 'a' is 97.
		 */
		public int compareTo(PersonStatusAndName arg0) 
		{
			return this.name.compareTo(arg0.name);
		}
	}
	

	//help
	
	public IHelpContext getHelpContext() 
	{
		return ClubLeadHelpPage.REPORT_NEW_LEADS;
	}

}
