/*
 * Action plugin for messages to the member app, set up by a payload type and a template for the
 * message and the same pair for an app notification. The template properties start as static
 * defaults with no template type. init replaces them per instance with ones limited to the event
 * type's template type, so init must run before getProperties for the narrowed versions to show.
 * The free-text payloads are offered only through the holder of overridable properties.
 */
package com.dorviren.clublead.server.actions;

import com.dorviren.clublead.server.events.ActionPlugin;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyHolder;
import dk.talnotia.eclub.base.props.SelectEnumSinglePropertyType;
import dk.talnotia.eclub.base.props.SelectTemplatePropertyType;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.base.props.StringPropertyType;
import dk.talnotia.eclub.person.messaging.MessagePayloadType;
import dk.talnotia.eclub.templates.EventType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class MemberAppMessageAction implements ActionPlugin {

	/**
	 * The payload strings are not returned by getProperties; only the holder below lists them.
	 */
	public static final Property<String> MESSAGE_PAYLOAD = new SimpleProperty<>("messagePayload", new StringPropertyType(), false);
	/**
	 * Both payload-type selectors list every MessagePayloadType value and pass null as the second
	 * constructor argument.
	 */
	public static final Property<MessagePayloadType> MESSAGE_PAYLOAD_TYPE = new SimpleProperty<>("messagePayloadType", new SelectEnumSinglePropertyType<>(MessagePayloadType.values(), null), false);
	public static final Property<String> APP_NOTIFICATION_PAYLOAD = new SimpleProperty<>("appNotificationPayload", new StringPropertyType(), false);
	public static final Property<MessagePayloadType> APP_NOTIFICATION_PAYLOAD_TYPE = new SimpleProperty<>("appNotificationPayloadType", new SelectEnumSinglePropertyType<>(MessagePayloadType.values(), null), false);
	
    /**
     * These ids are shared by the static defaults and the properties built in init, so both
     * versions of each template property carry the same id.
     */
    private static final String MESSAGE_TEMPLATE_PROPERTY = "templateMessage";
    private static final String APP_NOTIFICATION_TEMPLATE_PROPERTY = "templateAppNotification";

	public static final Property<Integer> MESSAGE_TEMPLATE = new SimpleProperty<>(MESSAGE_TEMPLATE_PROPERTY, new SelectTemplatePropertyType(null), false);
	public static final Property<Integer> APP_NOTIFICATION_TEMPLATE = new SimpleProperty<>(APP_NOTIFICATION_TEMPLATE_PROPERTY, new SelectTemplatePropertyType(null), false);

	/**
	 * Instance fields, so init on one action object does not change the template properties of
	 * another.
	 */
	private Property<Integer> messageTemplateId = MESSAGE_TEMPLATE;
	private Property<Integer> appNotificationTemplateId = APP_NOTIFICATION_TEMPLATE;

	@Override
	public void init(EventType eventType) {
		// The message template is rebuilt with true as its third argument while the
		// app-notification template keeps false; the static defaults both pass false.
		this.messageTemplateId = new SimpleProperty<>(MESSAGE_TEMPLATE_PROPERTY,
				new SelectTemplatePropertyType(eventType.getTemplateType()), true);
		this.appNotificationTemplateId = new SimpleProperty<>(APP_NOTIFICATION_TEMPLATE_PROPERTY,
				new SelectTemplatePropertyType(eventType.getTemplateType()), false);
	}

	@Override
	public Collection<? extends Property<?>> getProperties() {
		// This reads the instance fields, so before init it returns the static template
		// properties.
		return Arrays.asList(MESSAGE_PAYLOAD_TYPE, messageTemplateId, APP_NOTIFICATION_PAYLOAD_TYPE, appNotificationTemplateId);
	}
	
	@Override
	public PropertyHolder getOverridablePropertiesHolder(Property<?> ... transferedProperty) {
		
		// transferedProperty is ignored; each call builds a new list holding the two payload
		// strings, message first.
		return new PropertyHolder() {

			@Override
			public Collection<? extends Property<?>> getProperties()  {	
				List<Property<?>> props = new ArrayList<>();
				props.add(MESSAGE_PAYLOAD);
				props.add(APP_NOTIFICATION_PAYLOAD);
				return props;
			}

		};
	}
}
