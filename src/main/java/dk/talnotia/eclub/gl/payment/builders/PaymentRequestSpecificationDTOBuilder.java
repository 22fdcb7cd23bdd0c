/*
 * Assembles read-only views of a payment request for display and document output. buildDTO reads
 * the request, its specification, the included AR transactions with their matching records, fees,
 * open amount and clearing-house flags into a PaymentRequestSpecificationDTO. buildFormattable
 * wraps that DTO with creditor, customer and collated transactions as template input.
 * buildDocuments chooses one of three content paths by the plugin's template type and formats the
 * result through a template found for the request's center. The builder holds the caller's
 * EntityManager, whose flush mode buildDTO switches to COMMIT while reading, and a match DAO
 * created on first use and reused for every later call on the same instance.
 */
package dk.talnotia.eclub.gl.payment.builders;

import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.gl.PaymentAgreementService;
import com.dorviren.clublead.server.invoice.InvoiceContentProviderPlugin;
import com.dorviren.clublead.server.invoice.UpdatePRSWithInvoiceDifferenceCallback;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlag;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlags;
import com.dorviren.clublead.util.BigDecimals;
import com.dorviren.clublead.util.NullableBigDecimals;
import com.dorviren.clublead.util.Prices;
import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import dk.talnotia.eclub.base.DynamicAttributesFacade;
import dk.talnotia.eclub.base.DynamicExtendedAttributeTypeDTO;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.ARTransactionMatchDTO;
import dk.talnotia.eclub.gl.ar.ARTransactionRefType;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.ar.AccountReceivableEntityService;
import dk.talnotia.eclub.gl.ar.AccountReceivableKey;
import dk.talnotia.eclub.gl.ar.AccountReceivableTransactionDTO;
import dk.talnotia.eclub.gl.ar.CreditLineDTO;
import dk.talnotia.eclub.gl.ar.InvoiceLineDTO;
import dk.talnotia.eclub.gl.ar.matching.ArTransactionMatchDAO;
import dk.talnotia.eclub.gl.ic.SubscriptionType;
import dk.talnotia.eclub.gl.ic.SubscriptionTypeEntityService;
import dk.talnotia.eclub.gl.ic.SubscriptionTypeROUtil;
import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorDTO;
import dk.talnotia.eclub.gl.payment.ClearingHousePluginFactory;
import dk.talnotia.eclub.gl.payment.ClearingHouseType;
import dk.talnotia.eclub.gl.payment.IPaymentRequestExport;
import dk.talnotia.eclub.gl.payment.InvoiceFeeDTO;
import dk.talnotia.eclub.gl.payment.InvoiceFormattable;
import dk.talnotia.eclub.gl.payment.PaymentAgreement;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.gl.payment.PaymentReceiptFormattable;
import dk.talnotia.eclub.gl.payment.PaymentRequest;
import dk.talnotia.eclub.gl.payment.PaymentRequestDetailsSpecification;
import dk.talnotia.eclub.gl.payment.PaymentRequestDocumentsDTO;
import dk.talnotia.eclub.gl.payment.PaymentRequestFormattedDocument;
import dk.talnotia.eclub.gl.payment.PaymentRequestService;
import dk.talnotia.eclub.gl.payment.PaymentRequestSpecification;
import dk.talnotia.eclub.gl.payment.PaymentRequestSpecificationDTO;
import dk.talnotia.eclub.gl.payment.PaymentRequestSpecificationFormattable;
import dk.talnotia.eclub.gl.payment.PaymentRequestSpecificationHelper;
import dk.talnotia.eclub.gl.payment.SubscriptionProductInformationDTO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.InvoiceDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHousePlugin;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestState;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestType;
import dk.talnotia.eclub.person.CompanyAgreementDetailsDTO;
import dk.talnotia.eclub.person.CompanyFacade;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.person.SimplePersonDTOFactory;
import dk.talnotia.eclub.templates.BadDataFormatException;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TemplateLayout;
import dk.talnotia.eclub.templates.TemplateNotDefinedException;
import dk.talnotia.eclub.templates.TemplateType;
import dk.talnotia.eclub.templates.TemplateUtil;
import dk.talnotia.eclub.util.AddressRecordDTO;

