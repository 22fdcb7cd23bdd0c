/*
 * Runs the create-task dialog and, if the user confirms, sends the resulting request to the tasks
 * facade, recording whether the server returned anything. run builds a CreateTaskController and
 * opens it, then reads its CreateTaskDTO. The facade is called only when that DTO is non-null.
 * Callers read isSuccessful after run to learn the outcome.
 */
package com.dorviren.clublead.client.prospecting;

import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.server.prospecting.CreateTaskDTO;
import com.dorviren.clublead.server.prospecting.TaskTypeDTO;
import com.dorviren.clublead.server.prospecting.TasksFacade;

import dk.talnotia.eclub.person.PersonDTO;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;

public class CreateTaskAction extends ClubLeadAction {

    private final Shell shell;
    private final TaskTypeDTO taskType;
    private final PersonDTO person;
    /**
     * Starts false and is set only by run after a facade call, so a cancelled dialog or a dialog
     * closed over an existing active task leaves it false.
     */
    private boolean successful = false;

    /**
     * Passes a null person, so the dialog starts with no person chosen.
     */
    public CreateTaskAction(Shell shell, TaskTypeDTO taskType) {
        this(shell, taskType, null);
    }

    public CreateTaskAction(Shell shell, TaskTypeDTO taskType, PersonDTO person) {
        this.shell = shell;
        this.taskType = taskType;
        this.person = person;
    }

    @Override
    public void run() {
        final CreateTaskController createTaskController = new CreateTaskController(shell, taskType, person);
        createTaskController.open();
        final CreateTaskDTO createTaskDTO = createTaskController.getCreateTaskDTO();
        // getCreateTaskDTO returns null when the dialog was cancelled or the person already has an
        // active task of this type, so no call is made then.
        if (createTaskDTO != null) {
            Object returnedObject = FacadeCaller.callFacade(TasksFacade.class, "Creating new task", new IFacadeCallerProvider<TasksFacade, Object>() {

                @Override
                public Object callFacade(TasksFacade facade) throws EJBException {
                    return facade.createTask(createTaskDTO);

                }
            });
            // Any non-null reply from createTask counts as success; a null reply leaves the flag
            // false.
            successful = returnedObject == null ? false : true;

        }

    }

    public boolean isSuccessful() {
        return successful;
    }
}
