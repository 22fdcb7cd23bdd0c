/*
 * Row of values keyed by FixedWidthRecordItem, with getItems fixing the order of columns on a
 * line.
 */
package dk.talnotia.eclub.gl.payment.cashcollection.lindorff.marshal;

public interface FixedWidthRecord {
    public FixedWidthRecordItem[] getItems();

    public Object getValue(FixedWidthRecordItem item);

    public void setValue(FixedWidthRecordItem item, Object value);
}
