/*
 * Chooses and runs the mapper that turns one bill, an invoice or a credit note, into a ClearTax
 * e-invoice generation request. map() first picks a category mapper from the configured corporate
 * invoice category and the bill's payer. It then gives the bill and that category mapper to an
 * invoice-specific or credit-note-specific request mapper and returns that mapper's result. The
 * config, bill and request service are fixed at construction and shared by every helper. Any bill
 * that is neither InvoiceData nor CreditNoteData is rejected with IllegalArgumentException.
 */
package com.dorviren.clublead.server.hook.cleartax.mappers;

import com.dorviren.clublead.server.hook.cleartax.ClearTaxOutgoingConfig;
import com.dorviren.clublead.server.hook.cleartax.CorporateInvoiceCategory;
import com.dorviren.clublead.server.hook.cleartax.GenerateEInvoiceRequestService;
import com.dorviren.clublead.server.hook.cleartax.model.GenerateEInvoiceRequest;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonDTO;

/**
 * Factory, which creates default mapper for the given bill data
 */
public class DefaultCreatedEventToEInvoiceMapperFactory {

    private final GenerateEInvoiceRequestService generateEInvoiceRequestService;
    private final ClearTaxOutgoingConfig clearTaxOutgoingConfig;
    private final BillData billData;

    public DefaultCreatedEventToEInvoiceMapperFactory(ClearTaxOutgoingConfig clearTaxOutgoingConfig, BillData billData, GenerateEInvoiceRequestService generateEInvoiceRequestService) {
        this.clearTaxOutgoingConfig = clearTaxOutgoingConfig;
        this.billData = billData;
        this.generateEInvoiceRequestService = generateEInvoiceRequestService;
    }

    /**
     * Map the bill data to the clear tax eInvoice
     */
    public GenerateEInvoiceRequest map() {
        // Only the OutOfScope setting can lead to the out-of-scope category mapper; any other
        // configured category leaves the standard mapper.
        var isCorporateInvoiceOutOfScope = clearTaxOutgoingConfig.getCorporateInvoiceCategory() == CorporateInvoiceCategory.OutOfScope;
        var corporateInvoiceCategoryMapper = getCorporateInvoiceCategoryMapper(isCorporateInvoiceOutOfScope);
        // The bill's concrete type decides which request mapper is built, and both kinds receive
        // the same category mapper.
        if (billData instanceof InvoiceData) {
            return getInvoiceMapper((InvoiceData) billData, corporateInvoiceCategoryMapper).map();
        } else if (billData instanceof CreditNoteData) {
            return getCreditNoteMapper((CreditNoteData) billData, corporateInvoiceCategoryMapper).map();
        } else {
            throw new IllegalArgumentException("Unsupported event data: " + billData);
        }

    }

    private CorporateInvoiceCategoryMapper getCorporateInvoiceCategoryMapper(boolean isCorporateInvoiceOutOfScope) {
        // The conditions short-circuit left to right, so isPayerCompany runs only for bills that
        // have a payer. Example: with OutOfScope configured and a payer that is a company,
        // OutOfScopeCategoryMapper is used; an anonymous sale or a non-company payer gets
        // StandardCategoryMapper.
        return (isCorporateInvoiceOutOfScope && !isAnonymousSale(billData) && isPayerCompany(billData))
                ? new OutOfScopeCategoryMapper(clearTaxOutgoingConfig)
                : new StandardCategoryMapper(generateEInvoiceRequestService);
    }

    /**
     * A sale counts as anonymous when it has no payer: no payer DTO on an invoice, or no payer key
     * on a credit note. Other bill types return false.
     */
    private boolean isAnonymousSale(BillData billData) {
        if (billData instanceof InvoiceData) {
            return ((InvoiceData) billData).getPayerDTO() == null;
        } else if (billData instanceof CreditNoteData) {
            return ((CreditNoteData) billData).getCreditNoteDTO().getPayerKey() == null;
        }
        return false;
    }

    /**
     * Invoices carry the payer DTO directly, but credit notes carry only a key, so for those the
     * person is looked up through the request service.
     */
    private boolean isPayerCompany(BillData billData) {
        if (billData instanceof InvoiceData) {
            PersonDTO payer = ((InvoiceData) billData).getPayerDTO();
            return payer.isCompany();
        } else if (billData instanceof CreditNoteData) {
            FederatedIntegerKey payerKey = ((CreditNoteData) billData).getCreditNoteDTO().getPayerKey();
            PersonDTO personDTO = generateEInvoiceRequestService.getPersonDTOFromKey(payerKey);
            return personDTO.isCompany();
        }
        throw new IllegalArgumentException("Unsupported event data: " + billData);
    }

    private InvoiceEventToGenerateEInvoiceRequestMapper getInvoiceMapper(InvoiceData invoiceData, CorporateInvoiceCategoryMapper categoryMapper) {
        return new InvoiceEventToGenerateEInvoiceRequestMapper(invoiceData, clearTaxOutgoingConfig, generateEInvoiceRequestService, categoryMapper);
    }

    private CreditNoteEventToGenerateEInvoiceRequestMapper getCreditNoteMapper(CreditNoteData creditNoteData, CorporateInvoiceCategoryMapper categoryMapper) {
        return new CreditNoteEventToGenerateEInvoiceRequestMapper(creditNoteData, clearTaxOutgoingConfig, generateEInvoiceRequestService, categoryMapper);
    }

}