import io.opentelemetry.instrumentation.annotations.WithSpan;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.persistence.EntityManager;
import javax.persistence.FlushModeType;

import org.eclipse.jdt.annotation.NonNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Builder for PaymentRequestSpecificationDTO
 */
public class PaymentRequestSpecificationDTOBuilder {
    private static final Logger log = LoggerFactory.getLogger(PaymentRequestSpecificationDTOBuilder.class);

    /**
     * Left null until getMatchDAO first needs it, then kept, so every buildDTO call on this
     * builder reuses the same DAO.
     */
    private ArTransactionMatchDAO arTransMatchDao;
    /**
     * Supplied by the caller and not owned here: buildDTO changes and restores its flush mode, and
     * the export path passes it on to PaymentRequestExportDTOBuilder.
     */
    private final EntityManager em;

    public PaymentRequestSpecificationDTOBuilder(EntityManager em) {
        this.em = em;
    }

    /**
     * Traced as its own span. A null request fails the precondition check with a
     * NullPointerException. With includeTransactions false the transaction map is empty and no
     * match lookups run, so the excluded set, both match lists and the subscription map also come
     * out empty.
     */
    @WithSpan
    public PaymentRequestSpecificationDTO buildDTO(PaymentRequest paymentRequest, boolean includeTransactions) {
        Preconditions.checkNotNull(paymentRequest, "PaymentRequest can not be null");
        // The previous mode is saved and COMMIT set so the many entity reads and queries below do
        // not flush pending changes first; the saved mode is put back before the DTO is built.
        FlushModeType previousFlushMode = em.getFlushMode();
        em.setFlushMode(FlushModeType.COMMIT);
        log.debug("buildDTO({})", paymentRequest.getPrimaryKey());

        PaymentRequestSpecification specification = paymentRequest.getSpecification();
        FederatedIntegerKey customerKey = paymentRequest.getPaymentAccount().getAccountReceivable().getCustomerKey();
        FederatedIntegerSubKey paymentRequestKey = paymentRequest.getPrimaryKey();
        FederatedIntegerSubKey paymentRequestSpecificationKey = specification.getPrimaryKey();

        // Keyed by transaction subkey; the map is both carried in the DTO and used as the
        // membership test when excluded transactions are worked out below.
        Map<FederatedIntegerSubKey, AccountReceivableTransactionDTO> includedTransactions = includeTransactions ? specification
                .buildTransactionRecords()
                : Collections.<FederatedIntegerSubKey, AccountReceivableTransactionDTO>emptyMap();

        Set<FederatedIntegerSubKey> excludedTransactions = new HashSet<>();
        List<ARTransactionMatchDTO> payerMatches = Lists.newArrayList();
        List<ARTransactionMatchDTO> payeeMatches = Lists.newArrayList();
        // Both lookups take the specification key and its creation time. The compatibility flag
        // selects the SQL-query finder, whose result is copied into a new ArrayList, or the newer
        // finder, used as returned.
        if (includeTransactions) {
            // Determine paying transactions identificator for the included transactions
            payerMatches = BackwardsCompatibilityFlags.instance().isSet(BackwardsCompatibilityFlag.USE_SQL_QUERY_FOR_PAYMENT_JOBS)
                    ? new ArrayList<>(getMatchDAO().findMatchRecordsForPayer(paymentRequestSpecificationKey, specification.getCreationTime()))
                    : getMatchDAO().findMatchRecordsForPayerNew(paymentRequestSpecificationKey, specification.getCreationTime());
            // Collects every transaction referenced by a payer match but missing from the included
            // map; for example, a match with paid key A and paying key X, where only A is
            // included, adds X.
            excludedTransactions.addAll(retrieveExcludedTransactions(includedTransactions, payerMatches));

            // Determine paid transactions identificator for the included transactions
            payeeMatches = BackwardsCompatibilityFlags.instance().isSet(BackwardsCompatibilityFlag.USE_SQL_QUERY_FOR_PAYMENT_JOBS)
                    ? new ArrayList<>(getMatchDAO().findMatchRecordsForPayee(paymentRequestSpecificationKey, specification.getCreationTime()))
                    : getMatchDAO().findMatchRecordsForPayeeNew(paymentRequestSpecificationKey, specification.getCreationTime());
            // The payee matches are added to the same set, so a key seen on both sides is stored
            // once.
            excludedTransactions.addAll(retrieveExcludedTransactions(includedTransactions, payeeMatches));
        }

        // Runs over the included transactions only; when they are not requested the input is empty
        // and the map is empty.
        Map<FederatedIntegerKey, SubscriptionProductInformationDTO> subscriptionProductInformationMap =
                retrieveSubscriptionProductInformation(includedTransactions
                        .values());

        // A missing included overdue amount is reported as zero rather than null.
        BigDecimal includedOverdueAmount = BigDecimals.nullToZero(specification.getIncludedOverdueAmount());
        PaymentRequestState state = paymentRequest.getState();
        PaymentRequestType requestType = paymentRequest.getRequestType();
        // A cancelled specification is never reversible, whatever the request itself reports.
        boolean isReversible = !specification.isCancelled() && paymentRequest.isReversable();

        Integer clearingOut = paymentRequest.getClearingOut();
        Integer clearingIn = paymentRequest.getClearingIn();
        String info = paymentRequest.getReceivedInfo();
        String periodDescription = paymentRequest.getDeductionDateText();
        FederatedIntegerSubKey paymentAgreementKey = paymentRequest.getPaymentAgreement().getKey();

        // Defaults for a request without a clearing-house creditor: manual payment allowed, no
        // dynamic fee, and the INVOICE type set in the else branch.
        boolean isManualPaymentAllowed = true;
        ClearingHouseType clearingHouseType = null;
        boolean isDynamicTransactionFee = false;
        // With a creditor, the plugin's configuration decides all three values. Manual payment is
        // refused only when the request is in PS_SENT and the clearing house cannot notify about
        // successful payments; e.g. PS_SENT with notification unsupported gives false, while any
        // other state gives true.
        if (paymentRequest.getClearingHouseCreditorKey() != null) {
            IClearingHousePlugin plugin = ClearingHousePluginFactory.getInstance().getPlugin(paymentRequest
                    .getClearingHouseCreditorKey());
            clearingHouseType = plugin.getClearingHouseConfiguration().getClearingHouseType();
            isManualPaymentAllowed = paymentRequest.getState() != PaymentRequestState.PS_SENT || plugin.getClearingHouseConfiguration()
                    .isSuccessfullPaymentNotificationSupported();
            isDynamicTransactionFee = plugin.getClearingHouseConfiguration().supportDynamicTransactionFee();
        } else {
            clearingHouseType = ClearingHouseType.INVOICE;
        }
        // The type's resource key name is what the DTO carries as its request type text.
        String requestTypeString = clearingHouseType.getResourceKeyName();

        // Per-center system property, read for the center of the payment request key; it decides
        // how the open amount is obtained below.
        boolean useOpenAmount = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.USE_OPEN_AMOUNT_POLICY,
                paymentRequestKey.cmpCenter
        ).booleanValue();

