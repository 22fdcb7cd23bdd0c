/*
 * Lists task types in a table and offers add, edit, activate, inactivate and delete buttons that
 * hand their work to TaskTypesListController. The model's scope, includeInactive, taskTypes and
 * selectedTaskType fields are bound to a scope picker, a checkbox and the table, and the table's
 * single selection is written to selectedTaskType. The condition fields read that selection and
 * the task type's status to decide which actions are enabled. create() builds the widgets,
 * initListeners() hooks double-click to edit, and bindModel() ties the widgets to the model; the
 * last two use fields that create() sets.
 */
package com.dorviren.clublead.client.crm;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.dorviren.clublead.server.prospecting.CRUDTaskTypeDTO;
import com.dorviren.clublead.server.prospecting.TaskTypeStatus;

import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class TaskTypesListView extends BaseView<TaskTypesListModel, TaskTypesListController>
{
    private static final Logger log = LoggerFactory.getLogger(TaskTypesListView.class);

    /** Main conditions */
    private final ICondition condTaskTypeSelected = new FieldNotNullCondition<>(getModel().selectedTaskType, getCustomText("condNoTaskTypeSelected"));
    /**
     * Activation is allowed only for INACTIVE or DRAFT task types, so ACTIVE, DELETED and a null
     * status fail. The status test calls value.getTaskType() without a null check of its own, so
     * it is paired with condTaskTypeSelected inside the GateCondition. For example, a DRAFT
     * selection passes, while an ACTIVE one reports the condNotActivatable text.
     */
    private final ICondition condActivatable = new GateCondition(
            this.condTaskTypeSelected,
            new BaseFieldCondition<CRUDTaskTypeDTO>(getModel().selectedTaskType, getCustomText("condNotActivatable")) {
                @Override
                protected boolean isValid(CRUDTaskTypeDTO value) {
                    TaskTypeStatus currentStatus = value.getTaskType().getStatus();
                    return currentStatus == TaskTypeStatus.INACTIVE || currentStatus == TaskTypeStatus.DRAFT;
                }
            }
            );
    /**
     * Inactivation needs the status to be exactly ACTIVE, so DRAFT, INACTIVE, DELETED and a null
     * status all fail.
     */
    private final ICondition condInactivatable = new GateCondition(
            this.condTaskTypeSelected,
            new BaseFieldCondition<CRUDTaskTypeDTO>(getModel().selectedTaskType, getCustomText("condNotInactivable")) {
                @Override
                protected boolean isValid(CRUDTaskTypeDTO value) {
                    return value.getTaskType().getStatus() == TaskTypeStatus.ACTIVE;
                }
            }
            );
    /**
     * Deletion is allowed for every status except DELETED, and a null status also passes because
     * the test is a plain inequality.
     */
    private final ICondition condDeletable = new GateCondition(
            this.condTaskTypeSelected,
            new BaseFieldCondition<CRUDTaskTypeDTO>(getModel().selectedTaskType, getCustomText("condNotDeletable")) {
                @Override
                protected boolean isValid(CRUDTaskTypeDTO value) {
                    return value.getTaskType().getStatus() != TaskTypeStatus.DELETED;
                }
            }
            );

    /* Actions */

    private final ClubLeadAction actionAdd = new ClubLeadAction(getGeneralText("_eClub_ADD"), ShockIconsImageDescriptor.ADD_16) {
        @Override
        public void run() {
            getController().actionAdd();
        }
    };

    /**
     * Edit only needs a selection, whatever its status; a double-click on the table runs this same
     * action (see initListeners).
     */
    private final ClubLeadAction actionEdit = new ClubLeadAction(getGeneralText("_eClub_EDIT")) {
        @Override
        public void run() {
            getController().actionEdit();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condTaskTypeSelected);
        }
    };


    /**
     * Activate lists condTaskTypeSelected as well as condActivatable, because the latter's status
     * test dereferences the selected value.
     */
    private final ClubLeadAction actionActivate = new ClubLeadAction(getGeneralText("_eClub_ACTIVATE"), ShockIconsImageDescriptor.LOCK_CLOSED_16) {
        @Override
        public void run() {
            getController().actionActivate();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condTaskTypeSelected, condActivatable);
        }
    };

    /**
     * Inactivate mirrors activate but needs an ACTIVE status, so for any one selection at most one
     * of the two is enabled.
     */
    private final ClubLeadAction actionInactivate = new ClubLeadAction(getGeneralText("_eClub_INACTIVATE"), ShockIconsImageDescriptor.LOCK_OPEN_16) {
        @Override
        public void run() {
            getController().actionInactivate();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condTaskTypeSelected, condInactivatable);
        }
    };

    /**
     * Delete stays enabled for an inactive or draft task type, and only a DELETED status disables
     * it.
     */
    private final ClubLeadAction actionDelete = new ClubLeadAction(getGeneralText("_eClub_DELETE"), ShockIconsImageDescriptor.TRASH_CAN_16) {
        @Override
        public void run() {
            getController().actionDelete();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condTaskTypeSelected, condDeletable);
        }
    };
    /**
     * These widgets are created in create() and are null before it runs, while initListeners() and
     * bindModel() dereference them.
     */
    private ScopeComponent scScope;
    private ClubLeadButton chIncludeInactive;
    private TableComposite tcTaskTypes;


    public TaskTypesListView(Composite parent, TaskTypesListController controller)
    {
        super(parent, controller);
    }

    /**
     * Builds a top row with the scope picker and the checkbox, then the button row from
     * fillButtonComposite(), then the table between them. Finally it adds four text columns, each
     * of which formats a CRUDTaskTypeDTO.
     */
    protected void create() {

        Composite cmTop = new Composite(this, SWT.NONE);

        // A form layout on the view lets the table be attached to the top row above it and to the
        // button row below it.
        setLayout(UITools.getFormLayout(5));
        cmTop.setLayout(GridLayoutFactory.fillDefaults().margins(0, 5).numColumns(4).equalWidth(false).create());
        cmTop.setLayoutData(UITools.getFormData(UITools.ZERO, UITools.HUNDRED, UITools.ZERO, null));

        new ClubLeadLabel(cmTop, getGeneralText("_eClub_SCOPE"));
        scScope = new ScopeComponent(cmTop, ScopeProvider.getGlobal(), TreeType.SYSTEM);
        chIncludeInactive = new ClubLeadButton(cmTop, getCustomText("chIncludeInactive"), SWT.CHECK);
        // The checkbox grabs the spare horizontal space and aligns to its end, so it sits at the
        // right of the top row.
        chIncludeInactive.setLayoutData(GridDataFactory.fillDefaults().align(SWT.END, SWT.CENTER).grab(true, false).create());

        // The button row must exist before the table, because the table's form data attaches to
        // it.
        ButtonComposite buttonComposite = fillButtonComposite();

        tcTaskTypes = new TableComposite<>(this);
        // The table is attached to cmTop and to the button row, with a 5-pixel offset from the
        // buttons, so it stretches between them.
        tcTaskTypes.setLayoutData(UITools.getFormData(new FormAttachment(cmTop), new FormAttachment(buttonComposite, -5)));


        TableViewerColumnFactory.addRawColumn(tcTaskTypes.getTableViewer(), getGeneralText("_eClub_NAME"), CRUDTaskTypeDTO.class, new AbstractColumnFormatter<CRUDTaskTypeDTO>() {
            @Override
            public String getText(CRUDTaskTypeDTO object) {
                return object.getTaskType().getName();
            }

        });
        TableViewerColumnFactory.addRawColumn(tcTaskTypes.getTableViewer(), getGeneralText("_eClub_EXTERNAL_ID"), CRUDTaskTypeDTO.class, new AbstractColumnFormatter<CRUDTaskTypeDTO>() {
            @Override
            public String getText(CRUDTaskTypeDTO object) {
                return object.getTaskType().getExternalId();
            }
        });

        TableViewerColumnFactory.addRawColumn(tcTaskTypes.getTableViewer(), getGeneralText("_eClub_SCOPE"), CRUDTaskTypeDTO.class, new AbstractColumnFormatter<CRUDTaskTypeDTO>() {
            @Override
            public String getText(CRUDTaskTypeDTO object) {
                // A task type without a scope shows an empty cell, so getName() is never called on
                // a null scope.
                return object.getTaskType().getScope() != null ? object.getTaskType().getScope().getName() : "";
            }
        });

        TableViewerColumnFactory.addRawColumn(tcTaskTypes.getTableViewer(), getGeneralText("_eClub_STATUS"), CRUDTaskTypeDTO.class, new AbstractColumnFormatter<CRUDTaskTypeDTO>() {
            @Override
            public String getText(CRUDTaskTypeDTO object) {
                TaskTypeStatus status =  object.getTaskType().getStatus();
                // A null status shows as an empty cell; otherwise the general resource bundle
                // supplies the status's display text.
                if (status == null) { return ""; }
                else { return ClientBundleHandleFactory.getGeneral().getText(status); }
            }
        });
    }
    /**
     * Add and edit go on the left and the three status actions on the right; create() uses the
     * returned composite to position the table.
     */
    protected ButtonComposite fillButtonComposite() {
        ButtonComposite buttonComposite = new ButtonComposite(this);
        buttonComposite.addLeft(actionAdd);
        buttonComposite.addLeft(actionEdit);
        buttonComposite.addRight(actionActivate);
        buttonComposite.addRight(actionInactivate);
        buttonComposite.addRight(actionDelete);
        return buttonComposite;
    }


    @Override
    protected void initListeners() { super.initListeners();

        // Double-clicking a row runs actionEdit through the adapter, the same action the Edit
        // button uses.
        tcTaskTypes.addDoubleClickListener(new ActionDoubleClickAdapter(actionEdit));

    }


    @Override
    protected void bindModel(ModelBinder binder) {
        binder.bindScope(scScope, getModel().scope);
        binder.bindCheck(chIncludeInactive, getModel().includeInactive);
        // The table's input comes from taskTypes and its single selection is written to
        // selectedTaskType, the field every condition above reads, so selection changes drive
        // button enablement.
        binder.bindInputAndSingleSelection(tcTaskTypes.getTableViewer(), getModel().taskTypes, getModel().selectedTaskType);
    }
}
