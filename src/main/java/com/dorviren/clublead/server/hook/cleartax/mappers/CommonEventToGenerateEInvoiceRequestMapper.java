/*
 * Builds a GenerateEInvoiceRequest: map() sets the device ID from config, the EInvoice header from
 * mapInvoice, and the custom fields from the subclass. Subclasses supply the ID, transaction time,
 * custom fields, VAT rate and fully-sponsored test, and can call the helpers here for parties,
 * line items, delivery and tax subtotals. Tax category choices, line names and company IDs come
 * from GenerateEInvoiceRequestService. Every computed category, classified category, subtotal and
 * running amount then passes through CorporateInvoiceCategoryMapper, which may return a different
 * value. mapInvoice fills only header fields and calls none of the line, party or subtotal
 * helpers.
 */
package com.dorviren.clublead.server.hook.cleartax.mappers;

import com.dorviren.clublead.server.hook.cleartax.ClearTaxOutgoingConfig;
import com.dorviren.clublead.server.hook.cleartax.GenerateEInvoiceRequestService;
import com.dorviren.clublead.server.hook.cleartax.model.AccountingParty;
import com.dorviren.clublead.server.hook.cleartax.model.CTAmount;
import com.dorviren.clublead.server.hook.cleartax.model.CTInvoiceLineItem;
import com.dorviren.clublead.server.hook.cleartax.model.ClassifiedTaxCategory;
import com.dorviren.clublead.server.hook.cleartax.model.CustomFields;
import com.dorviren.clublead.server.hook.cleartax.model.Delivery;
import com.dorviren.clublead.server.hook.cleartax.model.DualString;
import com.dorviren.clublead.server.hook.cleartax.model.EInvoice;
import com.dorviren.clublead.server.hook.cleartax.model.GenerateEInvoiceRequest;
import com.dorviren.clublead.server.hook.cleartax.model.Party;
import com.dorviren.clublead.server.hook.cleartax.model.PartyLegalEntity;
import com.dorviren.clublead.server.hook.cleartax.model.PartyTaxScheme;
import com.dorviren.clublead.server.hook.cleartax.model.PaymentMeans;
import com.dorviren.clublead.server.hook.cleartax.model.PostalAddress;
import com.dorviren.clublead.server.hook.cleartax.model.TaxCategory;
import com.dorviren.clublead.server.hook.cleartax.model.TaxSubtotal;
import com.dorviren.clublead.server.hook.cleartax.model.VatRate;

import dk.talnotia.eclub.gl.ar.InvoiceCreditNoteDTO;
import dk.talnotia.eclub.gl.ar.InvoiceCreditNoteLineDTO;
import dk.talnotia.eclub.gl.ar.InvoiceDTO;
import dk.talnotia.eclub.person.PersonDTO;

import java.math.BigDecimal;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jdt.annotation.NonNull;

public abstract class CommonEventToGenerateEInvoiceRequestMapper implements GenerateEInvoiceRequestMapper {

   /**
    * Source of the device ID, the supplier party, the zip-code flag, and the config handed to the
    * service for category decisions.
    */
   private final ClearTaxOutgoingConfig clearTaxOutgoingConfig;
   private final GenerateEInvoiceRequestService generateEInvoiceRequestService;
   private final CorporateInvoiceCategoryMapper corporateInvoiceCategoryMapper;

   protected CommonEventToGenerateEInvoiceRequestMapper(ClearTaxOutgoingConfig clearTaxOutgoingConfig,
         GenerateEInvoiceRequestService generateEInvoiceRequestService,
         CorporateInvoiceCategoryMapper corporateInvoiceCategoryMapper) {
      this.clearTaxOutgoingConfig = clearTaxOutgoingConfig;
      this.generateEInvoiceRequestService = generateEInvoiceRequestService;
      this.corporateInvoiceCategoryMapper = corporateInvoiceCategoryMapper;
   }

   GenerateEInvoiceRequestService getGenerateEInvoiceRequestService() {
      return generateEInvoiceRequestService;
   }

   CorporateInvoiceCategoryMapper getCorporateInvoiceCategoryMapper() {
      return corporateInvoiceCategoryMapper;
   }

