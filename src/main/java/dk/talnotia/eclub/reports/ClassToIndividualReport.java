/*
 * Builds the parameter panel for a report that compares class bookings with individual bookings,
 * fetches its table from the server and supplies the texts that the report layout prints.
 * createParameterComposite creates the scope picker, date interval and resource group list, then
 * registers a listener. Whenever the scope or the scope grouping changes, that listener refills
 * the resource group list and recomputes enablements. Only getParameters calls buildRequestDTO,
 * which copies the widget state into requestDTO, and getReportData sends that requestDTO.
 * getReportData also stores the returned table in a static field of ClassToIndividualReportUtil,
 * so later percentage calculations there read the most recent fetch.
 */
package dk.talnotia.eclub.reports;

import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.booking.group.ResourceGroupDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.GroupedDateIntervalComponent;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeGrouping;
import dk.talnotia.eclub.base.scope.SecurityScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.book.ResourceGroupUtil;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.reports.dtos.ClassToIndividualReportRequestDTO;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadList;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Report of class bookings compared to individual bookings within a scope and
 * for a specific period, optionally per resource group.
 */
public class ClassToIndividualReport extends AbstractReport implements ReportTreeProvider {

	private static final Logger log = LoggerFactory.getLogger(ClassToIndividualReport.class);

	private ReportScopeComponent reportScopeComponent;

	private GroupedDateIntervalComponent groupedDateIntervalComponent;
	private ClubLeadLabel lbResourceGroups;
	/**
	 * Each entry carries its ResourceGroupDTO as data, so the selection can be read back as DTOs
	 * rather than names.
	 */
	private ClubLeadList lsResourceGroups;
	/**
	 * When checked, the request asks for rows per resource group instead of totals over all
	 * groups.
	 */
	private ClubLeadButton chRoomTypesDetailed;

	// The request DTO sent to the server
	private ClassToIndividualReportRequestDTO requestDTO;

	// Any error message returned on invalid parameters
	private String errorMessage;

