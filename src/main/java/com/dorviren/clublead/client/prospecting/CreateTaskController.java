/*
 * Drives the create-task dialog by filling a CreateTaskModel, checking it against the server and
 * turning it into a CreateTaskDTO. The constructor fills the model before it creates the dialog
 * and calls initController. When no task type is given, it loads the person's club task types and
 * preselects one. preInitController and the listeners on task type and person both recompute the
 * assignee list and the default assignee. They also ask the server, asynchronously, whether the
 * person already has an active task of that type. After the dialog closes, getCreateTaskDTO builds
 * the request from the model, or returns null when nothing should be created.
 */
package com.dorviren.clublead.client.prospecting;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IASyncFacadeCallerProvider;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.server.prospecting.CreateTaskDTO;
import com.dorviren.clublead.server.prospecting.TaskDTO;
import com.dorviren.clublead.server.prospecting.TaskListItemDTO;
import com.dorviren.clublead.server.prospecting.TaskSourceType;
import com.dorviren.clublead.server.prospecting.TaskTypeDTO;
import com.dorviren.clublead.server.prospecting.TasksFacade;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;

import java.util.Collection;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CreateTaskController extends BaseDialogController<CreateTaskModel> {

    private static final Logger log = LoggerFactory.getLogger(CreateTaskController.class);

    private final CreateTaskDialog dialog;

    public CreateTaskController(Shell parent, TaskTypeDTO taskType) {
        this(parent, taskType, null);
    }

    public CreateTaskController(Shell parent, TaskTypeDTO taskType, PersonDTO personDTO) {
        super(new CreateTaskModel(taskType));
        // With no task type given, the types come from the person's home club, so personDTO must
        // be non-null on this path. The first type the collection iterates to is preselected,
        // together with its title suggestions.
        if (taskType == null) {
            getModel().activeTaskTypes.set(getTaskTypes(personDTO.getHomeClubId()));
            if (!getModel().activeTaskTypes.get().isEmpty()) {

                TaskTypeDTO selectedTaskType = getModel().activeTaskTypes.get().iterator().next();
                getModel().selectedTaskType.set(selectedTaskType);
                getModel().taskTitleSubjects.set(selectedTaskType.getTaskTitleSubjects());
            }
        }

        // The person is set before the dialog and initController, so the staff loading and
        // active-task check in preInitController already see it.
        getModel().personField.set(personDTO);
        this.dialog = new CreateTaskDialog(parent, this);

        initController();
    }

    @Override
    protected void preInitController() {
        loadAllowedStaffMembers();
        checkIfActiveTask();
        super.preInitController();
    }

    /**
     * Builds the assignee choices. With a person chosen, the list is staff allowed in that
     * person's center, otherwise the task type's general allowed staff. For a manager whose list
     * is [A, current user, B], the result is [me, Unassigned, separator, A, B], preselecting me. A
     * non-manager gets only [me, Unassigned].
     */
    private void loadAllowedStaffMembers() {
        SimplePersonDTO currentUser = PersonDataCache.getInstance().getPersonDTO(getCurrentLogged()).toSimple();
        TaskTypeDTO selectedTaskType = getModel().selectedTaskType.get();
        // With no task type selected, for example when the club had none, the assignee list and
        // assignee are left unchanged.
        if (selectedTaskType == null) {
            return;
        }
        List<SimplePersonDTO> allowedStaffMembers = getModel().personField.getOptionalUseMe().map(PersonDTO::getPersonKey)
            .map(selectedTaskType::getAllowedStaffMembersInCenter).orElseGet(selectedTaskType::getAllowedStaffMembers);

        if (isWorkflowManager(getModel().selectedTaskType.get())) {
            // Each add at index 0 pushes earlier ones down, so insertion runs in reverse:
            // separator, then Unassigned, then me ends up first.
            if (allowedStaffMembers.contains(currentUser)) { // add as first
                allowedStaffMembers.remove(currentUser);
                SimplePersonDTO mePerson = DummyValueFactory.getMePerson((currentUser.getPersonKey()));
                allowedStaffMembers.add(0, DummyValueFactory.getSeparatorPerson());
                allowedStaffMembers.add(0, DummyValueFactory.getUnassignedPerson());
                allowedStaffMembers.add(0, mePerson);

                getModel().asigneeField.set(mePerson);
            } else { // just set to UnassignedPerson
                allowedStaffMembers.add(0, DummyValueFactory.getSeparatorPerson());
                allowedStaffMembers.add(0, DummyValueFactory.getUnassignedPerson());
                getModel().asigneeField.set(DummyValueFactory.getUnassignedPerson());
            }
            // not a manager, so only allow selecting yourself
        } else {
            // Non-managers lose the whole computed list and may only assign the task to themselves
            // or leave it unassigned.
            allowedStaffMembers.clear();
            SimplePersonDTO mePerson = DummyValueFactory.getMePerson((currentUser.getPersonKey()));
            allowedStaffMembers.add(0, DummyValueFactory.getUnassignedPerson());
            allowedStaffMembers.add(0, mePerson);

            getModel().asigneeField.set(mePerson);
        }
        getModel().allowedStaffMembers.set(allowedStaffMembers);

    }

    /**
     * Returns true when the type defines no manager roles, and false for a null type. Otherwise it
     * returns true if the current user holds any listed role in the chosen person's scope, or in
     * the type's scope when no person is set. The loop ORs every role rather than stopping at the
     * first match.
     */
    protected boolean isWorkflowManager(TaskTypeDTO value) {
        if (value == null) {
            return false;
        }
        else if (value.getManagerRoleNames() != null && !value.getManagerRoleNames().isEmpty()) {
            // If there has been defined any manager roleNames then check them
            boolean isManager = false;
            for (String roleName : value.getManagerRoleNames()) {
                Scope scope = (getModel().personField.get() != null) ? getModel().personField.get().getScope() : value.getScope();
                isManager |= SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(roleName, scope);
            }
            return isManager;
        }
        else {
            // If no managerRoles are defined we don't differentiate between ordinary workflows and manager workflows
            return true;
        }

    }

    @Override
    public CreateTaskDialog getDialog() {
        return this.dialog;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // A new task type resets scope, available categories and default category before the staff
        // list and active-task check are recomputed. The dialog's own listener on this field
        // refreshes the title suggestions.
        getModel().selectedTaskType.addListener(new IFieldListener<TaskTypeDTO>() {
            @Override
            public void valueChanged(TaskTypeDTO oldType, TaskTypeDTO newType) {
                getModel().scope.set(newType.getScope());
                getModel().activeCategories.set(newType.getAvailableTaskCategory());
                getModel().selectedCategory.set(newType.getDefaultCategoryDTO());
                loadAllowedStaffMembers();
                checkIfActiveTask();
            }
        });
        getModel().personField.addListener(new IFieldListener<PersonDTO>() {
            @Override
            public void valueChanged(PersonDTO oldValue, PersonDTO newValue) {
                loadAllowedStaffMembers();
                checkIfActiveTask();
            }
        });
    }

    private void checkIfActiveTask() {
        // Runs on the server asynchronously and returns null unless both a task type and a person
        // are set. In that case callCompleted clears existingActiveTask. A found task is wrapped
        // as a TaskListItemDTO, which the dialog's conditions and openExistingTask read.
        FacadeCaller.callFacadeAsync(TasksFacade.class, new IASyncFacadeCallerProvider<TasksFacade, TaskDTO>() {

            @Override
            public TaskDTO callFacade(TasksFacade facade) throws EJBException {
                if (getModel().selectedTaskType.get() != null && getModel().personField.get() != null) {
                    return facade.getActiveTask(getModel().selectedTaskType.get().getKey(), getModel().personField.get().getFederatedIntegerKey());
                } else {
                    return null;
                }
            }

            @Override
            public void callCompleted(TaskDTO result) {
                getModel().existingActiveTask.set(result == null ? null : new TaskListItemDTO(result));
            }
        });
    }

    /**
     * Only closes the dialog; the request is built afterwards by getCreateTaskDTO.
     */
    public void ok() {
        close();
    }

    public void openExistingTask() {
        // existingActiveTask stays set after closing, so getCreateTaskDTO returns null and no
        // duplicate task is created.
        close();
        Main.getInstance().getMainWindow().getCRMApp().showFor(getModel().existingActiveTask.get());
    }

    private Collection<TaskTypeDTO> getTaskTypes(int centerId) {
        return DataCache.getTaskTypes(centerId);
    }

    private PersonKey getCurrentLogged() {
        return FrontControl.getApplicationResources().getSecurityHandlerManager().getCurrent().getPerson().getPersonKey();
    }

    /**
     * Returns null when the dialog was cancelled or an active task exists. Otherwise the category
     * id is null if no category is chosen, and an Unassigned choice becomes an absent assignee
     * key. The creator is always the logged-in user, and the source is always MANUAL.
     */
    public CreateTaskDTO getCreateTaskDTO() {
        if (wasCancelled() || getModel().existingActiveTask.get() != null) {
            return null;
        } else {
            Integer categoryId = !getModel().selectedCategory.isNull() ? getModel().selectedCategory.get().getId() : null;
            Optional<PersonKey> assigneeKey = Optional.absent();
            // Relies on the dialog's OK condition that an assignee is set, since a null field here
            // would fail on equals.
            if (!getModel().asigneeField.get().equals(DummyValueFactory.getUnassignedPerson())) {
                assigneeKey = Optional.of(getModel().asigneeField.get().getPersonKey());
            }
            return new CreateTaskDTO(assigneeKey,
                getModel().personField.get().getFederatedIntegerKey(),
                getCurrentLogged().toFederatedIntegerKey(),
                getModel().selectedTaskType.get().getKey(),
                TaskSourceType.MANUAL,
                getModel().title.get(),
                getModel().note.get(),
                categoryId);
        }
    }
}
