/*
 * Immutable, serializable record of one change: a before value and an after value, both as text,
 * under an int id, all set once by the constructor.
 */
package dk.talnotia.eclub.base;

import java.io.Serializable;

/**
 * A DTO for change log differences
 */
public class ChangeLogDifferenceDTO implements Serializable {

    /**
     * Fixed so that serialized instances stay compatible as long as the field set is unchanged.
     */
    private static final long serialVersionUID = 123212212121L;

    private final int id;
    private final String valueBefore;
    private final String valueAfter;

    public ChangeLogDifferenceDTO(final int id, final String valueBefore, final String valueAfter) {
        this.id = id;
        this.valueBefore = valueBefore;
        this.valueAfter = valueAfter;
    }

    public int getId() {
        return this.id;
    }

    public String getValueBefore() {
        return this.valueBefore;
    }

    public String getValueAfter() {
        return this.valueAfter;
    }
}
