/*
 * Writes only the shared prefix, and its 24 equals 2+4+15+1+1+1.
 */
package com.dorviren.clublead.person.dc.dk.cpr.out;

public class R1300Formatter extends R1X00Formatter<R1300> {
    @Override
    public OutData format(R1300 r) {
	OutData outData = super.formatBase(24, r);
	
	return outData;
    }
}
