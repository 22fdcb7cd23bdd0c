/*
 * An immutable, serializable value for one log line. Lines sort newest first, and lines without a
 * time sort last. equals compares the time, person key, type, text, source type and source key.
 * The person's and employee's names and the employee key do not take part, so two lines that
 * differ only in those fields are equal. hashCode hashes a subset of the equals fields, which
 * keeps the two consistent.
 */
package com.dorviren.clublead.server.person.log;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.Timestamp;

import java.io.Serializable;
import java.util.Objects;

/**
 * One line of a person's log: when, about whom, what kind of event with its text, who did it and
 * which record it comes from (source type and key).
 */
public final class PersonLogLineDTO implements Serializable, Comparable<PersonLogLineDTO> {

    private static final long serialVersionUID = 1L;

    private final Timestamp time;
    private final FederatedIntegerKey personKey;
    private final String personName;
    private final PersonLogLineType type;
    private final String text;
    private final FederatedIntegerKey employeeKey;
    private final String employeeName;
    private final PersonLogSourceType sourceType;
    /**
     * Typed as Serializable so that any kind of record key can travel with the line; getSourceType
     * says which kind it is.
     */
    private final Serializable sourceKey;

    public PersonLogLineDTO(Timestamp time, FederatedIntegerKey personKey, String personName, PersonLogLineType type, String text,
            FederatedIntegerKey employeeKey, String employeeName, PersonLogSourceType sourceType, Serializable sourceKey) {
        this.time = time;
        this.personKey = personKey;
        this.personName = personName;
        this.type = type;
        this.text = text;
        this.employeeKey = employeeKey;
        this.employeeName = employeeName;
        this.sourceType = sourceType;
        this.sourceKey = sourceKey;
    }

    public Timestamp getTime() {
        return time;
    }

    public FederatedIntegerKey getPersonKey() {
        return personKey;
    }

    public String getPersonName() {
        return personName;
    }

    public PersonLogLineType getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    /** The employee who caused the event; null for system events. */
    public FederatedIntegerKey getEmployeeKey() {
        return employeeKey;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public PersonLogSourceType getSourceType() {
        return sourceType;
    }

    /** Key of the record the line was made from, of the kind the source type names. */
    public Serializable getSourceKey() {
        return sourceKey;
    }

    /** Newest first; lines without time last. */
    @Override
    public int compareTo(PersonLogLineDTO other) {
        // Worked through: if this line has no time and the other has one, the result is 1, so this
        // line comes after it. If this line has a time and the other has none, the result is -1.
        // If both lack a time, the result is 0.
        if (time == null || other.time == null) {
            return time == null ? (other.time == null ? 0 : 1) : -1;
        }
        // The operands are swapped to sort newest first. A line at 10:00 compared with one at
        // 09:00 calls 09:00.compareTo(10:00), which is negative, so the 10:00 line comes first.
        return other.time.compareTo(time);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof PersonLogLineDTO)) {
            return false;
        }
        PersonLogLineDTO other = (PersonLogLineDTO) obj;
        // The type and source type are compared with ==. This matches equals only while they are
        // enum constants, as switching on them elsewhere suggests.
        return Objects.equals(time, other.time) && Objects.equals(personKey, other.personKey) && type == other.type
                && Objects.equals(text, other.text) && sourceType == other.sourceType && Objects.equals(sourceKey, other.sourceKey);
    }

    @Override
    public int hashCode() {
        // The text is left out of the hash. Lines that differ only in text therefore share a hash
        // code, but equal lines still always hash alike.
        return Objects.hash(time, personKey, type, sourceType, sourceKey);
    }

    @Override
    public String toString() {
        // Shows only the time, person, type and text, so lines that differ in source or employee
        // can print the same.
        return "PersonLogLineDTO[" + time + ", " + personKey + ", " + type + ", " + text + "]";
    }
}
