package com.dorviren.clublead.server.booking.staff;

import com.dorviren.clublead.booking.activity.ActivityStaffConfigurationKey;
import com.dorviren.clublead.server.booking.Booking;
import com.dorviren.clublead.server.booking.BookingEntityService;
import com.dorviren.clublead.server.booking.BookingKey;
import com.dorviren.clublead.server.booking.BookingState;
import com.dorviren.clublead.server.booking.BookingUsageState;
import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.ExternalId;
import dk.talnotia.eclub.base.IntegerSequenceCache;
import dk.talnotia.eclub.base.IntegerSequenceType;
import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonExternalIdCache;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonKeyAndExternalId;
import dk.talnotia.eclub.person.SimpleInstructorDTO;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.jdbc.AliasedIntegerExtractor;
import dk.talnotia.eclub.util.jdbc.SQLInsert;
import dk.talnotia.eclub.util.jdbc.SQLInsertByCopy;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.SQLQueryValueExtractor;
import dk.talnotia.eclub.util.jdbc.SQLUpdate;
import dk.talnotia.eclub.util.jdbc.criterion.Expression;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;
import dk.talnotia.eclub.util.jdbc.criterion.SQLOperator;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;
import java.util.stream.Collectors;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

/**
 * DAO Class for creating, deleting and retreiving staff usages
 */
@Stateless
public class StaffUsageDAO {

    /**
     * Will add a new Staff usage entity with a given key.<br>
     * 
     * @param personKey the staff person
     * @param bookingKey booking entity
     * @param configurationId the id of the entity which staff configuration is used
     * @param timeInterval time interval of date for booking slot
     * @param bookingUsageState booking usage state. For example 'ACTIVE', 'PLANNED'. See: 'BookingUsageState'
     * @param conflict true or false. true indicates the activity booking - staff usage has a conflict
     * @param salary salary for the staff usage
     * @param parentBookingKey parent booking key. If NULL no parent is assigned
     * @return staffUsage key
     */
    public int addStaffUsage(final FederatedIntegerKey personKey, final FederatedIntegerKey bookingKey, final Integer configurationId, final TimeInterval timeInterval,
            final BookingUsageState bookingUsageState, final boolean conflict, final BigDecimal salary, final FederatedIntegerKey parentBookingKey) {

        SQLInsert insert = new SQLInsert(ClubLeadDataModel.STAFF_USAGE);
        // The key is drawn from the sequence cache before the insert. If the insert fails, the key
        // is not reused.
        int staffUsageKey = IntegerSequenceCache.getInstance().getKey(IntegerSequenceType.STAFF_USAGE);
        insert.add(ClubLeadDataModel.STAFF_USAGE.KEY, staffUsageKey);
        insert.add(ClubLeadDataModel.STAFF_USAGE.PERSON_CENTER, ClubLeadDataModel.STAFF_USAGE.PERSON_ID, personKey);
        insert.add(ClubLeadDataModel.STAFF_USAGE.BOOKING_CENTER, ClubLeadDataModel.STAFF_USAGE.BOOKING_ID, bookingKey);
        insert.add(ClubLeadDataModel.STAFF_USAGE.CONFIGURATION, configurationId);
        insert.add(ClubLeadDataModel.STAFF_USAGE.STARTTIME, timeInterval.getStart());
        insert.add(ClubLeadDataModel.STAFF_USAGE.STOPTIME, timeInterval.getStop());
        insert.add(ClubLeadDataModel.STAFF_USAGE.STATE, bookingUsageState.name());
        insert.add(ClubLeadDataModel.STAFF_USAGE.CONFLICT, conflict);
        insert.add(ClubLeadDataModel.STAFF_USAGE.SALARY, salary);
        insert.add(ClubLeadDataModel.STAFF_USAGE.PARENT_BOOKING_CENTER, ClubLeadDataModel.STAFF_USAGE.PARENT_BOOKING_ID, parentBookingKey);
        insert.execute();

        // The booking is touched after the insert. If the booking does not exist, the
        // ObjectNotFoundException surfaces as an EJBException, which in a container-managed
        // transaction marks it for rollback, insert included.
        setLastModifiedTimestampOnBooking(bookingKey);

        return staffUsageKey;
    }
    
    /**
     * Copies the staff usage under a new key and assigns the supplied staff configuration to the copy
     * 
     * @param staffUsageKey key
     * @param staffConfiguration new configuration to assign
     */
    public void copyWithNewStaffConfiguration(StaffUsageKey staffUsageKey, ActivityStaffConfigurationKey staffConfiguration) {
        Preconditions.checkNotNull(staffUsageKey);
        Preconditions.checkNotNull(staffConfiguration);
        int newId = IntegerSequenceCache.getInstance().getKey(IntegerSequenceType.STAFF_USAGE);
        // All columns are copied from the source row except KEY, which takes newId. CONFIGURATION
        // is then overridden, so the copy keeps booking, person, times, state and salary.
        SQLInsertByCopy copy = new SQLInsertByCopy(ClubLeadDataModel.STAFF_USAGE, ClubLeadDataModel.STAFF_USAGE.KEY, newId);
        copy.set(ClubLeadDataModel.STAFF_USAGE.CONFIGURATION, staffConfiguration.get());
        copy.where(ClubLeadDataModel.STAFF_USAGE.KEY, staffUsageKey);
        copy.execute();
        
    }

    /**
     * Stamps the booking as modified after any change to its staff usages. The booking lookup
     * failing is turned into the unchecked EJBException, so callers need no checked exception
     * handling.
     */
    private void setLastModifiedTimestampOnBooking(final FederatedIntegerKey bookingKey) {
        try {
            BookingEntityService bookingEntityService = ServiceLookup.byType(BookingEntityService.class);
            Booking booking = bookingEntityService.findByPrimaryKey(bookingKey);
            booking.setLastModifiedNow();
        } catch (final ObjectNotFoundException ex) {
            throw new EJBException(ex);
        }
    }

