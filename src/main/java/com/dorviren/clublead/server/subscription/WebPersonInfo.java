/*
 * Wraps one person so templates can read it under the key person; the test hooks build an instance
 * from the person test default.
 */
package com.dorviren.clublead.server.subscription;

import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestData;

/**
 * Class representing person information.
 */
public class WebPersonInfo implements Formattable {
    private final PersonDTO person;

    public WebPersonInfo(PersonDTO person) {
        this.person = person;
    }

    @Override
    public Data toTemplateData() {
        Data data = new Data();
        data.addNode("person", person);
        return data;
    }

    /**
     * Returns an instance of this class used for testing.
     */
    public static WebPersonInfo getDefaultTestInstance() {
        return new WebPersonInfo(PersonDTO.getDefaultTestInstance());
    }

    /**
     * Returns test data instances.
     */
    public static TestData[] getTestDataInstances() {
        // Yields a one-element array around the default instance, so template tests render exactly
        // one case.
        return new TestData[] {new TestData(getDefaultTestInstance(), "Default test instance", "")};
    }
}