   /**
    * These abstract hooks are the per-subclass inputs that map(), mapInvoice and the tax helpers
    * rely on.
    */
   abstract DualString getId();

   abstract ZonedDateTime getZonedTransactionTime();

   abstract CustomFields mapCustomFields();

   abstract VatRate getTaxRate(InvoiceCreditNoteLineDTO lineDTO);

   abstract boolean isFullySponsoredLine(InvoiceCreditNoteLineDTO lineDTO);


   /**
    * mapInvoice runs before mapCustomFields, so the subclass's getId and transaction time are read
    * before its custom fields are built.
    */
   @Override
   public @NonNull GenerateEInvoiceRequest map() {
      GenerateEInvoiceRequest generateEInvoiceRequest = new GenerateEInvoiceRequest();
      generateEInvoiceRequest.setDeviceId(clearTaxOutgoingConfig.getDeviceId());
      generateEInvoiceRequest.seteInvoice(mapInvoice());
      generateEInvoiceRequest.setCustomFields(mapCustomFields());
      return generateEInvoiceRequest;
   }


   /**
    * Issue date and issue time are both set from the transaction time, and both currency codes are
    * fixed to "SAR". The supplier is built from config, and payment means is a one-element list
    * holding the default entry.
    */
   EInvoice mapInvoice(){
      EInvoice eInvoice = new EInvoice();
      eInvoice.setId(getId());
      eInvoice.setIssueDate(getZonedTransactionTime());
      eInvoice.setIssueTime(getZonedTransactionTime());
      eInvoice.setDocumentCurrencyCode("SAR");
      eInvoice.setTaxCurrencyCode("SAR");
      eInvoice.setAccountingSupplierParty(AccountingParty.mapSupplierParty(clearTaxOutgoingConfig));
      eInvoice.setPaymentMeans(Collections.singletonList(PaymentMeans.DEFAULT));
      return eInvoice;
   }

   /**
    * The actual delivery date is the invoice's own zoned transaction time.
    */
   Delivery mapDelivery(InvoiceDTO invoiceDTO){
      Delivery delivery = new Delivery();
      delivery.setActualDeliveryDate(invoiceDTO.getZonedTransactionTime());
      return delivery;
   }

   /**
    * Groups lines by their corrected tax category and adds up net and VAT amounts per group,
    * starting each group from zero. The list is built from the map's values. So amounts written to
    * the object returned by getCorrectTaxSubTotal appear in the result only when it is the same
    * instance stored in the map. No lines gives an empty list.
    */
   List<TaxSubtotal> mapTaxSubtotals(InvoiceCreditNoteDTO invoiceCreditNoteDTO) {

      final Map<TaxCategory, TaxSubtotal> taxRateTaxSubtotalMap = new HashMap<>();

      for(InvoiceCreditNoteLineDTO invoiceCreditNoteLineDTO : invoiceCreditNoteDTO.getLines()) {

         // The key is already corrected by the corporate mapper, so grouping follows the corrected
         // category, not the raw one from the service.
         TaxCategory taxCategoryFromLine = getTaxCategoryFromLine(invoiceCreditNoteLineDTO);

         TaxSubtotal taxSubtotal = getCorporateInvoiceCategoryMapper().getCorrectTaxSubTotal(
               taxRateTaxSubtotalMap.computeIfAbsent(
               taxCategoryFromLine,
               this::zeroTaxSubtotal));

         // The corporate mapper combines the running total with the line's amount. The new total
         // replaces the old one, so every line in the group feeds into it.
         CTAmount currentTaxableAmount = taxSubtotal.getTaxableAmount();
         taxSubtotal.setTaxableAmount(
               getCorporateInvoiceCategoryMapper().getCorrectTaxAmount( currentTaxableAmount, invoiceCreditNoteLineDTO.getAmountWithoutVAT())
         );

         CTAmount currentTaxAmount =  taxSubtotal.getTaxAmount();
         taxSubtotal.setTaxAmount(
               getCorporateInvoiceCategoryMapper().getCorrectTaxAmount( currentTaxAmount, invoiceCreditNoteLineDTO.getTotalVATAmount())
         );

      }
      return new ArrayList<>(taxRateTaxSubtotalMap.values());
   }

