package com.dorviren.clublead.server.person.privilege.group;

import com.dorviren.clublead.server.person.privilege.PersonPrivilegeReceiver;
import com.dorviren.clublead.server.privilege.LimitedValidity;
import com.dorviren.clublead.server.privilege.ValidityPeriod;
import com.dorviren.clublead.server.privilege.ValidityPeriodList;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupConfigurationException;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupPluginTester;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiver;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.person.PersonStatus;
import dk.talnotia.eclub.person.Relation;
import dk.talnotia.eclub.person.RelationUtil;
import dk.talnotia.eclub.person.SimplePersonDTOFactory;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.SQLQueryValueExtractor;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * Tests, if a privilege receiver belongs to a ReceiverGroup that is defined by
 * a person relation. (See PersonRelationReceiverGroupPlugin)
 * 
 * A receiver may belong to only one PersonRelation type at a time.
 * 
 * 
 */
public final class PersonRelationReceiverGroupPluginTester implements ReceiverGroupPluginTester {

    /** Logger for this class. */
    private static final Logger log = LoggerFactory.getLogger(PersonRelationReceiverGroupPluginTester.class);

    /** Holds the relation status that must be satisfied. */
    private final ReceiverGroupPersonRelationStatus personRelationStatus;

    /** Holds the relation target that must be satisfied. */
    private final ReceiverGroupPersonRelationTarget personRelationTarget;

    /** Holds the person status that must be satisfied by the relation target. */
    private final ImmutableSet<PersonStatus> personRelationTargetPersonStatus;

    /**
     * Creates a new PersonRelationReceiverGroupPluginTester for the specified
     * receiver group plugin configuration.
     */
    public PersonRelationReceiverGroupPluginTester(ReceiverGroupPersonRelationTarget personRelationTarget,
            ReceiverGroupPersonRelationStatus personRelationStatus,
            List<PersonStatus> personRelationPersonStatus) {
        this.personRelationTarget = personRelationTarget;
        this.personRelationStatus = personRelationStatus;
        // A null list stays null so validate() can report it; otherwise the list is copied into a
        // set, dropping duplicates.
        this.personRelationTargetPersonStatus = (personRelationPersonStatus != null ? ImmutableSet
                .copyOf(personRelationPersonStatus) : null);
    }

    /**
     * getValidity() reads all three fields without null checks, so it must only run on a tester
     * that passed validate().
     */
    @Override
    public void validate() throws ReceiverGroupConfigurationException {
        if (this.personRelationTarget == null) {
            throw new NoPersonRelationTargetException();
        }
        if (this.personRelationStatus == null) {
            throw new NoPersonRelationStatusException();
        }
        if (this.personRelationTargetPersonStatus == null) {
            throw new NoPersonRelationTargetPersonStatusException();
        }
    }

    @Override
    public Collection<LimitedValidity> getValidity(PrivilegeReceiver receiver, TimeInterval timeInterval) {
        // Receivers that are not persons never belong to a relation-defined group.
        if (receiver instanceof PersonPrivilegeReceiver) {
            PersonPrivilegeReceiver personPrivilegeReceiver = (PersonPrivilegeReceiver) receiver;

            FederatedIntegerKey personKey = personPrivilegeReceiver.getPersonKey();
            // This check runs before the relation queries. A person with no status row throws
            // rather than yielding an empty result.
            if (personCannotReceivePrivileges(personKey)) {
                return Collections.emptySet();
            }
            List<LimitedValidity> relationValidity = getRelationValidity(personKey, timeInterval);
            // If the person has no relation of the configured target type, this list is empty.
            List<LimitedValidity> relationTargetPersonStatusValidity = getRelationTargetPersonStatusValidity(personKey, timeInterval);

            // Final validity is when both relation and relation target status
            // are 'satisfied'
            List<LimitedValidity> validity = intersection(relationValidity, relationTargetPersonStatusValidity);
            return validity;

        }
        return Collections.emptyList();
    }

    /**
     * Returns the intersection of two lists of limited validity.
     */
    private List<LimitedValidity> intersection(List<LimitedValidity> relationValidity,
            List<LimitedValidity> relationTargetPersonStatusValidity) {
        // The relation periods are the base list and are narrowed by the relative's status
        // periods.
        ValidityPeriodList validityPeriodList = new ValidityPeriodList(relationValidity);
        validityPeriodList.limit(relationTargetPersonStatusValidity);
        return Lists.newArrayList(validityPeriodList);
    }

    /**
     * Checks if a person cannot receive privileges without even checking, if
     * the person is in a target group with privileges.
     * 
     * @param personKey
     *            The person to investigate.
     * @return True if person cannot receive privileges, no matter whether
     *         relations are satisfied.
     */
    private boolean personCannotReceivePrivileges(FederatedIntegerKey personKey) {
        return !isPersonEditable(personKey);
    }

    /**
     * Checks, if a person status allows modification.
     * 
     * @return True if person is in a state that allows writing data about this
     *         person.
     */
    private boolean isPersonEditable(FederatedIntegerKey personKey) {
        // A missing person row is treated as a caller error, not as "cannot receive privileges".
        Optional<PersonStatus> personStatus = getPersonStatus(personKey);
        if (!personStatus.isPresent()) {
            throw new IllegalArgumentException("Person not found: " + personKey);
        }
        return personStatus.get().isEditable();
    }

