/*
 * Reads and updates accounts-receivable transaction matches and their transactions through SQL
 * built with the project's query helpers, and through one entity service. The payee and payer
 * finders start from the shared match column list in getGenericMatchSelect, add a join, and filter
 * by payment request specification key, by a point in time and by collected state. Rows then go
 * through genericRunMatchQuery to become DTOs. The two transfer finders join the transaction table
 * to itself to pair a transfer row with a sibling row. updateSettledAmount and
 * cancelSettledAmounts apply a match amount to both of its transactions with opposite signs,
 * locking each one before its update.
 */
package dk.talnotia.eclub.gl.ar.matching;

import com.dorviren.clublead.server.payment.InstallmentPlanKey;
import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Optional;

import dk.talnotia.eclub.datamodel.ClubLeadColumn;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.datamodel.tables.ArTrans;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.ARTransactionMatchDTO;
import dk.talnotia.eclub.gl.ar.ArTransactionCollectionState;
import dk.talnotia.eclub.gl.ar.ArTransactionSettlementState;
import dk.talnotia.eclub.person.EntityLocker;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.jdbc.SQLJoinFragment;
import dk.talnotia.eclub.util.jdbc.SQLJoinType;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.SQLQueryValueExtractor;
import dk.talnotia.eclub.util.jdbc.SQLUpdate;
import dk.talnotia.eclub.util.jdbc.criterion.Expression;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;
import dk.talnotia.eclub.util.jdbc.projection.CaseProjection;
import dk.talnotia.eclub.util.jdbc.projection.Projections;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The table constants ART_MATCH and AR_TRANS are used unqualified and the class declares no
 * fields, so they are reached through the implemented ClubLeadDataModel interface.
 */
public class ArTransactionMatchDAO implements ClubLeadDataModel {

    /**
     * Returns matches whose payee-side transaction belongs to the given payment request
     * specification, filtered to that creation time and to collected transactions, sorted by the
     * paid transaction key. The AR_TRANS conditions below only make sense because the ART_PAYEE
     * join brings the transaction table in. Distinct selection keeps a match once even if the join
     * yields it several times.
     */
    public Collection<ARTransactionMatchDTO> findMatchRecordsForPayee(FederatedIntegerSubKey paymentRequestSpecificationKey, Long paymentRequestCreationDate) {
        SQLQuery query = getGenericMatchSelect();

        query.selectDistinct();
        query.join(ART_MATCH.JOIN.ART_PAYEE);

        // All three parts of the sub key must match, so a specification with the same center and
        // id but another sub id is excluded.
        query.where(Expressions.equal(AR_TRANS.PAYREQ_SPEC_CENTER, paymentRequestSpecificationKey.getCenter()));
        query.where(Expressions.equal(AR_TRANS.PAYREQ_SPEC_ID, paymentRequestSpecificationKey.getId()));
        query.where(Expressions.equal(AR_TRANS.PAYREQ_SPEC_SUBID, paymentRequestSpecificationKey.getSubId()));

        // These filters only add more conditions to the query, so they can be called in any order
        // relative to the key filters.
        filterDate(paymentRequestCreationDate, query);
        filterCollectionState(query);

        // Sorting by center, then id, then sub id groups all matches of one paid transaction
        // together.
        query.orderBy(ART_MATCH.ART_PAID_CENTER);
        query.orderBy(ART_MATCH.ART_PAID_ID);
        query.orderBy(ART_MATCH.ART_PAID_SUBID);

        return genericRunMatchQuery(query);
    }

    /**
     * Does the same lookup as findMatchRecordsForPayee through the entity service, passing the
     * collected state id explicitly, and maps each entity to a DTO. This method does not set the
     * result order itself.
     */
    public List<ARTransactionMatchDTO> findMatchRecordsForPayeeNew(FederatedIntegerSubKey paymentRequestSpecificationKey, Long paymentRequestCreationDate) {
        return ServiceLookup.byType(AccountReceivableTransactionMatchEntityService.class)
                .findByPaidTransactionAndPaymentRequestSpecification(paymentRequestSpecificationKey, paymentRequestCreationDate,ArTransactionCollectionState.COLLECTED.getId())
                .stream()
                .map(m -> m.toDTO())
                .collect(Collectors.toList());
    }
    /**
     * Payer-side counterpart of findMatchRecordsForPayeeNew, delegating to the paying-transaction
     * lookup of the same service.
     */
    public List<ARTransactionMatchDTO> findMatchRecordsForPayerNew(FederatedIntegerSubKey paymentRequestSpecificationKey, Long paymentRequestCreationDate) {
        return ServiceLookup.byType(AccountReceivableTransactionMatchEntityService.class)
                .findByPayingTransactionAndPaymentRequestSpecification(paymentRequestSpecificationKey, paymentRequestCreationDate,ArTransactionCollectionState.COLLECTED.getId())
                .stream()
                .map(m -> m.toDTO())
                .collect(Collectors.toList());
    }

