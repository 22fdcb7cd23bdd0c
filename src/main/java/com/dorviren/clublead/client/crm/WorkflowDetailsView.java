/*
 * Builds the SWT editor for one workflow: a group for its name, external id, initial step, default
 * category and task title subjects, then a tab folder of eight tables, then two button rows.
 * create() makes the widgets and initListeners() wires tab changes, workflow changes, the
 * include-inactive switch and image disposal. bindModel() ties widgets to WorkflowDetailsModel
 * fields, and bindConditions() ties enablement, decoration and visibility to the condition fields.
 * The add, edit, delete, activate and inactivate buttons act on whatever
 * getController().getSelectedTabFunctions() returns, so the model's selectedTab, kept in step with
 * the tab folder, decides which table they work on.
 */
package com.dorviren.clublead.client.crm;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.FirstInvalidCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.cond.SimpleCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.MessageProvider;
import com.dorviren.clublead.client.base.cond.monitor.VisibilityLayoutChangeHandler;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.dorviren.clublead.client.base.table.providers.IColumnContentProvider;
import com.dorviren.clublead.client.crm.WorkflowDetailsController.TabSelection;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.core.entities.TaskAction;
import com.dorviren.clublead.server.core.entities.TaskActivity;
import com.dorviren.clublead.server.core.entities.TaskCategory;
import com.dorviren.clublead.server.core.entities.TaskStep;
import com.dorviren.clublead.server.core.entities.TaskStepTransition;
import com.dorviren.clublead.server.core.entities.TaskUserChoice;
import com.dorviren.clublead.server.core.entities.Workflow;
import com.dorviren.clublead.server.prospecting.TaskActionStatus;
import com.dorviren.clublead.server.prospecting.TaskStatus;
import com.dorviren.clublead.server.prospecting.TaskStepStatus;

import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;
import dk.talnotia.eclub.util.swt.fonts.Fonts;
import dk.talnotia.eclub.util.swt.tables.StyleUtil;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ColumnLayoutData;
import org.eclipse.jface.viewers.ColumnPixelData;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.PaletteData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @see WorkflowDetailsModel
 * @see WorkflowDetailsController
 * @see Workflow
 */
public final class WorkflowDetailsView extends BaseView<WorkflowDetailsModel, WorkflowDetailsController> {

    private static final Logger log = LoggerFactory.getLogger(WorkflowDetailsView.class);

    /**
     * Field initializers run only after the BaseView constructor has returned, so getModel() here
     * relies on the model already being available by then. This condition compares the model's
     * viewModeNew with ViewMode.CREATE, and bindConditions uses it to enable the external id text
     * and set its tooltip.
     */
    private final ICondition condCreate = new FieldEqualsCondition(getModel().viewModeNew, "", ViewMode.CREATE);
    /**
     * The cast to AbstractField is needed because FieldNotNullCondition takes that type. Together
     * with the next two conditions, this one gates actionSave and also drives the error decoration
     * on the name text.
     */
    private final ICondition condNameNotEmpty = new FieldNotNullCondition((AbstractField) getModel().workflowName,
            getCustomText("condNameNotEmpty")); //$NON-NLS-1$
    private final ICondition condExternalIdNotEmpty = new FieldNotNullCondition((AbstractField) getModel().workflowExternalId,
            getCustomText("condExternalIdNotEmpty")); //$NON-NLS-1$
    /**
     * Requires an initial task step to be chosen in cvInitialStep, which bindModel binds to
     * getModel().initialStep; while it is null, Save stays disabled.
     */
    private final ICondition condInitialTaskStepSet = new FieldNotNullCondition(getModel().initialStep,
            getCustomText("condInitialTaskStepSet"));

    /**
     * Builds the message text each time it is asked for, not once, so the item name it inserts
     * follows whichever tab is selected at that moment. The four providers below follow the same
     * pattern, each with its own text key.
     */
    private MessageProvider itemSelectedMessageProvider = new MessageProvider() {

        public String getMessage() {
            return getCustomText("condItemSelected", getGeneralText(getController().getSelectedTabFunctions().getCurrentItemName()));
        }
    };

    private MessageProvider itemEditableMessageProvider = new MessageProvider() {

        public String getMessage() {
            return getCustomText("condItemEditable", getGeneralText(getController().getSelectedTabFunctions().getCurrentItemName()));
        }
    };

    private MessageProvider itemActivableMessageProvider = new MessageProvider() {

        public String getMessage() {
            return getCustomText("condItemActivable", getGeneralText(getController().getSelectedTabFunctions().getCurrentItemName()));
        }
    };
    private MessageProvider itemInactivableMessageProvider = new MessageProvider() {

        public String getMessage() {
            return getCustomText("condItemInactivable", getGeneralText(getController().getSelectedTabFunctions().getCurrentItemName()));
        }
    };

    private MessageProvider itemDeletableMessageProvider = new MessageProvider() {

        public String getMessage() {
            return getCustomText("condItemDeletable", getGeneralText(getController().getSelectedTabFunctions().getCurrentItemName()));
        }
    };

    /**
     * Lists two checks, the selected tab first and then the item. The second check asks the
     * controller for the selected tab's functions, so it only comes into play behind a tab being
     * set.
     */
    private final ICondition condItemSelected = new FirstInvalidCondition(new ICondition[] {
            new FieldNotNullCondition(getModel().selectedTab, getCustomText("condNoTabSelected"))

            , new SimpleCondition(itemSelectedMessageProvider, null) {
                // A null current item name from the selected tab's functions counts as no item
                // selected.
                protected boolean isValid() {
                    return getController().getSelectedTabFunctions().getCurrentItemName() != null;
                }
            }
    });

