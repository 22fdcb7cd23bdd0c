/*
 * Runs TaskServiceBean against a proxied EntityManager that answers only find and persist. Any
 * other call fails the test, so the tests also pin down which persistence calls createTask,
 * unAssignStaffToTask, getTaskType and executeTransition make. A find for TaskType always yields
 * one shared type whose workflow has a fresh initial step. A find for Task always yields the first
 * task persisted into the shared list, whatever id is asked for. That is why the list is cleared
 * between two creates when the second task is the one to be found again.
 */
package com.dorviren.clublead.server.prospecting;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.dorviren.clublead.server.core.entities.Task;
import com.dorviren.clublead.server.core.entities.TaskAction;
import com.dorviren.clublead.server.core.entities.TaskStep;
import com.dorviren.clublead.server.core.entities.TaskStepTransition;
import com.dorviren.clublead.server.core.entities.TaskType;
import com.dorviren.clublead.server.core.entities.Workflow;
import com.dorviren.clublead.server.prospecting.exception.TransitionNotFoundException;
import com.dorviren.clublead.server.prospecting.exception.TransitionTaskInvalidStepException;
import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonKey;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.persistence.EntityManager;

import org.junit.jupiter.api.Test;

/**
 * A new task is open when it has an assignee and unassigned otherwise; losing its assignee makes it unassigned again. A
 * transition is taken from the task's own step by an action of its workflow.
 */
class TaskServiceBeanTest {

	/**
	 * Filled by the proxy's persist and read by its find. JUnit makes a new test instance per test
	 * method by default, so each test starts with an empty list.
	 */
	private final List<Task> tasks = new ArrayList<>();

	private TaskServiceBean service() throws ReflectiveOperationException {
		Workflow workflow = new Workflow();
		workflow.setInitialStep(new TaskStep());
		TaskType type = new TaskType();
		type.setWorkflow(workflow);
		EntityManager em = (EntityManager) Proxy.newProxyInstance(EntityManager.class.getClassLoader(), new Class<?>[] { EntityManager.class },
				(proxy, method, args) -> {
					switch (method.getName()) {
					case "find":
						// The key is ignored. Any task type id finds the same type, and a Task
						// lookup before anything is persisted fails with
						// IndexOutOfBoundsException.
						return args[0] == TaskType.class ? type : args[0] == Task.class ? tasks.get(0) : null;
					case "persist":
						tasks.add((Task) args[0]);
						return null;
					default:
						throw new AssertionError("unexpected call " + method.getName());
					}
				});
		TaskServiceBean service = new TaskServiceBean();
		// The bean is built with new, so its em field is set by reflection as the container would
		// set it.
		Field field = TaskServiceBean.class.getDeclaredField("em");
		field.setAccessible(true);
		field.set(service, em);
		return service;
	}

	private static CreateTaskDTO create(Optional<PersonKey> assignee) {
		// Both keys are of center 100, and type id 5 is arbitrary because find ignores the key.
		// values()[0] takes the first source type, whatever it is called.
		return new CreateTaskDTO(assignee, new FederatedIntegerKey(100, 1), new FederatedIntegerKey(100, 2), 5, TaskSourceType.values()[0], "Call", null);
	}

	@Test
	void aTaskIsOpenWhileItHasAnAssignee() throws Exception {
		TaskServiceBean service = service();

		assertEquals(TaskStatus.UNASSIGNED, service.createTask(create(Optional.<PersonKey> absent())).getStatus());
		// Clearing makes the next created task element 0, which is the one find hands to
		// unAssignStaffToTask.
		tasks.clear();
		Task task = service.createTask(create(Optional.of(PersonKey.of(100, 3))));
		assertEquals(TaskStatus.OPEN, task.getStatus());
		// Both keys given to create are of center 100, so the task's center is 100 whichever key
		// it comes from.
		assertEquals(100, task.getCenter());

		service.unAssignStaffToTask(task.getId());
		assertEquals(TaskStatus.UNASSIGNED, task.getStatus());
		assertFalse(task.getAssignee().isPresent());
	}

	private static <T> T withId(T entity, int id) throws ReflectiveOperationException {
		// Same rule as for the id: the field must be declared on the entity's own class.
		Field field = entity.getClass().getDeclaredField("id");
		field.setAccessible(true);
		field.set(entity, id);
		return entity;
	}

	@Test
	void aTransitionIsTakenFromTheTasksStepByAnActionOfItsWorkflow() throws Exception {
		// Step 1 has a single transition, taken by action 2. No next step is set, because neither
		// failing case reaches it.
		TaskStep step = withId(new TaskStep(), 1);
		TaskStepTransition transition = new TaskStepTransition();
		transition.setTaskStep(step);
		transition.setTaskAction(withId(new TaskAction(), 2));
		step.addTransition(transition);
		TaskServiceBean service = service();
		service.createTask(create(Optional.<PersonKey> absent()));
		// getTaskType goes through find and gets the shared type, so this adds step 1 to the same
		// workflow the created task's type carries.
		service.getTaskType(5).getWorkflow().addStep(step);
		Task task = tasks.get(0);

		task.setTaskStepId(1);
		// The task is in step 1, but action 9 has no transition from step 1; only action 2 does.
		// So the transition is not found.
		assertThrows(TransitionNotFoundException.class,
				() -> service.executeTransition(new TransitionInfoDTO(1, 9, task.getId(), Collections.emptyMap()), null));
		// Step 1 and action 2 now name a real transition, but the task has moved to step 7, so the
		// request's step no longer matches the task's step.
		task.setTaskStepId(7);
		assertThrows(TransitionTaskInvalidStepException.class,
				() -> service.executeTransition(new TransitionInfoDTO(1, 2, task.getId(), Collections.emptyMap()), null));
	}
}
