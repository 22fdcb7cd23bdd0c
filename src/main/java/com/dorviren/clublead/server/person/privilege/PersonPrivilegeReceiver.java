/*
 * Represents a known person as a privilege receiver, answering questions about the person's type,
 * status, company flag, center and campaign code. Type and status histories are read from the
 * state change log for each requested time interval and memoized in this instance per interval, so
 * repeated checks for the same interval query once. Status lookups follow the person's transfer
 * chain from the record valid at the interval start forward and merge repeated states into single
 * validity periods. Equality and hashing depend on the person key alone.
 */
package com.dorviren.clublead.server.person.privilege;

import com.dorviren.clublead.server.core.entities.CampaignCode;
import com.dorviren.clublead.server.privilege.LimitedValidity;
import com.dorviren.clublead.server.privilege.receiver.CampaignCodeCache;
import com.dorviren.clublead.server.privilege.receiver.CampaignType;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiver;
import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonIntervalFactory;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonStatus;
import dk.talnotia.eclub.person.PersonUtil;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.statelog.StateChangeDTO;
import dk.talnotia.eclub.statelog.StateChangeLogDAO;
import dk.talnotia.eclub.statelog.StateChangeLogType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeInterval;

import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

public class PersonPrivilegeReceiver implements PrivilegeReceiver {
    private static final long serialVersionUID = 2753775793423711086L;

    /**
     * Null when built without a person; every lookup uses it, and it is the only field compared in
     * equals and hashCode.
     */
    private final FederatedIntegerKey personKey;
    private final PersonName personName;
    
    /**
     * Memoized per interval and never cleared, so results reflect the first lookup for that
     * interval for this object's lifetime; correct reuse depends on TimeInterval equality.
     */
    private final Map<TimeInterval, Set<PersonTypeValidity>> personTypeCache = new HashMap<>();
    private final Map<TimeInterval, Set<PersonStatusValidity>> personStatusCache = new HashMap<>();
    /**
     * Null until isCompany first loads it, then reused.
     */
    private Boolean company;
    private final @NonNull CampaignCodeCache campaignCodeCache;
    /**
     * Absent when no alternative center was passed.
     */
    private final Optional<CenterInfo> alternativeCenter;
    /**
     * Unlike most fields this one is mutable, so it can be changed through the setter after
     * construction.
     */
    private boolean existingSubscriptionAddonSale;

    public PersonPrivilegeReceiver(@NonNull SimplePersonDTO person) {
        this(person.getPersonKey(), person.getName(), null, null);
    }

    public PersonPrivilegeReceiver(@NonNull SimplePersonDTO person, @Nullable String campaignCode) {
        this(person.getPersonKey(), person.getName(), campaignCode, null);
    }

    @Deprecated
    public PersonPrivilegeReceiver(@Nullable FederatedIntegerKey personKey, PersonName personName,
            @Nullable String campaignCode) {
        this(PersonKey.orNull(personKey), personName, campaignCode, null);
    }
    
    public PersonPrivilegeReceiver(@Nullable PersonKey personKey, PersonName personName,
            @Nullable String campaignCode) {
        this(personKey, personName, campaignCode, null);
    }

    public PersonPrivilegeReceiver(@Nullable PersonKey personKey, PersonName personName,
            @Nullable String campaignCode, @Nullable CenterInfo alternativeCenter) {
        this(personKey, personName, campaignCode, alternativeCenter, false);
    }
    
    
    /**
     * Each of the other constructors delegates here; a null key is kept as null, and the campaign
     * code, even a null one, is wrapped in a CampaignCodeCache that serves both getCampaignCode
     * methods.
     */
    public PersonPrivilegeReceiver(@Nullable PersonKey personKey, PersonName personName,
            @Nullable String campaignCode, @Nullable CenterInfo alternativeCenter, boolean existingSubscriptionAddonSale) {
        this.personKey = personKey != null ? personKey.toFederatedIntegerKey() : null;
        this.personName = personName;
        this.campaignCodeCache = new CampaignCodeCache(campaignCode);
        this.alternativeCenter = Optional.fromNullable(alternativeCenter);
        this.existingSubscriptionAddonSale = existingSubscriptionAddonSale;
    }

    public void setExistingSubscriptionAddonSale(boolean existingSubscriptionAddonSale) {
        this.existingSubscriptionAddonSale = existingSubscriptionAddonSale;
    }
    
