/*
 * Appends a 15-character reference after the 24-character prefix, giving 24+15=39.
 */
package com.dorviren.clublead.person.dc.dk.cpr.out;

public class R1400Formatter extends R1X00Formatter<R1400> {
    @Override
    public OutData format(R1400 r) {
	OutData outData = super.formatBase(39, r);
	
	outData.setString(r.getKunderefnrgl().getValue(), 15);
	
	return outData;
    }
}
