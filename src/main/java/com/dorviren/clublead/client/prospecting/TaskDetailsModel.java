/*
 * Holds the observable fields behind the task details panel. TaskDetailsController fills them from
 * a TaskDTO and its person, reads them back when editing, and clears them with resetModel before
 * each new task. The follow-up time is stored as text and parsed on demand by getFollowUpTime.
 * resetModel leaves selectedTask, selectedTaskLogDetail, userChoiceTypes, availableCategories and
 * taskType untouched, so these keep their values across a reset.
 */
package com.dorviren.clublead.client.prospecting;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.PhoneNumberField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.prospecting.CurrentStepDTO;
import com.dorviren.clublead.server.prospecting.TaskCategoryDTO;
import com.dorviren.clublead.server.prospecting.TaskDTO;
import com.dorviren.clublead.server.prospecting.TaskLogDTO;
import com.dorviren.clublead.server.prospecting.TaskSourceType;
import com.dorviren.clublead.server.prospecting.TaskTypeDTO;
import com.dorviren.clublead.server.prospecting.TaskUserChoiceDTO;

import dk.talnotia.eclub.base.DynamicExtendedAttributeTypeDTO;
import dk.talnotia.eclub.person.AttributeValueMap;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.time.SimpleTime;

public final class TaskDetailsModel extends BaseModel {

	/**
	 * The only public field. The others are package-private, so only classes in this package read
	 * or set them directly.
	 */
	public final Field<TaskDTO> selectedTask = new Field<TaskDTO>(TaskDTO.class);

	final ListField<TaskLogDTO> taskLogDetails = new ListField<TaskLogDTO>(TaskLogDTO.class, true);

	final Field<TaskLogDTO> selectedTaskLogDetail = new Field<TaskLogDTO>(TaskLogDTO.class);

	final ListField<TaskUserChoiceDTO> userChoiceTypes = new ListField<TaskUserChoiceDTO>(TaskUserChoiceDTO.class);

	/**
	 * Not cleared by resetModel, so the category list loaded once stays available when the
	 * selected task changes.
	 */
	@SecondaryState
	final ListField<TaskCategoryDTO> availableCategories = new ListField<TaskCategoryDTO>(TaskCategoryDTO.class,
			true);

	final Field<TaskCategoryDTO> selectedCategory = new Field<TaskCategoryDTO>(TaskCategoryDTO.class);

	final Field<TaskSourceType> sourceType = new Field<TaskSourceType>(TaskSourceType.class);

	final Field<CurrentStepDTO> currentStep = new Field<CurrentStepDTO>(CurrentStepDTO.class);

	final Field<PersonDTO> selectedPerson = new Field<PersonDTO>(PersonDTO.class);

	final StringField description = new StringField();

	final StringField taskTitle = new StringField();

	final DateField followUp = new DateField();
	/**
	 * Kept as text rather than SimpleTime; parse it through getFollowUpTime instead of reading it
	 * directly.
	 */
	final StringField followUpTime = new StringField();

	final Field<AttributeValueMap> extendedAttributeMap = new Field<AttributeValueMap>(AttributeValueMap.class);

	final BooleanField isTaskOverdue = new BooleanField(false);
	final BooleanField isTaskClosed = new BooleanField(false);

	final StringField personFullName = new StringField();

	final StringField ownerFullName = new StringField();

	final PhoneNumberField personMobilePhoneNumber = new PhoneNumberField();
	final PhoneNumberField personHomePhoneNumber = new PhoneNumberField();
	final StringField personEmail = new StringField();

	final Field<DynamicExtendedAttributeTypeDTO> dynamicExtendedAttribute = new Field<DynamicExtendedAttributeTypeDTO>(
			DynamicExtendedAttributeTypeDTO.class);

	final Field<TaskTypeDTO> taskType = new Field<TaskTypeDTO>(TaskTypeDTO.class);

	final Field<SimplePersonDTO> selectedAsignee = new Field<SimplePersonDTO>(SimplePersonDTO.class);

	/**
	 * False asks the server for a paged task log and true asks for the full log. The controller
	 * reloads the log when this changes to true.
	 */
	final BooleanField showAllLogs = new BooleanField(false);

	/**
	 * Only the paged log request sets this to true; a full load always sets it to false.
	 */
	final BooleanField moreTasksAvailable = new BooleanField(false);

	/**
	 * @return the follow-up time, or null if none is set
	 * @throws IllegalArgumentException
	 *             if the input is de-synchronized by user.
	 */
	public SimpleTime getFollowUpTime() throws IllegalArgumentException {
		// An unset value gives null; otherwise the SimpleTime constructor parses the text and may
		// throw IllegalArgumentException.
		if (followUpTime.isNull()) {
			return null;
		}
		return new SimpleTime(followUpTime.get());
	}

	/**
	 * Clears the per-task fields before a new task is copied in. The boolean fields go back to
	 * false rather than null.
	 */
	public void resetModel() {
		selectedPerson.set(null);
		taskLogDetails.set(null);
		description.set(null);
		followUp.set(null);
		extendedAttributeMap.set(null);
		selectedCategory.set(null);
		isTaskOverdue.set(false);
		ownerFullName.set(null);
		personFullName.set(null);
		personEmail.set(null);
		personHomePhoneNumber.set(null);
		personMobilePhoneNumber.set(null);
		dynamicExtendedAttribute.set(null);
		selectedAsignee.set(null);
		sourceType.set(null);
		currentStep.set(null);
		taskTitle.set(null);

		followUpTime.set(null);
		isTaskClosed.set(false);
		// Each task starts with the paged log. Setting this to false does not trigger the
		// controller's reload listener.
		showAllLogs.set(false);
		moreTasksAvailable.set(false);
	}

}