    @Override
    public boolean isExistingSubscriptionAddonSale() {
        return existingSubscriptionAddonSale;
    }
    
    /**
     * Converts the stored federated key back, giving null when there is no key.
     */
    public PersonKey getKey() {
        return PersonKey.orNull(personKey);
    }

    @Deprecated
    public FederatedIntegerKey getPersonKey() {
        return personKey;
    }
    
    @Override
    public String getName() {
        // Null when no name was supplied.
        return personName != null ? personName.getFull() : null;
    }
    
    /**
     * Reads person-type entries for the interval from the current person record only, without
     * following transfers, and turns each into a validity over its book period.
     */
    private Set<PersonTypeValidity> findPersonType(TimeInterval timeInterval) {
        Set<PersonTypeValidity> types = new HashSet<>();

        List<StateChangeDTO> stateChanges = ServiceLookup.byType(StateChangeLogDAO.class)
                .getStateChanges(getPersonKey(), StateChangeLogType.PERSON_TYPE_LOG, timeInterval);
        for (StateChangeDTO stateChange : stateChanges) {
            types.add(new PersonTypeValidity(PersonType.get(stateChange.getState()), stateChange.getBookPeriod()));
        }
        return types;
    }

    /**
     * Uses {@link PersonIntervalFactory} to find the person as of the start of the interval, then follows
     * transfers forward to the current person.
     * @param timeInterval
     * @return List of period for which the person was in the requested status.
     */
    private Set<PersonStatusValidity> findPersonStatusAndDuration(TimeInterval timeInterval) {
        Set<PersonStatusValidity> states = new HashSet<>();
        StateChangeDTO currentState = null;
        Person currentPerson;
        try {
            currentPerson = PersonUtil.getLocalHome().findByPrimaryKey(personKey);
            // Interval start anchored to the person's center, used to find which record was
            // current then.
            SimpleDate fromDate = new SimpleDate(timeInterval.getStart(), personKey.getCenterKey());
            // May return an earlier record the person was transferred from, so the walk below
            // starts from the record valid at the interval start.
            Person oldPerson = PersonIntervalFactory.getTransferedFromBackTo(currentPerson, fromDate);
            // Walks the records forward through getTransferredTo until none is left; currentState
            // carries across records, so a state that continues over a transfer can merge.
            while (oldPerson != null) {
                FederatedIntegerKey oldPersonKey = (FederatedIntegerKey) oldPerson.getPrimaryKey_2();
                List<StateChangeDTO> stateChanges = ServiceLookup.byType(StateChangeLogDAO.class)
                        .getStateChangesAfter(oldPersonKey, StateChangeLogType.PERSON_STATE_LOG,
                                timeInterval.getStart());
                boolean first = true;
                for (StateChangeDTO stateChange : stateChanges) {
                    // never deal with transfer state changes.
                    if (stateChange.getState() == PersonStatus.TRANSFERED.getId()) {
                        continue;
                    }
                    //a status may be changed and then changed back again. Merge 
                    //consecutive equal states, so the different privilege validities
                    //can be treated as one.
                    if (currentState != null) {
                        // With changes A (book 1 to 5), A (5 to 9), B (9 on), the second A takes
                        // the first's entry and book start, giving A 1 to 9; then B differs, so
                        // that merged A is stored and B becomes pending.
                        if (first && stateChange.getState() == currentState.getState()) {
                            stateChange = new StateChangeDTO(stateChange.getKey(), stateChange.getStateChangeType(), stateChange.getState(), stateChange.getSubState(), currentState.getEntryStartTime(), stateChange.getEntryEndTime(), currentState.getBookStartTime(), stateChange.getBookEndTime(), currentState.getHadReportRole(), currentState.getEmployeeKey());
                            
                        } else {
                            // The state differs, so the pending one is final and is stored.
                            addState(states, currentState);
                        }
                    }
                    currentState = stateChange;
                    // abort before current entry period is reached
                    if (currentState.getEntryStartTime() > timeInterval.getStop()) {
                        return states;
                    }
                }
                oldPerson = oldPerson.getTransferredTo();
            }
            // Stores the last pending state; if no change was found at all, the set stays empty.
            if (currentState != null) {
                addState(states,currentState);
            }
        } catch (ObjectNotFoundException e) {
            // A missing current person record surfaces as an unchecked EJB failure.
            throw new EJBException(e);
        }
        return states;
    }

