/*
 * Reads and updates accounts-receivable transactions and payment request data for collection runs,
 * building each statement with SQLQuery or SQLUpdate and executing it at once. Transactions move
 * through collection states. Lookups fetch UNCOLLECTED rows for an account and period. The mark
 * methods move rows to COLLECTED or a transfer state, copy the unsettled amount into the collected
 * amount and link them to a payment request specification, and revertPaymentRequest undoes that
 * link. Search methods join payment requests, specifications, accounts and persons to build lists
 * of specification DTOs. The class keeps no state between calls; every method starts a fresh
 * statement.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.server.system.FeatureFlag;
import com.dorviren.clublead.server.system.FeatureFlags;
import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import dk.talnotia.eclub.base.State;
import dk.talnotia.eclub.base.Type;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.datamodel.CenterColumn;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.datamodel.Functions;
import dk.talnotia.eclub.datamodel.IntegerColumn;
import dk.talnotia.eclub.datamodel.tables.Invoicelines;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.ARTransExtractor;
import dk.talnotia.eclub.gl.ar.ARTransExtractorOld;
import dk.talnotia.eclub.gl.ar.ARTransactionDAOBean;
import dk.talnotia.eclub.gl.ar.ARTransactionRefType;
import dk.talnotia.eclub.gl.ar.AccountReceivableTransaction;
import dk.talnotia.eclub.gl.ar.AccountReceivableType;
import dk.talnotia.eclub.gl.ar.ArTransactionCollectionState;
import dk.talnotia.eclub.gl.ar.ArTransactionSettlementState;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestState;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestType;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.jdbc.SQLExpressionBase;
import dk.talnotia.eclub.util.jdbc.SQLFederatedIntegerKeyExtractor;
import dk.talnotia.eclub.util.jdbc.SQLFederatedIntegerSubKeyExtractor;
import dk.talnotia.eclub.util.jdbc.SQLIndexHint;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryCallbackAdapter;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.SQLQueryValueExtractor;
import dk.talnotia.eclub.util.jdbc.SQLUpdate;
import dk.talnotia.eclub.util.jdbc.criterion.Expression;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;
import dk.talnotia.eclub.util.jdbc.criterion.SQLOperator;
import dk.talnotia.eclub.util.jdbc.projection.Projections;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Table constants such as AR_TRANS and PAYMENT_REQUESTS are used unqualified and reach this class
 * through the ClubLeadDataModel interface; the class has no fields of its own.
 */
public class PaymentCollectionDAO implements ClubLeadDataModel
{
    /**
     * Passes the INVOICE and CREDIT_NOTE ref types, so CASH and other ref types are left out; a
     * null interval returns all uncollected invoices and credit notes of the account.
     */
    public List<AccountReceivableTransaction> getUncollectedInvoiceAndCreditNoteTransactionsInPeriod(FederatedIntegerKey accountReceivableId,
                                                                                                    TimeInterval ti,
                                                                                                    final boolean includeDetails)
    {
        return getUncollectedTransactionsWithRefType(accountReceivableId, ti, includeDetails,
                ARTransactionRefType.INVOICE, ARTransactionRefType.CREDIT_NOTE);
    }

    /**
     * Get all UNCOLLECTED ArTransactions within specified pre-defined time interval.
     *
     * @param accountReceivableId
     * @param ti interval of transactions. Use null to retrieve all transactions
     * @param includeDetails
     * @param refTypes
     *            One of the following values to filter the list of
     *            collectedArTranses returned:
     *            <UL>
     *            <LI>{@link ARTransactionRefType#CASH} to retrieve, update and
     *            close only ArTransactions with refType = "CASH" (payments
     *            paid).
     *            <LI>{@link ARTransactionRefType#INVOICE}
     *            {@link ARTransactionRefType#CREDIT_NOTE} to retrieve, update
     *            and close only ArTransactions related to invoices (incl.
     *            credit notes).
     *            </UL>
     * @return All Open Accounts Receivable Transactions
     */
    private List<AccountReceivableTransaction> getUncollectedTransactionsWithRefType(FederatedIntegerKey accountReceivableId,
                                                                                     TimeInterval ti,
                                                                                     final boolean includeDetails,
                                                                                     ARTransactionRefType ... refTypes)
    {
        // All filters below are AND-ed, so each one only narrows the result; only rows in
        // UNCOLLECTED state are ever returned.
        SQLQuery query = new SQLQuery();

        // Selects the column set ARTransExtractorOld reads, so the extractor created below finds
        // every column it needs in each row.
        ARTransExtractorOld.selectARTrans(query);
        // The center and id of the account key pick the transactions of that one account.
        query.where(AR_TRANS.CENTER, AR_TRANS.ID, accountReceivableId);

        // Period bounds are start-exclusive and stop-inclusive: with start 100 and stop 200, an
        // entry at 100 is skipped and one at 200 is kept, so back-to-back intervals never share a
        // row.
        if (ti != null)
        {
            query.where(AR_TRANS.ENTRY_TIME, SQLOperator.GREATER, ti.getStart());
            query.where(AR_TRANS.ENTRY_TIME, SQLOperator.LESS_EQUAL, ti.getStop());
        }

        // With no ref types given, no ref-type filter is added and every ref type qualifies.
        addRefTypeConstraint(query, refTypes);
        query.where(AR_TRANS.COLLECTED, ArTransactionCollectionState.UNCOLLECTED.getId());

        // includeDetails is handed to the extractor unchanged; this method does not itself decide
        // what the details are.
        List<AccountReceivableTransaction> list = query.executeList(new ARTransExtractorOld(includeDetails));

        return list;
    }

    /**
     * Restricts REF_TYPE to the enum constant names of refTypes; for INVOICE and CREDIT_NOTE the
     * statement gets REF_TYPE IN ('INVOICE', 'CREDIT_NOTE'). It takes SQLExpressionBase so the
     * same filter serves both the uncollected query and the collected update.
     */
    private void addRefTypeConstraint(SQLExpressionBase sql,
                                  ARTransactionRefType ... refTypes)
    {
        // Both a null array and an empty varargs call add no constraint at all.
        if (refTypes != null && refTypes.length > 0)
        {
            // build an array with just the references given
            String[] types = new String[refTypes.length];

            for (int i = 0; i < refTypes.length; i++)
                types[i] = refTypes[i].name();

            sql.whereIn(AR_TRANS.REF_TYPE, types);
        }
    }

