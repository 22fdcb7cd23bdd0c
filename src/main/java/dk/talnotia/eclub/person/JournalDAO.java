/*
 * Queries journal entries and turns each matching row's ID into a JournalEntry bean through the
 * local home's findByPrimaryKey. getJournalEntriesMainWhereClause builds a base query for one
 * person and a creation-time window. The two getJournalEntries overloads add type filters to that
 * query and pass it to executeGetJournalEntriesQuery. getJournalEntryKeyByRef finds one entry's
 * key from the object it references, and getUnsignedDocument lists a person's signable entries
 * that have no signature.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.server.base.RefType;
import com.dorviren.server.documentation.JournalDocumentType;

import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.subscription.SubscriptionState;
import dk.talnotia.eclub.util.jdbc.SQLIntegerKeyExtractor;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.criterion.Expression;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;

import java.util.Collection;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class JournalDAO implements ClubLeadDataModel {
    private static final Logger log = LoggerFactory.getLogger(JournalDAO.class);

    /**
     * returns the key of the journal entry for the referenced object
     */
    public static <R> Integer getJournalEntryKeyByRef(final JournalEntryType<R> journalEntryType, final R reference) {
        final SQLQuery query = new SQLQuery();
        query.select(JOURNALENTRIES.ID);
        query.select(JOURNALENTRIES.PERSON_CENTER);
        query.select(JOURNALENTRIES.PERSON_ID);
        query.select(JOURNALENTRIES.PERSON_SUBID);
        // Only entries of the requested type match; the reference conditions below are added on
        // top of this.
        query.where(JOURNALENTRIES.JETYPE, journalEntryType);
        final RefType<R> referenceType = journalEntryType.getReferenceType();
        // Single-reference types keep the reference on the entry row itself, so each reference
        // part that is not null adds a condition, and null parts leave that column unconstrained.
        if (!journalEntryType.hasMultipleReferences()) {
            String refGlobalId = referenceType.getGlobalId(reference);
            if (refGlobalId != null) {
                query.where(JOURNALENTRIES.REF_GLOBALID, refGlobalId);
            }
            final Integer refId = referenceType.getId(reference);
            if (refId != null) {
                query.where(JOURNALENTRIES.REF_ID, refId);
            }
            final Integer refCenter = referenceType.getCenter(reference);
            if (refCenter != null) {
                query.where(JOURNALENTRIES.REF_CENTER, refCenter);
            }
            final Integer refSubId = referenceType.getSubId(reference);
            if (refSubId != null) {
                query.where(JOURNALENTRIES.REF_SUBID, refSubId);
            }
        } else {
            // Multi-reference types keep their references in JOURNALENTRY_MULTIPLE_REF, so that
            // table is joined and matched on center and id only; the global id and sub id are not
            // used on this path.
            query.leftJoinInverse(JOURNALENTRY_MULTIPLE_REF.JOIN.JOURNALENTRY);
            query.where(JOURNALENTRY_MULTIPLE_REF.REF_CENTER, referenceType.getCenter(reference));
            query.where(JOURNALENTRY_MULTIPLE_REF.REF_ID, referenceType.getId(reference));
        }
        // Only the ID column is read from the single result row.
        return query.executeSingle(new SQLIntegerKeyExtractor(JOURNALENTRIES.ID));
    }

    /**
     * Find a collection of journalentries for a certain personKey
     */
    public static Collection<JournalEntry> getJournalEntries(
            final int center, final int personId,
            final long fromCreation, final long toCreation,
            final JournalEntryType ... types) {
        SQLQuery query = getJournalEntriesMainWhereClause(center, personId, fromCreation, toCreation);
        // An entry matches if its type is any of the given varargs types.
        query.whereIn(JOURNALENTRIES.JETYPE, types);
        return executeGetJournalEntriesQuery(query);
    }

    /**
     * Find a collection of journal entries for a certain {@link PersonKey}.
     * <p/>
     * If no document type is given, all types are returned.
     *
     * @param center       the center part of the person
     * @param personId     the id part of the person
     * @param fromCreation the start date of the journal entries (see creationTime)
     * @param toCreation   the end date of the journal entries (see creationTime)
     * @param type         the document type.
     * @return a collection of journal entry result
     */
    public static Collection<JournalEntry> getJournalEntries(
            final int center, final int personId,
            final long fromCreation, final long toCreation,
            final JournalDocumentType type) {
        SQLQuery query = getJournalEntriesMainWhereClause(center, personId, fromCreation, toCreation);
        // A null type adds no type filter, so every entry of the person within the creation window
        // is returned.
        if (type != null) {
            query.where(JOURNALENTRIES.JETYPE, type.getId());
            // Custom document types are narrowed further by the custom type key stored in
            // CUSTOM_TYPE.
            if (type.isCustomType()) {
                query.where(JOURNALENTRIES.CUSTOM_TYPE, type.getCustomJournalDocumentTypeKey().getKey().toInt());
            }
        }
        return executeGetJournalEntriesQuery(query);
    }

    /**
     * Execute query to find journal entries for person.
     */
    public static Collection<JournalEntry> executeGetJournalEntriesQuery(final SQLQuery query) {
        // Each row's ID is resolved to its bean; if any ID has no bean, the checked
        // ObjectNotFoundException is wrapped in an unchecked EJBException and the whole list call
        // fails.
        return query.executeList(row -> {
            try {
                return JournalEntryUtil.getLocalHome().findByPrimaryKey(row.get(JOURNALENTRIES.ID));
            } catch (ObjectNotFoundException e) {
                throw new EJBException(e);
            }
        });
    }

    /**
     * Prepare query
     */
    public static SQLQuery getJournalEntriesMainWhereClause(final int center, final int personId, final long fromCreation, final long toCreation) {
        final SQLQuery query = new SQLQuery();
        query.select(JOURNALENTRIES.ID);
        // Creation time is bounded by the fromCreation and toCreation values, and the person is
        // matched by center and id.
        query.where(JOURNALENTRIES.CREATION_TIME, fromCreation, toCreation);
        query.where(JOURNALENTRIES.PERSON_CENTER, center);
        query.where(JOURNALENTRIES.PERSON_ID, personId);
        return query;
    }

    /**
     * Find unsigned JournalEntries
     *
     * @param personKey the personkey of the person to find journal entries for
     * @return a list of unsigned journalentries for the person with the given personKey
     */
    public List<JournalEntry> getUnsignedDocument(final PersonKey personKey) {
        // Subquery that finds subscriptions whose state is anything but ENDED; it is used below as
        // an EXISTS test tied to the outer entry.
        final SQLQuery subQuery = new SQLQuery();
        subQuery.select(SUBSCRIPTIONS.ID);
        subQuery.whereNot(SUBSCRIPTIONS.STATE, SubscriptionState.ENDED.getId());
        {
            // Links the subscription to the outer entry through the entry's own reference columns.
            final Expression entryReference = Expressions.and(
                    Expressions.equal(SUBSCRIPTIONS.CENTER, JOURNALENTRIES.REF_CENTER),
                    Expressions.equal(SUBSCRIPTIONS.ID, JOURNALENTRIES.REF_ID));

            // Alternatively links the subscription through a row of the joined multiple-reference
            // table, so multi-reference contracts are covered too.
            final Expression entryMultipleReference = Expressions.and(
                    Expressions.equal(SUBSCRIPTIONS.CENTER, JOURNALENTRY_MULTIPLE_REF.REF_CENTER),
                    Expressions.equal(SUBSCRIPTIONS.ID, JOURNALENTRY_MULTIPLE_REF.REF_ID));

            subQuery.where(Expressions.or(entryReference, entryMultipleReference));
        }
        final SQLQuery query = new SQLQuery();
        // Distinct is needed because the two left joins can yield several rows for one entry, for
        // example one per multiple reference.
        query.selectDistinct();
        query.select(JOURNALENTRIES.ID);
        // A left join keeps entries that have no signature row, and the null check on
        // SIGNATURE_CENTER below then selects exactly those.
        query.leftJoinInverse(JOURNAL_ENTRY_SIGNATURES.JOIN.JOURNALENTRY);
        query.leftJoinInverse(JOURNALENTRY_MULTIPLE_REF.JOIN.JOURNALENTRY);
        query.where(JOURNALENTRIES.SIGNABLE, true);
        query.whereNull(JOURNAL_ENTRY_SIGNATURES.SIGNATURE_CENTER);
        query.where(JOURNALENTRIES.PERSON_CENTER, personKey.getCenterId());
        query.where(JOURNALENTRIES.PERSON_ID, personKey.getId());
        {
            // Entries that are not subscription contracts always pass; contract entries pass only
            // if they reference a subscription that has not ended.
            final Expression contractExpression = Expressions.not(Expressions.in(JOURNALENTRIES.JETYPE, new Integer[]{JournalEntryType.SUBSCRIPTION_CONTRACT.getId(), JournalEntryType.AGGREGATED_SUBSCRIPTION_CONTRACT.getId()}));
            final Expression activeExpression = Expressions.exists(subQuery);
            query.where(Expressions.or(contractExpression, activeExpression));
        }
        // Rows are mapped to beans the same way as in executeGetJournalEntriesQuery.
        return query.executeList(row -> {
            try {
                return JournalEntryUtil.getLocalHome().findByPrimaryKey(row.get(JOURNALENTRIES.ID));
            } catch (ObjectNotFoundException e) {
                throw new EJBException(e);
            }
        });
    }
}
