/*
 * Static factory that assembles a fresh BookingRules list of new rule instances for each booking
 * operation, such as creating, moving, cancelling, showing up or running waiting lists. Private
 * helpers add shared rule groups into a caller's list so public methods can combine them. Where
 * customers and staff differ, uit.isMember() chooses between the customer and staff late-limit
 * rules. Review and system show-ups get a reduced set without the time-window rules, and program
 * signup depends on a backwards-compatibility flag.
 */
package com.dorviren.clublead.server.booking.rules;

import com.dorviren.clublead.server.booking.participation.ParticipationCancelationReason;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlag;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlags;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.time.TimeInterval;

public class BookingRuleFactory {
	
	private BookingRuleFactory() {
		// Prevents instantiation
	}

	/*
	 * Quick-book & quick-showup
	 */
	public static BookingRules getQuickBookingAndShowupRules( final UserInterfaceType uit ) {
		BookingRules list = new BookingRules();
		// Adds the new-participation rules first and the show-up rules after them. A null show-up
		// time with both flags false selects the full show-up set, time-window rules included.
		addParticipationNewRules( uit, list );
		addShowupRules( uit, list, null, false, false );
		// Only non-member interfaces also require that the booking has not started.
		if ( !uit.isMember() ) {
			list.add( new NotStartedBookingRule() );
		}
		return list;
	}
	
	/*
	 * Booking
	 */
	public static BookingRules getBookingCreateRules() {
		// Creating and moving a booking get the same two time-limit rules.
		return new BookingRules( 
				new NotTooEarlyForCreatingNewBookingRule(),
				new NotTooLateForCreatingNewBookingRule() );
	}

	public static BookingRules getBookingMoveRules() {
		return new BookingRules(
				new NotTooEarlyForCreatingNewBookingRule(),
				new NotTooLateForCreatingNewBookingRule() );
	}
	
	/**
	 * Always uses the staff late limit, whatever the interface type.
	 */
	public static BookingRules getParticipationMoveRules() {
		BookingRules list = new BookingRules();
		list.add( new NotTooEarlyForNewParticipationBookingRule() );
		list.add( new NotTooLateForNewParticipationByStaffBookingRule() );
		return list;	
	}

    /*
	 * Change participation time interval
	 */
	public static BookingRules getParticipationsChangeTimeRules( TimeInterval newTimeInterval ) {
		// Holds one rule that checks the new interval against the participation's current time.
		BookingRules list = new BookingRules();
		list.add( new NotMovingFromPastToFutureParticipation( newTimeInterval ) );
		return list;
	}
	

	/*
	 * New participation
	 */
	public static BookingRules getParticipationNewRules( UserInterfaceType uit ) {
		BookingRules list = new BookingRules();
		addParticipationNewRules( uit, list );
		return list;
	}

	/**
	 * Validation rules for a tentative participation.
	 */
	public static BookingRules getValidateTentativeParticipationRules( UserInterfaceType uit ) {
		BookingRules rules = new BookingRules();
		addValidateTentativeParticipationRules( uit, rules );
		return rules;
	}

	/**
	 * Add rules for validation of a tentative participation.
	 */
	private static void addValidateTentativeParticipationRules( UserInterfaceType uit, BookingRules list ) {
		list.add( new NotTooEarlyForNewParticipationBookingRule() );
		if ( uit.isMember() ) {
			list.add( new NotTooLateForNewParticipationByCustomerBookingRule() );
		} else {
			list.add( new NotTooLateForNewParticipationByStaffBookingRule() );
		}
	}

	/**
	 * Add rules for checking new participations.
	 */
	private static void addParticipationNewRules( UserInterfaceType uit, BookingRules list ) {
		// The early-limit, booking-state, participations-allowed and capacity rules go in first,
		// and the late-limit rule chosen by interface type is added last.
		list.add( new NotTooEarlyForNewParticipationBookingRule() );
		list.add( new BookingStateForParticipationBookingRule() );
		list.add( new ParticipationsAllowedBookingRule() );
		list.add( new CourseNormalListNotFullBookingRule() );
		list.add( new ListsNotFullBookingRule() );		
		if ( uit.isMember() ) {
			list.add( new NotTooLateForNewParticipationByCustomerBookingRule() );
		} else {
			list.add( new NotTooLateForNewParticipationByStaffBookingRule() );
		}
		
	}

	/*
	 * Canceling participations
	 */
	public static BookingRules getParticipationCancelRules( ParticipationCancelationReason reason ) {
		BookingRules list = new BookingRules();
		
		list.add( new ParticipationStateCanceableBookingRule() );

		// A reason other than CENTER or USER gets only the cancellable-state check, with no late
		// limit.
		if ( reason == ParticipationCancelationReason.CENTER ) {
			list.add( new NotTooLateToCancelParticipationByCenterBookingRule() );
		} else if ( reason == ParticipationCancelationReason.USER ) {
			list.add( new NotTooLateToCancelParticipationByCustomerBookingRule() );
		}
		
		return list;
	}

	public static BookingRules getProgramParticipationCancelRules( ParticipationCancelationReason reason ) {
		BookingRules list = new BookingRules();
				
		// Any other reason gives an empty list.
		if ( reason == ParticipationCancelationReason.USER || reason == ParticipationCancelationReason.CENTER ) {
			list.add( new NotTooLateToCancelProgramParticipationBookingRule() );
		}
		
		return list;
	}