    /**
     * Passes no ref types, so uncollected transactions of every ref type in the period are marked.
     * A null interval or null prsKey becomes absent, so the whole account is marked and no
     * specification link is written.
     */
    public int markTransactionsInPeriodAsCollected(FederatedIntegerKey accountReceivableId,
                                                   TimeInterval timeInterval,
                                                   FederatedIntegerSubKey prsKey)
    {
        return markTransactionInPeriodWithRefTypeAsCollected(accountReceivableId, Optional.absent(),
                                                             Optional.fromNullable(timeInterval),
                                                             Optional.fromNullable(prsKey));
    }

    /**
     * Mark all UNCOLLECTED ArTransactions within specified pre-defined time
     * interval as COLLECTED
     *
     * @param accountReceivableId
     * @param timeInterval
     * @param prsKey
     * @return Number of marked transactions
     */
    public int markInvoicesAndCreditNotesInPeriodAsCollected(FederatedIntegerKey accountReceivableId,
                                                             TimeInterval timeInterval,
                                                             FederatedIntegerSubKey prsKey)
    {
        // Same marking as above, but only INVOICE and CREDIT_NOTE rows are touched; CASH rows stay
        // uncollected.
        return markTransactionInPeriodWithRefTypeAsCollected(accountReceivableId, Optional.absent(),
                                                             Optional.fromNullable(timeInterval),
                                                             Optional.fromNullable(prsKey),
                                                             ARTransactionRefType.INVOICE,
                                                             ARTransactionRefType.CREDIT_NOTE);
    }

    /**
     * Mark passed AR Transaction as COLLECTED
     *
     * @param arTransKey
     * @param prsKey
     * @return 1, when the Transaction fulfilled the update predicate, 0 otherwise.
     */
    public int markARTransAsCollected(FederatedIntegerSubKey arTransKey, FederatedIntegerSubKey prsKey)
    {
        // The transaction key is passed where the account key is expected. Its center and id
        // select the account, and its subId, passed separately, narrows the update to that one
        // row. No interval is given, so the entry time does not matter.
        return markTransactionInPeriodWithRefTypeAsCollected(
                                                          arTransKey,
                                                          Optional.of(arTransKey.getSubId()),
                                                          Optional.absent(),
                                                          Optional.fromNullable(prsKey));
    }

    /**
     * Mark transactions in period with the given refType(s) and arTransSubId as
     * collected coupled to the given Payment Request Specification.
     */
    private int markTransactionInPeriodWithRefTypeAsCollected(FederatedIntegerKey accountReceivableId,
                                                              Optional<Integer> arTransSubId,
                                                              Optional<TimeInterval> timeInterval,
                                                              Optional<FederatedIntegerSubKey> prsKey,
                                                              ARTransactionRefType ... refTypes)
    {
        // Shared body of the mark methods. Each absent Optional or empty refTypes drops its
        // filter, and the result is the row count the update reports.
        SQLUpdate update = new SQLUpdate(AR_TRANS);

        // Without a prsKey the specification columns are left out of the update, so a row that is
        // already linked keeps its link.
        if (prsKey.isPresent())
        {
            update.add(
               AR_TRANS.PAYREQ_SPEC_CENTER,
               AR_TRANS.PAYREQ_SPEC_ID,
               AR_TRANS.PAYREQ_SPEC_SUBID,
               prsKey.get());
        }

        update.add(AR_TRANS.COLLECTED, ArTransactionCollectionState.COLLECTED.getId());
        // COLLECTED_AMOUNT takes the value of UNSETTLED_AMOUNT from the same row inside the
        // database, so each row records its own open amount at the moment of collection; a row
        // with unsettled -250 gets collected -250.
        update.add(
           AR_TRANS.COLLECTED_AMOUNT,
           Projections.column(AR_TRANS.UNSETTLED_AMOUNT));

        update.where(AR_TRANS.CENTER, AR_TRANS.ID, accountReceivableId);
        // Only UNCOLLECTED rows are touched. A second call for the same account and period
        // therefore returns 0 and never overwrites an earlier collected amount or specification
        // link.
        update.where(AR_TRANS.COLLECTED, ArTransactionCollectionState.UNCOLLECTED.getId());

        if (arTransSubId.isPresent())
        {
            update.where(AR_TRANS.SUBID, arTransSubId.get());
        }

        // Uses the same start-exclusive, stop-inclusive bounds as the uncollected lookup, so a
        // lookup and a mark over one interval cover the same rows.
        if (timeInterval.isPresent())
        {
            update.where(AR_TRANS.ENTRY_TIME, SQLOperator.GREATER, timeInterval.get().getStart());
            update.where(AR_TRANS.ENTRY_TIME, SQLOperator.LESS_EQUAL, timeInterval.get().getStop());
        }

        addRefTypeConstraint(update, refTypes);

        return update.execute();
    }

    /**
     * Bulk set Due date of all AR transactions of the passed account.
     *
     * @param accountReceivableId the account whose transactions are updated.
     * @param dueDate null = no due date
     *
     * @return number of affected AR transactions.
     */
    public int setDueDate(FederatedIntegerKey accountReceivableId, SimpleDate dueDate)
    {
        // Passing a null interval drops the time filter, so every qualifying transaction of the
        // account is changed regardless of entry time.
        return setTransactionsDueDateInPeriod(accountReceivableId, dueDate, null);
    }

    /**
     * Bulk set Due date of all AR invoices/credit notes from the Account in a
     * time period.
     *
     * @param dueDate null = no due date
     *
     * @return number of affected AR transactions.
     */
    public int setTransactionsDueDateInPeriod(FederatedIntegerKey accountReceivableId,
                                              SimpleDate dueDate,
                                              TimeInterval timeInterval)
    {
        // Updates every matching row of the account in one statement and returns the count the
        // update reports.
        SQLUpdate update = new SQLUpdate(AR_TRANS);

        update.add(AR_TRANS.DUE_DATE, dueDate);
        update.where(AR_TRANS.CENTER, AR_TRANS.ID, accountReceivableId);

        // The predicate depends on the new value. A real date is only written into rows that have
        // no due date, so existing due dates are never overwritten, and a second call with the
        // same date returns 0. A null date only clears rows that have one.
        if (dueDate != null)
            update.whereNull(AR_TRANS.DUE_DATE);
        else
            update.whereNotNull(AR_TRANS.DUE_DATE);
        // Only between invoices/credit notes, as dueDates for CASH payments are not set for UNCOLLECTED transactions
        // Nor is the dueDate set for UNCOLLECTED REPRESENTATIONS (as they use the due date of the original claim)
        update.where(AR_TRANS.AMOUNT, SQLOperator.LESS, new BigDecimal(0));
        // When given, the interval uses the same start-exclusive, stop-inclusive bounds as the
        // collection methods.
        if (timeInterval != null)
        {
            update.where(AR_TRANS.ENTRY_TIME, SQLOperator.GREATER, timeInterval.getStart());
            update.where(AR_TRANS.ENTRY_TIME, SQLOperator.LESS_EQUAL, timeInterval.getStop());
        }

        return update.execute();
    }

