/*
 * Builds the parameter form for a classes report and turns its selections into a report request
 * and a map of printable parameters. createParameterComposite lays out the widgets in two columns,
 * fills the colour-group and activity-group lists for the current booking scope, and wires
 * listeners so that a scope change reloads both lists. getErrMsgOnInvalidParam parses the two
 * interval texts on the display thread. getParameters then rebuilds requestDTO, and getReportData
 * sends that request to the report facade, so getReportData relies on getParameters having run
 * first. The chosen instructor lives in a field that the search dialog sets and the clear button
 * resets.
 */
package dk.talnotia.eclub.reports;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.booking.group.ActivityGroupDTO;
import com.dorviren.clublead.server.booking.group.ColourGroupDTO;
import com.dorviren.clublead.server.booking.group.FullActivityGroupDTO;
import com.dorviren.clublead.server.booking.group.FullColourGroupDTO;
import com.dorviren.clublead.server.booking.group.GroupFacade;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.GroupedDateIntervalComponent;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.NotEmptyScopeFilter;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeGrouping;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeUtil;
import dk.talnotia.eclub.base.scope.SecurityScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.reports.v2.classes.ClassesReportRequestDTO;
import dk.talnotia.eclub.time.OpenIntervalList;
import dk.talnotia.eclub.time.SimpleTimeIntervalList;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.resources.images.ImageContainer;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadList;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.ImageButtonType;
import dk.talnotia.eclub.util.swt.widget.NumberVerifyListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.EJBException;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

/**
 * Acts both as a report definition and as a provider of the scope tree type used for this report.
 */
public class ClassesReport extends AbstractReport implements ReportTreeProvider
{

	private ReportScopeComponent reportScopeComponent;
	private GroupedDateIntervalComponent groupedDateIntervalComponent;

	private ClubLeadLabel lbStartTimeIntervals;
	private ClubLeadText txStartTimeIntervals;
	private ClubLeadButton chGroupByStartTime;
	private ClubLeadButton chGroupByDayType;

	private ClubLeadLabel lbColourGroups;
	private ClubLeadList lsColourGroups;
	private ClubLeadButton chGroupByColourGroup;

	private ClubLeadLabel lbInstructor;
	private ClubLeadText txInstructorName;
	private ClubLeadButton btInstructorSearch;
	private ClubLeadButton chGroupByInstructor;
	/**
	 * Null means no instructor filter. It is set only from the staff search dialog and cleared by
	 * the clear action, and buildRequestDTO reads its federated key.
	 */
	private PersonDTO selectedInstructor;

	private ClubLeadLabel lbShowupIntervals;
	private ClubLeadText txShowupIntervals;
	private ClubLeadLabel lbShowupIntervalsHelp;

	private ClubLeadLabel lbActivityGroups;
	private ClubLeadList lsActivityGroups;
	private ClubLeadButton chGroupByActivityGroup;
	private ClubLeadButton chGroupByName;

	/**
	 * Stays null until getParameters first calls buildRequestDTO, and is replaced on every later
	 * call.
	 */
	private ClassesReportRequestDTO requestDTO;

	/**
	 * Kept as a field rather than a local so the anonymous Runnable in getErrMsgOnInvalidParam can
	 * write it. That method resets it to null before each check.
	 */
	private String errorMessage;

	public ClassesReport(ReportListUI reportListUI)
	{
		super(reportListUI, Actions.REPORT_CLASSES, "Classes");
	}