    /**
     * Checks if a given configuration is used by other staff usages
     * 
     * @param configurationKey the entity id of the configuration entity
     * @return true if the configuration is used. False otherwise
     */
    public boolean isConfigurationUsed(final int configurationKey) {

        SQLQuery query = new SQLQuery();
        query.count(ClubLeadDataModel.STAFF_USAGE, "c");
        query.where(ClubLeadDataModel.STAFF_USAGE.CONFIGURATION, configurationKey);
        Integer count = query.executeSingle(new AliasedIntegerExtractor("c"));
        // A null count is treated as unused.
        return count != null && count.intValue() > 0;
    }

    /**
     * Marks a staff usage as cancelled and records the cancellation time
     * 
     * @param staffUsageKey staff usage key
     */
    public void delete(final int staffUsageKey, final FederatedIntegerKey bookingKey) {

        SQLUpdate update = new SQLUpdate(ClubLeadDataModel.STAFF_USAGE);
        // This is a soft delete. The row stays with state CANCELLED, and reads through
        // getBasicQuery hide it unless includeCancelled is true.
        update.add(ClubLeadDataModel.STAFF_USAGE.STATE, BookingState.CANCELLED);
        // The cancellation time is stored as server epoch milliseconds.
        update.add(ClubLeadDataModel.STAFF_USAGE.CANCELLATION_TIME, ServerTimeSource.getMillis());
        update.where(ClubLeadDataModel.STAFF_USAGE.KEY, staffUsageKey);
        update.execute();
        setLastModifiedTimestampOnBooking(bookingKey);
    }

    /**
     * Creates a generic query with all the staff usage columns in it. You may optionally specify a person and booking
     * key if wished. Note that cancelled staff usages are excluded.
     * 
     * @param personKey the person key or null.
     * @param bookingKey the booking key or null.
     * @return a new SQLQuery instance which may be modified further
     */
    public SQLQuery getBasicQuery(final FederatedIntegerKey personKey, final FederatedIntegerKey bookingKey) {
        // Excludes cancelled usages.
        return getBasicQuery(personKey, bookingKey, false);
    }

    public SQLQuery getBasicQuery(final FederatedIntegerKey personKey, final FederatedIntegerKey bookingKey, boolean includeCancelled) {
        SQLQuery query = new SQLQuery();

        // This column set is what BasicRowExtractor reads. Any column added here or to the
        // extractor must be added to both, and to the copy of this list in find(Collection).
        query.select(ClubLeadDataModel.STAFF_USAGE.KEY);
        query.select(ClubLeadDataModel.STAFF_USAGE.PERSON_CENTER);
        query.select(ClubLeadDataModel.STAFF_USAGE.PERSON_ID);
        query.select(ClubLeadDataModel.STAFF_USAGE.BOOKING_CENTER);
        query.select(ClubLeadDataModel.STAFF_USAGE.BOOKING_ID);
        query.select(ClubLeadDataModel.STAFF_USAGE.STARTTIME);
        query.select(ClubLeadDataModel.STAFF_USAGE.STOPTIME);
        query.select(ClubLeadDataModel.STAFF_USAGE.SALARY);
        query.select(ClubLeadDataModel.STAFF_USAGE.STATE);
        query.select(ClubLeadDataModel.STAFF_USAGE.CONFLICT);
        query.select(ClubLeadDataModel.STAFF_USAGE.CONFIGURATION);
        query.select(ClubLeadDataModel.STAFF_USAGE.PARENT_BOOKING_CENTER);
        query.select(ClubLeadDataModel.STAFF_USAGE.PARENT_BOOKING_ID);
        query.select(ClubLeadDataModel.STAFF_USAGE.AVAILABLE_FOR_SUBSTITUTION);
        query.select(ClubLeadDataModel.STAFF_USAGE.AVAILABLE_FOR_SUBSTITUTION_TIME);
        query.select(ClubLeadDataModel.STAFF_USAGE.ORIGINAL_STAFF_CENTER);
        query.select(ClubLeadDataModel.STAFF_USAGE.ORIGINAL_STAFF_ID);

        if (personKey != null) {
            query.where(ClubLeadDataModel.STAFF_USAGE.PERSON_CENTER, ClubLeadDataModel.STAFF_USAGE.PERSON_ID, personKey);
        }

        if (bookingKey != null) {
            query.where(ClubLeadDataModel.STAFF_USAGE.BOOKING_CENTER, ClubLeadDataModel.STAFF_USAGE.BOOKING_ID, bookingKey);
        }
        
        // Cancelled usages are excluded by default. Only findIncludeCancelled passes true.
        if (!includeCancelled) {
            query.whereNot(ClubLeadDataModel.STAFF_USAGE.STATE, BookingState.CANCELLED.name());
        }
        return query;
    }

    /**
     * Finds the list of active instructors for the supplied booking. Only the names will be returned.
     * 
     * @param bookingKey the booking
     * @return the name of actual instructor
     */
    public List<PersonName> findNamesActive(final FederatedIntegerKey bookingKey) {
        return getNamesByState(bookingKey, Optional.of(BookingState.ACTIVE));
    }

    private List<PersonName> getNamesByState(final FederatedIntegerKey bookingKey, final Optional<BookingState> state) {
        SQLQuery query = new SQLQuery();
        query.select(ClubLeadDataModel.PERSONS.FIRSTNAME);
        query.select(ClubLeadDataModel.PERSONS.MIDDLENAME);
        query.select(ClubLeadDataModel.PERSONS.LASTNAME);
        query.joinInverse(ClubLeadDataModel.STAFF_USAGE.JOIN.SU_TO_PERSON_FK);
        query.where(ClubLeadDataModel.STAFF_USAGE.BOOKING_CENTER, ClubLeadDataModel.STAFF_USAGE.BOOKING_ID, bookingKey);
        // Cancelled usages are always excluded. A present state narrows the result further to that
        // one state.
        query.whereNot(ClubLeadDataModel.STAFF_USAGE.STATE, BookingState.CANCELLED.name());

        if (state.isPresent()) {
            query.where(ClubLeadDataModel.STAFF_USAGE.STATE, state.get().name());
        }

        return query.executeList(row -> new PersonName( //
                row.get(ClubLeadDataModel.PERSONS.FIRSTNAME), //
                row.get(ClubLeadDataModel.PERSONS.MIDDLENAME), //
                row.get(ClubLeadDataModel.PERSONS.LASTNAME)));
    }

