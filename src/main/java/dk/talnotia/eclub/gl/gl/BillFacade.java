/*
 * Remote EJB contract for bills: one call turns a logged voucher into a receipt for a person, the
 * other registers a new voucher and returns its receipt.
 */
package dk.talnotia.eclub.gl.gl;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.AccountReceivableIsBlockedException;

import javax.ejb.Remote;

@Remote
public interface BillFacade {

	BillReceiptDTO getFormattableVoucher(FederatedIntegerKey voucherLogId, FederatedIntegerKey personKey);

	BillReceiptDTO registerVoucher(RegisterVoucherDTO voucher)
			throws AccountReceivableIsBlockedException, AccountBlockedException;

}
