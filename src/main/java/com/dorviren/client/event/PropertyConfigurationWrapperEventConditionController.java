/*
 * Adapts a property configuration editor to the event condition controller interface, for event
 * condition types that carry a property holder. The constructor builds the editor in edit mode
 * from the type's holder. setEventCondition loads a stored configuration into it, and
 * getEventCondition reads the edited configuration back into a new transfer object tagged with the
 * same type. View, validity and scope are all taken from the wrapped controller.
 */
package com.dorviren.client.event;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.props.PropertyConfigurationController;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.messaging.EventConditionTO;
import dk.talnotia.eclub.person.messaging.EventConditionType;
import dk.talnotia.eclub.person.messaging.PropertyConfigurationEventConditionTO;

import java.util.Collection;

import org.eclipse.swt.widgets.Composite;

public class PropertyConfigurationWrapperEventConditionController implements EventConditionCommonInterfaceController {
	private final PropertyConfigurationController propertyConfigurationController;
	private final EventConditionType type;

	public PropertyConfigurationWrapperEventConditionController(Composite parent, EventConditionType type) {
		// Rejects the type before any editor is built, so a constructed wrapper always has a
		// holder to edit.
		if (type.getPropertyHolder() == null) {
			throw new IllegalArgumentException("Event condition not supporting property holder");
		}
		propertyConfigurationController = new PropertyConfigurationController(parent, ViewMode.EDIT, type.getPropertyHolder(), null);

		this.type = type;
	}

	@Override
	public Collection<ICondition> getValidityConditions() {
		// Returns a new, modifiable list holding the wrapped view's single validity condition.
		return Lists.newArrayList(propertyConfigurationController.getView().getValidCondition());
	}

	@Override
	public void loadData() {
		// do nothing
	}

	@Override
	public void setEventCondition(EventConditionTO eventCondition) {
		// Only a PropertyConfigurationEventConditionTO is accepted; any other subclass fails with
		// ClassCastException at this cast.
		PropertyConfigurationEventConditionTO configurationEventConditionTO = (PropertyConfigurationEventConditionTO) eventCondition;
		propertyConfigurationController.setConfiguration(configurationEventConditionTO.getPropertyConfiguration());
	}

	@Override
	public PropertyConfigurationEventConditionTO getEventCondition() {
		// Builds a fresh object on each call from the editor's current configuration.
		return new PropertyConfigurationEventConditionTO(type, propertyConfigurationController.getConfiguration());
	}

	@Override
	public BaseView getView() {
		return propertyConfigurationController.getView();
	}

	@Override
	public void setScope(Scope scope) {
		propertyConfigurationController.setScope(scope);
	}
}