   /**
    * The service decides the category from config, the line, the subclass's sponsored flag and its
    * rate. The corporate mapper then gets the final say.
    */
   TaxCategory getTaxCategoryFromLine(InvoiceCreditNoteLineDTO lineDTO) {
      TaxCategory calculatedTaxCategory = generateEInvoiceRequestService.getTaxCategoryFromLine(clearTaxOutgoingConfig, lineDTO, isFullySponsoredLine(lineDTO), getTaxRate(lineDTO));
      return getCorporateInvoiceCategoryMapper().getCorrectTaxCategory(calculatedTaxCategory);
   }

   /**
    * A group's first line starts from zero taxable and zero tax amounts.
    */
   private TaxSubtotal zeroTaxSubtotal(TaxCategory taxCategory) {
      TaxSubtotal taxSubtotal = new TaxSubtotal();
      taxSubtotal.setTaxableAmount(new CTAmount(BigDecimal.ZERO));
      taxSubtotal.setTaxAmount(new CTAmount(BigDecimal.ZERO));
      taxSubtotal.setTaxCategory(taxCategory);
      return taxSubtotal;
   }

   /**
    * The item name comes from the service, and its tax category goes through the same
    * service-then-corporate path as the subtotals.
    */
   CTInvoiceLineItem mapInvoiceLineItem(InvoiceCreditNoteLineDTO lineDTO) {
      CTInvoiceLineItem ctInvoiceLineItem = new CTInvoiceLineItem();
      ctInvoiceLineItem.setName(generateEInvoiceRequestService.getLineItemName(lineDTO));
      ctInvoiceLineItem.setClassifiedTaxCategory(mapClassifiedTaxCategory(lineDTO));
      return ctInvoiceLineItem;
   }

   /**
    * Same two-step path as getTaxCategoryFromLine, but it yields the per-item classified category.
    */
   private ClassifiedTaxCategory mapClassifiedTaxCategory(InvoiceCreditNoteLineDTO lineDTO) {
      ClassifiedTaxCategory calculatedClassifiedTaxCategory = generateEInvoiceRequestService.getClassifiedTaxCategoryFromLine(clearTaxOutgoingConfig, lineDTO, isFullySponsoredLine(lineDTO), getTaxRate(lineDTO));
      return getCorporateInvoiceCategoryMapper().getCorrectClassifiedTaxCategory(calculatedClassifiedTaxCategory);
   }

   AccountingParty mapAccountingParty(PersonDTO payer){
      AccountingParty accountingParty = new AccountingParty();
      accountingParty.setParty(mapParty(payer));
      return accountingParty;
   }

   /**
    * The postal zone is cleared after the address is built whenever config's zip flag is set. The
    * tax scheme is attached only for company payers.
    */
   Party mapParty(PersonDTO payer){
      Party party = new Party();
      party.setPostalAddress(new PostalAddress(payer.getAddress()));
      if(clearTaxOutgoingConfig.getSendZipCodeAsNull()){
         party.getPostalAddress().setPostalZone(null);
      }
      party.setPartyLegalEntity(mapPartyLegalEntity(payer));
      if(payer.isCompany())
         party.setPartyTaxScheme(mapPartyTaxScheme(payer));
      return party;
   }

   PartyLegalEntity mapPartyLegalEntity(PersonDTO payer){
      PartyLegalEntity partyLegalEntity = new PartyLegalEntity();
      partyLegalEntity.setRegistrationName(new DualString(payer.getFullName()));
      return partyLegalEntity;
   }

   /**
    * The company ID comes from the service for the given payer. Callers reach this only for
    * company payers.
    */
   PartyTaxScheme mapPartyTaxScheme(PersonDTO payer){
      PartyTaxScheme partyTaxScheme = new PartyTaxScheme();
      partyTaxScheme.setCompanyID(generateEInvoiceRequestService.getCompanyID(payer));
      return partyTaxScheme;
   }

}
