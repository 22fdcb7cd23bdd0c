/*
 * Assembles a PaymentRequestExportDTO from a PaymentRequest and its specification. buildDTO
 * switches the EntityManager to COMMIT flush mode and gathers the specification's transaction
 * export records and the payer and payee match records. It also collects the keys of matched
 * transactions outside the specification, subscription details for the products on invoice and
 * credit-note lines, and an open amount, then restores the flush mode and passes everything to the
 * DTO constructor. The two private helpers only read their arguments and the lookup services. The
 * one piece of shared state is the EntityManager's flush mode, which is changed and put back
 * within a single call.
 */
package dk.talnotia.eclub.gl.payment.builders;

import com.dorviren.clublead.util.BigDecimals;
import com.dorviren.clublead.util.NullableBigDecimals;
import com.dorviren.clublead.util.Prices;
import com.google.common.base.Preconditions;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.ARTransactionMatchDTO;
import dk.talnotia.eclub.gl.ar.ARTransactionRefType;
import dk.talnotia.eclub.gl.ar.AccountReceivableTransactionExportDTO;
import dk.talnotia.eclub.gl.ar.CreditLineDTO;
import dk.talnotia.eclub.gl.ar.InvoiceLineDTO;
import dk.talnotia.eclub.gl.ar.matching.ArTransactionMatchDAO;
import dk.talnotia.eclub.gl.ic.SubscriptionType;
import dk.talnotia.eclub.gl.ic.SubscriptionTypeEntityService;
import dk.talnotia.eclub.gl.ic.SubscriptionTypeROUtil;
import dk.talnotia.eclub.gl.payment.PaymentRequest;
import dk.talnotia.eclub.gl.payment.PaymentRequestExportDTO;
import dk.talnotia.eclub.gl.payment.PaymentRequestSpecification;
import dk.talnotia.eclub.gl.payment.SubscriptionProductInformationDTO;
import dk.talnotia.eclub.person.PersonKey;

import io.opentelemetry.instrumentation.annotations.WithSpan;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.ObjectNotFoundException;
import javax.persistence.EntityManager;
import javax.persistence.FlushModeType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A PaymentRequestExportDTOBuilder constructs a PaymentRequestExportDTO from a given PaymentRequest.
 * 
 */
public class PaymentRequestExportDTOBuilder {
    private static final Logger log = LoggerFactory.getLogger(PaymentRequestExportDTOBuilder.class);

    /**
     * Created with each builder and never replaced; it supplies the payer and payee match records
     * read in buildDTO.
     */
    private ArTransactionMatchDAO arTransMatchDao = new ArTransactionMatchDAO();
    /**
     * Used only to read, change and restore the flush mode around buildDTO; the builder runs no
     * queries through it.
     */
    private final EntityManager em;

    /**
     * Construcor for PaymentRequestExportDTOBuilder
     *
     * @param em EntityManager is needed to set flush mode.
     */
    public PaymentRequestExportDTOBuilder(EntityManager em) {
        this.em = em;
    }

    /**
     * A null request fails at once with a NullPointerException from Preconditions, before the
     * flush mode is touched.
     */
    @WithSpan
    public PaymentRequestExportDTO buildDTO(PaymentRequest paymentRequest) {
        Preconditions.checkNotNull(paymentRequest, "PaymentRequest can not be null");

        FlushModeType previousFlushMode = em.getFlushMode();

        // Use COMMIT flush mode while the DTO is built; the previous mode is restored afterwards
        em.setFlushMode(FlushModeType.COMMIT);

        log.debug("buildDTO({})", paymentRequest.getPrimaryKey());

        // Get PaymentReqSpec
        final PaymentRequestSpecification specification = paymentRequest.getSpecification();

        // Get the customer of the account receivable
        final PersonKey person = PersonKey.fromFederatedIntegerKey(
                paymentRequest.getPaymentAccount()
                        .getAccountReceivable()
                        .getCustomerKey()
        );
        // Both primary keys are cast to FederatedIntegerSubKey, so a key of another type ends the
        // call with a ClassCastException. The request key's center later selects the open-amount
        // policy.
        final FederatedIntegerSubKey paymentRequestKey = (FederatedIntegerSubKey) paymentRequest.getPrimaryKey_2();
        final FederatedIntegerSubKey paymentRequestSpecificationKey = (FederatedIntegerSubKey) specification.getPrimaryKey_2();

        // Get transaction export records from PaymentReqSpec
        final Map<FederatedIntegerSubKey, AccountReceivableTransactionExportDTO> includedTransactions =
                specification.buildTransactionExportRecords();

        // Keys of matched transactions that are not included in the specification.
        final Set<FederatedIntegerSubKey> excludedTransactions = new HashSet<>();

        // Matches for the specification as payer at its creation time are copied into a new list
        // that goes to the DTO as is. Any side of a match that is not among the included
        // transactions is added to the excluded set.
        final List<ARTransactionMatchDTO> payerMatches = new ArrayList<>(
                arTransMatchDao.findMatchRecordsForPayer(paymentRequestSpecificationKey, specification.getCreationTime()));
        excludedTransactions.addAll(retrieveExcludedTransactions(includedTransactions, payerMatches));

        // Get payee matches for the specification
        final List<ARTransactionMatchDTO> payeeMatches = new ArrayList<>(
                arTransMatchDao.findMatchRecordsForPayee(paymentRequestSpecificationKey, specification.getCreationTime()));
        // Payee matches feed the same set, so a key found by both queries appears once.
        excludedTransactions.addAll(retrieveExcludedTransactions(includedTransactions, payeeMatches));

        // Get subscription product information
        final Map<FederatedIntegerKey, SubscriptionProductInformationDTO> subscriptionProductInformationMap =
                retrieveSubscriptionProductInformation(includedTransactions.values());

        // Get included overdue amount or default to 0
        final BigDecimal includedOverdueAmount = BigDecimals.nullToZero(specification.getIncludedOverdueAmount());

        // The open-amount policy is read for the request's own center, so it can differ between
        // centers. The Boolean is unboxed here, so a null property value would throw a
        // NullPointerException.
        final boolean useOpenAmount = SystemPropertyCache.getInstance().getValue(
                SystemPropertyKey.USE_OPEN_AMOUNT_POLICY, paymentRequestKey.cmpCenter)
                .booleanValue();
        final BigDecimal receivedAmount = paymentRequest.getReceivedAmount();
        final BigDecimal requestedAmount = paymentRequest.getRequestedAmount();

        final BigDecimal openAmount;
        // With the policy on, the specification's stored open amount is used unchanged. Otherwise
        // it is requested minus received, rounded by Prices.round; for example, requested 100.00
        // and received 40.00 give 60.00 before rounding.
        if (useOpenAmount) {
            openAmount = specification.getOpenAmount();
        } else {
            openAmount = Prices.round(
                    NullableBigDecimals.subtract(requestedAmount, receivedAmount)
            );
        }

        // Reset the original flush mode.
        em.setFlushMode(previousFlushMode);

        // Arguments are positional and must keep the constructor's order. Amounts, dates and keys
        // are passed as read, except the included overdue amount, which has already been turned
        // from null into zero.
        return new PaymentRequestExportDTO(
                paymentRequestSpecificationKey,
                specification.getRef(),
                specification.getText(),
                specification.getRequestDate(),
                paymentRequest.getDueDate(),
                specification.getCreationTime(),
                requestedAmount,
                specification.getFromDate(),
                specification.getToDate(),
                includedOverdueAmount,
                specification.getBalanceFrom(),
                specification.getBalanceTo(),
                includedTransactions,
                excludedTransactions,
                subscriptionProductInformationMap,
                payerMatches,
                payeeMatches,
                person,
                paymentRequestKey,
                specification.getOriginalDueDate(),
                openAmount,
                specification.getPaidState(),
                specification.getOriginalRequestedAmount(),
                paymentRequest.getUUID(),
                specification.getFiscalReference()
        );
    }

