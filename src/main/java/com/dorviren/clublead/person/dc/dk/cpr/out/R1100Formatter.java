/*
 * Writes an R1100 line: the shared 24-character prefix from formatBase, then names, address codes,
 * street, house number, floor, side, town, sex and birth date. The values come from r and its
 * address, which must be non-null.
 */
package com.dorviren.clublead.person.dc.dk.cpr.out;

public class R1100Formatter extends R1X00Formatter<R1100> {
    @Override
    public OutData format(R1100 r) {
	OutData outData = super.formatBase(387, r);
	outData.setString(r.getMatchnvn(), 50);
	outData.setString(r.getSuplnvn(), 50);
	outData.setString(r.getFormelnvn(), 50);
	outData.setString(r.getEfternvn(), 40);
	
	outData.setInteger(r.getAdresse().getKomkod(), 4);
	outData.setInteger(r.getAdresse().getPostnr(), 4);
	outData.setInteger(r.getAdresse().getVejkod(), 4);
	
	outData.setString(r.getAdresse().getStandardadr(), 68);
	
	outData.setInteger(r.getAdresse().getHusnummer(), 3);
	outData.setChar(r.getAdresse().getHusbogstav());
	outData.setString(r.getAdresse().getEtage(), 2);
	outData.setString(r.getAdresse().getSidedoer(), 4);
	
	outData.setString(r.getAdresse().getBynvn(), 34);
	
	// A null koen writes a single space.
	if(r.getKoen() != null){
	  outData.setChar(r.getKoen().getId());
	}
	else{
	  outData.setChar(null);
	}	
	
	outData.setDate(r.getFoeddto(), 380);
	
	return outData;
    }
}
