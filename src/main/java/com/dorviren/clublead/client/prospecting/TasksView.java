/*
 * Builds the task list screen: a vertical sash holding the task table and action buttons on top
 * and a details area below, plus three filter groups placed into a title composite supplied by the
 * caller. Widgets are tied to model fields in bindModel, their visibility to conditions in
 * bindConditions, and initListeners reacts to model changes by rebuilding the table, animating the
 * sash or replacing the scope filter. The table is rebuilt from scratch whenever the assigned-to
 * choice or the scope changes, because which columns it has depends on both values. initListeners
 * relies on animation, cmBottom and freeTextFilter, so create must have run first.
 */
package com.dorviren.clublead.client.prospecting;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.animation.AnimationListener;
import com.dorviren.clublead.client.base.animation.ControlAnimation;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.date.DateIntervalComposite;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.cond.ActionSecurityWithDynamicScopeCondition;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.searchcomponent.IScopeProvider;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.dorviren.clublead.client.base.table.formatters.SimplePersonColumnFormatter;
import com.dorviren.clublead.client.base.table.providers.BaseColumnColorProvider;
import com.dorviren.clublead.client.base.table.providers.IColumnColorProvider;
import com.dorviren.clublead.client.base.table.providers.IColumnContentProvider;
import com.dorviren.clublead.server.prospecting.TaskActivityDTO;
import com.dorviren.clublead.server.prospecting.TaskAssignmentType;
import com.dorviren.clublead.server.prospecting.TaskCategoryDTO;
import com.dorviren.clublead.server.prospecting.TaskDateFilterType;
import com.dorviren.clublead.server.prospecting.TaskListItemDTO;
import com.dorviren.clublead.server.prospecting.TaskStatus;
import com.dorviren.clublead.server.prospecting.TaskTypeDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.SecurityResolver;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeFilter;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.colors.ColorMap;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCombo;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.FreeTextListFilter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ColumnLayoutData;
import org.eclipse.jface.viewers.ColumnPixelData;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class TasksView extends BaseView<TasksModel, TasksController> {

	private static final Logger log = LoggerFactory.getLogger(TasksView.class);
	
	/**
	 * Sash weights when details are hidden: the table area gets all the height and cmBottom none.
	 */
	private static final int[] DETAILS_HIDDEN_WEIGHTS = {100, 0};
	/**
	 * Read once when the class loads; when POS animations are disabled the delay passed to animate
	 * is zero.
	 */
	private static final int ANIMATION_DELAY = DataCache.getShopConfiguration().isEnablePosAnimations() ? 250 : 0;

	/**
	 * Weights for table area and details area while details are open, so by default the details
	 * take 80 of 100 parts. The resize listener on cmBottom overwrites this while details are
	 * open, so a height the user drags to is kept for the next open.
	 */
	private int[] openWeightsDetail = {20, 80};

	/**
	 * Replaced on every recreateTable call, so other code reads it through getTcItems instead of
	 * keeping its own reference.
	 */
	private TableComposite<TaskListItemDTO> tcItems;
	private SashForm sashTasks;
	private Composite cmBottom;
	private Composite cmTop;
	private ControlAnimation animation;
	private ButtonComposite cmButtons;
	private Composite cmTable;
	/**
	 * Filter currently installed on scopeComponent; kept so it can be removed before a replacement
	 * is added.
	 */
	private ScopeFilter filter;


	private Composite titleComposite;
	
	/**
	 * Column handles are reassigned on each createTableColumns run, so after a rebuild they point
	 * at the new table's columns.
	 */
	TableViewerColumn stepName;
	TableViewerColumn followupColumn;
	TableViewerColumn createdColumn;
	TableViewerColumn lastUpdateColumn;
	private ComboViewer categories;
	private ClubLeadLabel assignedToLabel;
	private ComboViewer assignedTo;
	private ScopeComponent scopeComponent;
	private ComboViewer taskActivity;
	private ClubLeadLabel lbTaskActivity;
	private DateIntervalComposite dateIntervalComposite;
	private SearchComponent<PersonDTO> scPerson;
	private ClubLeadCombo cbDateFilterTypes;
	/**
	 * Every image in this list is disposed, and the list cleared, when the view is disposed.
	 */
	private List<Image> images = new ArrayList<>();

	public TasksView(Composite parent, TasksController controller, Composite titleComposite) {
		super(parent, controller);
		this.titleComposite = titleComposite;
	}

	/**
	 * Built on detailsOpen with false as the accepted value; it shows the button row and the three
	 * actions only while the details area is closed.
	 */
	final ICondition condDetailsOpen = new FieldEqualsCondition(getModel().detailsOpen, getCustomText("condDetailsOpen"), new Boolean[] {false});
	final ICondition condSelectedTaskType = new FieldNotNullCondition(getModel().selectedTaskType, getCustomText("condNotSelectedTaskType"));
	/**
	 * Bulk edit is enabled only for the listed statuses; any other selected status, or none,
	 * leaves it disabled.
	 */
	final ICondition condShowBulkEdit = new FieldEqualsCondition(getModel().selectedStatus, getCustomText("condNewTasksBulkEdit"), TaskStatus.UNASSIGNED, TaskStatus.OPEN, TaskStatus.ON_HOLD, TaskStatus.OVERDUE, TaskStatus.PENDING);
	/**
	 * Checks the bulk edit permission against the model's current scope; the identity lambda
	 * passes that scope on unchanged.
	 */
	private final ICondition condCanBulkEdit = new ActionSecurityWithDynamicScopeCondition(s -> s, getModel().scope, Actions.BULK_EDIT_CRM_TASKS);
	/**
	 * The date interval controls are shown only when a date filter type other than NO_FILTER is
	 * selected.
	 */
	final ICondition condApplyDateFilter = new FieldNotEqualsCondition(getModel().selectedDateFilterType, getCustomText("condApplyDateFilter"), TaskDateFilterType.NO_FILTER);
	/**
	 * Hides the assigned-to label and combo while the selected status is UNASSIGNED.
	 */
	final ICondition condUnassignedStatus = new FieldNotEqualsCondition(getModel().selectedStatus, null, TaskStatus.UNASSIGNED);
	
	/**
	 * The activity combo and its label are shown only when the model holds at least one task
	 * activity; null and empty both hide them.
	 */
	private final ICondition condTaskActivityAvailable = new FieldCondition<Collection<TaskActivityDTO>>(getModel().taskActivities, "") {
		@Override
		protected boolean isValid(Collection<TaskActivityDTO> value) {
			return value != null && !value.isEmpty();
		}
	};

	/**
	 * Creates a lead through the controller and then a task for it, but only when a person came
	 * back and that person's federated key has no active task, which keeps a second open task from
	 * being created for the same person.
	 */
	private final ClubLeadAction actionNewLead = new ClubLeadAction(getCustomText("newLead")) {
		@Override
		public void run() {
			PersonDTO newPerson = getController().createNewLead();
			if(newPerson != null && !getController().hasActiveTask(newPerson.getFederatedIntegerKey()))
				getController().createNewTask(newPerson);
		}

		@SuppressWarnings("rawtypes")
		public List getVisibilityConditions() {
			return Arrays.asList(condDetailsOpen, condSelectedTaskType);
		}
	};

	private final ClubLeadAction actionNewTask = new ClubLeadAction(getCustomText("newTask")) {
		@Override
		public void run() {
			// Passes null for the person, unlike actionNewLead, which hands over the newly created
			// lead.
			getController().createNewTask(null);
		}

		@SuppressWarnings("rawtypes")
		public List getVisibilityConditions() {
			return Arrays.asList(condDetailsOpen, condSelectedTaskType);
		}
	};

	private final ClubLeadAction actionBulkEdit = new ClubLeadAction(getCustomText("bulkEdit")) {
		@Override
		public void run() {
			getController().bulkEditTasks();
		}

		// Shown under the same conditions as the other actions, but enabled only when the status
		// allows bulk edit and the user holds the permission in the current scope.
		@SuppressWarnings("rawtypes")
		public List getVisibilityConditions() {
			return Arrays.asList(condDetailsOpen, condSelectedTaskType);
		}

		@SuppressWarnings("rawtypes")
		public List getEnablementConditions() {
			return Arrays.asList(condShowBulkEdit, condCanBulkEdit);
		}
	};
	
	/**
	 * Greys out rows whose follow-up date lies in the future for the current center; returning
	 * null keeps the default foreground. Used by every column except the first.
	 */
	private IColumnColorProvider<TaskListItemDTO> columnColorProvider = new BaseColumnColorProvider<TaskListItemDTO>() {
		@Override
		public Color getForeground(TaskListItemDTO task) {
			if(task.getFollowUp() != null && task.getFollowUp().isInTheFuture(DataCache.getCenter()))
				return ColorMap.getInstance().getDarkGrey();
			return null;
		}
	};

	private FreeTextListFilter<TaskListItemDTO> freeTextFilter;
	private Composite group2;
	private Composite group3;
	/**
	 * Colours only the first column, using the category's colour string looked up in ColorMap; no
	 * element, no category or no colour falls back to the default background.
	 */
	IColumnColorProvider<TaskListItemDTO> taskColorProvider = new BaseColumnColorProvider<TaskListItemDTO>() {
		@Override
		public Color getBackground(TaskListItemDTO element) {
			if(element != null && element.getCategory() != null) {
				String color = element.getCategory().getColor();
				if(color != null) {
					return ColorMap.getInstance().getColor(color);
				}
			}
			return null;
		}
	};

	/**
	 * Throws away the current table and builds a new one, because columns are chosen once at
	 * creation from the assigned-to choice and the scope. On the first call from create the other
	 * widgets that bindModel uses don't exist yet, so rebind runs only on later calls, to attach
	 * the new viewer to the model again.
	 */
	protected void recreateTable() {
		// dispose of old table before creating a new one
		boolean isFirstRun = getTcItems() == null;

		if(!isFirstRun)
			getTcItems().dispose();

		// create table composite
		TableComposite<TaskListItemDTO> tcItems = new TableComposite(cmTable);
		// Double-clicking a row asks the controller to toggle the details with true.
		tcItems.addDoubleClickListener(new IDoubleClickListener() {
			public void doubleClick(DoubleClickEvent event) {
				getController().smartToggleDetailsDialog(true);
			}
		});
		setTcItems(tcItems);

		getTcItems().setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());		
		// Hash lookup lets refresh(item) in updateTable find the row for an element through equals
		// and hashCode instead of a linear search.
		getTcItems().getTableViewer().setUseHashlookup(true);
		createTableColumns(getTcItems().getTableViewer());
		
		// Hides rows whose assignee differs from the selected assignee; with no selected assignee
		// every row passes. Because equals is called on the selected assignee, rows with a null
		// assignee are hidden whenever one is selected.
		getTcItems().getTableViewer().addFilter(new ViewerFilter() {
			@Override
			public boolean select(Viewer viewer, Object parentElement, Object element) {
				TaskListItemDTO listItem = (TaskListItemDTO) element;
				SimplePersonDTO selectedAssignee = getModel().selectedAssignee.get();
				if (selectedAssignee != null && !selectedAssignee.equals(listItem.getAssignee())) {
					return false;
				}
				return true;
			}
		});
		
		// Lays out the whole subtree so the new table takes the space the disposed one left in
		// cmTable.
		layout(true, true);
		if(!isFirstRun)
			rebind();
	}

	protected int[] getOpenWeightsDetail() {
		return openWeightsDetail;
	}

	protected void setOpenWeightsDetail(int[] openWeightsDetail) {
		this.openWeightsDetail = openWeightsDetail;
	}
	
	protected int[] getHiddenWeightsDetail() {
		return DETAILS_HIDDEN_WEIGHTS;
	}

	/**
	 * Builds all widgets once; PADDING and MARGIN are pixel gaps shared by the three filter
	 * groups.
	 */
	protected void create() {
		final int PADDING = 5, MARGIN = 5;
		setLayout(GridLayoutFactory.fillDefaults().equalWidth(true).create());

		sashTasks = new SashForm(this, SWT.VERTICAL);
		sashTasks.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
		sashTasks.setLayout(GridLayoutFactory.fillDefaults().equalWidth(true).create());

		cmTop = new Composite(sashTasks, SWT.NONE);
		cmTop.setLayout(GridLayoutFactory.fillDefaults().equalWidth(true).margins(10, 10).create());
		cmTop.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

		cmBottom = new Composite(sashTasks, SWT.NONE);
		cmBottom.setLayout(GridLayoutFactory.fillDefaults().margins(10, 10).equalWidth(true).create());
		cmBottom.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
		cmBottom.setBackground(Colors.defaultBackground());

		// The table sits in cmTop before the button row, so the buttons appear underneath it.
		cmTable = new Composite(cmTop, SWT.NONE);
		cmTable.setLayout(GridLayoutFactory.fillDefaults().create());
		cmTable.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());		
		recreateTable();

		cmButtons = new ButtonComposite(cmTop);
		cmButtons.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		cmButtons.addLeft(actionNewLead);
		cmButtons.addLeft(actionNewTask);
		cmButtons.addRight(actionBulkEdit);

		// Starting with the weights that match detailsOpen means the first display needs no
		// animation.
		final int[] initialWeights = getModel().detailsOpen.get() ? getOpenWeightsDetail() : getHiddenWeightsDetail();
		sashTasks.setWeights(initialWeights);

		animation = new ControlAnimation(sashTasks);
		
		// The title composite holds a single row of three filter groups laid side by side.
		titleComposite.setLayout(GridLayoutFactory.fillDefaults().numColumns(1).create()); // contains the search/filter groups
		Composite searchFilterGroups = new Composite(titleComposite, SWT.NONE);
		searchFilterGroups.setLayout(GridLayoutFactory.fillDefaults().spacing(PADDING,PADDING).margins(0, 0).numColumns(3).equalWidth(false).create());
		searchFilterGroups.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).grab(true, false).create());
		
		Composite group1 = new Composite(searchFilterGroups, 0);
		group1.setLayout(GridLayoutFactory.fillDefaults().spacing(PADDING,PADDING).margins(MARGIN, MARGIN).numColumns(2).create());
		// Width hints go through ScalingTools so the groups keep their proportions on scaled
		// displays.
		group1.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).hint(ScalingTools.scalePixel(260), -1).create());
		new ClubLeadLabel(group1, getGeneralText("_eClub_SCOPE"));
		scopeComponent = new ScopeComponent(group1, TreeType.SYSTEM);
		scopeComponent.setLayoutData(GridDataFactory.fillDefaults().indent(0, 0).hint(ScalingTools.scalePixel(150), -1).create());
		// Applies the view-role filter for whatever task type the model already holds before any
		// listener runs.
		refreshScopeComponentFilter(getModel().selectedTaskType.get());
		
		new ClubLeadLabel(group1, getGeneralText("_eClub_CATEGORY"));
		// The combo is given the shared "all" placeholder, and the label provider recognises it by
		// identity rather than by equals.
		categories = ComponentFactory.getCombo(group1, DummyValueFactory.getAll());
		categories.setLabelProvider(new LabelProvider(){
			@Override
			public String getText(Object element) {
				if (element == DummyValueFactory.getAll())
					return getGeneralText("_eClub_ALL");
				TaskCategoryDTO category = (TaskCategoryDTO) element;
				return category.getName();
			}
		});

		lbTaskActivity = new ClubLeadLabel(group1, getGeneralText("_eClub_ACTIVITY"));
		taskActivity = ComponentFactory.getCombo(group1, DummyValueFactory.getAll());
		taskActivity.setLabelProvider(new LabelProvider(){
			@Override
			public String getText(Object element) {
				if (element == DummyValueFactory.getAll())
					return getGeneralText("_eClub_ALL");
				TaskActivityDTO taskActivity = (TaskActivityDTO) element;
				return taskActivity.getName();
			}
		});

		//group2 holds the free text, assigned-to and person filters
		group2 = new Composite(searchFilterGroups, 0);
		group2.setLayout(GridLayoutFactory.fillDefaults().spacing(PADDING,PADDING).margins(MARGIN, MARGIN).numColumns(2).create());
		group2.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).hint(ScalingTools.scalePixel(250), -1).create());
		// A label with no text fills the first grid column so the free-text filter lands in the
		// second, in line with the other inputs.
		new ClubLeadLabel(group2);
		
		// Matches typed text against each task's title and current step; the filter's filtered
		// field, not the raw items, becomes the table input in bindModel.
		freeTextFilter = new FreeTextListFilter<TaskListItemDTO>(group2, getModel().items, task -> Arrays.asList(task.getTitle(), task.getCurrentStep()));
		GridDataFactory.fillDefaults().grab(true, false).applyTo(freeTextFilter);
		assignedToLabel = new ClubLeadLabel(group2, getGeneralText("_eClub_ASSIGNED_TO"));
		assignedTo = ComponentFactory.getCombo(group2);
		assignedTo.setLabelProvider(new LabelProvider(){
			@Override
			public String getText(Object element) {
				AssignedToHolder assignedTo = (AssignedToHolder) element;
				return assignedTo.getDisplayString();
			}
		});
		GridDataFactory.fillDefaults().grab(true, false).applyTo(assignedTo.getCombo());
		new ClubLeadLabel(group2, getGeneralText("_eClub_PERSON"));
		// The scope is read from the model on each call, so person searches follow later scope
		// changes.
		scPerson = ExtendedComponentFactory.getPersonSearchComponent(group2, new IScopeProvider() {
			@Override
			public Scope getScope() {
				return getModel().scope.get();
			}
		}, true, true, false);
		scPerson.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

		group3 = new Composite(searchFilterGroups, 0);
		group3.setLayout(GridLayoutFactory.fillDefaults().spacing(PADDING,PADDING).margins(MARGIN, MARGIN).numColumns(2).create());
		group3.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).hint(ScalingTools.scalePoint(250, 120)).create());

		ClubLeadLabel lblDateFilterTypes = new ClubLeadLabel(group3, getCustomText("lbDateFilterType"));
		lblDateFilterTypes.setLayoutData(GridDataFactory.fillDefaults().hint(ScalingTools.scalePixel(68), -1).grab(false, false).align(SWT.FILL, SWT.CENTER).create());
		cbDateFilterTypes = new ClubLeadCombo(group3);
		cbDateFilterTypes.getCombo().setLayoutData(GridDataFactory.fillDefaults().grab(true, false).align(SWT.BEGINNING, SWT.CENTER).create());
		// Adds one combo entry per date filter type in the model, labelled from that type's
		// resource key.
		for(TaskDateFilterType filterType : getModel().dateFilterTypes.get())
			cbDateFilterTypes.add(getCustomText(filterType.getResourceKeyName()), filterType);
		dateIntervalComposite = new DateIntervalComposite(group3, true, true);
		// Spans both grid columns so the date interval sits under the label and combo.
		dateIntervalComposite.setLayoutData(GridDataFactory.swtDefaults().grab(false, false).span(2, 1).create());
	}

	/**
	 * Adds columns in display order; the assigned-to and center columns are present only for
	 * certain assignment and scope choices, which is why changes to those choices rebuild the
	 * table. The first column has no header, a scaled 20 pixel width and takes its background from
	 * the task category.
	 */
	protected void createTableColumns(TableViewer tv) {
		TableViewerColumnFactory.addColumn(tv, "", new IColumnContentProvider<TaskListItemDTO, TaskListItemDTO>(){
            @Override
            public Class<TaskListItemDTO> getType(TaskListItemDTO element) {
                    return TaskListItemDTO.class;
            }
            @Override
            public TaskListItemDTO getContent(TaskListItemDTO element) {
					return element;
            }
    }, new AbstractColumnFormatter<TaskListItemDTO>(){
            @Override
            public ColumnLayoutData getLayoutData() {
            		return new ColumnPixelData(ScalingTools.scalePixel(20)); 
            }

    }, taskColorProvider);
		
		
		stepName = TableViewerColumnFactory.addRawColumn(tv, getGeneralText("_eClub_STEP"), TaskListItemDTO.class, new AbstractColumnFormatter<TaskListItemDTO>() {
			public String getText(TaskListItemDTO object) {
					return object.getCurrentStep();
			}
		}, columnColorProvider);

		// Field columns resolve their value from the named property of each task.
		TableViewerColumnFactory.addFieldColumn(tv, getGeneralText("_eClub_TITLE"), "title", columnColorProvider);
		TableViewerColumnFactory.addFieldColumn(tv, getGeneralText("_eClub_PERSON"), "person", columnColorProvider);

		// Shows the person's status as localised text; rows without a person show an empty cell.
		TableViewerColumnFactory.addRawColumn(tv, getGeneralText("_eClub_STATUS"), TaskListItemDTO.class, new AbstractColumnFormatter<TaskListItemDTO>() {
			@Override
			public String getText(TaskListItemDTO object) {
				if(object == null || object.getPerson() == null)
					return "";
				return getGeneralText(object.getPersonStatus().getResourceKeyName());
			}
		}, columnColorProvider);
		
        // selectedAssignedTo must hold a value whenever columns are built, as it is dereferenced
        // here without a null check; the assignee column appears only for the ALL assignment type.
        if (getModel().selectedAssignedTo.get().isAssignmentType() && getModel().selectedAssignedTo.get().getAssignmentType() == TaskAssignmentType.ALL) {
            TableViewerColumnFactory.addFieldColumn(tv, getGeneralText("_eClub_ASSIGNED_TO"), "assignee", new SimplePersonColumnFormatter(), columnColorProvider);
		}
		
		// Sorting uses the follow-up date joined with its time, with a missing time taken as start
		// of day; a task due on a date with no time therefore sorts as that date at start of day,
		// ahead of the same date at any later time, and a task with no follow-up has a null sort
		// object.
		followupColumn = TableViewerColumnFactory.addRawColumn(tv, getGeneralText("_eClub_FOLLOW_UP"), TaskListItemDTO.class, new AbstractColumnFormatter<TaskListItemDTO>() {

			private SimpleDateTime createFollowUpDateTime(TaskListItemDTO task) {
				if(task.getFollowUp() == null)
					return null;

				if(task.getFollowUpTime() != null) {
					return new SimpleDateTime(task.getFollowUp(), task.getFollowUpTime());
				}
				return new SimpleDateTime(task.getFollowUp(), SimpleTime.getStartOfDay());
			}

			@Override
			public Comparable getSortObject(TaskListItemDTO object) {
				return createFollowUpDateTime(object);
			}

			@Override
			public String getText(TaskListItemDTO object) {
				// With a time the cell shows a formatted date and time; without one it shows the
				// date alone.
				if(object.getFollowUp() == null)
					return "";

				if(object.getFollowUpTime() != null) {
					return DateTools.dateToPrettyString(createFollowUpDateTime(object));
				}

				return DateTools.dateToString(object.getFollowUp());
			}
		}, columnColorProvider);
		
		// Sorts on the raw creation time while the cell shows a shortened text of it; a missing
		// time shows an empty cell.
		createdColumn = TableViewerColumnFactory.addRawColumn(tv, getGeneralText("_eClub_CREATION_DATE"), TaskListItemDTO.class, new AbstractColumnFormatter<TaskListItemDTO>() {
			@Override
			public Comparable getSortObject(TaskListItemDTO object) {
				return object.getCreationTime();
			}

			@Override
			public String getText(TaskListItemDTO object) {
				if(object.getCreationTime() == null)
					return "";

				return DateTools.dateToPrettyStringShort(DataCache.getCenter().getId(), 14, object.getCreationTime());
			}
		}, columnColorProvider);
		
		lastUpdateColumn = TableViewerColumnFactory.addRawColumn(tv, getGeneralText("_eClub_LAST_UPDATE"), TaskListItemDTO.class, new AbstractColumnFormatter<TaskListItemDTO>() {
			@Override
			public Comparable getSortObject(TaskListItemDTO object) {
				return object.getLastRecordTime();
			}

			@Override
			public String getText(TaskListItemDTO object) {
				if(object.getLastRecordTime() == null)
					return "";

				return DateTools.dateToPrettyStringShort(DataCache.getCenter().getId(), 14, object.getLastRecordTime());
			}
		}, columnColorProvider);

		// The center column is added only when a scope is set and it is not a single center, so
		// rows may come from several centers; the name is looked up from the person's key.
		if(!getModel().scope.isNull() && getModel().scope.get().getScopeType() != ScopeType.CENTER)
			TableViewerColumnFactory.addRawColumn(tv, getGeneralText("_eClub_CENTER"), TaskListItemDTO.class, new AbstractColumnFormatter<TaskListItemDTO>() {
				@Override
				public String getText(TaskListItemDTO object) {
					if(object.getPerson() == null)
						return "";
					return ScopeProvider.getGlobal().getCenter(object.getPerson().getKey()).getName();
				}
			}, columnColorProvider);
	}

	@Override
	protected void initListeners() {
		super.initListeners();

		getModel().selectedItem.addListener(new IFieldListener<TaskListItemDTO>() {
			@Override
			public void valueChanged(TaskListItemDTO oldValue, TaskListItemDTO newValue) {
				// The controller is told about the task only on a real change and not while the
				// free-text filter reports typing.
				if(!Objects.equals(oldValue, newValue) && !freeTextFilter.isTyping())
					getController().setTask(newValue);

				// Copies the task's user choice types into the details model unless selection is
				// frozen; freezeSelection is reset after every change, so one freeze skips only
				// the next copy.
				if(!getModel().freezeSelection.get() && newValue != null && !getModel().taskUserChoiceTypes.isNull())
					getModel().detailsModel.get().userChoiceTypes.set(new ArrayList<>(getModel().taskUserChoiceTypes.get()));
				
				getModel().freezeSelection.set(false);
			}
		});

		getModel().detailsOpen.addListener(new IFieldListener<Boolean>() {
			@Override
			public void valueChanged(Boolean oldValue, Boolean newValue) {
				// A null value counts as closed.
				toggleDetails(Boolean.TRUE.equals(newValue));
			}
		});

		// Runs the relayout on the UI thread with syncExec once the animation ends, then refreshes
		// the table and scrolls the selected row into view; the disposal check covers a view
		// closed while the animation ran.
		animation.addAnimationListener(new AnimationListener() {
			@Override
			public void onFinished() {
				getDisplay().syncExec(new Runnable() {
					@Override
					public void run() {
						if(!cmBottom.isDisposed()) {
							cmBottom.layout(true, true);
							getTcItems().refresh();
							getTcItems().getTableViewer().getTable().showSelection();
						}
					}
				});
			}
		});


		// save current weights for details
		cmBottom.addControlListener(new ControlAdapter() {
			@Override
			public void controlResized(ControlEvent e) {
				if(getModel().detailsOpen.get())
					setOpenWeightsDetail(sashTasks.getWeights());
			}
		});

		addDisposeListener(new DisposeListener() {
			@Override
			public void widgetDisposed(DisposeEvent e) {
				for(Image i : images)
					i.dispose();

				images.clear();
			}
		});

		// The separator entry can't stay selected: choosing it puts back the previous value. The
		// table is rebuilt in either case, since the assignee column depends on this choice.
		getModel().selectedAssignedTo.addListener(new IFieldListener<AssignedToHolder>() {

			@Override
			public void valueChanged(AssignedToHolder oldValue, AssignedToHolder newValue) {
				if(AssignedToHolder.SEPARATOR == newValue) {
					getModel().selectedAssignedTo.set(oldValue);
				}
				recreateTable();
			}
		});
		
		// A null scope is ignored. Otherwise the table is rebuilt, since the center column depends
		// on scope, and the assigned-to list is rebuilt from allStaff once staff has been loaded.
		getModel().scope.addListener(new IFieldListener<Scope>() {
			@Override
			public void valueChanged(Scope oldValue, Scope newValue) {
				if(newValue != null) {
					recreateTable();

					if(getModel().allStaff.get()!=null) {
						getController().createAssignedToList(getModel().allStaff.get());
					}
				}
			}
		});
		
		getModel().selectedTaskType.addListener(new IFieldListener<TaskTypeDTO>() {
			@Override
			public void valueChanged(TaskTypeDTO oldValue, TaskTypeDTO newValue) {
				refreshScopeComponentFilter(newValue);
			}
		});
	}

	/**
	 * Removes any earlier filter first, so at most one is installed. A new one is added only when
	 * the task type lists view roles, and it accepts a scope if the user holds any of those roles
	 * in it; the security resolver is fetched on each check.
	 */
	private void refreshScopeComponentFilter(TaskTypeDTO taskType) {
		if (filter != null){
			scopeComponent.removeViewFilter(filter);
			filter = null;
		}
		
		if (taskType != null && !taskType.getViewRoleNames().isEmpty())
		{
			filter = new ScopeFilter() {
				
				@Override
				public boolean isValid(Scope scope) {
					SecurityResolver	securityResolver = SecurityHandlerManager.getInstance().getSecurityResolver(); 
					for (String role : taskType.getViewRoleNames()) {
						if(securityResolver.hasRoleInScope(role, scope))
							return true;
					}
					return false;
				}
			};
			scopeComponent.addViewFilter(filter);
		}
	}

	/**
	 * Animates between the two weight sets, always starting from the remembered open weights or
	 * the hidden ones rather than the sash's current state.
	 */
	private void toggleDetails(boolean open) {
		if(open)
			animation.animate(getHiddenWeightsDetail(), getOpenWeightsDetail(), ANIMATION_DELAY);
		else
			animation.animate(getOpenWeightsDetail(), getHiddenWeightsDetail(), ANIMATION_DELAY);
	}

	/**
	 * Redraws only the row for this item, found through the hash lookup set in recreateTable.
	 */
	public void updateTable(TaskListItemDTO item) {
		getTcItems().getTableViewer().refresh(item);
	}

	
	/**
	 * Selects the row whose index the controller reports, or clears selection for a negative
	 * index, and gives the table focus in both cases. The top index is set two rows above the
	 * selection so earlier rows stay visible: index 10 puts row 8 at the top.
	 */
	public void selectTaskOnTable() {
		Table table = getTcItems().getTableViewer().getTable();
		int indexSelection = getController().getIndexOfSelectedItem();
		if(indexSelection < 0)
			table.deselectAll();
		else {
			table.select(indexSelection);
			table.setTopIndex(indexSelection-2);
		}
		table.forceFocus();
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		super.bindConditions(binder);

		binder.bindVisibility(condDetailsOpen, new Control[]{cmButtons});
		binder.bindVisibility(condTaskActivityAvailable, new Control[] {taskActivity.getControl(), lbTaskActivity.getControl()});
		// The handler lays out group3 again whenever the date interval controls change visibility,
		// so the group closes the gap they leave.
		binder.bindVisibility(condApplyDateFilter, (com.dorviren.clublead.client.base.cond.monitor.VisibilityLayoutChangeHandler) c -> group3.layout(true,true),
				dateIntervalComposite.getAllControls().toArray(new Control[] {}));
		// Same relayout for group2 when the assigned-to controls are shown or hidden by status.
		binder.bindVisibility(condUnassignedStatus, (com.dorviren.clublead.client.base.cond.monitor.VisibilityLayoutChangeHandler) c -> group2.layout(true,true),
				new Control[] {assignedToLabel.getControl(), assignedTo.getControl()});
	}
	
	@Override
	protected void bindModel(ModelBinder binder) {
		// The table's input is the free-text filter's filtered list, so typing narrows the rows
		// before the assignee viewer filter runs.
		binder.bindInputAndSingleSelection(getTcItems().getTableViewer(), freeTextFilter.getFilteredField(), getModel().selectedItem);
		binder.bindScope(scopeComponent, getModel().scope);
		// Category and activity combos get the same "all" placeholder their label providers check
		// for.
		binder.bindInputAndSingleSelection(categories, getModel().taskCategories, getModel().selectedCategory, DummyValueFactory.getAll());
		binder.bindInputAndSingleSelection(assignedTo, getModel().assignedToList, getModel().selectedAssignedTo);
		binder.bindInputAndSingleSelection(taskActivity, getModel().taskActivities, getModel().selectedActivity, DummyValueFactory.getAll());
		binder.bindDateInterval(dateIntervalComposite, getModel().dateInterval);
		binder.bindSearchSelection(scPerson, getModel().personField);
		binder.bindComboBox(cbDateFilterTypes, TaskDateFilterType.class, getModel().selectedDateFilterType);
	}

	public TableComposite<TaskListItemDTO> getTcItems() {
		return tcItems;
	}
	
	public void setTcItems(TableComposite<TaskListItemDTO> tcItems) {
		this.tcItems = tcItems;
	}

	/**
	 * Sorts the current table by the given column with true as the second argument; after a
	 * rebuild the column must come from the new table.
	 */
	public void addSorting(TableViewerColumn column) {
		this.tcItems.sort(column, true);
	}

	/**
	 * Reads the rows in their current display order, so the result reflects sorting and any rows
	 * the viewer filters have removed.
	 */
	public List<TaskListItemDTO> getSortedList() {
		List<TaskListItemDTO> resultList = new ArrayList<>();
		for (TableItem item : this.tcItems.getTableViewer().getTable().getItems()) {
			resultList.add((TaskListItemDTO) item.getData());
		}
		return resultList;
	}

	public Composite getCmBottom() {
		return cmBottom;
	}
}