    /**
     * Reuses condItemSelected as its first member, so the editable test from the tab's functions
     * is reached only after both the tab and the item checks.
     */
    private final ICondition condItemEditable = new FirstInvalidCondition(new ICondition[] {
            condItemSelected,
            new SimpleCondition(itemEditableMessageProvider, null) {
                protected boolean isValid() {
                    return getController().getSelectedTabFunctions().isEditable();
                }
            }
    });
    /**
     * Holds when the selected tab is one of these six. It is used only to
     * show the activate and inactivate buttons, so they are hidden on the extended attributes and
     * progress tabs and when no tab is selected.
     */
    private final ICondition condActivableTabSelected = new FieldEqualsCondition(getModel().selectedTab,
            getCustomText("condTabSelected"), 
            	TabSelection.TaskActions,
            	TabSelection.TaskSteps,
            	TabSelection.Transitions,
            	TabSelection.UserChoices,
            	TabSelection.TaskCategories,
            	TabSelection.TaskActivities);
    /**
     * Unlike condItemEditable, this checks only the tab and then isActivable(); the item-selected
     * check is added separately in actionActivate's enablement list.
     */
    private final ICondition condItemActivable = new FirstInvalidCondition(new ICondition[] {
            new FieldNotNullCondition(getModel().selectedTab, getCustomText("condNoTabSelected"))
            , new SimpleCondition(itemActivableMessageProvider, null) {
                protected boolean isValid() {
                    return getController().getSelectedTabFunctions().isActivable();
                }
            }
    });

    /**
     * Mirrors condItemActivable but asks isInactivable(); it feeds actionInactivate and the
     * combined visibility condition below.
     */
    private final ICondition condItemInactivable = new FirstInvalidCondition(new ICondition[] {
            new FieldNotNullCondition(getModel().selectedTab, getCustomText("condNoTabSelected"))
            , new SimpleCondition(itemInactivableMessageProvider, null) {
                protected boolean isValid() {
                    return getController().getSelectedTabFunctions().isInactivable();
                }
            }

    });

    /**
     * Combines the activable and inactivable conditions with an OR, so the activate and inactivate
     * actions are visible while the current item allows either one, even when their own enablement
     * disables one of them.
     */
    private final ICondition condItemActivableInactivable = new OrCondition(new ICondition[] {this.condItemActivable, this.condItemInactivable});

    /**
     * Same shape as the activable condition: tab first, then isDeletable() from the selected tab's
     * functions, with its own message provider for the explanation text.
     */
    private final ICondition condItemDeletable = new FirstInvalidCondition(new ICondition[] {new FieldNotNullCondition(getModel().selectedTab,
                                                                             getCustomText("condNoTabSelected"))
            , new SimpleCondition(itemDeletableMessageProvider, null) {
                protected boolean isValid() {
                    return getController().getSelectedTabFunctions().isDeletable();
                }
            }
    });

    /**
     * Used only as the visibility condition of the include-inactive check button, so the button
     * follows hasFilterSelection() of the selected tab's functions.
     */
    private final ICondition condItemFilter = new FirstInvalidCondition(new ICondition[] {
            new FieldNotNullCondition(getModel().selectedTab, getCustomText("condNoTabSelected")),
            new SimpleCondition("") {
                protected boolean isValid() {
                    return getController().getSelectedTabFunctions().hasFilterSelection();
                }
            }
    });


