/*
 * Turns an OutRecord into a fixed-length Row by assigning each record value to a column defined by
 * offset and width. Reserve and filler columns are set to null, while the service, update code and
 * layout go in as their ids.
 */
package com.dorviren.clublead.person.dc.se.spar.out;

import dk.talnotia.eclub.properties.CharacterPropertyParser;
import dk.talnotia.eclub.properties.IntegerPropertyParser;
import dk.talnotia.eclub.properties.StringPropertyParser;
import dk.talnotia.eclub.util.fields.Field;
import dk.talnotia.eclub.util.fields.Row;
import dk.talnotia.eclub.util.fields.test.FixedLengthFieldResolver;

public class OutRecordWriter {

	/**
	 * Each resolver's first argument equals the previous one's first plus second, e.g. 11 + 4 = 15
	 * for FILLER, so the columns are contiguous and the record spans 70 characters; changing a
	 * width means shifting every later offset.
	 */
	private static final Field<Integer> TJÄNST = new Field(new FixedLengthFieldResolver(0, 1),
			new IntegerPropertyParser());
	private static final Field<Integer> UPPDATKOD = new Field(new FixedLengthFieldResolver(1, 2),
			new IntegerPropertyParser());
	private static final Field<String> RESERV_1 = new Field(new FixedLengthFieldResolver(3, 8),
			new StringPropertyParser());
	private static final Field<Integer> KUNDNR = new Field(new FixedLengthFieldResolver(11, 4),
			new IntegerPropertyParser());
	private static final Field<String> FILLER = new Field(new FixedLengthFieldResolver(15, 3),
			new StringPropertyParser());
	private static final Field<Character> KUNDLAYOUT = new Field(new FixedLengthFieldResolver(18, 1),
			new CharacterPropertyParser());
	private static final Field<String> KUNDINFO = new Field(new FixedLengthFieldResolver(19, 30),
			new StringPropertyParser());
	private static final Field<String> PNR = new Field(new FixedLengthFieldResolver(49, 12),
			new StringPropertyParser());
	private static final Field<String> RESERV_2 = new Field(new FixedLengthFieldResolver(61, 9),
			new StringPropertyParser());

	public Row writeRecord(OutRecord record) {
		Row row = new Row();

		// The numeric ids, not the objects themselves, fill the integer and character columns.
		row.set(TJÄNST, record.getTjänst().getId());
		row.set(UPPDATKOD, record.getUppdatKod().getId());
		row.set(RESERV_1, null);
		row.set(KUNDNR, record.getKundNr());
		row.set(FILLER, null);
		row.set(KUNDLAYOUT, record.getKundLayout().getId());
		row.set(KUNDINFO, record.getKundInfo());
		row.set(PNR, record.getPnr());
		row.set(RESERV_2, null);

		return row;
	}
}
