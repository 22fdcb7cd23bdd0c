/*
 * Gathers a center scope, a clearing house and creditor, a date interval and a set of customer
 * types for the payment control report. That report is produced as four sub-reports rather than
 * one main data table. The clearing component's provider is set from the autoselected scope when
 * the panel is built and replaced on every later scope selection, so the clearing house choices
 * follow the chosen scope. getParameters builds the request DTO on the SWT display thread, and
 * getSubReportDatas sends it to the report facade, which returns an array of table data.
 */
package dk.talnotia.eclub.reports;

import com.dorviren.clublead.client.base.comp.date.DateIntervalComponent;
import com.dorviren.clublead.client.base.comp.scope.IScopeSelectionListener;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.ScopeTypeScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.reports.dtos.PaymentControlReportRequestDTO;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClearingComponent;
import dk.talnotia.eclub.util.swt.widget.ClearingProviderFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class PaymentControlReport extends AbstractReport implements ReportTreeProvider
{
	private ScopeComponent scopeComponent;
    private ClearingComponent chcComponent;
    private DateIntervalComponent dateIntervalComponent;
    private Label lbCustomerTypes;
    private ClubLeadList lsCustomerTypes;
    private Label lbCustomerTypesHelp;
    /**
     * Set only by buildRequestDTO. getSubReportDatas sends whatever it holds, so getParameters
     * must run first.
     */
    private PaymentControlReportRequestDTO paymentControlReportRequestDTO;

    public PaymentControlReport(ReportListUI reportListUI) 
    {
        super(reportListUI, Actions.REPORT_PAYMENT_CONTROL,"PaymentControl");
    }

	@Override
    public void createParameterComposite(Composite composite, 
									ReportLayoutManager layoutManager) 
	{
        // The select filter is a ScopeTypeScopeFilter for ScopeType.CENTER; autoselect then picks
        // a scope in the clearing house tree.
        scopeComponent = new ScopeComponent(composite, getDefaultTreeType());
        scopeComponent.addSelectFilter(new ScopeTypeScopeFilter(ScopeType.CENTER));
        ScopeSelectorUtil.autoselect(scopeComponent, getDefaultTreeType());
        layoutManager.addComponent(composite,scopeComponent);
        // The cast requires a StandardReportLayoutManager, and any other manager throws
        // ClassCastException here. Its row builder lets the clearing component lay out its own
        // rows.
        chcComponent=new ClearingComponent(composite, ((StandardReportLayoutManager)layoutManager).getRowBuilder(), true);
        // The provider is seeded from the scope that autoselect just chose, before any selection
        // listener exists.
        chcComponent.setProvider(ClearingProviderFactory.getProvider(getSelectedScope(), Actions.REPORT_PAYMENT_CONTROL, true));
        dateIntervalComponent=new DateIntervalComponent(composite);
        dateIntervalComponent.setThisFull(TimeUnit.MONTH);
        layoutManager.addComponent(dateIntervalComponent);
		this.lbCustomerTypes=new Label(composite, SWT.NONE);
        this.lbCustomerTypes.setText(getCustomText("lbCustomerTypes"));
        this.lsCustomerTypes=new ClubLeadList(composite, SWT.MULTI | SWT.V_SCROLL | SWT.BORDER);
        this.lbCustomerTypesHelp=new Label(composite, SWT.WRAP);
        this.lbCustomerTypesHelp.setText(getCustomText("lbCustomerTypesHelp"));
        initialiseCustomerTypesList();
        layoutManager.addRow(lbCustomerTypes, lsCustomerTypes);
        this.lbCustomerTypesHelp.setLayoutData(
        		UITools.getFormData(
        				new FormAttachment(this.lsCustomerTypes.getControl(),10),UITools.HUNDRED,               
        				new FormAttachment(this.lsCustomerTypes.getControl(),0,SWT.TOP),UITools.HUNDRED 
					)
            );
        // The listener is registered last because scopeSelected uses chcComponent, which must
        // already exist.
        initListener();
	}

	private void initListener() 
	{
		scopeComponent.addSelectionListener(new IScopeSelectionListener()
		{
			public void scopeDeselected() 
			{
				updateEnablements();
			}

			public void scopeSelected(Scope scope) 
			{
		        // Swapping the provider keeps the clearing house choices in line with the new
		        // scope before the enablements are recomputed.
		        chcComponent.setProvider(ClearingProviderFactory.getProvider(scope, Actions.REPORT_PAYMENT_CONTROL, true));
				updateEnablements();
			}
		});		
	}

	public Map<String, Object> getParameters() 
	{
		buildRequestDTO();
		Map<String, Object> parameters = new HashMap<String, Object>();
		parameters.put("Title",getReportName());
		// A clearing house must be selected here, which getErrMsgOnInvalidParam checks. The
		// creditor part is taken from the combo's displayed text, not from the selected creditor
		// object.
		parameters.put("ClearingHouseCreditor", getCustomText("textClearingHouse", 
				chcComponent.getSelectedClearingHouse().getClearingHouse().getName()+ " - " + 
				((Combo)chcComponent.getClearingHouseCreditorComponent().getControl()).getText()));
		parameters.put("Currency", getCustomText("textCurrency", CurrencyTools.getCurrencyCode(
				chcComponent.getSelectedClearingHouse().getClearingHouse().getScope())));
		parameters.put("From", getCustomText("textFrom", DateTools.dateToString(dateIntervalComponent.getFromDate())));
		parameters.put("To", getCustomText("textTo", DateTools.dateToString(dateIntervalComponent.getToDate())));
		parameters.put("Generated", getCustomText("textGenerated", DateTools.dateAndTimeToString(DateTools.now())));
		return parameters;
	}

	public TableDataRTO getReportData() throws EJBException 
	{
		// No main table is returned here; this report's facade call is made in getSubReportDatas.
		return null;
	}

	public TableDataRTO[] getSubReportDatas() throws EJBException, ClientException
	{
		ReportFacade facade = FacadeFactory.getFacade(ReportFacade.class);
        try 
        {
            // The facade is released in finally, so it is handed back even when the call throws.
            return facade.getPaymentControlReport(paymentControlReportRequestDTO);
        } 
        finally 
        {
            FacadeFactory.releaseFacade(facade);
        }
	}
	
	public String[] getSubReportNames() 
	{
		// There are four names, listed in the same order as getSubReportFileNames and
		// getSubReportDataNames.
		return new String[] {
	            "PaymentControlAmountsReport", "PaymentControlMemberCountsReport", "PaymentControlBookKeepingReportOne", "PaymentControlBookKeepingReportTwo" }; //$NON-NLS-1$
	}

	public String[] getSubReportFileNames() 
	{
		return new String[] {
			"PaymentControlAmounts", "PaymentControlMembers", "PaymentBookKeepingReportOne", "PaymentBookKeepingReportTwo" }; //$NON-NLS-1$
	}

	public String[] getSubReportDataNames() 
	{
		return new String[] {
	            "PaymentControlAmountsReportData", "PaymentControlMemberCountsReportData", "PaymentControlBookKeepingReportOneData", "PaymentControlBookKeepingReportTwoData" }; //$NON-NLS-1$
	}

	private void buildRequestDTO() 
	{
		// SWT widgets can only be read on the display thread. syncExec runs the block there and
		// waits for it, so the DTO is set by the time buildRequestDTO returns, even when it is
		// called from another thread.
		Main.getInstance().getMainWindow().getShell().getDisplay().syncExec(new Runnable() 
		{
			public void run() 
			{
				List<PersonType> personTypes = new ArrayList<PersonType>();
				boolean includeCompanies = false;
				// An empty selection sends every person type and also includes companies.
				if (lsCustomerTypes.getSelectionDataList().isEmpty()) 
				{
					personTypes.addAll(Arrays.asList(PersonType.getAll()));
					includeCompanies = true;
				}
				else 
				{
					for (Object object : lsCustomerTypes.getSelectionDataList()) 
					{
						// The company entry carries no data, so a null value stands for companies;
						// every other value is a PersonType.
						if (object == null) 
						{
							includeCompanies = true;
						}
						else 
						{
							personTypes.add((PersonType) object);
						}
					}
				}
				
				// A missing creditor is sent as a null id, while the clearing house id is read
				// directly from the selected clearing house.
				paymentControlReportRequestDTO = new PaymentControlReportRequestDTO(
						chcComponent.getSelectedClearingHouse().getClearingHouseId(), 
						(chcComponent.getSelectedCreditor() != null ? chcComponent.getSelectedCreditor().getCreditorId() : null),
						dateIntervalComponent.getDateInterval(),
						new CustomerTypeSelection(personTypes, includeCompanies));
			}
		});
	}

	public String getErrMsgOnInvalidParam() 
	{
		// Only the clearing house is validated here; dates and customer types are not checked.
		if (chcComponent.getSelectedClearingHouse() == null) 
		{
			return getCustomText("_eClub_CLEARING_HOUSE_NOT_SELECTED");
		}
		return null;
	}

	public void updateEnablements() 
	{
		this.reportListUI.updateEnablements();
	}

	public void addRolesAndConditionsToGenerateButtons(ClubLeadButton generateButton) 
	{
		// The condition is evaluated once, when the button is wired, against the scope selected at
		// that moment.
		generateButton.addCondition(this.scopeComponent.getSelectedScope() != null, "condNoCenterSelected"); //$NON-NLS-1$
	}

	public TreeType getDefaultTreeType() 
	{
		return TreeType.CLEARINGHOUSES;
	}

	public Scope getSelectedScope() 
	{
		return this.scopeComponent.getSelectedScope();
	}
	

	private void initialiseCustomerTypesList() 
	{		
		// Person types are sorted by their localized name and prefixed with "Person - ". The
		// company entry is appended after them, so it always sits last and unsorted.
		PersonType [] personTypes = PersonType.getAll();	
		PersonTypeAndName[] names = new PersonTypeAndName[personTypes.length];	
		
		for (int i = 0; i < personTypes.length; i++) 
		{	
			names[i] = new PersonTypeAndName(personTypes[i],ClientBundleHandleFactory.getGeneral().getText(personTypes[i].getResourceKeyName()));	
		}
		Arrays.sort(names);	
		for (PersonTypeAndName typeAndName : names) 
		{	
			String name = "Person - " + typeAndName.getName(); //$NON-NLS-1$
			this.lsCustomerTypes.add(name);	
			this.lsCustomerTypes.setData(name, typeAndName.getPersonType());	
		}	
		// the company entry carries no data; a null selection means companies
		this.lsCustomerTypes.add(ClientBundleHandleFactory.getGeneral().getText("_eClub_COMPANY"));	
	}	

	private static class PersonTypeAndName implements Comparable<PersonTypeAndName> 
	{
		private PersonType personType;
		private String name;
		
		public PersonTypeAndName(PersonType personType, String name) 
		{
			this.personType = personType;
			this.name = name;
		}
		public PersonType getPersonType() 
		{
			return personType;
		}
		public String getName() 
		{
			return name;
		}
		/**
		 * The comparison is case-sensitive on char values, so "Zulu" sorts before "alpha".
		 */
		public int compareTo(PersonTypeAndName arg0) 
		{
			return this.name.compareTo(arg0.name);
		}
	}

	public IHelpContext getHelpContext() 
	{
		return ClubLeadHelpPage.REPORT_PAYMENT_CONTROL;
	}
	

}
