/*
 * Holds the message step's own inputs (free-text title and message, plus the action name shown as
 * page heading) alongside three fields that init takes over from a field import. Until init runs,
 * the imported fields stay null, so the view's conditions must not be built before then.
 */
package com.dorviren.clublead.client.prospecting;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.prospecting.RequirementType;

import dk.talnotia.eclub.person.messaging.EventConfigurationDTO;

public class MessageRequirementWizardPageModel extends BaseModel {
	StringField title = new StringField();
	StringField message = new StringField();
	ListField<EventConfigurationDTO> selectedEventConfigurations;
	ListField<EventConfigurationDTO> eventConfigurations;
	CollectionField<RequirementType> requirements;

	final StringField actionName = new StringField();

	/**
	 * Stores the given field objects themselves, so edits through this model show up in the
	 * import's fields as well.
	 */
	public void init(MessageRequirementModelFieldImport fieldImport, String actionName) {
		this.actionName.set(actionName);
		this.selectedEventConfigurations = fieldImport.getSelectedEventConfigurations();
		this.eventConfigurations = fieldImport.getEventConfigurations();
		this.requirements = fieldImport.getRequirements();
	}

}
