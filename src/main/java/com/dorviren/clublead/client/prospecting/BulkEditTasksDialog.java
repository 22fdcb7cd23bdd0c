/*
 * Builds a dialog that edits many prospecting tasks at once. A checkbox table lists the tasks, and
 * below it four rows (assignee, follow-up date and time, category, note) each pair an input with
 * an override checkbox. fillMainComposite creates the widgets, bindModel ties them to fields of
 * BulkEditTasksModel, and bindConditions enables each input only while its override flag is set.
 * The assignee combo also needs all checked tasks to share one center and, where the task type
 * names manager roles, the user to hold one. Every change to the checked set rebuilds the assignee
 * list, and OK and Cancel hand off to the controller.
 */
package com.dorviren.clublead.client.prospecting;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.date.DateComboBox;
import com.dorviren.clublead.client.base.comp.time.TimeComboBox;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.table.CheckboxTableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.dorviren.clublead.client.base.table.providers.BaseColumnColorProvider;
import com.dorviren.clublead.client.base.table.providers.IColumnColorProvider;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.prospecting.TaskCategoryDTO;
import com.dorviren.clublead.server.prospecting.TaskListItemDTO;
import com.dorviren.clublead.server.prospecting.TaskTypeDTO;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.util.appframework.resources.SessionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.colors.ColorMap;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class BulkEditTasksDialog extends BaseDialogView<BulkEditTasksModel, BulkEditTasksController> {
	// Table
	private CheckboxTableComposite<TaskListItemDTO> tcItems;
	// Assignee
	private ComboViewer cvAsignee;
	private ClubLeadButton cbUseAsignee;
	// Follow up
	private DateComboBox dcFollowUp;
	private TimeComboBox cdtFollowUpTime;
	private ClubLeadButton cbUseFollowUp;
	// Categories
	private ComboViewer cvCategories;
	private ClubLeadButton cbUseCategory;
	// Note
	private ClubLeadText taNote;
	private ClubLeadButton cbUseNote;

	// Actions
	private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
		@Override
		public void run() {
			getController().ok();
		}
	};
	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
		@Override
		public void run() {
			getController().cancel();
		}
	};
	private final ClubLeadAction actionCheckAll = new ClubLeadAction(getGeneralText("btCheckAll")) {
		@Override
		public void run() {
			// Checks every row in the viewer and also copies the whole item list into
			// checkedItems, so the model, its listener and the conditions see the same set as the
			// table.
			tcItems.getCheckboxTableViewer().setAllChecked(true);
			getModel().checkedItems.set(getModel().items.get());
		}
	};
	private final ClubLeadAction actionUnCheckAll = new ClubLeadAction(getGeneralText("btUnCheckAll")) {
		@Override
		public void run() {
			// Clears the viewer and sets checkedItems to a new empty list rather than null,
			// because the conditions below iterate it.
			tcItems.getCheckboxTableViewer().setAllChecked(false);
			getModel().checkedItems.set(new ArrayList<>());
		}
	};

	// Cond.
	@SuppressWarnings("unchecked")
	private final ICondition condUseAsignee = new FieldEqualsCondition<>(getModel().useAssignee, "", true);
	/**
	 * Each of these four conditions holds only while its override flag field equals true, which
	 * gates the matching input in bindConditions.
	 */
	@SuppressWarnings("unchecked")
	private final ICondition condUseFollowUp = new FieldEqualsCondition<>(getModel().useFollowUp, "", true);
	@SuppressWarnings("unchecked")
	private final ICondition condUseCategory = new FieldEqualsCondition<>(getModel().useCategory, "", true);
	@SuppressWarnings("unchecked")
	private final ICondition condUseNote = new FieldEqualsCondition<>(getModel().useNote, "", true);
	/**
	 * Re-evaluated whenever checkedItems changes. It passes when the task type names no manager
	 * roles (null or empty). Otherwise it passes if the current user holds any listed role in the
	 * center of any checked task's person. Example: roles [A], checked tasks in centers X and Y,
	 * and the user holds A only in Y gives true. With roles set and nothing checked, the loops
	 * never run and the result is false.
	 */
	private final ICondition condWorkflowManager = new BaseFieldCondition<Collection<TaskListItemDTO>>(getModel().checkedItems, "") {
		@Override
		protected boolean isValid(Collection<TaskListItemDTO> values) {
			if (getModel().taskType.get().getManagerRoleNames() == null || getModel().taskType.get().getManagerRoleNames().isEmpty()) {
				return true;
			} else {
				boolean isManager = false;
				for (String roleName : getModel().taskType.get().getManagerRoleNames()) {
					for (TaskListItemDTO item : values) {
						// The |= keeps the flag true once any role/center pair matches; later
						// pairs cannot reset it.
						isManager |= SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(roleName, ScopeProvider.getGlobal().getCenter(item.getPerson().getKey()));
					}
				}

				return isManager;
			}
		}
	};
	/**
	 * Collects the distinct centers of the checked tasks' persons and fails when there is more
	 * than one. An empty checked set yields zero centers and passes.
	 */
	private final ICondition condOnlyTasksInSameCenter = new BaseFieldCondition<Collection<TaskListItemDTO>>(getModel().checkedItems, "") {
		@Override
		protected boolean isValid(Collection<TaskListItemDTO> values) {
			Set<CenterInfo> tasksCenters = new HashSet<>();
			for (TaskListItemDTO item : values) {
				tasksCenters.add(ScopeProvider.getGlobal().getCenter(item.getPerson().getKey()));
			}

			if (tasksCenters.size() > 1) {
				return false;
			} else {
				return true;
			}
		}
	};

	protected BulkEditTasksDialog(final Shell parent, final BulkEditTasksController controller) {
		super(parent, controller);
	}

	@Override
	protected void fillMainComposite(final Composite mainComposite) {
		// Single column: the task table on top, the edit grid below it.
		Layouts.applyGridLayout(mainComposite).numColumns(1);

		tcItems = new CheckboxTableComposite<TaskListItemDTO>(mainComposite);
		// Asks for 500 pixels of width with the default height, and grabs spare space in both
		// directions so the table grows with the dialog.
		tcItems.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).hint(500, -1).create());
		// JFace hash lookup maps elements to rows through TaskListItemDTO's equals and hashCode.
		tcItems.getTableViewer().setUseHashlookup(true);
		createTableColumns(tcItems.getTableViewer());

		// Controls
		final Composite cmEdit = new Composite(mainComposite, SWT.NONE);
		// Three columns per row: label, input, then the override checkbox.
		Layouts.applyGridLayout(cmEdit).fillDefaults().numColumns(3);
		// Asignee
		new ClubLeadLabel(cmEdit, getGeneralText("_eClub_ASSIGNED_TO"));
		cvAsignee = ComponentFactory.getCombo(cmEdit);
		cvAsignee.getControl().setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		cvAsignee.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(final Object element) {
				final SimplePersonDTO person = (SimplePersonDTO) element;
				// The separator and unassigned placeholder entries show only their first-name
				// value. Real persons show name and key.
				if (DummyValueFactory.getSeparatorPerson().equals(person) || DummyValueFactory.getUnassignedPerson().equals(person)) {
					return person.getName().getFirst();
				} else {
					return person.getNameAndKey();
				}
			}
		});
		cbUseAsignee = new ClubLeadButton(cmEdit, getGeneralText("_eClub_OVERRIDE"), SWT.CHECK);

		// Follow Up
		new ClubLeadLabel(cmEdit, getGeneralText("_eClub_FOLLOW_UP"));
		final Composite cmFollowUp = new Composite(cmEdit, SWT.NONE);
		// Date and time sit side by side inside the single input cell of the three-column grid.
		Layouts.applyGridLayout(cmFollowUp).numColumns(2);
		Layouts.applyGridData(cmFollowUp).horizontalSpan(1);
		dcFollowUp = new DateComboBox(cmFollowUp);
		// The time picker's minute step comes from a system property read for the current center.
		cdtFollowUpTime = new TimeComboBox(cmFollowUp, DataCache.getSystemPropertyValue(SystemPropertyKey.TIME_PICKER_MINUTE_INTERVAL, DataCache.getCenter()));
		cdtFollowUpTime.addModifyListener(e -> cdtFollowUpTime.verifyTime());
		cbUseFollowUp = new ClubLeadButton(cmEdit, getGeneralText("_eClub_OVERRIDE"), SWT.CHECK);

		// Categories
		new ClubLeadLabel(cmEdit, getGeneralText("_eClub_TASK_CATEGORY"));
		cvCategories = ComponentFactory.getCombo(cmEdit);
		cvCategories.getControl().setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		cvCategories.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(final Object element) {
				final TaskCategoryDTO taskCategoryDTO = (TaskCategoryDTO) element;
				return taskCategoryDTO.getName();
			}
		});
		cbUseCategory = new ClubLeadButton(cmEdit, getGeneralText("_eClub_OVERRIDE"), SWT.CHECK);

		// Notes
		new ClubLeadLabel(cmEdit, getGeneralText("_eClub_NOTE"));
		taNote = new ClubLeadText(cmEdit, 300, SWT.MULTI | SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		// Fixed 50-pixel height hint, but the note still grabs spare space in both directions.
		taNote.setLayoutData(GridDataFactory.fillDefaults().hint(-1, 50).grab(true, true).create());
		cbUseNote = new ClubLeadButton(cmEdit, getGeneralText("_eClub_OVERRIDE"), SWT.CHECK);
	}

	@Override
	protected void fillButtonComposite(final ButtonComposite buttonComposite) {
		// Check-all and uncheck-all go on the left, and OK and Cancel on the right.
		buttonComposite.addLeft(actionCheckAll);
		buttonComposite.addLeft(actionUnCheckAll);
		buttonComposite.addRight(actionOk);
		buttonComposite.addRight(actionCancel);
	}

	private void createTableColumns(final TableViewer tv) {
		// Field columns are looked up by property name. All six columns share columnColorProvider,
		// so a whole row greys out together.
		TableViewerColumnFactory.addFieldColumn(tv, getGeneralText("_eClub_TITLE"), "title", columnColorProvider);
		TableViewerColumnFactory.addFieldColumn(tv, getGeneralText("_eClub_PERSON"), "person", columnColorProvider);
		TableViewerColumnFactory.addFieldColumn(tv, getGeneralText("_eClub_ASSIGNED_TO"), "assignee", columnColorProvider);
		TableViewerColumnFactory.addRawColumn(tv, getGeneralText("_eClub_STEP"), TaskListItemDTO.class, new AbstractColumnFormatter<TaskListItemDTO>() {
			@Override
			public String getText(final TaskListItemDTO task) {
				return task.getCurrentStep();
			}
		}, columnColorProvider);
		TableViewerColumnFactory.addFieldColumn(tv, getGeneralText("_eClub_FOLLOW_UP"), "followUp", columnColorProvider);
		TableViewerColumnFactory.addRawColumn(tv, getGeneralText("_eClub_CATEGORY"), TaskListItemDTO.class, new AbstractColumnFormatter<TaskListItemDTO>() {
			@Override
			public String getText(final TaskListItemDTO task) {
				// A task without a category shows a null cell text instead of failing on getName.
				if (task.getCategory() == null) {
					return null;
				}
				return task.getCategory().getName();
			}
		}, columnColorProvider);
	}

	/**
	 * Returns dark grey text for tasks whose follow-up lies in the future relative to the current
	 * center. Otherwise it returns null, leaving the default colour.
	 */
	private IColumnColorProvider<TaskListItemDTO> columnColorProvider = new BaseColumnColorProvider<TaskListItemDTO>() {
		@Override
		public Color getForeground(final TaskListItemDTO task) {
			if (task.getFollowUp() != null && task.getFollowUp().isInTheFuture(DataCache.getCenter())) {
				return ColorMap.getInstance().getDarkGrey();
			}

			return null;
		}
	};

	@Override
	protected void initListeners() {
		super.initListeners();

		// The separator entry cannot stay selected. Choosing it restores the previous assignee,
		// then relayouts and rebinds so the combo shows the restored value.
		getModel().selectedAsignee.addListener(new IFieldListener<SimplePersonDTO>() {
			@Override
			public void valueChanged(final SimplePersonDTO oldValue, final SimplePersonDTO newValue) {
				if (DummyValueFactory.getSeparatorPerson().equals(newValue)) {
					getModel().selectedAsignee.set(oldValue);
					BulkEditTasksDialog.this.layout(true, true);
					BulkEditTasksDialog.this.rebind();
				}
			}
		});

		// Runs on every change to the checked set but reads only the task type and the session
		// user. It takes the allowed staff sorted ascending, drops the current user (matched by
		// federated integer key), and inserts three entries at index 0 in reverse order. Example:
		// [Ann, Bob, Me-user] becomes [Me, Unassigned, Separator, Ann, Bob].
		getModel().checkedItems.addListener(new IFieldListener<Collection<TaskListItemDTO>>() {
			@Override
			public void valueChanged(Collection<TaskListItemDTO> oldValue, Collection<TaskListItemDTO> newValue) {
				PersonKey currentUser = SessionHandler.getInstance().getActiveSession().getPerson().getPersonKey();

				List<SimplePersonDTO> allowedStaff = getModel().taskType.get().getAllowedStaffMembersSortedAsc();
				allowedStaff.removeIf(p -> p.getKey().equals(currentUser.toFederatedIntegerKey()));
				allowedStaff.add(0, DummyValueFactory.getSeparatorPerson());
				allowedStaff.add(0, DummyValueFactory.getUnassignedPerson());
				allowedStaff.add(0, DummyValueFactory.getMePerson(currentUser));
				getModel().allowedStaffMembers.set(allowedStaff);

			}
		});

	}

	@Override
	protected void bindModel(final ModelBinder binder) {
		// The table takes its rows from items and its single selection into selectedItem. The
		// check state is bound separately to checkedItems below.
		binder.bindInputAndSingleSelection(tcItems.getTableViewer(), getModel().items, getModel().selectedItem);
		binder.bindChecked(tcItems.getCheckboxTableViewer(), getModel().checkedItems);
		// The assignee combo lists allowedStaffMembers and also receives the unassigned
		// placeholder as an extra argument.
		binder.bindInputAndSingleSelection(cvAsignee, getModel().allowedStaffMembers, getModel().selectedAsignee, DummyValueFactory.getUnassignedPerson());
		binder.bindDate(dcFollowUp, getModel().followUp);
		binder.bindTime(cdtFollowUpTime, getModel().followUpTime);
		binder.bindInputAndSingleSelection(cvCategories, getModel().availableCategories, getModel().selectedCategory);
		binder.bindText(taNote, getModel().updatedNote);
		binder.bindCheck(cbUseAsignee, getModel().useAssignee);
		binder.bindCheck(cbUseFollowUp, getModel().useFollowUp);
		binder.bindCheck(cbUseCategory, getModel().useCategory);
		binder.bindCheck(cbUseNote, getModel().useNote);
	}

	@Override
	protected void bindConditions(final ConditionBinder binder) {
		super.bindConditions(binder);
		// The assignee combo is enabled only when its override flag, the manager check and the
		// single-center check all hold. The override checkboxes themselves are never gated.
		binder.bindEnablement(cvAsignee.getControl(), condUseAsignee, condWorkflowManager, condOnlyTasksInSameCenter);
		binder.bindEnablement(dcFollowUp.getControl(), condUseFollowUp);
		// Date and time share one flag, so the follow-up is overridden as a pair.
		binder.bindEnablement(cdtFollowUpTime, condUseFollowUp);
		binder.bindEnablement(cvCategories.getControl(), condUseCategory);
		binder.bindEnablement(taNote.getControl(), condUseNote);
	}
}
