/*
 * Supplies defaults for event plugins that are not batch jobs. The SQL query, row data, reference
 * and unique-interval hooks are final and return null, and isBatchJob is final and returns false,
 * so subclasses cannot become SQL-driven batch plugins. init must run before getEventType or
 * getRefenceTable, because both read the type that init stores; the stored configuration is also
 * there for subclasses to use. Validation, properties and event-detail preparation default to
 * empty results that subclasses may override.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.clublead.server.actions.ConfigurationValidationResult;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.datamodel.ClubLeadTable;
import dk.talnotia.eclub.person.messaging.EventConfigurationDTO;
import dk.talnotia.eclub.templates.EventType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

/**
 * Base class for an {@link EventPlugin}. The default constructor allows a person message plugin to provide no properties
 * or validation methods
 *
 * @param <D> the type of the event data
 * @param <P> the type of the source information of the event
 */
public abstract class BaseEventPlugin<D extends EventData, P> implements EventPlugin<D, P> {
    /**
     * Set only by init and null until then; subclasses may read it, but their filters usually get
     * the configuration passed in instead.
     */
    protected PropertyConfiguration configuration;
    protected EventType type;

    /**
     * Returns a newly constructed result with nothing added to it, so plugins that need no
     * configuration checks need not override this.
     */
    @Override
    public ConfigurationValidationResult validateConfig(CenterInfo center) {
        // default do nothing
        return new ConfigurationValidationResult();
    }

    @Override
    public Collection<? extends Property<?>> getEventProperties() {
        // A new mutable list on each call, unlike getDynamicOverridenProperties, which returns the
        // shared immutable empty list.
        return new ArrayList<>();
    }

    @Override
    public final SQLQuery getSQLEvents(SimpleDate runDate, CenterInfo center, long lastChangedDate) {
        return null;
    }

    @Override
    public final D getSQLEventData(SQLQueryRow row) {
        return null;
    }

    @Override
    public final boolean isBatchJob() {
        return false;
    }

    @Override
    public final ClubLeadTable getRefenceTable() {
        // Derives the table from the event type's login name type, so calling this before init
        // throws a NullPointerException on the null type.
        return ClubLeadTable.getFromLoginNameType(getEventType().getLoginNameType());
    }

    @Override
    public final Object getReference(SQLQueryRow row) {
        return null;
    }

    @Override
    public final TimeSpan getUniqueInterval() {
        return null;
    }

    @Override
    public void init(PropertyConfiguration configuration, EventType type) {
        this.configuration = configuration;
        this.type = type;
    }

    @Override
    public EventType getEventType() {
        return type;
    }

    @Override
    public Collection<? extends Property<?>> getDynamicOverridenProperties() {
        return Collections.emptyList();
    }

    @Override
    public void prepareEventDetails(Event event, EventConfigurationDTO configuration) {
        // Overload to provide details
    }
}