    /**
     * Finds the list of instructors for the supplied booking. Only the names, person keys and external ids will be
     * returned. This is sufficient if only basic information described is needed.
     * 
     * @param bookingKey the booking
     * @return a number of light weight instances of SimplePersonDTO to prevent loading of complex detail information.
     */
    public List<SimplePersonDTO> findSimplePersons(final FederatedIntegerKey bookingKey) {
        return findSimplePersons(bookingKey, false);
    }

    /**
     * Finds the list of instructors for the supplied booking. Only the names, person keys and external ids
     * will be returned.
     * @param bookingKey the booking
     * @param searchOnlyCancelled if true, search for only cancelled staff usages
     * @return list of staff
     */
    public List<SimplePersonDTO> findSimplePersons(final FederatedIntegerKey bookingKey, boolean searchOnlyCancelled) {
        SQLQuery query = new SQLQuery();
        query.select(ClubLeadDataModel.PERSONS.CENTER);
        query.select(ClubLeadDataModel.PERSONS.EXTERNAL_ID);
        query.select(ClubLeadDataModel.PERSONS.ID);
        query.select(ClubLeadDataModel.PERSONS.FIRSTNAME);
        query.select(ClubLeadDataModel.PERSONS.MIDDLENAME);
        query.select(ClubLeadDataModel.PERSONS.LASTNAME);
        query.joinInverse(ClubLeadDataModel.STAFF_USAGE.JOIN.SU_TO_PERSON_FK);
        query.where(ClubLeadDataModel.STAFF_USAGE.BOOKING_CENTER, ClubLeadDataModel.STAFF_USAGE.BOOKING_ID, bookingKey);
        // The two branches split the rows: either only cancelled usages or only non-cancelled
        // ones, never both together.
        if(searchOnlyCancelled){
            query.where(ClubLeadDataModel.STAFF_USAGE.STATE, BookingState.CANCELLED.name());
        }else{
            query.whereNot(ClubLeadDataModel.STAFF_USAGE.STATE, BookingState.CANCELLED.name());
        }
        
        return query.executeList(row -> {
            FederatedIntegerKey personKey = new FederatedIntegerKey( //
                    row.get(ClubLeadDataModel.PERSONS.CENTER), //
                    row.get(ClubLeadDataModel.PERSONS.ID));
            PersonName name = new PersonName( //
                    row.get(ClubLeadDataModel.PERSONS.FIRSTNAME), //
                    row.get(ClubLeadDataModel.PERSONS.MIDDLENAME), //
                    row.get(ClubLeadDataModel.PERSONS.LASTNAME));
            String externalId = row.get(ClubLeadDataModel.PERSONS.EXTERNAL_ID);
            return new SimplePersonDTO(personKey, name, externalId);
        });
    }

    /**
     * Finds the list of instructors for the supplied booking.
     * Only the names, person keys, external ids and substitution availability will be returned. This is sufficient if
     * only basic information described is needed.
     * 
     * @param bookingKey the booking
     * @return a number of light weight instances of SimpleInstructorDTO to prevent loading of complex detail
     *         information.
     */
    public List<SimpleInstructorDTO> findSimpleInstructors(final FederatedIntegerKey bookingKey) {
        SQLQuery query = new SQLQuery();
        query.select(ClubLeadDataModel.PERSONS.CENTER);
        query.select(ClubLeadDataModel.PERSONS.EXTERNAL_ID);
        query.select(ClubLeadDataModel.PERSONS.ID);
        query.select(ClubLeadDataModel.PERSONS.FIRSTNAME);
        query.select(ClubLeadDataModel.PERSONS.MIDDLENAME);
        query.select(ClubLeadDataModel.PERSONS.LASTNAME);
        query.select(ClubLeadDataModel.PERSONS.NICKNAME);
        query.select(ClubLeadDataModel.STAFF_USAGE.KEY);
        query.select(ClubLeadDataModel.STAFF_USAGE.AVAILABLE_FOR_SUBSTITUTION);
        query.select(ClubLeadDataModel.STAFF_USAGE.AVAILABLE_FOR_SUBSTITUTION_TIME);
        query.joinInverse(ClubLeadDataModel.STAFF_USAGE.JOIN.SU_TO_PERSON_FK);
        query.where(ClubLeadDataModel.STAFF_USAGE.BOOKING_CENTER, ClubLeadDataModel.STAFF_USAGE.BOOKING_ID, bookingKey);
        query.whereNot(ClubLeadDataModel.STAFF_USAGE.STATE, BookingState.CANCELLED);

        return query.executeList(row -> {

            final int staffUsageKey = row.get(ClubLeadDataModel.STAFF_USAGE.KEY);

            PersonKey personKey = PersonKey.of( //
                    row.get(ClubLeadDataModel.PERSONS.CENTER), //
                    row.get(ClubLeadDataModel.PERSONS.ID));

            PersonName name = new PersonName( //
                    row.get(ClubLeadDataModel.PERSONS.FIRSTNAME), //
                    row.get(ClubLeadDataModel.PERSONS.MIDDLENAME), //
                    row.get(ClubLeadDataModel.PERSONS.LASTNAME), //
                    row.get(ClubLeadDataModel.PERSONS.NICKNAME));

            String externalId = row.get(ClubLeadDataModel.PERSONS.EXTERNAL_ID);
            boolean availableForSubstitution = row.get(ClubLeadDataModel.STAFF_USAGE.AVAILABLE_FOR_SUBSTITUTION);
            Long availableForSubstitutionTimeMillis = row.get(ClubLeadDataModel.STAFF_USAGE.AVAILABLE_FOR_SUBSTITUTION_TIME);
            // The substitution time is placed in the booking's center, taken from the argument,
            // not in the person's center.
            int centerID = bookingKey.getCenter();
            SimpleDateTime availableForSubstitutionTime = availableForSubstitutionTimeMillis != null ? new SimpleDateTime(availableForSubstitutionTimeMillis, centerID) : null;
            return new SimpleInstructorDTO(staffUsageKey, PersonKeyAndExternalId.of(personKey, ExternalId.fromNullable(externalId)), name, availableForSubstitution, availableForSubstitutionTime);
        });
    }

