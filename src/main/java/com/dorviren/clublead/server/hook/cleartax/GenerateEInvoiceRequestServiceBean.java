/*
 * Stateless EJB that implements GenerateEInvoiceRequestService by delegating to injected product,
 * account, VAT, discount, sales-DTO, person and credit-note services. Tax rates are resolved in a
 * chain: product, then the product's account for the line's sales or credit type, then that
 * account's VAT type group, then its total rate. Both tax category methods pick a category in the
 * same order. Zero-amount creation lines and fully sponsored lines are out of scope with a zero
 * rate. Lines whose product belongs to the configured out-of-scope product group are out of scope
 * with the given rate. Every other line is standard-rated.
 */
package com.dorviren.clublead.server.hook.cleartax;

import com.dorviren.billing.BillingDiscountCalculatorService;
import com.dorviren.clublead.server.gl.VatService;
import com.dorviren.clublead.server.gl.cr.ProductAccountService;
import com.dorviren.clublead.server.hook.cleartax.model.AllowanceCharge;
import com.dorviren.clublead.server.hook.cleartax.model.CTAmount;
import com.dorviren.clublead.server.hook.cleartax.model.ClassifiedTaxCategory;
import com.dorviren.clublead.server.hook.cleartax.model.DualString;
import com.dorviren.clublead.server.hook.cleartax.model.TaxCategory;
import com.dorviren.clublead.server.hook.cleartax.model.TaxScheme;
import com.dorviren.clublead.server.hook.cleartax.model.VatRate;
import com.dorviren.clublead.server.inventory.VatTypeGroupCalculator;
import com.dorviren.clublead.server.invoice.CreditNoteCalculatorService;
import com.dorviren.clublead.server.person.CompanyDTOFactory;
import com.dorviren.clublead.server.product.ProductKey;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.CreditLineDTO;
import dk.talnotia.eclub.gl.ar.CreditNoteDTO;
import dk.talnotia.eclub.gl.ar.InvoiceCreditNoteLineDTO;
import dk.talnotia.eclub.gl.ar.InvoiceDTO;
import dk.talnotia.eclub.gl.ar.InvoiceLineDTO;
import dk.talnotia.eclub.gl.cr.builders.SalesDTOBuilderService;
import dk.talnotia.eclub.gl.gl.Account;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.ProductEntityService;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonEntityService;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.InvoiceLineDetails;

import java.math.BigDecimal;
import java.util.Set;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
public class GenerateEInvoiceRequestServiceBean implements GenerateEInvoiceRequestService {

    @EJB
    private ProductEntityService productEntityService;

    @EJB
    private ProductAccountService productAccountService;

    @EJB
    private VatService vatService;

    @EJB
    private BillingDiscountCalculatorService billingDiscountCalculatorService;

    @EJB
    private SalesDTOBuilderService salesDTOBuilderService;

    @EJB
    private PersonEntityService personEntityService;

    @EJB
    private CreditNoteCalculatorService creditNoteCalculatorService;

    @Override
    public String getCompanyID(PersonDTO person) {
        // The company ID is the billing number of the company DTO built from the person.
        return CompanyDTOFactory.getDTO(person).getBillingNumber();
    }

    @Override
    public DualString getLineItemName(InvoiceCreditNoteLineDTO lineDTO) {
        // String.replace changes every occurrence, so a creation line text "Creation Gold" becomes
        // "Joining fee Gold"; other lines keep their text unchanged.
        if (lineDTO.isCreationProduct()) {
            return new DualString(lineDTO.getText().replace("Creation", "Joining fee"));
        }
        return new DualString(lineDTO.getText());
    }

    @Override
    public ClassifiedTaxCategory getClassifiedTaxCategoryFromLine(ClearTaxOutgoingConfig clearTaxOutgoingConfig,
                                                                  InvoiceCreditNoteLineDTO invoiceCreditNoteLineDTO,
                                                                  boolean isFullySponsoredLine, VatRate vatRate) {
        // "O" marks out-of-scope lines, "S" standard-rated ones
        if (invoiceCreditNoteLineDTO.isZeroAmountCreationProduct() || isFullySponsoredLine) {
            // The passed vatRate is ignored here and replaced by a zero rate.
            return new ClassifiedTaxCategory("O", new VatRate(BigDecimal.ZERO), TaxScheme.VAT);
        } else if (containsOOSProductGroup(invoiceCreditNoteLineDTO, clearTaxOutgoingConfig)) {
            return new ClassifiedTaxCategory("O", vatRate, TaxScheme.VAT);
        } else {
            return new ClassifiedTaxCategory("S", vatRate, TaxScheme.VAT);
        }
    }

    @Override
    public TaxCategory getTaxCategoryFromLine(ClearTaxOutgoingConfig clearTaxOutgoingConfig,
                                              InvoiceCreditNoteLineDTO invoiceCreditNoteLineDTO,
                                              boolean isFullySponsoredLine, VatRate vatRate) {
        if (invoiceCreditNoteLineDTO.isZeroAmountCreationProduct() || isFullySponsoredLine) {
            // Unlike the standard case, out-of-scope categories also carry the exemption code
            // "VATEX-SA-OOS" and the reason text from the config.
            return new TaxCategory("O", new VatRate(BigDecimal.ZERO), TaxScheme.VAT, "VATEX-SA-OOS", clearTaxOutgoingConfig.getOutOfScopeReasonText());
        } else if (containsOOSProductGroup(invoiceCreditNoteLineDTO, clearTaxOutgoingConfig)) {
            return new TaxCategory("O", vatRate, TaxScheme.VAT, "VATEX-SA-OOS", clearTaxOutgoingConfig.getOutOfScopeReasonText());
        } else {
            return new TaxCategory("S", vatRate, TaxScheme.VAT);
        }
    }

