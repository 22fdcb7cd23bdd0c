/*
 * Builds the closing record of the export: marker "2", then the number of transaction lines and
 * their summed amount, written in the base class's quoted comma format.
 */
package dk.talnotia.eclub.gl.export;

import java.math.BigDecimal;

/**
 *
 * Model that generates the Footer line for the ClubLead general ledger 
 *
 */
public class ClubLeadGLExportFooterLine extends ClubLeadGLExportLine {

	private final int transactionCount;
	private final BigDecimal transactionSum;
	
	public ClubLeadGLExportFooterLine(int transactionCount, BigDecimal transactionSum) {
		super();
		this.transactionCount = transactionCount;
		this.transactionSum = transactionSum;
		
		if (transactionSum == null) {
			throw new IllegalArgumentException("Parameter 'transactionSum' may not be null!");
		}
	}

	/**
	 * @see dk.talnotia.eclub.gl.export.ClubLeadGLExportLine#getValues()
	 */
	@Override
	public String[] getValues() {
		 // Pads the sum to four decimals, so 12.5 becomes "12.5000". A sum with more than four
		 // decimals throws ArithmeticException, because no rounding mode is given.
		 return new String[] { "2", 
				 (transactionCount + ""), 
				 transactionSum.setScale(4).toString() };
	}

}