    /**
     * Row reader for the distinct account query below: delegates to
     * SQLFederatedIntegerKeyExtractor on the given center and id columns.
     */
    private class SQLAccountReceivableKeyExtractor implements SQLQueryValueExtractor<FederatedIntegerKey>
    {
        private final SQLFederatedIntegerKeyExtractor extractor;

        public SQLAccountReceivableKeyExtractor(CenterColumn center, IntegerColumn id)
        {
            extractor = new SQLFederatedIntegerKeyExtractor(center, id);
        }

        @Override
        public FederatedIntegerKey extract(SQLQueryRow sqlQueryRow)
        {
            // A null from the wrapped extractor is passed through as null; any other result is
            // wrapped in a new FederatedIntegerKey built from it.
            FederatedIntegerKey key = extractor.extract(sqlQueryRow);

            if (key == null)
                return null;

            return new FederatedIntegerKey(key);
        }
    }

    /**
     * Retrieve set of AccountReceivableKeys, which are involved in the
     * specified Payment Request Specification. This includes both accounts that
     * are the deducted as well as debiting by the transactions.
     *
     * @param key
     * @return Set of relevant AR keys
     */
    public Set<FederatedIntegerKey> getAccountsOfCollectedTransactions(FederatedIntegerSubKey key)
    {
        // Finds the distinct accounts with any transaction linked to the specification, whatever
        // its collection state.
        SQLQuery query = new SQLQuery();

        // Don't execute distinct on AR_TRANS, but only on the two ar id columns
        query.selectDistinct();
        query.select(AR_TRANS.CENTER);
        query.select(AR_TRANS.ID);

        query.where(
           AR_TRANS.PAYREQ_SPEC_CENTER,
           AR_TRANS.PAYREQ_SPEC_ID,
           AR_TRANS.PAYREQ_SPEC_SUBID,
           key);

        // executeSet collects the keys as a set on top of the DISTINCT in the statement.
        return query.executeSet(new SQLAccountReceivableKeyExtractor(AR_TRANS.CENTER, AR_TRANS.ID));
    }

    /**
     * Used by getTransactionsInPaymentRequest when the new transaction lookup is turned off by feature flag.
     */
    public AccountReceivableTransaction[] getTransactionsInPaymentRequestOld(FederatedIntegerSubKey key,
                                                                             ArTransactionCollectionState ... collectedStates)
    {
        // Filters on the three specification columns and optionally on collection state, then
        // reads the rows with ARTransExtractorOld with details enabled.
        SQLQuery query = new SQLQuery();
        ARTransExtractorOld.selectARTrans(query);
        query.where(
           AR_TRANS.PAYREQ_SPEC_CENTER,
           AR_TRANS.PAYREQ_SPEC_ID,
           AR_TRANS.PAYREQ_SPEC_SUBID,
           key);

        // An empty varargs call adds no state filter, so every linked transaction is returned
        // whatever its collection state.
        if (collectedStates.length > 0)
        {
            // Lists.transform maps each state to its numeric id through getId, and the IN
            // expression receives those ids.
            List<Integer> collectedStateIds = Lists.transform(
               Arrays.asList(collectedStates),
               new Function<ArTransactionCollectionState, Integer>()
               {
                   @Override
                   public Integer apply(ArTransactionCollectionState input)
                   {
                       return input.getId();
                   }
               });

            query.where(Expressions.in(AR_TRANS.COLLECTED, collectedStateIds));
        }

        List<AccountReceivableTransaction> transactions = query.executeList(new ARTransExtractorOld(true));

        return transactions.toArray(new AccountReceivableTransaction[0]);
    }

    /**
     * Return the collected amount unless the AR Transaction has been settled
     * after being collected, in which case we return unsettled amount (which
     * will then be split between PS_PAID_WITH_DEBT and PS_PAID_WITH_PAYMENT)
     *
     * @param key
     */
    public BigDecimal getOpenAmountForPaymentRequestSpecification(FederatedIntegerSubKey key)
    {
        // Sums, per row, the greater of collected and unsettled amount. Debts are negative, so the
        // greater one is nearer zero: a row collected at -100 and since settled down to -40
        // contributes -40, while an untouched row at -100/-100 contributes -100.
        SQLQuery query = new SQLQuery();

        query.select(Projections.sum(Projections.greatest(
           Projections.column(AR_TRANS.COLLECTED_AMOUNT),
           Projections.column(AR_TRANS.UNSETTLED_AMOUNT))),
           "OpenAmount");

        // Rows in CLOSED settlement state are left out of the sum.
        query.whereNotIn(
           AR_TRANS.STATUS,
           new String[]
           {
               ArTransactionSettlementState.CLOSED.toString()
           });

        query.where(
           AR_TRANS.PAYREQ_SPEC_CENTER,
           AR_TRANS.PAYREQ_SPEC_ID,
           AR_TRANS.PAYREQ_SPEC_SUBID,
           key);

        // The value is read back through the "OpenAmount" alias given to the projection above, so
        // the two strings must stay equal.
        BigDecimal openAmount = query.executeSingle(new SQLQueryValueExtractor<BigDecimal>()
        {
            @Override
            public BigDecimal extract(SQLQueryRow row)
            {
                return row.getAliasedBigDecimal("OpenAmount");
            }
        });

        // As stated above, the open amount should always be zero or negative
        // (i.e. a debt). If for some reason this is not the case, then render
        // 0.
        if (openAmount != null && openAmount.signum() < 0)
            return openAmount.negate();

        // A negative sum is returned negated, e.g. -140 becomes 140. A null sum, such as when no
        // row matches, gives 0, and so does a sum of zero or above.
        return BigDecimal.ZERO;
    }