    /**
     * Mirrors findMatchRecordsForPayee but joins through ART_PAYER and sorts by the paying
     * transaction key, so matches of one paying transaction come out together.
     */
    public Collection<ARTransactionMatchDTO> findMatchRecordsForPayer(FederatedIntegerSubKey paymentRequestSpecificationKey, Long paymentRequestCreationDate) {
        SQLQuery query = getGenericMatchSelect();
        query.selectDistinct();
        query.join(ART_MATCH.JOIN.ART_PAYER);

        query.where(Expressions.equal(AR_TRANS.PAYREQ_SPEC_CENTER, paymentRequestSpecificationKey.getCenter()));
        query.where(Expressions.equal(AR_TRANS.PAYREQ_SPEC_ID, paymentRequestSpecificationKey.getId()));
        query.where(Expressions.equal(AR_TRANS.PAYREQ_SPEC_SUBID, paymentRequestSpecificationKey.getSubId()));

        filterDate(paymentRequestCreationDate, query);
        filterCollectionState(query);

        query.orderBy(ART_MATCH.ART_PAYING_CENTER);
        query.orderBy(ART_MATCH.ART_PAYING_ID);
        query.orderBy(ART_MATCH.ART_PAYING_SUBID);

        return genericRunMatchQuery(query);
    }

    /**
     * Keeps matches that were active at the given time, meaning entered at or before it and
     * canceled strictly after it. For example, with entry at 100 and cancellation at 200, the
     * match is kept for time 150 and also for time 100, because the entry bound is inclusive. It
     * is dropped for time 200, because the cancellation must be later, and for time 99.
     */
    private void filterDate(Long paymentRequestCreationDate, SQLQuery query) {
        // Only matches that existed and were not yet canceled at the given time
        query.where(Expressions.or(Expressions.isNull(ART_MATCH.CANCELED_TIME),
                Expressions.greater(ART_MATCH.CANCELED_TIME, paymentRequestCreationDate)));

        query.where(Expressions.lessOrEqual(ART_MATCH.ENTRY_TIME, paymentRequestCreationDate));
    }

    /**
     * Compares against the id of the COLLECTED state, so rows in the transfer states used by the
     * transfer finders never pass this filter.
     */
    private void filterCollectionState(SQLQuery query) {
        query.where(Expressions.equal(AR_TRANS.COLLECTED, ArTransactionCollectionState.COLLECTED.getId()));
    }

    /**
     * Returns non-canceled matches where the given receivable is the paid side, for any sub id,
     * because only center and id are compared. Unlike the payee and payer finders, it has no join,
     * no distinct and no ordering.
     */
    public Collection<ARTransactionMatchDTO> findMatchRecords(FederatedIntegerKey arId, SimpleDateInterval dateInterval) {
        SQLQuery query = getGenericMatchSelect();

        query.where(ART_MATCH.ART_PAID_CENTER, arId.cmpCenter);
        query.where(ART_MATCH.ART_PAID_ID, arId.cmpId);
        query.whereNull(ART_MATCH.CANCELED_TIME);
        return genericRunMatchQuery(query);
    }

    /**
     * The columns selected here must stay in step with the ones read in genericRunMatchQuery; a
     * column read there but not selected here would be missing from the row.
     */
    private SQLQuery getGenericMatchSelect() {
        SQLQuery query = new SQLQuery();

        query.select(ART_MATCH.ART_PAID_CENTER);
        query.select(ART_MATCH.ART_PAID_ID);
        query.select(ART_MATCH.ART_PAID_SUBID);
        query.select(ART_MATCH.ART_PAYING_CENTER);
        query.select(ART_MATCH.ART_PAYING_ID);
        query.select(ART_MATCH.ART_PAYING_SUBID);
        query.select(ART_MATCH.ENTRY_TIME);
        query.select(ART_MATCH.AMOUNT);
        query.select(ART_MATCH.ID);
        query.select(ART_MATCH.CANCELED_TIME);
        query.select(ART_MATCH.USED_RULE);

        return query;
    }

