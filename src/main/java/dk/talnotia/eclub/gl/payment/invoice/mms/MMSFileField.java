/*
 * Declares the columns of the MMS CSV files, pairing each column with a parser and with CSV field
 * resolvers for the outgoing file, the incoming file, or both. Column positions are not written
 * anywhere. They come from two static counters that each constructor call advances in declaration
 * order. The outgoing columns are CENTER_ID at 0 through SUBSCRIPTION_ID at 12. The incoming
 * columns run from 0 to 16 and add TRAN_ID, PACKAGE_ID, RESPONSE_CODE and MESSAGE at the end.
 * Reordering, inserting or removing a constant therefore shifts the positions of every later
 * column in the file.
 */
package dk.talnotia.eclub.gl.payment.invoice.mms;

import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.export.clublead.AmountPropertyParser;
import dk.talnotia.eclub.properties.IntegerPropertyParser;
import dk.talnotia.eclub.properties.PropertyParser;
import dk.talnotia.eclub.properties.StringPropertyParser;
import dk.talnotia.eclub.util.fields.CSVFileAttributes;
import dk.talnotia.eclub.util.fields.Field;
import dk.talnotia.eclub.util.fields.test.CSVIndexedFieldResolver;
import dk.talnotia.eclub.util.fields.test.DescriptiveCSVIndexedFieldResolver;

import java.math.BigDecimal;

public final class MMSFileField<I> {

	/**
	 * Next free outgoing column position. It must be declared before the constants, because static
	 * initialisers run in textual order.
	 */
	private static int outgoingIndex = 0;

	private static int incomingIndex = 0;

	private final Field<I> outgoingField;

	private final Field<I> incomingField;

	private final String columnName;

	/**
	 * Shared by every field. It is declared before the constants so that it is already set when
	 * their constructors run.
	 */
	private static final CSVFileAttributes attributes = new CSVFileAttributes(true, ',', '\\', '"', false);

	public static final MMSFileField<Integer> CENTER_ID = new MMSFileField<Integer>(true, true, new IntegerPropertyParser(), "Club ID");

	public static final MMSFileField<String> PERSON_EXTERNAL_ID = new MMSFileField<String>(true, true, new StringPropertyParser(), "Person ID");

	public static final MMSFileField<String> PRODUCT_EXTERNAL_ID = new MMSFileField<String>(true, true, new StringPropertyParser(), "Product ID");

	public static final MMSFileField<BigDecimal> PRODUCT_PRICE = new MMSFileField<BigDecimal>(true, true, new AmountPropertyParser(), "Product Price");

	public static final MMSFileField<Integer> QUANTITY = new MMSFileField<Integer>(true, true, new IntegerPropertyParser(), "Quantity");
	
	public static final MMSFileField<BigDecimal> TOTAL_AMOUNT = new MMSFileField<BigDecimal>(true, true, new AmountPropertyParser(), "Total Amount");

	public static final MMSFileField<String> PAYMENT_REQUEST_REF = new MMSFileField<String>(true, true, new StringPropertyParser(), "Payment Request Reference");

	public static final MMSFileField<String> COMMISSIONED_EMPLOYEE = new MMSFileField<String>(true, true, new StringPropertyParser(), "Commissioned Employee");

	public static final MMSFileField<String> TRANSACTION_SOURCE = new MMSFileField<String>(true, true, new StringPropertyParser(), "Transaction Source");

	public static final MMSFileField<String> INVOICE_LINE_ID = new MMSFileField<String>(true, true, new StringPropertyParser(), "Invoice Line ID");

	public static final MMSFileField<String> CLIPCARD_ID = new MMSFileField<String>(true, true, new StringPropertyParser(), "External Package ID (Clip Card ID)");

	public static final MMSFileField<String> ORIGINAL_INVOICE_LINE_ID = new MMSFileField<String>(true, true, new StringPropertyParser(), "Original Invoice Line ID");

	public static final MMSFileField<String> SUBSCRIPTION_ID = new MMSFileField<String>(true, true, new StringPropertyParser(), "Subscription ID");

	/**
	 * The four constants from here on are incoming only. They take incoming positions 13 to 16 and
	 * do not advance the outgoing counter.
	 */
	public static final MMSFileField<String> TRAN_ID = new MMSFileField<String>(false, true, new StringPropertyParser(), "Transaction ID");

	public static final MMSFileField<String> PACKAGE_ID = new MMSFileField<String>(false, true, new StringPropertyParser(), "Package ID");

	public static final MMSFileField<Integer> RESPONSE_CODE = new MMSFileField<Integer>(false, true, new IntegerPropertyParser(), "Transaction Code");

	public static final MMSFileField<String> MESSAGE = new MMSFileField<String>(false, true, new StringPropertyParser(), "Message");

	/**
	 * Every call, including one made outside this class at runtime, takes the next position from
	 * each counter it uses.
	 */
	public MMSFileField(boolean outgoing, boolean incoming, PropertyParser<I> parser, String columnName) {
		super();

		this.columnName = columnName;

		// The outgoing resolver also carries the column name, which the incoming resolver does
		// not. The incoming one locates its value by position alone.
		outgoingField = outgoing ?
				new Field<>(
						new DescriptiveCSVIndexedFieldResolver(outgoingIndex++, attributes, columnName),
						parser) : null;

		incomingField = incoming ?
				new Field<>(
						new CSVIndexedFieldResolver(incomingIndex++, attributes),
						parser) : null;
	}

	/**
	 * Absent for fields marked as not outgoing. MMSFileOutRow silently skips such fields.
	 */
	public Optional<Field<I>> getOutgoingField() {
		return Optional.fromNullable(outgoingField);
	}

	public Optional<Field<I>> getIncomingField() {
		return Optional.fromNullable(incomingField);
	}

	public String getColumnName() {
		return columnName;
	}
}
