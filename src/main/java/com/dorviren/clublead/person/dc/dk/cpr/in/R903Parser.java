/*
 * Reads an R903 from the same three leading sort fields as R902, at 4, 9 and 17, and then a
 * 105-character kundeliste from 27.
 */
package com.dorviren.clublead.person.dc.dk.cpr.in;

public class R903Parser implements IInRecordParser<R903> {
    @Override
    public R903 read(InData parser) {
	R903 trailerRecord = new R903();

	trailerRecord.setSorthighvalue(parser.getString(4, 5));
	trailerRecord.setSortproddto(parser.getDate(9));
	trailerRecord.setSortmedtyp(parser.getString(17, 10));

	trailerRecord.setKundeliste(parser.getString(27, 105));

	return trailerRecord;
    }
}
