/*
 * Writes the prefix shared by R1100, R1300 and R1400: input type (2 digits), customer number (4),
 * reference (15) and sort byte (1), then two single characters, for 24 in total.
 */
package com.dorviren.clublead.person.dc.dk.cpr.out;

public abstract class R1X00Formatter<R extends R1X00> implements IOutRecordFormatter<R> {

	protected OutData formatBase(int length, R r) {
		OutData outData = new OutData(length);		

		outData.setInteger(r.getInddatatyp().getId(), 2);
		outData.setInteger(r.getKundenr(), 4);
		outData.setString(r.getKunderefnr().getValue(), 15);
		outData.setInteger(r.getSortByte().getId(), 1);
		outData.setChar(r.getMatchtyp().getId());
		outData.setChar(r.getPnrsenrmrk());
		
		return outData;
	}
}