    /**
     * Builds one DTO per row: the paying and paid keys from their three key columns each, and the
     * rule object resolved from the stored USED_RULE id.
     */
    private Collection<ARTransactionMatchDTO> genericRunMatchQuery(SQLQuery query) {
        List<ARTransactionMatchDTO> transactions = query.executeList(new SQLQueryValueExtractor<ARTransactionMatchDTO>() {
            public ARTransactionMatchDTO extract(SQLQueryRow row) {
                FederatedIntegerSubKey payingARTKey = new FederatedIntegerSubKey(
                        row.get(ART_MATCH.ART_PAYING_CENTER),
                        row.get(ART_MATCH.ART_PAYING_ID),
                        row.get(ART_MATCH.ART_PAYING_SUBID));

                FederatedIntegerSubKey paidARTKey = new FederatedIntegerSubKey(
                        row.get(ART_MATCH.ART_PAID_CENTER),
                        row.get(ART_MATCH.ART_PAID_ID),
                        row.get(ART_MATCH.ART_PAID_SUBID));

                Integer ruleId = row.get(ART_MATCH.USED_RULE);
                ArTransactionMatchRule rule = ArTransactionMatchRule.get(ruleId);

                return new ARTransactionMatchDTO(row.get(ART_MATCH.ID), payingARTKey, paidARTKey,
                        row.get(ART_MATCH.AMOUNT), row.get(ART_MATCH.ENTRY_TIME),
                        row.get(ART_MATCH.CANCELED_TIME),rule);
            }
        });
        return transactions;
    }

    /**
     * Finds transactions of the given specification that are in the cash-transfer state and pairs
     * each with every other transaction row in the same center. That row must have a different id
     * and the same reference, specification and collected state. Several siblings give several
     * results for the same transfer row, and a row with no sibling gives none.
     */
    public List<TransferTransactionInformation> getCashTransferTransaction(FederatedIntegerSubKey prsKey) {
        SQLQuery query = new SQLQuery();

        ArTrans art1 = AR_TRANS.copyForJoin(1);
        ArTrans art2 = AR_TRANS.copyForJoin(2);
        query.select(art1.getPrimaryKey());
        query.select(art2.getPrimaryKey());
        query.select(art1.AMOUNT);
        query.select(art1.COLLECT_AGREEMENT_CENTER);
        query.select(art1.COLLECT_AGREEMENT_ID);
        query.select(art1.COLLECT_AGREEMENT_SUBID);
        // The inner join condition is attached to a fragment over art1, and the outer query
        // filters art1, so art2 is the row found through the pairing.
        final SQLJoinFragment joinFragmentMatch = new SQLJoinFragment(art1, SQLJoinType.INNER);
        joinFragmentMatch.where(Expressions.and(
                Expressions.equal(art2.REF_CENTER, art1.REF_CENTER),
                Expressions.equal(art2.REF_ID, art1.REF_ID),
                Expressions.equal(art2.REF_SUBID, art1.REF_SUBID),
                Expressions.equal(art2.COLLECTED, art1.COLLECTED),
                Expressions.equal(art2.PAYREQ_SPEC_CENTER, art1.PAYREQ_SPEC_CENTER),
                Expressions.equal(art2.PAYREQ_SPEC_ID, art1.PAYREQ_SPEC_ID),
                Expressions.equal(art2.PAYREQ_SPEC_SUBID, art1.PAYREQ_SPEC_SUBID),
                Expressions.equal(art2.CENTER, art1.CENTER),
                Expressions.not(Expressions.equal(art2.ID, art1.ID))));

        query.join(joinFragmentMatch);
        // Restricts art1 by its own center and id, and by its specification columns, both taken
        // from prsKey, together with the cash-transfer collected state below.
        query.where(Expressions.equal(art1.CENTER, art1.ID, prsKey));
        query.where(Expressions.equal(art1.PAYREQ_SPEC_CENTER, art1.PAYREQ_SPEC_ID, art1.PAYREQ_SPEC_SUBID, prsKey));
        query.where(Expressions.equal(art1.COLLECTED, ArTransactionCollectionState.TRANSFER_CASH_TO_PAYMENT_ACCOUNT.getId()));

        return query.executeList(new SQLQueryValueExtractor<TransferTransactionInformation>() {
            public TransferTransactionInformation extract(SQLQueryRow row) {
                FederatedIntegerSubKey paymentAccountTransactionKey = new FederatedIntegerSubKey(
                        row.get(art1.CENTER), row.get(art1.ID), row.get(art1.SUBID));
                FederatedIntegerSubKey originAccountTransactionKey = new FederatedIntegerSubKey(
                        row.get(art2.CENTER), row.get(art2.ID), row.get(art2.SUBID));
                BigDecimal amount = row.get(art1.AMOUNT);
                // The agreement key is wrapped with Optional.fromNullable, so a null from the row
                // becomes an absent Optional.
                FederatedIntegerSubKey agreementKeyForCollection = row.getFederatedIntegerSubKey(
                        art1.COLLECT_AGREEMENT_CENTER, art1.COLLECT_AGREEMENT_ID, art1.COLLECT_AGREEMENT_SUBID);

                return new TransferTransactionInformation(paymentAccountTransactionKey, originAccountTransactionKey,
                        amount, Optional.fromNullable(agreementKeyForCollection));
            }
        });
    }

