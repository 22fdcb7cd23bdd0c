/*
 * Collects the options for the visits report (a report scope, person types, a date interval, time
 * grouping checkboxes, a visit type and detail toggles) and turns them into a
 * VisitReportRequestDTO and the parameter map shown on the report. getParameters builds the DTO
 * first, and every text it adds is derived from that DTO or from the scope and person type
 * components. getReportData then sends the same DTO to the report facade. Scope, grouping and date
 * interval changes all call updateEnablements, which keeps the show-persons checkbox usable only
 * for a single center over at most 31 days, tied to the SEARCH_PERSON_CHECKINS action on that
 * center.
 */
package dk.talnotia.eclub.reports;

import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.date.DateIntervalComponent;
import com.dorviren.clublead.client.base.comp.date.IDateIntervalComponentListener;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.NotEmptyScopeFilter;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeGrouping;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.SecurityScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.reports.v2.visits.VisitReportRequestDTO;
import dk.talnotia.eclub.reports.v2.visits.VisitType;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.HashMap;
import java.util.Map;

import javax.ejb.EJBException;

import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class VisitReport extends AbstractReport implements ReportTreeProvider {

	//components
	private ReportScopeComponent reportScopeComponent;
	private PersonTypeComponent personTypeComponent;
	private DateIntervalComponent dateIntervalComponent;
	private ClubLeadButton chGroupByWeekday;
	private ClubLeadButton chGroupByDate;
	private ClubLeadButton chGroupByHour;
	private ComboViewer cvVisitType;
	private ClubLeadButton chShowPersons;
	private ClubLeadButton chExcludeMultiplePerDay;
	private ClubLeadButton chShowIdMethod;

	/**
	 * Rebuilt by getParameters and read by getReportData; null until the first getParameters call.
	 */
	private VisitReportRequestDTO requestDTO;

	public VisitReport(ReportListUI reportListUI) {
		super(reportListUI, Actions.REPORT_VISITS, "Visit");
	}

	@Override
	public void createParameterComposite(Composite comp, ReportLayoutManager layout) {
		reportScopeComponent = new ReportScopeComponent(comp, ScopeProvider.getGlobal(), true);
		reportScopeComponent.createUI();
		// The view filters are added before autoselect, which runs against TreeType.BOOKING rather
		// than the MEMBERS type returned by getDefaultTreeType().
		reportScopeComponent.addViewFilter(new SecurityScopeFilter(Actions.REPORT_VISITS, SecurityHandlerManager.getInstance().getSecurityResolver()));
        reportScopeComponent.addViewFilter(new NotEmptyScopeFilter());
        ScopeSelectorUtil.autoselect(reportScopeComponent, TreeType.BOOKING);

		personTypeComponent = new PersonTypeComponent(comp);
		personTypeComponent.createUI();

		dateIntervalComponent = new DateIntervalComponent(comp);
		// The interval defaults to the last full month.
		dateIntervalComponent.setLastFull(TimeUnit.MONTH);

		chGroupByWeekday = new ClubLeadButton(comp, SWT.CHECK);
		chGroupByWeekday.setText(getCustomText("chGroupByWeekday"));

		chGroupByDate = new ClubLeadButton(comp, SWT.CHECK);
		chGroupByDate.setText(getCustomText("chGroupByDate"));

		chGroupByHour = new ClubLeadButton(comp, SWT.CHECK);
		chGroupByHour.setText(getCustomText("chGroupByHour"));

		ClubLeadLabel lbVisitType = new ClubLeadLabel(comp, getCustomText("lbVisitType"));
		cvVisitType = ComponentFactory.getTypeCombo(comp);
		cvVisitType.setInput(VisitType.values());
		// CHECKIN is preselected so that buildRequestDTO gets a visit type even if the user never
		// touches the combo.
		cvVisitType.setSelection(new StructuredSelection(VisitType.CHECKIN));

		chShowPersons = new ClubLeadButton(comp, SWT.CHECK);
		// This first condition uses the scope picked by autoselect; updateEnablements resets the
		// role and the conditions on each later scope or interval change.
		chShowPersons.setCondition(new ActionSecurityCondition(Actions.SEARCH_PERSON_CHECKINS, reportScopeComponent.getSelectedReportScope().getScope()));
		chShowPersons.setText(getCustomText("chShowPersons"));

		chShowIdMethod = new ClubLeadButton(comp, SWT.CHECK);
		chShowIdMethod.setText(getCustomText("chShowIdMethod"));

		chExcludeMultiplePerDay = new ClubLeadButton(comp, SWT.CHECK);
		chExcludeMultiplePerDay.setText(getCustomText("chExcludeMultiplePerDay"));

		// Controls are placed in the order of these calls, not in creation order: chShowIdMethod
		// is created before chExcludeMultiplePerDay but laid out after it.
		layout.addComponent(reportScopeComponent);
		layout.addComponent(personTypeComponent);
		layout.addComponent(dateIntervalComponent);

		layout.addRow(chGroupByWeekday);
		layout.addRow(chGroupByDate);
		layout.addRow(chGroupByHour);
		layout.addRow(lbVisitType.getLabel(), cvVisitType.getControl());
		layout.addRow(chShowPersons);
		layout.addRow(chExcludeMultiplePerDay);
        layout.addRow(chShowIdMethod);

		// Listeners are attached last, once every component they refresh exists.
		initListeners();
	}

	private void buildRequestDTO() {
		// Takes the first element of the combo selection, which with the CHECKIN default is a
		// VisitType unless the selection has been cleared.
		VisitType visitType = (VisitType) ((IStructuredSelection)cvVisitType.getSelection()).getFirstElement();
		// Arguments are positional and must follow the DTO constructor order; the three grouping
		// flags and three toggles are all booleans, so swapping two of them would still compile.
		requestDTO = new VisitReportRequestDTO(reportScopeComponent.getSelectedReportScope(),
				personTypeComponent.getPersonTypes(),
				personTypeComponent.getGroupByPersonType(),
				dateIntervalComponent.getDateInterval(),
				chGroupByWeekday.getSelection(),
				chGroupByDate.getSelection(),
				chGroupByHour.getSelection(),
                visitType,
                chShowPersons.getSelection(),
				chExcludeMultiplePerDay.getSelection(),
                chShowIdMethod.getSelection());
	}

	@Override
	public TableDataRTO getReportData() throws EJBException, ClientException {
		ReportFacade facade = FacadeFactory.getFacade(ReportFacade.class);
		try {
			// Sends the DTO built by the last getParameters call.
			return facade.getVisitReport(requestDTO);
		} finally {
			// Released in finally so the facade is returned even when the report call throws.
			FacadeFactory.releaseFacade(facade);
		}
	}

	@Override
	public String getErrMsgOnInvalidParam() {
		return null;
	}

	@Override
	public Map<String, Object> getParameters() {
		buildRequestDTO();

		Map<String, Object> parameters = new HashMap<>();

		parameters.put("Title", getReportName());
		// From and To are built as a general-bundle label, a colon and the formatted date.
		parameters.put("From", ClientBundleHandleFactory.getGeneral().getText("_eClub_FROM") + ": " + DateTools.dateToString(requestDTO.getDateInterval().getFromDate()));
		parameters.put("To", ClientBundleHandleFactory.getGeneral().getText("_eClub_TO") + ": " + DateTools.dateToString(requestDTO.getDateInterval().getToDate()));

		parameters.put("PersonTypes", personTypeComponent.getParameterValue());
		parameters.put("ScopeName", reportScopeComponent.getParameterValue());

		// The visit type enum itself is passed to the general bundle to get its display text.
		parameters.put("VisitType", getCustomText("pVisitType") + ": " + ClientBundleHandleFactory.getGeneral().getText(requestDTO.getVisitType()));

		// Joins the checked time groupings with commas; for example, weekday and hour checked give
		// the pWeekday text, then ", ", then the _eClub_HOURS text, with date left out.
		String timeGrouping = "";
		if (requestDTO.isGroupByWeekday()) {
			timeGrouping = getCustomText("pWeekday");
		}
		if (requestDTO.isGroupByDate()) {
			if (timeGrouping.length() > 0) {
				timeGrouping += ", ";
			}
			timeGrouping += getGeneralText("_eClub_DATE");
		}
		if (requestDTO.isGroupByHour()) {
			if (timeGrouping.length() > 0) {
				timeGrouping += ", ";
			}
			timeGrouping += getGeneralText("_eClub_HOURS");
		}

		if (timeGrouping.length() > 0) {
			// The assignment inside put also overwrites timeGrouping with the prefixed text. The
			// TimeGrouping key is left out entirely when no grouping box is checked.
			parameters.put("TimeGrouping", timeGrouping = getCustomText("pTimeGrouping") + ": " + timeGrouping);
		}

		// Each of the five groupings is registered with its flag, and show-persons decides whether
		// details are shown, before the manager writes its own entries into the same map.
		GroupByManager manager = new GroupByManager();
		manager.add("Scope", requestDTO.getReportScope().isGrouped());
		manager.add("PersonType", requestDTO.isGroupByPersonType());
		manager.add("Weekday", requestDTO.isGroupByWeekday());
		manager.add("Date", requestDTO.isGroupByDate());
		manager.add("Hour", requestDTO.isGroupByHour());
		manager.setShowDetails(requestDTO.isShowPersons());
		manager.addParameters(parameters);

		return parameters;
	}

	private void initListeners() {
		// Both scope and grouping changes matter because the show-persons checkbox depends on the
		// selected scope.
		reportScopeComponent.addListener(new IReportScopeComponentListener() {

			@Override
			public void scopeChanged(Scope scope) {
				updateEnablements();				
				
			}

			@Override
			public void scopeGroupingChanged(ScopeGrouping grouping) {
				updateEnablements();
			}
		});

		// Interval changes re-run the 31-day condition on the show-persons checkbox.
		dateIntervalComponent.addListener(new IDateIntervalComponentListener() {
			@Override
			public void dateIntervalChanged() {
				updateEnablements();				
			}
		});
	}

	@Override
	public void updateEnablements() {
		reportListUI.updateEnablements();

		// Checked first so that getScope() is read only when a valid scope is selected.
		boolean selectionValid = reportScopeComponent.getScopeComponent().isSelectionValid();

		// setRole replaces the role of the previous scope; setCondition leaves roles in place.
		if (selectionValid) {
			chShowPersons.setRole(Actions.SEARCH_PERSON_CHECKINS, reportScopeComponent.getSelectedReportScope().getScope());
		}
		// Only a CENTER scope passes; any other scope type disables the checkbox with message key
		// condOnlyValidForSingleCenter.
		chShowPersons.setCondition(selectionValid &&
						(reportScopeComponent.getSelectedReportScope().getScope().getScopeType() == ScopeType.CENTER),
				"condOnlyValidForSingleCenter");

		// Added on top of the scope condition, so both must hold; an interval whose getDays() is
		// 31 passes, 32 fails.
		chShowPersons.addCondition(dateIntervalComponent.getDateInterval().getDays() <= 31,
				"condOnlyValidForMax31Days");
	}

	@Override
	public void addRolesAndConditionsToGenerateButtons(ClubLeadButton generateButton) {
		// Generation needs a valid scope selection, the same check that guards getScope() in
		// updateEnablements.
		generateButton.addCondition(reportScopeComponent.getScopeComponent().isSelectionValid(), "_eClub_SCOPE_NOT_SELECTED");
	}

	@Override
	public Scope getSelectedScope() {
		// Returns the scope held by the selected report scope.
		return reportScopeComponent.getSelectedReportScope().getScope();
	}

    @Override
    public TreeType getDefaultTreeType() {
        // The default tree type is MEMBERS, while autoselect in createParameterComposite uses
        // BOOKING.
        return TreeType.MEMBERS;
    }

    @Override
    public IHelpContext getHelpContext() {
        return ClubLeadHelpPage.REPORT_VISITS;
    }
}
