/*
 * Carries four field objects that the user choice page shares with the wizard model: the selected
 * user choice, the available choices, the requirement types and the follow-up date. The wizard
 * model creates one import from its own fields, and the page model copies these references in its
 * init, so a value set through either model is seen by the other.
 */
package com.dorviren.clublead.client.prospecting;

import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.server.prospecting.RequirementType;
import com.dorviren.clublead.server.prospecting.TaskUserChoiceDTO;

/**
 * Model field import for the user choice requirement wizard page model
 * 
 */
public class UserChoiceRequirementModelFieldImport {
	private final Field<TaskUserChoiceDTO> fieldUserChoiceType;

	private final ListField<TaskUserChoiceDTO> taskUserChoiceTypes;

	private final CollectionField<RequirementType> requirements;

	private final DateField fieldFollowUp;

	/**
	 * The references are stored as given, with no null checks.
	 */
	public UserChoiceRequirementModelFieldImport(Field<TaskUserChoiceDTO> fieldUserChoiceType, ListField<TaskUserChoiceDTO> taskUserChoiceTypes,
	        CollectionField<RequirementType> requirements, DateField fieldFollowUp) {
		this.fieldUserChoiceType = fieldUserChoiceType;
		this.taskUserChoiceTypes = taskUserChoiceTypes;
		this.requirements = requirements;
		this.fieldFollowUp = fieldFollowUp;
	}

	/**
	 * @return the fieldUserChoiceType
	 */
	public Field<TaskUserChoiceDTO> getFieldUserChoiceType() {
		return fieldUserChoiceType;
	}

	/**
	 * @return the taskUserChoiceTypes
	 */
	public ListField<TaskUserChoiceDTO> getTaskUserChoiceTypes() {
		return taskUserChoiceTypes;
	}

	/**
	 * @return the requirements
	 */
	public CollectionField<RequirementType> getRequirements() {
		return requirements;
	}

	/**
	 * @return the fieldFollowUp
	 */
	public DateField getFieldFollowUp() {
		return fieldFollowUp;
	}

}