	/**
	 * Constructs the ClassToIndividual report.
	 *
	 * @param reportListUI
	 */
	public ClassToIndividualReport(ReportListUI reportListUI) {
		super(reportListUI, Actions.REPORT_CLASS_TO_INDIVIDUAL, "ClassToIndividual");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void createParameterComposite(Composite composite, ReportLayoutManager layoutManager) {
		reportScopeComponent = new ReportScopeComponent(composite, TreeType.BOOKING, true);
		reportScopeComponent.createUI();
		// Adds a view filter built from this report's action and the current security resolver to
		// the booking scope tree.
		reportScopeComponent.addViewFilter(new SecurityScopeFilter(Actions.REPORT_CLASS_TO_INDIVIDUAL, SecurityHandlerManager.getInstance().getSecurityResolver()));
		// Autoselect the correct scope dependant on settings
		ScopeSelectorUtil.autoselect(reportScopeComponent, TreeType.BOOKING);

		groupedDateIntervalComponent = new GroupedDateIntervalComponent(composite);
		// Defaults the interval to the last full month; the grouping widgets are hidden and only
		// the from and to dates are printed as parameters.
		groupedDateIntervalComponent.setLastFull(TimeUnit.MONTH);
		groupedDateIntervalComponent.getDateGroupingLabel().setVisible(false);
		groupedDateIntervalComponent.getDateGroupingCombo().setVisible(false);

		lbResourceGroups = new ClubLeadLabel(composite, getCustomText("lbResourceGroups"));
		// Allows several groups to be selected; an empty selection is printed as all resource
		// groups.
		lsResourceGroups = new ClubLeadList(composite, SWT.MULTI | SWT.V_SCROLL | SWT.BORDER);		
		chRoomTypesDetailed = new ClubLeadButton(composite, SWT.CHECK);
		chRoomTypesDetailed.setText(getCustomText("chResourceGroupsDetailed"));
		ClubLeadLabel lbRoomTypesHelp = new ClubLeadLabel(composite, getCustomText("lbResourceGroupsHelp"), SWT.WRAP);
				
		// Fills the list before layout, so it shows the groups of the auto-selected scope.
		initialiseResourceGroupList();
		
		layoutManager.addComponent(reportScopeComponent);
		layoutManager.addComponent(groupedDateIntervalComponent);
		layoutManager.addRow(lbResourceGroups, lsResourceGroups);
		
		// The help label is placed through its own layout data instead of the layout manager,
		// attached relative to the resource groups label.
		lbRoomTypesHelp.setLayoutData(UITools.getFormData(
				UITools.ZERO,
				new FormAttachment(lbResourceGroups.getLabel(), 0, SWT.RIGHT),
				new FormAttachment(lbResourceGroups.getLabel(), 10), 
				null ));
		
		// These attachments refer to the to-date combo and the checkbox, so both controls must
		// already exist when this runs.
		lsResourceGroups.setLayoutData(UITools.getFormData(
				new FormAttachment(25, 10), 
				new FormAttachment(60, 5), 
				new FormAttachment(groupedDateIntervalComponent.getToCombo().getCombo(), 10), 
				new FormAttachment(chRoomTypesDetailed.getControl(), -5)));
		
		chRoomTypesDetailed.setLayoutData(UITools.getFormData(
				new FormAttachment(27, 0), 
				new FormAttachment(60), 
				new FormAttachment(100, -20), 
				UITools.HUNDRED ));
	
		// Registered after the first fill, so later scope changes refill the list.
		initListeners();
	}

	/**
	 * Buils the request dto that is transferred to server
	 */
	private void buildRequestDTO() {
		// getParameters treats an empty list here as all resource groups.
		List<ResourceGroupDTO> resourceGroups = lsResourceGroups.getSelectionDataList();
		// Rebuilt on every call, so the request always matches the widgets as they are at that
		// moment.
		requestDTO = new ClassToIndividualReportRequestDTO (
						reportScopeComponent.getSelectedReportScope(), 		// Selected scope is single or grouped
						groupedDateIntervalComponent.getGroupedDateInterval(), // The two dates
						resourceGroups, 									// Multi Resource
						chRoomTypesDetailed.getSelection() 					// Detailed or accumulated returned data
						);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public TableDataRTO getReportData() throws EJBException, ClientException {
		ReportFacade facade = FacadeFactory.getFacade(ReportFacade.class);
		try {
			// requestDTO is null until getParameters has run. The result is also written into a
			// static field that ClassToIndividualReportUtil reads, so each fetch replaces the
			// table it uses.
			TableDataRTO tableDataRTO = facade.getClassToIndividualReport(requestDTO);
			
			// Load the tableDataRTO to facilitate the util class
			ClassToIndividualReportUtil.tableDataRTO = tableDataRTO;
			return tableDataRTO;
		} finally {
			// Released in finally, so the facade is returned even when the server call throws.
			FacadeFactory.releaseFacade(facade);
		}
	}
	
	/**
	 * No parameter validation is done; always returns null.
	 *
	 * @return The message to display to user
	 */
	@Override
	public String getErrMsgOnInvalidParam() {
		// Any previous message must be reset first
		errorMessage = null;
		Main.getInstance().getMainWindow().getShell().getDisplay().syncExec(new Runnable() {
			@Override
			public void run() {
			}
		});
		return errorMessage;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public Map<String, Object> getParameters() {
		// Builds the request first, so the printed parameters describe exactly what getReportData
		// will send.
		buildRequestDTO();

		Map<String, Object> parameters = new HashMap<String, Object>();
		parameters.put("Title", getReportName());

		// Fill in parameters for date intervals
		parameters.put("From", ClientBundleHandleFactory.getGeneral().getText("_eClub_FROM") + ": "
				+ DateTools.dateToString(requestDTO.getGroupedDateInterval().getDateInterval().getFromDate()));
		// Each date is prefixed with its localized label, giving text such as the from label
		// followed by a colon and the formatted date.
		parameters.put("To", ClientBundleHandleFactory.getGeneral().getText("_eClub_TO") + ": "
				+ DateTools.dateToString(requestDTO.getGroupedDateInterval().getDateInterval().getToDate()));

		// Fill in Scope
		parameters.put("ScopeName", reportScopeComponent.getParameterValue());
	
		// ResourceGroups
		Collection<ResourceGroupDTO> resourceGroups = requestDTO.getResourceGroups();
		boolean resourceGroupDetailed = requestDTO.getResourceGroupDetailed();
		// Chooses one of four texts: for no selection with detailed checked, the all-groups
		// detailed text; for groups A and B selected with detailed unchecked, the accumulated
		// label followed by ": A, B".
		if (resourceGroups.isEmpty()) {			
			parameters.put("ResourceGroups", getCustomText(resourceGroupDetailed ? "lbAllResourceGroupsDetailed" : "lbAllResourceGroupsAccumulated"));
		} else {
			StringBuffer resourceGroupNames = new StringBuffer();
			for (ResourceGroupDTO resourceGroup : resourceGroups) {
				// A separator is added only before the second and later names, so one group prints
				// with no comma.
				if (resourceGroupNames.length() > 0) {
					resourceGroupNames.append(", ");
				}
				resourceGroupNames.append(resourceGroup.getName());
			}
			parameters.put("ResourceGroups", getCustomText(resourceGroupDetailed ? "lbResourceGroupsDetailed" : "lbResourceGroupsAccumulated") + ": " + resourceGroupNames);
		}
		
		// Add includes
		IncludeManager includeManager = new IncludeManager();
		// The scope column is included only for a grouped scope, and the resource group column
		// only when detailed output is requested.
		includeManager.addInclude("IncludeScope", requestDTO.getReportScope().isGrouped());
		includeManager.addInclude("IncludeResourceGroup", requestDTO.getResourceGroupDetailed());
		includeManager.addToParameterMap(parameters);

		return parameters;
	}

	/**
	 * Initializes different listeners for components.
	 */
	private void initListeners() {
		// Reload the resource groups when the scope or scope grouping changes
		reportScopeComponent.addListener(new IReportScopeComponentListener() {
			@Override
			public void scopeChanged(Scope scope) {
				// Refilling clears the list first, so selections from the previous scope are
				// dropped before the generate button state is recomputed.
				initialiseResourceGroupList();
				updateEnablements();
			}
			
			@Override
			public void scopeGroupingChanged(ScopeGrouping grouping) {
				initialiseResourceGroupList();
				updateEnablements();
			}
		});
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void updateEnablements() {
		// Delegates to the list UI, which re-evaluates the conditions set in
		// addRolesAndConditionsToGenerateButtons.
		reportListUI.updateEnablements();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void addRolesAndConditionsToGenerateButtons(ClubLeadButton generateButton) {
		// The generate button is gated on a valid scope selection, with the scope-not-selected
		// message key shown otherwise.
		generateButton.addCondition(reportScopeComponent.getScopeComponent().isSelectionValid(), "_eClub_SCOPE_NOT_SELECTED");
	}

	/**
	 * Reads and lists all {@link ResourceGroupDTO} within selected scope.
	 */
	private void initialiseResourceGroupList() {
		// Clears the old entries, so groups from a previously selected scope never remain.
		lsResourceGroups.removeAll();
		List<ResourceGroupDTO> resourceGroups = ResourceGroupUtil.getResourceGroups(reportScopeComponent.getSelectedReportScope().getScope(), false);
		for (ResourceGroupDTO resourceGroup : resourceGroups) {
			// The visible text is the group name, and the DTO is attached as data so that
			// getSelectionDataList returns it.
			lsResourceGroups.add(resourceGroup.getName(), resourceGroup);
		}
	}

	/**
	 * Gets the scopetree type.
	 *
	 * @return Returns the DataTree type.
	 */
	@Override
	public TreeType getDefaultTreeType() {
		return TreeType.BOOKING;
	}

	/**
	 * Gets the selected scope in the composite.
	 *
	 * @return Returns the selected scope.
	 */
	@Override
	public Scope getSelectedScope() {
		// Reads the current selection from the scope component each time instead of caching it.
		return reportScopeComponent.getSelectedReportScope().getScope();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public IHelpContext getHelpContext() {
		return ClubLeadHelpPage.REPORT_CLASS_TO_INDIVIDUAL;
	}
}
