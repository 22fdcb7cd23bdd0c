/*
 * Read-only view of one invoice line as used for credit notes. It gives the line's keys, text and
 * person, its amounts with and without VAT, VAT details both as an optional single entry and as a
 * list, its quantity, its original purchaser, and two creation-product flags.
 */
package dk.talnotia.eclub.gl.ar;

import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.VATInfo;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PurchaserDO;
import dk.talnotia.eclub.person.PersonKey;

import java.math.BigDecimal;
import java.util.List;

public interface InvoiceCreditNoteLineDTO {
	public FederatedIntegerSubKey getKey();

	public String getText();

	public PersonKey getPersonKey();

	public FederatedIntegerSubKey getInvoiceLineKey();

	public Optional<VATInfo> getSingleVATInfo();

	public BigDecimal getAmountWithoutVAT();

	public BigDecimal getTotalVATAmount();

	public List<VATInfo> getVATInfo();

	public Optional<PurchaserDO> getOriginalPurchaser();

	public BigDecimal getTotalAmount();

	public int getQuantity();
	
	public boolean isZeroAmountCreationProduct();
	
	boolean isCreationProduct();
}
