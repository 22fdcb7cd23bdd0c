/*
 * Turns a payer and invoice or credit-note lines into ClearTax request parts: the customer party,
 * one item per line with a name and a classified tax category, and tax subtotals grouped by tax
 * category. Subclasses supply the VAT rate, the anonymity flag and the fully-sponsored test. This
 * class picks category "S" or "O" from those answers, from the line's creation-product flags, and
 * from whether the line's product is in the product group set in config. The item and subtotal
 * paths use the same branching, so a line's item category and the subtotal group it lands in
 * agree.
 */
package com.dorviren.clublead.server.hook.cleartax.mappers;

import com.dorviren.clublead.server.hook.cleartax.ClearTaxOutgoingConfig;
import com.dorviren.clublead.server.hook.cleartax.model.AccountingParty;
import com.dorviren.clublead.server.hook.cleartax.model.CTAmount;
import com.dorviren.clublead.server.hook.cleartax.model.CTInvoiceLineItem;
import com.dorviren.clublead.server.hook.cleartax.model.ClassifiedTaxCategory;
import com.dorviren.clublead.server.hook.cleartax.model.DualString;
import com.dorviren.clublead.server.hook.cleartax.model.Party;
import com.dorviren.clublead.server.hook.cleartax.model.PartyLegalEntity;
import com.dorviren.clublead.server.hook.cleartax.model.PartyTaxScheme;
import com.dorviren.clublead.server.hook.cleartax.model.PostalAddress;
import com.dorviren.clublead.server.hook.cleartax.model.TaxCategory;
import com.dorviren.clublead.server.hook.cleartax.model.TaxScheme;
import com.dorviren.clublead.server.hook.cleartax.model.TaxSubtotal;
import com.dorviren.clublead.server.hook.cleartax.model.VatRate;
import com.dorviren.clublead.server.person.CompanyDTOFactory;
import com.dorviren.clublead.server.product.ProductKey;

import dk.talnotia.eclub.gl.ar.CreditLineDTO;
import dk.talnotia.eclub.gl.ar.InvoiceCreditNoteDTO;
import dk.talnotia.eclub.gl.ar.InvoiceCreditNoteLineDTO;
import dk.talnotia.eclub.gl.ar.InvoiceLineDTO;
import dk.talnotia.eclub.gl.ic.ProductEntityService;
import dk.talnotia.eclub.person.PersonDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.jdt.annotation.NonNull;

@Deprecated
public abstract class AbstractGenerateEInvoiceRequestMapper implements GenerateEInvoiceRequestMapper {

   /**
    * Supplies the out-of-scope product group, its reason text and the flag that blanks postal
    * zones.
    */
   protected final ClearTaxOutgoingConfig config;
   protected final ProductEntityService productEntityService;

   AbstractGenerateEInvoiceRequestMapper(ClearTaxOutgoingConfig config, ProductEntityService productEntityService) {
      this.config = config;
      this.productEntityService = productEntityService;
   }

   /**
    * Returns false without any product lookup when config names no group or the line has no
    * product key. Otherwise it tests whether any of the product's group keys equals the configured
    * group's key.
    */
   private boolean containsOOSProductGroup(InvoiceCreditNoteLineDTO lineDTO) {
      if (config.getOutOfScopeProductGroup() == null) {
         return false;
      }
      final ProductKey productKey = getProductKeyFromLine(lineDTO);
      if (productKey == null){
         return false;
      }
      // Loads the full product through the entity service only to read its product group keys.
      final Set<Integer> lineProductGroupIDs = productEntityService.get(productKey).getProductGroupKeys();

      return lineProductGroupIDs.stream()
            .anyMatch(lineId -> lineId == config.getOutOfScopeProductGroup().getKey());
   }

   /**
    * Only the two concrete line types carry a product key, each under a different getter. Any
    * other line subtype yields null, which the caller treats as not in the group.
    */
   private ProductKey getProductKeyFromLine(InvoiceCreditNoteLineDTO lineDTO) {
      final dk.talnotia.eclub.federation.FederatedIntegerKey productKey;
      if (lineDTO instanceof InvoiceLineDTO) {
         productKey = ((InvoiceLineDTO) lineDTO).getProductId();
         return ProductKey.fromFederatedIntegerKey(productKey);
      } else if (lineDTO instanceof CreditLineDTO) {
         productKey = ((CreditLineDTO) lineDTO).getProductKey();
         return ProductKey.fromFederatedIntegerKey(productKey);
      }
      return null;
   }

   protected abstract boolean isAnonymous();

   /**
    * An anonymous subclass sends an empty party, so no payer name, address or tax ID reaches the
    * request.
    */
   protected @NonNull AccountingParty mapAccountingCustomerParty(PersonDTO payer) {
      if(!isAnonymous()){
         return mapAccountingParty(payer);
      }else{
         return AccountingParty.emptyParty();
      }
   }

   protected @NonNull AccountingParty mapAccountingParty(PersonDTO payer) {
      AccountingParty result = new AccountingParty();
      result.setParty(mapParty(payer));
      return result;
   }

   /**
    * The postal address is built from the payer's address first, and the zone is cleared
    * afterwards when config asks for it. A tax scheme is added only for companies, so private
    * payers carry no company ID.
    */
   protected @NonNull Party mapParty(PersonDTO payer) {
      Party result = new Party();
      result.setPostalAddress(new PostalAddress(payer.getAddress()));
      if(config.getSendZipCodeAsNull()){
         result.getPostalAddress().setPostalZone(null);
      }
      result.setPartyLegalEntity(mapPartyLegalEntity(payer));
      if(payer.isCompany())
         result.setPartyTaxScheme(mapPartyTaxScheme(payer));
      return result;
   }

