/*
 * Handles invoice-created and credit-note-created events by checking the center's ClearTax
 * integration license, building a GenerateEInvoiceRequest from the event's bill data and passing
 * it to a ClearTaxDispatcher, whose result type is wrapped in an EventHookResult for
 * CLEAR_TAX_OUTGOING. execute first resolves the center key from the event data; when no key can
 * be found or the license is disabled, it returns ERROR without dispatching anything. If the
 * backwards-compatibility flag is set, the request comes from the per-type mapper factory.
 * Otherwise it comes from a DefaultCreatedEventToEInvoiceMapperFactory backed by the looked-up
 * GenerateEInvoiceRequestService. isValidEvent accepts every event and only logs the credit note
 * or invoice identifier.
 */
package com.dorviren.clublead.server.hook.cleartax;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.events.CreditNoteCreatedEventData;
import com.dorviren.clublead.server.events.EventData;
import com.dorviren.clublead.server.events.EventDataContainer;
import com.dorviren.clublead.server.events.EventDataProvider;
import com.dorviren.clublead.server.events.InvoiceCreatedEventData;
import com.dorviren.clublead.server.hook.IntegrationHook;
import com.dorviren.clublead.server.hook.IntegrationHookOrigin;
import com.dorviren.clublead.server.hook.cleartax.mappers.BillData;
import com.dorviren.clublead.server.hook.cleartax.mappers.DefaultCreatedEventToEInvoiceMapperFactory;
import com.dorviren.clublead.server.hook.cleartax.mappers.GenerateEInvoiceRequestMapper;
import com.dorviren.clublead.server.hook.cleartax.mappers.GenerateEInvoiceRequestMapperFactory;
import com.dorviren.clublead.server.hook.cleartax.model.GenerateEInvoiceRequest;
import com.dorviren.clublead.server.hook.event.EventHookResult;
import com.dorviren.clublead.server.hook.event.EventHookResultType;
import com.dorviren.clublead.server.hook.event.EventTypesForHook;
import com.dorviren.clublead.server.license.LicenseCache;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlag;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlags;
import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.license.LicenseResolverImpl;
import dk.talnotia.eclub.templates.EventType;

import org.eclipse.jdt.annotation.NonNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Specialization of the AbstractClearTaxExecutor to generate e-invoices.
 */
public class GenerateEInvoiceExecutor extends AbstractClearTaxExecutor {

    private static final long serialVersionUID = -5372221910814715018L;

    private static final Logger log = LoggerFactory.getLogger(GenerateEInvoiceExecutor.class);

    public GenerateEInvoiceExecutor(@NonNull ClearTaxOutgoingConfig config) {
        super(config);
    }

    @Override
    public EventHookResult execute(Optional<EventType<?>> type, EventDataProvider dataProvider,
        IntegrationHookOrigin hookOrigin) {
        // The license check runs before the BillData check, so event data with no resolvable
        // center returns ERROR instead of reaching the exception below.
        if (isLicenseMissing(dataProvider.getEventData())) {
            log.warn("Clear Tax license is not enabled!");
            return new EventHookResult(
                IntegrationHook.CLEAR_TAX_OUTGOING,
                EventHookResultType.ERROR);
        }

        // Only event data implementing BillData can be mapped; the receiver from that same event
        // data tells the dispatcher where to send the request.
        if (dataProvider.getEventData() instanceof BillData) {
            EventHookResultType eventHookResultType = new ClearTaxDispatcher(config)
                .dispatch(buildRequest(dataProvider), dataProvider.getEventData().getReceiver());
            return new EventHookResult(IntegrationHook.CLEAR_TAX_OUTGOING, eventHookResultType);
        }

        // Any other event data type is rejected with an exception that names its runtime class.
        throw new IllegalArgumentException(String.format("Mapping '%s' to BillData is not supported",
            dataProvider.getEventData().getClass()));

    }

