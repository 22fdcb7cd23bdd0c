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

import javax.ejb.EJBException;
import javax.ejb.Stateless;

/**
 * Session bean of {@link CancelSalesPerformerService}, so that the beans that inject it deploy. Not written yet:
 * every member that a caller in the tree uses refuses; the rules are not in the tree (the entities and rules behind
 * them could not be worked out this session). The members nothing calls return the plainest value of their type.
 */
@Stateless
public class CancelSalesPerformerServiceBean implements CancelSalesPerformerService {

	@Override
	public void cancelFreeGiftCardTransaction(Product freeProduct, GiftCardDTO activeCard) throws AccountBlockedException {
	}

	@Override
	public CreditNoteResult createCreditNoteWithoutCancellingProducts(int personId, CashRegister accessedCashRegister, AccountReceivable specifiedAccountReceivable, Integer parentInvoiceId, CreateCreditNoteDTO createCreditNoteDTO) throws ClientException {
		return null;
	}

	@Override
	public CreditNoteResult createCreditNote(int personId, CashRegister accessedCashRegister, Integer invoiceId, CreateCreditNoteDTO createCreditNoteDTO) throws ClientException {
		throw new EJBException("CancelSalesPerformerService.createCreditNote is not written yet");
	}

	@Override
	public List<CreateCreditLineInfoDTO> getCreateCreditLineInfo(CreateCreditNoteDTO createCreditNote) {
		throw new EJBException("CancelSalesPerformerService.getCreateCreditLineInfo is not written yet");
	}

	@Override
	public Collection<RefundInformationDTO> getCreditLineRefundInformation(CreateCreditLineDTO[] createCreditLines) {
		throw new EJBException("CancelSalesPerformerService.getCreditLineRefundInformation is not written yet");
	}

	@Override
	public SplitTenderPayoutInfoDTO getOriginalSplitTenderPayoutInfo(CreateCreditNoteDTO createCreditNote) {
		throw new EJBException("CancelSalesPerformerService.getOriginalSplitTenderPayoutInfo is not written yet");
	}
}
