/*
 * Holds a person, a date interval and the interval type; each field is set once in the constructor
 * and never reassigned.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.time.SimpleDateInterval;

public final class PersonInterval {

    private final Person person;
    private final SimpleDateInterval interval;
    /**
     * Tells whether the person is the starting one, a transferred predecessor or a duplicate.
     */
    private final PersonIntervalType type;

    public PersonInterval(Person person, SimpleDateInterval interval, PersonIntervalType type) {
        this.person = person;
        this.interval = interval;
        this.type = type;
    }

    public Person getPerson() {
        return person;
    }

    public SimpleDateInterval getInterval() {
        return interval;
    }

    public PersonIntervalType getType() {
        return type;
    }

    @Override
    public String toString() {
        return "PersonInterval [person=" + person + ", interval=" + interval + ", type=" + type + "]";
    }

}
