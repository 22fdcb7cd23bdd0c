/*
 * Carries the subject and content of a public message event and adds them to the receiver data
 * that the base class produces for templates. The test helpers wrap one instance built from the
 * default person and two fixed strings, and the TestData uses only a label, without the trailing
 * empty string that the other event data pass.
 */
package com.dorviren.clublead.server.events;

import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;

public class PublicMessageInScopeEventData extends EventData {
    
    private final String subject;
    private final String content;

    /**
     * Subject and content are stored as given, so null values reach the template unchanged.
     */
    public PublicMessageInScopeEventData(PersonTO receiver, String subject, String content) {
        super(receiver);
        this.subject = subject;
        this.content = content;
    }

    @Override
    public Data toTemplateData() {
        Data data = super.toTemplateData();
        data.addNode("subject", subject);
        data.addNode("content", content);
        return data;
    }
    
    public static PublicMessageInScopeEventData getDefaultTestInstance() {
        return new PublicMessageInScopeEventData(PersonTO.getDefaultTestInstance(), "Subject test", "Content test");
    }

    public static TestData[] getTestDataInstances() {
        return new TestData[] { new TestData(getDefaultTestInstance(), "Default")};
    }    
}
