package com.dorviren.clublead.server.events;

import com.dorviren.clublead.server.person.LeadCreationSource;

import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;

/**
 * This class contains data specific for system.LEAD_CREATED events.
 * 
 */
public class LeadCreatedEventData extends EventData {

    private final LeadCreationSource source;

    private final String comment;

    /**
     * Creates a new event data object that can be used to build an event for lead created event
     * 
     * @param receiver A personTO for the receiver of the notification caused by the event, not the lead
     * @param source source from which the lead was created(e.g. trial product online-sales)
     * @param comment comment on the person
     */
    public LeadCreatedEventData(final PersonTO receiver, final LeadCreationSource source, final String comment) {
        super(receiver);
        this.source = source;
        this.comment = comment;
    }

    @Override
    public Data toTemplateData() {
        final Data data = super.toTemplateData();
        // The source is added by enum name, so a null source throws here.
        data.addNode("source", source.name());
        // The comment is added as given, including null.
        data.addNode("comment", comment);
        return data;
    }

    public static LeadCreatedEventData getDefaultTestInstance() {
        // WEB source with a sample comment gives templates a realistic lead for previews and
        // tests.
        return new LeadCreatedEventData(PersonTO.getDefaultTestInstance(), LeadCreationSource.WEB, "I want to be a member");
    }

    public static TestData[] getTestDataInstances() {
        return new TestData[] { new TestData(getDefaultTestInstance(), "Default test instance", "") };
    }

    public LeadCreationSource getSource() {
        return source;
    }

    public String getComment() {
        return comment;
    }
}
