/*
 * Builds the CAMI request for a newly created credit note. The credit note's lines, date, total,
 * cash register, payer, credited invoice and fiscal export token are gathered into one
 * CamiCreditNoteRequest, which the base class then sends.
 */
package com.dorviren.clublead.server.hook.cami.event.plugin;

import com.dorviren.clublead.server.events.CreditNoteCreatedEventData;
import com.dorviren.clublead.server.events.EventData;
import com.dorviren.clublead.server.gl.ar.FiscalReferenceExportToken;
import com.dorviren.clublead.server.hook.cami.CamiConfig;
import com.dorviren.clublead.server.hook.cami.event.model.CamiLegalPerson;
import com.dorviren.clublead.server.hook.cami.event.model.CamiLine;
import com.dorviren.clublead.server.hook.cami.event.model.request.CamiCreditNoteRequest;
import com.dorviren.clublead.server.hook.event.EventTypesForHook;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.ar.CreditNoteDTO;
import dk.talnotia.eclub.gl.ar.InvoiceTransactionsService;
import dk.talnotia.eclub.person.PersonTO;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class CamiCreditNoteNotificationExecutor extends AbstractCamiExecutor {

    private static final long serialVersionUID = 1L;

    CamiCreditNoteNotificationExecutor(final CamiConfig config) {
        super(config);
    }

    @Override
    protected EventTypesForHook[] getRequiredEventTypes() {
        // Subscribing only to credit note creation is what makes the cast in getRequest hold.
        return new EventTypesForHook[] { EventTypesForHook.CREDIT_NOTE_CREATED };
    }

    @Override
    protected CamiCreditNoteRequest getRequest(final EventData eventData) {
        final CreditNoteCreatedEventData data = (CreditNoteCreatedEventData) eventData;
        // The receiver serves as the payer against which each line's original purchaser is
        // compared.
        final PersonTO receiver = data.getReceiver();
        final CreditNoteDTO dto = data.getCreditNoteDTO();
        return createCamiCreditNoteRequest(receiver, dto);
    }

    private CamiCreditNoteRequest createCamiCreditNoteRequest(final PersonTO receiver, final CreditNoteDTO dto) {
        List<CamiLine> creditLines = getCamiTransactionLines(dto, receiver);
        Date datetime = dto.getTransDate();
        String cashRegisterId = getCashRegisterId(dto);
        BigDecimal totalAmountInclVat = dto.getTotalAmount();
        FederatedIntegerKey creditNoteKey = dto.getCreditNoteId();

        InvoiceTransactionsService service = ServiceLookup.byType(InvoiceTransactionsService.class);

        // The export token comes from the invoice transactions service at send time, not from the
        // event.
        FiscalReferenceExportToken exportToken = new FiscalReferenceExportToken(service.getExportToken(dto));
        // The key of the invoice being credited, separate from the per-line credited invoice line
        // keys set in the base class.
        FederatedIntegerKey creditedInvoiceKey = dto.getInvoiceKey();
        // A credit note without a payer sends a null payer rather than failing.
        final CamiLegalPerson payer = dto.getPayer() == null ? null : CamiLegalPerson.from(dto.getPayer());

        return new CamiCreditNoteRequest(datetime, creditNoteKey, totalAmountInclVat, payer, exportToken, cashRegisterId,
                creditedInvoiceKey, creditLines);
    }

    private String getCashRegisterId(final CreditNoteDTO dto) {
        // Without a cash register key the id is sent as an empty string; otherwise the key's
        // cash-register login name is used.
        return dto.getCashRegisterKey() != null ? dto.getCashRegisterKey().toLoginName(LoginNameType.CASHREGISTER) : "";
    }
}
