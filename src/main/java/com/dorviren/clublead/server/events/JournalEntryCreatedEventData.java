package com.dorviren.clublead.server.events;

import com.dorviren.server.documentation.JournalDocumentType;

import dk.talnotia.eclub.person.JournalEntryType;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;

/**
 * This class contains data specific for system.JOURNAL_ENTRY_CREATED events.
 *
 */
public class JournalEntryCreatedEventData extends EventData {

    private final String documentName;
    private final String text, name;

    private final JournalDocumentType type;

    /**
     * Creates a new event data object that can be used to build an event for journal entry created event
     * 
     * @param receiver A personTO for the receiver of the notification caused by the event, not the person for whom the
     *            journal entry is entered
     * @param type the type of the journal entry
     * @param name the name of the journal entry
     * @param text the notions of the journal entry
     * @param documentName the journal entry document name
     */
    public JournalEntryCreatedEventData(final PersonTO receiver, final JournalDocumentType type, final String name, final String text, final String documentName) {
        // The receiver is the person being notified, who may differ from the person the journal
        // entry belongs to.
        super(receiver);
        this.type = type;
        this.name = name;
        this.text = text;
        this.documentName = documentName;
    }

    public String getDocumentName() {
        return documentName;
    }

    public String getText() {
        return text;
    }

    public String getName() {
        return name;
    }

    public JournalDocumentType getType() {
        return type;
    }

    @Override
    public Data toTemplateData() {
        // Base nodes come first; the four journal fields are added on top of them.
        final Data data = super.toTemplateData();
        // The type is added as the enum value itself, unlike LeadCreatedEventData, which adds its
        // source's name().
        data.addNode("type", type);
        data.addNode("name", name);
        data.addNode("text", text);
        data.addNode("documentName", documentName);
        return data;
    }

    public static JournalEntryCreatedEventData getDefaultTestInstance() {
        // A JournalEntryType constant is accepted where a JournalDocumentType is expected, so
        // CASHOUT must be one.
        return new JournalEntryCreatedEventData(PersonTO.getDefaultTestInstance(), JournalEntryType.CASHOUT, "your cashout", "your cashout is done", "document.name");
    }

    public static TestData[] getTestDataInstances() {
        return new TestData[] { new TestData(getDefaultTestInstance(), "Default test instance", "") };
    }
}