    /**
     * Loads all staff usage objects from the database which are connected to the supplied Booking. By connected it is
     * meant person staff usages which have the referenced booking as booking.
     * 
     * @param bookingKey the booking
     * @return the found Staff usdages or an empty list.
     */
    public List<StaffUsageTO> find(final FederatedIntegerKey bookingKey) {
        SQLQuery query = getBasicQuery(null, bookingKey);
        return query.executeList(new BasicRowExtractor(false, false));
    }

    /**
     * Loads all staff usage objects from the database which are connected to the supplied Booking. By connected it is
     * meant person staff usages which have the referenced booking as booking.
     * 
     * @param bookingKeys the list of bookings
     * @return the found Staff usages or an empty list
     * @see #find(FederatedIntegerKey)
     */
    public List<StaffUsageTO> find(final Collection<FederatedIntegerKey> bookingKeys) {
        // An empty collection returns at once instead of building an IN filter with no values.
        if (bookingKeys.isEmpty()) {
            return Collections.emptyList();
        }

        // This repeats the column list of getBasicQuery so that an IN filter on many bookings can
        // be used. Keep the two lists in step with BasicRowExtractor.
        SQLQuery query = new SQLQuery();

        query.select(ClubLeadDataModel.STAFF_USAGE.KEY);
        query.select(ClubLeadDataModel.STAFF_USAGE.PERSON_CENTER);
        query.select(ClubLeadDataModel.STAFF_USAGE.PERSON_ID);
        query.select(ClubLeadDataModel.STAFF_USAGE.BOOKING_CENTER);
        query.select(ClubLeadDataModel.STAFF_USAGE.BOOKING_ID);
        query.select(ClubLeadDataModel.STAFF_USAGE.STARTTIME);
        query.select(ClubLeadDataModel.STAFF_USAGE.STOPTIME);
        query.select(ClubLeadDataModel.STAFF_USAGE.SALARY);
        query.select(ClubLeadDataModel.STAFF_USAGE.STATE);
        query.select(ClubLeadDataModel.STAFF_USAGE.CONFLICT);
        query.select(ClubLeadDataModel.STAFF_USAGE.CONFIGURATION);
        query.select(ClubLeadDataModel.STAFF_USAGE.PARENT_BOOKING_CENTER);
        query.select(ClubLeadDataModel.STAFF_USAGE.PARENT_BOOKING_ID);
        query.select(ClubLeadDataModel.STAFF_USAGE.AVAILABLE_FOR_SUBSTITUTION);
        query.select(ClubLeadDataModel.STAFF_USAGE.AVAILABLE_FOR_SUBSTITUTION_TIME);
        query.select(ClubLeadDataModel.STAFF_USAGE.ORIGINAL_STAFF_CENTER);
        query.select(ClubLeadDataModel.STAFF_USAGE.ORIGINAL_STAFF_ID);
        query.whereIn(ClubLeadDataModel.STAFF_USAGE.BOOKING_CENTER, ClubLeadDataModel.STAFF_USAGE.BOOKING_ID, bookingKeys);
        query.whereNot(ClubLeadDataModel.STAFF_USAGE.STATE, BookingState.CANCELLED.name());

        return query.executeList(new BasicRowExtractor(false, false));
    }
    
    public List<StaffUsageTO> findAvailableForSubstitution(BookingKey bookingKey) {
        SQLQuery query = getBasicQuery(null, bookingKey.toFederatedIntegerKey());
        // Only non-cancelled usages are considered, because getBasicQuery filters out cancelled
        // ones.
        query.where(ClubLeadDataModel.STAFF_USAGE.AVAILABLE_FOR_SUBSTITUTION, true);
        return query.executeList(new BasicRowExtractor(false, false));
    }

    public List<StaffUsageTO> findWithExtraInfo(final FederatedIntegerKey bookingKey) {
        SQLQuery query = getBasicQuery(null, bookingKey);
        query.join(ClubLeadDataModel.STAFF_USAGE.JOIN.CONFIGURATION);
        // This column is read by the extractor because includeConfiguration is true. The
        // configuration join is needed to reach it.
        query.select(ClubLeadDataModel.ACTIVITY_STAFF_CONFIGURATIONS.EXLUSIVE);
        return query.executeList(new BasicRowExtractor(true, false));
    }

    /**
     * Loads all staff usages for the supplied booking and staff configuration.
     * 
     * @param bookingKey the booking
     * @param configurationKey the staff role
     * @return a List of found StaffUsageTOs. This list will be empty when no staff can be found
     */
    public List<StaffUsageTO> find(final FederatedIntegerKey bookingKey, final int configurationKey) {
        SQLQuery query = getBasicQuery(null, bookingKey);
        query.where(ClubLeadDataModel.STAFF_USAGE.CONFIGURATION, configurationKey);
        return query.executeList(new BasicRowExtractor(false, false));
    }

    /**
     * Loads the staff usage for the supplied key.
     * 
     * @param staffUsageKey the key of the staff usage.
     * @return the found staff usageTO
     */
    public StaffUsageTO find(final int staffUsageKey) {
        // No person or booking filter, so only the key restricts the query.
        SQLQuery query = getBasicQuery(null, null);
        // Cancelled usages are not found here. Use findIncludeCancelled to read a cancelled one.
        query.where(ClubLeadDataModel.STAFF_USAGE.KEY, staffUsageKey);
        return query.executeSingle(new BasicRowExtractor(false, false));
    }

    /**
     * Loads the staff usage for the supplied key.
     * 
     * @param staffUsageKey the key of the staff usage.
     * @return the found staff usageTO, also if the usage is cancelled
     */
    public StaffUsageTO findIncludeCancelled(final int staffUsageKey) {
        SQLQuery query = getBasicQuery(null, null, true);
        query.where(ClubLeadDataModel.STAFF_USAGE.KEY, staffUsageKey);
        return query.executeExactlyOne(new BasicRowExtractor(false, false));
    }

