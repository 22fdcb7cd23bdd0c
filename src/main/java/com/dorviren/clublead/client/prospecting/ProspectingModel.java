package com.dorviren.clublead.client.prospecting;

import com.dorviren.clublead.client.base.BaseListModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.server.prospecting.StatusCaseDTO;
import com.dorviren.clublead.server.prospecting.TaskFilterKey;
import com.dorviren.clublead.server.prospecting.TaskListItemDTO;
import com.dorviren.clublead.server.prospecting.TaskStatus;
import com.dorviren.clublead.server.prospecting.TaskTypeDTO;

import dk.talnotia.eclub.util.swt.central.TaskEntry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the state of the prospecting task list: the task sub-models, the chosen status and task
 * type, the status cases, tasks grouped by status, the last filter used and the kind of task entry
 * selected.
 */
public final class ProspectingModel extends BaseListModel<String> {

	/**
	 * Holds the task entry that was selected before, as a number.
	 */
	IntegerField previouslySelectedTaskEntry = new IntegerField();

	public final Field<TasksModel> tasksModel = new Field<TasksModel>(TasksModel.class);
	public final Field<TasksModel> currentSubModel = new Field<TasksModel>(TasksModel.class);

	public final Field<TaskStatus> selectedStatus = new Field<TaskStatus>(TaskStatus.class);

	final ListField<StatusCaseDTO> statusCases = new ListField<StatusCaseDTO>(StatusCaseDTO.class, true);
	@SuppressWarnings({ "unchecked", "rawtypes" })
	final Field<Map<TaskStatus, List<TaskListItemDTO>>> mapStatusTasks = new Field(Map.class, true);
	final Field<TaskTypeDTO> selectedTaskType = new Field<TaskTypeDTO>(TaskTypeDTO.class);
	final Field<TaskFilterKey> lastFilterApplied = new Field<TaskFilterKey>(TaskFilterKey.class);

	final BooleanField applyDefaultFilter = new BooleanField(true);
	/**
	 * Task entries raise this flag while they change the selection and lower it afterwards, so
	 * those intermediate changes can be told apart.
	 */
	final BooleanField ignoreTaskLoad = new BooleanField(false);

	final Field<TaskEntry.TaskEntryType> selectedTaskEntryType = new Field<TaskEntry.TaskEntryType>(TaskEntry.TaskEntryType.class);

	public ProspectingModel() {
		super(String.class);
		// The status-to-tasks map starts as an empty HashMap, so readers never see a null map.
		mapStatusTasks.set(new HashMap<TaskStatus, List<TaskListItemDTO>>());
	}
}
