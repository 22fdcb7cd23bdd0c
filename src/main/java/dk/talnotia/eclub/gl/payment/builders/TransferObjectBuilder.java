/*
 * Turns payment request entities into the transfer objects handed out to callers and keeps no
 * state: every method is static and makes a fresh builder or query per call. Full and simple
 * specifications both come from PaymentRequestSpecificationDTOBuilder; the simple one is rebuilt
 * from a DTO built without transactions, plus the payer's sex. The per-person item list first
 * selects payment request keys with an SQL query over requests, specifications and receivables. It
 * then loads each request and works out its fees, open amount, clearing house type and manual
 * payment in buildItem.
 */
package dk.talnotia.eclub.gl.payment.builders;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.ACCOUNT_RECEIVABLES;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.PAYMENT_REQUESTS;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.PAYMENT_REQUEST_SPECIFICATIONS;

import com.dorviren.clublead.util.NullableBigDecimals;
import com.dorviren.clublead.util.Prices;
import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.payment.ClearingHousePluginFactory;
import dk.talnotia.eclub.gl.payment.ClearingHouseType;
import dk.talnotia.eclub.gl.payment.InvoiceFeeDTO;
import dk.talnotia.eclub.gl.payment.PaymentRequest;
import dk.talnotia.eclub.gl.payment.PaymentRequestFilterDTO;
import dk.talnotia.eclub.gl.payment.PaymentRequestService;
import dk.talnotia.eclub.gl.payment.PaymentRequestSpecification;
import dk.talnotia.eclub.gl.payment.PaymentRequestSpecificationDTO;
import dk.talnotia.eclub.gl.payment.PaymentRequestSpecificationItemDTO;
import dk.talnotia.eclub.gl.payment.PaymentRequestUtil;
import dk.talnotia.eclub.gl.payment.SimplePaymentRequestSpecificationDTO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHousePlugin;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestState;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonUtil;
import dk.talnotia.eclub.time.Clock;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.util.PersonSex;
import dk.talnotia.eclub.util.jdbc.SQLFederatedIntegerSubKeyExtractor;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.persistence.EntityManager;

/**
 * Builds the payment request transfer objects the payment request facade hands out, from the
 * entities and through the builders beside it.
 */
public final class TransferObjectBuilder {

    /**
     * Private so the class is used only through its static methods.
     */
    private TransferObjectBuilder() {
    }

    /**
     * The full specification of a payment request, with its transactions.
     */
    public static PaymentRequestSpecificationDTO buildPaymentRequestSpecificationDTO(EntityManager em,
            PaymentRequest paymentRequest) {
        return new PaymentRequestSpecificationDTOBuilder(em).buildDTO(paymentRequest, true);
    }

    /**
     * The specification of a payment request without its transactions, together with the payer's
     * key and sex.
     */
    public static SimplePaymentRequestSpecificationDTO buildSimplePaymentRequestSpecificationDTO(EntityManager em,
            PaymentRequest paymentRequest) {
        // Built with false, so without transactions; everything but the payer's sex is then copied
        // from this DTO.
        PaymentRequestSpecificationDTO dto = new PaymentRequestSpecificationDTOBuilder(em).buildDTO(paymentRequest, false);
        FederatedIntegerKey personKey = dto.getCustomerKey();
        // Stays null when the DTO has no customer key, and no person lookup is made then.
        PersonSex personSex = null;
        if (personKey != null) {
            try {
                Person person = PersonUtil.getLocalHome().findByPrimaryKey(personKey);
                personSex = person.getSex();
            } catch (ObjectNotFoundException e) {
                // A customer key with no person behind it fails the whole build.
                throw new EJBException(e);
            }
        }
        // The arguments follow the constructor's order one by one, so any change to the
        // SimplePaymentRequestSpecificationDTO constructor must be mirrored here.
        return new SimplePaymentRequestSpecificationDTO(dto.getSpecificationKey(), dto.getPaymentRequestKey(),
                dto.getInvoiceCollectionReference(), dto.getDeductionDate(), dto.getDueDate(), dto.getOriginalDueDate(),
                dto.getRequestedAmount(), dto.getOriginalRequestedAmount(), dto.getReceivedAmount(), dto.isCancelled(),
                dto.getFromDate(), dto.getToDate(), dto.getPaymentRequestState(), dto.getRequestType(),
                dto.getDeductionDateText(), dto.getSpecificationCollectionFee(), dto.getText(),
                dto.getSpecificationRejectionFee(), dto.getRequestRejectionFee(), dto.getRejectionFeeName(), personKey,
                personSex, dto.getOpenAmount(), dto.getPaidState(), dto.getRejectedReasonCode(), dto.getReceivedInfo(),
                dto.getCreator(), dto.getIssuedDate(), dto.getFiscalReference(), dto.isDynamicTransactionFee());
    }

    public static TableDataDTO buildPaymentRequestTransactionList(FederatedIntegerSubKey key) {
        // A new builder is made per call, so no listing shares state with another.
        return new PaymentRequestTransactionListBuilder().buildTableDataDTO(key);
    }

    public static TableDataDTO buildPaymentRequestList(PaymentRequestState status, PaymentRequestFilterDTO filter) {
        return new PaymentRequestListBuilder().buildTableDataDTO(status, filter);
    }

