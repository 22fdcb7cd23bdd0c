/*
 * Local EJB contract for cancelling a free gift card transaction and for creating credit notes,
 * with or without cancelling the sold products. It also derives, for a credit note request,
 * per-line credit info, terminal refund information and the original split-tender payout.
 */
package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.hardware.device.creditcardterm.RefundInformationDTO;

import dk.talnotia.eclub.gl.cr.CashRegister;
import dk.talnotia.eclub.gl.cr.CreateCreditLineDTO;
import dk.talnotia.eclub.gl.cr.CreateCreditNoteDTO;
import dk.talnotia.eclub.gl.cr.SplitTenderPayoutInfoDTO;
import dk.talnotia.eclub.gl.gl.AccountBlockedException;
import dk.talnotia.eclub.gl.ic.GiftCardDTO;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.util.ClientException;

import java.util.Collection;
import java.util.List;

import javax.ejb.Local;

/**
 * Declared as a local view, so callers in the same application get it by reference and arguments
 * are not serialized.
 */
@Local
public interface CancelSalesPerformerService {

	void cancelFreeGiftCardTransaction(Product freeProduct, GiftCardDTO activeCard) throws AccountBlockedException;

	/**
	 * Unlike createCreditNote, here the caller names the account receivable and the parent invoice
	 * id. Both invoice ids are boxed Integer and so accept null.
	 */
	CreditNoteResult createCreditNoteWithoutCancellingProducts(int personId, CashRegister accessedCashRegister, AccountReceivable specifiedAccountReceivable, Integer parentInvoiceId, CreateCreditNoteDTO createCreditNoteDTO) throws ClientException;

	CreditNoteResult createCreditNote(int personId, CashRegister accessedCashRegister, Integer invoiceId, CreateCreditNoteDTO createCreditNoteDTO) throws ClientException;

	List<CreateCreditLineInfoDTO> getCreateCreditLineInfo(CreateCreditNoteDTO createCreditNote);

	Collection<RefundInformationDTO> getCreditLineRefundInformation(CreateCreditLineDTO[] createCreditLines);

	SplitTenderPayoutInfoDTO getOriginalSplitTenderPayoutInfo(CreateCreditNoteDTO createCreditNote);

}
