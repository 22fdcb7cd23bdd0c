/*
 * Holds one course booking in a basket. It carries the booking, the participant, the owner, an
 * optional product, a chosen end date, an optional existing privilege subscription to reuse, an
 * optional subscription to move the participation from, and a flag saying no privilege is needed.
 * Every field is final. The constructor rejects null for every object argument except product,
 * which getProduct wraps in an Optional. Items order by booking start time.
 */
package com.dorviren.clublead.server.booking.course;

import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;

public final class CourseBasketItemDTO implements Serializable, Comparable<CourseBasketItemDTO>
{
	private static final long serialVersionUID = 1L;

	private final CourseBookingDTO courseBooking;
	private final PersonDTO participant;
	private final PersonDTO owner;
	private final CourseProductWrapper product;
	private final Optional<SimpleDate> selectedEndDate;
	private final Optional<SubscriptionKey> useExistingPrivilegeSubscriptionKey;
	private final Optional<SubscriptionCourseWrapper> moveParticipationFromSubscription;
	private final boolean privilegeNotRequired;

	public CourseBasketItemDTO( CourseBookingDTO courseBooking,
			PersonDTO participant,
			PersonDTO owner,
			CourseProductWrapper product,
			Optional<SimpleDate> selectedEndDate,
			Optional<SubscriptionKey> useExistingPrivilegeSubscriptionKey,
			Optional<SubscriptionCourseWrapper> moveParticipationFromSubscription,
			boolean privilegeNotRequired )
	{
		// checkNotNull throws NullPointerException at construction, so these getters return their
		// fields without further checks. Callers must pass Optional.absent(), never null, for the
		// three Optional arguments.
		this.courseBooking = Preconditions.checkNotNull( courseBooking );
		this.participant = Preconditions.checkNotNull( participant );
		this.owner = Preconditions.checkNotNull( owner );
		// Product is the only object argument allowed to be null.
		this.product = product;
		this.selectedEndDate = Preconditions.checkNotNull( selectedEndDate );
		this.useExistingPrivilegeSubscriptionKey = Preconditions.checkNotNull( useExistingPrivilegeSubscriptionKey );
		this.moveParticipationFromSubscription = Preconditions.checkNotNull( moveParticipationFromSubscription );
		this.privilegeNotRequired = privilegeNotRequired;
	}

	public CourseBookingDTO getCourseBooking()
	{
		return courseBooking;
	}

	public PersonDTO getParticipant()
	{
		return participant;
	}

	public Optional<CourseProductWrapper> getProduct()
	{
		// Converting here means the field may be null while callers always receive an Optional.
		return Optional.fromNullable( product );
	}

	@Override
	public String toString()
	{
		// Owner and privilegeNotRequired are left out of this text.
		return MoreObjects.toStringHelper( this )
			.add( "courseBooking", courseBooking ).add( "participant", participant ).add( "product", product )
			.add( "selectedEndDate", selectedEndDate )
			.add( "useExistingPrivilegeSubscriptionKey", useExistingPrivilegeSubscriptionKey )
			.add( "moveParticipationFromSubscription", moveParticipationFromSubscription ).toString();
	}

	public Optional<SimpleDate> getSelectedEndDate()
	{
		return selectedEndDate;
	}

	public Optional<SubscriptionKey> getUseExistingPrivilegeSubscriptionKey()
	{
		return useExistingPrivilegeSubscriptionKey;
	}

	public Optional<SubscriptionCourseWrapper> getMoveParticipationFromSubscription()
	{
		return moveParticipationFromSubscription;
	}

	@Override
	public int compareTo( CourseBasketItemDTO o )
	{
		// Orders by booking start time only. Items with equal start times compare as 0 whatever
		// their participant or product.
		return this.courseBooking.getStartTime().compareTo( o.courseBooking.getStartTime() );
	}

	public boolean privilegeNotRequired()
	{
		return privilegeNotRequired;
	}

	public PersonDTO getOwner()
	{
		return owner;
	}
}
