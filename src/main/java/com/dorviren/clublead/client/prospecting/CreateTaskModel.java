/*
 * Holds the editable state of a task-creation form: the person, assignee, title, note, the offered
 * and chosen task type, the allowed staff, an already active task and the category and
 * title-subject choices. The constructor seeds the type-dependent fields from an optional starting
 * task type and decides whether the user may still pick a type. The fields marked as secondary
 * state (type-selection flag, categories, title subjects, scope) are all derived from the chosen
 * type rather than typed by the user.
 */
package com.dorviren.clublead.client.prospecting;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.prospecting.TaskCategoryDTO;
import com.dorviren.clublead.server.prospecting.TaskListItemDTO;
import com.dorviren.clublead.server.prospecting.TaskTypeDTO;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.SimplePersonDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CreateTaskModel extends BaseModel {
	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory.getLogger(CreateTaskModel.class);
	final Field<PersonDTO> personField = new Field<PersonDTO>(PersonDTO.class);
	final Field<SimplePersonDTO> asigneeField = new Field<SimplePersonDTO>(SimplePersonDTO.class);
	final StringField note = new StringField();
	final StringField title = new StringField();

	final CollectionField<TaskTypeDTO> activeTaskTypes = new CollectionField<TaskTypeDTO>();
	final Field<TaskTypeDTO> selectedTaskType = new Field<TaskTypeDTO>(TaskTypeDTO.class);
	final ListField<SimplePersonDTO> allowedStaffMembers = new ListField<SimplePersonDTO>(SimplePersonDTO.class);
	final Field<TaskListItemDTO> existingActiveTask = new Field<TaskListItemDTO>(TaskListItemDTO.class);

	@SecondaryState
	final BooleanField taskTypeSelectionActive = new BooleanField(true);

	@SecondaryState
	final ListField<TaskCategoryDTO> activeCategories = new ListField<TaskCategoryDTO>(TaskCategoryDTO.class);
	final Field<TaskCategoryDTO> selectedCategory = new Field<TaskCategoryDTO>(TaskCategoryDTO.class);

	@SecondaryState
	final ListField<String> taskTitleSubjects = new ListField<String>(String.class);

	@SecondaryState
	protected final ScopeField scope = new ScopeField();

	/**
	 * A null initialTaskType leaves scope, categories, category and title subjects at their
	 * defaults, stores null as the selected type and turns type selection on; a non-null type
	 * fills those four fields from it and turns selection off.
	 */
	public CreateTaskModel(TaskTypeDTO initialTaskType) {
		if (initialTaskType != null) {
			scope.set(initialTaskType.getScope());
			activeCategories.set(initialTaskType.getAvailableTaskCategory());
			selectedCategory.set(initialTaskType.getDefaultCategoryDTO());
			taskTitleSubjects.set(initialTaskType.getTaskTitleSubjects());
		}
		// Runs outside the null check so the selected type is always overwritten, with null when
		// no type is given.
		selectedTaskType.set(initialTaskType);
		taskTypeSelectionActive.set(initialTaskType == null);
	}
	
	/**
	 * Returns whatever the scope field holds, which the constructor only sets when a starting task
	 * type was given.
	 */
	public Scope getScope() {
		return scope.get();
	}
}
