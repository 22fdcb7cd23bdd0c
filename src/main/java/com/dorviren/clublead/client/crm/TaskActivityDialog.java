/*
 * Builds the dialog for editing a task activity: a name text field and a checkbox list of task
 * steps, both bound to TaskActivityModel fields, with OK and Cancel buttons that delegate to
 * TaskActivityController. A condition on the name field gates OK and also decorates that field.
 * The widgets are created in fillMainComposite and only then used by bindConditions and bindModel,
 * so those hooks must run after it or they would dereference null fields.
 */
package com.dorviren.clublead.client.crm;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.server.core.entities.TaskStep;

import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class TaskActivityDialog extends BaseDialogView<TaskActivityModel, TaskActivityController> {

    @SuppressWarnings("unchecked")
    private static final Logger log = LoggerFactory.getLogger(TaskStepDialog.class);

    /**
     * Field initialisers run after the super constructor returns, so getModel() here depends on
     * the base view already holding its model; this one condition feeds both the OK enablement and
     * the name field decoration.
     */
    private final ICondition condNameNotEmpty = new FieldNotNullCondition((AbstractField) getModel().taskActivityName,
                                                                          getCustomText("condNameNotEmpty"));

    /**
     * OK passes control to the controller's ok(), and its only enablement condition is
     * condNameNotEmpty.
     */
    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
        @Override
        public void run() {
            getController().ok();
        }

        @Override
        public List<ICondition> getEnablementConditions() {
            return Arrays.asList(condNameNotEmpty);
        }
    };

    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
        @Override
        public void run() {
            getController().cancel();
        }
    };

    private ClubLeadText txName;

    private CheckboxTableViewer cbTaskSteps;

    public TaskActivityDialog(@SuppressWarnings("hiding") Shell parent, TaskActivityController controller) {
        super(parent, controller);
    }

    @Override
    protected void fillMainComposite(Composite mainComposite) {
        mainComposite.setLayout(GridLayoutFactory.fillDefaults().spacing(15, 5).margins(5, 5).numColumns(2).create());
        new ClubLeadLabel(mainComposite, getGeneralText("_eClub_NAME"));
        txName = new ClubLeadText(mainComposite, 50);
        txName.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

        new ClubLeadLabel(mainComposite, getGeneralText("_eClub_TASK_STEPS"));
        // The offered steps come from the taskSteps input, and the checked ones stay in step with
        // selectedTaskSteps through the bindings in bindModel.
        cbTaskSteps = CheckboxTableViewer.newCheckList(mainComposite, SWT.MULTI | SWT.BORDER | SWT.V_SCROLL);
        cbTaskSteps.getControl().setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
        cbTaskSteps.setContentProvider(new ArrayContentProvider());
        cbTaskSteps.setLabelProvider(new LabelProvider() {
            @Override
            public String getText(Object element) {
                // The cast assumes every input element is a TaskStep; any other object placed in
                // taskSteps would throw ClassCastException while the row is labelled.
                TaskStep taskStep = (TaskStep)element;
                return taskStep.getName();
            }
        });
    }

    @Override
    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        buttonComposite.addRightAsDefault(actionOk);
        buttonComposite.addRight(actionCancel);
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        binder.bindDecoration(txName, condNameNotEmpty);
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        // The full step list becomes the viewer input, and the checked rows are bound as a
        // separate collection, so selectedTaskSteps holds only the items ticked out of taskSteps.
        binder.bindText(txName, getModel().taskActivityName);
        binder.bindInput(cbTaskSteps, getModel().taskSteps);
        binder.bindChecked(cbTaskSteps, getModel().selectedTaskSteps);
    }
}
