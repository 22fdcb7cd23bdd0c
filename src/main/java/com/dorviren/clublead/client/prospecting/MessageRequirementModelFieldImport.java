/*
 * Bundles three model fields (the requirement set, the offered event configurations and the chosen
 * ones) so they can be passed as one object into the message wizard page. The page model copies
 * these same field references in its init, so both sides then read and write the same fields
 * rather than copies of their values.
 */
package com.dorviren.clublead.client.prospecting;

import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.server.prospecting.RequirementType;

import dk.talnotia.eclub.person.messaging.EventConfigurationDTO;

public class MessageRequirementModelFieldImport {
	private final ListField<EventConfigurationDTO> selectedEventConfigurations;
	private final ListField<EventConfigurationDTO> eventConfigurations;
	private final CollectionField<RequirementType> requirements;

	public MessageRequirementModelFieldImport(CollectionField<RequirementType> requirements, ListField<EventConfigurationDTO> selectedEventConfigurations, ListField<EventConfigurationDTO> eventConfigurations) {
		this.requirements = requirements;
		this.selectedEventConfigurations = selectedEventConfigurations;
		this.eventConfigurations = eventConfigurations;
	}

	public CollectionField<RequirementType> getRequirements() {
		return requirements;
	}
	
	public ListField<EventConfigurationDTO> getSelectedEventConfigurations() {
		return selectedEventConfigurations;
	}

	public ListField<EventConfigurationDTO> getEventConfigurations() {
		return eventConfigurations;
	}

}
