/*
 * Chooses the mapper that turns bill event data into a GenerateEInvoiceRequest. getMapper()
 * branches on whether the data is invoice or credit-note data and looks up the needed services by
 * type from ServiceLookup. It then picks a company or default mapper, depending on whether the
 * resolved payer is a company. For credit notes the payer is first loaded from the person service
 * using the note's payer key. The class holds no state, and every call resolves its services
 * again.
 */
package com.dorviren.clublead.server.hook.cleartax.mappers;

import com.dorviren.billing.BillingDiscountCalculatorService;
import com.dorviren.clublead.server.gl.VatService;
import com.dorviren.clublead.server.gl.cr.ProductAccountService;
import com.dorviren.clublead.server.hook.cleartax.ClearTaxOutgoingConfig;
import com.dorviren.clublead.server.invoice.CreditNoteCalculatorService;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.gl.ar.CreditNoteDTO;
import dk.talnotia.eclub.gl.cr.builders.SalesDTOBuilderService;
import dk.talnotia.eclub.gl.ic.ProductEntityService;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonEntityService;
import dk.talnotia.eclub.person.PersonKey;

/**
 * Factory for creating bill data mappers
 */
@Deprecated
public class GenerateEInvoiceRequestMapperFactory {
    /**
     * The private constructor leaves only the static methods usable.
     */
    private GenerateEInvoiceRequestMapperFactory() {}

    public static GenerateEInvoiceRequestMapper getMapper(ClearTaxOutgoingConfig config,
                                                          BillData eventData) {
        // Looked up once here because both the invoice and the credit note branches pass it to
        // their mappers.
        ProductEntityService productEntityService = ServiceLookup.byType(ProductEntityService.class);
        if (eventData instanceof InvoiceData) {
            return getInvoiceMapper(config, (InvoiceData) eventData, productEntityService);
        } else if (eventData instanceof CreditNoteData) {
            return getCreditNoteMapper(config, ((CreditNoteData) eventData).getCreditNoteDTO(), productEntityService);
        }
        // Reached for any other BillData subtype and also for null, since instanceof is false for
        // null; the message then ends in "null".
        throw new IllegalArgumentException("Unsupported event data: " + eventData);
    }

    private static GenerateEInvoiceRequestMapper getInvoiceMapper(ClearTaxOutgoingConfig config,
                                                                  InvoiceData eventData,
                                                                  ProductEntityService productEntityService) {
        ProductAccountService productAccountService = ServiceLookup.byType(ProductAccountService.class);
        VatService vatService = ServiceLookup.byType(VatService.class);
        BillingDiscountCalculatorService billingDiscountCalculatorService = ServiceLookup.byType(BillingDiscountCalculatorService.class);

        PersonDTO payer = eventData.getPayerDTO();
        // A null payer (anonymous sale) falls through to the default mapper, as does any payer
        // that is not a company.
        if (payer != null && payer.isCompany()) {
            return new CompanyInvoiceCreatedEventToGenerateEInvoiceRequestMapper(eventData.getInvoice(), config, productEntityService, productAccountService, billingDiscountCalculatorService, vatService, eventData.getPayerDTO());
        }
        return new DefaultInvoiceCreatedEventToGenerateEInvoiceRequestMapper(eventData.getInvoice(), config, productEntityService, productAccountService, billingDiscountCalculatorService, vatService, eventData.getPayerDTO());
    }

    private static GenerateEInvoiceRequestMapper getCreditNoteMapper(ClearTaxOutgoingConfig config,
                                                                     CreditNoteDTO creditNoteDTO,
                                                                     ProductEntityService productEntityService) {
        // Credit notes need a different set of services from invoices: the sales DTO builder, the
        // person service and the credit note calculator, but not the billing discount calculator.
        SalesDTOBuilderService salesDTOBuilderService = ServiceLookup.byType(SalesDTOBuilderService.class);
        ProductAccountService productAccountService = ServiceLookup.byType(ProductAccountService.class);
        PersonEntityService personEntityService = ServiceLookup.byType(PersonEntityService.class);
        VatService vatService = ServiceLookup.byType(VatService.class);
        CreditNoteCalculatorService creditNoteCalculatorService = ServiceLookup.byType(CreditNoteCalculatorService.class);

        PersonDTO payer = getPayerFromCreditNote(creditNoteDTO, personEntityService);
        if (payer != null && payer.isCompany()) {
            return new CompanyCreditNoteCreatedEventToGenerateEInvoiceRequestMapper(creditNoteDTO, config, salesDTOBuilderService, productEntityService, productAccountService, personEntityService, vatService, creditNoteCalculatorService);
        }
        return new DefaultCreditNoteCreatedEventToGenerateEInvoiceRequestMapper(creditNoteDTO, config, salesDTOBuilderService, productEntityService, productAccountService, personEntityService, vatService, creditNoteCalculatorService);
    }

    private static PersonDTO getPayerFromCreditNote(CreditNoteDTO creditNoteDTO,
                                             PersonEntityService personEntityService) {
        // A credit note with no payer key yields a null payer, and getCreditNoteMapper then
        // chooses the default mapper.
        if (creditNoteDTO.getPayerKey() == null) {
            return null;
        }
        return personEntityService.get(PersonKey.fromFederatedIntegerKey(creditNoteDTO.getPayerKey())).getDTO();
    }
}
