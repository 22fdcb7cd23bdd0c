/*
 * Plugin that reacts to a change of one configured person attribute, optionally only when the new
 * value equals a configured value. The filter applies the same rule twice: once to the prefilter
 * data and once to the full event data. Both checks read the configured name and value from the
 * configuration on each call. validateConfig reports a missing condition when there is no
 * configuration, no attribute name, or no value while one is required.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.clublead.server.actions.ConfigurationValidationResult;
import com.dorviren.clublead.server.person.AttributeChangedEventData;
import com.dorviren.clublead.server.person.PrefilterAttributeData;
import com.dorviren.clublead.server.person.privilege.group.ExtendedAttributeNameValueRequired;
import com.dorviren.clublead.server.person.privilege.group.ExtendedAttributePropertyValueRequired;

import dk.talnotia.eclub.base.props.BooleanProperty;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.util.general.ServerBundleHandleFactory;

import java.util.ArrayList;
import java.util.Collection;

public class AttributeChangedEventPlugin extends BaseEventPlugin<AttributeChangedEventData, PrefilterAttributeData> {

	private static final long serialVersionUID = 1L;
	
	public static final Property<ExtendedAttributeNameValueRequired> ATTRIBUTE_NAME_VALUE = new ExtendedAttributePropertyValueRequired();
	public static final Property<Boolean> INCLUDE_MEMBER_WEB_TOKEN = (Property) new BooleanProperty("IncludeMemberWebToken");

	@Override
	public Collection<? extends Property<?>> getProperties() {
		Collection<Property<?>> properties = new ArrayList<>(10);
		properties.add(ATTRIBUTE_NAME_VALUE);
		properties.add(INCLUDE_MEMBER_WEB_TOKEN);
		return properties;
	}
	
	@Override
	public EventFilter<AttributeChangedEventData, PrefilterAttributeData> getEventFilter(final PropertyConfiguration configuration) {
		return new BaseEventFilter<AttributeChangedEventData, PrefilterAttributeData>() {
			
			@Override
			public boolean validateEventData(AttributeChangedEventData data) {
				ExtendedAttributeNameValueRequired attributeNameValue = configuration.getValue(ATTRIBUTE_NAME_VALUE);
				String newValue = data.getValuePair().getNewValue();
				String oldValue = data.getValuePair().getOldValue();
				// A change whose old and new values are both null is never accepted.
				if(newValue == null && oldValue == null) return false;
				// Accepted when the attribute names match and one of these holds: no value is
				// required, the new value and the configured value are both null, or the
				// configured value's string form equals the new value. For example, with "GOLD"
				// required, a change from "SILVER" to "GOLD" passes, and a change from "SILVER" to
				// "BRONZE" fails.
				return data.getAttributeName().equals(attributeNameValue.getName())
						&& (!attributeNameValue.isValueRequired() ||
								(newValue == null && attributeNameValue.getValue() == null) ||
								attributeNameValue.getValue().toString().equals(newValue));
			}
			
			@Override
			public boolean preValidation(PrefilterAttributeData prefilterData) {
				// Same rule as validateEventData, applied earlier to the lighter prefilter data.
				PrefilterAttributeData data = prefilterData;
				ExtendedAttributeNameValueRequired attributeNameValue = configuration.getValue(ATTRIBUTE_NAME_VALUE);
				String newValue = data.getValuePair().getNewValue();
				String oldValue = data.getValuePair().getOldValue();
				if(newValue == null && oldValue == null) return false;
				return data.getAttributeName().equals(attributeNameValue.getName())
						&& (!attributeNameValue.isValueRequired() ||
								(newValue == null && attributeNameValue.getValue() == null) ||
								attributeNameValue.getValue().toString().equals(newValue));
			}
		};
	}
	
	@Override
	public ConfigurationValidationResult validateConfig(CenterInfo center) {
		ConfigurationValidationResult result = new ConfigurationValidationResult();
		if (configuration == null) {
			result.addMissingCondition(ServerBundleHandleFactory.getCustom(this.getClass(), center).getText("SelectAttributeNameAndValueDetails"));
		} else {
			ExtendedAttributeNameValueRequired extendedAttributeNameValue = configuration.getValue(ATTRIBUTE_NAME_VALUE);
			// Because && binds tighter than ||, a missing value counts only when isValueRequired
			// is true.
			if(extendedAttributeNameValue == null || extendedAttributeNameValue.getName() == null
					|| extendedAttributeNameValue.getValue() == null && extendedAttributeNameValue.isValueRequired()) {
				result.addMissingCondition(ServerBundleHandleFactory.getCustom(this.getClass(), center).getText("SelectAttributeNameAndValueDetails"));
			}
		}
		return result;
	}
}