    /**
     * Saving goes through the controller and is enabled only while name, external id and initial
     * step are all set, in the order listed.
     */
    final ClubLeadAction actionSave = new ClubLeadAction(getGeneralText("_eClub_SAVE")) {

        public void run() {
            getController().save();
        }

        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condNameNotEmpty, condExternalIdNotEmpty, condInitialTaskStepSet);
        }
    };

    /**
     * Cancel declares no enablement conditions here and hands straight to the controller.
     */
    final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {

        public void run() {
            getController().cancel();
        }
    };

    /**
     * Adding declares no enablement conditions here; the controller's selected tab functions
     * decide what kind of item is added.
     */
    private final ClubLeadAction actionAdd = new ClubLeadAction(getGeneralText("_eClub_ADD"), ShockIconsImageDescriptor.ADD_16) {

        public void run() {
            getController().getSelectedTabFunctions().add();
        }
    };

    /**
     * Also fired by a double-click on any of the eight tables, so every table's double-click is
     * routed to edit of the selected tab's functions.
     */
    private final ClubLeadAction actionEdit = new ClubLeadAction(getGeneralText("_eClub_EDIT")) {

        public void run() {
            getController().getSelectedTabFunctions().edit();
        }

        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condItemEditable);
        }
    };

    /**
     * Enablement lists condItemSelected and condItemActivable; visibility comes from the OR
     * condition, and bindConditions further ties the button's visibility to the tab being one of
     * the activable tabs.
     */
    private final ClubLeadAction actionActivate = new ClubLeadAction(getGeneralText("_eClub_ACTIVATE"),
                                                                 ShockIconsImageDescriptor.LOCK_CLOSED_16) {

        public void run() {
            getController().getSelectedTabFunctions().activate();
        }

        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condItemSelected, condItemActivable);
        }

        // The raw List return type matches the overridden signature; the list holds a single
        // condition.
        public List getVisibilityConditions() {
            return Arrays.asList(condItemActivableInactivable);
        }
    };

    private final ClubLeadAction actionInactivate = new ClubLeadAction(getGeneralText("_eClub_INACTIVATE"),
                                                                   ShockIconsImageDescriptor.LOCK_OPEN_16) {

        public void run() {
            getController().getSelectedTabFunctions().inactivate();
        }

        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condItemSelected, condItemInactivable);
        }

        public List getVisibilityConditions() {
            return Arrays.asList(condItemActivableInactivable);
        }
    };

    /**
     * Enabled only when an item is selected and the selected tab's functions report it deletable.
     */
    private final ClubLeadAction actionDelete = new ClubLeadAction(getGeneralText("_eClub_DELETE"),
                                                               ShockIconsImageDescriptor.TRASH_CAN_16) {

        public void run() {
            getController().getSelectedTabFunctions().delete();
        }

        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condItemSelected, condItemDeletable);
        }
    };

    /**
     * The check button's state reaches the model through bindCheck in bindModel, and the
     * includeInactive listener in initListeners reloads items, so run has nothing to do.
     */
    private final ClubLeadAction actionFilter = new ClubLeadAction(getGeneralText("_eClub_INCLUDE_INACTIVATE")) {

        public void run() {
            // NOOP
        }

        public List getVisibilityConditions() {
            return Arrays.asList(condItemFilter);
        }
	};

	/**
	 * Lets the user edit the task title subjects as text, one subject per line, then stores the
	 * cleaned list in the model and refreshes the read-only overview text from it.
	 */
	private final ClubLeadAction actionEditTaskTitleSubjects = new ClubLeadAction(getGeneralText("_eClub_EDIT")) {
		public void run() {
			// Each subject is followed by a newline, so the list ["Call", "Visit"] opens in the
			// dialog as "Call\nVisit\n".
			StringBuffer sb = new StringBuffer();
			for (String subValue : getModel().taskTitleSubjects.get()) {
				sb.append(subValue + "\n");
			}

			// The dialog opens with the current subjects as its initial text; its returned text is
			// split back into a list below.
			String newSubjects = SimpleDialogFactory.getTextEntryDialog(getShell(), "Edit subjects", "Edit title subjects", false, true, 500, sb.toString());
			// The model field is set before the overview is computed, because the next line
			// formats the stored list, not the raw text.
			getModel().taskTitleSubjects.set(getValue(newSubjects));

			// The overview comes from the workflow's title subjects property type, so the
			// read-only text shows the same formatting that type produces.
			String taskTitleOverview = Workflow.taskTitleSubjectsPropertyType.format(getModel().taskTitleSubjects.get()).getTextValue();
			getModel().taskTitleSubjectOverview.set(taskTitleOverview);
		}

		// Splits the text into lines and drops every line that is empty or only whitespace; lines
		// that do have text keep their spaces. Example: "a\r\nb\n\n  \nc" becomes ["a", "b", "c"].
		public List<String> getValue(String newSubjects) {
			List<String> splitList = getLines(newSubjects);

			Iterator<String> ite = splitList.iterator();
			while (ite.hasNext()) {
				String split = ite.next();
				// Removing through the iterator avoids ConcurrentModificationException while
				// filtering the list in place.
				if (split.trim().length() == 0) {
					ite.remove();
				}
			}

			return splitList;
		}

		// The lines are copied into a new ArrayList because the list from Arrays.asList is
		// fixed-size and would reject the iterator removals in getValue.
		private List<String> getLines(String newSubjects) {
			// Stripping carriage returns makes Windows line endings split like plain newlines, so
			// "a\r\nb" yields "a" and "b" rather than "a\r" and "b".
			newSubjects = newSubjects.replaceAll("\r", "");
			// String.split drops trailing empty strings, so a final newline adds no empty entry;
			// empty strings in the middle remain and are removed by getValue.
			String[] splits = newSubjects.split("\n");
			List<String> splitList = new ArrayList<String>();
			splitList.addAll(Arrays.asList(splits));
			return splitList;
		}
	};

	private ClubLeadText txName;
    private ClubLeadText txExternalId;
    private ComboViewer cvInitialStep;
    private ComboViewer cvDefaultCategory;
    private CTabFolder ctfWorkflow;

    private ClubLeadButton btIncludeInactive;
    private ButtonComposite bcFunctions;

    private TableComposite tcTaskSteps;
    private TableComposite tcTaskActions;
    private TableComposite tcTaskTransitions;
    private TableComposite tcUserChoices;
    private TableComposite tcTaskCategories;
    private TableComposite tcTaskActivities;
    private TableComposite tcTaskExtendedAttributes;
    private TableComposite tcTaskProgress;

    private ClubLeadButton btActivate;
    private ClubLeadButton btInactivate;

    private ClubLeadText txTaskTitleSubjectsOverview;

    /**
     * Maps each TabSelection to its tab item in both directions of use: create() looks up the item
     * to select from the model, and the folder's selection listener finds the enum for a clicked
     * item.
     */
    private final EnumMap<TabSelection, CTabItem> mapWidgetSelection = new EnumMap<TabSelection, CTabItem>(TabSelection.class);

    public WorkflowDetailsView(Composite parent, WorkflowDetailsController controller) {
        super(parent, controller);
    }

    /**
     * Widgets are built top to bottom: basic group, tab folder, per-item button row, then the Save
     * and Cancel row. The tables must exist before bindModel runs, since it reads them without
     * null checks.
     */
    protected void create() {
        setLayout(GridLayoutFactory.fillDefaults().create());

        // Basic group
        Group gpBasic = new Group(this, SWT.NONE);
        // With four columns, each row holds two label and field pairs: name and external id first,
        // then initial step and default category, then the subjects composite spanning two
        // columns.
        gpBasic.setLayout(GridLayoutFactory.fillDefaults().numColumns(4).margins(5, 10).create());
        gpBasic.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
        gpBasic.setText(getCustomText("groupBasic")); //$NON-NLS-1$

        // Workflow name
        new ClubLeadLabel(gpBasic, getCustomText("lbName")); //$NON-NLS-1$
        txName = new ClubLeadText(gpBasic, 40);
        txName.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

        // external Id
        new ClubLeadLabel(gpBasic, getCustomText("lbExtenalId")); //$NON-NLS-1$
        txExternalId = new ClubLeadText(gpBasic, 40);
        txExternalId.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

        // initial step
        new ClubLeadLabel(gpBasic, getCustomText("lbInitialStep")); //$NON-NLS-1$
        // The combo's items and selection are set in bindModel from taskSteps and initialStep.
        cvInitialStep = ComponentFactory.getCombo(gpBasic);
        cvInitialStep.getControl().setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
        // The label provider casts each element to TaskStep, so the combo's input must hold only
        // TaskStep objects.
        cvInitialStep.setLabelProvider(new LabelProvider() {
        
            @Override
            public String getText(Object element) {
                TaskStep initialStep = (TaskStep) element;
                return initialStep.getName();
            }
        });

        // default category
        new ClubLeadLabel(gpBasic, getCustomText("lbDefaultCategory")); //$NON-NLS-1$
        cvDefaultCategory = ComponentFactory.getCombo(gpBasic);
        cvDefaultCategory.getControl().setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
        // Likewise casts to TaskCategory; bindModel feeds this combo from activeTaskCategories.
        cvDefaultCategory.setLabelProvider(new LabelProvider() {
        
            @Override
            public String getText(Object element) {
                TaskCategory initialCategory = (TaskCategory) element;
                return initialCategory.getName();
            }
        });

        // --- TASK Title subject section
        
        Composite cmTaskTitleSubjects = new Composite(gpBasic, SWT.NONE);
        // Three columns hold the label, the read-only overview text and the edit button in one
        // row.
        Layouts.applyGridLayout(cmTaskTitleSubjects).numColumns(3).makeColumnsEqualWidth(false).fillDefaults();
        Layouts.applyGridData(cmTaskTitleSubjects).horizontalSpan(2).fill();
        
        new ClubLeadLabel(cmTaskTitleSubjects, getCustomText("lbTaskTitleSubjects")); //$NON-NLS-1$
        txTaskTitleSubjectsOverview = new ClubLeadText(cmTaskTitleSubjects, 100);
        // Not editable because the subjects change only through actionEditTaskTitleSubjects, which
        // rewrites the overview after each edit.
        txTaskTitleSubjectsOverview.setEditable(false);
        Layouts.applyGridData(txTaskTitleSubjectsOverview).grab(true, false).fill();
        
        
        new ClubLeadButton(cmTaskTitleSubjects, actionEditTaskTitleSubjects);



        // Tabfolder group
        ctfWorkflow = new CTabFolder(this, SWT.BORDER | SWT.FLAT);
        // The folder grabs space in both directions, so it takes whatever height the basic group
        // and button rows leave.
        ctfWorkflow.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
        StyleUtil.applyDorvirenStyleToCTabFolder(ctfWorkflow);

        Composite cmTaskSteps;
        CTabItem cti;

        cmTaskSteps = new Composite(ctfWorkflow, SWT.NONE);
        cmTaskSteps.setLayout(GridLayoutFactory.fillDefaults().create());

        // Task steps is the first tab created, so it sits at index 0; the workflow listener relies
        // on that when it pairs setSelection(0) with TabSelection.TaskSteps.
        cti = new CTabItem(ctfWorkflow, SWT.NONE);
        cti.setFont(Fonts.bodyText());
        cti.setText(getGeneralText("_eClub_TASK_STEPS"));
        cti.setControl(cmTaskSteps);
        mapWidgetSelection.put(TabSelection.TaskSteps, cti);

        Composite cmTaskActions = new Composite(ctfWorkflow, SWT.NONE);
        cmTaskActions.setLayout(GridLayoutFactory.fillDefaults().create());

        cti = new CTabItem(ctfWorkflow, SWT.NONE);
        cti.setFont(Fonts.bodyText());
        cti.setText(getGeneralText("_eClub_TASK_ACTIONS"));
        cti.setControl(cmTaskActions);
        mapWidgetSelection.put(TabSelection.TaskActions, cti);

        Composite cmTransitions = new Composite(ctfWorkflow, SWT.NONE);
        cmTransitions.setLayout(GridLayoutFactory.fillDefaults().create());

        cti = new CTabItem(ctfWorkflow, SWT.NONE);
        cti.setFont(Fonts.bodyText());
        cti.setText(getGeneralText("_eClub_TRANSITIONS"));
        cti.setControl(cmTransitions);
        mapWidgetSelection.put(TabSelection.Transitions, cti);

        Composite cmUserChoices = new Composite(ctfWorkflow, SWT.NONE);
        cmUserChoices.setLayout(GridLayoutFactory.fillDefaults().create());

        cti = new CTabItem(ctfWorkflow, SWT.NONE);
        cti.setFont(Fonts.bodyText());
        cti.setText(getGeneralText("_eClub_USER_CHOICES"));
        cti.setControl(cmUserChoices);
        mapWidgetSelection.put(TabSelection.UserChoices, cti);

        Composite cmTaskCategories = new Composite(ctfWorkflow, SWT.NONE);
        cmTaskCategories.setLayout(GridLayoutFactory.fillDefaults().create());

        cti = new CTabItem(ctfWorkflow, SWT.NONE);
        cti.setFont(Fonts.bodyText());
        cti.setText(getGeneralText("_eClub_TASK_CATEGORIES"));
        cti.setControl(cmTaskCategories);
        mapWidgetSelection.put(TabSelection.TaskCategories, cti);

        Composite cmTaskActivities = new Composite(ctfWorkflow, SWT.NONE);
        cmTaskActivities.setLayout(GridLayoutFactory.fillDefaults().create());

        cti = new CTabItem(ctfWorkflow, SWT.NONE);
        cti.setFont(Fonts.bodyText());
        cti.setText(getGeneralText("_eClub_TASK_ACTIVITIES"));
        cti.setControl(cmTaskActivities);
        mapWidgetSelection.put(TabSelection.TaskActivities, cti);

        Composite cmTaskExtendedAttributes = new Composite(ctfWorkflow, SWT.NONE);
        cmTaskExtendedAttributes.setLayout(GridLayoutFactory.fillDefaults().create());

        cti = new CTabItem(ctfWorkflow, SWT.NONE);
        cti.setFont(Fonts.bodyText());
        cti.setText(getGeneralText("_eClub_TASK_EXTENDED_ATTRIBUTES"));
        cti.setControl(cmTaskExtendedAttributes);
        mapWidgetSelection.put(TabSelection.TaskExtendedAttributes, cti);

        Composite cmTaskProgress = new Composite(ctfWorkflow, SWT.NONE);
        cmTaskProgress.setLayout(GridLayoutFactory.fillDefaults().create());

        cti = new CTabItem(ctfWorkflow, SWT.NONE);
        cti.setFont(Fonts.bodyText());
        cti.setText(getGeneralText("_eClub_TASK_PROGRESS"));
        cti.setControl(cmTaskProgress);
        mapWidgetSelection.put(TabSelection.TaskProgress, cti);

        // All tab items are created before any table is filled, so tab order is set by the block
        // above and not by the fill calls.
        fillTaskStepComposite(cmTaskSteps);
        fillTaskActionComposite(cmTaskActions);
        fillTransitions(cmTransitions);
        fillUserChoices(cmUserChoices);
        fillTaskCategories(cmTaskCategories);
        fillTaskActivities(cmTaskActivities);
        fillTaskExtendedAttributes(cmTaskExtendedAttributes);
        fillTaskProgress(cmTaskProgress);

        // EnumMap.get returns null for a null key, so a model with no selected tab leaves the
        // folder's default selection unchanged.
        CTabItem selectedItem = mapWidgetSelection.get(getModel().selectedTab.get());
        if (selectedItem != null) {
            ctfWorkflow.setSelection(mapWidgetSelection.get(getModel().selectedTab.get()));
        }

        // BUTTONS
        bcFunctions = new ButtonComposite(this);
        // The per-item actions sit on the left with the include-inactive check; activate and
        // inactivate are kept on the right so bindConditions can hide them as a pair.
        bcFunctions.addLeft(actionAdd);
        bcFunctions.addLeft(actionEdit);
        bcFunctions.addLeft(actionDelete);
        // The returned button is kept so bindModel can bind its check state to includeInactive.
        btIncludeInactive = bcFunctions.addLeft(actionFilter, SWT.CHECK);
        btActivate = bcFunctions.addRight(actionActivate);
        btInactivate = bcFunctions.addRight(actionInactivate);

        // BUTTONS
        ButtonComposite bc = new ButtonComposite(this);
        // Cancel is added to the right before Save; both are created with SWT.NO_FOCUS.
        bc.addRight(actionCancel, SWT.NO_FOCUS);
        bc.addRight(actionSave, SWT.NO_FOCUS);

    }

    @Override
    protected void initListeners() {
        // Maps the clicked tab item back to its TabSelection and writes it to the model, which is
        // what getSelectedTabFunctions and the conditions depend on. An item not in the map leaves
        // selectedTab unchanged.
        ctfWorkflow.addSelectionListener(new SelectionAdapter() {
        
            @Override
            public void widgetSelected(SelectionEvent event) {
                for (TabSelection keyTab : mapWidgetSelection.keySet()) {
                    CTabItem item = mapWidgetSelection.get(keyTab);
                    // Iterates in enum declaration order and stops at the first match; each item
                    // appears once in the map.
                    if (event.item.equals(item)) {
                        getModel().selectedTab.set(keyTab);
                        break;
                    }
                }
            }
        });
        
        // Whenever a different workflow is loaded into the model, the view goes back to the task
        // steps tab.
        getModel().workflow.addListener(new IFieldListener<Workflow>() {
            @Override
            public void valueChanged(Workflow oldValue, Workflow newValue) {
                // This changes the widget and keeps the model's selectedTab in step with it.
                ctfWorkflow.setSelection(0);
                // Setting the folder programmatically may not fire the selection listener above,
                // so the model value is written here as well.
                getModel().selectedTab.set(TabSelection.TaskSteps);
            }
        });
        
        // Releases every swatch image created by the category column when the view is disposed and
        // empties the list.
        addDisposeListener(new DisposeListener() {
            @Override
            public void widgetDisposed(DisposeEvent e) {
                for (Image image : images) {
                    image.dispose();
                }                
                images.clear();
            }
        });
        
        // Changing the include-inactive flag reloads only the currently selected tab's items,
        // through the controller.
        getModel().includeInactive.addListener(new IFieldListener<Boolean>() {
            public void valueChanged(Boolean oldValue, Boolean newValue) {
                getController().getSelectedTabFunctions().loadItems();
                
            }
        });
    }

    /**
     * Task actions
     */
    private void fillTaskActionComposite(Composite comp) {
        // Table with name, external id, translated status and an automatic check column of fixed
        // width.
        tcTaskActions = new TableComposite(comp, SWT.FULL_SELECTION);
        tcTaskActions.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

        TableViewerColumnFactory.addFieldColumn(tcTaskActions.getTableViewer(), getGeneralText("_eClub_NAME"), "name");
        TableViewerColumnFactory.addFieldColumn(tcTaskActions.getTableViewer(), getGeneralText("_eClub_EXTERNAL_ID"), "externalId");
        TableViewerColumnFactory.addFieldColumn(tcTaskActions.getTableViewer(), getGeneralText("_eClub_STATUS"), "status",
                                                new AbstractColumnFormatter<TaskActionStatus>() {

                                                    public String getText(TaskActionStatus object) {
                                                        // The status enum value is translated through
                                                        // getGeneralText for display.
                                                        return getGeneralText(object);
                                                    }
                                                });

        TableViewerColumnFactory.addCheckFieldColumn(tcTaskActions.getTableViewer(), getGeneralText("_eClub_AUTOMATIC"),
                                                     "automatic").getColumn().setWidth(90);

        // Double-click is wired to actionEdit, so it is subject to the same enablement as the Edit
        // button.
        tcTaskActions.addDoubleClickListener(new ActionDoubleClickAdapter(actionEdit));

    }

    private void fillTaskStepComposite(Composite comp) {
        // Columns show name, external id and the translated TaskStepStatus.
        tcTaskSteps = new TableComposite(comp, SWT.FULL_SELECTION);
        tcTaskSteps.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

        TableViewerColumnFactory.addFieldColumn(tcTaskSteps.getTableViewer(), getGeneralText("_eClub_NAME"), "name");
        TableViewerColumnFactory.addFieldColumn(tcTaskSteps.getTableViewer(), getGeneralText("_eClub_EXTERNAL_ID"), "externalId");
        TableViewerColumnFactory.addFieldColumn(tcTaskSteps.getTableViewer(), getGeneralText("_eClub_STATUS"), "status",
                                                new AbstractColumnFormatter<TaskStepStatus>() {

                                                    public String getText(TaskStepStatus object) {
                                                        return getGeneralText(object);
                                                    }
                                                });

        tcTaskSteps.addDoubleClickListener(new ActionDoubleClickAdapter(actionEdit));
    }

    private void fillTransitions(Composite comp) {
        // Each related entity column shows only the entity's name; the follow-up interval is shown
        // with TimeSpan.toString().
        tcTaskTransitions = new TableComposite(comp, SWT.FULL_SELECTION);
        tcTaskTransitions.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

        TableViewerColumnFactory.addFieldColumn(tcTaskTransitions.getTableViewer(), getGeneralText("_eClub_TASK_STEP"), "taskStep",
                                                new AbstractColumnFormatter<TaskStep>() {

                                                public String getText(TaskStep object) {
                                                    return object.getName();
                                                }                                                
                                            });
    TableViewerColumnFactory.addFieldColumn(tcTaskTransitions.getTableViewer(), getGeneralText("_eClub_TASK_ACTION"), "taskAction",
                                                new AbstractColumnFormatter<TaskAction>() {
                                                public String getText(TaskAction object) {
                                                    return object.getName();
                                                }
                                            });
        TableViewerColumnFactory.addFieldColumn(tcTaskTransitions.getTableViewer(), getGeneralText("_eClub_USER_CHOICE"), "userChoice",
                                                new AbstractColumnFormatter<TaskUserChoice>() {
                                                    public String getText(TaskUserChoice object) {
                                                        return object.getName();
                                                    }
                                                });
        TableViewerColumnFactory.addFieldColumn(tcTaskTransitions.getTableViewer(), getGeneralText("_eClub_NEXT_TASK_STEP"), "nextStep",
                                                new AbstractColumnFormatter<TaskStep>() {

                                                public String getText(TaskStep object) {
                                                    return object.getName();
                                                }
                                            });
        TableViewerColumnFactory.addFieldColumn(tcTaskTransitions.getTableViewer(), getGeneralText("_eClub_TASK_STATUS"), "newTaskStatus",
                                                new AbstractColumnFormatter<TaskStatus>() {
                                                    public String getText(TaskStatus object) {
                                                        // Unlike the step and action status columns, this
                                                        // one translates through the status's resource key
                                                        // name.
                                                        return getGeneralText(object.getResourceKeyName());
                                                    }
                                                });
        TableViewerColumnFactory.addFieldColumn(tcTaskTransitions.getTableViewer(), getGeneralText("_eClub_CATEGORY"), 
                                                "assignCategory", new AbstractColumnFormatter<TaskCategory>() {

                                                public String getText(TaskCategory category) {
                                                    return category.getName();
                                                }
                                            });
        TableViewerColumnFactory.addFieldColumn(tcTaskTransitions.getTableViewer(), getGeneralText("_eClub_FOLLOW_UP_INTERVAL"),
                                                "followUpInterval", new AbstractColumnFormatter<TimeSpan>() {

                                                public String getText(TimeSpan followUpInterval) {
                                                    return followUpInterval.toString();
                                                }
                                            });

        tcTaskTransitions.addDoubleClickListener(new ActionDoubleClickAdapter(actionEdit));
    }

    private void fillUserChoices(Composite cmUserChoices) {
        // These columns are added without formatters, so their values are shown without the
        // translation the other status columns use.
        tcUserChoices = new TableComposite(cmUserChoices, SWT.FULL_SELECTION);
        tcUserChoices.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

        TableViewerColumnFactory.addFieldColumn(tcUserChoices.getTableViewer(), getGeneralText("_eClub_NAME"), "name");
        TableViewerColumnFactory.addFieldColumn(tcUserChoices.getTableViewer(), getGeneralText("_eClub_STATUS"), "status");
        TableViewerColumnFactory.addFieldColumn(tcUserChoices.getTableViewer(), getGeneralText("_eClub_REQUIRES_TEXT"), "requiresText");
        TableViewerColumnFactory.addFieldColumn(tcUserChoices.getTableViewer(), getGeneralText("_eClub_DESCRIPTION"), "description");

        tcUserChoices.addDoubleClickListener(new ActionDoubleClickAdapter(actionEdit));
    }

    private void fillTaskCategories(Composite cmTaskCategories) {
        // The first column, with an empty header, shows a colour swatch for each category,
        // followed by name, external id and status.
        tcTaskCategories = new TableComposite(cmTaskCategories, SWT.FULL_SELECTION);
        tcTaskCategories.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

        // The content provider returns the category itself, so the formatter receives the whole
        // TaskCategory and can read its colour.
        TableViewerColumnFactory.addColumn(tcTaskCategories.getTableViewer(), "", new IColumnContentProvider<TaskCategory, TaskCategory>() {

            public Class<? extends TaskCategory> getType(TaskCategory element) {
                return TaskCategory.class;
            }

            public TaskCategory getContent(TaskCategory element) {
                return element;
            }
        }, new AbstractColumnFormatter<TaskCategory>() {

            public ColumnLayoutData getLayoutData() {
                // Fixed pixel width for the swatch column.
                return new ColumnPixelData(20);
            }

            @Override
            public Image getImage(TaskCategory taskCategory) {
                // An 8 by 16 image at 32-bit depth whose palette masks take red, green and blue
                // from bits 16 to 23, 8 to 15 and 0 to 7.
                ImageData imageData = new ImageData(8, 16, 32, new PaletteData(0xFF0000, 0x00FF00, 0x0000FF));
                if (taskCategory.getColor() != null) {
                    // The colour string is parsed as hexadecimal, so "FF8800" becomes 0xFF8800,
                    // giving red FF, green 88 and blue 00 under the masks above. A string that is
                    // not valid hex makes parseInt throw NumberFormatException.
                    int colour = Integer.parseInt(taskCategory.getColor(), 16);
                    for (int x = 0; x < imageData.width; x++) {
                        for (int y = 0; y < imageData.height; y++) {
                            imageData.setPixel(x, y, colour);
                        }
                    }
                    
                    // A new image is made each time the column asks for one and is kept in images
                    // until the view's dispose listener frees it.
                    Image image = new Image(Display.getDefault(), imageData);
                    images.add(image);
                    return image; 

                }  
        
                // Categories without a colour show no swatch.
                return null;            
            }
        });
        
        TableViewerColumnFactory.addFieldColumn(tcTaskCategories.getTableViewer(), getGeneralText("_eClub_NAME"), "name");
        TableViewerColumnFactory.addFieldColumn(tcTaskCategories.getTableViewer(), getGeneralText("_eClub_EXTERNAL_ID"), "externalId");

        TableViewerColumnFactory.addFieldColumn(tcTaskCategories.getTableViewer(), getGeneralText("_eClub_STATUS"), "status");

        tcTaskCategories.addDoubleClickListener(new ActionDoubleClickAdapter(actionEdit));
    }  

    /**
     * Holds every swatch image created by the category column; the dispose listener in
     * initListeners disposes each one and empties the list.
     */
    private List<Image> images = new ArrayList<Image>();  


    private void fillTaskActivities(Composite cmTaskActivities) {
        // Shows only name and status for each activity.
        tcTaskActivities = new TableComposite(cmTaskActivities, SWT.FULL_SELECTION);
        tcTaskActivities.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

        TableViewerColumnFactory.addFieldColumn(tcTaskActivities.getTableViewer(), getGeneralText("_eClub_NAME"), "name");

        TableViewerColumnFactory.addFieldColumn(tcTaskActivities.getTableViewer(), getGeneralText("_eClub_STATUS"), "status");

        tcTaskActivities.addDoubleClickListener(new ActionDoubleClickAdapter(actionEdit));
    }

    private void fillTaskExtendedAttributes(Composite cmTaskExtendedAttributes) {
        // A single name column; double-click still routes to actionEdit.
        tcTaskExtendedAttributes = new TableComposite(cmTaskExtendedAttributes, SWT.FULL_SELECTION);
        tcTaskExtendedAttributes.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

        TableViewerColumnFactory.addFieldColumn(tcTaskExtendedAttributes.getTableViewer(), getGeneralText("_eClub_NAME"), "name");

        tcTaskExtendedAttributes.addDoubleClickListener(new ActionDoubleClickAdapter(actionEdit));
    }

    private void fillTaskProgress(Composite cmTaskProgress) {
        // Shows name, external id and rank for each progress entry.
        tcTaskProgress = new TableComposite(cmTaskProgress, SWT.FULL_SELECTION);
        tcTaskProgress.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

        TableViewerColumnFactory.addFieldColumn(tcTaskProgress.getTableViewer(), getGeneralText("_eClub_NAME"), "name");
        TableViewerColumnFactory.addFieldColumn(tcTaskProgress.getTableViewer(), getGeneralText("_eClub_EXTERNAL_ID"), "externalId");
        TableViewerColumnFactory.addFieldColumn(tcTaskProgress.getTableViewer(), getGeneralText("_eClub_RANK"), "rank");

        tcTaskProgress.addDoubleClickListener(new ActionDoubleClickAdapter(actionEdit));
    }

    public void updateTaskSteps(TaskStep step) {
        // refresh(element) redraws only that element's row, so a caller that changed one step
        // updates the table without reloading its input.
        tcTaskSteps.getTableViewer().refresh(step);
    }

    public void updateTaskActions(TaskAction action) {
        tcTaskActions.getTableViewer().refresh(action);
    }

    public void updateTaskCategories(TaskCategory category) {
        tcTaskCategories.getTableViewer().refresh(category);
    }

    public void updateTaskTransition(TaskStepTransition transitionMapping) {
        tcTaskTransitions.getTableViewer().refresh(transitionMapping);
    }

    public void updateTaskActivities(TaskActivity activity) {
        tcTaskActivities.getTableViewer().refresh(activity);
    }

    public void updateTaskProgress() {
        // Unlike the per-element methods, this one refreshes the whole progress table.
        tcTaskProgress.getTableViewer().refresh();
    }

    public void updateUserChoice(TaskUserChoice userChoice) {
        tcUserChoices.getTableViewer().refresh(userChoice);
    }

    public void updateTaskExtendedAttributes() {
        // Also refreshes the whole table, not a single row.
        tcTaskExtendedAttributes.getTableViewer().refresh();
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        // The external id text is enabled only when condCreate holds, that is, in create mode.
        binder.bindEnablementAndTooltip(txExternalId.getControl(), condCreate);
        binder.bindDecoration(txName, condNameNotEmpty);
        binder.bindDecoration(txExternalId, condExternalIdNotEmpty);

        // Guards against the buttons not having been created; the visibility binding needs both
        // controls.
        if (btActivate != null && btInactivate != null) {
            // Both buttons show only on the six tabs named in condActivableTabSelected; when their
            // visibility changes, the function row is laid out again so the remaining buttons
            // close the gap.
            binder.bindVisibility(condActivableTabSelected, new VisibilityLayoutChangeHandler() {

                public void layoutChanged(Control control) {
                    bcFunctions.layout(true, true);
                }
            }, btActivate.getControl(), btInactivate.getControl());
        }
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        // Binds each widget to its model field: the check to includeInactive, the texts to name
        // and external id, and each combo and table to an input list plus a single-selection
        // field.
        binder.bindCheck(btIncludeInactive, getModel().includeInactive);
        binder.bindText(txName, getModel().workflowName);
        binder.bindText(txExternalId, getModel().workflowExternalId);
        // The initial step combo takes all of taskSteps as its input, while the default category
        // combo below takes only activeTaskCategories.
        binder.bindInputAndSingleSelection(cvInitialStep, getModel().taskSteps, getModel().initialStep);
        // Each table's input is its model list and its single selection writes to the matching
        // selected field, which the selected tab's functions can then read.
        binder.bindInputAndSingleSelection(tcTaskSteps.getTableViewer(), getModel().stepsOnTable, getModel().selectedTaskStep);
        binder.bindInputAndSingleSelection(tcTaskActions.getTableViewer(), getModel().actionsOnTable, getModel().selectedTaskAction);
        binder.bindInputAndSingleSelection(tcTaskTransitions.getTableViewer(), getModel().transitions, getModel().selectedTransition);
        binder.bindInputAndSingleSelection(tcUserChoices.getTableViewer(), getModel().userChoicesOnTable, getModel().selectedUserChoice);
        binder.bindInputAndSingleSelection(cvDefaultCategory, getModel().activeTaskCategories, getModel().defaultCategory);
        binder.bindInputAndSingleSelection(tcTaskCategories.getTableViewer(), getModel().categoriesOnTable, getModel().selectedTaskCategory);
        binder.bindInputAndSingleSelection(tcTaskActivities.getTableViewer(), getModel().activitiesOnTable, getModel().selectedTaskActivity);
        binder.bindInputAndSingleSelection(tcTaskExtendedAttributes.getTableViewer(), getModel().taskExtendedAtrributes, getModel().selectedTaskExtendedAtrribute);
        binder.bindInputAndSingleSelection(tcTaskProgress.getTableViewer(), getModel().taskProgress, getModel().selectedTaskProgress);
        // The overview text is bound like the other texts; actionEditTaskTitleSubjects updates
        // taskTitleSubjectOverview, and the binding carries that value to the read-only text.
        binder.bindText(txTaskTitleSubjectsOverview, getModel().taskTitleSubjectOverview);
    }


    public IHelpContext getHelpContext() {
        // Points help for this view at the configure-workflow help page.
        return ClubLeadHelpPage.CONFIGURE_WORKFLOW;
    }
}
