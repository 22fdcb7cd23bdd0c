/*
 * Reads an R998 as eight integer counters, each 10 characters wide and placed back to back from 4.
 * The n-th counter starts at 4 + 10·(n−1), so the eighth starts at 74.
 */
package com.dorviren.clublead.person.dc.dk.cpr.in;

public class R998Parser implements IInRecordParser<R998> {
    @Override
    public R998 read(InData parser) {
	R998 trailerRecord = new R998();

	trailerRecord.setNøgletal1(parser.getInteger(4, 10));
	trailerRecord.setNøgletal2(parser.getInteger(14, 10));
	trailerRecord.setNøgletal3(parser.getInteger(24, 10));
	trailerRecord.setNøgletal4(parser.getInteger(34, 10));
	trailerRecord.setNøgletal5(parser.getInteger(44, 10));
	trailerRecord.setNøgletal6(parser.getInteger(54, 10));
	trailerRecord.setNøgletal7(parser.getInteger(64, 10));
	trailerRecord.setNøgletal8(parser.getInteger(74, 10));

	return trailerRecord;
    }
}
