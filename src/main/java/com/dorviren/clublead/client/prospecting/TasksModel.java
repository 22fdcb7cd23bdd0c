/*
 * Holds the observable fields the tasks controller reads and writes: the loaded task list and
 * selection, the filter choices and the chosen filter values, and the nested details model. The
 * fields are package-private, so the controller in this package uses them directly. Changes to the
 * filter value fields fire controller listeners that reapply the filter unless
 * ignoreApplyFilterListeners is true.
 */
package com.dorviren.clublead.client.prospecting;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.DateIntervalField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.server.prospecting.TaskActivityDTO;
import com.dorviren.clublead.server.prospecting.TaskAssignmentType;
import com.dorviren.clublead.server.prospecting.TaskCategoryDTO;
import com.dorviren.clublead.server.prospecting.TaskDateFilterType;
import com.dorviren.clublead.server.prospecting.TaskListItemDTO;
import com.dorviren.clublead.server.prospecting.TaskStatus;
import com.dorviren.clublead.server.prospecting.TaskTypeDTO;
import com.dorviren.clublead.server.prospecting.TaskUserChoiceDTO;

import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.SimplePersonDTO;

import java.util.Map;

public final class TasksModel extends BaseModel {

	final ListField<TaskListItemDTO> items = new ListField<TaskListItemDTO>(TaskListItemDTO.class, true);
	/**
	 * Maps each status to the id of the task last selected under it; the controller fills it with
	 * an empty HashMap when null and reads it to reselect a task after a status switch.
	 */
	final Field<Map<TaskStatus, Integer>> selectedTaskPerStatuses = new Field<Map<TaskStatus, Integer>>(Map.class, true);
	final Field<TaskListItemDTO> selectedItem = new Field<TaskListItemDTO>(TaskListItemDTO.class);
	final Field<TaskTypeDTO> selectedTaskType = new Field<TaskTypeDTO>(TaskTypeDTO.class);
	final ListField<TaskUserChoiceDTO> taskUserChoiceTypes = new ListField<TaskUserChoiceDTO>(TaskUserChoiceDTO.class, true);
	final Field<TaskDetailsModel> detailsModel = new Field<TaskDetailsModel>(TaskDetailsModel.class);
	final BooleanField detailsOpen = new BooleanField(false);
	/**
	 * Set to true by the controller after a task transition has run.
	 */
	final BooleanField freezeSelection = new BooleanField(false);
	final Field<TaskStatus> selectedStatus = new Field<TaskStatus>(TaskStatus.class);
	final ScopeField scope = new ScopeField();
	final CollectionField<TaskAssignmentType> assignmentTypes = new CollectionField<TaskAssignmentType>();
	final CollectionField<TaskCategoryDTO>taskCategories = new CollectionField<TaskCategoryDTO>(true);
	final Field<TaskCategoryDTO> selectedCategory = new Field<TaskCategoryDTO>(TaskCategoryDTO.class);
	final CollectionField<TaskActivityDTO> taskActivities = new CollectionField<TaskActivityDTO>(true);
	final Field<TaskActivityDTO> selectedActivity = new Field<TaskActivityDTO>(TaskActivityDTO.class);
	final Field<SimplePersonDTO> selectedAssignee = new Field<SimplePersonDTO>(SimplePersonDTO.class);
	/**
	 * Besides people and assignment types this may contain the SEPARATOR entry, which the
	 * apply-filter listener ignores.
	 */
	final CollectionField<AssignedToHolder> assignedToList = new CollectionField<AssignedToHolder>(true);
	final Field<AssignedToHolder> selectedAssignedTo = new Field<AssignedToHolder>(AssignedToHolder.class);
	final ListField<SimplePersonDTO> allStaff = new ListField<SimplePersonDTO>(SimplePersonDTO.class);
	final DateIntervalField dateInterval = new DateIntervalField();
	final Field<TaskDateFilterType> selectedDateFilterType = new Field<TaskDateFilterType>(TaskDateFilterType.class);
	final Field<PersonDTO> personField = new Field<PersonDTO>(PersonDTO.class);
	final ListField<TaskDateFilterType> dateFilterTypes = new ListField<TaskDateFilterType>(TaskDateFilterType.class, false);
	/**
	 * Set while the controller changes several filter fields at once, so their listeners do not
	 * each reapply the filter.
	 */
	final BooleanField ignoreApplyFilterListeners = new BooleanField(false);
	
}
