/*
 * Builds the parameter form for a deferred-revenue report and turns the user's choices into a
 * request and a parameter map for the report layout. createParameterComposite lays out scope,
 * report period, cut date and deduction type controls, then wires listeners that keep the period
 * combo's scope and the cut date in step with what the user picks. getParameters must run before
 * getReportData, because only getParameters calls buildRequestDTO and stores the request that
 * getReportData sends to the report facade. updateEnablements sets the cut date's condition from
 * whether any report period is selected, then asks the report list to refresh.
 */
package dk.talnotia.eclub.reports;

import com.dorviren.clublead.client.base.comp.date.DateComboBox;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeGrouping;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.SecurityScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.reports.dtos.DeferredRevenueReportRequestDTO;
import dk.talnotia.eclub.statelog.ReportPeriodDTO;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.util.AttributeStringConstants;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadTypeCombo;
import dk.talnotia.eclub.util.swt.widget.FormBuilder;
import dk.talnotia.eclub.util.swt.widget.ReportPeriodCombo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.ejb.EJBException;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;

public class DeferredRevenueReport extends AbstractReport implements AttributeStringConstants
{
	private ReportScopeComponent		reportScopeComponent;
	private ReportPeriodCombo				cbReportPeriod;
	private DateComboBox						dcCutDate;
	private ClubLeadTypeCombo<SubscriptionTypeType>	cbDeductionType;
	/**
	 * Replaced on each getParameters call and read by getReportData, so it holds the form's values
	 * as of the last getParameters call, or null before the first one.
	 */
	private DeferredRevenueReportRequestDTO requestDTO;

	public DeferredRevenueReport(ReportListUI reportListUI)
	{
		super(reportListUI, Actions.REPORT_REVENUE_TO_DEFER, "DeferredRevenue");
	}

	@Override
	public final void createParameterComposite(Composite parent, ReportLayoutManager groupManager)
	{
		Composite leftComposite = new Composite(parent, SWT.NONE);
		leftComposite.setLayout(UITools.getFormLayout(0, 8));
		// One edge is attached at 40 percent of the parent minus 10 pixels, and the other edges
		// use UITools.ZERO and UITools.HUNDRED.
		leftComposite.setLayoutData(UITools.getFormData(UITools.ZERO, new FormAttachment(40, -10), UITools.ZERO, UITools.HUNDRED));

		reportScopeComponent = new ReportScopeComponent(leftComposite, ScopeProvider.getGlobal(), false);
		reportScopeComponent.createUI();
		// The security filter is added only when the report declares a required role; without one
		// the scope tree is left unfiltered.
		if (getRequiredRole() != null)
		{
			reportScopeComponent.addViewFilter(new SecurityScopeFilter(getRequiredRole(), SecurityHandlerManager.getInstance()
					.getSecurityResolver()));
		}
		// Autoselection runs before the period combo is given the selected scope below, so the
		// combo starts from the autoselected accounting scope.
		ScopeSelectorUtil.autoselect(reportScopeComponent, TreeType.ACCOUNTING);

		ClubLeadLabel lbReportPeriod = new ClubLeadLabel(leftComposite, ClientBundleHandleFactory.getGeneral().getText("_eClub_REPORT_PERIOD", new Object[] {}));
		cbReportPeriod = new ReportPeriodCombo(leftComposite, true, true);
		cbReportPeriod.setScope(reportScopeComponent.getSelectedReportScope().getScope());

		ClubLeadLabel lbCutDate = new ClubLeadLabel(leftComposite, getCustomText("lbCutDate"));
		dcCutDate = new DateComboBox(leftComposite);
		// The cut date defaults to today until a report period is chosen, which then overwrites it
		// with the period's end date.
		dcCutDate.setDate(DateTools.today());

		ClubLeadLabel lbDeductionType = new ClubLeadLabel(leftComposite, getCustomText("lbDeductionType"));
		cbDeductionType = new ClubLeadTypeCombo<SubscriptionTypeType>(leftComposite);
		// The "All" text is added as the first entry, ahead of the three typed entries.
		// getParameters writes an empty DeductionType when the selection data comes back null.
		cbDeductionType.add(ClientBundleHandleFactory.getGeneral().getText("_eClub_ALL", new Object[]{}));
		cbDeductionType.addTypes(Arrays.asList((new SubscriptionTypeType[]{SubscriptionTypeType.CASH, SubscriptionTypeType.EFT, SubscriptionTypeType.COURSE})));
		
		FormBuilder formBuilder = new FormBuilder(leftComposite);
		formBuilder.addFullRow(reportScopeComponent.getScopeLabel().getLabel(), reportScopeComponent.getScopeComponent());
		formBuilder.addFullRow(lbReportPeriod.getLabel(), cbReportPeriod);
		formBuilder.addFullRow(lbCutDate.getLabel(), dcCutDate);
		formBuilder.addFullRow(lbDeductionType.getLabel(), cbDeductionType);
		// Listeners are attached only after every widget exists, because the handlers touch
		// cbReportPeriod and dcCutDate.
		initListeners();
	}