    /**
     * Find list of staff usage transfer objects that exist for a given staff member and time interval.
     *
     * @param personKey the staff member key
     * @param timeInterval the time interval
     * @return the list
     */
    public List<StaffUsageTO> find(final FederatedIntegerKey personKey, final TimeInterval timeInterval) {
        SQLQuery query = getBasicQuery(personKey, null);
        // Start and stop must match exactly. This is not an overlap search; see findOverlapping.
        query.where(ClubLeadDataModel.STAFF_USAGE.STARTTIME, timeInterval.getStart());
        query.where(ClubLeadDataModel.STAFF_USAGE.STOPTIME, timeInterval.getStop());
        return query.executeList(new BasicRowExtractor(false, false));
    }

    /**
     * Find list of staff usage transfer objects that exist between a given staff member and booking.
     *
     * @param personKey the primary key of the staff member
     * @param bookingKey the primary key of the booking
     * @return the list
     */
    public List<StaffUsageTO> find(final FederatedIntegerKey personKey, final FederatedIntegerKey bookingKey) {
        SQLQuery query = getBasicQuery(personKey, bookingKey);
        return query.executeList(new BasicRowExtractor(false, false));
    }

    
    /**
     * Find Staff usage transfer object by personKey and bookingKey. If not found, will return {@link Optional#absent()}
     * @param personKey of staff usage
     * @param bookingKey of staff usage
     * @return staff usage
     */
    public Optional<StaffUsageTO> find(PersonKey personKey, BookingKey bookingKey) {
        List<StaffUsageTO> result = find(personKey.toFederatedIntegerKey(), bookingKey.toFederatedIntegerKey());
        // When several usages match, the first row is returned. No ordering is requested, so which
        // one that is depends on the database.
        return result.isEmpty() ? Optional.<StaffUsageTO> absent() : Optional.of(result.get(0));
    }

    /**
     * Finds all staff usage records with the specified person key.
     * 
     * @param personKey the person key
     * @return the list of staff usages (on no result, an empty list)
     */
    public List<StaffUsageTO> findByPersonKey(final FederatedIntegerKey personKey) {
        SQLQuery query = getBasicQuery(personKey, null);
        return query.executeList(new BasicRowExtractor(false, false));
    }

    /**
     * Finds all staff usage records for the supplied person which overlaps the given time frame. Restrictions may be
     * added for booking (the booking which is being processed), configuration (allows to search for all trainer usages,
     * or all other usages) and exclusive (searching for staff usages with an exclusivity flag)
     * 
     * @param personKey the staff person
     * @param mainBookingKey the main booking key to ignore. If present all bookings whose main booking equals it are
     *            filtered out. May not be null.
     * @param bookingKey the booking which should not be taken into account. May be null
     * @param timeInterval the time interval
     * @param exclusive if true, only exclusive staff usage records are returned, if false only non-exclusive. If null
     *            both are returned
     * @param bookingKeysToIgnore a list of bookings for which staff usages are ignored
     * @return a list of conflict staff usages
     */
    public List<StaffUsageTO> findOverlapping(final FederatedIntegerKey personKey, final Optional<FederatedIntegerKey> mainBookingKey, final FederatedIntegerKey bookingKey, final TimeInterval timeInterval,
            final Boolean exclusive, List<FederatedIntegerKey> bookingKeysToIgnore) {

        // The Optional itself must be non-null. An absent value skips the main-booking filter.
        Preconditions.checkNotNull(mainBookingKey);

        SQLQuery query = getBasicQuery(personKey, null);
        query.join(ClubLeadDataModel.STAFF_USAGE.JOIN.CONFIGURATION);
        // Intervals are treated as half-open, with strict comparisons on both ends. Touching
        // endpoints do not overlap: an existing 10:00–11:00 usage does not conflict with a
        // requested 11:00–12:00 slot, but 10:30–11:30 does.
        query.where(Expressions.less(ClubLeadDataModel.STAFF_USAGE.STARTTIME, timeInterval.getStop()));
        query.where(Expressions.greater(ClubLeadDataModel.STAFF_USAGE.STOPTIME, timeInterval.getStart()));
        // Null means no filter on exclusivity, so both exclusive and non-exclusive usages are
        // returned.
        if (exclusive != null) {
            query.where(ClubLeadDataModel.ACTIVITY_STAFF_CONFIGURATIONS.EXLUSIVE, exclusive);
        }

        if (bookingKey != null) {
            // A row is dropped only when both its booking center and booking id equal the given
            // key, since the OR of the two not-equal tests is the negation of matching both. For
            // key (5, 10), a usage on booking (5, 11) or (6, 10) is still returned.
            query.where(Expressions.or(Expressions.notEqual(ClubLeadDataModel.STAFF_USAGE.BOOKING_CENTER, bookingKey.getCenter()), Expressions.notEqual(ClubLeadDataModel.STAFF_USAGE.BOOKING_ID, bookingKey.getId())));
        }

        // These joins expose the BOOKINGS main-booking columns and the ACTIVITY columns. The
        // allowed-overlap test and the main-booking filter below depend on them.
        query.join(ClubLeadDataModel.STAFF_USAGE.JOIN.SU_TO_BOOK_FK);
        query.join(ClubLeadDataModel.ACTIVITY_STAFF_CONFIGURATIONS.JOIN.ACTIVITY);

        // Usages on resource availability activities, and on activities that allow overlapping
        // bookings, never count as overlaps.
        query.whereNot(getOverlappingAllowedExpression());
        // Selected because the BasicRowExtractor created below with includeConfiguration true
        // reads this column.
        query.select(ClubLeadDataModel.ACTIVITY_STAFF_CONFIGURATIONS.EXLUSIVE);

        // Ignore staff usages of bookings belonging to the same main booking
        if (mainBookingKey.isPresent()) {
            // The explicit null test keeps bookings with no main booking. A not-equal comparison
            // against a null column is not true in SQL, so without it those rows would fall out.
            Expression isNotRecurrentOrNullCenter = Expressions.or(Expressions.isNull(ClubLeadDataModel.BOOKINGS.MAIN_BOOKING_CENTER), Expressions.notEqual(ClubLeadDataModel.BOOKINGS.MAIN_BOOKING_CENTER, mainBookingKey.get().getCenter()));
            Expression isNotRecurrentOrNullId = Expressions.or(Expressions.isNull(ClubLeadDataModel.BOOKINGS.MAIN_BOOKING_ID), Expressions.notEqual(ClubLeadDataModel.BOOKINGS.MAIN_BOOKING_ID, mainBookingKey.get().getId()));

            // Like the booking exclusion above, only rows whose main booking matches both center
            // and id are removed. For main key (5, 10), a booking with main (5, 11) stays.
            query.where(Expressions.or(isNotRecurrentOrNullCenter, isNotRecurrentOrNullId));
        }
        
        if (bookingKeysToIgnore != null && !bookingKeysToIgnore.isEmpty()) {
            // Null entries are removed before building the NOT IN filter. The filtered list is a
            // new list, so the caller's list is unchanged. The filter applies to the booking's
            // main preparation booking, not to the booking key itself.
            bookingKeysToIgnore = bookingKeysToIgnore.stream().filter(Objects::nonNull).collect(Collectors.toList());
            query.whereNotIn(
                    ClubLeadDataModel.BOOKINGS.MAIN_PREPARATION_BOOKING_CENTER,
                    ClubLeadDataModel.BOOKINGS.MAIN_PREPARATION_BOOKING_ID,
                    bookingKeysToIgnore);
        }

        return query.executeList(new BasicRowExtractor(true, false));
    }

