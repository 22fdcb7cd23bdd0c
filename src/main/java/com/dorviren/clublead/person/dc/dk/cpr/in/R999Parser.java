/*
 * Reads an R999 from a 23-character sort field at 4 and an 8-digit counter at 27.
 */
package com.dorviren.clublead.person.dc.dk.cpr.in;

public class R999Parser implements IInRecordParser<R999> {
    @Override
    public R999 read(InData parser) {
	R999 trailerRecord = new R999();

	trailerRecord.setSortfelt(parser.getString(4, 23));
	trailerRecord.setTaeller(parser.getInteger(27, 8));

	return trailerRecord;
    }
}
