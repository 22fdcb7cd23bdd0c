/*
 * Reads an R910 error line: a 10-character sort field, then 75 characters of input data from 14,
 * then a Fejl built from a 4-digit error number at 89 and a 63-character field at 93.
 */
package com.dorviren.clublead.person.dc.dk.cpr.in;

import com.dorviren.clublead.person.dc.dk.cpr.common.Fejl;

public class R910Parser implements IInRecordParser<R910> {
    @Override
    public R910 read(InData fileReader) {
	R910 fejlRecord = new R910();

	fejlRecord.setSortfelt10(fileReader.getString(4, 10));
	fejlRecord.setInddata(fileReader.getString(14, 75));
	
	// Læs fejl
	Fejl dummy = new Fejl();
	dummy.setFejlnr(fileReader.getInteger(89, 4));
	dummy.setFejlfelt(fileReader.getString(93, 63));
	
	fejlRecord.setFejl(dummy);

	return fejlRecord;
    }
}
