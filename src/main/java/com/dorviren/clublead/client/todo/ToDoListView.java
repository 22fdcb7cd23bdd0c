package com.dorviren.clublead.client.todo;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.group.DorvirenGroup;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.GlobalScopeProvider;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.dorviren.clublead.client.base.table.providers.BaseColumnColorProvider;
import com.dorviren.clublead.server.person.todo.ToDoListDTO;
import com.dorviren.clublead.server.person.todo.TodoRules;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.ClubLeadExpandComponent;
import dk.talnotia.eclub.base.IClubExpandItem;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.ScopeTypeScopeFilter;
import dk.talnotia.eclub.base.scope.SecurityScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.person.ToDoCommentDTO;
import dk.talnotia.eclub.person.ToDoDTO;
import dk.talnotia.eclub.person.ToDoGroupDTO;
import dk.talnotia.eclub.person.ToDoState;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.tables.TableImageUtil;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.IReturnListener;
import dk.talnotia.eclub.util.swt.widget.ImageButtonType;
import dk.talnotia.eclub.util.swt.widget.PrimaryKeyText;
import dk.talnotia.eclub.util.swt.widget.ReturnListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.ControlListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ToDoListView extends BaseView<ToDoListModel, ToDoListController> {

    private static final Logger log = LoggerFactory.getLogger(ToDoListView.class);

    // comp: View
    private ComboViewer cvViewType;

    // comp: latest comment
    private ClubLeadExpandComponent ebComments;

    // comp: view filters
    private SearchComponent<PersonDTO> scAssignedTo;
    /**
     * The regarding filter has the same layout cell handling as the assigned-to filter;
     * initListeners copies scAssignedTo's location and size onto it.
     */
    private SearchComponent<PersonDTO> scRegarding;
    /**
     * Only CENTER scopes the user may view to-dos in can be picked here; it is shown only for the
     * IN_CENTER view type.
     */
    private ScopeComponent scopeComponent;

    /**
     * Bound to model showCompleted, and disabled together with the other filters while a to-do key
     * is entered.
     */
    private ClubLeadButton chShowCompleted;

    // labels for the view filters
    private ClubLeadLabel lbAssignedTo;
    private ClubLeadLabel lbRegarding;
    private ClubLeadLabel lbScope;

    private TableComposite<ToDoListDTO> tcTodos;

    // comp: Multi edit
    private ClubLeadText txComment;

    /**
     * Target person for a bulk reassign, bound to model reassignedTo; actionReassign stays
     * disabled until it is set.
     */
    private SearchComponent<PersonDTO> scReassignTo;
    private ComboViewer cvGroup;

    private PrimaryKeyText txTodoKey;

    /* start: conditions */
    // ChooseView conditions
    private final ICondition condAssignedToViewSelected = new FieldEqualsCondition<ToDoViewType>(getModel().selectedViewType, "", ToDoViewType.ASSIGNED_TO);
    private final ICondition condRegardingViewSelected = new FieldEqualsCondition<ToDoViewType>(getModel().selectedViewType, "", ToDoViewType.REGARDING);
    private final ICondition condScopeViewSelected = new FieldEqualsCondition<ToDoViewType>(getModel().selectedViewType, "", ToDoViewType.IN_CENTER);

    /**
     * Requires an assigned-to person, with condAssignedToViewSelected as the gate, so the
     * requirement belongs to the ASSIGNED_TO view; bound as a decoration on scAssignedTo.
     */
    private final ICondition condAssignedToSelected = new GateCondition(condAssignedToViewSelected,
            new FieldNotNullCondition<PersonDTO>(getModel().assignedTo, getCustomText("condNoAssignedToSelected")));
    private final ICondition condScopeSelected = new GateCondition(condScopeViewSelected,
            new FieldNotNullCondition((AbstractField) getModel().scope, getCustomText("condNoScopeSelected")));

    /**
     * Security check for EXTRACT_AND_APPLY_REPORTS; it is the only enablement condition of both
     * extract actions.
     */
    private final ICondition condExtractSecurityCondition = new ActionSecurityCondition(Actions.EXTRACT_AND_APPLY_REPORTS);

    // comp regarding
    private final ICondition condRegardingSelected = new GateCondition(condRegardingViewSelected,
            new FieldNotNullCondition<PersonDTO>(getModel().regarding, getCustomText("condNoRegardingSelected")));

    // comp: ToDo comment
    private final ICondition condCommentEntered = new FieldNotNullCondition<String>(getModel().comment, getCustomText("condNoCommentEntered"));

    /**
     * The inverse of condKeyNotEntered: true once a to-do key is present, which enables the clear
     * button next to the ID field.
     */
    private final ICondition condClear = new BaseFieldCondition<String>(getModel().toDoKey, getCustomText("condClear")) {
        @Override
        protected boolean isValid(String value) {
            return value != null;

        }
    };

    /**
     * True only for a selection of exactly one row whose regarding person is set; two selected
     * rows give false even if both have a regarding person.
     */
    private final ICondition condToDoWithRegardingSelected = new BaseFieldCondition<List<ToDoListDTO>>(getModel().selectedToDos,
            getCustomText("condToDoWithRegardingSelected")) {
        @Override
        protected boolean isValid(List<ToDoListDTO> list) {

            if (list != null && list.size() == 1) {
                SimplePersonDTO regarding = list.get(0).getRegarding();
                if (regarding == null) {
                    return false;
                } else {
                    return true;
                }
            }

            return false;
        }
    };

    /**
     * True while no to-do key is entered; bindConditions uses it to enable the filter controls, so
     * filters and key lookup cannot both be edited.
     */
    private final ICondition condKeyNotEntered = new BaseFieldCondition<String>(getModel().toDoKey, getCustomText("condNoKeyEntered")) {
        @Override
        protected boolean isValid(String value) {
            return value == null;
        }
    };

    /**
     * Exactly one row selected; null or multiple rows give false.
     */
    private final ICondition condSingleSelected = new BaseFieldCondition<List<ToDoListDTO>>(getModel().selectedToDos, getCustomText("condNoTodoSelected")) {
        @Override
        protected boolean isValid(List<ToDoListDTO> value) {
            return value != null && value.size() == 1;
        }
    };

    /**
     * At least one row selected; a null or empty selection gives false.
     */
    private final ICondition condAnySelected = new BaseFieldCondition<List<ToDoListDTO>>(getModel().selectedToDos, getCustomText("condNoTodosSelected")) {
        @Override
        protected boolean isValid(List<ToDoListDTO> value) {
            return value != null && value.size() >= 1;
        }
    };

    private final ICondition condCanBeHalted = new GateCondition(condAnySelected, new BaseFieldCondition<List<ToDoListDTO>>(getModel().selectedToDos,
            getCustomText("condCannotBeHalted")) {
        @Override
        protected boolean isValid(List<ToDoListDTO> value) {
            for (ToDoListDTO todo : value) {
                if (!TodoRules.canBeHalted(todo.getState())) {
                    return false;
                }
            }
            return true;
        }
    });

    /**
     * Each row is checked with its state, its creator key (null when there is no creator, the rows
     * the table shows as "System") and its assignee key; one failing row disables rejection.
     */
    private final ICondition condCanBeRejected = new GateCondition(condAnySelected, new BaseFieldCondition<List<ToDoListDTO>>(getModel().selectedToDos,
            getCustomText("condCannotBeRejected")) {
        @Override
        protected boolean isValid(List<ToDoListDTO> value) {
            for (ToDoListDTO todo : value) {
                if (!TodoRules.canBeRejected(todo.getState(), todo.getCreatedBy() == null ? null : todo.getCreatedBy().getKey(), todo.getAssignedTo().getKey())) {
                    return false;
                }
            }
            return true;
        }
    });

    private final ICondition condCanBeCompleted = new GateCondition(condAnySelected, new BaseFieldCondition<List<ToDoListDTO>>(getModel().selectedToDos,
            getCustomText("condCannotBeCompleted")) {
        @Override
        protected boolean isValid(List<ToDoListDTO> value) {
            for (ToDoListDTO todo : value) {
                if (!TodoRules.canBeCompleted(todo.getState())) {
                    return false;
                }
            }
            return true;
        }
    });

    /**
     * All selected rows must allow reassignment; actionReassign also needs condReassignToSelected.
     */
    private final ICondition condCanBeReassigned = new GateCondition(condAnySelected, new BaseFieldCondition<List<ToDoListDTO>>(getModel().selectedToDos,
            getCustomText("condCannotBeReassigned")) {
        @Override
        protected boolean isValid(List<ToDoListDTO> value) {
            for (ToDoListDTO todo : value) {
                if (!TodoRules.canBeReassigned(todo.getState())) {
                    return false;
                }
            }
            return true;
        }
    });

    /**
     * Requires a person in the reassign search field.
     */
    private final ICondition condReassignToSelected = new FieldNotNullCondition<PersonDTO>(getModel().reassignedTo, getCustomText("condNoReassignToSelected"));

    /**
     * False for a null selection or when any selected row is COMPLETED. For example, three rows
     * with one COMPLETED give false. An empty list passes the loop and gives true, so it is always
     * paired with condAnySelected.
     */
    private final ICondition condNotCompleted = new BaseFieldCondition<List<ToDoListDTO>>(getModel().selectedToDos, getCustomText("condCompleted")) {
        @Override
        protected boolean isValid(List<ToDoListDTO> value) {
            if (value == null) {
                return false;
            }
            for (ToDoListDTO todo : value) {
                if (todo.getState() == ToDoState.COMPLETED) {
                    return false;
                }
            }
            return true;
        }
    };

    /* end conditions */

    /* start actions */
    private final ClubLeadAction actionCreate = new ClubLeadAction(getGeneralText("_eClub_CREATE"), ShockIconsImageDescriptor.ADD_16) {
        @Override
        public void run() {
            getController().actionCreate();
        }

    };

    /**
     * Edits the single selected row; a table double-click also runs this action.
     */
    private final ClubLeadAction actionEdit = new ClubLeadAction(getGeneralText("_eClub_EDIT"), ShockIconsImageDescriptor.GEAR_16) {
        @Override
        public void run() {
            getController().actionEdit();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condSingleSelected);
        }
    };

    /**
     * Opens the selected row's regarding person outside this view; needs exactly one row that has
     * a regarding person.
     */
    private final ClubLeadAction actionViewPersonInMainWindow = new ClubLeadAction(getCustomText("OpenRegardingExternal"), ShockIconsImageDescriptor.INFO_16) {
        @Override
        public void run() {
            getController().actionViewExternally();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condSingleSelected, condToDoWithRegardingSelected);
        }

    };

    /**
     * Halts every selected row; it is enabled only when all of them can be halted.
     */
    private final ClubLeadAction actionHalt = new ClubLeadAction(getCustomText("actionHalt"), ShockIconsImageDescriptor.STOP_16) {
        @Override
        public void run() {
            getController().actionHalt();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condAnySelected, condCanBeHalted);
        }
    };

    /**
     * Rejects every selected row, under the same all-rows rule as halting.
     */
    private final ClubLeadAction actionReject = new ClubLeadAction(getCustomText("actionReject"), ShockIconsImageDescriptor.TRASH_CAN_16) {
        @Override
        public void run() {
            getController().actionReject();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condAnySelected, condCanBeRejected);
        }
    };

    /**
     * Completes every selected row when each one allows completion.
     */
    private final ClubLeadAction actionComplete = new ClubLeadAction(getCustomText("actionComplete"), ShockIconsImageDescriptor.CHECKMARK_16) {
        @Override
        public void run() {
            getController().actionComplete();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condAnySelected, condCanBeCompleted);
        }
    };

    /**
     * The arrow icon follows the shell's orientation. getShell() is called during field
     * initialization, so the shell must already be available when the subclass fields are
     * initialized.
     */
    private final ClubLeadAction actionReassign = new ClubLeadAction(getCustomText("actionReassign"), ShockIconsImageDescriptor.arrowRight(getShell()
            .getOrientation())) {
        @Override
        public void run() {
            getController().actionReassign();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condAnySelected, condCanBeReassigned, condReassignToSelected);
        }
    };

    /**
     * Needs a selection, entered comment text and no COMPLETED row among the selected rows.
     */
    private final ClubLeadAction actionAddComment = new ClubLeadAction(getCustomText("actionAddComment"), ShockIconsImageDescriptor.ADD_16) {
        @Override
        public void run() {
            getController().actionAddComment();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condAnySelected, condCommentEntered, new GateCondition(condAnySelected, condNotCompleted));
        }
    };

    /**
     * Both extract actions are gated only by the extract security condition and ignore the table
     * selection.
     */
    private final ClubLeadAction actionExtractByEaseExtract = new ClubLeadAction(getCustomText("actionExtractByEaseExtract")) {

        @Override
        public void run() {
            getController().actionExtractByEasyExtract();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condExtractSecurityCondition);
        }

    };

    private final ClubLeadAction actionExtractByExtract = new ClubLeadAction(getCustomText("actionExtractByExtract")) {

        @Override
        public void run() {
            getController().actionExtractByExtract();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condExtractSecurityCondition);
        }

    };

    /**
     * Runs from the button beside the ID field. It empties the text widget and the bound model
     * key, then asks the controller to reload the list.
     */
    private final ClubLeadAction actionClear = new ClubLeadAction(ImageButtonType.CLEAR) {

        @Override
        public void run() {

            txTodoKey.clearText();
            getModel().toDoKey.set(null);
            getController().loadToDos();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condClear);
        }

    };

    /* end actions */

    /**
     * The constructor.
     * 
     * @param parent The parent composite
     * @param controller The ToDoListController
     */
    ToDoListView(Composite parent, ToDoListController controller) {
        // Package-private, so the view is created only from within this package.
        super(parent, controller);
    }

    @Override
    protected void create() {
        // Builds every widget. Conditions, listeners and bindings are attached in the separate
        // overrides further down.
        setLayout(GridLayoutFactory.fillDefaults().margins(7, 5).create());

        /** top composite **/

        Composite cmTop = new Composite(this, SWT.NONE);
        // Six controls in this composite are never excluded from layout, so eight columns leave
        // room for one label and one filter widget beside them.
        cmTop.setLayout(GridLayoutFactory.swtDefaults().numColumns(8).spacing(5, 0).create());
        cmTop.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

        ClubLeadLabel lbGroup = new ClubLeadLabel(cmTop, getGeneralText("_eClub_GROUP"));

        cvGroup = ComponentFactory.getCombo(cmTop, DummyValueFactory.getTodoGroupAll());
        cvGroup.setLabelProvider(new LabelProvider() {
            @Override
            public String getText(Object element) {
                return ((ToDoGroupDTO) element).getName();
            }
        });
        cvGroup.getControl().setLayoutData(GridDataFactory.swtDefaults().hint(170, SWT.DEFAULT).grab(false, false).create());

        ClubLeadLabel lbViewType = new ClubLeadLabel(cmTop, getCustomText("lbViewType"));
        cvViewType = ComponentFactory.getTypeCombo(cmTop);

        // Wrapped in an ArrayList because the fixed-size list from Arrays.asList would throw
        // UnsupportedOperationException on the add below.
        List<ToDoViewType> viewTypes = new ArrayList<ToDoViewType>(Arrays.asList(ToDoViewType.ASSIGNED_TO_ME, ToDoViewType.CREATED_BY_ME, ToDoViewType.REGARDING,
                ToDoViewType.ASSIGNED_TO));
        // IN_CENTER is offered only if the user holds VIEW_CENTER_TODOS in the current center.
        if (SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(Actions.VIEW_CENTER_TODOS, DataCache.getCenter())) {
            viewTypes.add(ToDoViewType.IN_CENTER);
        }
        cvViewType.setInput(viewTypes.toArray(new ToDoViewType[viewTypes.size()]));

        // Assigned to
        lbAssignedTo = new ClubLeadLabel(cmTop, getGeneralText("_eClub_ASSIGNED_TO"));
        // Excluded from the grid so that hidden filter widgets take no cell; the same applies to
        // the five widgets below.
        lbAssignedTo.setLayoutData(GridDataFactory.swtDefaults().exclude(true).create());
        // Regarding
        lbRegarding = new ClubLeadLabel(cmTop, getGeneralText("_eClub_REGARDING"));
        lbRegarding.setLayoutData(GridDataFactory.swtDefaults().exclude(true).create());

        // Assigned To Search
        scAssignedTo = ExtendedComponentFactory.getPersonEmployeeSearchComponent(cmTop, new GlobalScopeProvider(), true, true, null);
        scAssignedTo.setLayoutData(GridDataFactory.swtDefaults().exclude(true).create());
        // Regarding Search
        scRegarding = ExtendedComponentFactory.getPersonSearchComponent(cmTop, new GlobalScopeProvider(), true, true, true);
        scRegarding.setLayoutData(GridDataFactory.swtDefaults().exclude(true).create());

        lbScope = new ClubLeadLabel(cmTop, getGeneralText("_eClub_SCOPE"));
        lbScope.setLayoutData(GridDataFactory.swtDefaults().exclude(true).create());
        // Scope tree limited to CENTER-type scopes the user may view to-dos in, with the current
        // center selected in advance.
        scopeComponent = new ScopeComponent(cmTop, TreeType.SYSTEM);
        scopeComponent.addSelectFilter(new ScopeTypeScopeFilter(Arrays.asList(ScopeType.CENTER)));
        scopeComponent.addSelectFilter(new SecurityScopeFilter(Actions.VIEW_CENTER_TODOS, SecurityHandlerManager.getInstance().getSecurityResolver()));
        scopeComponent.selectScope(DataCache.getCenter());
        scopeComponent.setLayoutData(GridDataFactory.swtDefaults().exclude(true).create());
        // filter components stay hidden until their view type is selected
        lbRegarding.setVisible(false);
        scRegarding.setVisible(false);
        lbAssignedTo.setVisible(false);
        scAssignedTo.setVisible(false);
        lbScope.setVisible(false);
        scopeComponent.setVisible(false);

        // Grabbing horizontal space with right alignment pushes this checkbox and the lookup
        // composite to the right edge of the bar.
        chShowCompleted = new ClubLeadButton(cmTop, SWT.CHECK);
        chShowCompleted.setText(getCustomText("chShowCompleted"));
        chShowCompleted.setLayoutData(GridDataFactory.swtDefaults().grab(true, false).align(SWT.RIGHT, SWT.CENTER).create());

        Composite cmLookup = new Composite(cmTop, SWT.NONE);
        cmLookup.setLayoutData(GridDataFactory.swtDefaults().grab(false, false).align(SWT.RIGHT, SWT.CENTER).create());
        cmLookup.setLayout(GridLayoutFactory.fillDefaults().numColumns(3).margins(5, 5).spacing(5, 0).create());

        // Lookup row: a label, the key field and the clear button across three columns.
        ClubLeadLabel lbTodoKey = new ClubLeadLabel(cmLookup, SWT.NONE);
        lbTodoKey.setText(getGeneralText("_eClub_ID"));
        lbTodoKey.setLayoutData(GridDataFactory.swtDefaults().grab(false, false).align(SWT.RIGHT, SWT.CENTER).create());

        txTodoKey = new PrimaryKeyText(cmLookup, SWT.BORDER, LoginNameType.TODO);
        txTodoKey.setLayoutData(GridDataFactory.swtDefaults().grab(false, false).align(SWT.RIGHT, SWT.CENTER).create());

        // Button bound to actionClear, so its enablement follows condClear.
        ClubLeadButton chTodoLookup = new ClubLeadButton(cmLookup, actionClear, 33554432);
        chTodoLookup.setLayoutData(GridDataFactory.swtDefaults().grab(false, false).align(SWT.RIGHT, SWT.CENTER).create());

        /** To Do List **/
        tcTodos = new TableComposite<ToDoListDTO>(this, SWT.MULTI | SWT.BORDER | SWT.FULL_SELECTION);
        tcTodos.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

        // Image-only column that shows a checked image when the row state is COMPLETED; its width
        // is fixed at 50 pixels below.
        TableViewerColumn addFieldColumn = TableViewerColumnFactory.addFieldColumn(tcTodos.getTableViewer(), getGeneralText("_eClub_COMPLETED"), "state",
                new AbstractColumnFormatter<ToDoState>() {

                    @Override
                    public Image getImage(ToDoState object) {
                        return TableImageUtil.getImage(object == ToDoState.COMPLETED);
                    }

                });

        tcTodos.setColumnLayoutPixel(addFieldColumn, 50);

        TableViewerColumnFactory.addFieldColumn(tcTodos.getTableViewer(), getGeneralText("_eClub_ID"), "key", new AbstractColumnFormatter<FederatedIntegerKey>() {
            @Override
            public String getText(FederatedIntegerKey object) {
                return object.toLoginName(LoginNameType.TODO);
            }
        });

        // Subject and regarding columns take a weight of 2 in the table layout.
        TableViewerColumn colSubject = TableViewerColumnFactory.addFieldColumn(tcTodos.getTableViewer(), getGeneralText("_eClub_SUBJECT"), "subject");
        tcTodos.setColumnLayoutWeighted(colSubject, 2);

        // Sorts by the raw deadline value and shows an empty cell when there is none. The color
        // provider marks unfinished rows whose deadline is in the past for the current center with
        // the warning color.
        TableViewerColumnFactory.addRawColumn(tcTodos.getTableViewer(), getGeneralText("_eClub_DEADLINE"), ToDoListDTO.class,
                new AbstractColumnFormatter<ToDoListDTO>() {
                    @Override
                    public Comparable getSortObject(ToDoListDTO object) {
                        return object.getDeadline();
                    }

                    @Override
                    public String getText(ToDoListDTO object) {
                        if (object.getDeadline() == null) {
                            return "";
                        }
                        return DateTools.dateToPrettyStringShort(DataCache.getCenter().getId(), 14, object.getDeadline());
                    }
                }, new BaseColumnColorProvider<ToDoListDTO>() {
                    @Override
                    public Color getForeground(ToDoListDTO element) {
                        if (element.getState() != ToDoState.COMPLETED && element.getDeadline() != null
                                && element.getDeadline().isInThePast(DataCache.getCenter())) {
                            return Colors.warning();
                        }
                        return null;
                    }
                });
        TableViewerColumn colRegarding = TableViewerColumnFactory.addFieldColumn(tcTodos.getTableViewer(), getGeneralText("_eClub_REGARDING"), "regarding");
        tcTodos.setColumnLayoutWeighted(colRegarding, 2);

        TableViewerColumnFactory.addFieldColumn(tcTodos.getTableViewer(), getGeneralText("_eClub_GROUP"), "group", new AbstractColumnFormatter<ToDoGroupDTO>() {
            @Override
            public String getText(ToDoGroupDTO object) {
                return object.getName();
            }

        });

        // State and assigned-to columns use the default field formatting.
        TableViewerColumnFactory.addFieldColumn(tcTodos.getTableViewer(), getGeneralText("_eClub_STATE"), "state");
        TableViewerColumnFactory.addFieldColumn(tcTodos.getTableViewer(), getGeneralText("_eClub_ASSIGNED_TO"), "assignedTo");

        TableViewerColumnFactory.addRawColumn(tcTodos.getTableViewer(), getGeneralText("_eClub_CREATED_BY"), ToDoListDTO.class,
                new AbstractColumnFormatter<ToDoListDTO>() {

                    @Override
                    public String getText(ToDoListDTO object) {
                        // A row with no creator shows the literal "System".
                        return object.getCreatedBy() == null ? "System" : object.getCreatedBy().getName().getFull();
                    }

                });
        // Sorting and display both wrap the creation time with the current center id, so the sort
        // follows the SimpleDateTime value rather than the text.
        TableViewerColumnFactory.addRawColumn(tcTodos.getTableViewer(), getGeneralText("_eClub_CREATION_DATE"), ToDoListDTO.class,
                new AbstractColumnFormatter<ToDoListDTO>() {

                    @Override
                    public Comparable getSortObject(ToDoListDTO object) {
                        return new SimpleDateTime(object.getCreationTime(), DataCache.getCenter().getId());
                    }

                    @Override
                    public String getText(ToDoListDTO object) {
                        return DateTools.dateToPrettyStringShort(DataCache.getCenter().getId(), 14, new SimpleDateTime(
                                object.getCreationTime(), DataCache.getCenter().getId()));
                    }

                });

        // Create, edit and view-externally sit on the left; the two extract actions sit on the
        // right.
        ButtonComposite bcTable = new ButtonComposite(this);
        bcTable.addLeft(actionCreate);
        bcTable.addLeft(actionEdit);
        bcTable.addLeft(actionViewPersonInMainWindow);
        bcTable.addRight(actionExtractByExtract);
        bcTable.addRight(actionExtractByEaseExtract);

        /** bottom **/
        Composite cmBottom = new Composite(this, SWT.NONE);
        // Three columns: the quick-edit group, a vertical separator and the latest-comment group.
        cmBottom.setLayout(GridLayoutFactory.swtDefaults().numColumns(3).margins(0, 0).spacing(10, 10).create());
        cmBottom.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

        DorvirenGroup grMultiEdit = new DorvirenGroup(cmBottom, 0);
        grMultiEdit.setLayout(GridLayoutFactory.swtDefaults().numColumns(1).margins(0, 0).spacing(5, 5).create());
        // Fixed height hint scaled for the display, so the bottom area keeps its size while the
        // table takes the remaining vertical space.
        grMultiEdit.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).hint(SWT.DEFAULT, ScalingTools.scalePixel(140)).create());
        grMultiEdit.setText(getCustomText("QuickEdit"));

        // Comment text bound to model comment; it is used by actionAddComment and enabled only for
        // a selection with no COMPLETED row.
        txComment = new ClubLeadText(grMultiEdit, 500, SWT.MULTI | SWT.BORDER);
        txComment.setLayoutData(GridDataFactory.fillDefaults().span(4, 1).grab(true, true).create());

        // Buttons take their enablement and tooltips from their actions' condition lists.
        Composite cmMultiEditActions = new Composite(grMultiEdit, SWT.NONE);
        cmMultiEditActions.setLayout(GridLayoutFactory.swtDefaults().margins(0, 0).numColumns(4).create());
        new ClubLeadButton(cmMultiEditActions, actionHalt);
        new ClubLeadButton(cmMultiEditActions, actionReject);
        new ClubLeadButton(cmMultiEditActions, actionComplete);
        new ClubLeadButton(cmMultiEditActions, actionAddComment);

        // Reassign row: a label, a person search bound to reassignedTo, and the reassign button.
        Composite cmReassign = new Composite(grMultiEdit, SWT.NONE);
        cmReassign.setLayout(GridLayoutFactory.swtDefaults().margins(0, 0).numColumns(3).create());
        new ClubLeadLabel(cmReassign, getCustomText("ReassignTo"));
        scReassignTo = ExtendedComponentFactory.getPersonEmployeeSearchComponent(cmReassign, new GlobalScopeProvider(), false, true, null);
        new ClubLeadButton(cmReassign, actionReassign);

        // Separator bar
        Label separator = new Label(cmBottom, SWT.SEPARATOR | SWT.VERTICAL);
        separator.setLayoutData(GridDataFactory.fillDefaults().align(SWT.CENTER, SWT.FILL).create());

        DorvirenGroup grTodoDetails = new DorvirenGroup(cmBottom, 0);
        grTodoDetails.setLayout(GridLayoutFactory.swtDefaults().numColumns(1).margins(0, 5).spacing(5, 5).create());
        grTodoDetails.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).hint(SWT.DEFAULT, ScalingTools.scalePixel(140)).create());
        grTodoDetails.setText(getCustomText("LatestComment"));

        // latest comment of the selected todo
        ebComments = new ClubLeadExpandComponent(grTodoDetails, SWT.BORDER | SWT.V_SCROLL);
        ebComments.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
        ebComments.setSpacing(10);

    }

    @Override
    protected void initListeners() {
        // The superclass listeners are kept before adding the view-specific ones.
        super.initListeners();
        tcTodos.addDoubleClickListener(new ActionDoubleClickAdapter(actionEdit));
        // Enter reloads only when the field yields a key; an empty or unparsable entry that gives
        // a null key leaves the list unchanged.
        txTodoKey.addKeyListener(new ReturnListener(new IReturnListener() {
            @Override
            public void returnPressed() {
                if (txTodoKey.getKey() != null) {
                    getController().loadToDos();
                }
            }
        }));

        // The regarding label copies the assigned-to label's position and size on every move or
        // resize.
        lbAssignedTo.getControl().addControlListener(new ControlListener() {
            @Override
            public void controlMoved(ControlEvent e) {
                lbRegarding.getControl().setLocation(lbAssignedTo.getControl().getLocation());

            }

            @Override
            public void controlResized(ControlEvent e) {
                lbRegarding.getControl().setSize(lbAssignedTo.getControl().getSize());

            }
        });
        // The regarding search likewise copies the bounds of the assigned-to search.
        scAssignedTo.addControlListener(new ControlListener() {
            @Override
            public void controlMoved(ControlEvent e) {
                scRegarding.setLocation(scAssignedTo.getLocation());
            }

            @Override
            public void controlResized(ControlEvent e) {
                scRegarding.setSize(scAssignedTo.getSize());
            }
        });

        // A non-null selection clears the comment pane and asks the controller to load the
        // selected to-do; a null selection leaves the pane as it was.
        getModel().selectedToDos.addListener(new IFieldListener<Collection<ToDoListDTO>>() {
            @Override
            public void valueChanged(Collection<ToDoListDTO> oldValue, Collection<ToDoListDTO> newValue) {
                if (newValue != null) {

                    ebComments.clearItems();

                    getController().loadSelectedTodo();

                }

            }
        });

        // Builds the latest-comment item only when the loaded to-do differs from the previous one
        // by equals.
        getModel().loadedToDo.addListener(new IFieldListener<ToDoDTO>() {
            @Override
            public void valueChanged(ToDoDTO oldValue, ToDoDTO newValue) {
                if (newValue != null && !newValue.equals(oldValue)) {
                    createCommentComponents(newValue.getComments());
                }

            }
        });
    }

    /**
     * Copies the comments into a new list, sorts it in reverse natural order and shows only the
     * first element. An empty collection makes list.get(0) throw IndexOutOfBoundsException.
     */
    private void createCommentComponents(Collection<ToDoCommentDTO> comments) {
        ArrayList<ToDoCommentDTO> list = new ArrayList<ToDoCommentDTO>(comments);
        Collections.sort(list, Collections.reverseOrder());

        final ToDoCommentDTO commentDTO = list.get(0);

        ebComments.createItem(new IClubExpandItem() {

            @Override
            public SimpleDateTime getTimeStamp() {
                // The timestamp's center comes from cmpCenter of the comment author's key, not
                // from the current center.
                return new SimpleDateTime(commentDTO.getCreationTime(), commentDTO.getCreationBy().getKey().cmpCenter);
            }

            @Override
            public String getText() {
                return commentDTO.getComment();
            }

            @Override
            public String getHeader() {
                return commentDTO.getCreationBy().getPerson().getName().getFull();
            }

            // Details, action and employee are left null, so the item shows only header, time and
            // text.
            @Override
            public String getDetails() {
                return null;
            }

            @Override
            public ClubLeadAction getAction() {
                return null;
            }

            @Override
            public String getEmployee() {
                return null;
            }
        });

    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        // Superclass bindings are kept; the view-type conditions then toggle the visibility of
        // each label and filter pair.
        super.bindConditions(binder);
        binder.bindVisibility(lbAssignedTo.getControl(), this, condAssignedToViewSelected);
        binder.bindVisibility(scAssignedTo, this, condAssignedToViewSelected);

        binder.bindVisibility(lbRegarding.getControl(), this, condRegardingViewSelected);
        binder.bindVisibility(scRegarding, this, condRegardingViewSelected);

        binder.bindVisibility(lbScope.getControl(), this, condScopeViewSelected);
        binder.bindVisibility(scopeComponent, this, condScopeViewSelected);

        // Decorations flag a missing filter value only for the view type that needs it.
        binder.bindDecoration(scAssignedTo, condAssignedToSelected);
        binder.bindDecoration(scRegarding, condRegardingSelected);
        binder.bindDecoration(scopeComponent, condScopeSelected);

        // Enabled whenever rows are selected, with condNotCompleted gated by condAnySelected so a
        // COMPLETED row blocks comment entry.
        binder.bindEnablementAndTooltip(txComment.getControl(), condAnySelected, new GateCondition(condAnySelected, condNotCompleted));

        // unable to filter when key is entered
        binder.bindEnablement(condKeyNotEntered, chShowCompleted.getControl(), cvGroup.getControl(), cvViewType.getControl(), scAssignedTo, scRegarding,
                scopeComponent);

    }

    @Override
    protected void bindModel(ModelBinder binder) {
        // Links every input widget to its model field; the conditions above read these same
        // fields.
        super.bindModel(binder);
        binder.bindSingleSelection(cvViewType, getModel().selectedViewType);
        binder.bindSearchSelection(scAssignedTo, getModel().assignedTo);
        binder.bindSearchSelection(scRegarding, getModel().regarding);
        binder.bindScope(scopeComponent, getModel().scope);
        binder.bindCheck(chShowCompleted, getModel().showCompleted);
        binder.bindInputAndMultipleSelection(tcTodos.getTableViewer(), getModel().toDos, getModel().selectedToDos);
        binder.bindText(txComment, getModel().comment);

        binder.bindSearchSelection(scReassignTo, getModel().reassignedTo);
        binder.bindInputAndSingleSelection(cvGroup, getModel().toDoGroups, getModel().selectedToDoGroup);
        binder.bindText(txTodoKey, getModel().toDoKey);

    }

    @Override
    public IHelpContext getHelpContext() {
        // Help for this view opens the to-do overview page.
        return ClubLeadHelpPage.TODO_OVERVIEW_PAGE;
    }

}