	private void initListeners()
	{
		reportScopeComponent.addListener(new IReportScopeComponentListener()
		{

			@Override
			public void scopeChanged(Scope scope)
			{
				// The period list follows the newly selected scope, so periods from the previous
				// scope cannot stay selectable.
				cbReportPeriod.setScope(scope);
				updateEnablements();
			}

			@Override
			public void scopeGroupingChanged(ScopeGrouping grouping)
			{
				// A grouping change leaves the period list alone and only refreshes enablements.
				updateEnablements();
			}
			
		});
		
		cbReportPeriod.addSelectionListener(new SelectionAdapter()
		{

			@Override
			public void widgetSelected(SelectionEvent arg0)
			{
				ReportPeriodDTO reportPeriodDTO = cbReportPeriod.getSelectedReportPeriod();
				
				// A null period means no period is selected. In that case the cut date keeps
				// whatever the user entered.
				if (reportPeriodDTO != null)
				{
					dcCutDate.setDate(cbReportPeriod.getSelectedReportPeriod().getPeriodEndDate());
				}
				
	            updateEnablements();
			}
		});
	}

	@Override
	public void updateEnablements()
	{
		// The condition is true only while no report period is selected, so the cut date's state
		// is tied to the period combo. Example: picking a period sets the date to its end and
		// makes the condition false.
		dcCutDate.setCondition(cbReportPeriod.getSelectedReportPeriod() == null, "condNotCustomizedReportPeriod");
		// Delegates to the report list so the shared UI, including the generate buttons,
		// re-evaluates its state.
		reportListUI.updateEnablements();
	}

	@Override
	public void addRolesAndConditionsToGenerateButtons(ClubLeadButton generateButton)
	{
		// Generation is blocked with the scope-not-selected message until the scope component
		// holds a valid selection.
		generateButton.addCondition(reportScopeComponent.getScopeComponent().isSelectionValid(), "_eClub_SCOPE_NOT_SELECTED");
	}

	@Override
	public TableDataRTO getReportData() throws EJBException, ClientException
	{
		// The facade is released in the finally block, even when the call throws an EJBException
		// or ClientException.
		ReportFacade facade = FacadeFactory.getFacade(ReportFacade.class);
		try
		{
			return facade.getDeferredRevenueReport(requestDTO);
		}
		finally
		{
			FacadeFactory.releaseFacade(facade);
		}
	}
	
	@Override
    public Map<String, Object> getParameters()
    {
        // Snapshots the current widget values first, so the map below and a later getReportData
        // both use the same request.
        buildRequestDTO();
        Map<String, Object> parameterMap = new HashMap<String, Object>();

        parameterMap.put("Title", getReportName());
        parameterMap.put("Scope", reportScopeComponent.getParameterValue());
        parameterMap.put("CutDate", getCustomText("textCutDate", DateTools.dateToString(requestDTO.getCutDate())));
        parameterMap.put("Generated", getCustomText("textGenerated", DateTools.dateAndTimeToString(DateTools.now())));

        String reportPeriod;
		// There are three wordings. A null period gives the customised text. A hard-closed period
		// gives its name plus its initial and hard close times. Any other period is treated as
		// soft closed and gives its name and initial close time.
		if (requestDTO.getReportPeriodDTO() == null)
		{
			reportPeriod = getCustomText("textReportPeriodCustomised");
		}
		else if (requestDTO.getReportPeriodDTO().isHardClosed())
		{
			reportPeriod = getCustomText("textReportPeriodHardClosed", requestDTO.getReportPeriodDTO().getName(),
					DateTools.dateAndTimeToString(requestDTO.getReportPeriodDTO().getInitialCloseTime()), 
					DateTools.dateAndTimeToString(requestDTO.getReportPeriodDTO().getHardCloseTime()));
		}
		else
		{
			reportPeriod = getCustomText("textReportPeriodSoftClosed", requestDTO.getReportPeriodDTO().getName(),
					DateTools.dateAndTimeToString(requestDTO.getReportPeriodDTO().getInitialCloseTime()));
		}
		parameterMap.put("ReportPeriod", reportPeriod);
        
		// A null deduction type still sets the key, with an empty string, so the layout always
		// finds a DeductionType value.
		if (requestDTO.getDeductionType() == null) {
			parameterMap.put("DeductionType", "");
		} else {
			parameterMap.put("DeductionType", getCustomText("deductionType", ClientBundleHandleFactory.getGeneral().getText(requestDTO.getDeductionType())));
		}
		
        return parameterMap;
    }
	
	/**
	 * Updates the data transfer object for the report request with the values from the graphical user interface elements.
	 */
	private void buildRequestDTO()
	{
		ReportPeriodDTO reportPeriodDTO = cbReportPeriod.getSelectedReportPeriod();
		ReportScope reportScope = reportScopeComponent.getSelectedReportScope();
		// Each call builds a new request object rather than updating the old one, so earlier
		// snapshots are not changed.
		requestDTO = new DeferredRevenueReportRequestDTO(reportScope, reportPeriodDTO, dcCutDate.getDate(), cbDeductionType.getSelectionData());
	}

	@Override
	public String getErrMsgOnInvalidParam()
	{
		// Returning null reports that no parameter is invalid.
		return null;
	}
	
	@Override
	public IHelpContext getHelpContext() 
	{
		return ClubLeadHelpPage.REPORT_DEFERRED_REVENUE;
	}
}
