/*
 * Fetches an e-invoice PDF through the ClearTax PDF HTTP executor and, when one comes back, stores
 * it on the matching customer invoice or credit note and marks that document as cleared. execute
 * is the entry point: it keeps the fetched response in a field for getPdfResponse, then picks the
 * invoice or credit-note path from the request's invoice type ("INV" or "CRN") and a non-null PDF,
 * and otherwise answers RETRY. Each save path rebuilds the sales DTO from the key in the request,
 * gathers payer, issuing employee and issue time, updates the stored entity with the PDF, and only
 * then sets the clearance status. create wires the dependencies from ServiceLookup.
 */
package com.dorviren.clublead.server.hook.cleartax;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.gl.ar.CreditNoteKey;
import com.dorviren.clublead.gl.ar.InvoiceKey;
import com.dorviren.clublead.server.core.entities.CustomerCreditNoteEntity;
import com.dorviren.clublead.server.core.entities.CustomerInvoiceEntity;
import com.dorviren.clublead.server.creditnote.CreditNoteDAO;
import com.dorviren.clublead.server.creditnote.CustomerCreditNoteEntityService;
import com.dorviren.clublead.server.hook.cleartax.model.GetEInvoicePDFRequestQueryParameters;
import com.dorviren.clublead.server.hook.cleartax.model.GetEInvoicePDFResponse;
import com.dorviren.clublead.server.hook.event.EventHookResultType;
import com.dorviren.clublead.server.invoice.CustomerInvoiceEntityService;
import com.dorviren.clublead.server.invoice.InvoiceDAO;
import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSequenceType;
import dk.talnotia.eclub.federation.SequenceHelper;
import dk.talnotia.eclub.gl.ar.ClearanceStatus;
import dk.talnotia.eclub.gl.ar.CreditNoteDTO;
import dk.talnotia.eclub.gl.ar.CustomerCreditNoteData;
import dk.talnotia.eclub.gl.ar.InvoiceDTO;
import dk.talnotia.eclub.gl.ar.SalesReceiptInvoiceData;
import dk.talnotia.eclub.gl.cr.builders.SalesDTOBuilderService;
import dk.talnotia.eclub.gl.payment.CreditNoteMIMEDocument;
import dk.talnotia.eclub.gl.payment.InvoiceDocument;
import dk.talnotia.eclub.gl.payment.PaymentReferencePlugin;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.person.PersonService;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.util.ClubLeadPluginFactory;

