/*
 * Decides which lead-created events pass and what they expose. getProperties offers person-type
 * and lead-source settings, and the filter built by getEventFilter checks each event against them.
 * The filter's getEventProperties passes the lead comment on under the key "note", which the
 * plugin's own getEventProperties declares as a string property.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.clublead.server.kpi.system.impl.PersonTypesProperty;
import com.dorviren.clublead.server.person.LeadCreationSource;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.SelectEnumMultiplePropertyType;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.base.props.StringPropertyType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class LeadCreatedEventPlugin extends BaseEventPlugin<LeadCreatedEventData, Void> {

    private static final PersonTypesProperty PERSON_TYPES = new PersonTypesProperty();

    /**
     * Multi-select over all LeadCreationSource values with an empty array as default, which the
     * filter reads as accepting every source.
     */
    public static final Property<LeadCreationSource[]> SOURCE = new SimpleProperty<>("leadCreationSource", new SelectEnumMultiplePropertyType<>(Arrays.asList(LeadCreationSource.values()), new LeadCreationSource[] {}), true);

    private static final String NOTE = "note";

    @Override
    public EventFilter<LeadCreatedEventData, Void> getEventFilter(final PropertyConfiguration configuration) {
        return new BaseEventFilter<LeadCreatedEventData, Void>() {
            @Override
            public boolean validateEventData(final LeadCreatedEventData data) {
                // An empty selection in either setting accepts any value. With sources [WEB] and
                // no person types, a WEB lead passes and any other source fails. The person type
                // is taken from the notification receiver, not from the lead.
                if ((configuration.getValue(SOURCE).length == 0 ||
                        Arrays.asList(configuration.getValue(SOURCE)).contains(data.getSource()))
                        && (configuration.getValue(PERSON_TYPES).isEmpty() || configuration.getValue(PERSON_TYPES)
                                .contains(data.getReceiver().getPersonType()))) {
                    return true;
                }
                return false;
            }

            @Override
            public Map<String, Object> getEventProperties(final LeadCreatedEventData data) {
                final Map<String, Object> eventProperties = new HashMap<>();
                eventProperties.put(NOTE, data.getComment());
                return eventProperties;

            }
        };
    }

    @Override
    public Collection<? extends Property<?>> getProperties() {
        final ArrayList<Property<?>> properties = new ArrayList<>();
        properties.add(PERSON_TYPES);
        properties.add(SOURCE);
        return properties;
    }

    @Override
    public Collection<? extends Property<?>> getEventProperties() {
        final ArrayList<Property<?>> properties = new ArrayList<>();
        // Built with the same NOTE key that the filter's getEventProperties fills, so the declared
        // property and the supplied value line up.
        properties.add(new SimpleProperty<>(NOTE, new StringPropertyType(), false));
        return properties;
    }
}
