/*
 * Base for the CAMI event hooks: each subclass turns event data into a CamiRequest, and execute
 * sends it through a CamiIntegrationExecutor built from the config, mapping the reply to an OK or
 * ERROR hook result. The protected helpers feed the subclasses' request builders. Transaction
 * lines become CamiLines with VAT data, account ids and, where a line was bought by someone other
 * than the payer, that original customer. Person attributes become snake_case string maps, and
 * cash register transactions are summed per payment-method external name. Person and attribute
 * data are fetched through ServiceLookup at call time.
 */
package com.dorviren.clublead.server.hook.cami.event.plugin;

import com.dorviren.clublead.Monitored;
import com.dorviren.clublead.server.events.EventData;
import com.dorviren.clublead.server.events.EventDataProvider;
import com.dorviren.clublead.server.hook.IntegrationHook;
import com.dorviren.clublead.server.hook.IntegrationHookOrigin;
import com.dorviren.clublead.server.hook.cami.CamiBaseRequestHandler;
import com.dorviren.clublead.server.hook.cami.CamiConfig;
import com.dorviren.clublead.server.hook.cami.CamiException;
import com.dorviren.clublead.server.hook.cami.CamiIntegrationExecutor;
import com.dorviren.clublead.server.hook.cami.CamiRequestHandler;
import com.dorviren.clublead.server.hook.cami.CamiResponseFactory;
import com.dorviren.clublead.server.hook.cami.event.model.CamiAddress;
import com.dorviren.clublead.server.hook.cami.event.model.CamiLegalPerson;
import com.dorviren.clublead.server.hook.cami.event.model.CamiLine;
import com.dorviren.clublead.server.hook.cami.event.model.request.CamiRequest;
import com.dorviren.clublead.server.hook.cami.event.model.response.CamiGenericResponse;
import com.dorviren.clublead.server.hook.event.EventHookExecutor;
import com.dorviren.clublead.server.hook.event.EventHookResult;
import com.dorviren.clublead.server.hook.event.EventHookResultType;
import com.dorviren.clublead.server.hook.event.EventTypesForHook;
import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.CaseFormat;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.ConfigurablePaymentMethodDTO;
import dk.talnotia.eclub.base.DynamicAttributesService;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.VATInfo;
import dk.talnotia.eclub.gl.ar.CreditLineDTO;
import dk.talnotia.eclub.gl.ar.InvoiceCreditNoteDTO;
import dk.talnotia.eclub.gl.ar.InvoiceCreditNoteLineDTO;
import dk.talnotia.eclub.gl.ar.InvoiceLineDTO;
import dk.talnotia.eclub.gl.ar.InvoiceLineProductDTO;
import dk.talnotia.eclub.gl.cr.CashRegisterTransactionTO;
import dk.talnotia.eclub.gl.cr.CashRegisterTransactionType;
import dk.talnotia.eclub.gl.cr.ConfigurationPaymentMethodUtil;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PurchaserDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.SimplePersonDO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonService;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.EventType;
import dk.talnotia.eclub.util.AttributeName;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

abstract class AbstractCamiExecutor extends EventHookExecutor {

    /**
     * Put before every configurable payment method name by
     * getExternalNameForCustomizedPaymentMethodName.
     */
    private static final String CUSTOMIZED_PAYMENT_METHOD_PREFIX = "cpm_";

    /**
     * Shared by every execute call of every executor instance.
     */
    protected static final CamiResponseFactory GENERIC_QUERY = new CamiResponseFactory();

    private static final Logger log = LoggerFactory.getLogger(AbstractCamiExecutor.class);
    /**
     * Connection settings; also the key under which the descriptor caches this executor.
     */
    final CamiConfig config;

    AbstractCamiExecutor(final CamiConfig config) {
        this.config = config;
    }

    @Override
    protected abstract EventTypesForHook[] getRequiredEventTypes();

    @Override
    public EventHookResult execute(final Optional<EventType<?>> type, final EventDataProvider dataProvider, final IntegrationHookOrigin hookOrigin) {
        // getRequest runs before the try block, so a subclass's lookups or casts that fail
        // propagate instead of becoming ERROR.
        CamiRequest request = getRequest(dataProvider.getEventData());

        // A new integration executor for each event; only the config is reused.
        CamiIntegrationExecutor executor = new CamiIntegrationExecutor(config);
        CamiRequestHandler requestHandler = new CamiBaseRequestHandler(request);

        try {
            final CamiGenericResponse response = executor.runQuery(requestHandler, GENERIC_QUERY);
            // A null reply or a status of 300 or above counts as ERROR; this method never returns
            // RETRY.
            return response != null && response.isSuccessful() ? ok() : error();
        } catch (CamiException e) {
            // Communication failures are logged under the monitored tag and reported as ERROR, not
            // rethrown.
            log.error(Monitored.CAMI_COMMUNICATION_FAILURE.toString(), e);
            return error();
        }
    }

    protected abstract CamiRequest getRequest(final EventData eventData);

    EventHookResult ok() {
        return new EventHookResult(IntegrationHook.CAMI_OUTGOING, EventHookResultType.OK);
    }

    EventHookResult error() {
        return new EventHookResult(IntegrationHook.CAMI_OUTGOING, EventHookResultType.ERROR);
    }

    EventHookResult errorRetry() {
        return new EventHookResult(IntegrationHook.CAMI_OUTGOING, EventHookResultType.RETRY);
    }