    /**
     * Returns optional person status for the specified person
     */
    private Optional<PersonStatus> getPersonStatus(FederatedIntegerKey personKey) {
        SQLQuery query = new SQLQuery();
        query.select(ClubLeadDataModel.PERSONS.STATUS);
        // The person is matched on the composite key of center and id.
        query.where(ClubLeadDataModel.PERSONS.CENTER, ClubLeadDataModel.PERSONS.ID, personKey);
        return Optional.fromNullable(query.executeSingle(new SQLQueryValueExtractor<PersonStatus>() {
            @Override
            public PersonStatus extract(SQLQueryRow row) {
                // The stored status code is mapped back to a PersonStatus.
                return PersonStatus.get(row.get(ClubLeadDataModel.PERSONS.STATUS));
            }
        }));
    }

    /**
     * Computes, when either of the two entities with specified key satisfies
     * the relation and state requirements.
     * 
     * This method currently relies on log table for the relevant checks.
     * 
     * @return Time interval when either of the two entities satisfies the
     *         relation.
     */
    private List<LimitedValidity> getRelationValidity(FederatedIntegerKey personKey, TimeInterval timeInterval) {
        SQLQuery query = new SQLQuery();
        query.select(ClubLeadDataModel.STATE_CHANGE_LOG.BOOK_START_TIME);
        query.select(ClubLeadDataModel.STATE_CHANGE_LOG.BOOK_END_TIME);
        query.join(ClubLeadDataModel.STATE_CHANGE_LOG.JOIN.RELATION);
        // Only this person's relations of the configured target type are read.
        query.where(ClubLeadDataModel.RELATIVES.CENTER, ClubLeadDataModel.RELATIVES.ID, personKey);
        query.where(ClubLeadDataModel.RELATIVES.RTYPE, this.personRelationTarget.getRelationTarget().getId());
        // Log entries overlapping the requested interval are kept: open-ended entries, or ones
        // ending at or after its start. For [100, 200], an entry starting at 50 with no end
        // matches.
        query.where(Expressions.or(Expressions.isNull(ClubLeadDataModel.STATE_CHANGE_LOG.ENTRY_END_TIME),
                Expressions.greaterOrEqual(ClubLeadDataModel.STATE_CHANGE_LOG.ENTRY_END_TIME,
                        timeInterval.getStart())));
        // Entries starting after the interval's stop are excluded. The entry times filter the
        // rows, but the booking times are what is returned.
        query.where(Expressions.lessOrEqual(ClubLeadDataModel.STATE_CHANGE_LOG.ENTRY_START_TIME,
                timeInterval.getStop()));
        // The ANY setting matches both active and inactive relation states.
        query.whereInTypes(ClubLeadDataModel.STATE_CHANGE_LOG.STATEID, this.personRelationStatus.getRelationStatusSet());

        // This is computed once outside the extractor and used only in the warning text.
        final String personLoginName = personKey.toLoginName(LoginNameType.PERSON);
        
        return query.executeList(new SQLQueryValueExtractor<LimitedValidity>() {
            @Override
            public LimitedValidity extract(SQLQueryRow row) {
                // Can this ever happen?
                long bookStartTime = row.get(ClubLeadDataModel.STATE_CHANGE_LOG.BOOK_START_TIME);
                // A null booking end is passed on as an open-ended period.
                Long bookEndTime = row.get(ClubLeadDataModel.STATE_CHANGE_LOG.BOOK_END_TIME);
                // A reversed pair collapses to a zero-length period at the start; for example,
                // start 500 and end 400 gives [500, 500].
                if (bookEndTime != null && bookEndTime < bookStartTime) {
                    log.warn("End time ("+bookEndTime+") on relation state change ("+personLoginName+") was before booking start time ("+
                            bookStartTime+"). It has now been set to start time to avoid exception");
                    return new ValidityPeriod(bookStartTime, bookStartTime);
                }
                
                return new ValidityPeriod(bookStartTime, bookEndTime);
            }
        });
    }
    
    /**
     * Returns validity for person status that must be satisfied by relation target.
     */
    private List<LimitedValidity> getRelationTargetPersonStatusValidity(FederatedIntegerKey personKey, TimeInterval timeInterval) {
        // Without a relation there is no relative whose status can qualify, so no periods are
        // returned.
        Optional<FederatedIntegerKey> relationTargetPersonKey = getRelationTargetPersonKey(personKey);
        if (relationTargetPersonKey.isPresent()) {
            return getValidityByPersonStatus(relationTargetPersonKey.get(), timeInterval);
        }
        return Collections.emptyList();
    }
    
    private Optional<FederatedIntegerKey> getRelationTargetPersonKey(FederatedIntegerKey personKey) {
        // Only a single relation per target type is looked up, matching the one-relation-per-type
        // rule in the class comment.
        Relation relation = RelationUtil.getLocalHome().getSingleByPerson(personKey, this.personRelationTarget.getRelationTarget());
        if (relation != null) {
            return Optional.of(relation.getRelativeKey());
        }
        return Optional.absent();
    }
    
    private List<LimitedValidity> getValidityByPersonStatus(FederatedIntegerKey personKey, TimeInterval timeInterval) {
        // A receiver is built for the relative so its status history can be reused.
        PersonPrivilegeReceiver personPrivilegeReceiver = new PersonPrivilegeReceiver(SimplePersonDTOFactory.get(personKey));
        Set<PersonPrivilegeReceiver.PersonStatusValidity> personStatusValidity = personPrivilegeReceiver.getPersonStatus(timeInterval);
        
        List<LimitedValidity> validityWithMatchingPersonStatus = Lists.newArrayList();
        for (PersonPrivilegeReceiver.PersonStatusValidity validityWithPersonStatus : personStatusValidity) {
            // Only periods whose status is in the configured set are kept; an empty set keeps
            // none.
            if (personRelationTargetPersonStatus.contains(validityWithPersonStatus.getStatus())) {
                validityWithMatchingPersonStatus.add(validityWithPersonStatus.getValidity());
            }
        }
        return validityWithMatchingPersonStatus;
    }

}
