/*
 * Holds the bulk edit dialog's state as observable fields: the listed tasks, which of them are
 * checked, the value entered for each editable property with a flag saying whether to apply it,
 * and slots for updated tasks. The constructor seeds categories, the default category and the task
 * type from the given TaskTypeDTO. It also starts the checked and update lists and the old-to-new
 * map empty, so code iterating them does not meet null.
 */
package com.dorviren.clublead.client.prospecting;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.client.base.field.TimeField;
import com.dorviren.clublead.server.prospecting.TaskCategoryDTO;
import com.dorviren.clublead.server.prospecting.TaskListItemDTO;
import com.dorviren.clublead.server.prospecting.TaskTypeDTO;

import dk.talnotia.eclub.person.SimplePersonDTO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BulkEditTasksModel extends BaseModel {
	final ListField<TaskListItemDTO> items = new ListField<>(TaskListItemDTO.class);
	/**
	 * A separate list from items, starting empty. The dialog shown never reads it.
	 */
	final ListField<TaskListItemDTO> itemsToUpdate = new ListField<>(TaskListItemDTO.class, true);
	final Field<TaskListItemDTO> selectedItem = new Field<>(TaskListItemDTO.class);
	/**
	 * Holds the rows ticked in the table. The dialog's conditions and its assignee listener read
	 * it.
	 */
	final CollectionField<TaskListItemDTO> checkedItems = new CollectionField<>(true);
	// Data from dialog
	final StringField updatedNote = new StringField();
	/**
	 * All four flags start false, so every input begins disabled until its override box is ticked.
	 */
	final BooleanField useAssignee = new BooleanField(false);
	final BooleanField useFollowUp = new BooleanField(false);
	final BooleanField useCategory = new BooleanField(false);
	final BooleanField useNote = new BooleanField(false);
	final DateField followUp = new DateField();
	final TimeField followUpTime = new TimeField();
	// Outputs
	@SuppressWarnings({ "unchecked", "rawtypes" })
	final Field<Map<TaskListItemDTO, TaskListItemDTO>> oldToUpdatedMap = new Field(Map.class);

	// Secondary
	@SecondaryState
	final ListField<TaskCategoryDTO> availableCategories = new ListField<>(TaskCategoryDTO.class, true);
	@SecondaryState
	final ListField<SimplePersonDTO> allowedStaffMembers = new ListField<>(SimplePersonDTO.class, true);
	/**
	 * Starts at the task type's default category. The value is chosen from availableCategories in
	 * the combo.
	 */
	final Field<TaskCategoryDTO> selectedCategory = new Field<>(TaskCategoryDTO.class);
	final Field<SimplePersonDTO> selectedAsignee = new Field<>(SimplePersonDTO.class);
	@SecondaryState
	final Field<TaskTypeDTO> taskType = new Field<>(TaskTypeDTO.class);

	/**
	 * The task type is stored after the other fields are seeded. The dialog's checked-items
	 * listener and manager condition read it through taskType.
	 */
	public BulkEditTasksModel(final TaskTypeDTO tt) {
		availableCategories.set(tt.getAvailableTaskCategory());
		selectedCategory.set(tt.getDefaultCategoryDTO());
		checkedItems.set(new ArrayList<>());
		itemsToUpdate.set(new ArrayList<>());
		oldToUpdatedMap.set(new HashMap<>());
		taskType.set(tt);
	}
}
