/*
 * Reads the header fields of an initial-code line: layout name, version, a timestamp and a test
 * marker, then registers itself on a SubSection through setInitial. Every getter parses on each
 * call and may throw PropertyParseException.
 */
package dk.talnotia.eclub.gl.payment.invoice.se.bgmax.marshal.records;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.invoice.se.bgmax.marshal.SubSection;
import dk.talnotia.eclub.properties.IntegerPropertyParser;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.properties.SimpleDatePropertyParser;
import dk.talnotia.eclub.properties.StringPropertyParser;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.fields.Field;
import dk.talnotia.eclub.util.fields.test.FixedLengthFieldResolver;

public final class InitialRecord extends IncomingRecordEntry<SubSection> {
	protected final Field<String> layoutNameField = new Field<>(new FixedLengthFieldResolver(2, 20),
			new StringPropertyParser());
	/**
	 * Two characters at offset 22, right after the 20-character layout name.
	 */
	protected final Field<Integer> versionField = new Field<>(new FixedLengthFieldResolver(22, 2),
			new IntegerPropertyParser());
	/**
	 * Twenty characters at offset 24; the pattern is also 20 long: 8 for the date, 6 for the time
	 * and 6 for fractional seconds.
	 */
	protected final Field<SimpleDate> writeDateStampField = new Field<>(new FixedLengthFieldResolver(24, 20),
			new SimpleDatePropertyParser("yyyyMMddHHmmssSSSSSS"));
	/**
	 * One character at offset 44, just past 24 + 20.
	 */
	protected final Field<String> testMarker = new Field<>(new FixedLengthFieldResolver(44, 1),
			new StringPropertyParser());

	protected InitialRecord() throws IllegalFormatException {

	}

	public String getLayoutName() throws PropertyParseException {
		return getRow().read(layoutNameField);
	}

	public int getVersion() throws PropertyParseException {
		return getRow().read(versionField);
	}

	public SimpleDate getWriteDate() throws PropertyParseException {
		return getRow().read(writeDateStampField);
	}

	public boolean isTest() throws PropertyParseException {
		// Literal-first equals returns false when the marker is null, so only an exact "T" counts
		// as a test file.
		return "T".equals(getTestMarker());
	}

	public String getTestMarker() throws PropertyParseException {
		return getRow().read(testMarker);
	}

	@Override
	public void build(SubSection v) throws IllegalFormatException {
		v.setInitial(this);
	}

	@Override
	public String toString() {
		try {
			return "InitialRecord [getLayoutName()=" + getLayoutName() + ", getVersion()=" + getVersion()
					+ ", getWriteDate()=" + getWriteDate() + ", getTestMarker()=" + getTestMarker()
					+ ", getTransactionCode()=" + getTransactionCode() + "]";
		} catch (PropertyParseException e) {
			e.printStackTrace();
			return "ERROR at InitialRecord.toString()";
		}
	}

}