   protected @NonNull PartyLegalEntity mapPartyLegalEntity(PersonDTO payer) {
      PartyLegalEntity result = new PartyLegalEntity();
      result.setRegistrationName(new DualString(payer.getFullName()));
      return result;
   }

   /**
    * The company ID is the billing number from the DTO that CompanyDTOFactory builds from the
    * payer. Callers reach this only for payers flagged as companies.
    */
   protected PartyTaxScheme mapPartyTaxScheme(PersonDTO company) {
      PartyTaxScheme result = new PartyTaxScheme();
      result.setCompanyID(CompanyDTOFactory.getDTO(company).getBillingNumber());
      return result;
   }

   /**
    * The name and the tax category both come from the line. The category uses the rate the
    * subclass returns for that line.
    */
   protected @NonNull CTInvoiceLineItem mapInvoiceLineItem(PersonDTO payer, InvoiceCreditNoteLineDTO lineDTO) {
      CTInvoiceLineItem result = new CTInvoiceLineItem();
      result.setName(getLineItemName(lineDTO));

      VatRate vatRate = getTaxRate(lineDTO);

      result.setClassifiedTaxCategory(getClassifiedTaxCategoryFromLine(lineDTO, vatRate));
      return result;
   }

   /**
    * Creation products have every occurrence of "Creation" in their text replaced. For example,
    * "Club Creation" becomes "Club Joining fee". Other lines keep their text unchanged.
    */
   private DualString getLineItemName(InvoiceCreditNoteLineDTO lineDTO) {
      if(lineDTO.isCreationProduct()){
         return new DualString(lineDTO.getText().replace("Creation", "Joining fee"));
      }else{
         return new DualString(lineDTO.getText());
      }
   }

   /**
    * Lines are grouped by TaxCategory as a HashMap key, so two lines share a subtotal only if
    * their categories are equal under TaxCategory's equals and hashCode. Example: two "S" lines at
    * one rate, with net amounts 100 and 50 and VAT 15 and 7.5, give one subtotal of 150 taxable
    * and 22.5 tax. No lines gives an empty list, and the list order follows the map, not the
    * lines.
    */
   protected @NonNull List<TaxSubtotal> mapTaxSubtotals(PersonDTO payer, InvoiceCreditNoteDTO invoiceCreditNoteDTO) {
      final Map<TaxCategory, TaxSubtotal> taxRateTaxSubtotalMap = new HashMap<>();
      for(InvoiceCreditNoteLineDTO line : invoiceCreditNoteDTO.getLines()) {
         VatRate vatRate = getTaxRate(line);
         final TaxCategory taxCategory = getTaxCategoryFromLine(line, vatRate);
         final TaxSubtotal taxSubtotal = taxRateTaxSubtotalMap.computeIfAbsent(
               taxCategory,
               this::zeroTaxSubtotal);
         taxSubtotal.setTaxableAmount(taxSubtotal.getTaxableAmount().add(line.getAmountWithoutVAT()));
         taxSubtotal.setTaxAmount(taxSubtotal.getTaxAmount().add(line.getTotalVATAmount()));
      }
      return new ArrayList<>(taxRateTaxSubtotalMap.values());
   }

   protected abstract @NonNull VatRate getTaxRate(InvoiceCreditNoteLineDTO lineDTO);

   protected abstract boolean isFullySponsoredLine(InvoiceCreditNoteLineDTO lineDTO);

   /**
    * Each new group starts from zero amounts, so the first line's add gives that line's own
    * values.
    */
   protected @NonNull TaxSubtotal zeroTaxSubtotal(TaxCategory taxCategory) {
      TaxSubtotal result = new TaxSubtotal();
      result.setTaxableAmount(new CTAmount(BigDecimal.ZERO));
      result.setTaxAmount(new CTAmount(BigDecimal.ZERO));
      result.setTaxCategory(taxCategory);
      return result;
   }

   /**
    * Zero-amount creation products and fully sponsored lines always get "O" at a zero rate,
    * whatever the subclass rate is. Other lines get "O" when their product is in the configured
    * group and "S" otherwise, both at the subclass rate. Keep this in step with
    * getTaxCategoryFromLine.
    */
   private ClassifiedTaxCategory getClassifiedTaxCategoryFromLine(InvoiceCreditNoteLineDTO lineDTO, VatRate vatRate) {
      if(!lineDTO.isZeroAmountCreationProduct() && !isFullySponsoredLine(lineDTO)){
         if(containsOOSProductGroup(lineDTO)) {
            return new ClassifiedTaxCategory("O", vatRate, TaxScheme.VAT);
         }else {
            return new ClassifiedTaxCategory("S", vatRate, TaxScheme.VAT);
         }
      }else{
         return new ClassifiedTaxCategory("O", new VatRate(BigDecimal.ZERO), TaxScheme.VAT);
      }
   }

   /**
    * Makes the same decision as getClassifiedTaxCategoryFromLine. Here the "O" categories also
    * carry the fixed exemption code and the configured reason text, while "S" carries neither.
    */
   private TaxCategory getTaxCategoryFromLine(InvoiceCreditNoteLineDTO lineDTO, VatRate vatRate) {
      if(!lineDTO.isZeroAmountCreationProduct() && !isFullySponsoredLine(lineDTO)){
         if(containsOOSProductGroup(lineDTO)) {
            return new TaxCategory("O", vatRate, TaxScheme.VAT, "VATEX-SA-OOS",config.getOutOfScopeReasonText());
         }else {
            return new TaxCategory("S", vatRate, TaxScheme.VAT);
         }
      }else{
         return new TaxCategory("O", new VatRate(BigDecimal.ZERO), TaxScheme.VAT,"VATEX-SA-OOS",config.getOutOfScopeReasonText());
      }
   }
}
