/*
 * Change-log settings for event configurations, logged under the service name
 * "eventConfiguration". The event type is the primary key, the scope is the secondary key and the
 * values are EventConfigurationDTO. Every event type is logged. The key converters and the key
 * factory are created new on each call, while the value converter comes from
 * EventConfigurationValueConverter.getInstance(), and no value printer is supplied.
 */
package dk.talnotia.eclub.person.messaging;

import dk.talnotia.eclub.base.change.ChangeLogService;
import dk.talnotia.eclub.base.change.KeyConverter;
import dk.talnotia.eclub.base.change.KeyFactory;
import dk.talnotia.eclub.base.change.ScopeKeyConverter;
import dk.talnotia.eclub.base.change.ValuePrinter;
import dk.talnotia.eclub.base.props.PropertyValueConverter;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.templates.EventType;

public final class EventConfigurationChangeLogService implements ChangeLogService<EventType, Scope, EventConfigurationDTO> {

	@Override
	public String getServiceName() {
		return "eventConfiguration";
	}

	@Override
	public boolean shouldLog(EventType primarySource) {
		return true;
	}

	@Override
	public KeyConverter<EventType> getPrimaryKeyConverter() {
		return new EventTypeKeyConverter();
	}

	@Override
	public KeyFactory<EventType> getPrimaryKeyFactory() {
		return new EventTypeKeyFactory();
	}

	@Override
	public KeyConverter<Scope> getSecondaryKeyConverter() {
		return new ScopeKeyConverter();
	}

	@Override
	public PropertyValueConverter<EventConfigurationDTO> getValueConverter() {
		return EventConfigurationValueConverter.getInstance();
	}

	@Override
	public ValuePrinter<EventType, Scope, EventConfigurationDTO> getValuePrinter() {
		return null;
	}
}