    /**
     * Installment counterpart of getCashTransferTransaction. Here pairs share the specification,
     * installment plan id, plan sub-index, collected state and center, instead of the reference.
     * The amount reported is the transfer row's unsettled amount, not its full amount.
     */
    public List<TransferTransactionInformation> getInstallmentTransferTransaction(FederatedIntegerSubKey prsKey) {
        SQLQuery query = new SQLQuery();

        ArTrans art1 = AR_TRANS.copyForJoin(1);
        ArTrans art2 = AR_TRANS.copyForJoin(2);

        query.select(art1.getPrimaryKey());
        query.select(art2.getPrimaryKey());
        query.select(art1.UNSETTLED_AMOUNT);
        query.select(art1.TEXT);
        query.select(art1.TRANS_TIME);
        query.select(art1.INSTALLMENT_PLAN_ID);
        query.select(art1.INSTALLMENT_PLAN_SUBINDEX);
        query.select(art1.COLLECT_AGREEMENT_CENTER);
        query.select(art1.COLLECT_AGREEMENT_ID);
        query.select(art1.COLLECT_AGREEMENT_SUBID);

        final SQLJoinFragment joinFragmentMatch = new SQLJoinFragment(art1, SQLJoinType.INNER);
        joinFragmentMatch.where(Expressions.and(
                Expressions.equal(art2.PAYREQ_SPEC_CENTER, art1.PAYREQ_SPEC_CENTER),
                Expressions.equal(art2.PAYREQ_SPEC_ID, art1.PAYREQ_SPEC_ID),
                Expressions.equal(art2.PAYREQ_SPEC_SUBID, art1.PAYREQ_SPEC_SUBID),
                Expressions.equal(art2.INSTALLMENT_PLAN_ID, art1.INSTALLMENT_PLAN_ID),
                Expressions.equal(art2.INSTALLMENT_PLAN_SUBINDEX, art1.INSTALLMENT_PLAN_SUBINDEX),
                Expressions.equal(art2.COLLECTED, art1.COLLECTED),
                Expressions.equal(art2.CENTER, art1.CENTER),
                Expressions.not(Expressions.equal(art2.ID, art1.ID))));

        query.join(joinFragmentMatch);
        query.where(Expressions.equal(art1.CENTER, art1.ID, prsKey));
        query.where(Expressions.equal(art1.PAYREQ_SPEC_CENTER, art1.PAYREQ_SPEC_ID, art1.PAYREQ_SPEC_SUBID, prsKey));
        query.where(Expressions.equal(art1.COLLECTED, ArTransactionCollectionState.TRANSFER_INSTALLMENT_TO_PAYMENT_ACCOUNT.getId()));

        return query.executeList(new SQLQueryValueExtractor<TransferTransactionInformation>() {
            public TransferTransactionInformation extract(SQLQueryRow row) {
                FederatedIntegerSubKey paymentAccountTransactionKey = new FederatedIntegerSubKey(
                        row.get(art1.CENTER), row.get(art1.ID), row.get(art1.SUBID));
                FederatedIntegerSubKey originAccountTransactionKey = new FederatedIntegerSubKey(
                        row.get(art2.CENTER), row.get(art2.ID), row.get(art2.SUBID));
                BigDecimal amount = row.get(art1.UNSETTLED_AMOUNT);
                String text = row.get(art1.TEXT);
                Long transTime = row.get(art1.TRANS_TIME);
                // A missing plan id becomes a null InstallmentPlanKey rather than an Optional.
                InstallmentPlanKey installmentPlanKey = row.getOptional(art1.INSTALLMENT_PLAN_ID)
                        .transform(installmentPlanId -> InstallmentPlanKey.from(installmentPlanId)).orNull();
                Integer installmentPlanSubIndex = row.get(art1.INSTALLMENT_PLAN_SUBINDEX);
                FederatedIntegerSubKey agreementKeyForCollection = row.getFederatedIntegerSubKey(
                        art1.COLLECT_AGREEMENT_CENTER, art1.COLLECT_AGREEMENT_ID, art1.COLLECT_AGREEMENT_SUBID);

                return new TransferTransactionInformation(paymentAccountTransactionKey, originAccountTransactionKey,
                        amount, text, transTime, installmentPlanKey, installmentPlanSubIndex,
                        Optional.fromNullable(agreementKeyForCollection));
            }
        });
    }