	@Override
	public void createParameterComposite(Composite composite, ReportLayoutManager layoutManager)
	{
		// layout

		composite.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).spacing(15, 0).create());

		// The left column holds scope, dates, start times, show-ups and the instructor. The right
		// column holds the two group lists.
		Composite cmLeft = new Composite(composite, SWT.NONE);
		cmLeft.setLayout(GridLayoutFactory.swtDefaults().margins(0, 5).spacing(5, 5).numColumns(2).create());
		cmLeft.setLayoutData(GridDataFactory.swtDefaults().align(SWT.LEFT, SWT.TOP).create());

		// Scope component

		reportScopeComponent = new ReportScopeComponent(cmLeft, ScopeProvider.getGlobal(), true);
		reportScopeComponent.createUI();
		// Two view filters are added so the scope tree only offers scopes that pass the security
		// check for this report action and are not empty.
		reportScopeComponent.addViewFilter(new SecurityScopeFilter(Actions.REPORT_CLASSES, SecurityHandlerManager.getInstance().getSecurityResolver()));
		reportScopeComponent.addViewFilter(new NotEmptyScopeFilter());
		ScopeSelectorUtil.autoselect(reportScopeComponent, TreeType.BOOKING);
		reportScopeComponent.getScopeComponent().setLayoutData(GridDataFactory.swtDefaults().hint(200, -1).create());

		// grouped date interval

		groupedDateIntervalComponent = new GroupedDateIntervalComponent(cmLeft);
		// Defaults to the last full month, and date grouping is offered only by month or by day.
		groupedDateIntervalComponent.setLastFull(TimeUnit.MONTH);
		List<TimeUnit> dateGroupingTypes = new ArrayList<>();
		dateGroupingTypes.add(TimeUnit.MONTH);
		dateGroupingTypes.add(TimeUnit.DAY);
		groupedDateIntervalComponent.setDateGroupingTypes(dateGroupingTypes);

		// An empty label fills the first grid column so the checkbox lines up under the input in
		// the second column. The same pattern is used before each grouping checkbox below.
		new ClubLeadLabel(cmLeft, SWT.NONE);
		chGroupByDayType = new ClubLeadButton(cmLeft, SWT.CHECK);
		chGroupByDayType.setText(getCustomText("chGroupByDayType"));

		// start time intervals

		lbStartTimeIntervals = new ClubLeadLabel(cmLeft, getCustomText("lbStartTimeIntervals"));
		txStartTimeIntervals = new ClubLeadText(cmLeft, 1000);
		txStartTimeIntervals.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

		new ClubLeadLabel(cmLeft, SWT.NONE);
		chGroupByStartTime = new ClubLeadButton(cmLeft, SWT.CHECK);
		chGroupByStartTime.setText(getCustomText("chGroupByStartTime"));

		// showup intervals

		lbShowupIntervals = new ClubLeadLabel(cmLeft, getCustomText("lbClassShowups"));
		Composite cmShowups = new Composite(cmLeft, SWT.NONE);
		cmShowups.setLayout(GridLayoutFactory.swtDefaults().margins(0, 0).numColumns(2).create());
		cmShowups.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		txShowupIntervals = new ClubLeadText(cmShowups, 1000);
		txShowupIntervals.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		lbShowupIntervalsHelp = new ClubLeadLabel(cmShowups, getCustomText("lbClassShowupsHelp"));

		// instructor

		lbInstructor = new ClubLeadLabel(cmLeft, ClientBundleHandleFactory.getGeneral().getText("_eClub_INSTRUCTOR"));
		Composite cmInstructor = new Composite(cmLeft, SWT.NONE);
		GridLayout gridLayout = new GridLayout(3, false);
		gridLayout.marginHeight = 0;
		gridLayout.marginWidth = 0;
		cmInstructor.setLayout(gridLayout);
		cmInstructor.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

		txInstructorName = new ClubLeadText(cmInstructor, 1000);
		// Disabled because the name is display only; the value is changed through the search and
		// clear buttons, which keep it in step with selectedInstructor.
		txInstructorName.setEnabled(false);
		txInstructorName.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).align(SWT.FILL, SWT.CENTER).create());
		// If the composite is built again while an instructor is still held in the field, that
		// name is shown again.
		if (selectedInstructor != null)
			txInstructorName.setText(selectedInstructor.getFullName());

		// Clearing resets both the text and the field, so buildRequestDTO then sends a null
		// instructor key and getParameters prints an empty Instructor value.
		new ClubLeadButton(cmInstructor, new ClubLeadAction(ImageButtonType.CLEAR)
		{

			@Override
			public void run()
			{
				txInstructorName.clearText();
				selectedInstructor = null;
			}
		}, SWT.LEFT_TO_RIGHT);

		btInstructorSearch = new ClubLeadButton(cmInstructor, SWT.LEFT_TO_RIGHT);
		btInstructorSearch.setImage(ImageContainer.getInstance().getImage(ShockIconsImageDescriptor.ZOOM_16));

		new ClubLeadLabel(cmLeft, SWT.NONE);
		chGroupByInstructor = new ClubLeadButton(cmLeft, SWT.CHECK);
		chGroupByInstructor.setText(getCustomText("chGroupByInstructor"));

		// right side

		Composite cmRight = new Composite(composite, SWT.NONE);
		cmRight.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).create());
		cmRight.setLayoutData(GridDataFactory.swtDefaults().grab(false, true).align(SWT.RIGHT, SWT.TOP).create());

		// colour groups

		lbColourGroups = new ClubLeadLabel(cmRight, getCustomText("lbColorGroups"), SWT.WRAP);
		lbColourGroups.setLayoutData(GridDataFactory.swtDefaults().align(SWT.LEFT, SWT.TOP).hint(130, -1).create());
		lsColourGroups = new ClubLeadList(cmRight, SWT.BORDER | SWT.V_SCROLL | SWT.MULTI);
		lsColourGroups.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

		new ClubLeadLabel(cmRight, SWT.NONE);
		chGroupByColourGroup = new ClubLeadButton(cmRight, SWT.CHECK);
		chGroupByColourGroup.setText(getCustomText("chGroupByColourGroup"));

		// activity groups

		lbActivityGroups = new ClubLeadLabel(cmRight, getCustomText("lbActivityGroups"), SWT.WRAP);
		lbActivityGroups.setLayoutData(GridDataFactory.swtDefaults().align(SWT.LEFT, SWT.TOP).hint(130, -1).create());
		lsActivityGroups = new ClubLeadList(cmRight, SWT.BORDER | SWT.V_SCROLL | SWT.MULTI);
		lsActivityGroups.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

		new ClubLeadLabel(cmRight, SWT.NONE);
		chGroupByName = new ClubLeadButton(cmRight, SWT.CHECK);
		chGroupByName.setText(getCustomText("chGroupByName"));

		new ClubLeadLabel(cmRight, SWT.NONE);
		chGroupByActivityGroup = new ClubLeadButton(cmRight, SWT.CHECK);
		chGroupByActivityGroup.setText(getCustomText("chGroupByActivityGroup"));

		// The lists are filled only after every widget exists, and listeners are attached last, so
		// the initial fill does not go through the scope listener.
		updateColourGroups();
		updateActivityGroups();
		initListeners();
	}

	private void buildRequestDTO()
	{
		// Each blank text, including whitespace only, becomes null, meaning no filter. For
		// example, "  " trims to length 0 and gives null. Non-blank text is parsed here, and the
		// parse can throw IllegalArgumentException, which getErrMsgOnInvalidParam checks for
		// beforehand. The instructor key is null when no instructor is chosen.
		requestDTO = new ClassesReportRequestDTO(reportScopeComponent.getSelectedReportScope(), groupedDateIntervalComponent.getGroupedDateInterval(), txStartTimeIntervals.getText().trim().length() > 0 ? new SimpleTimeIntervalList(txStartTimeIntervals.getText())
				: null, chGroupByStartTime.getSelection(), chGroupByDayType.getSelection(), getColourGroupRootKeys(), chGroupByColourGroup.getSelection(), getActivityGroupRootKeys(), chGroupByActivityGroup.getSelection(), chGroupByName.getSelection(), selectedInstructor != null ? selectedInstructor
				.getFederatedIntegerKey() : null, chGroupByInstructor.getSelection(), txShowupIntervals.getText().trim().length() > 0 ? new OpenIntervalList(txShowupIntervals.getText()) : null);
	}

	private Set<Integer> getColourGroupRootKeys()
	{
		// Returns null rather than an empty set when nothing is selected, and getParameters uses
		// that null to decide whether to list activity names. Selected groups that share a root
		// key collapse into one entry.
		if (lsColourGroups.getSelectionCount() == 0)
		{
			return null;
		}

		Set<Integer> colourGroupRootKeys = new HashSet<>();

		for (Object object : lsColourGroups.getSelectionDataList())
		{
			// Each list item's data is the ColourGroupDTO added in updateColourGroups. Its root
			// key is sent, not the resolved node itself.
			colourGroupRootKeys.add(((ColourGroupDTO) object).getRootKey());
		}

		return colourGroupRootKeys;
	}

	private Set<Integer> getActivityGroupRootKeys()
	{
		// Same contract as getColourGroupRootKeys: null when nothing is selected, otherwise the
		// distinct root keys of the selected ActivityGroupDTO items.
		if (lsActivityGroups.getSelectionCount() == 0)
		{
			return null;
		}

		Set<Integer> activityGroupRootKeys = new HashSet<>();

		for (Object object : lsActivityGroups.getSelectionDataList())
		{
			activityGroupRootKeys.add(((ActivityGroupDTO) object).getRootKey());
		}

		return activityGroupRootKeys;
	}

	@Override
	public TableDataRTO getReportData() throws EJBException, ClientException
	{
		// load report data

		ReportFacade facade = FacadeFactory.getFacade(ReportFacade.class);
		try
		{
			// The facade is released in the finally block whether the call returns or throws.
			return facade.getClassesReportV2(requestDTO);
		}
		finally
		{
			FacadeFactory.releaseFacade(facade);
		}
	}

	@Override
	public String getErrMsgOnInvalidParam()
	{
		errorMessage = null;

		// The widget texts are read on the display thread. syncExec blocks until the Runnable
		// finishes, so errorMessage is final by the time it is returned.
		Main.getInstance().getMainWindow().getShell().getDisplay().syncExec(new Runnable()
		{

			@Override
			public void run()
			{
				try
				{
					// Start times are checked first. On failure the Runnable returns at once, so
					// only the first bad field's message is reported.
					if (txStartTimeIntervals.getText().trim().length() > 0)
						new SimpleTimeIntervalList(txStartTimeIntervals.getText());
				}
				catch (IllegalArgumentException iax)
				{
					errorMessage = iax.getMessage();
					return;
				}

				try
				{
					if (txShowupIntervals.getText().trim().length() > 0)
						new OpenIntervalList(txShowupIntervals.getText());
				}
				catch (IllegalArgumentException iax)
				{
					errorMessage = iax.getMessage();
				}
			}
		});

		return errorMessage;
	}

	@Override
	public Map<String, Object> getParameters()
	{
		// Rebuilding here means the printed parameters and the request later sent by getReportData
		// come from the same widget state.
		buildRequestDTO();

		Map<String, Object> parameters = new HashMap<>();

		parameters.put("Title", getReportName());
		parameters.put("From", ClientBundleHandleFactory.getGeneral().getText("_eClub_FROM") + ": " + DateTools.dateToString(requestDTO.getGroupedDateInterval().getDateInterval().getFromDate()));
		parameters.put("To", ClientBundleHandleFactory.getGeneral().getText("_eClub_TO") + ": " + DateTools.dateToString(requestDTO.getGroupedDateInterval().getDateInterval().getToDate()));
		parameters.put("ScopeName", reportScopeComponent.getParameterValue());

		if (requestDTO.getGroupedDateInterval().getGrouping() != null)
		{
			// The grouping is looked up as a text key in the general bundle and lowercased before
			// it is appended after the "dates grouped by" label.
			parameters.put("DateGrouping", getCustomText("lbDatesGroupedBy") + " " + ClientBundleHandleFactory.getGeneral().getText(requestDTO.getGroupedDateInterval().getGrouping()).toLowerCase());
		}
		else
		{
			parameters.put("DateGrouping", "");
		}

		if (requestDTO.getStartTimeIntervals() != null)
		{
			parameters.put("StartTimeIntervals", getCustomText("lbStartTimeIntervals") + ": " + requestDTO.getStartTimeIntervals().toString());
		}
		else
		{
			parameters.put("StartTimeIntervals", "");
		}

		// Colour names come straight from the list selection. No selection gives an empty string,
		// and selecting "Red" then "Blue" gives "Red, Blue".
		StringBuffer colours = new StringBuffer();
		String comma = "";
		List selectionDataList = lsColourGroups.getSelectionDataList();
		for (Object object : selectionDataList)
		{
			colours.append(comma + ((ColourGroupDTO) object).getName());
			comma = ", ";
		}
		parameters.put("ColorGroups", colours.toString());

		// Activity names are listed only when the request holds keys, which happens only when at
		// least one activity group is selected. Otherwise the value is empty.
		Set<Integer> activityGroupKeys = requestDTO.getActivityGroupKeys();
		if (activityGroupKeys != null)
		{
			StringBuffer activityGroups = new StringBuffer();
			String comma1 = "";
			List selectionDataList1 = lsActivityGroups.getSelectionDataList();
			for (Object object : selectionDataList1)
			{
				activityGroups.append(comma1 + ((ActivityGroupDTO) object).getName());
				comma1 = ", ";
			}
			parameters.put("ActivityGroups", activityGroups.toString());
		}
		else
		{
			parameters.put("ActivityGroups", "");
		}

		if (requestDTO.getInstructorKey() != null)
		{
			// The display name is fetched from PersonDataCache by person key, and the login name
			// is derived from the federated key as an employee login, giving text like "Name
			// (login)".
			parameters.put("Instructor", getCustomText("lbClassesInstructedBy") + ": " + PersonDataCache.getInstance().getPersonDTO(selectedInstructor.getPersonKey()).getFullName() + " (" + requestDTO.getInstructorKey().toLoginName(LoginNameType.EMPLOYEE) + ")");
		}
		else
		{
			parameters.put("Instructor", "");
		}

		if (requestDTO.getShowupIntervals() != null)
		{
			parameters.put("ShowupIntervals", getCustomText("lbShowupsOnClasses") + ": " + requestDTO.getShowupIntervals().toString());
		}
		else
		{
			parameters.put("ShowupIntervals", "");
		}

		// group by manager

		GroupByManager groupByManager = new GroupByManager();

		// One flag per grouping dimension is registered under its key. addParameters then writes
		// the resulting group-by entries into the same map.
		groupByManager.add("Scope", requestDTO.getReportScope().isGrouped());
		groupByManager.add("Date", requestDTO.getGroupedDateInterval().isGrouping());
		groupByManager.add("StartTime", requestDTO.isGroupByStartTime());
		groupByManager.add("DayType", requestDTO.isGroupByDayType());
		groupByManager.add("Name", requestDTO.isGroupByName());
		groupByManager.add("ActivityGroup", requestDTO.isGroupByActivityGroup());
		groupByManager.add("ColorGroup", requestDTO.isGroupByColourGroup());
		groupByManager.add("Instructor", requestDTO.isGroupByInstructor());

		groupByManager.addParameters(parameters);

		return parameters;
	}

	private void initListeners()
	{
		reportScopeComponent.addListener(new IReportScopeComponentListener()
		{

			@Override
			public void scopeChanged(Scope scope)
			{
				// A scope change reloads both group lists, which drops their current selections,
				// and then refreshes enablements so the generate-button conditions are evaluated
				// again.
				updateColourGroups();
				updateActivityGroups();
				updateEnablements();
			}

			@Override
			public void scopeGroupingChanged(ScopeGrouping grouping)
			{
				updateEnablements();
			}
		});

		// Only digits plus comma, colon and dash are accepted for start times. Show-up intervals
		// at the end of this method allow only digits, comma and dash.
		txStartTimeIntervals.addVerifyListener(new NumberVerifyListener(0, ",:-"));

		btInstructorSearch.addSelectionListener(new SelectionAdapter()
		{

			@Override
			public void widgetSelected(SelectionEvent e)
			{
				Shell shell = Main.getInstance().getMainWindow().getShell();
				// A null result, when the dialog returns no person, leaves any earlier selection
				// and its displayed name unchanged.
				PersonDTO person = DialogFactory.getFindStaffDialog(shell);
				if (person != null)
				{
					selectedInstructor = person;
					txInstructorName.setText(selectedInstructor.getFullName());
				}
			}
		});

		txShowupIntervals.addVerifyListener(new NumberVerifyListener(0, ",-"));
	}

	private void updateColourGroups()
	{
		GroupFacade facade = FacadeFactory.getFacade(GroupFacade.class);

		try
		{
			// Colour groups are looked up in the booking tree, so the selected scope is converted
			// first.
			Scope scope = ScopeUtil.autoConvert(reportScopeComponent.getSelectedReportScope().getScope(), TreeType.BOOKING);
			List<FullColourGroupDTO> fullColourGroups = facade.getFullColourGroups(scope);

			// The list is cleared only after the facade call succeeds. If the call throws
			// EJBException, the previous entries stay in place.
			lsColourGroups.removeAll();
			List<ColourGroupDTO> colourGroups = new ArrayList<>();
			for (FullColourGroupDTO fullColourGroup : fullColourGroups)
			{
				// get resolved colour group
				Scope tempScope = scope;
				// Each group is resolved at the selected scope when its top node's scope contains
				// it. Otherwise it is resolved at the top node's own scope.
				if (!fullColourGroup.getTopNode().getScope().contains(tempScope))
				{
					tempScope = fullColourGroup.getTopNode().getScope();
				}
				colourGroups.add(fullColourGroup.getResolvedNode(tempScope));
			}

			// Sorted by the DTOs' natural ordering, so the list order follows that ordering and
			// not the facade's return order.
			Collections.sort(colourGroups);

			for (ColourGroupDTO colourGroup : colourGroups)
			{
				// The name is the visible label, and the DTO is stored as item data for
				// getColourGroupRootKeys and getParameters to read back.
				lsColourGroups.add(colourGroup.getName(), colourGroup);
			}
		}
		catch (EJBException rx)
		{
			// The error goes to the system handler and the method returns. The finally block still
			// releases the facade.
			SystemExceptionHandler.getSingleton().handle(rx);
			return;
		}
		finally
		{
			FacadeFactory.releaseFacade(facade);
		}
	}

	private void updateActivityGroups()
	{
		// Unlike the colour list, this list is cleared before any lookup, so an empty or failed
		// lookup leaves it empty.
		lsActivityGroups.removeAll();

		Scope scope = reportScopeComponent.getSelectedReportScope().getScope();
		Scope bookingScope = ScopeUtil.autoConvert(scope, TreeType.BOOKING);
		// A null booking scope makes the method return before a facade is fetched, so no release
		// is needed on that path.
		if (bookingScope == null)
		{
			// most likely empty scope selected
			return;
		}

		GroupFacade facade = FacadeFactory.getFacade(GroupFacade.class);
		try
		{
			List<FullActivityGroupDTO> fullActivityGroups = facade.getFullActivityGroups(bookingScope);
			List<ActivityGroupDTO> activityGroups = new ArrayList<>();
			for (FullActivityGroupDTO fullActivityGroup : fullActivityGroups)
			{
				// get resolved activity group
				Scope tempScope = bookingScope;
				if (!fullActivityGroup.getTopNode().getScope().contains(tempScope))
				{
					tempScope = fullActivityGroup.getTopNode().getScope();
				}
				activityGroups.add(fullActivityGroup.getResolvedNode(tempScope));
			}

			Collections.sort(activityGroups);

			for (ActivityGroupDTO activityGroup : activityGroups)
			{
				lsActivityGroups.add(activityGroup.getName(), activityGroup);
			}
		}
		catch (EJBException rx)
		{
			SystemExceptionHandler.getSingleton().handle(rx);
			return;
		}
		finally
		{
			FacadeFactory.releaseFacade(facade);
		}
	}

	@Override
	public void updateEnablements()
	{
		// Enablement is owned by the report list UI, so the scope listener's calls end up there.
		reportListUI.updateEnablements();
	}

	@Override
	public void addRolesAndConditionsToGenerateButtons(ClubLeadButton generateButton)
	{
		// Generation is blocked with the "scope not selected" message key while the scope
		// component reports an invalid selection.
		generateButton.addCondition(reportScopeComponent.getScopeComponent().isSelectionValid(), "_eClub_SCOPE_NOT_SELECTED");
	}

	@Override
	public Scope getSelectedScope()
	{
		// Returns the scope as selected, without the booking-tree conversion applied in the group
		// list loaders.
		return reportScopeComponent.getSelectedReportScope().getScope();
	}

	@Override
	public TreeType getDefaultTreeType()
	{
		// Booking is the tree type used for autoselect and for both group list lookups.
		return TreeType.BOOKING;
	}

	@Override
	public IHelpContext getHelpContext()
	{
		return ClubLeadHelpPage.REPORT_CLASSES;
	}
}
