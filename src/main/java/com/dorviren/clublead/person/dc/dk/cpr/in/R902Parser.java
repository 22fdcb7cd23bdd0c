/*
 * Turns one fixed-width input line into an R902 by reading fields at fixed offsets through InData,
 * then gathers the address part into a DanskAdresse attached to the record. The second argument
 * works as a field width, because each offset is the previous one plus that width: 4+5=9, and the
 * date at 9 takes 8 characters up to 17.
 */
package com.dorviren.clublead.person.dc.dk.cpr.in;

import com.dorviren.clublead.person.dc.dk.cpr.common.DanskAdresse;
import com.dorviren.clublead.person.dc.dk.cpr.common.MatchType;

public class R902Parser implements IInRecordParser<R902> {
    @Override
    public R902 read(InData fileReader) {
	R902 kundemasterBasisRecord = new R902();

	kundemasterBasisRecord.setSorthighvalue(fileReader.getString(4, 5));
	kundemasterBasisRecord.setSortproddto(fileReader.getDate(9));
	kundemasterBasisRecord.setSortmedtyp(fileReader.getString(17, 10));
	kundemasterBasisRecord.setIndvnr(fileReader.getInteger(27, 4));
	kundemasterBasisRecord.setKundenr(fileReader.getInteger(31, 4));
	kundemasterBasisRecord.setKunderefnr(fileReader.getKundeRefNummer(35));
	// The single character at 50 is mapped through MatchType.getById, and the address block
	// follows directly from 51.
	kundemasterBasisRecord.setMatchtyp(MatchType.getById(fileReader.getChar(50)));
	
	DanskAdresse dummy = new DanskAdresse();
	
	// The address fields run back to back from 51, and the last one starts at 185 and is 34 wide.
	dummy.setKomkod(fileReader.getInteger(51, 4));
	dummy.setVejkod(fileReader.getInteger(55, 4));
	dummy.setPostnr(fileReader.getInteger(59, 4));
	dummy.setPostdisttxt(fileReader.getString(63, 20));
	dummy.setVejadrnvn(fileReader.getString(83, 20));
	dummy.setHusnummer(fileReader.getInteger(103, 3));
	dummy.setHusbogstav(fileReader.getChar(106));
	dummy.setEtage(fileReader.getString(107, 2));
	dummy.setSidedoer(fileReader.getString(109, 4));
	dummy.setBnr(fileReader.getString(113, 4));
	dummy.setLokalitet(fileReader.getString(117, 34));
	dummy.setStandardadr(fileReader.getString(151, 34));
	dummy.setBynvn(fileReader.getString(185, 34));
	
	kundemasterBasisRecord.setAdresse(dummy);

	return kundemasterBasisRecord;
    }
}