	/*
	 * Creating no-show 
	 */
	public static BookingRules getParticipationNoShowRules() {
		// A no-show needs a cancellable participation state and a time that is not too early.
		BookingRules list = new BookingRules();
		
		list.add( new ParticipationStateCanceableBookingRule() );				
		list.add( new NotTooEarlyToCreateNoShowByCenterBookingRule() );
		
		return list;
	}

	/*
	 * Recurrent participations 
	 */
	public static BookingRules getParticipationRecurrenceRules( UserInterfaceType uit ) {
		// The rules are the same for every interface type.
		BookingRules list = new BookingRules();
		list.add( new NotEarlierThanBookingRecurrenceRule() );
		list.add( new NotTooLateForParticipationRecurrenceInPastRule() );			
		return list;
	}
	
	/*
	 * Get the last time to cancel by a customer 
	 */		
	public static long getLastCancelTimeByCustomer( final BookingRulesData participationData ) {
		// Creates a rule instance only to compute its last allowed time; nothing is validated.
		final NotTooLateToCancelParticipationByCustomerBookingRule rule = new NotTooLateToCancelParticipationByCustomerBookingRule();
		return rule.getLastTime( participationData );		
	}

	
	/*
	 * Show-up 
	 */
	
	public static BookingRules getParticipationShowupRules( final UserInterfaceType uit ) {
		// Defaults to no show-up time and non-system, non-review use, so the full rule set
		// applies.
		return getParticipationShowupRules( uit, null, false, false );
	}
	
	public static BookingRules getParticipationShowupRules( final UserInterfaceType uit, final Long showUpTime ) {
		return getParticipationShowupRules( uit, showUpTime, false, false );	
	}
	
	/**
	 * Get the show-up rules. Review and system show-ups skip the show-up time window checks.
	 */
	public static BookingRules getParticipationShowupRules( final UserInterfaceType uit, final Long showUpTime, boolean isSystem, boolean isReview ) {
		BookingRules list = new BookingRules();
		addShowupRules( uit, list, showUpTime, isSystem, isReview );			
		return list;			
	}
	
	/**
	 * Either flag is enough to select the reduced set.
	 */
	private static void addShowupRules( final UserInterfaceType uit, BookingRules list, final Long showUpTime, boolean isSystem, boolean isReview ) {
		
		if ( isReview || isSystem ) {
			addShowupRulesForReviewOrBatchJob( list );
		} else {
			addShowupRules( list );			
			// Both time-window rules receive the same show-up time, which may be null.
			list.add( new NotTooEarlyToShowupBookingRule( showUpTime ) );		
			
			// Members are checked against the customer late limit and all other interfaces against
			// the staff late limit.
			if ( uit.isMember() ) {
				list.add( new NotTooLateToShowupByCustomerBookingRule( showUpTime ) );		
			} else {
				list.add( new NotTooLateToShowupByStaffBookingRule( showUpTime ) );		
			}
		}
	}
	
	private static void addShowupRulesForReviewOrBatchJob( BookingRules list ) {
		addShowupRules( list );
		// Intentionally skip the too-early and too-late show-up rules
	}
	
	/**
	 * State checks shared by every show-up path: the participation must not be cancelled, already
	 * showed up or tentative.
	 */
	private static void addShowupRules( BookingRules list ) {
		list.add( new ParticipationNotCancelledBookingRule() );		
		list.add( new ParticipationNotShowedUpBookingRule() );		
		list.add( new ParticipationNotTentativeBookingRule() );		
	}

	
	/*
	 * Run waiting list
	 */
	public static BookingRules getRunWaitingListRules( boolean staffRequested ) {
		BookingRules list = new BookingRules();
		
		// The too-early, queue-not-run and booking-state checks always apply.
		list.add( new NotTooEarlyToRunWaitingListBookingRule() );
		list.add( new BookingQueueNotRunBookingRule() );
		list.add( new BookingStateForRunningWaitingListBookingRule() );
		
		// The too-late limit applies only when staff asked for the run.
		if(staffRequested){
			list.add( new NotTooLateToRunWaitingListBookingRule() );			
		}
		return list;
	}

	/*
	 * Canceling bookings
	 */
	public static BookingRules getBookingCancelRules() {
        BookingRules list = new BookingRules();
        // A booking can be cancelled only from a cancellable state and before the cancel deadline.
        list.add( new BookingStateCanceableBookingRule() );
        list.add( new NotTooLateToCancelBookingBookingRule() );

        return list;
    }
		
	/*
	 * Changing an activity
	 */
	public static BookingRules getChangeActivityRules() {
		// Changing an activity requires a suitable booking state and type, a time that is not too
		// late, and no seat booking.
		BookingRules list = new BookingRules();
		list.add( new BookingStateForActivityChangeRule() );
		list.add( new NotTooLateToChangeActivityBookingRule() );
		list.add( new BookingTypeToChangeActivityRule() );
		list.add( new SeatBookingNotSupportedRule() );
		return list;
	}

	public static BookingRules getProgramSignupRules() {
		BookingRules list = new BookingRules();
		
		// The three signup time-limit rules always apply.
		list.add( new NotTooLateToSignupProgramBookingRule() );
		list.add( new NotTooEarlyToSignupProgramBookingRule() );
		list.add( new NotTooLateToLatestSignupAfterStopProgramBookingRule() );
		
		// The flag is read on each call, so setting it drops the list-not-full check from later
		// signup rule lists.
		if ( !BackwardsCompatibilityFlags.instance().isSet( BackwardsCompatibilityFlag.DISABLE_LIST_NOT_FULL_BOOKING_RULE_FOR_THE_CAMP_BOOK_FROM_CLIENT ) ) {
			list.add( new ListsNotFullBookingRule() );
		}
		
		return list;
	}
}
