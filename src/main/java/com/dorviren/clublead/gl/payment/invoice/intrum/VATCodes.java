/*
 * Maps integer VAT codes to rates read from string pairs, and finds the code for a rate by
 * comparing both values rounded to two decimals.
 */
package com.dorviren.clublead.gl.payment.invoice.intrum;

import com.dorviren.clublead.util.Maps;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Map;

public class VATCodes {
	private final Map<Integer,BigDecimal> mapCodeVatRates = Maps.newHashMap();
	
	/**
	 * Instances are created only through getVatCodes.
	 */
	private VATCodes() {
	}
	
	public static VATCodes getVatCodes(Map<String,String> mapCodesRates){
		VATCodes codes = new VATCodes();
    	for(String sCode: mapCodesRates.keySet()){
    		int code = Integer.parseInt(sCode);
    		// Each rate is parsed through double, so "25" is stored as 25.0 and a non-numeric key
    		// or rate throws NumberFormatException.
    		BigDecimal rate = BigDecimal.valueOf(Double.parseDouble(mapCodesRates.get(sCode)));
    		codes.mapCodeVatRates.put(code, rate);
    	}
		return codes;
	}
	
	int getCode(BigDecimal rate){
		// Iteration order follows the hash map, so if two codes round to the same rate, which code
		// is returned is not fixed.
		for (int code: mapCodeVatRates.keySet()){
			BigDecimal foundRate  = mapCodeVatRates.get(code);
			if (foundRate.setScale(2,RoundingMode.HALF_EVEN).compareTo(rate.setScale(2,RoundingMode.HALF_EVEN)) ==0 ){
				return code;
			}
		}
		// A rate that matches no code at two decimals is rejected rather than mapped to a default.
		throw new IllegalArgumentException("Rate not registered "+rate);
	}
	
}
