/*
 * Decides which journal-entry-created events pass a configured plugin instance. getProperties
 * offers three settings, and the filter built by getEventFilter reads them from the given
 * configuration on each check. An event passes when its type fits, its document requirement is met
 * and, if a subject pattern is set, its name matches it.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.clublead.server.person.JournalEntryTypeProperty;

import dk.talnotia.eclub.base.props.BooleanPropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.base.props.StringPropertyType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;

public class JournalEntryCreatedEventPlugin extends BaseEventPlugin<JournalEntryCreatedEventData, Object> {

    private static final JournalEntryTypeProperty JOURNAL_NOTE_TYPE = new JournalEntryTypeProperty();

    private static final Property<Boolean> DOCUMENT_MANDATORY = new SimpleProperty("documentMandatory", BooleanPropertyType.YES, false);

    private static final Property<String> MATCH_SUBJECT = new SimpleProperty("matchSubject", new StringPropertyType(), false);

    @Override
    public Collection<? extends Property<?>> getProperties() {
        final Collection<Property<?>> properties = new ArrayList<>();

        properties.add(JOURNAL_NOTE_TYPE);
        properties.add(DOCUMENT_MANDATORY);
        properties.add(MATCH_SUBJECT);

        return properties;
    }

    @Override
    public EventFilter<JournalEntryCreatedEventData, Object> getEventFilter(final PropertyConfiguration configuration) {
        return new BaseEventFilter<JournalEntryCreatedEventData, Object>() {
            @Override
            public boolean validateEventData(final JournalEntryCreatedEventData data) {
                // True when no document is required, or when one is required and the event's
                // document name is not null, empty or only whitespace.
                final boolean documentMandatoryCondition = !configuration.getValue(DOCUMENT_MANDATORY)
                        || configuration.getValue(DOCUMENT_MANDATORY) && !StringUtils.isBlank(data.getDocumentName());

                // A null configured journal type accepts every entry type; otherwise the event's
                // type must be the same instance as the configured one.
                if ((data.getType() == configuration.getValue(JOURNAL_NOTE_TYPE) || configuration.getValue(JOURNAL_NOTE_TYPE) == null) && documentMandatoryCondition) {

                    if (configuration.getValue(MATCH_SUBJECT) != null) {
                        // The pattern is compiled again on every call, and an invalid expression
                        // makes Pattern.compile throw PatternSyntaxException.
                        final Pattern pattern = Pattern.compile(configuration.getValue(MATCH_SUBJECT));
                        final Matcher matcher = pattern.matcher(data.getName());
                        // matches() requires the whole name to fit, so pattern "cashout" rejects
                        // the name "your cashout" while "your .*" accepts it.
                        return matcher.matches();

                    }

                    return true;
                }
                return false;
            }
        };
    }
}