    /**
     * Use to exclude staff usages for overlap checking. I.e. staff usages in the resource availability bookings, or for
     * activities which allow overlapping bookings
     */
    private Expression getOverlappingAllowedExpression() {
        // Either condition alone is enough for a usage to be ignored in overlap checks.
        Expression isAvailability = Expressions.equal(ClubLeadDataModel.ACTIVITY.ACTIVITY_TYPE, ActivityType.RESOURCE_AVAILABILITY);
        Expression isAllowed = Expressions.equal(ClubLeadDataModel.ACTIVITY.ALLOW_OVERLAPPING_BOOKINGS, true);
        return Expressions.or(isAvailability, isAllowed);
    }

    /**
     * Updates the staff usage with the given key. Will set the conflict flag
     * 
     * @param staffUsageKey an id of the staff usage
     * @param conflict the new conflict flag for the staff usage
     */
    public void setConflict(final int staffUsageKey, final boolean conflict, final FederatedIntegerKey bookingKey) {
        SQLUpdate update = new SQLUpdate(ClubLeadDataModel.STAFF_USAGE);
        update.add(ClubLeadDataModel.STAFF_USAGE.CONFLICT, conflict);
        update.where(ClubLeadDataModel.STAFF_USAGE.KEY, staffUsageKey);
        update.execute();
        setLastModifiedTimestampOnBooking(bookingKey);
    };

    /**
     * Finds all staff usages for a special date on a series of centers and for a given number
     * of activities
     * 
     * @param date the date for which to check
     * @param activityKeys a list of activity entity key
     * @param centers a list of the centers to consider
     * @return the list of found staff usages for the supplied bookings on the "day".The list is unsorted
     */
    public List<StaffUsageTO> find(final SimpleDate date, Set<Integer> activityKeys, Set<CenterInfo> centers) {
        // The centers set must not be empty, or iterator().next() throws NoSuchElementException.
        // Day boundaries use the time zone of whichever center the set yields first, so centers in
        // different time zones all share that one day window.
        TimeZone timeZone = centers.iterator().next().getTimeZone();
        SQLQuery query = getBasicQuery(null, null);
        query.join(ClubLeadDataModel.STAFF_USAGE.JOIN.SU_TO_BOOK_FK);
        query.whereIn(ClubLeadDataModel.BOOKINGS.ACTIVITY, activityKeys);
        query.whereIn(ClubLeadDataModel.STAFF_USAGE.BOOKING_CENTER, centers);
        // Both bounds are inclusive and only the start time is tested. A usage that starts the
        // evening before and runs into this date is not found.
        query.where(ClubLeadDataModel.STAFF_USAGE.STARTTIME, SQLOperator.GREATER_EQUAL, date.getStartOfDay(timeZone));
        query.where(ClubLeadDataModel.STAFF_USAGE.STARTTIME, SQLOperator.LESS_EQUAL, date.getEndOfDay(timeZone));

        return query.executeList(new BasicRowExtractor(false, false));
    }

    /**
     * Finds the sub usages for the supplied staff availability staff usage. This is a inverse search. Other search
     * methods find the bookings for staff usages.
     * 
     * @param staffAvailabilityBookingKey the key of the parent booking
     * @param timeInterval a time range which the sub bookings must overlap. Found sub bookings with time ranges before
     *            or after the time range are filtered out before it is returned. May be null to search for all sub
     *            bookings
     * @return the found usages. In the usage TO the actual activity type is present.
     */
    public List<StaffUsageTO> findSubUsages(final FederatedIntegerKey staffAvailabilityBookingKey, final TimeInterval timeInterval) {
        SQLQuery query = getBasicQuery(null, null);
        query.join(ClubLeadDataModel.STAFF_USAGE.JOIN.SU_TO_BOOK_FK);
        query.join(ClubLeadDataModel.BOOKINGS.JOIN.ACTIVITY);
        // This is the inverse search: the usages whose parent is the given availability booking.
        query.where(ClubLeadDataModel.STAFF_USAGE.PARENT_BOOKING_CENTER, ClubLeadDataModel.STAFF_USAGE.PARENT_BOOKING_ID, staffAvailabilityBookingKey);

        if (timeInterval != null) {
            // Same half-open overlap rule as findOverlapping. A sub usage that ends exactly at
            // timeInterval's start is not returned.
            query.where(ClubLeadDataModel.STAFF_USAGE.STARTTIME, SQLOperator.LESS, timeInterval.getStop());
            query.where(ClubLeadDataModel.STAFF_USAGE.STOPTIME, SQLOperator.GREATER, timeInterval.getStart());
        }

        // This pairs with includeActivityType true in the extractor. The join on
        // BOOKINGS.JOIN.ACTIVITY above makes the column available.
        query.select(ClubLeadDataModel.ACTIVITY.ACTIVITY_TYPE);
        return query.executeList(new BasicRowExtractor(false, true));
    }