    /**
     * Reverts the payment request and resets the associated claims.
     *
     * @param prsKey
     *            The key of the payment request to revert.
     */
    public int revertPaymentRequest(FederatedIntegerSubKey prsKey)
    {
        // Sum of the rows changed by both updates below.
        int countUp = 0;
        SQLUpdate update;

        // 1. Reset all collected claims without installment ID so they can be collected in
        // another payment request.
        update = new SQLUpdate(AR_TRANS);
        // Step 1 clears the specification link, due date and collected amount. The cast makes the
        // null match the FederatedIntegerSubKey overload of add for the three link columns.
        update.add(AR_TRANS.PAYREQ_SPEC_CENTER, AR_TRANS.PAYREQ_SPEC_ID, AR_TRANS.PAYREQ_SPEC_SUBID, (FederatedIntegerSubKey) null);
        update.add(AR_TRANS.COLLECTED, ArTransactionCollectionState.UNCOLLECTED.getId());
        update.addNull(AR_TRANS.DUE_DATE);
        update.addNull(AR_TRANS.COLLECTED_AMOUNT);
        update.where(AR_TRANS.PAYREQ_SPEC_CENTER, AR_TRANS.PAYREQ_SPEC_ID, AR_TRANS.PAYREQ_SPEC_SUBID, prsKey);
        // Only COLLECTED rows are reset here; a non-installment row linked in another state, such
        // as a transfer state, keeps its link.
        update.where(AR_TRANS.COLLECTED, ArTransactionCollectionState.COLLECTED.getId());
        update.whereNull(AR_TRANS.INSTALLMENT_PLAN_ID);
        countUp += update.execute();

        // 2. Reset all claims with installment ID so they can be collected in another payment request.
        update = new SQLUpdate(AR_TRANS);
        // Step 2 covers rows with an installment plan in any collection state. The two steps split
        // on INSTALLMENT_PLAN_ID being null or not, so no row is counted twice and the changes
        // from step 1 cannot change what step 2 matches.
        update.add(AR_TRANS.PAYREQ_SPEC_CENTER, AR_TRANS.PAYREQ_SPEC_ID, AR_TRANS.PAYREQ_SPEC_SUBID, (FederatedIntegerSubKey) null);
        update.add(AR_TRANS.COLLECTED, ArTransactionCollectionState.UNCOLLECTED.getId());
        // Due dates are kept for installments.
        update.addNull(AR_TRANS.COLLECTED_AMOUNT);
        update.where(AR_TRANS.PAYREQ_SPEC_CENTER, AR_TRANS.PAYREQ_SPEC_ID, AR_TRANS.PAYREQ_SPEC_SUBID, prsKey);
        update.whereNotNull(AR_TRANS.INSTALLMENT_PLAN_ID);
        countUp += update.execute();

        return countUp;
    }

    /**
     * Returns the largest TO_DATE among the account's payment request specifications.
     */
    public long getLastToDate(FederatedIntegerKey accountReceivableId)
    {
        SQLQuery query = new SQLQuery();

        // The alias names the max projection and is what the extractor below reads back.
        String latestToDate = "latestToDate";
        query.max(PAYMENT_REQUEST_SPECIFICATIONS.TO_DATE, latestToDate);

        query.where(PAYMENT_REQUEST_SPECIFICATIONS.CENTER, PAYMENT_REQUEST_SPECIFICATIONS.ID, accountReceivableId);

        Long date = query.executeSingle(new SQLQueryValueExtractor<Long>()
        {
            @Override
            public Long extract(SQLQueryRow sqlQueryRow)
            {
                return sqlQueryRow.getAliasedLong(latestToDate);
            }
        });

        // When the account has no specification the maximum is null, and 0 is returned instead.
        if (date != null)
            return date;
        else
            return 0L;
    }

    public List<AccountReceivableTransaction> getUncollectedTransactionsInPeriod(
                        FederatedIntegerKey accountReceivableId,
                        Optional<FederatedIntegerSubKey> agreementToCollectKey,
                        boolean collectDefaultAgreement, TimeInterval timeInterval,
                        boolean includeDetails)
    {
        // Creates a new ARTransactionDAOBean on each call and hands the arguments to it with two
        // fixed boolean flags, true and false, after includeDetails.
        return new ARTransactionDAOBean().getTransactionsInPeriod(
                accountReceivableId, agreementToCollectKey, collectDefaultAgreement,
                timeInterval, includeDetails, true, false);
    }


    /**
     * Single-transaction form of the due-date update, matched on center, id and subId.
     */
    public int setTransactionDueDate(FederatedIntegerSubKey arTransactionKey, SimpleDate dueDate)
    {
        SQLUpdate update = new SQLUpdate(AR_TRANS);

        update.add(AR_TRANS.DUE_DATE, dueDate);
        update.where(
           AR_TRANS.CENTER,
           AR_TRANS.ID,
           AR_TRANS.SUBID,
           arTransactionKey);

        // Same rule as the bulk form: a date is only written where none is set, and null only
        // clears a set date; otherwise 0 is returned.
        if (dueDate != null)
            update.whereNull(AR_TRANS.DUE_DATE);
        else
            update.whereNotNull(AR_TRANS.DUE_DATE);
        // Only affect invoices/credit notes, as dueDates for CASH payments are
        // not set for UNCOLLECTED transactions
        // Nor is the dueDate set for UNCOLLECTED REPRESENTATIONS (as they use
        // the due date of the original claim)
        update.where(AR_TRANS.AMOUNT, SQLOperator.LESS, BigDecimal.ZERO);

        return update.execute();
    }

    public void markTransactionsInPeriodAsCollected(AccountReceivableTransaction[] arTransactions,
                                                    FederatedIntegerSubKey prs)
    {
        throw new EJBException("Method not implemented yet");
    }

