/*
 * Checks that the event filter of a task change plugin, configured for one task type and step 2,
 * accepts data for that task type whose step went from 1 to 2 while its status stayed OPEN.
 */
package com.dorviren.clublead.server.events;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.server.prospecting.TaskStatus;
import com.dorviren.clublead.server.prospecting.TaskStepDTO;
import com.dorviren.clublead.server.prospecting.TaskTypeDTO;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonTO;

import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * A task change event fires for a task of the configured type whose status or step changed as
 * configured.
 */
class TaskChangeEventPluginTest {

	@Test
	void aStepChangeToAConfiguredStepFires() {
		TaskTypeDTO taskType = new TaskTypeDTO(1, "Follow-up", null, null, false, null, null, null, null, null, false, null, null,
				null, null, null, null, null, null, null, null, null, null, false);
		PropertyConfiguration configuration = new PropertyConfiguration();
		// The configured type is the key of the same DTO that the event data carries.
		configuration.setValue(TaskChangeEventPlugin.TASK_TYPE, taskType.getKey());
		// The target steps are a list of step ids, here only 2.
		configuration.setValue(TaskChangeEventPlugin.TASK_STEP_TO, List.of(2));

		// Status is OPEN twice and the steps are 1 then 2, so only the step differs.
		TaskChangeEventData data = new TaskChangeEventData(new PersonTO(new FederatedIntegerKey(1, 2)), taskType, TaskStatus.OPEN,
				TaskStatus.OPEN, new TaskStepDTO(1, "Call the member"), new TaskStepDTO(2, "Book a visit"), null);

		// The filter is built from the configuration and applied to the data in one chain.
		assertTrue(new TaskChangeEventPlugin().getEventFilter(configuration).validateEventData(data));
	}
}