    /**
     * Finds the sub usages {@link #findSubUsages(FederatedIntegerKey, TimeInterval)}
     * 
     * @see #findSubUsages(FederatedIntegerKey, TimeInterval)
     */
    public List<StaffUsageTO> findSubUsages(final FederatedIntegerKey staffAvailabilityBookingKey) {
        // A null interval disables the time filter, so all sub usages are returned.
        return findSubUsages(staffAvailabilityBookingKey, null);
    }

    /**
     * Finds all possible parents for a given staff usage entry of an activity.
     * 
     * @param centerKey the center of the staff usage based activity
     * @param staffAvailabilityActivityKey the staff availability booking
     * @param timeInterval the interval for the staff usages
     * @param personKey the person key of the staff availability booking
     * @param bookingState the booking state for which to check. If planned, planned and active bookings are found,
     *            otherwise only active ones
     * @return the found bookings or an empty list if none exists. The found bookings all have the same center
     */
    public List<FederatedIntegerKey> findPossibleStaffAvailabilityBookings(final int centerKey, final int staffAvailabilityActivityKey, final TimeInterval timeInterval, final FederatedIntegerKey personKey,
            final BookingState bookingState) {

        SQLQuery query = new SQLQuery();
        query.select(ClubLeadDataModel.BOOKINGS.ID);

        if (bookingState == BookingState.PLANNED) {
            // A PLANNED request also accepts ACTIVE availability bookings. Any other state accepts
            // ACTIVE only.
            query.whereIn(ClubLeadDataModel.BOOKINGS.STATE, BookingState.PLANNED, BookingState.ACTIVE);
        } else {
            query.where(ClubLeadDataModel.BOOKINGS.STATE, BookingState.ACTIVE.name());
        }

        query.where(ClubLeadDataModel.BOOKINGS.CENTER, centerKey);
        query.where(ClubLeadDataModel.BOOKINGS.ACTIVITY, staffAvailabilityActivityKey);
        // The parent booking must fully contain the interval, with inclusive endpoints. An
        // availability of 09:00–17:00 qualifies for 09:00–10:00 and for 16:00–17:00, but not for
        // 16:30–17:30.
        query.where(ClubLeadDataModel.BOOKINGS.STARTTIME, SQLOperator.LESS_EQUAL, timeInterval.getStart());
        query.where(ClubLeadDataModel.BOOKINGS.STOPTIME, SQLOperator.GREATER_EQUAL, timeInterval.getStop());

        // Joining the staff usages of each availability booking lets the person filter below
        // apply. A booking with several matching usages can appear more than once.
        query.joinInverse(ClubLeadDataModel.STAFF_USAGE.JOIN.SU_TO_BOOK_FK);

        if (personKey != null) {
            query.where(ClubLeadDataModel.STAFF_USAGE.PERSON_CENTER, ClubLeadDataModel.STAFF_USAGE.PERSON_ID, personKey);
        }

        // The center comes from the argument rather than the row. This holds because the query is
        // restricted to BOOKINGS.CENTER = centerKey, so every result has that center.
        return query.executeList(row -> new FederatedIntegerKey(centerKey, row.get(ClubLeadDataModel.BOOKINGS.ID)));
    }

    /**
     * Updates the staff usage
     * 
     * @param staffUsageKey entity key
     * @param staffAvailabilityBookingKey booking key of the staff availability
     * @param bookingKey booking key of main booking for touch
     */
    public void updateStaffAvailabilityBooking(final int staffUsageKey, final FederatedIntegerKey staffAvailabilityBookingKey, final FederatedIntegerKey bookingKey) {
        SQLUpdate update = new SQLUpdate(ClubLeadDataModel.STAFF_USAGE);
        update.add(ClubLeadDataModel.STAFF_USAGE.PARENT_BOOKING_CENTER, ClubLeadDataModel.STAFF_USAGE.PARENT_BOOKING_ID, staffAvailabilityBookingKey);
        // Only the parent booking reference changes. The usage's own booking is touched
        // afterwards.
        update.where(ClubLeadDataModel.STAFF_USAGE.KEY, staffUsageKey);
        update.execute();
        setLastModifiedTimestampOnBooking(bookingKey);
    }

    /**
     * Updates all staff usages for the specified booking and with the state planned
     * 
     * @param bookingKey the booking
     */
    public void activatePlanned(final FederatedIntegerKey bookingKey) {
        SQLUpdate update = new SQLUpdate(ClubLeadDataModel.STAFF_USAGE);
        update.add(ClubLeadDataModel.STAFF_USAGE.STATE, BookingUsageState.ACTIVE.name());
        update.where(ClubLeadDataModel.STAFF_USAGE.BOOKING_CENTER, ClubLeadDataModel.STAFF_USAGE.BOOKING_ID, bookingKey);
        // Only PLANNED usages change. Cancelled and already active ones are left as they are. The
        // booking is touched even when no row changed.
        update.where(ClubLeadDataModel.STAFF_USAGE.STATE, BookingUsageState.PLANNED.name());
        update.execute();
        setLastModifiedTimestampOnBooking(bookingKey);
    }
    

    /**
     * Flags the active or planned staff usages of the given booking and person as available for substitution
     * @param bookingKey of staff usage
     * @param personKey of staff usage
     * @param now timestamp to set
     */
    public void flagStaffAvailableForSubstitution(BookingKey bookingKey, PersonKey personKey, Long now) {
        SQLUpdate update = new SQLUpdate(ClubLeadDataModel.STAFF_USAGE);
        update.add(ClubLeadDataModel.STAFF_USAGE.AVAILABLE_FOR_SUBSTITUTION, Boolean.TRUE);
        update.add(ClubLeadDataModel.STAFF_USAGE.AVAILABLE_FOR_SUBSTITUTION_TIME, now);
        update.where(ClubLeadDataModel.STAFF_USAGE.BOOKING_CENTER, ClubLeadDataModel.STAFF_USAGE.BOOKING_ID, bookingKey.toFederatedIntegerKey());
        update.where(ClubLeadDataModel.STAFF_USAGE.PERSON_CENTER, ClubLeadDataModel.STAFF_USAGE.PERSON_ID, personKey.toFederatedIntegerKey());
        // Cancelled usages are never flagged.
        update.whereIn(ClubLeadDataModel.STAFF_USAGE.STATE, BookingState.ACTIVE, BookingState.PLANNED);
        int updateCount = update.execute();
        // The booking is touched only when a row actually changed.
        if (updateCount > 0) {
            setLastModifiedTimestampOnBooking(bookingKey.toFederatedIntegerKey());
        }
    }
    