    /**
     * Finds the keys of the person's payment requests whose clearing house type is in the given
     * collection and whose state equals the given one.
     */
    public Collection<PaymentRequestKey> getPaymentRequestKeys(final PersonKey personKey,
            final Collection<ClearingHousePluginType> clearingHousePluginTypes,
            final PaymentRequestState paymentRequestState)
    {
        // All arguments are required: a null person or state throws NullPointerException, and a
        // null or empty type collection throws IllegalArgumentException.
        Preconditions.checkNotNull(personKey);
        Preconditions.checkArgument(clearingHousePluginTypes != null && !clearingHousePluginTypes.isEmpty());
        Preconditions.checkNotNull(paymentRequestState);

        final SQLQuery query = new SQLQuery();
        // All four joins are inner joins, so a request without a clearing house creditor, clearing
        // house, specification or account is not returned.
        query.select(PAYMENT_REQUESTS);
        query.join(PAYMENT_REQUESTS.JOIN.CLEARINGHOUSE_CREDITORS);
        query.join(CLEARINGHOUSE_CREDITORS.JOIN.CLEARINGHOUSES);
        query.join(PAYMENT_REQUESTS.JOIN.PAYMENT_REQUEST_SPECIFICATION);
        query.join(PAYMENT_REQUEST_SPECIFICATIONS.JOIN.ACCOUNT_RECEIVABLES);
        // The person key is turned into a federated key and matched against the customer columns
        // of the account.
        query.where(ACCOUNT_RECEIVABLES.CUSTOMERCENTER, ACCOUNT_RECEIVABLES.CUSTOMERID, personKey.toFederatedIntegerKey());
        query.whereInTypes(CLEARINGHOUSES.CTYPE, clearingHousePluginTypes);
        query.where(PAYMENT_REQUESTS.STATE, (Type) paymentRequestState);
        final List<FederatedIntegerSubKey> fisks = query.executeList(
           new SQLFederatedIntegerSubKeyExtractor(PAYMENT_REQUESTS.CENTER, PAYMENT_REQUESTS.ID, PAYMENT_REQUESTS.SUBID));
        // The sub-keys read from each request row are converted to PaymentRequestKey values in one
        // step.
        return PaymentRequestKey.fromFederatedIntegerSubKeys(fisks);
    }

    public Collection<PaymentRequestSpecificationDTO> getPaymentRequestSpecifications(FederatedIntegerKey personId,
                                                                                      Scope scope,
                                                                                      BigDecimal minAmount, BigDecimal maxAmount, Integer sentFileId,
                                                                                      Integer receivedFileId,
                                                                                      Collection<PaymentRequestState> paymentRequestStates,
                                                                                      String paymentReference,
                                                                                      Integer clearingHouse, String dateSearchColumn,
                                                                                      SimpleDateInterval interval, Integer maxBookings,
                                                                                      PaymentRequestType paymentRequestType)
    {
        // If the scope is given, but it has no configured centers, then this signifies that it has no value,
        // it should terminate the process at this point.
        if (scope != null && scope.getAllChildCenters().isEmpty())
            return Lists.newArrayList();

        // A given scope with no child centers returned an empty list above, so from here the scope
        // is either null or has centers.
        SQLQuery query = new SQLQuery();

        // Two aliased copies of the invoice line table, numbered 1 and 2, let the collection fee
        // line and the rejection fee line be joined side by side in one row. The same aliases go
        // to the extractor so it reads each fee from its own copy.
        Invoicelines COLLECTION_FEE = INVOICELINES.copyForJoin(1);
        Invoicelines REJECTION_FEE = INVOICELINES.copyForJoin(2);

        query.select(PAYMENT_REQUESTS);
        query.select(PAYMENT_REQUEST_SPECIFICATIONS);
        query.select(
           ACCOUNT_RECEIVABLES.CENTER,
           ACCOUNT_RECEIVABLES.ID,
           ACCOUNT_RECEIVABLES.CUSTOMERCENTER,
           ACCOUNT_RECEIVABLES.CUSTOMERID);
        query.select(PERSONS.FULLNAME);
        query.select(COLLECTION_FEE.TOTAL_AMOUNT);
        query.select(COLLECTION_FEE.TEXT);
        query.select(REJECTION_FEE.TOTAL_AMOUNT);
        query.select(REJECTION_FEE.TEXT);

        query.join(PAYMENT_REQUESTS.JOIN.PAYMENT_REQUEST_SPECIFICATION);
        query.join(PAYMENT_REQUEST_SPECIFICATIONS.JOIN.ACCOUNT_RECEIVABLES);
        query.join(ACCOUNT_RECEIVABLES.JOIN.PERSONS);
        // Left joins keep requests that have no collection or rejection fee; in that case the fee
        // columns of the row come back null.
        query.leftJoin(PAYMENT_REQUESTS.JOIN.COLLECTION_FEE.copyJoin(COLLECTION_FEE));
        query.leftJoin(PAYMENT_REQUESTS.JOIN.REJECTION_FEE.copyJoin(REJECTION_FEE));

        // The scope filters on the request's center against all child centers of the scope.
        if (scope != null)
            query.whereIn(PAYMENT_REQUESTS.CENTER, scope.getAllChildCenters());

        if (paymentRequestType != null)
            query.where(PAYMENT_REQUESTS.REQUEST_TYPE, (Type) paymentRequestType);

        // Simply allow to search on payment reference
        boolean isPaymentReferenceChosen = paymentReference != null && paymentReference.length() > 0;
        // A non-empty payment reference replaces every filter in the else branch, while scope and
        // request type above still apply. An empty string counts as no reference.
        if (isPaymentReferenceChosen)
        {
            query.where(PAYMENT_REQUEST_SPECIFICATIONS.REF, paymentReference);
        }
        else
        {
            if (clearingHouse != null)
                query.where(PAYMENT_REQUESTS.CLEARINGHOUSE_ID, clearingHouse);
            if (personId != null)
                query.where(ACCOUNT_RECEIVABLES.CUSTOMERCENTER, ACCOUNT_RECEIVABLES.CUSTOMERID, personId);

            // Amount bounds are inclusive. With both bounds, BETWEEN 100 AND 500 keeps 100, 250
            // and 500. With one bound, the comparison is one-sided and still inclusive.
            if (minAmount != null && maxAmount != null)
                query.where(Expressions.between(
                   Projections.column(PAYMENT_REQUESTS.REQ_AMOUNT),
                   Projections.bigDecimalValue(minAmount),
                   Projections.bigDecimalValue(maxAmount)));
            else if (minAmount != null)
                query.where(Expressions.greaterOrEqual(
                   Projections.column(PAYMENT_REQUESTS.REQ_AMOUNT),
                   Projections.bigDecimalValue(minAmount)));
            else if (maxAmount != null)
                query.where(Expressions.lessOrEqual(
                   Projections.column(PAYMENT_REQUESTS.REQ_AMOUNT),
                   Projections.bigDecimalValue(maxAmount)));

            if (sentFileId != null)
                query.where(PAYMENT_REQUESTS.REQ_DELIVERY, sentFileId);

            if (receivedFileId != null)
                query.where(PAYMENT_REQUESTS.XFR_DELIVERY, receivedFileId);

            // A null state collection means no state filter.
            if (paymentRequestStates != null)
                query.whereInTypes(PAYMENT_REQUESTS.STATE, paymentRequestStates);

            // Date range on the chosen date column
            if (dateSearchColumn != null && interval != null)
            {
                Expression dateExpression = null;
                // The column name is compared case-insensitively with the SQL names of four date
                // columns. DUE_DATE, REQ_DATE and XFR_DATE use the interval with
                // Expressions.between.
                if (dateSearchColumn.equalsIgnoreCase(PAYMENT_REQUESTS.DUE_DATE.getSQLName()))
                {
                    dateExpression = Expressions.between(PAYMENT_REQUESTS.DUE_DATE, interval);
                }
                else if (dateSearchColumn.equalsIgnoreCase(PAYMENT_REQUESTS.REQ_DATE.getSQLName()))
                {
                    dateExpression = Expressions.between(PAYMENT_REQUESTS.REQ_DATE, interval);
                }
                else if (dateSearchColumn.equalsIgnoreCase(PAYMENT_REQUESTS.ENTRY_TIME.getSQLName()))
                {
                    // ENTRY_TIME is compared against the start of the first day and the end of the
                    // last day of the interval, and the request's center column is passed to both
                    // day functions.
                    Expression greaterOrEqual = Expressions.greaterOrEqual(
                       Projections.column(PAYMENT_REQUESTS.ENTRY_TIME),
                       Functions.getStartOfDay(interval.getFromDate(), PAYMENT_REQUESTS.CENTER));
                    Expression lessOrEqual = Expressions.lessOrEqual(
                       Projections.column(PAYMENT_REQUESTS.ENTRY_TIME),
                       Functions.getEndOfDay(interval.getToDate(), PAYMENT_REQUESTS.CENTER));
                    dateExpression = Expressions.and(greaterOrEqual, lessOrEqual);
                }
                else if (dateSearchColumn.equalsIgnoreCase(PAYMENT_REQUESTS.XFR_DATE.getSQLName()))
                {
                    dateExpression = Expressions.between(PAYMENT_REQUESTS.XFR_DATE, interval);
                }
                query.where(dateExpression);
            }
        }
        // The extractor gets the same two fee aliases used in the joins.
        PaymentRequestSpecificationExtractor extractor = new PaymentRequestSpecificationExtractor(COLLECTION_FEE, REJECTION_FEE);
        // maxBookings is passed to executeList as its second argument, next to the extractor.
        return query.executeList(extractor, maxBookings);
    }

