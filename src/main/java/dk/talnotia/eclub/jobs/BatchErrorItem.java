/*
 * Immutable, serializable record of one batch error. It holds the entity as text, the person key,
 * a description and the stack trace text. All are set once in the constructor and read through
 * getters.
 */
package dk.talnotia.eclub.jobs;

import dk.talnotia.eclub.person.PersonKey;

import java.io.Serializable;

public class BatchErrorItem implements Serializable {

    private static final long serialVersionUID = 5541576227472039204L;
    private final String entity;
    private final PersonKey person;
    private final String description;
    private final String stacktrace;

    public BatchErrorItem(String entity, PersonKey person, String description, String stacktrace) {
        this.entity = entity;
        this.person = person;
        this.description = description;
        this.stacktrace = stacktrace;
    }

    public String getEntity() {
        return entity;
    }

    public PersonKey getPerson() {
        return person;
    }

    public String getDescription() {
        return description;
    }

    public String getStacktrace() {
        return stacktrace;
    }
}