    /**
     * Used when substitution takes place.
     * Stores on the new staff usage the original staff of the staff usage being substituted.
     * 
     * @param staffBeingSubstituted the staff usage being substituted
     * @param newStaffUsage the staff usage of the substitute
     * @return key of the original staff
     */
    public Optional<PersonKey> registerSubstitution(StaffUsageTO staffBeingSubstituted, StaffUsageTO newStaffUsage) {
        SQLUpdate update = new SQLUpdate(ClubLeadDataModel.STAFF_USAGE);
        // The original staff is carried along substitution chains. If A is replaced by B and B by
        // C, C's usage records A, not B.
        FederatedIntegerKey originalStaff = staffBeingSubstituted.getOriginalStaff() != null ? staffBeingSubstituted.getOriginalStaff() : staffBeingSubstituted.getStaffKey();
        update.add(ClubLeadDataModel.STAFF_USAGE.ORIGINAL_STAFF_CENTER, ClubLeadDataModel.STAFF_USAGE.ORIGINAL_STAFF_ID, originalStaff);
        update.where(ClubLeadDataModel.STAFF_USAGE.KEY, newStaffUsage.getKey());
        int updateCount = update.execute();
        if (updateCount > 0) {
            setLastModifiedTimestampOnBooking(newStaffUsage.getBookingKey());
        }
        // The original staff is returned even when no row was updated.
        return PersonKey.fromNullableFederatedIntegerKey(originalStaff);
    }

    /**
     * Maps one row of getBasicQuery's column set to a StaffUsageTO. Each flag must be true only
     * when the query also selects the extra column it reads, or the row lookup has no such column.
     */
    private final class BasicRowExtractor implements SQLQueryValueExtractor<StaffUsageTO> {

        /** Indicates if the configuration exclusive information must be loaded as well. */
        private final boolean includeConfiguration;
        /**
         * True only for queries that join ACTIVITY and select ACTIVITY_TYPE.
         */
        private final boolean includeActivityType;

        private BasicRowExtractor(boolean includeConfiguration, boolean includeActivityType) {
            super();
            this.includeConfiguration = includeConfiguration;
            this.includeActivityType = includeActivityType;
        }

        @Override
        public StaffUsageTO extract(final SQLQueryRow row) {
            int key = row.get(ClubLeadDataModel.STAFF_USAGE.KEY);
            FederatedIntegerKey personKey = row.getFederatedIntegerKey(ClubLeadDataModel.STAFF_USAGE.PERSON_CENTER, ClubLeadDataModel.STAFF_USAGE.PERSON_ID);
            FederatedIntegerKey bookingKey = row.getFederatedIntegerKey(ClubLeadDataModel.STAFF_USAGE.BOOKING_CENTER, ClubLeadDataModel.STAFF_USAGE.BOOKING_ID);
            // The booking's center, not the person's, is the center used for the substitution
            // timestamp below.
            int centerID = bookingKey.getCenter();
            long startTime = row.get(ClubLeadDataModel.STAFF_USAGE.STARTTIME);
            long stopTime = row.get(ClubLeadDataModel.STAFF_USAGE.STOPTIME);
            TimeInterval timeInterval = new TimeInterval(startTime, stopTime);
            BigDecimal salary = row.get(ClubLeadDataModel.STAFF_USAGE.SALARY);
            // The stored string must be the exact name of a BookingUsageState constant, or
            // Enum.valueOf throws IllegalArgumentException.
            BookingUsageState state = BookingUsageState.valueOf(row.get(ClubLeadDataModel.STAFF_USAGE.STATE));
            boolean conflict = row.get(ClubLeadDataModel.STAFF_USAGE.CONFLICT);
            
            boolean availableForSubstitution = row.get(ClubLeadDataModel.STAFF_USAGE.AVAILABLE_FOR_SUBSTITUTION);
            Long availableForSubstitutionTimeMillis = row.get(ClubLeadDataModel.STAFF_USAGE.AVAILABLE_FOR_SUBSTITUTION_TIME);
            int configurationKey = row.get(ClubLeadDataModel.STAFF_USAGE.CONFIGURATION);
            FederatedIntegerKey parentBookingKey = row.getFederatedIntegerKey(ClubLeadDataModel.STAFF_USAGE.PARENT_BOOKING_CENTER, ClubLeadDataModel.STAFF_USAGE.PARENT_BOOKING_ID);
            // When the configuration was not joined, exclusive is null rather than false. The
            // caller can then tell "not loaded" from "not exclusive".
            Boolean exclusive = includeConfiguration ? row.get(ClubLeadDataModel.ACTIVITY_STAFF_CONFIGURATIONS.EXLUSIVE) : null;

            // The activity type column is read only when the query selected it, as findSubUsages
            // does.
            ActivityType activityType = includeActivityType ? ActivityType.get(row.get(ClubLeadDataModel.ACTIVITY.ACTIVITY_TYPE)) : null;
            SimpleDateTime availableForSubstitutionTime = null;
            if (availableForSubstitutionTimeMillis != null) {
                // The stored epoch milliseconds are bound to the booking's center. A null column
                // stays null.
                availableForSubstitutionTime = new SimpleDateTime(availableForSubstitutionTimeMillis, centerID);
            }
            
            FederatedIntegerKey originalStaffKey = row.getFederatedIntegerKey(ClubLeadDataModel.STAFF_USAGE.ORIGINAL_STAFF_CENTER, ClubLeadDataModel.STAFF_USAGE.ORIGINAL_STAFF_ID);

            // The external id is looked up in the person cache for every row, not read from the
            // query.
            return new StaffUsageTO(key, bookingKey, configurationKey, timeInterval, state, conflict, exclusive, personKey,
                    PersonExternalIdCache.getInstance().get(personKey), salary, parentBookingKey, activityType, availableForSubstitution,
                    availableForSubstitutionTime, originalStaffKey);
        }

    }
}
