/*
 * Maps each entry class to the two-digit code that record rows append as text.
 */
package dk.talnotia.eclub.gl.payment.eft.za;

enum EntryClass {
	CONTRAS(10),
	INSURANCE_PREMIUM(21),
	SERVICE_CHARGE_VARIABLE_AMOUNTS(36),
	;
	
	private int rowValue;
	
	private EntryClass(int rowValue){
		this.rowValue = rowValue;
	}
	
	public int getRowValue(){
		return this.rowValue;
	}
	
}
