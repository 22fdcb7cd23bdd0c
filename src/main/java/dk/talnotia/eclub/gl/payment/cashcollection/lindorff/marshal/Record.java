package dk.talnotia.eclub.gl.payment.cashcollection.lindorff.marshal;

/**
 * Types that implement Record are intended to hold the values for
 * one single row in an incoming or outgoing file.
 */
public interface Record {
    /**
     * Gets all items in this record.
     * @return all items in this record in the same order as they should also be found in a file.
     */
    public RecordItem[] getItems();

    /**
     * Gets the value for the specified item.
     * @param item the item to retrieve the value from.
     * @return value of the specified item.
     */
    public Object getValue(RecordItem item);

    /**
     * Sets the value for the specified item.
     * @param item item to set value for.
     * @param value value of item.
     */
    public void setValue(RecordItem item, Object value);
}
