/*
 * JPA entity for a level within a booking program type, kept in BOOKING_PROGRAM_LEVELS. Each level
 * carries a name, an external id, a CommonState, an optional rank and a required show-up
 * percentage. The named queries list levels by type and state, select by rank relative to a given
 * rank, find by name, and count the active ranked levels of a type. New levels built with the full
 * constructor start in DRAFT with no rank.
 */
package com.dorviren.clublead.server.core.entities;

import com.dorviren.clublead.server.base.CommonState;
import com.dorviren.clublead.server.booking.BookingProgramLevelKey;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.TableGenerator;

/**
 * Ids come from the BookingProgramLevelId row of TABLE_SEQUENCES and are reserved in blocks of
 * 200.
 */
@Entity
@Table(name = "BOOKING_PROGRAM_LEVELS")
@TableGenerator(name = "BOOKING_PROGRAM_LEVEL_SEQ", table = "TABLE_SEQUENCES", pkColumnName = "NAME", valueColumnName = "VALUE", pkColumnValue = "BookingProgramLevelId", allocationSize = 200)
@NamedQueries({
	/**
	 * Find all booking program levels for a given *booking program type* in the given states.
	 * Query parameters: bookingProgramTypeId and states
	 */
	@NamedQuery(
			name = BookingProgramLevel.QUERY_FIND_BY_TYPE_AND_STATE,
			query = "SELECT cl FROM BookingProgramLevel cl WHERE cl.bookingProgramTypeId = :bookingProgramTypeId AND cl.state in (:states) order by state, rank"),
	/**
	 * Find all booking program levels for a given *booking program type* with a rank number greater than the given one
	 * Query parameters: bookingProgramTypeId and rank
	 */
	@NamedQuery(
			name = BookingProgramLevel.QUERY_GET_BELOW_RANK,
			query = "SELECT cl FROM BookingProgramLevel cl WHERE cl.bookingProgramTypeId = :bookingProgramTypeId AND cl.rank > :rank"),
	/**
	 * Find a booking program levels for a given *booking program type* with a specific rank
	 * Query parameters: bookingProgramTypeId and rank
	 */
	@NamedQuery(
			name = BookingProgramLevel.QUERY_GET_WITH_RANK,
			query = "SELECT cl FROM BookingProgramLevel cl WHERE cl.bookingProgramTypeId = :bookingProgramTypeId AND cl.rank = :rank"),
	/**
	 * Gets booking program levels by name regardless of state.
	 * Query parameters: name
	 */
    @NamedQuery(
            name = BookingProgramLevel.QUERY_GET_BY_NAME,
            query = "SELECT cl FROM BookingProgramLevel cl WHERE cl.name = :name"),
    /**
     * Gets the count of levels where rank is not null and state is active for a given *booking program type*
     * Query parameters: bookingProgramTypeId
     */
    @NamedQuery(
            name = BookingProgramLevel.QUERY_GET_LAST_RANK,
            query = "SELECT count(cl) FROM BookingProgramLevel cl WHERE cl.bookingProgramTypeId = :bookingProgramTypeId AND cl.rank is not null AND cl.state = 'ACTIVE'")
})
public class BookingProgramLevel {
    
    // The type-and-state query sorts by the state's stored name, then by rank.
    public static final String QUERY_FIND_BY_TYPE_AND_STATE 	= "findBookingProgramLevelByCourseTypeAndState";
    public static final String QUERY_GET_BELOW_RANK             = "findBookingProgramLevelBelowRank";
    public static final String QUERY_GET_WITH_RANK              = "findBookingProgramLevelWithRank";
    // The query behind this name returns a count, not a rank. For example, three active levels
    // with ranks 1, 2 and 3 give 3; draft levels and unranked levels are not counted.
    public static final String QUERY_GET_LAST_RANK              = "findLastBookingProgramLeveLastlRank";
    public static final String QUERY_GET_BY_NAME                = "findBookingProgramLevelByName";

    // --------------------------------------------------------------------------
    // UNIQUE IDENTIFYER
    // --------------------------------------------------------------------------
    
    @Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "BOOKING_PROGRAM_LEVEL_SEQ")
    @Column(name = "ID")
    private Integer id;
    
    // --------------------------------------------------------------------------
    // DATA
    // --------------------------------------------------------------------------

    @Column(name = "NAME")
    private String name;
    
    @Column(name = "EXTERNAL_ID")
    private String externalId;
    
    // Stored as the enum constant's name; the count query matches the literal 'ACTIVE'.
    @Column(name = "STATE")
    @Enumerated(EnumType.STRING)
    private CommonState state;
    
    // Nullable. The rank queries compare with > and =, so rows with a null rank never match them.
    // "Below" a rank means a larger rank number.
    @Column(name = "RANK")
    private Integer rank;
    
    // Every named query except the name lookup filters on this column.
    @Column(name = "BOOKING_PROGRAM_TYPE_ID")
    private Integer bookingProgramTypeId;

	// Stored in the REQUIRED_SHOWUP column.
	@Column(name = "REQUIRED_SHOWUP")
	private Integer requiredShowupPercent;
	
    // No-argument constructor, which JPA needs to load rows.
    public BookingProgramLevel() {
    }

    // The int parameters are boxed into the fields, so this path never leaves the type id or the
    // percentage null. The id and rank stay null until assigned.
    public BookingProgramLevel(String name, String externalId, int courseTypeId, int requiredShowupPercent) {
        this.name = name;
        this.externalId = externalId;
        this.state = CommonState.DRAFT;
        this.bookingProgramTypeId = courseTypeId;
        this.requiredShowupPercent = requiredShowupPercent;
    }
    
    public Integer getId() {
        return id;
    }

    public void setId( Integer id ) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName( String name ) {
        this.name = name;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId( String externalId ) {
        this.externalId = externalId;
    }

    public CommonState getState() {
        return state;
    }

    public void setState( CommonState state ) {
        this.state = state;
    }

    public Integer getRank() {
        return rank;
    }

    public void setRank( Integer rank ) {
        this.rank = rank;
    }

    public Integer getBookingProgramTypeId() {
        return bookingProgramTypeId;
    }

    public void setBookingProgramTypeId( Integer bookingProgramTypeId ) {
        this.bookingProgramTypeId = bookingProgramTypeId;
    }
    
    public Integer getRequiredShowupPercent() {
        return requiredShowupPercent;
    }

    public void setRequiredShowupPercent( Integer requiredShowupPercent ) {
        this.requiredShowupPercent = requiredShowupPercent;
    }

	// Before the generator assigns an id, the value wrapped here is null.
	public BookingProgramLevelKey getKey() {
		return BookingProgramLevelKey.from(id);
	}

}