    /**
     * Ignores a null change, so callers need not check for the case where nothing is pending.
     */
    private void addState(Set<PersonStatusValidity> states, StateChangeDTO previousStateChange) {
        if (previousStateChange != null) {
            states.add(new PersonStatusValidity(PersonStatus.get(previousStateChange.getState()), 
                    previousStateChange.getBookPeriod()));
        }
    }

    /**
     * Computes the types once per interval; an empty result is cached too, so it is not queried
     * again.
     */
    public Set<PersonTypeValidity> getPersonType(TimeInterval timeInterval) {
        Set<PersonTypeValidity> personType = personTypeCache.get(timeInterval);
        if (personType == null) {
            personType = findPersonType(timeInterval);            
            personTypeCache.put(timeInterval, personType);
        }
        return personType;
    }
    
    /**
     * Same memoization as getPersonType, backed by the transfer-following status lookup.
     */
    public Set<PersonStatusValidity> getPersonStatus(TimeInterval timeInterval) {
        Set<PersonStatusValidity> personStatus = personStatusCache.get(timeInterval);
        if (personStatus == null) {
            personStatus = findPersonStatusAndDuration(timeInterval);
            personStatusCache.put(timeInterval, personStatus);
        }
        return personStatus;
    }
    
    public boolean isCompany() {
        try {
            // Loaded on first call only; a missing person record throws EJBException.
            if (company == null) {
                company = PersonUtil.getLocalHome().findByPrimaryKey(personKey).isCompany();
            }
            return company;
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    @Override
    public CenterInfo getCenter() {
        // Resolved on each call from the global scope provider rather than cached.
        return ScopeProvider.getGlobal().getCenter(personKey);
    }
    
    @Override
    public @Nullable String getCampaignCode() {
        return campaignCodeCache.getCode();
    }
    
    @Override
    public Optional<CenterInfo> getAlternativeCenter() {
        return alternativeCenter;
    }

    @Override
    public @Nullable CampaignCode getCampaignCode(final int campaignId, final CampaignType type) {
    	return campaignCodeCache.getCampaignCode(campaignId, type);
    }
    
    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("personKey", personKey)
                .add("personName", personName)
                .add("personTypeCache", personTypeCache)
                .add("personStatusCache", personStatusCache)
                .add("company", company)
                .add("campaignCodeCache", campaignCodeCache)
                .add("alternativeCenter", alternativeCenter)
                .toString();
    }
    
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Only the key contributes; a receiver without a key hashes to 31.
        result = prime * result + ((personKey == null) ? 0 : personKey.hashCode());
        return result;
    }
    
    @Override
    public boolean equals(Object obj) {
        // Two receivers are equal when they have the same class and key, so two keyless receivers
        // are equal, and caches, name and campaign code are ignored.
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        PersonPrivilegeReceiver other = (PersonPrivilegeReceiver) obj;
        if (personKey == null) {
            if (other.personKey != null)
                return false;
        } else if (!personKey.equals(other.personKey))
            return false;
        return true;
    }

    /**
     * Pairs a person status with the book period it held, as produced from one state change or a
     * merged run of equal ones.
     */
    public static class PersonStatusValidity implements Serializable {
        private static final long serialVersionUID = 6286788132545064864L;
        
        private final PersonStatus status;
        private final LimitedValidity validity;
        
        public PersonStatusValidity(PersonStatus status, LimitedValidity validity) {
            this.status = status;
            this.validity = validity;
        }

        public PersonStatus getStatus() {
            return status;
        }
        
        public LimitedValidity getValidity() {
            return validity;
        }
        
    }
    
    /**
     * Pairs a person type with the book period from one type log entry.
     */
    public static class PersonTypeValidity implements Serializable {
        private static final long serialVersionUID = 3873998979325038940L;
        
        private final PersonType type;
        private final LimitedValidity validity;
        
        public PersonTypeValidity(PersonType type, LimitedValidity validity) {
            this.type = type;
            this.validity = validity;
        }
        
        @Override
        public String toString() {
            return type.getExternalName() + ": " + validity;
        }

        public PersonType getType() {
            return type;
        }

        public LimitedValidity getValidity() {
            return validity;
        }
        
    }

}
