/*
 * Credit-note view of an invoice: its lines and its amount before VAT.
 */
package dk.talnotia.eclub.gl.ar;

import java.math.BigDecimal;

public interface InvoiceCreditNoteDTO {
	
	public InvoiceCreditNoteLineDTO[] getLines();
	
	public BigDecimal getAmountWithoutVAT();
}
