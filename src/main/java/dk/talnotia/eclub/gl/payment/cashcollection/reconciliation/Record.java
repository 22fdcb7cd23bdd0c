package dk.talnotia.eclub.gl.payment.cashcollection.reconciliation;

/**
 * A record contains a series of named fields, 
 * and provides read and write access to the field values.  
 */
public interface Record {
	
	/**
	 * Returns the fields whose values this record holds, in display order.
	 */
	public abstract RecordField[] getFields();

	public abstract Object getValue(RecordField field);

	public abstract void setValue(RecordField field, Object value);
}
