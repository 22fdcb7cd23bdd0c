/*
 * Named field for delimited records that passes the validation, writing and reading of values to
 * its RecordItemType.
 */
package dk.talnotia.eclub.gl.payment.cashcollection.lindorff.marshal;

public class RecordItem {
    private final String name;
    private final RecordItemType type;

    public RecordItem(final String name, final RecordItemType type) {
        this.name = name;
        this.type = type;
    }

    public final String getName() {
        return name;
    }

    public void validate(String value) throws RecordItemValidationException {
        type.validate(value);
    }

    public String write(Object value) {
        return type.write(value);
    }

    public Object read(String value) {
        return type.read(value);
    }

    /**
     * Items are equal when their names match, whatever their types, so two items sharing a name
     * collide as keys. A null name makes equals and hashCode throw NullPointerException.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof RecordItem)) {
            return false;
        }

        RecordItem ri = (RecordItem) obj;

        return name.equals(ri.name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
