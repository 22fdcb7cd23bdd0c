/*
 * Event payload for a created invoice, holding the payer, invoice, creation source, deferral flag,
 * reference string and transactions. The base event data receives the payer converted to a person
 * TO, or null without a payer. Templates see only the invoice, payer and reference, added on top
 * of the base template data. Both sender and receiver default to the INVOICE message address type,
 * and the session id is the invoice's formatted key.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.clublead.server.hook.cleartax.mappers.InvoiceData;

import dk.talnotia.eclub.gl.ar.InvoiceCreatedSource;
import dk.talnotia.eclub.gl.ar.InvoiceDTO;
import dk.talnotia.eclub.gl.cr.CashRegisterTransactionTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.messaging.DefaultReceiverMessageAddressTypeProvider;
import dk.talnotia.eclub.person.messaging.DefaultSenderMessageAddressTypeProvider;
import dk.talnotia.eclub.person.messaging.MessageAddressType;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class InvoiceCreatedEventData extends EventData implements DefaultReceiverMessageAddressTypeProvider, DefaultSenderMessageAddressTypeProvider, InvoiceData {

    /**
     * Node names under which toTemplateData exposes the payer, invoice and invoice reference.
     */
    private static final String RECEIVER_DTO_TEMPLATE_FIELD = "payerDTO";
    private static final String INVOICE_TEMPLATE_FIELD = "invoice";
    private static final String INVOICE_REF_TEMPLATE_FIELD = "invoiceRef";

    private final PersonDTO payerDTO;
    private final InvoiceDTO invoice;
    private final InvoiceCreatedSource invoiceCreatedSource;
    private final boolean isPaymentDeferred;
    private final String invoiceReference;
    private final Collection<CashRegisterTransactionTO> transactions;

    public InvoiceCreatedEventData(PersonDTO payerDTO, InvoiceDTO invoice, InvoiceCreatedSource invoiceCreatedSource, boolean isPaymentDeferred, String invoiceReference, List<CashRegisterTransactionTO> transactions) {
        // A null payer is allowed here and passes null on to the base class.
        super(payerDTO == null ? null : payerDTO.toPersonTO());
        this.payerDTO = payerDTO;
        this.invoice = invoice;
        this.invoiceCreatedSource = invoiceCreatedSource;
        this.isPaymentDeferred = isPaymentDeferred;
        this.invoiceReference = invoiceReference;
        // The list is stored as passed, so later changes by the caller show through
        // getTransactions.
        this.transactions = transactions;
    }

    @Override
    public PersonDTO getPayerDTO() {
        return payerDTO;
    }

    @Override
    public InvoiceDTO getInvoice() {
        return invoice;
    }

    public InvoiceCreatedSource getInvoiceCreatedSource() {
        return invoiceCreatedSource;
    }

    public boolean isPaymentDeferred() {
        return isPaymentDeferred;
    }

    public String getInvoiceReference() {
        return invoiceReference;
    }

    public Collection<CashRegisterTransactionTO> getTransactions() {
        return transactions;
    }

    @Override
    public Data toTemplateData() {
        // Source, deferral flag and transactions are not added to template data; they are
        // reachable only through the getters.
        return super.toTemplateData().addNode(INVOICE_TEMPLATE_FIELD, invoice).addNode(RECEIVER_DTO_TEMPLATE_FIELD, payerDTO)
                .addNode(INVOICE_REF_TEMPLATE_FIELD, invoiceReference);
    }

    @Override
    public MessageAddressType getDefaultReceiverMessageAddressType() {
        return MessageAddressType.INVOICE;
    }

    @Override
    public MessageAddressType getDefaultSenderMessageAddressType() {
        return MessageAddressType.INVOICE;
    }

    @Override
    public String getSessionId() {
        // Requires a non-null invoice.
        return invoice.getFormattedKey();
    }

    /**
     * Sample instance: default payer and invoice, front-desk source, not deferred, a fixed
     * reference and no transactions.
     */
    public static InvoiceCreatedEventData getDefaultTestInstance() {
        return new InvoiceCreatedEventData(PersonDTO.getDefaultTestInstance(), InvoiceDTO.getDefaultTestInstance(), InvoiceCreatedSource.FRONT_DESK_SALE, false, "invoiceRef",
                Collections.EMPTY_LIST);
    }

    /**
     * The same sample wrapped with a description, as the only entry of the test data array.
     */
    public static TestData[] getTestDataInstances() {
        return new TestData[] { new TestData(new InvoiceCreatedEventData(PersonDTO.getDefaultTestInstance(), InvoiceDTO.getDefaultTestInstance(), InvoiceCreatedSource.FRONT_DESK_SALE, false,
                "invoiceRef", Collections.EMPTY_LIST), "Default invoice created email test data") };
    }
}