    @Override
    public AllowanceCharge getAllowanceCharge(InvoiceLineDTO invoiceLineDTO) {
        // The base price is the larger of the single-product net price and the normal price; for
        // example, net 80 and normal 100 give 100, with the discount computed separately by the
        // billing discount service.
        final BigDecimal productNormalPrice = invoiceLineDTO.getSingleProductNetPrice().max(invoiceLineDTO.getProductNormalPrice());

        return new AllowanceCharge(
            productNormalPrice,
            billingDiscountCalculatorService.calculateNetDiscountAmount(invoiceLineDTO));
    }

    @Override
    public InvoiceDTO buildInvoiceDTO(CreditNoteDTO creditNoteDTO) {
        // Rebuilds the invoice that the credit note refers to, using the key chosen by
        // getInvoiceKey.
        return salesDTOBuilderService.buildInvoiceDTO(getInvoiceKey(creditNoteDTO));
    }

    @Override
    public PersonDTO getPersonDTOFromKey(FederatedIntegerKey personId) {
        // Converts the federated key to a PersonKey and returns the DTO of the loaded person
        // entity.
        return personEntityService.get(PersonKey.fromFederatedIntegerKey(personId)).getDTO();
    }

    @Override
    public InvoiceLineDetails getInvoiceLineDetails(InvoiceLineDTO invoiceLineDTO, CreditLineDTO creditLineDTO) {
        return creditNoteCalculatorService.getInvoiceLineItem(invoiceLineDTO,creditLineDTO);
    }

    @Override
    public CTAmount calculateNewTaxableAmount(CTAmount currentTaxableAmount, BigDecimal amountToAdd) {
        return currentTaxableAmount.add(amountToAdd);
    }

    // Falls back to the invoice line key of the first credit line when the credit note has no invoice key
    private FederatedIntegerKey getInvoiceKey(CreditNoteDTO creditNoteDTO) {
        // When the credit note has no invoice key, it must have at least one credit line, because
        // index 0 is read.
        return (creditNoteDTO.getInvoiceKey() != null)
            ? creditNoteDTO.getInvoiceKey()
            : creditNoteDTO.getCreditLines()[0].getInvoiceLineKey();
    }

    @Override
    public VatRate getInvoiceTaxRate(InvoiceLineDTO invoiceLineDTO) {
        // The account is chosen by the invoice line's sales type, and the rate is the total of
        // that account's VAT type group.
        final Product product = productEntityService.get(ProductKey.of(invoiceLineDTO.getProductId()));
        final Account account = productAccountService.getAccount(product, invoiceLineDTO.getInvoiceLine().getSalesType());

        final VatTypeGroupCalculator calculator = new VatTypeGroupCalculator(account.getVatTypeGroupId(), vatService);

        return new VatRate(calculator.getTotalVatRate());
    }

    @Override
    public VatRate getCreditNoteTaxRate(CreditLineDTO creditLineDTO) {
        // Uses the same chain as getInvoiceTaxRate, but keys it by the credit line's product and
        // its credit type.
        final Product product = productEntityService.get(ProductKey.of(creditLineDTO.getProductKey()));
        final Account account = productAccountService.getAccount(product, creditLineDTO.getCreditType());

        final VatTypeGroupCalculator calculator = new VatTypeGroupCalculator(account.getVatTypeGroupId(), vatService);

        return new VatRate(calculator.getTotalVatRate());
    }

    /**
     * Returns false when no out-of-scope group is configured or the line has no product key.
     * Otherwise it compares each product group key of the line's product by int value with the
     * configured group's key; for example, groups {3, 7} and configured key 7 give true.
     */
    boolean containsOOSProductGroup(InvoiceCreditNoteLineDTO invoiceCreditNoteLineDTO, ClearTaxOutgoingConfig clearTaxOutgoingConfig) {
        if (clearTaxOutgoingConfig.getOutOfScopeProductGroup() == null) {
            return false;
        }

        final ProductKey productKey = getProductKeyFromLine(invoiceCreditNoteLineDTO);

        if (productKey == null) {
            return false;
        }

        final Set<Integer> lineProductGroupIDs = productEntityService.get(productKey).getProductGroupKeys();

        return lineProductGroupIDs.stream().anyMatch(lineId -> lineId.intValue() == clearTaxOutgoingConfig.getOutOfScopeProductGroup().getKey());
    }

    private ProductKey getProductKeyFromLine(InvoiceCreditNoteLineDTO invoiceCreditNoteLineDTO) {
        if (invoiceCreditNoteLineDTO instanceof InvoiceLineDTO) {
            return ProductKey.fromFederatedIntegerKey((((InvoiceLineDTO) invoiceCreditNoteLineDTO).getProductId()));
        } else if (invoiceCreditNoteLineDTO instanceof CreditLineDTO) {
            return ProductKey.fromFederatedIntegerKey(((CreditLineDTO) invoiceCreditNoteLineDTO).getProductKey());
        }

        // Line types other than invoice and credit lines have no product key, so they are never
        // out of scope by product group.
        return null;
    }
}