    public List<OpenPaymentRequestSpecificationDTO> getOpenPaymentRequestSpecifications(FederatedIntegerKey personKey)
    {
        // Builds one entry per open specification of the person; when a specification has several
        // qualifying payment requests, the row loop below picks one of them.
        SQLQuery query = new SQLQuery();
        query.select(PAYMENT_REQUEST_SPECIFICATIONS);
        query.select(PAYMENT_REQUESTS);
        query.join(PAYMENT_REQUESTS.JOIN.PAYMENT_REQUEST_SPECIFICATION);
        query.join(PAYMENT_REQUEST_SPECIFICATIONS.JOIN.ACCOUNT_RECEIVABLES);
        query.where(ACCOUNT_RECEIVABLES.CUSTOMERCENTER, ACCOUNT_RECEIVABLES.CUSTOMERID, personKey);
        // Only specifications in OPEN or LATE paid state are included, and the filters below also
        // require a positive open amount and an account of PAYMENT type.
        query.whereIn(PAYMENT_REQUEST_SPECIFICATIONS.PAID_STATE, PaidState.OPEN, PaidState.LATE);
        // Don't show specifications with a zero or negative open amount
        query.where(Expressions.greater(PAYMENT_REQUEST_SPECIFICATIONS.OPEN_AMOUNT, BigDecimal.ZERO));
        // Only show payment accounts
        query.where(ACCOUNT_RECEIVABLES.AR_TYPE, (Type) AccountReceivableType.PAYMENT);
        // Only show payment requests that may still be closed manually
        final List<PaymentRequestState> allowedStates = Arrays.stream(PaymentRequestState.getPaymentRequestState())
                .filter(state -> state.isLegalStateChange(PaymentRequestState.PS_DONE_MANUAL))
                .collect(Collectors.toList());
        // A request only qualifies if its state may still legally change to PS_DONE_MANUAL; that
        // set is computed from the state enum on each call.
        query.whereIn(PAYMENT_REQUESTS.STATE, allowedStates.toArray(new PaymentRequestState[] {}));
        // The returned list is built from HashMap values, which come back in no defined order, so
        // the SQL ordering is not carried into it.
        query.orderBy(PAYMENT_REQUEST_SPECIFICATIONS.ORIGINAL_DUE_DATE);

        // isPayable is read once from a system property for the person's center and copied into
        // every DTO.
        boolean isPayable = SystemPropertyCache.getInstance().getValue(
           SystemPropertyKey.CUSTOMER_CAN_SETTLE_DEBT_IN_CENTER, personKey.getCenterKey());

        // Keyed by specification key, so several request rows for one specification collapse into
        // a single DTO.
        final Map<FederatedIntegerSubKey, OpenPaymentRequestSpecificationDTO> mapPaymentRequest = Maps.newHashMap();
        query.execute(new SQLQueryCallbackAdapter()
        {
            @Override
            public boolean handleRow(SQLQueryRow row)
            {
                FederatedIntegerSubKey prIntegerKey = row.getFederatedIntegerSubKey(
                   PAYMENT_REQUESTS.CENTER,
                   PAYMENT_REQUESTS.ID,
                   PAYMENT_REQUESTS.SUBID);
                // Rows without a request key are skipped and no DTO is built for them.
                if (prIntegerKey != null)
                {
                    FederatedIntegerSubKey prsIntegerKey = row.getFederatedIntegerSubKey(
                       PAYMENT_REQUEST_SPECIFICATIONS.CENTER,
                       PAYMENT_REQUEST_SPECIFICATIONS.ID,
                       PAYMENT_REQUEST_SPECIFICATIONS.SUBID);
                    Long dateIssuedLong = row.get(PAYMENT_REQUEST_SPECIFICATIONS.ISSUED_DATE);

                    // issued date may be null in the database.
                    Optional<SimpleDate> dateIssued = SimpleDate.getOptional(dateIssuedLong,prsIntegerKey.getCenterKey());

                    // The last amount argument is the requested amount (0 when null) minus the
                    // open amount: requested 300 and open 120 give 180.
                    OpenPaymentRequestSpecificationDTO newRequest = new OpenPaymentRequestSpecificationDTO(new FederatedIntegerSubKey(
                       prsIntegerKey),
                                                                                                           new FederatedIntegerSubKey(
                                                                                                              prIntegerKey),
                                                                                                           row.get(PAYMENT_REQUEST_SPECIFICATIONS.OPEN_AMOUNT),
                                                                                                           row.get(PAYMENT_REQUESTS.REQ_DATE),
                                                                                                           row.get(PAYMENT_REQUEST_SPECIFICATIONS.ORIGINAL_DUE_DATE),
                                                                                                           dateIssued.orNull(),
                                                                                                           row.get(PAYMENT_REQUEST_SPECIFICATIONS.REF),
                                                                                                           PaymentRequestState.get(row.get(PAYMENT_REQUESTS.STATE)),
                                                                                                           row.get(PAYMENT_REQUESTS.REJECTED_REASON_CODE),
                                                                                                           PaymentRequestType.get((row.get(PAYMENT_REQUESTS.REQUEST_TYPE))),
                                                                                                           row.getOrElse(
                                                                                                              PAYMENT_REQUEST_SPECIFICATIONS.REQUESTED_AMOUNT,
                                                                                                              BigDecimal.ZERO),
                                                                                                           row.get(PAYMENT_REQUEST_SPECIFICATIONS.REJECTION_FEE),
                                                                                                           row.get(PAYMENT_REQUEST_SPECIFICATIONS.COLLECTION_FEE),
                                                                                                           row.getOrElse(PAYMENT_REQUEST_SPECIFICATIONS.REQUESTED_AMOUNT, BigDecimal.ZERO).subtract(
                                                                                                              row.get(PAYMENT_REQUEST_SPECIFICATIONS.OPEN_AMOUNT)),
                                                                                                           isPayable);
                    try
                    {
                        int clearingHouseId = row.get(PAYMENT_REQUESTS.CLEARINGHOUSE_ID);
                        ClearingHouse clearingHouse = ClearingHouseUtil.getLocalHome().findByPrimaryKey(clearingHouseId);
                        // For a request in PS_SENT state whose clearing house configuration does
                        // not support successful payment notifications, returning true moves on to
                        // the next row without recording this one.
                        if (newRequest.getPaymentRequestState () == PaymentRequestState.PS_SENT)
                        {
                            if (!clearingHouse.getDTO().getConfiguration().isSuccessfullPaymentNotificationSupported ())
                            {
                                // do not show it in list as it is not yet declined
                                return true;
                            }
                        }
                    } catch (ObjectNotFoundException e)
                    {
                        //cannot occur, as filtered by constraint
                        throw new EJBException(e);
                    }
                    // The new request replaces the stored one for the same specification when none
                    // is stored yet, when the stored one is a PAYMENT and the new one a
                    // REPRESENTATION, or when the new one's deduction date is later. Because &&
                    // binds tighter than ||, the type test is one alternative, so a stored
                    // REPRESENTATION can still be replaced by a later PAYMENT.
                    OpenPaymentRequestSpecificationDTO requestInList = mapPaymentRequest.get(prsIntegerKey);

                    if (requestInList == null ||
                        requestInList.getRequestType() == PaymentRequestType.PAYMENT && newRequest.getRequestType() == PaymentRequestType.REPRESENTATION ||
                        newRequest.getDeductionDate().after(requestInList.getDeductionDate()))
                    {
                        requestInList = newRequest;
                    }

                    mapPaymentRequest.put(prsIntegerKey, requestInList);
                }
                // Returning true keeps the query iterating until every row has been handled.
                return true;
            }
        });

        return Lists.newArrayList(mapPaymentRequest.values());
    }

