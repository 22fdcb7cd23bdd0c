/*
 * Base for the fixed-width record types: init stores a copy of the input row, subclass getters
 * read their fields from that copy, and build hands the record to a visitor of type T. init must
 * run first, because the row is null until then.
 */
package dk.talnotia.eclub.gl.payment.invoice.se.bgmax.marshal.records;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.invoice.se.bgmax.marshal.RecordAllocateVisitor;
import dk.talnotia.eclub.properties.IntegerPropertyParser;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.util.fields.Field;
import dk.talnotia.eclub.util.fields.ReadableRow;
import dk.talnotia.eclub.util.fields.test.FixedLengthFieldResolver;

public abstract class IncomingRecordEntry<T extends RecordAllocateVisitor>
{
	protected final Field<Integer> transacionCode = new Field<>(new FixedLengthFieldResolver(0, 2),
			new IntegerPropertyParser());
	private ReadableRow row;

	protected IncomingRecordEntry() {
		super();
	}

	public void init(ReadableRow row) {
		this.row = row.copy();
	}

	public TransactionCodes getTransactionCode() {
		try {
			// Wraps the checked parse failure in RuntimeException so callers such as isDeduction
			// need no throws clause.
			return TransactionCodes.valueOf(row.read(transacionCode));
		} catch (PropertyParseException e) {
			throw new RuntimeException(e);
		}
	}

	public abstract void build(T v) throws IllegalFormatException;

	protected ReadableRow getRow() {
		return row;
	}
}
