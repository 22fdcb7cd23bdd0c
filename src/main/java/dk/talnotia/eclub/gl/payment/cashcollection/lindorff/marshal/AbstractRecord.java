/*
 * Base Record that keeps item values in a RecordItemValueMap and leaves getItems to subclasses.
 */
package dk.talnotia.eclub.gl.payment.cashcollection.lindorff.marshal;

public abstract class AbstractRecord implements Record {

    private final RecordItemValueMap values = new RecordItemValueMap();

    protected AbstractRecord() {
        super();
    }

    public Object getValue(RecordItem item) {
        return values.getValue(item);
    }

    public void setValue(RecordItem item, Object value) {
        values.setValue(item, value);
    }

    /**
     * Lists items in getItems order, so items a and b with values 1 and null print as: a = '1', b
     * = 'null'.
     */
    public String toString() {
        StringBuffer bf = new StringBuffer();
        RecordItem[] items = getItems();
        for (int i = 0; i < items.length; i++) {
            if (i > 0)
                bf.append(", ");

            bf.append(items[i].getName() + " = '" + getValue(items[i]) + "'");
        }

        return bf.toString();
    }
}