    /**
     * Locks the receivable first, then runs one UPDATE that subtracts the amount and sets STATUS
     * from the resulting balance: CLOSED when it reaches zero, OPEN otherwise. Both SET
     * expressions are computed from the row's pre-update value within the same statement. For
     * example, an unsettled amount of 50 with amount 50 becomes 0 and CLOSED. With amount -20 it
     * becomes 70 and OPEN, so a negative amount raises the balance.
     */
    private void decreaseUnsettledAmount(FederatedIntegerSubKey arTransId, BigDecimal amount) {
    	EntityLocker.lockAccountReceivable(arTransId);
    	
        Expression whenZeroExpresion = Expressions.equal(
                Projections.minus(
                        Projections.column(AR_TRANS.UNSETTLED_AMOUNT),
                        Projections.bigDecimalValue(amount)),
                Projections.bigDecimalValue(BigDecimal.ZERO));

        Expression whenNoZeroExpresion = Expressions.notEqual(
                Projections.minus(
                        Projections.column(AR_TRANS.UNSETTLED_AMOUNT),
                        Projections.bigDecimalValue(amount)),
                Projections.bigDecimalValue(BigDecimal.ZERO));

        CaseProjection<String> caseProjection = Projections.caseProjection(Projections.column(AR_TRANS.STATUS));
        caseProjection.addWhen(whenZeroExpresion, Projections.stringValue(ArTransactionSettlementState.CLOSED.toString()));
        caseProjection.addWhen(whenNoZeroExpresion, Projections.stringValue(ArTransactionSettlementState.OPEN.toString()));

        SQLUpdate update = new SQLUpdate(AR_TRANS);
        update.add(AR_TRANS.UNSETTLED_AMOUNT,
                Projections.minus(
                        Projections.column(AR_TRANS.UNSETTLED_AMOUNT),
                        Projections.bigDecimalValue(amount)));
        update.add(AR_TRANS.STATUS, caseProjection);
        // The update targets exactly one transaction by its full three-part key.
        update.where(AR_TRANS.CENTER, AR_TRANS.ID, AR_TRANS.SUBID, arTransId);
        update.execute();
    }

    /**
     * Applies a match: the paid side is reduced by the negated amount, so its balance goes up,
     * while the paying side goes down. With amount 30, a paid balance of -100 becomes -70 and
     * still OPEN, and a paying balance of 30 becomes 0 and CLOSED.
     */
    public void updateSettledAmount(ARTransactionMatchDTO matchRecord) {
        decreaseUnsettledAmount(matchRecord.getPaidARTKey(), matchRecord.getAmount().negate());
        decreaseUnsettledAmount(matchRecord.getPayingARTKey(), matchRecord.getAmount());
    }

    /**
     * Reverses updateSettledAmount by swapping the signs, so applying and then canceling the same
     * amount restores both balances. Both methods lock the paid side before the paying side.
     */
    public void cancelSettledAmounts(ARTransactionMatchDTO cancelRecord) {
        decreaseUnsettledAmount(cancelRecord.getPaidARTKey(), cancelRecord.getAmount());
        decreaseUnsettledAmount(cancelRecord.getPayingARTKey(), cancelRecord.getAmount().negate());
    }

}