        BigDecimal specificationCollectionFee = specification.getCollectionFee();
        BigDecimal specificationRejectionFee = specification.getRejectionFee();
        BigDecimal receivedAmount = paymentRequest.getReceivedAmount();
        BigDecimal requestedAmount = paymentRequest.getRequestedAmount();

        // PaymentRequestService may return no fee; wrapping in Optional makes a missing fee give
        // an amount of zero and a null name.
        Optional<InvoiceFeeDTO> collectionFee = Optional
                .fromNullable(ServiceLookup.byType(PaymentRequestService.class).getCollectionFee(specification, paymentRequest));
        Optional<InvoiceFeeDTO> rejectionFee = Optional
                .fromNullable(ServiceLookup.byType(PaymentRequestService.class).getRejectionFee(specification, paymentRequest));

        BigDecimal requestCollectionFee = collectionFee.transform(InvoiceFeeDTO::getFeeAmount).or(BigDecimal.ZERO);
        BigDecimal requestRejectionFee = rejectionFee.transform(InvoiceFeeDTO::getFeeAmount).or(BigDecimal.ZERO);
        String collectionFeeName = collectionFee.transform(InvoiceFeeDTO::getFeeName).orNull();
        String rejectionFeeName = rejectionFee.transform(InvoiceFeeDTO::getFeeName).orNull();
        BigDecimal openAmount;
        // Either the open amount stored on the specification, or requested minus received rounded
        // by Prices.round; for example 100.00 requested and 40.00 received gives 60.00.
        if (useOpenAmount) {
            openAmount = specification.getOpenAmount();
        } else {
            openAmount = Prices.round(NullableBigDecimals.subtract(requestedAmount, receivedAmount));
        }
        // The creator is filled only when the request records an employee; otherwise it stays
        // absent.
        Optional<EmployeeKey> employeeKey = paymentRequest.getEmployeeKey();
        Optional<SimplePersonDTO> creator = Optional.absent();
        if (employeeKey.isPresent()) {
            creator = Optional.of(SimplePersonDTOFactory.getByEmployeeId(employeeKey.get()));
        }
        // Restored before the constructor call, which only receives values already read above.
        em.setFlushMode(previousFlushMode);
        return new PaymentRequestSpecificationDTO(
                paymentRequestSpecificationKey,
                paymentRequestKey,
                specification.getRef(),
                specification.getRequestDate(),
                paymentRequest.getDueDate(),
                specification.getOriginalDueDate(),
                specification.getCreationTime(),
                info,
                requestedAmount,
                specification.getOriginalRequestedAmount(),
                receivedAmount,
                includedOverdueAmount,
                specification.isCancelled(),
                specification.getFromDate(),
                specification.getToDate(),
                specification.getBalanceFrom(),
                specification.getBalanceTo(),
                state,
                requestType,
                isReversible,
                PaymentRequestSpecificationHelper.isPrintable(paymentRequest),
                requestTypeString,
                includedTransactions,
                excludedTransactions,
                subscriptionProductInformationMap,
                payerMatches,
                payeeMatches,
                clearingOut,
                clearingIn,
                periodDescription,
                specificationCollectionFee,
                requestCollectionFee,
                collectionFeeName,
                specification.getText(),
                specificationRejectionFee,
                requestRejectionFee,
                rejectionFeeName,
                customerKey,
                openAmount,
                specification.getPaidState(),
                paymentRequest.getUUID(),
                paymentRequest.getRejectedReasonCode(),
                isManualPaymentAllowed,
                creator,
                paymentAgreementKey,
                specification.getIssuedDate(),
                specification.getFiscalReference(),
                isDynamicTransactionFee,
                paymentRequest.getAuthorisationCode(),
                paymentRequest.getClearinghousePaymentReference()
        );
    }

    /**
     * Always builds the DTO with transactions included, then hands it to the two-argument
     * overload.
     */
    public PaymentRequestSpecificationFormattable buildFormattable(PaymentRequest paymentRequest) {
        Preconditions.checkNotNull(paymentRequest, "PaymentRequest can not be null");
        PaymentRequestSpecificationDTO dto = buildDTO(paymentRequest, true);
        return buildFormattable(paymentRequest, dto);
    }

    /**
     * Turns an already built DTO into template input. Throws EJBException when the request has no
     * payment agreement, since the creditor and its clearing-house configuration come from that
     * agreement; the configuration is looked up by the creditor key's clearing house id.
     */
    public PaymentRequestSpecificationFormattable buildFormattable(PaymentRequest paymentRequest,
                                                                   @NonNull PaymentRequestSpecificationDTO paymentRequestSpecification) {
        Preconditions.checkNotNull(paymentRequest, "PaymentRequest can not be null");
        Preconditions.checkNotNull(paymentRequestSpecification, "PaymentRequestSpecificationDTO can not be null");

        PaymentAgreement paymentAgreement = paymentRequest.getPaymentAgreement();
        if (paymentAgreement == null) {
            throw new EJBException("Cannot determine clearing house creditor");
        }
        ClearingHouseCreditorDTO creditorDTO = paymentAgreement.getClearingHouseCreditorDTO();
        IClearingHouseConfiguration clearingHouseConfiguration = ClearingHousePluginFactory.getInstance()
                .getPlugin(creditorDTO.getKey().getClearingHouseId()).getClearingHouseConfiguration();

        String paymentAgreementRef = paymentRequest.getPaymentAgreement().getClubleadReference();
        String paymentRequestRef = paymentRequest.getRef();

        // Resolved through the account receivable keyed by the request's specification id; despite
        // the variable name this may be a person or a company.
        Person company = getCustomer(paymentRequest);
        AddressRecordDTO invoiceAddress = company.getAddressForInvoices();

        // Companies get the company collator, the company DTO, their agreement details and the
        // person extended attribute types for the company's center; persons get the person
        // collator and their own record, with no agreement details or attributes.
        if (company.isCompany()) {
            TransactionCollator collator = TransactionCollator.getCollatorForCompany();
            CompanyFacade companyFacade = ServiceLookup.byType(CompanyFacade.class);
            Collection<CompanyAgreementDetailsDTO> companyAgreementDetails =
                    companyFacade.getCompanyAgreementDetails(company.getPrimaryKey());


            FederatedIntegerKey companyId = company.getPrimaryKey();
            // The scope is the center taken from the company's person key.
            DynamicExtendedAttributeTypeDTO extendedAttributeTypes = getDynamicAttributes(ScopeProvider.getGlobal().getCenter(PersonKey.orNull(companyId).getCenterKey()));

            return new PaymentRequestSpecificationFormattable(
                    creditorDTO,
                    clearingHouseConfiguration,
                    paymentRequestSpecification,
                    collator.collate(paymentRequestSpecification.getTransactions()),
                    companyFacade.getCompany(companyId),
                    companyAgreementDetails,
                    invoiceAddress,
                    paymentAgreementRef,
                    paymentRequestRef,
                    extendedAttributeTypes
            );
        } else {
            TransactionCollator collator = TransactionCollator.getCollatorForPerson();
            return new PaymentRequestSpecificationFormattable(
                    creditorDTO,
                    clearingHouseConfiguration,
                    paymentRequestSpecification,
                    collator.collate(paymentRequestSpecification.getTransactions()),
                    company.getRecord(true),
                    invoiceAddress,
                    paymentAgreementRef,
                    paymentRequestRef
            );
        }
    }

    /**
     * Returns the person extended attribute types configured for the given scope, as provided by
     * DynamicAttributesFacade.
     */
    public static DynamicExtendedAttributeTypeDTO getDynamicAttributes(final Scope scope) {
        return ServiceLookup.byType(DynamicAttributesFacade.class).getPersonDynamicExtendedAttributeTypes(scope);
    }

    /**
     * Builds an AccountReceivableKey from the request's specification id, loads that receivable
     * and returns its customer person.
     */
    @SuppressWarnings("null")
    private Person getCustomer(PaymentRequest paymentRequest) {
        return ServiceLookup.byType(AccountReceivableEntityService.class)
                .get(AccountReceivableKey.of(paymentRequest.getSpecificationId())).getCustomerLocal();
    }

    /**
     * Traced as its own span. LEGACY_INVOICE builds the full DTO and its formattable;
     * PAYMENT_RECEIPT builds a receipt from the DTO and the agreement's DTO; every other type lets
     * the plugin produce invoice content and an optional specification document. The chosen
     * content is then formatted; a missing template gives an absent document, while a data format
     * error becomes an EJBException.
     */
    @WithSpan
    public PaymentRequestDocumentsDTO buildDocuments(PaymentRequest request, InvoiceContentProviderPlugin plugin) {
        Preconditions.checkNotNull(request);
        Preconditions.checkNotNull(plugin);
        // The center of the request key selects which template is used when formatting.
        CenterInfo center = ScopeProvider.getGlobal().getCenter(request.getPaymentRequestKey().getCenter());
        Formattable formattedDocument = null;
        // Only the plugin-driven branch below can fill this; the legacy invoice and receipt paths
        // leave it absent.
        Optional<PaymentRequestDetailsSpecification> specificationDoc = Optional.absent();

        TemplateType templateType = plugin.getAssociatedTemplateType();
        if (templateType == TemplateType.LEGACY_INVOICE) {
            PaymentRequestSpecificationDTO specification = buildDTO(request, true);
            formattedDocument = buildFormattable(request, specification);
        } else if (templateType == TemplateType.PAYMENT_RECEIPT) {
            PaymentAgreement paymentAgreement = request.getPaymentAgreement();
            PaymentAgreementDTO paymentAgreementDTO = ServiceLookup.byType(PaymentAgreementService.class).getDTO(paymentAgreement);
            PaymentRequestSpecificationDTO specification = buildDTO(request, true);
            formattedDocument = new PaymentReceiptFormattable(specification, paymentAgreementDTO, request.getRef());
        } else {
            PaymentAgreement paymentAgreement = request.getPaymentAgreement();
            ClearingHouseCreditorDTO creditorDTO = paymentAgreement.getClearingHouseCreditorDTO();
            IClearingHouseConfiguration clearingHouseConfiguration = ClearingHousePluginFactory.getInstance()
                    .getPlugin(creditorDTO.getKey().getClearingHouseId()).getClearingHouseConfiguration();

            // Transactions are always requested here, both when building the export and when
            // asking the plugin for content and the specification document.
            boolean includeTransactions = true;
            IPaymentRequestExport specification;
            // The plugin chooses between the full specification DTO and the lighter export DTO;
            // both are handled through IPaymentRequestExport.
            if (plugin.requiresFullPaymentRequestSpecification()) {
                specification = buildDTO(request, includeTransactions);
            } else {
                specification = new PaymentRequestExportDTOBuilder(em).buildDTO(request);
            }
            // The callback lets the plugin report an invoice difference, which is passed to
            // PaymentRequestService for the given specification key.
            InvoiceDO invoiceContent = plugin.getInvoiceContent(specification, newCallback(), includeTransactions);
            Preconditions.checkNotNull(paymentAgreement, "Cannot determine clearing house creditor with null payment agreement");
            String paymentAgreementRef = request.getPaymentAgreement().getClubleadReference();
            String paymentRequestRef = request.getRef();
            String paymentExampleRef = request.getPaymentAgreement().getExampleReference();

            // Same receivable lookup as getCustomer, done inline to reach the customer person.
            @SuppressWarnings("null")
            AccountReceivable ar = ServiceLookup.byType(AccountReceivableEntityService.class)
                    .get(AccountReceivableKey.of(request.getSpecificationId()));
            @SuppressWarnings("null")
            Person person = ar.getCustomerLocal();
            AddressRecordDTO invoiceAddress = person.getAddressForInvoices();

            PersonBasedDTO personBased = null;
            Optional<Collection<CompanyAgreementDetailsDTO>> companyAgreementDetails = Optional.absent();

            // For a company the formattable gets the company DTO and its agreement details wrapped
            // in Optional; for a person it gets the person's own DTO and absent details.
            if (person.isCompany()) {
                CompanyFacade companyFacade = ServiceLookup.byType(CompanyFacade.class);
                Collection<CompanyAgreementDetailsDTO> details =
                        companyFacade.getCompanyAgreementDetails(person.getPrimaryKey());
                companyAgreementDetails = Optional.of(details);
                personBased = companyFacade.getCompany(person.getKey()); // The company self
            } else {
                personBased = person.getDTO();
            }

            formattedDocument = new InvoiceFormattable(
                    specification.getSpecificationKey(),
                    specification.getPaymentRequestKey(),
                    creditorDTO,
                    clearingHouseConfiguration,
                    invoiceContent,
                    personBased,
                    invoiceAddress,
                    paymentAgreementRef,
                    paymentRequestRef,
                    companyAgreementDetails,
                    paymentExampleRef
            );
            // The plugin may return no specification document; fromNullable turns that into
            // absent.
            specificationDoc = PaymentRequestDetailsSpecification
                    .fromNullable(plugin.getInvoiceSpecificationDocument(specification, includeTransactions));
        }

        // Only BadDataFormatException is wrapped here; a missing template is handled inside the
        // helper and does not fail the call.
        try {
            Optional<PaymentRequestFormattedDocument> document = getFormattedPaymentRequestDocument(
                    plugin, center, formattedDocument, templateType);
            return new PaymentRequestDocumentsDTO(document, specificationDoc, formattedDocument);
        } catch (BadDataFormatException e) {
            throw new EJBException(e);
        }
    }

    /**
     * Uses the RECEIPT layout for payment receipts and PRINTOUT for every other type, fetches the
     * template for the center, layout and the plugin's template type, and formats the content. A
     * missing template is logged as a warning and yields absent; a null formatted document also
     * yields absent.
     */
    private Optional<PaymentRequestFormattedDocument> getFormattedPaymentRequestDocument(
            InvoiceContentProviderPlugin plugin,
            CenterInfo center,
            Formattable formattedDocument,
            TemplateType templateType) throws BadDataFormatException {
        Optional<PaymentRequestFormattedDocument> document = Optional.absent();
        TemplateLayout layout = TemplateLayout.PRINTOUT;
        if (templateType == TemplateType.PAYMENT_RECEIPT) {
            layout = TemplateLayout.RECEIPT;
        }
        try {
            document = PaymentRequestFormattedDocument.fromNullable(TemplateUtil.getLocalHome()
                    .getTemplate(center, layout, plugin.getAssociatedTemplateType())
                    .format(formattedDocument).getDocument());
        } catch (TemplateNotDefinedException e) {
            log.warn("Template not defined for invoices: layout={}, type={}, center={}",
                    layout.getExternalName(), plugin.getAssociatedTemplateType(), center);
        }
        return document;
    }


    /**
     * Gathers product keys from invoice lines of invoice transactions and from credit lines of
     * credit note transactions, ignoring other reference types, with the set removing duplicates.
     * Each key is then looked up as a subscription type and mapped to its period span and type;
     * products that are not subscriptions are left out, and empty input gives an empty map.
     */
    private Map<FederatedIntegerKey, SubscriptionProductInformationDTO> retrieveSubscriptionProductInformation(Collection<AccountReceivableTransactionDTO> transactions) {
        //Collect product keys for subscription types
        Set<FederatedIntegerKey> productKeys = Sets.newHashSet();
        for (AccountReceivableTransactionDTO transaction : transactions) {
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

        //Retrieve subscription data for products
        Map<FederatedIntegerKey, SubscriptionProductInformationDTO> informationMap = Maps.newHashMap();
        SubscriptionTypeEntityService subscriptionTypeLocalHome = SubscriptionTypeROUtil.getLocalHome();
        for (FederatedIntegerKey productKey : productKeys) {
            try {
                SubscriptionType subscriptionType = subscriptionTypeLocalHome.findByPrimaryKey(productKey);

                SubscriptionProductInformationDTO.Builder builder = new SubscriptionProductInformationDTO.Builder()
                        .setProductKey(productKey)
                        .setPeriodSpan(subscriptionType.getPeriodSpan())
                        .setType(subscriptionType.getType());

                informationMap.put(productKey, builder.build());
            } catch (ObjectNotFoundException onfe) {//Product was not subscription type
                continue;
            }
        }
        return informationMap;
    }

    /**
     * Returns the keys on either side of each match that are not in the included map. Both sides
     * are checked separately, so a match between two included transactions adds nothing, and an
     * empty match list gives an empty set.
     */
    private Set<FederatedIntegerSubKey> retrieveExcludedTransactions(
            Map<FederatedIntegerSubKey, AccountReceivableTransactionDTO> includedTransactions,
            List<ARTransactionMatchDTO> matches) {
        Set<FederatedIntegerSubKey> excludedTransactions = new HashSet<>();

        for (ARTransactionMatchDTO match : matches) {
            if (!includedTransactions.containsKey(match.getPaidARTKey())) {
                excludedTransactions.add(match.getPaidARTKey());
            }
            if (!includedTransactions.containsKey(match.getPayingARTKey())) {
                excludedTransactions.add(match.getPayingARTKey());
            }
        }

        return excludedTransactions;
    }

    /**
     * Creates the DAO on the first call and returns the same instance on every later call.
     */
    private ArTransactionMatchDAO getMatchDAO() {
        if (arTransMatchDao == null) {
            arTransMatchDao = new ArTransactionMatchDAO();
        }
        return arTransMatchDao;
    }

    /**
     * Each update looks up PaymentRequestService through FacadeFactory and forwards the
     * specification key and difference; any exception, checked or not, is rethrown wrapped in an
     * EJBException.
     */
    private static UpdatePRSWithInvoiceDifferenceCallback newCallback() {
        return new UpdatePRSWithInvoiceDifferenceCallback() {
            @Override
            public void update(FederatedIntegerSubKey specificationKey, BigDecimal invoiceDifference) {
                try {
                    FacadeFactory.getService(PaymentRequestService.class)
                            .updatePRSWithInvoiceDifferenceCallback(specificationKey, invoiceDifference);
                } catch (Exception e) {
                    throw new EJBException(e);
                }
            }
        };
    }
}
