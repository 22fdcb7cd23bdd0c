/*
 * Lays out the create-task form: task type, person search, title with suggestions, assignee,
 * category and description. It binds each widget to a CreateTaskModel field and ties enablement
 * and visibility to conditions on that model. The OK button depends on title, person, assignee and
 * the absence of an active task. When an active task exists, the form fields are disabled and a
 * button to open that task appears. Button actions delegate to the controller. Listeners keep the
 * separator entry from being selected and refresh title suggestions when the task type changes.
 */
package com.dorviren.clublead.client.prospecting;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.NegateCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldListNotEmptyCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNullCondition;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.searchcomponent.IScopeProvider;
import com.dorviren.clublead.server.prospecting.TaskCategoryDTO;
import com.dorviren.clublead.server.prospecting.TaskTypeDTO;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadEditableCombo;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CreateTaskDialog extends BaseDialogView<CreateTaskModel, CreateTaskController> {

    private static final Logger log = LoggerFactory.getLogger(CreateTaskDialog.class);

    /**
     * Field initializers run after the BaseDialogView constructor returns, so these getModel()
     * calls depend on that constructor having made the model available.
     */
    private final ICondition condExistTitle = new FieldNotNullCondition(
        getModel().title,
        getCustomText("condNotContainsTitle"));

    private final ICondition condExistPerson = new FieldNotNullCondition(
        getModel().personField,
        getCustomText("condNotContainsPerson"));

    private final ICondition condExistAsignee = new FieldNotNullCondition(
        getModel().asigneeField,
        getCustomText("condNotContainsAsignee"));

    /**
     * Has no message because it only controls whether the category row is shown.
     */
    private final ICondition condHasCategoriesAvailable = new FieldListNotEmptyCondition(
        getModel().activeCategories,
        "");

    /**
     * Shows the task type selector only while taskTypeSelectionActive is true.
     */
    private final ICondition condSelectionTaskType = new FieldEqualsCondition(
        getModel().taskTypeSelectionActive, "", true);

    /**
     * This condition holds when the server found no active task. It feeds the OK button, disables
     * the editable fields below and, negated, shows the open-existing-task button.
     */
    private final ICondition condHasNoActiveTask = new FieldNullCondition(getModel().existingActiveTask,
        getCustomText("condHasNoActiveTask"));

    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
        @Override
        public void run() {
            getController().ok();
        }

        @Override
        public List<ICondition> getEnablementConditions() {
            // OK depends on four conditions: title, person and assignee set, and no active task of
            // this type for the person.
            return Arrays.asList(condExistTitle, condExistPerson, condExistAsignee, condHasNoActiveTask);
        }
    };

    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
        @Override
        public void run() {
            getController().cancel();
        }
    };

    private final ClubLeadAction actionOpenExistingTask = new ClubLeadAction(getGeneralText("_eClub_OPEN_ACTIVE_TASK")) {
        @Override
        public void run() {
            getController().openExistingTask();
        }

        @Override
        public List<ICondition> getVisibilityConditions() {
            // Visible only while existingActiveTask is set, the opposite of the OK condition.
            return Arrays.<ICondition>asList(new NegateCondition(condHasNoActiveTask, ""));
        }
    };

    private SearchComponent<PersonDTO> scPerson;
    private ComboViewer cvAsignee;
    private ClubLeadText txDescription;
    private ClubLeadEditableCombo cvTitle;
    private ClubLeadLabel lbCategory;
    private ComboViewer cvCategories;
    private ClubLeadLabel lbTaskTypes;
    private ComboViewer cvTaskTypes;

    public CreateTaskDialog(Shell parent, CreateTaskController controller) {
        super(parent, controller);
    }

    /**
     * Uses a two-column grid of label and field pairs. The task type and category labels are kept
     * in fields so bindConditions can hide each label together with its combo.
     */
    protected void fillMainComposite(Composite mainComposite) {

        final Composite cmGeneral = new Composite(mainComposite, SWT.NONE);
        cmGeneral.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).create());

        lbTaskTypes = new ClubLeadLabel(cmGeneral, getGeneralText("_eClub_TASK_TYPE"));
        cvTaskTypes = ComponentFactory.getCombo(cmGeneral);
        cvTaskTypes.getControl().setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
        cvTaskTypes.setLabelProvider(new LabelProvider() {
            @Override
            public String getText(Object element) {
                final TaskTypeDTO taskTypeDTO = (TaskTypeDTO) element;
                return taskTypeDTO.getName();
            }
        });

        new ClubLeadLabel(cmGeneral, getGeneralText("_eClub_PERSON"));
        // The scope is read from the model each time the search asks, so it follows the scope set
        // when the task type changes.
        scPerson = ExtendedComponentFactory.getPersonSearchComponent(cmGeneral, new IScopeProvider() {
            @Override
            public Scope getScope() {
                return getModel().getScope();
            }
        }, true, true, false);
        scPerson.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

        new ClubLeadLabel(cmGeneral, getGeneralText("_eClub_TITLE"));
        cvTitle = new ClubLeadEditableCombo(cmGeneral);
        cvTitle.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
        // Fills the suggestions chosen in the controller's constructor; later changes come through
        // the task type listener in initListeners.
        if (getModel().taskTitleSubjects.isPresent()) {
            for (String suggestedTitle : getModel().taskTitleSubjects.get()) {
                cvTitle.add(suggestedTitle);
            }
        }

        new ClubLeadLabel(cmGeneral, getGeneralText("_eClub_ASSIGNED_TO"));
        cvAsignee = ComponentFactory.getCombo(cmGeneral);
        cvAsignee.getControl().setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
        // The Unassigned and separator entries show only the first part of their name, while real
        // staff show name and key.
        cvAsignee.setLabelProvider(new LabelProvider() {
            @Override
            public String getText(Object element) {
                final SimplePersonDTO person = (SimplePersonDTO) element;
                if (DummyValueFactory.getSeparatorPerson().equals(person) || DummyValueFactory.getUnassignedPerson().equals(person)) {
                    return person.getName().getFirst();
                }
                return person.getNameAndKey();
            }
        });

        lbCategory = new ClubLeadLabel(cmGeneral, getGeneralText("_eClub_TASK_CATEGORY"));
        cvCategories = ComponentFactory.getCombo(cmGeneral);
        cvCategories.getControl().setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
        cvCategories.setLabelProvider(new LabelProvider() {
            @Override
            public String getText(Object element) {
                final TaskCategoryDTO taskCategoryDTO = (TaskCategoryDTO) element;
                return taskCategoryDTO.getName();
            }
        });

        new ClubLeadLabel(cmGeneral, getGeneralText("_eClub_DESCRIPTION"));
        txDescription = new ClubLeadText(cmGeneral, 300, SWT.MULTI | SWT.BORDER | SWT.WRAP | SWT.V_SCROLL | SWT.H_SCROLL);
        // Fixes a scaled minimum height of 50 pixels and lets the description take the remaining
        // vertical space.
        txDescription.setLayoutData(GridDataFactory.fillDefaults()
            .hint(SWT.DEFAULT, ScalingTools.scalePixel(50))
            .grab(true, true)
            .create());
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // Makes the separator entry unselectable. Choosing it puts back the previous assignee, for
        // example me, then relays the view out and rebinds it so the combo shows the restored
        // selection.
        getModel().asigneeField.addListener(new IFieldListener<SimplePersonDTO>() {
            @Override
            public void valueChanged(SimplePersonDTO oldValue, SimplePersonDTO newValue) {
                if (DummyValueFactory.getSeparatorPerson().equals(newValue)) {
                    getModel().asigneeField.set(oldValue);
                    layout(true, true);
                    rebind();
                }
            }
        });

        getModel().selectedTaskType.addListener(new IFieldListener<TaskTypeDTO>() {
            @Override
            public void valueChanged(TaskTypeDTO oldType, TaskTypeDTO newType) {

                // Clears first so suggestions of the previous task type do not stay in the list.
                cvTitle.removeAll();
                getModel().taskTitleSubjects.set(newType.getTaskTitleSubjects());
                boolean hasTaskTitleSubjects = getModel().taskTitleSubjects.isPresent();
                boolean hasMoreThanZeroSubjects = !getModel().taskTitleSubjects.get().isEmpty();

                if (hasTaskTitleSubjects && hasMoreThanZeroSubjects) {
                    for (String suggestedTitle : getModel().taskTitleSubjects.get()) {
                        cvTitle.add(suggestedTitle);
                    }
                }
            }
        });
    }

    /**
     * OK is the default button, which is tied to the OK conditions.
     */
    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        buttonComposite.addRightAsDefault(actionOk);
        buttonComposite.addRight(actionCancel);
        buttonComposite.addLeft(actionOpenExistingTask);
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        super.bindConditions(binder);
        // Hides the task type and category rows as whole label and combo pairs.
        binder.bindVisibility(condSelectionTaskType, lbTaskTypes.getControl(), cvTaskTypes.getControl());
        binder.bindVisibility(condHasCategoriesAvailable, lbCategory.getControl(), cvCategories.getControl());

        // While an active task exists, title, description, assignee and category cannot be edited.
        binder.bindEnablement(cvTitle, condHasNoActiveTask);
        binder.bindEnablement(txDescription, condHasNoActiveTask);
        binder.bindEnablement(cvAsignee.getControl(), condHasNoActiveTask);
        binder.bindEnablement(cvCategories.getControl(), condHasNoActiveTask);

        // The person search is only decorated, not disabled. A different person can still be
        // picked, and that reruns the controller's active-task check.
        binder.bindDecoration(scPerson, condHasNoActiveTask);
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        // Each combo takes its items from one model field and its selection from another. Lists
        // the controller sets, such as allowedStaffMembers or activeCategories, therefore reach
        // the combos through these bindings.
        binder.bindSearchSelection(scPerson, getModel().personField);
        binder.bindInputAndSingleSelection(cvAsignee, getModel().allowedStaffMembers, getModel().asigneeField);
        binder.bindText(txDescription, getModel().note);
        binder.bindEditableTextComboBox(cvTitle, getModel().title);
        binder.bindInputAndSingleSelection(cvCategories, getModel().activeCategories, getModel().selectedCategory);
        binder.bindInputAndSingleSelection(cvTaskTypes, getModel().activeTaskTypes, getModel().selectedTaskType);

    }

}