    /**
     * Returns the keys of both sides of each match, paid and paying, that are not keys of
     * includedTransactions. For example, a match where transaction B outside the map pays included
     * transaction A yields {B}; an empty match list yields an empty set.
     */
    private Set<FederatedIntegerSubKey> retrieveExcludedTransactions(
            Map<FederatedIntegerSubKey, AccountReceivableTransactionExportDTO> includedTransactions,
            List<ARTransactionMatchDTO> matches) {
        Set<FederatedIntegerSubKey> excludedTransactionKeys = new HashSet<>();
        for (ARTransactionMatchDTO match : matches) {
            if (!includedTransactions.containsKey(match.getPaidARTKey())) {
                excludedTransactionKeys.add(match.getPaidARTKey());
            }
            if (!includedTransactions.containsKey(match.getPayingARTKey())) {
                excludedTransactionKeys.add(match.getPayingARTKey());
            }
        }
        return excludedTransactionKeys;
    }

    /**
     * Collects product keys from the invoice lines of INVOICE transactions and the credit lines of
     * CREDIT_NOTE transactions; other reference types add nothing. Each distinct product is looked
     * up once as a subscription type and mapped to its period span and type.
     */
    private Map<FederatedIntegerKey, SubscriptionProductInformationDTO> retrieveSubscriptionProductInformation(
            Collection<AccountReceivableTransactionExportDTO> transactions) {
        // Get all products of the transactions

        final Set<FederatedIntegerKey> productKeys = Sets.newHashSet();
        for (AccountReceivableTransactionExportDTO transaction : transactions) {
            if (transaction.getARTransactionRefType() == ARTransactionRefType.INVOICE) {
                for (InvoiceLineDTO line : transaction.getInvoiceDTO().getInvoiceLines()) {
                    productKeys.add(line.getProductId());
                }
            } else if (transaction.getARTransactionRefType() == ARTransactionRefType.CREDIT_NOTE) {
                for (CreditLineDTO line : transaction.getCreditNoteDTO().getCreditLines()) {
                    productKeys.add(line.getProductKey());
                }
            }
        }

        // Retrieve all ProductSubscriptionTypes and add them to a map
        final Map<FederatedIntegerKey, SubscriptionProductInformationDTO> informationMap = Maps.newHashMap();
        final SubscriptionTypeEntityService subscriptionTypeLocalHome = SubscriptionTypeROUtil.getLocalHome();
        for (FederatedIntegerKey productKey : productKeys) {
            try {
                // A product with no subscription type throws ObjectNotFoundException and is left
                // out of the map, so callers must allow for products that have no entry.
                final SubscriptionType subscriptionType = subscriptionTypeLocalHome.findByPrimaryKey(productKey);
                final SubscriptionProductInformationDTO.Builder builder = new SubscriptionProductInformationDTO.Builder()
                        .setProductKey(productKey)
                        .setPeriodSpan(subscriptionType.getPeriodSpan())
                        .setType(subscriptionType.getType());
                informationMap.put(productKey, builder.build());
            } catch (ObjectNotFoundException e) {
                // Just continue
            }
        }
        return informationMap;
    }
}