    protected List<CamiLine> getCamiTransactionLines(final InvoiceCreditNoteDTO transaction, final PersonTO payer) {
        // A missing transaction gives an empty list, so callers need no null check.
        if (transaction == null) {
            return Collections.emptyList();
        }
        // Keeps the line order; each line is converted on its own with the same payer.
        return Arrays.stream(transaction.getLines())
                .map(line -> getCamiLine(line, payer))
                .collect(Collectors.toList());
    }

    private CamiLine getCamiLine(final InvoiceCreditNoteLineDTO line, final PersonTO payer) {
        // The VAT fields stay null unless the line reports a single VAT info.
        Optional<VATInfo> vatRate = line.getSingleVATInfo();
        BigDecimal vatRatePct = null;
        String vatRateName = null;
        String vatRateId = null;

        if (vatRate.isPresent()) {
            vatRatePct = vatRate.get().getVATRate().getUsedRate();
            vatRateName = vatRate.get().getVATRate().getName();
            vatRateId = vatRate.get().getVATRate().getGlobalId();
        }
        CamiLegalPerson camiCustomer = null;
        // The original customer is attached only when there is a payer, the line has an original
        // purchaser with a person, and that person's key differs from the payer's; for example, a
        // credit note paid by person A that credits a line bought by person B carries B's details.
        if (payer != null) {
            Optional<PurchaserDO> originalPurchaser = line.getOriginalPurchaser();
            if (originalPurchaser.isPresent()) {
                SimplePersonDO customer = originalPurchaser.get().getSimplePerson();
                if (customer != null && !customer.getPersonKey().equals(payer.getFederatedIntegerKey())) {
                    // ClublEAD will transmit invoice lines for a CreditNote that actually belong to another Invoice.
                    // CAMI needs to know the details about the original Invoice customer for invoice by invoice processing
                    PersonService service = ServiceLookup.byType(PersonService.class);
                    // One service lookup and person fetch per such line, so a credit note with
                    // many such lines makes that many calls.
                    PersonDTO person = service.getPerson(customer.getPersonKey(), true, false);
                    camiCustomer = CamiLegalPerson.from(person);
                }
            }
        }

        int quantity = line.getQuantity();
        String text = line.getText();
        BigDecimal totalAmount = line.getTotalAmount();
        FederatedIntegerSubKey key = line.getKey();

        CamiLine camiLine = new CamiLine(key, quantity, text, totalAmount, vatRatePct, vatRateName, vatRateId, camiCustomer);
        // Invoice lines carry the product's sales account id.
        if (line instanceof InvoiceLineDTO) {
            InvoiceLineProductDTO product = ((InvoiceLineDTO) line).getProduct();
            camiLine.setSalesAccountExternalId(product.getSalesAccountExternalId());
        }
        // Credit lines carry the refund account id and the key of the invoice line they credit.
        if (line instanceof CreditLineDTO) {
            camiLine.setRefundAccountExternalId(((CreditLineDTO) line).getRefundAccountExternalId());
            camiLine.setInvoiceLineCredited(line.getInvoiceLineKey());
        }
        return camiLine;
    }

    protected CamiAddress getCamiInvoiceAddress(final PersonDTO person) {
        return CamiAddress.from(person.getInvoiceAddress());
    }

    /**
     * Entries with null values are dropped, each attribute id is converted from UpperCamel to
     * lower_underscore (for example InvoiceReference becomes invoice_reference), and each value is
     * rendered with toString; two ids that convert to the same key make Collectors.toMap throw
     * IllegalStateException.
     */
    protected Map<String, String> getInvoiceExtendedAttributeMap(final PersonKey personKey) {
        DynamicAttributesService attributesService = ServiceLookup.byType(DynamicAttributesService.class);
        Map<AttributeName<?>, Object> attributeMap = attributesService.getAllInvoiceGenerationAttributes(personKey);

        return attributeMap.entrySet()
                .stream()
                .filter(e -> e.getValue() != null)
                .collect(Collectors.toMap(
                        e -> CaseFormat.UPPER_CAMEL.to(CaseFormat.LOWER_UNDERSCORE, e.getKey().getId()),
                        e -> e.getValue().toString()));
    }

    /**
     * Keyed by external name; if two transactions share a name, their amounts are added together.
     */
    protected Map<String, BigDecimal> getPaymentMethods(final Collection<CashRegisterTransactionTO> transactions, final int center) {
        Map<String, BigDecimal> paymentMethods = new HashMap<>();
        for (CashRegisterTransactionTO transaction : transactions) {
            String externalName;
            if (transaction.getType().equals(CashRegisterTransactionType.CONFIGURABLE_PAYMENT_METHOD)) {
                // Configurable methods are resolved by id for the given center and named from
                // their configured name; all other types use the type's own external name.
                final ConfigurablePaymentMethodDTO method = ConfigurationPaymentMethodUtil.getMethod(transaction.getConfigurablePaymentMethodId(), center);
                externalName = getExternalNameForCustomizedPaymentMethodName(method.getName());
            } else {
                externalName = transaction.getType().getExternalName();
            }
            // For example, transactions of 10.00 and 5.50 under one name yield a single entry of
            // 15.50.
            paymentMethods.merge(externalName, transaction.getAmount(), BigDecimal::add);
        }
        return paymentMethods;
    }

    public static String getExternalNameForCustomizedPaymentMethodName(final String methodName) {
        // Every character outside [A-Za-z0-9_] becomes an underscore before lowercasing, so "Gift
        // Card-2" gives "cpm_gift_card_2"; distinct names such as "Gift Card" and "Gift-Card" map
        // to the same result, and their amounts then merge.
        return CUSTOMIZED_PAYMENT_METHOD_PREFIX.concat(methodName.replaceAll("[^\\w]", "_").toLowerCase());
    }

}