    /**
     * One row per payment request on the person's accounts receivable whose requested date lies in
     * the interval (all of them for no interval), oldest first.
     *
     * @param clock the clock the caller times the listing with; the rows do not depend on it
     */
    public static List<PaymentRequestSpecificationItemDTO> buildPaymentRequestSpecificationList(
            FederatedIntegerKey personId, Clock clock, SimpleDateInterval interval) {
        // Only the three key columns are read; the requests themselves are loaded through the
        // entity home below.
        SQLQuery query = new SQLQuery();
        query.select(PAYMENT_REQUESTS.CENTER);
        query.select(PAYMENT_REQUESTS.ID);
        query.select(PAYMENT_REQUESTS.SUBID);
        // The joins go from request to its specification to the specification's receivable, so the
        // person filter below can test the receivable's customer columns.
        query.join(PAYMENT_REQUESTS.JOIN.PAYMENT_REQUEST_SPECIFICATION);
        query.join(PAYMENT_REQUEST_SPECIFICATIONS.JOIN.ACCOUNT_RECEIVABLES);
        // Matches receivables whose customer is the person, so requests on every receivable of
        // that person are listed.
        query.where(ACCOUNT_RECEIVABLES.CUSTOMERCENTER, ACCOUNT_RECEIVABLES.CUSTOMERID, personId);
        if (interval != null) {
            query.where(Expressions.between(PAYMENT_REQUESTS.REQ_DATE, interval));
        }
        // Entry time breaks ties between requests with the same requested date, e.g. two requests
        // both dated the first of a month come out in the order they were entered.
        query.orderBy(PAYMENT_REQUESTS.REQ_DATE);
        query.orderBy(PAYMENT_REQUESTS.ENTRY_TIME);
        List<FederatedIntegerSubKey> keys = query.executeList(
                new SQLFederatedIntegerSubKeyExtractor(PAYMENT_REQUESTS.CENTER, PAYMENT_REQUESTS.ID, PAYMENT_REQUESTS.SUBID));

        List<PaymentRequestSpecificationItemDTO> items = new ArrayList<>(keys.size());
        for (FederatedIntegerSubKey key : keys) {
            try {
                // Each key is loaded through the home one at a time; a request gone between the
                // query and the lookup turns into an EJBException.
                items.add(buildItem(key, PaymentRequestUtil.getLocalHome().findByPrimaryKey(key)));
            } catch (ObjectNotFoundException e) {
                throw new EJBException(e);
            }
        }
        return items;
    }

    /**
     * Fees, open amount, clearing house and manual payment are worked out as for the full
     * specification (PaymentRequestSpecificationDTOBuilder).
     */
    private static PaymentRequestSpecificationItemDTO buildItem(FederatedIntegerSubKey key, PaymentRequest request) {
        PaymentRequestSpecification specification = request.getSpecification();

        // These defaults hold for a request with no clearing house creditor key: invoice type, and
        // manual payment allowed.
        boolean isManualPaymentAllowed = true;
        ClearingHouseType clearingHouseType = ClearingHouseType.INVOICE;
        if (request.getClearingHouseCreditorKey() != null) {
            IClearingHousePlugin plugin = ClearingHousePluginFactory.getInstance().getPlugin(request.getClearingHouseCreditorKey());
            clearingHouseType = plugin.getClearingHouseConfiguration().getClearingHouseType();
            // Manual payment is refused only for a sent request whose clearing house cannot report
            // successful payments. E.g. state PS_SENT at a house without that support gives false,
            // and any other state gives true.
            isManualPaymentAllowed = request.getState() != PaymentRequestState.PS_SENT
                    || plugin.getClearingHouseConfiguration().isSuccessfullPaymentNotificationSupported();
        }

        PaymentRequestService service = ServiceLookup.byType(PaymentRequestService.class);
        // A missing fee counts as zero, so a request with no collection fee shows 0 rather than
        // null.
        BigDecimal collectionFee = Optional.fromNullable(service.getCollectionFee(specification, request))
                .transform(InvoiceFeeDTO::getFeeAmount).or(BigDecimal.ZERO);
        BigDecimal rejectionFee = Optional.fromNullable(service.getRejectionFee(specification, request))
                .transform(InvoiceFeeDTO::getFeeAmount).or(BigDecimal.ZERO);

        // The policy is read for the center of the request key, so centers with different settings
        // can show different open amounts for the same kind of request.
        boolean useOpenAmount = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.USE_OPEN_AMOUNT_POLICY,
                key.cmpCenter).booleanValue();
        // With the policy off, the open amount is requested minus received, rounded by
        // Prices.round, e.g. 100.00 requested and 40.00 received give 60.00. With it on, the
        // specification's own open amount is used.
        BigDecimal openAmount = useOpenAmount
                ? specification.getOpenAmount()
                : Prices.round(NullableBigDecimals.subtract(request.getRequestedAmount(), request.getReceivedAmount()));

        // A request is shown as reversable only while its specification is not cancelled; the
        // entry time is paired with the key's center to build the date time.
        return new PaymentRequestSpecificationItemDTO(key,
                request.getDeductionDateText(),
                request.getRequestType(),
                request.getState(),
                request.getRequestedAmount(),
                specification.getTotalInvoiceAmount(),
                request.getDueDate(),
                openAmount,
                specification.getPaidState(),
                clearingHouseType.getResourceKeyName(),
                specification.getRef(),
                collectionFee,
                rejectionFee,
                request.getRejectedReasonCode(),
                request.getReceivedInfo(),
                new SimpleDateTime(request.getEntryTime(), key.cmpCenter),
                request.getClearingOut(),
                request.getClearingIn(),
                !specification.isCancelled() && request.isReversable(),
                specification.isCancelled(),
                isManualPaymentAllowed);
    }
}