    /**
     * Returns the distinct request dates of PS_NEW payment requests at one clearing house, in
     * ascending order.
     */
    public List<SimpleDate> getUpcomingDeductionDates(int clearinghouseId, List<Integer> centerIds,
                                                      Collection<PaymentRequestType> types)
    {
        SQLQuery query = new SQLQuery();
        query.selectDistinct();
        query.select(PAYMENT_REQUESTS.REQ_DATE);
        query.where(PAYMENT_REQUESTS.CLEARINGHOUSE_ID, clearinghouseId);
        query.where(PAYMENT_REQUESTS.STATE, PaymentRequestState.PS_NEW.getId()); // PS_NEW
        // An empty types collection drops the type filter; a null one throws, since isEmpty is
        // called on it.
        if (!types.isEmpty())
        {
            query.whereInTypes(PAYMENT_REQUESTS.REQUEST_TYPE, types);
        }
        // A null centerIds list means requests of every center are included.
        if (centerIds != null)
        {
            query.whereIn(PAYMENT_REQUESTS.CENTER, centerIds);
        }
        query.orderBy(PAYMENT_REQUESTS.REQ_DATE);

        return query.executeList(new SQLQueryValueExtractor<SimpleDate>()
        {
            @Override
            public SimpleDate extract(SQLQueryRow row)
            {
                return row.get(PAYMENT_REQUESTS.REQ_DATE);
            }
        });
    }

