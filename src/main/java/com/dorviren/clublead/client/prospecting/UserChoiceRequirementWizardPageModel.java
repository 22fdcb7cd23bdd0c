/*
 * Holds the user choice page's state. Apart from actionName, its fields are references to the
 * wizard model's field objects and stay null until init binds them from the field import.
 */
package com.dorviren.clublead.client.prospecting;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.prospecting.RequirementType;
import com.dorviren.clublead.server.prospecting.TaskUserChoiceDTO;

/**
 * The wizard page model for the user choice requirement.
 * 
 */
public class UserChoiceRequirementWizardPageModel extends BaseModel {

	Field<TaskUserChoiceDTO> fieldUserChoiceType;

	ListField<TaskUserChoiceDTO> taskUserChoiceTypes;

	CollectionField<RequirementType> requirements;

	DateField fieldFollowUp;

	/**
	 * The only field this model owns; init fills it with the transition's action name.
	 */
	final StringField actionName = new StringField();

	public void init(UserChoiceRequirementModelFieldImport importFields, String actionName) {
		this.actionName.set(actionName);
		this.fieldUserChoiceType = importFields.getFieldUserChoiceType();

		this.taskUserChoiceTypes = importFields.getTaskUserChoiceTypes();

		this.requirements = importFields.getRequirements();

		this.fieldFollowUp = importFields.getFieldFollowUp();
	}

}
