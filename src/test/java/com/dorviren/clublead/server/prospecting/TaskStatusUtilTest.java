/*
 * Checks that reopening a closed task, with the event flag false, sets its status to OPEN and logs
 * the task text once. The log builder is a dynamic proxy that records each addReopenTask argument.
 */
package com.dorviren.clublead.server.prospecting;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dorviren.clublead.server.core.entities.Task;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Reopening a task sets it open and logs the reopening.
 */
class TaskStatusUtilTest {

	@Test
	void aClosedTaskReopenedWithoutAnEventIsOpenAndLogged() {
		List<Object> reopened = new ArrayList<>();
		TaskLogDetailsBuilder log = (TaskLogDetailsBuilder) Proxy.newProxyInstance(TaskLogDetailsBuilder.class.getClassLoader(),
				new Class<?>[] { TaskLogDetailsBuilder.class }, (proxy, method, args) -> {
					if (method.getName().equals("addReopenTask")) {
						reopened.add(args[0]);
						// Returning the proxy itself satisfies a builder-style return type.
						return proxy;
					}
					// Any other builder call fails the test, so reopen may use only addReopenTask
					// on the log.
					throw new AssertionError("unexpected call " + method.getName());
				});
		Task task = new Task();
		task.setStatus(TaskStatus.CLOSED);

		TaskStatusUtil.reopen(task, "Call the member", false, log);

		assertEquals(TaskStatus.OPEN, task.getStatus());
		assertEquals(List.of("Call the member"), reopened);
	}
}