    /**
     * Mark the AR transaction with the appropriate transfer collection state and couple it to prsKey.
     * Also set the due date for the transaction, as it means that the transaction should be collected and collection fees added to the associated invoice
     * @param transactionKey the transaction key to mark
     * @param transferCollectionState one of
     *        ArTransactionCollectionState.TRANSFER_CASH_TO_PAYMENT_ACCOUNT
     *        ArTransactionCollectionState.TRANSFER_INSTALLMENT_TO_PAYMENT_ACCOUNT
     *        ArTransactionCollectionState.TRANSFER_PAYMENT_DEBT_TO_DEBT_ACCOUNT
     * @param invoiceDueDate the due date. If set, the transaction is only updated when it has no due date yet;
     *        if not set, the due date is cleared
     * @param prsKey the payment request specification id associated with this transaction
     */
    public int markTransferTransactionAsTransferCollected( FederatedIntegerSubKey transactionKey
                                                         , ArTransactionCollectionState transferCollectionState
                                                         , Optional<SimpleDate> invoiceDueDate
                                                         , Optional<FederatedIntegerSubKey> prsKey)
    {
        // All four arguments must be non-null, including the Optionals themselves. The state must
        // be one of the three transfer states, or IllegalArgumentException is thrown.
        Preconditions.checkNotNull(transactionKey);
        Preconditions.checkNotNull(transferCollectionState);
        Preconditions.checkNotNull(prsKey);
        Preconditions.checkNotNull(invoiceDueDate);
        Preconditions.checkArgument(transferCollectionState == ArTransactionCollectionState.TRANSFER_CASH_TO_PAYMENT_ACCOUNT
                                 || transferCollectionState == ArTransactionCollectionState.TRANSFER_INSTALLMENT_TO_PAYMENT_ACCOUNT
                                 || transferCollectionState == ArTransactionCollectionState.TRANSFER_PAYMENT_DEBT_TO_DEBT_ACCOUNT
                                    );



        SQLUpdate update = new SQLUpdate(AR_TRANS);

        // An absent prsKey passes a null key for the link columns. The collected marking above
        // instead leaves those columns out when no key is given.
        update.add(
           AR_TRANS.PAYREQ_SPEC_CENTER,
           AR_TRANS.PAYREQ_SPEC_ID,
           AR_TRANS.PAYREQ_SPEC_SUBID,
           prsKey.orNull());

        update.add(AR_TRANS.COLLECTED, transferCollectionState.getId());
        // As in the collected marking, the row's own unsettled amount is copied into its collected
        // amount.
        update.add(
           AR_TRANS.COLLECTED_AMOUNT,
           Projections.column(AR_TRANS.UNSETTLED_AMOUNT));

        // There is no collection-state condition: the row is matched only on its three key parts
        // and is updated whatever its current state.
        update.where(AR_TRANS.CENTER, AR_TRANS.ID, AR_TRANS.SUBID, transactionKey);
        // With a present date, the row is only updated if it has no due date yet; an existing due
        // date blocks the whole update, not just the date, and 0 is returned. With an absent date,
        // the due date is written as null and no due-date condition is added.
        update.add(AR_TRANS.DUE_DATE, invoiceDueDate.orNull());
        if (invoiceDueDate.isPresent())
            update.whereNull(AR_TRANS.DUE_DATE);

        return update.execute();
    }

    /**
     * Get earliest entry time of all UNCOLLECTED ArTransactions within
     * specified pre-defined time interval.
     *
     * @param accountReceivableId
     * @param ti interval of transactions. Use null to retrieve all transactions
     */
    public Long getEarliestEntryTimeForUncollectedTransaction(FederatedIntegerKey accountReceivableId,
                                                              TimeInterval ti)
    {
        SQLQuery query = new SQLQuery();

        // The index hint names the collected-state index; it steers the query plan only, not which
        // rows match.
        query.addHint(new SQLIndexHint(AR_TRANS.IDX_AR_TRANS_COLLECTED));

        query.select(Projections.min(AR_TRANS.ENTRY_TIME), "MinEntryTime");

        query.where(AR_TRANS.CENTER, AR_TRANS.ID, accountReceivableId);

        if (ti != null)
        {
            // Unlike the other interval filters in this class, the start bound here is inclusive:
            // with start 100, an entry at exactly 100 counts.
            query.where(AR_TRANS.ENTRY_TIME, SQLOperator.GREATER_EQUAL, ti.getStart());
            query.where(AR_TRANS.ENTRY_TIME, SQLOperator.LESS_EQUAL, ti.getStop());
        }

        query.whereInline(AR_TRANS.COLLECTED,
                ArTransactionCollectionState.UNCOLLECTED.getId());

        // The minimum entry time over the matched rows is read back through the "MinEntryTime"
        // alias, which must match the projection above.
        return query.executeSingle(new SQLQueryValueExtractor<Long>()
        {
            @Override
            public Long extract(SQLQueryRow row)
            {
                return row.getAliasedLong("MinEntryTime");
            }
        });
    }

    /**
     * Retrieves all Ar Transactions for the specified payment request specification with the given collection state(s).
     *
     * @param specificationKey
     *            Payment Request Specification ID.
     * @param collectedStates
     *            The collection(s) state for which transactions to include.
     */
    public AccountReceivableTransaction[] getTransactionsInPaymentRequest(@NonNull FederatedIntegerSubKey specificationKey,
                                                                          @NonNull ArTransactionCollectionState... collectedStates)
    {
        // Both arguments must be non-null; an empty state list is allowed and means transactions
        // in every state are returned.
        Preconditions.checkNotNull(specificationKey);
        Preconditions.checkNotNull(collectedStates);
        // When the feature flag is off, the older lookup runs and the code below is skipped.
        if (!FeatureFlags.instance().isSet(FeatureFlag.ENABLE_NEW_TRANSACTIONS_LOOKUP))
        {
            return getTransactionsInPaymentRequestOld(specificationKey, collectedStates);
        }

        final SQLQuery query = new SQLQuery();
        // Uses the same column selection and filters as the older lookup; only the extractor and
        // the ref step below differ.
        ARTransExtractorOld.selectARTrans(query);
        query.where(
           AR_TRANS.PAYREQ_SPEC_CENTER,
           AR_TRANS.PAYREQ_SPEC_ID,
           AR_TRANS.PAYREQ_SPEC_SUBID,
           specificationKey);

        if (collectedStates.length > 0)
        {
            // Each state is mapped to its id through Type::getId for the IN expression.
            List<Integer> collectedStateIds = Arrays.stream(collectedStates)
                    .map(Type::getId)
                    .collect(Collectors.toList());

            query.where(Expressions.in(AR_TRANS.COLLECTED, collectedStateIds));
        }

        // The same extractor instance both reads the rows and, afterwards, resolves each ref
        // through applyRefObject.
        final ARTransExtractor extractor = new ARTransExtractor();
        List<AccountReceivableTransaction> transactions = query.executeList(extractor);

        // Each transaction is replaced by what withRef returns for the resolved ref object; this
        // runs only after the whole list has been read.
        final List<AccountReceivableTransaction> transactionsWithRefObject = transactions.stream()
                .map(t -> t.withRef(extractor.applyRefObject(t.getRef())))
                .collect(Collectors.toList());

        return transactionsWithRefObject.toArray(new AccountReceivableTransaction[]{});
    }
}
