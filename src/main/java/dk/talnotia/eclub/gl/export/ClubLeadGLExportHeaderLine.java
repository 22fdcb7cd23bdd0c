/*
 * Builds the opening record: marker "0", then the VAT-separation flag and the aggregation flag,
 * each written as "true" or "false". The base plugin always passes true for aggregation, so only
 * the VAT flag differs between the two plugins.
 */
package dk.talnotia.eclub.gl.export;

/**
 *
 * Model that generates the header line for the ClubLead general ledger export
 *
 */
public class ClubLeadGLExportHeaderLine extends ClubLeadGLExportLine {

	private final boolean isVATSeparate;
	private final boolean areTransactionsAggregated;
	
	public ClubLeadGLExportHeaderLine(boolean isVATSeparate, boolean areTransactionsAggregated) {
		super();
		this.isVATSeparate = isVATSeparate;
		this.areTransactionsAggregated = areTransactionsAggregated;
	}

	/**
	 * @see dk.talnotia.eclub.gl.export.ClubLeadGLExportLine#getValues()
	 */
	@Override
	public String[] getValues() {
		
		 return new String[] { 
						 "0", 
						 Boolean.valueOf(isVATSeparate).toString(), 
						 Boolean.valueOf(areTransactionsAggregated).toString()
				};
	}

}