    /**
     * Returns true both when the license is disabled and when no center key can be derived, so
     * event data of any type other than the two created events is treated as unlicensed.
     */
    private boolean isLicenseMissing(EventData eventData) {
        LicenseResolverImpl licenseResolver = new LicenseResolverImpl(LicenseCache.getInstance());
        CenterKey centerKey = getCenterKey(eventData);

        if (centerKey != null) {
            return !licenseResolver.isLicenseEnabled(LicenseType.CLEAR_TAX_INTEGRATION, centerKey);
        }

        return true;
    }

    /**
     * Reads the center key from the invoice or the credit note DTO and returns null for any other
     * event data type.
     */
    private static CenterKey getCenterKey(EventData eventData) {
        CenterKey centerKey = null;
        if (eventData instanceof InvoiceCreatedEventData) {
            InvoiceCreatedEventData invoiceCreatedEventData = (InvoiceCreatedEventData)eventData;
            centerKey = invoiceCreatedEventData.getInvoice().getCenter().getKey();
        } else if (eventData instanceof CreditNoteCreatedEventData) {
            CreditNoteCreatedEventData creditNoteCreatedEventData = (CreditNoteCreatedEventData)eventData;
            centerKey = creditNoteCreatedEventData.getCreditNoteDTO().getCenter().getKey();
        }
        return centerKey;
    }

    private GenerateEInvoiceRequest buildRequest(EventDataProvider dataProvider) {
        // With the flag set, the request comes from the legacy per-type mapper; otherwise the
        // default factory builds it using the service's line-level helpers.
        if (BackwardsCompatibilityFlags.instance()
            .isSet(BackwardsCompatibilityFlag.DISABLE_CLEARTAX_MAPPER_IMPROVEMENTS)) {
            return getMapper(dataProvider).map();
        } else {
            BillData billData = (BillData)dataProvider.getEventData();
            // The service is looked up on each call rather than held in a field of the executor.
            GenerateEInvoiceRequestService generateEInvoiceRequestService = ServiceLookup.byType(GenerateEInvoiceRequestService.class);

            DefaultCreatedEventToEInvoiceMapperFactory defaultCreatedEventToEInvoiceMapper =
                new DefaultCreatedEventToEInvoiceMapperFactory(config, billData, generateEInvoiceRequestService);

            return defaultCreatedEventToEInvoiceMapper.map();
        }
    }

    /**
     * The cast is unchecked here; execute calls buildRequest only after confirming the event data
     * is BillData.
     */
    private @NonNull GenerateEInvoiceRequestMapper getMapper(EventDataProvider dataProvider) {
        EventData eventData = dataProvider.getEventData();
        return GenerateEInvoiceRequestMapperFactory.getMapper(config, (BillData) eventData);
    }

    @Override
    protected EventTypesForHook[] getRequiredEventTypes() {
        // These two event types match the two event data classes that getCenterKey and
        // isValidEvent inspect.
        return new EventTypesForHook[]{EventTypesForHook.INVOICE_CREATED, EventTypesForHook.CREDIT_NOTE_CREATED};
    }

    public static GenerateEInvoiceExecutor create(@NonNull ClearTaxOutgoingConfig config) {
        return new GenerateEInvoiceExecutor(config);
    }

    @Override
    protected boolean isValidEvent( EventType<?> eventType, EventDataContainer dataContainer, FederatedIntegerKey callerKey ) {
        // isValid is never changed, so every event is accepted; the branches below only log the
        // identifier of the credit note or invoice when one is present.
        boolean isValid = true;

        EventData eventData = dataContainer.getEventData();
        if ( eventData != null ) {
            if ( eventData instanceof CreditNoteCreatedEventData ) {
                CreditNoteCreatedEventData ce = (CreditNoteCreatedEventData)eventData;
                if ( ce.getCreditNoteDTO() != null ) {
                    log.debug("Is credit note {} valid for integration hook? result = {}", ce.getCreditNoteDTO().getCreditNoteId(), isValid);
                }
            }
            else if ( eventData instanceof InvoiceCreatedEventData ) {
                InvoiceCreatedEventData ie = (InvoiceCreatedEventData)eventData;
                if (ie.getInvoice() != null) {
                    log.debug("Is invoice {} valid for integration hook? result = {}", ie.getInvoice().getInvoiceKey(), isValid);
                }
            }
        }
        return isValid;
    }
}
