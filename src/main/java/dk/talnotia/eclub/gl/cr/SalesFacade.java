/*
 * Declares the remote EJB entry points for sales at the cash register. They cover cancelling sales
 * into credit notes, listing sales, and fetching invoice, credit note and receivable details. They
 * also cover running and reversing external payments and gathering refund information. Only
 * signatures are declared here, and the behaviour lives in the beans that implement the interface.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.gl.ar.CreditNoteKey;
import com.dorviren.clublead.gl.ar.InvoiceLineKey;
import com.dorviren.clublead.hardware.device.creditcardterm.RefundInformationDTO;
import com.dorviren.clublead.pos.externalpayment.ExternalPaymentTransactionResponse;
import com.dorviren.clublead.server.gl.cr.SalesListRowDTO;
import com.dorviren.clublead.server.gl.payment.ExternalPaymentDetailsDTO;
import com.dorviren.clublead.server.gl.payment.ExternalReverseDetailsDTO;
import com.dorviren.clublead.server.product.ClipcardKey;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.AccountReceivableDTO;
import dk.talnotia.eclub.gl.ar.CreateCreditLineInfoDTO;
import dk.talnotia.eclub.gl.ar.CreditNoteDTO;
import dk.talnotia.eclub.gl.ar.InvoiceDTO;
import dk.talnotia.eclub.gl.ar.InvoiceLineNotFoundException;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.ClientException;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;

import javax.ejb.Remote;

import org.eclipse.jdt.annotation.NonNull;

@Remote
public interface SalesFacade {

    /**
     * Returns the CreditNoteResultDTO built for the cancellation, and reports failures as the
     * checked ClientException.
     */
    CreditNoteResultDTO cancelSale(CashRegisterKey cashRegisterKey, CreateCreditNoteDTO creditNoteDTO)
            throws ClientException;


    /**
     * Takes the same inputs as cancelSale plus a CenterKey; cancelSaleWithoutClientSecurityCheck
     * at the end has the same parameters and result.
     */
    CreditNoteResultDTO cancelSaleForTrustedApi(CashRegisterKey cashRegisterKey, CreateCreditNoteDTO creditNoteDTO,
                                                CenterKey centerKey) throws ClientException;


    /**
     * Selects rows by a plain int type and a federated id within a date interval; the PersonKey
     * overloads below select by person instead.
     */
    List<SalesListRowDTO> getSales(int type, FederatedIntegerKey id, SimpleDateInterval interval);


    Collection<CreateCreditLineInfoDTO> getCreateCreditNoteInfo(CreateCreditNoteDTO creditNoteDTO);


    InvoiceDTO getInvoiceDetails(FederatedIntegerKey invoice);


    @NonNull
    InvoiceDTO theInvoiceAsAReceipt(@NonNull FederatedIntegerKey invoice);


    InvoiceDTO getAdditionalInvoiceInformation(InvoiceDTO invoice);


    @NonNull
    CreditNoteDTO getCreditNoteDetails(@NonNull CreditNoteKey creditNoteKey);


    AccountReceivableDTO getAccountReceivableDTOForInvoice(FederatedIntegerKey invoice);


    FederatedIntegerKey getAccountReceivableKeyForInvoice(FederatedIntegerKey invoice);


    SalesListRowDTO getSalesItem(FederatedIntegerKey id);


    List<SalesListRowDTO> getSales(@NonNull PersonKey personKey, SimpleDateInterval interval);


    List<SalesListRowDTO> getSales(@NonNull PersonKey personKey, FederatedIntegerKey structure,
                                   SimpleDateInterval interval);


    /**
     * Returns the external transaction response, while the reverse call below reports its outcome
     * only as a boolean.
     */
    ExternalPaymentTransactionResponse doSaleExternalPayment(ExternalPaymentDetailsDTO details);


    boolean doReverseExternalPayment(ExternalReverseDetailsDTO details);


    /**
     * Declares the checked InvoiceLineNotFoundException for an external id that matches no invoice
     * line.
     */
    InvoiceLineKey getInvoiceLineIdFromExternalId(String externalId) throws InvoiceLineNotFoundException;


    /**
     * cancellationReason is a boxed Integer, so it can be null, unlike the int cancellation reason
     * held in PaymentDTO.
     */
    RefundInformationDTO getClipcardRefundInformation(ClipcardKey clipcardKey, BigDecimal overridenAmount,
                                                      Integer cancellationReason);


    /**
     * @param creditLines
     *            to do refunds for
     * @return refund information DTO
     */
    Collection<RefundInformationDTO> getCreditLineRefundInformation(CreateCreditLineDTO[] creditLines);


    SplitTenderPayoutInfoDTO getOriginalSplitTenderPayoutInfo(CreateCreditNoteDTO createCreditNoteDto);


    void notifyPrintingCreditNote(FederatedIntegerKey creditNoteKey, String printedBy);


    /**
     * Has the same parameters and result as cancelSaleForTrustedApi, and can fail with the same
     * ClientException.
     */
    CreditNoteResultDTO cancelSaleWithoutClientSecurityCheck(CashRegisterKey cashRegisterKey,
                                                             CreateCreditNoteDTO createCreditNoteDTO,
                                                             CenterKey centerKey) throws ClientException;
}
