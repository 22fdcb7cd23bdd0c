/*
 * Builds the parameter form for the to-do progress report and turns the user's choices into a
 * request for the report facade. createParameterComposite creates and lays out the widgets, then
 * fills the status list and group combo. The status list's display text and the group combo's
 * names are mapped back to their states and group DTOs through lookup maps. getParameters must run
 * before getReportData: it calls buildRequestDTO, which snapshots the widgets into requestDTO, and
 * getReportData sends that stored request to the server.
 */
package dk.talnotia.eclub.reports;

import com.dorviren.clublead.client.base.comp.date.DateComboBox;
import com.dorviren.clublead.client.base.comp.date.DateIntervalComponent;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.booking.group.GroupFacade;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.person.ToDoGroupDTO;
import dk.talnotia.eclub.person.ToDoState;
import dk.talnotia.eclub.reports.dtos.TodoProgressReportRequestDTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCombo;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import javax.ejb.EJBException;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TodoProgressReport extends AbstractReport {

	private static final Logger log = LoggerFactory.getLogger(TodoProgressReport.class);
	private ScopeComponent memberSelection;
	private ScopeComponent staffSelection;
	private ClubLeadList todoStatus;
	private ClubLeadCombo todoGroup;
	private DateIntervalComponent deadlineInterval;
	private Map<String, ToDoState> listOfTodoStates;
	private Map<String, ToDoGroupDTO> listOfTodoGroups;
	/** Group names in combo item order. */
	private List<String> todoGroupNames = new ArrayList<>();
	private ClubLeadLabel memberSelectionLabel;
	private ClubLeadLabel staffSelectionLabel;
	private ClubLeadLabel todoStatusLabel;
	private ClubLeadLabel todoGroupLabel;
	private ClubLeadLabel deadlineIntervalLabel;
	private ClubLeadLabel todoStatusHelpLabel;
	/**
	 * Set only by buildRequestDTO and read by getReportData, so it holds whatever the last
	 * getParameters call built.
	 */
	protected TodoProgressReportRequestDTO requestDTO;
	private ClubLeadLabel fromDateLabel;
	private ClubLeadLabel toDateLabel;
	private DateComboBox fromDateCombo;
	private DateComboBox toDateCombo;
	private Button rdByDeadLine;
	private Button rdByCreationTime;




	public TodoProgressReport(final ReportListUI reportListUI) {
		super(reportListUI, Actions.REPORT_TODO_PROGRESS, "TodoProgress");
	}

	@Override
	public void addRolesAndConditionsToGenerateButtons(final ClubLeadButton generateButton) {
		// Generation is blocked until a staff scope is chosen; the member scope has no such
		// condition here.
		generateButton.addCondition(staffSelection.isSelectionValid(), "_eClub_SCOPE_NOT_SELECTED");
	}

	@Override
	public void createParameterComposite(final Composite composite, final ReportLayoutManager layoutManager) {

		staffSelectionLabel = new ClubLeadLabel(composite, getCustomText("StaffSelection"), SWT.NONE);
		staffSelection = new ScopeComponent(composite, ScopeProvider.getGlobal(), TreeType.MEMBERS);
		ScopeSelectorUtil.autoselect(staffSelection, TreeType.MEMBERS);

		memberSelectionLabel = new ClubLeadLabel(composite, getCustomText("MemberSelection"), SWT.NONE);
		memberSelection = new ScopeComponent(composite, ScopeProvider.getGlobal(), TreeType.MEMBERS);
		ScopeSelectorUtil.autoselect(memberSelection, TreeType.MEMBERS);

		todoStatusLabel = new ClubLeadLabel(composite, getCustomText("TodoStatus"), SWT.NONE);
		todoStatus = new ClubLeadList(composite, SWT.V_SCROLL | SWT.MULTI | SWT.BORDER);

		todoGroupLabel = new ClubLeadLabel(composite, getCustomText("TodoType"), SWT.NONE);
		todoGroup = new ClubLeadCombo(composite);

		deadlineIntervalLabel = new ClubLeadLabel(composite, ClientBundleHandleFactory.getGeneral().getText(
				"_eClub_TIME_INTERVAL"), SWT.NONE);
		deadlineInterval = new DateIntervalComponent(composite);
		fromDateLabel = deadlineInterval.getFromLabel();
		fromDateCombo = deadlineInterval.getFromCombo();
		toDateLabel = deadlineInterval.getToLabel();
		toDateCombo = deadlineInterval.getToCombo();

		todoStatusHelpLabel = new ClubLeadLabel(composite, getCustomText("lbTodoStatusHelp"), SWT.WRAP);

		rdByDeadLine = new Button(composite, SWT.RADIO);
		rdByDeadLine.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_DEADLINE"));

		rdByCreationTime = new Button(composite, SWT.RADIO);
		rdByCreationTime.setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_CREATION_DATE"));

		layoutManager.addRow(staffSelectionLabel, staffSelection);
		layoutManager.addRow(memberSelectionLabel, memberSelection);
		layoutManager.addRow(deadlineIntervalLabel, rdByCreationTime, rdByDeadLine);
		layoutManager.addRow(fromDateLabel, fromDateCombo);
		layoutManager.addRow(toDateLabel, toDateCombo);
		layoutManager.addRow(todoGroupLabel, todoGroup);
		// The status row gets only its label; the list and help label are placed by the FormData
		// blocks below.
		layoutManager.addRow(todoStatusLabel);

		FormData fd = new FormData();
		// The status list hangs 5 pixels below the group combo, shares its left and right edges,
		// and stretches to 5 pixels above the bottom of the composite.
		fd.top = new FormAttachment(todoGroup.getControl(), 5, SWT.BOTTOM);
		fd.left = new FormAttachment(todoGroup.getControl(), 0, SWT.LEFT);
		fd.right = new FormAttachment(todoGroup.getControl(), 0, SWT.RIGHT);
		fd.bottom = new FormAttachment(100, -5);
		todoStatus.setLayoutData(fd);

		fd = new FormData();
		fd.top = new FormAttachment(todoGroup.getControl(), 5, SWT.BOTTOM);
		// The help text sits 5 pixels right of the status list and fills the remaining width and
		// height.
		fd.left = new FormAttachment(todoStatus.getControl(), 5, SWT.RIGHT);
		fd.right = new FormAttachment(100);
		fd.bottom = new FormAttachment(100);
		todoStatusHelpLabel.setLayoutData(fd);

		initialiseStatusList();
		initialiseGroupList();

		// The interval defaults to a month counted from today, and the first group is preselected.
		deadlineInterval.setIntervalFromNow(TimeUnit.MONTH);
		todoGroup.select(0);
	}

	@Override
	public String getErrMsgOnInvalidParam() {
		// Each check overwrites err, so only the last failing one is reported: with no group and
		// no end date, the user sees only the end-date message.
		String err = null;

		if (todoGroup.getSelectionIndex() == -1) {
			err = getCustomText("_eClub_TODOGROUP_NOT_SELECTED");
		}

		if (deadlineInterval.getFromDate() == null) {
			err = getCustomText("_eClub_START_DATE_NOT_SELECTED");
		}

		if (deadlineInterval.getToDate() == null) {
			err = getCustomText("_eClub_END_DATE_NOT_SELECTED");
		}

		return err;
	}

	@Override
	public Map<String, Object> getParameters() {
		// Refreshes requestDTO from the widgets first, so the request getReportData sends matches
		// these header values.
		buildRequestDTO();

		final Map<String, Object> parameters = new HashMap<>();
		parameters.put("Title", getReportName());
		parameters.put("PrintDate", SimpleDateTime.getNow(TimeZone.getDefault()).getDateForDisplay());
		parameters.put("StaffScopeName", staffSelection.getSelectedScope().getName());
		parameters.put("MemberScopeName", memberSelection.getSelectedScope().getName());
		parameters.put("DateInterval",
				"Date interval from " + DateTools.dateToString(deadlineInterval.getFromDate()) + " to "
						+ DateTools.dateToString(deadlineInterval.getToDate()));
		parameters.put("Description", getReportDescription());

		return parameters;
	}

	@Override
	public TableDataRTO getReportData() throws EJBException, ClientException {
		// The facade is released in finally, so it is given back even when the report call throws.
		final ReportFacade facade = FacadeFactory.getFacade(ReportFacade.class);
		try {
			return facade.getTodoProgressReport(requestDTO);
		} finally {
			FacadeFactory.releaseFacade(facade);
		}
	}

	private void buildRequestDTO() {
		final ReportScope staffScope = new ReportScope(staffSelection.getSelectedScope());
		final ReportScope memberScope = new ReportScope(memberSelection.getSelectedScope());
		final SimpleDate from = deadlineInterval.getFromDate();
		final SimpleDate to = deadlineInterval.getToDate();
		final List<ToDoState> list = getStatusListSelections();
		// The group is null when nothing valid is selected in the combo.
		final ToDoGroupDTO group = getToDoGroupDTO();

		// The last argument is true only when the deadline radio is selected; the shown code
		// selects neither radio, so it is false until the user picks deadline.
		requestDTO = new TodoProgressReportRequestDTO(staffScope, memberScope, from, to, list, group, rdByDeadLine
				.getSelection());
	}

	@Override
	public void updateEnablements() {
		reportListUI.updateEnablements();
	}

	/**
	 * Adds the five states in a fixed order, which is the order getStatusListSelections returns
	 * when nothing is selected.
	 */
	private void initialiseStatusList() {
		listOfTodoStates = new HashMap<>();

		addStateToList(ToDoState.NOT_STARTED);
		addStateToList(ToDoState.IN_PROGRESS);
		addStateToList(ToDoState.AWAITS_EXT_INPUT);
		addStateToList(ToDoState.COMPLETED);
		addStateToList(ToDoState.DELETED);
	}

	private void addStateToList(final ToDoState state) {
		// The list shows the localized text, and the same text is the map key used to recover the
		// state.
		final String name = ClientBundleHandleFactory.getGeneral().getText(state.getResourceKeyName());
		listOfTodoStates.put(name, state);
		todoStatus.add(name);
	}

	private void initialiseGroupList() {
		List<ToDoGroupDTO> list = new ArrayList<>();
		final GroupFacade groupFacade = FacadeFactory.getFacade(GroupFacade.class);
		// Groups are fetched for the current center's scope taken from DataCache.
		final Scope scope = ScopeProvider.getGlobal().getScope(ScopeType.CENTER, DataCache.getCenter().getId());
		try {
			list = groupFacade.getAvailableToDoGroups(scope);
		} catch (final EJBException e) {
			log.error(e.toString(), e);
			SystemExceptionHandler.getSingleton().handle(e);
		} finally {
			FacadeFactory.releaseFacade(groupFacade);
		}

		listOfTodoGroups = new HashMap<>();
		for (final ToDoGroupDTO dto : list) {
			if (dto != null) {
				listOfTodoGroups.put(dto.getName(), dto);
				todoGroupNames.add(dto.getName());
				todoGroup.add(dto.getName());
			}
		}
	}

	private List<ToDoState> getStatusListSelections() {
		final List<ToDoState> list = new ArrayList<>(5);

		// Each selected row's text is looked up in listOfTodoStates to get its state, in index
		// order.
		final int[] indices = todoStatus.getList().getSelectionIndices();
		if (indices.length > 0) {
			for (final int indice : indices) {
				list.add(listOfTodoStates.get(todoStatus.getItem(indice)));
			}
		} else {
			// no selections -> set all items
			for (int i = 0; i < listOfTodoStates.size(); i++) {
				list.add(listOfTodoStates.get(todoStatus.getItem(i)));
			}
		}

		return list;
	}

	private ToDoGroupDTO getToDoGroupDTO() {
		final int index = todoGroup.getSelectionIndex();
		// An index of -1 (no selection) or one beyond the known names gives null; otherwise index
		// 2 gives the DTO of the third name added.
		return index < 0 || index >= todoGroupNames.size() ? null : listOfTodoGroups.get(todoGroupNames.get(index));
	}

	@Override
	public IHelpContext getHelpContext() {
		return ClubLeadHelpPage.REPORT_TODO_PROGRESS;
	}
}
