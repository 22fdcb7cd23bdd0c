/*
 * Builds a TableDataDTO listing the payment requests in one state that match a payment request
 * filter. A person search collects the requests of the person's non-deleted receivable accounts.
 * Otherwise a SQL query on the payment requests table selects matching keys, and each key is
 * loaded as a PaymentRequest entity. Both paths end in getTable, which turns each request's
 * transfer object into a nine-column row.
 */
package dk.talnotia.eclub.gl.payment.builders;

import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.datamodel.ClubLeadColumn;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.ar.AccountReceivableEntityService;
import dk.talnotia.eclub.gl.payment.PaymentRequest;
import dk.talnotia.eclub.gl.payment.PaymentRequestFacadeInterface;
import dk.talnotia.eclub.gl.payment.PaymentRequestFilterDTO;
import dk.talnotia.eclub.gl.payment.PaymentRequestTO;
import dk.talnotia.eclub.gl.payment.PaymentRequestUtil;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestState;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.SQLQueryValueExtractor;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PaymentRequestListBuilder {
    private static final Logger log = LoggerFactory.getLogger(PaymentRequestListBuilder.class);

    /**
     * The person-search path filters only by state and clearing house; the filter's center,
     * creditor and interval apply only on the query path.
     */
    public TableDataDTO buildTableDataDTO(final PaymentRequestState status, final PaymentRequestFilterDTO filter) {
        log.debug("getTableDataDTO(" + status + ", " + filter + ")");
        if (filter.isPersonSearch()) {
            log.debug("Filter indicates PersonSearch.");
            final Collection<PaymentRequest> col = getPaymentRequestsForPerson(status, filter);
            return getTable(col);
        }

        log.debug("Filter indicates non-PersonSearch.");
        final SQLQuery query = new SQLQuery();
        query.select((ClubLeadColumn) ClubLeadDataModel.PAYMENT_REQUESTS.CENTER);
        query.select((ClubLeadColumn) ClubLeadDataModel.PAYMENT_REQUESTS.ID);
        query.select((ClubLeadColumn) ClubLeadDataModel.PAYMENT_REQUESTS.SUBID);

        // Center, creditor and interval are optional and add a condition only when set, while
        // state and clearing house are always added.
        if (filter.getCenter() != null) {
            query.where(ClubLeadDataModel.PAYMENT_REQUESTS.CENTER, filter.getCenter());
        }
        query.where(ClubLeadDataModel.PAYMENT_REQUESTS.STATE, status.getId());
        query.where(ClubLeadDataModel.PAYMENT_REQUESTS.CLEARINGHOUSE_ID, filter.getClearingHouseId());

        if (filter.getCreditorId() != null) {
            query.where(ClubLeadDataModel.PAYMENT_REQUESTS.CREDITOR_ID, filter.getCreditorId());
        }
        if (filter.getInterval() != null) {
            query.where(ClubLeadDataModel.PAYMENT_REQUESTS.REQ_DATE, filter.getInterval());
        }

        // Each row's center, id and subid form the key that is loaded as an entity. A key with no
        // entity raises an EJBException, which aborts the whole list rather than skipping that
        // row.
        final List<PaymentRequest> col = query.executeList(new SQLQueryValueExtractor<PaymentRequest>() {
            @Override
            public PaymentRequest extract(SQLQueryRow row) {
                final FederatedIntegerSubKey key = new FederatedIntegerSubKey(
                        row.getFederatedIntegerSubKey(
                                ClubLeadDataModel.PAYMENT_REQUESTS.CENTER,
                                ClubLeadDataModel.PAYMENT_REQUESTS.ID,
                                ClubLeadDataModel.PAYMENT_REQUESTS.SUBID));
                try {
                    return PaymentRequestUtil.getLocalHome().findByPrimaryKey(key);
                } catch (ObjectNotFoundException e) {
                    throw new EJBException(e);
                }
            }
        });
        return getTable(col);
    }

    /**
     * Each request becomes one row of nine values in a fixed order, added under the transfer
     * object's id, in the collection's iteration order.
     */
    private TableDataDTO getTable(final Collection<PaymentRequest> col) {
        final TableDataDTO table = new TableDataDTO(PaymentRequestFacadeInterface.PAYMENT_REQUEST_TYPES,
                PaymentRequestFacadeInterface.PAYMENT_REQUEST_HEADER);
        final int maxNumberReturned = 1000000;
        int count = 0;
        for (final PaymentRequest req : col) {
            final PaymentRequestTO payment = req.getPaymentRequest();
            final Object[] row = new Object[9];
            row[0] = payment.getAccount();
            row[1] = payment.getSerialNumber();
            // The person column holds the person key rendered as a login name of the PERSON type
            // rather than the raw key.
            row[2] = payment.getPersonKey().toLoginName(LoginNameType.PERSON);
            row[3] = payment.getPersonName();
            row[4] = payment.getStatusName();
            row[5] = payment.getRequestPaymentDate();
            row[6] = payment.getRequestAmount();
            row[7] = payment.getRequestDeliveryId();
            row[8] = payment.getTransferredDeliveryId();

            table.addTableRow(payment.getId(), row);
            // The counter rises after each row is added, so at most 1,000,000 rows are returned
            // and any further requests are dropped without notice.
            if (++count == maxNumberReturned) {
                break;
            }
        }
        return table;
    }

    /**
     * Requests are appended account by account, in the order getNonDeleted returns the accounts; a
     * person with no such accounts gives an empty list.
     */
    private List<PaymentRequest> getPaymentRequestsForPerson(final PaymentRequestState state,
            final PaymentRequestFilterDTO filter) {
        final List<PaymentRequest> requests = new LinkedList<>();

        final FederatedIntegerKey personKey = filter.getPersonKey();

        final List<AccountReceivable> accounts = ServiceLookup.byType(AccountReceivableEntityService.class)
                .getNonDeleted(PersonKey.orNull(personKey));

        for (AccountReceivable account : accounts) {
            final Collection<? extends PaymentRequest> accountRequest = PaymentRequestUtil.getLocalHome()
                    .findByAccountReceivableAndStateAndClearingHouse(account, state.getId(),
                            filter.getClearingHouseId());
            requests.addAll(accountRequest);
        }
        return requests;
    }

}
