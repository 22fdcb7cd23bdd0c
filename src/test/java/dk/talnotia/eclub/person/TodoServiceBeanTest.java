package dk.talnotia.eclub.person;

import static org.junit.jupiter.api.Assertions.assertEquals;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * A rejected to-do goes back to its creator in state REJECTED, with the rejection text logged as a REJECTED
 * comment.
 */
class TodoServiceBeanTest {

	private static final FederatedIntegerKey TODO_KEY = new FederatedIntegerKey(100, 1);
	private static final FederatedIntegerKey CREATOR = new FederatedIntegerKey(100, 7);

	private static ToDo recordingToDo(final FederatedIntegerKey creator, final List<String> calls) {
		return (ToDo) Proxy.newProxyInstance(ToDo.class.getClassLoader(), new Class<?>[] { ToDo.class },
				(proxy, method, args) -> {
					switch (method.getName()) {
					case "getCreatorKey":
						return creator;
					case "setState":
					case "setAssignedTo":
						// Each setter is logged as its name plus its single argument, for example
						// "setState REJECTED".
						calls.add(method.getName() + " " + args[0]);
						return null;
					case "addComment":
						calls.add("addComment " + Arrays.toString(args));
						return null;
					default:
						throw new AssertionError("unexpected call " + method.getName());
					}
				});
	}

	private static TodoServiceBean serviceFor(final ToDo todo) throws ReflectiveOperationException {
		ToDoEntityService entityService = (ToDoEntityService) Proxy.newProxyInstance(ToDoEntityService.class.getClassLoader(),
				new Class<?>[] { ToDoEntityService.class }, (proxy, method, args) -> {
					if (method.getName().equals("findByPrimaryKey") && TODO_KEY.equals(args[0])) {
						return todo;
					}
					throw new AssertionError("unexpected call " + method.getName());
				});
		TodoServiceBean service = new TodoServiceBean();
		Field field = TodoServiceBean.class.getDeclaredField("toDoEntityService");
		field.setAccessible(true);
		field.set(service, entityService);
		return service;
	}

	@Test
	void aRejectedToDoGoesBackToItsCreator() throws ReflectiveOperationException {
		List<String> calls = new ArrayList<>();

		serviceFor(recordingToDo(CREATOR, calls)).reject(TODO_KEY, "not mine");

		// The expected order is state, then assignee, then a comment holding the text and the
		// REJECTED action.
		assertEquals(Arrays.asList("setState " + ToDoState.REJECTED, "setAssignedTo " + CREATOR,
				"addComment [not mine, " + ToDoAction.REJECTED + "]"), calls);
	}

	@Test
	void aRejectedToDoWithoutCreatorKeepsItsAssignee() throws ReflectiveOperationException {
		List<String> calls = new ArrayList<>();

		// With a null creator, setAssignedTo must not be called at all, so the to-do keeps its
		// current assignee.
		serviceFor(recordingToDo(null, calls)).reject(TODO_KEY, "not mine");

		assertEquals(Arrays.asList("setState " + ToDoState.REJECTED, "addComment [not mine, " + ToDoAction.REJECTED + "]"), calls);
	}
}