import java.util.Optional;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GetEInvoicePDFExecutor
{
   private static final Logger log = LoggerFactory.getLogger(GetEInvoicePDFExecutor.class);

   /**
    * Issuer recorded on an invoice whose DTO carries no employee key.
    */
   private static final EmployeeKey SYSTEM_USER = EmployeeKey.of(CenterKey.of(100), 1);

   private final ClearTaxOutgoingConfig config;

   private final ClearTaxGetPdfHttpExecutor httpExecutor;

   private final CustomerInvoiceEntityService customerInvoiceEntityService;

   private final CustomerCreditNoteEntityService customerCreditNoteEntityService;

   private final SalesDTOBuilderService salesService;

   private final PersonService personService;

   private final CreditNoteDAO creditNoteDAO;

   private final InvoiceDAO invoiceDAO;

   /**
    * Response of the latest execute call; null until a fetch succeeds, replaced on every
    * successful fetch, and left at its previous value when the fetch itself throws.
    */
   private GetEInvoicePDFResponse pdfResponse;

   public GetEInvoicePDFExecutor(ClearTaxOutgoingConfig config,
                                 ClearTaxGetPdfHttpExecutor httpExecutor,
                                 CustomerInvoiceEntityService customerInvoiceEntityService,
                                 CustomerCreditNoteEntityService customerCreditNoteEntityService,
                                 PersonService personService,
                                 SalesDTOBuilderService salesService,
                                 CreditNoteDAO creditNoteDAO,
                                 InvoiceDAO invoiceDAO)
   {
      this.config = config;
      this.httpExecutor = httpExecutor;
      this.customerInvoiceEntityService = customerInvoiceEntityService;
      this.customerCreditNoteEntityService = customerCreditNoteEntityService;
      this.personService = personService;
      this.salesService = salesService;
      this.creditNoteDAO = creditNoteDAO;
      this.invoiceDAO = invoiceDAO;
   }

   public EventHookResultType execute(GetEInvoicePDFRequestQueryParameters request)
         throws ClearTaxException
   {
      try
      {
         // Stored before it is inspected so getPdfResponse can expose it even when the result is
         // RETRY or a save step throws.
         this.pdfResponse = this.httpExecutor.retrievePDFDocument(this.config, request);

         // The two checks need different type codes, so at most one path runs; a PDF with any
         // other type code falls through to RETRY.
         if (containsInvoicePDF(pdfResponse, request))
         {
            saveCustomerInvoice(request, this.pdfResponse);

            return EventHookResultType.OK;
         }
         else if (containsCreditNotePDF(this.pdfResponse, request))
         {
            saveCustomerCreditNote(request, this.pdfResponse);

            return EventHookResultType.OK;
         }

         // Nothing has been saved here; the PDF was null or the type was neither "INV" nor "CRN".
         return EventHookResultType.RETRY;
      }
      catch (ClearTaxException cte)
      {
         // Rethrown as is so the generic handler below does not wrap it a second time.
         throw cte;
      }
      catch (Exception e)
      {
         // Any other failure, including runtime errors from the save steps, is wrapped with the
         // document type and number so the log names the document.
         throw new ClearTaxException("Unknown error occurred while trying to retrieve pdf for " + request.getInvoiceType() + " with id: "
               + request.getInvoiceNumber(), e);
      }
   }

   /**
    * Package-private view of the last fetched response; null if execute has not yet fetched one.
    */
   @Nullable GetEInvoicePDFResponse getPdfResponse()
   {
      return this.pdfResponse;
   }

   private boolean containsCreditNotePDF(GetEInvoicePDFResponse response,
                                         GetEInvoicePDFRequestQueryParameters request)
   {
      return response.getPdf() != null && "CRN".equals(request.getInvoiceType());
   }

   private boolean containsInvoicePDF(GetEInvoicePDFResponse response, GetEInvoicePDFRequestQueryParameters request)
   {
      return response.getPdf() != null && "INV".equals(request.getInvoiceType());
   }

   private void saveCustomerCreditNote(GetEInvoicePDFRequestQueryParameters request, GetEInvoicePDFResponse response)
   {
      CreditNoteMIMEDocument creditNotePdf = CreditNoteMIMEDocument.from(response.getPdf());

      // The request's invoice number carries the credit-note key as text; parsing it gives both
      // the entity lookup key and the federated key for the DTO.
      CreditNoteKey creditNoteKey = CreditNoteKey.fromString(request.getInvoiceNumber());

      CreditNoteDTO creditNoteDTO = this.salesService.buildCreditNoteDTO(creditNoteKey.toFederatedIntegerKey());

      PersonBasedDTO member = creditNoteDTO.getPayer();

      EmployeeKey employeeKey = creditNoteDTO.getEmployeeKey();

      Optional<CustomerCreditNoteEntity> entity =
            this.customerCreditNoteEntityService.getByCreditNoteKey(creditNoteKey);

      // Issue time is the current time in the credit note's own center, not the time the note was
      // first created.
      long issuedTime = SimpleDateTime.getNow(creditNoteDTO.getCenter()).getLong(creditNoteDTO.getCenter());

      CustomerCreditNoteData creditNoteData = new CustomerCreditNoteData(creditNoteDTO, member, employeeKey, issuedTime);

      // An absent entity is passed on as null together with the PDF and the collected data.
      this.customerCreditNoteEntityService.update(entity.orElse(null), creditNotePdf, creditNoteData);

      // Clearance is marked only after the PDF and data have been stored, so a failure in update
      // leaves the status unchanged.
      this.creditNoteDAO.setClearanceStatusOnCreditNote(creditNoteKey, ClearanceStatus.CLEARED);
   }

   private void saveCustomerInvoice(GetEInvoicePDFRequestQueryParameters request, GetEInvoicePDFResponse response)
   {
      InvoiceDocument invoicePdf = new InvoiceDocument(response.getPdf());
      InvoiceKey invoiceKey = InvoiceKey.fromString(request.getInvoiceNumber());

      InvoiceDTO invoiceDTO = this.salesService.buildInvoiceDTO(invoiceKey.toFederatedIntegerKey());

      // The person is looked up only when the DTO names a payer; otherwise the invoice data gets a
      // null member.
      PersonBasedDTO person = invoiceDTO.getPayerId() != null ?
            this.personService.getPerson(invoiceDTO.getPayerId(), false, false) : null;

      // With no employee key on the invoice, SYSTEM_USER is recorded as the issuer.
      EmployeeKey employeeKey = invoiceDTO.getEmployeeKey()
                                          .isPresent() ? EmployeeKey.fromFederatedIntegerKey(
            invoiceDTO.getEmployeeKey().get()) : SYSTEM_USER;

      // The same lookup result, possibly null, drives both the reference and the entity below: an
      // existing invoice keeps its stored reference, while a missing one gets a fresh reference
      // and a new entity.
      CustomerInvoiceEntity customerInvoiceEntity =
            this.customerInvoiceEntityService.getCustomerInvoiceEntityFromInvoiceKey(invoiceKey);

      SalesReceiptInvoiceData salesReceiptInvoiceData = new SalesReceiptInvoiceData();

      salesReceiptInvoiceData.setInvoiceReference(getOrCreateInvoiceReference(invoiceKey.toCenterKey(), customerInvoiceEntity));
      salesReceiptInvoiceData.setSalesReceipt(invoiceDTO);
      salesReceiptInvoiceData.setMember(person);
      // Issue time is the current time in the invoice key's center.
      salesReceiptInvoiceData.setIssuedTime(SimpleDateTime.getNow(invoiceKey.getCenter()).getLong(invoiceKey.getCenter()));
      salesReceiptInvoiceData.setInvoiceIssuedByEmployeeKey(employeeKey);

      this.customerInvoiceEntityService.update(getOrCreateCustomerInvoice(customerInvoiceEntity), salesReceiptInvoiceData, invoicePdf);

      this.invoiceDAO.setClearanceStatusOnInvoice(invoiceKey, ClearanceStatus.CLEARED);
   }

   /**
    * Returns the given entity, or a new empty one when it is null, so update always receives an
    * entity object.
    */
   private CustomerInvoiceEntity getOrCreateCustomerInvoice(CustomerInvoiceEntity customerInvoiceEntity)
   {
      if (customerInvoiceEntity == null)
         customerInvoiceEntity = new CustomerInvoiceEntity();
      return customerInvoiceEntity;
   }

   /**
    * An existing entity's reference is returned as stored, even if that is null; a sequence number
    * is drawn only when no entity exists.
    */
   private String getOrCreateInvoiceReference(@NonNull CenterKey centerKey, @Nullable CustomerInvoiceEntity existingInvoiceEntity)
   {
      String invoiceRef;

      if (existingInvoiceEntity != null)
      {
         invoiceRef = existingInvoiceEntity.getInvoiceReference();
      }
      else
      {
         invoiceRef = getNextInvoiceReference(centerKey);
      }

      return invoiceRef;
   }

   /**
    * Builds a reference by drawing the next value of the center's PAYMENT_REQUEST_SPECIFICATION_ID
    * sequence and formatting it with the reference plugin configured for that center.
    */
   private String getNextInvoiceReference(CenterKey center)
   {
      Preconditions.checkNotNull(center);

      int centerId = center.toInt();

      // The sequence value is consumed at this point, so a failure in the plugin lookup or
      // generation below still uses up a number.
      FederatedIntegerKey nextKey = SequenceHelper.getNext(FederatedIntegerSequenceType.PAYMENT_REQUEST_SPECIFICATION_ID, centerId);

      ClubLeadPluginFactory<PaymentReferencePlugin> factory = SystemPropertyCache.getInstance()
                                                                                 .getValue(
                                                                                       SystemPropertyKey.PAYMENT_REFERENCE_GENERATOR_PLUGIN,
                                                                                       centerId);

      String nextReference = factory.getPlugin().generateReference(nextKey);

      log.debug("New customer invoice reference generated: {}", nextReference);

      return nextReference;
   }

   /**
    * Factory used outside tests: a new HTTP executor per instance, with every service taken from
    * ServiceLookup.
    */
   public static GetEInvoicePDFExecutor create(@NonNull ClearTaxOutgoingConfig config)
   {
      return new GetEInvoicePDFExecutor(config,
                                        new ClearTaxGetPdfHttpExecutor(),
                                        ServiceLookup.byType(CustomerInvoiceEntityService.class),
                                        ServiceLookup.byType(CustomerCreditNoteEntityService.class),
                                        ServiceLookup.byType(PersonService.class),
                                        ServiceLookup.byType(SalesDTOBuilderService.class),
                                        ServiceLookup.byType(CreditNoteDAO.class),
                                        ServiceLookup.byType(InvoiceDAO.class));

   }
}
