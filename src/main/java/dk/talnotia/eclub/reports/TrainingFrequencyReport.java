/*
 * Builds the parameter form for the training frequency report, snapshots it into a request DTO and
 * asks the report facade for the table data. createParameterComposite creates the scope, grouped
 * date interval, person type, sex and age widgets and registers them with the layout manager.
 * getParameters rebuilds requestDTO from those widgets and then derives the header texts and
 * include flags from that DTO, so the header and the later getReportData call describe the same
 * request. As a ReportTreeProvider it reports the booking tree as default and exposes the scope
 * picked in the scope component.
 */
package dk.talnotia.eclub.reports;

import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.GroupedDateIntervalComponent;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.SecurityScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.reports.dtos.TrainingFrequencyReportRequestDTO;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.PersonSex;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.ClientTools;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCombo;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class TrainingFrequencyReport extends AbstractReport implements ReportTreeProvider {

	private ReportScopeComponent scopeComponent;
	private GroupedDateIntervalComponent dateIntervalComponent;
	private PersonTypeComponent personTypeComponent;
	private ClubLeadCombo cbPersonSex;
	private ClubLeadButton chGroupByPersonSex;
	private ClubLeadNumberText txMinimumAge;
	private ClubLeadNumberText txMaximumAge;
	private ClubLeadNumberText txAgeGroupInterval;

	/**
	 * Only buildRequestDTO assigns this; getReportData sends whatever getParameters last built.
	 */
	private TrainingFrequencyReportRequestDTO requestDTO;

	public TrainingFrequencyReport(final ReportListUI reportListUI) {
		super(reportListUI, Actions.REPORT_TRAINING_FREQUENCY, "TrainingFrequency"); //$NON-NLS-1$
	}

	@Override
	public void createParameterComposite(final Composite composite, final ReportLayoutManager layoutManager) {
		scopeComponent = new ReportScopeComponent(composite, ScopeProvider.getGlobal(), true);
		scopeComponent.createUI();
		// The scope tree is filtered by the security resolver for this report's action.
		scopeComponent.addViewFilter(new SecurityScopeFilter(Actions.REPORT_TRAINING_FREQUENCY, SecurityHandlerManager
				.getInstance().getSecurityResolver()));
		ScopeSelectorUtil.autoselect(scopeComponent, TreeType.BOOKING);
		layoutManager.addComponent(scopeComponent);

		dateIntervalComponent = new GroupedDateIntervalComponent(composite);
		// Defaults to the last full month; the user can group dates by year, month, week or day.
		dateIntervalComponent.setLastFull(TimeUnit.MONTH);
		final List<TimeUnit> dateGroupingTypes = new ArrayList<>();
		dateGroupingTypes.add(TimeUnit.YEAR);
		dateGroupingTypes.add(TimeUnit.MONTH);
		dateGroupingTypes.add(TimeUnit.WEEK);
		dateGroupingTypes.add(TimeUnit.DAY);
		dateIntervalComponent.setDateGroupingTypes(dateGroupingTypes);
		layoutManager.addComponent(dateIntervalComponent);

		personTypeComponent = new PersonTypeComponent(composite);
		personTypeComponent.createUI();
		layoutManager.addComponent(personTypeComponent);

		// All person types start selected except staff and external staff.
		final List<PersonType> personTypes = new ArrayList<>(Arrays.asList(PersonType.getAll()));
		personTypes.remove(PersonType.STAFF);
		personTypes.remove(PersonType.EXTERNAL_STAFF);
		personTypeComponent.select(personTypes);

		final ClubLeadLabel lbPersonSex = new ClubLeadLabel(composite, getCustomText("lbPersonSex"));
		cbPersonSex = new ClubLeadCombo(composite);
		chGroupByPersonSex = new ClubLeadButton(composite, getCustomText("chGroupByPersonSex"), SWT.CHECK);
		layoutManager.addRow(lbPersonSex, cbPersonSex, chGroupByPersonSex);

		// The first choice is added without data, unlike male and female, which carry their
		// PersonSex value.
		cbPersonSex.add(getCustomText("textBoth"));
		cbPersonSex.add(ClientBundleHandleFactory.getGeneral().getText(PersonSex.MALE.getResourceKeyName()),
				PersonSex.MALE);
		cbPersonSex.add(ClientBundleHandleFactory.getGeneral().getText(PersonSex.FEMALE.getResourceKeyName()),
				PersonSex.FEMALE);
		cbPersonSex.select(0);

		final ClubLeadLabel lbMinimumAge = new ClubLeadLabel(composite, getCustomText("lbMinimumAge"));
		txMinimumAge = new ClubLeadNumberText(composite, 0, 999);
		layoutManager.addRow(lbMinimumAge, txMinimumAge);

		final ClubLeadLabel lbMaximumAge = new ClubLeadLabel(composite, getCustomText("lbMaximumAge"));
		txMaximumAge = new ClubLeadNumberText(composite, 0, 999);
		layoutManager.addRow(lbMaximumAge, txMaximumAge);

		final ClubLeadLabel lbAgeGroupInterval = new ClubLeadLabel(composite, getCustomText("lbAgeGroupInterval"));
		txAgeGroupInterval = new ClubLeadNumberText(composite, 1, 99);
		layoutManager.addRow(lbAgeGroupInterval, txAgeGroupInterval);
	}

	@Override
	public Map<String, Object> getParameters() {
		// The DTO is rebuilt first, and every value below is read back from it rather than from
		// the widgets.
		buildRequestDTO();

		final Map<String, Object> parameters = new HashMap<>();
		parameters.put("Title", getReportName()); //$NON-NLS-1$
		parameters.put("ScopeName", scopeComponent.getParameterValue()); //$NON-NLS-1$

		parameters.put("From", getCustomText("textFrom", DateTools.dateToString(requestDTO.getGroupedDateInterval()
				.getDateInterval().getFromDate())));
		parameters.put("To", getCustomText("textTo", DateTools.dateToString(requestDTO.getGroupedDateInterval()
				.getDateInterval().getToDate())));
		parameters.put("Generated", getCustomText("textGenerated", DateTools.dateAndTimeToString(DateTools.now())));

		String personTypeString = null;
		// Null person types means no restriction: a text appears only when grouping is on, and
		// otherwise PersonTypes is null.
		if (requestDTO.getPersonTypes() == null) {
			if (requestDTO.getGroupByPersonType()) {
				personTypeString = getCustomText("textPersonTypesGrouped");
			}
		} else {
			// With a restriction, the chosen types are turned into one string and placed into
			// either the grouped or the ungrouped text.
			final Object[] personTypes = { ClientTools.getTypesString(requestDTO.getPersonTypes()) };
			if (requestDTO.getGroupByPersonType()) {
				personTypeString = getCustomText("textPersonTypesGroupedLimited", personTypes);
			} else {
				personTypeString = getCustomText("textPersonTypesUngroupedLimited", personTypes);
			}
		}
		parameters.put("PersonTypes", personTypeString);

		String personGenderString = null;
		// A chosen sex wins over the grouping checkbox; with neither, PersonSexes is null.
		if (requestDTO.getPersonSex() != null) {
			personGenderString = getCustomText("textPersonGender", ClientBundleHandleFactory.getGeneral().getText(
					requestDTO.getPersonSex().getResourceKeyName()));
		} else if (requestDTO.getGroupByPersonSex()) {
			personGenderString = getCustomText("textPersonGenderGrouping");
		}
		parameters.put("PersonSexes", personGenderString);

		String personAgeString = null;
		final Integer minimumAge = requestDTO.getMinimumAge();
		final Integer maximumAge = requestDTO.getMaximumAge();
		final Integer ageGroupInterval = requestDTO.getAgeGroupInterval();
		// An age text appears only when at least one of the three age fields is filled; each
		// missing bound is shown as the general none text.
		if (minimumAge != null || maximumAge != null || ageGroupInterval != null) {
			if (ageGroupInterval == null) {
				personAgeString = getCustomText(
						"textPersonAgeLimitations",
						minimumAge == null ? ClientBundleHandleFactory.getGeneral().getText("_eClub_NONE")
								: minimumAge.toString(),
						maximumAge == null ? ClientBundleHandleFactory.getGeneral().getText("_eClub_NONE")
								: maximumAge.toString()
						);
			} else {
				// With an interval, the grouping text is used: minimum 18, no maximum and interval
				// 10 give textPersonAgeGrouping with "18", the none text and "10".
				personAgeString = getCustomText(
						"textPersonAgeGrouping",
						minimumAge == null ? ClientBundleHandleFactory.getGeneral().getText("_eClub_NONE")
								: minimumAge.toString(),
						maximumAge == null ? ClientBundleHandleFactory.getGeneral().getText("_eClub_NONE")
								: maximumAge.toString(),
						ageGroupInterval.toString()
						);
			}
		}
		parameters.put("PersonAges", personAgeString);

		// Each flag marks a grouping dimension for the report, and age grouping counts as on
		// whenever an age interval is given.
		final IncludeManager includeManager = new IncludeManager();
		includeManager.addInclude("IncludeScope", requestDTO.getReportScope().isGrouped());
		includeManager.addInclude("IncludeDate", requestDTO.getGroupedDateInterval().isGrouping());
		includeManager.addInclude("IncludePersonType", requestDTO.getGroupByPersonType());
		includeManager.addInclude("IncludePersonSex", requestDTO.getGroupByPersonSex());
		includeManager.addInclude("IncludePersonAge", requestDTO.getAgeGroupInterval() != null);
		includeManager.addToParameterMap(parameters);

		return parameters;
	}

	@Override
	public TableDataRTO getReportData() throws EJBException, ClientException {
		// The facade is released in finally, so it is given back even when the report call throws.
		final ReportFacade facade = FacadeFactory.getFacade(ReportFacade.class);
		try {
			return facade.getTrainingFrequencyReport(requestDTO);
		} finally {
			FacadeFactory.releaseFacade(facade);
		}

	}

	private void buildRequestDTO() {
		// Reads each widget's current state; the sex is the combo item's attached data and the
		// ages are the number fields' integer values.
		requestDTO = new TrainingFrequencyReportRequestDTO(scopeComponent.getSelectedReportScope(),
				dateIntervalComponent.getGroupedDateInterval(), personTypeComponent.getPersonTypes(),
				personTypeComponent.getGroupByPersonType(), (PersonSex) cbPersonSex.getSelectionData(),
				chGroupByPersonSex.getSelection(), txMinimumAge.getInteger(), txMaximumAge.getInteger(),
				txAgeGroupInterval.getInteger());
	}

	@Override
	public String getErrMsgOnInvalidParam() {
		// Returns null, so this report adds no parameter check beyond the scope condition on the
		// generate button.
		return null;
	}

	@Override
	public void updateEnablements() {
		reportListUI.updateEnablements();
	}

	@Override
	public void addRolesAndConditionsToGenerateButtons(final ClubLeadButton generateButton) {
		generateButton.addCondition(scopeComponent.isSelectionValid(), "_eClub_SCOPE_NOT_SELECTED");
	}

	@Override
	public TreeType getDefaultTreeType() {
		return TreeType.BOOKING;
	}

	@Override
	public Scope getSelectedScope() {
		// Returns the plain scope held inside the component's current report scope.
		return scopeComponent.getSelectedReportScope().getScope();
	}

	@Override
	public IHelpContext getHelpContext() {
		return ClubLeadHelpPage.REPORT_TRAINING_FREQUENCY;
	}
}
