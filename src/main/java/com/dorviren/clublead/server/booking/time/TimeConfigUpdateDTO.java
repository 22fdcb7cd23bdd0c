/*
 * Carries a set of booking, participation, program and sanction timing settings, plus a few flags,
 * a threshold and two misuse service types, as one serializable bundle keyed by an int id. The id
 * is fixed at construction. Every other value starts as null, or 0 for the threshold percentage,
 * until a setter assigns it. Callers fill only the settings they have and read them back through
 * the getters. Nothing here validates a value or checks that a start comes before its matching
 * stop, so any such rule must be kept by the code that builds or reads the object.
 */
package com.dorviren.clublead.server.booking.time;

import com.dorviren.clublead.server.booking.MisuseServiceType;
import com.dorviren.clublead.server.booking.participation.ParticipationThresholdAction;

import dk.talnotia.eclub.util.BooleanSetting;
import dk.talnotia.eclub.util.TimeSetting;

import java.io.Serializable;

/**
 * Mutable apart from the id and not synchronized, so one thread should fill it before it is handed
 * on or serialized.
 */
public class TimeConfigUpdateDTO implements Serializable{
	
	/**
	 * A fixed serial version keeps old serialized forms readable when a field is added or removed;
	 * a field missing from the stream comes back as null or 0.
	 */
	private static final long serialVersionUID = -158243868838812149L;
	
	/**
	 * Final and set only by the constructor, so an instance cannot be moved to another
	 * configuration; there is no setter for it and no no-argument constructor.
	 */
	private final int id;
    private String name;
    /**
     * Each TimeSetting field keeps the reference it was given, with no copy made, so later changes
     * to a shared object are seen here.
     */
    private TimeSetting bookingStart;
    private TimeSetting bookingStop;
    private TimeSetting bookingCancelStop;
    private TimeSetting participationStart;
    /**
     * Participation stops are held separately for staff and for customers, and the cancel and
     * showup windows below repeat that split, so each side can be given a different value.
     */
    private TimeSetting participationStopStaff;
    private TimeSetting participationStopCustomer;
    private TimeSetting participationCancelSanctionStart;
    private TimeSetting participationCancelStopStaff;
    private TimeSetting participationCancelStopCustomer;
    private TimeSetting participationShowupStart;
    private TimeSetting participationShowupStopStaff;
    private TimeSetting participationShowupStopCustomer;
    private TimeSetting participationRecurrenceInPast;
    private TimeSetting participationCommunicationStopTimeIfMovedUp;
    private TimeSetting waitingListRun;
    private MisuseServiceType normalMisuseService;
    private MisuseServiceType waitingMisuseService;
    private TimeSetting headCountWindow;
    /**
     * Both flags use BooleanSetting rather than boolean, so unlike the threshold percentage they
     * can be left null when not supplied.
     */
    private BooleanSetting showupRequiresMemberCard;
    private BooleanSetting allowAutoShowup;
    /**
     * A primitive int, so unlike the other settings it cannot be null: an object whose setter was
     * never called reports 0, and no range such as 0 to 100 is enforced here.
     */
    private int participationThresholdPercentage;
    private ParticipationThresholdAction participationThresholdAction;
    private TimeSetting reviewParticipationStop;
    private TimeSetting availableForSubstitutionStart;
    private TimeSetting availableForSubstitutionStop;
    private TimeSetting programCancellationStop;
    private TimeSetting programSignup;
    private TimeSetting programLatestStart;
    private TimeSetting programEarliestStart;
    /**
     * Exposed through getStopSanctionWindowTimeSetting and setStopSanctionWindowTimeSetting, so
     * bean tools that derive property names from accessors see it as
     * stopSanctionWindowTimeSetting, not sanctionStopWindow.
     */
    private TimeSetting sanctionStopWindow;
    
    /**
     * Only the id is required; all other values must be set afterwards through the setters.
     */
    public TimeConfigUpdateDTO(int id){
    	this.id = id;
    }

	public int getId() {
		return id;
	}
	public String getName() {
		return name;
	}
	/**
	 * Stored as given; null and empty names are not rejected.
	 */
	public void setName(String name) {
		this.name = name;
	}
	public TimeSetting getBookingStart() {
		return bookingStart;
	}
	public void setBookingStart(TimeSetting bookingStart) {
		this.bookingStart = bookingStart;
	}
	public TimeSetting getBookingStop() {
		return bookingStop;
	}
	public void setBookingStop(TimeSetting bookingStop) {
		this.bookingStop = bookingStop;
	}
	public TimeSetting getBookingCancelStop() {
		return bookingCancelStop;
	}
	public void setBookingCancelStop(TimeSetting bookingCancelStop) {
		this.bookingCancelStop = bookingCancelStop;
	}
	public TimeSetting getParticipationStart() {
		return participationStart;
	}
	public void setParticipationStart(TimeSetting participationStart) {
		this.participationStart = participationStart;
	}
	public TimeSetting getParticipationStopStaff() {
		return participationStopStaff;
	}
	public void setParticipationStopStaff(TimeSetting participationStopStaff) {
		this.participationStopStaff = participationStopStaff;
	}
	public TimeSetting getParticipationStopCustomer() {
		return participationStopCustomer;
	}
	public void setParticipationStopCustomer(TimeSetting participationStopCustomer) {
		this.participationStopCustomer = participationStopCustomer;
	}
	public TimeSetting getParticipationCancelStopStaff() {
		return participationCancelStopStaff;
	}
	public void setParticipationCancelStopStaff(TimeSetting participationCancelStopStaff) {
		this.participationCancelStopStaff = participationCancelStopStaff;
	}
	public TimeSetting getParticipationCancelStopCustomer() {
		return participationCancelStopCustomer;
	}
	public void setParticipationCancelStopCustomer(TimeSetting participationCancelStopCustomer) {
		this.participationCancelStopCustomer = participationCancelStopCustomer;
	}
	public TimeSetting getParticipationShowupStart() {
		return participationShowupStart;
	}
	public void setParticipationShowupStart(TimeSetting participationShowupStart) {
		this.participationShowupStart = participationShowupStart;
	}
	public TimeSetting getParticipationShowupStopStaff() {
		return participationShowupStopStaff;
	}
	public void setParticipationShowupStopStaff(TimeSetting participationShowupStopStaff) {
		this.participationShowupStopStaff = participationShowupStopStaff;
	}
	public TimeSetting getParticipationShowupStopCustomer() {
		return participationShowupStopCustomer;
	}
	public void setParticipationShowupStopCustomer(TimeSetting participationShowupStopCustomer) {
		this.participationShowupStopCustomer = participationShowupStopCustomer;
	}
	public TimeSetting getWaitingListRun() {
		return waitingListRun;
	}
	public void setWaitingListRun(TimeSetting waitingListRun) {
		this.waitingListRun = waitingListRun;
	}
	public MisuseServiceType getNormalMisuseService() {
		return normalMisuseService;
	}
	public void setNormalMisuseService(MisuseServiceType normalMisuseService) {
		this.normalMisuseService = normalMisuseService;
	}
	public TimeSetting getParticipationRecurrenceInPast() {
		return participationRecurrenceInPast;
	}
	public void setParticipationRecurrenceInPast(TimeSetting participationRecurrenceInPast) {
		this.participationRecurrenceInPast = participationRecurrenceInPast;
	}
	public TimeSetting getParticipationCommunicationStopTimeIfMovedUp() {
		return participationCommunicationStopTimeIfMovedUp;
	}
	public void setParticipationCommunicationStopTimeIfMovedUp(TimeSetting participationCommunicationStopTimeIfMovedUp) {
		this.participationCommunicationStopTimeIfMovedUp = participationCommunicationStopTimeIfMovedUp;
	}
	public MisuseServiceType getWaitingMisuseService() {
		return waitingMisuseService;
	}
	public void setWaitingMisuseService(MisuseServiceType waitingMisuseService) {
		this.waitingMisuseService = waitingMisuseService;
	}
	public BooleanSetting getShowupRequiresMemberCard() {
		return showupRequiresMemberCard;
	}
	public void setShowupRequiresMemberCard(BooleanSetting showupRequiresMemberCard) {
		this.showupRequiresMemberCard = showupRequiresMemberCard;
	}

	public BooleanSetting getAllowAutoShowup() {
		return allowAutoShowup;
	}

	/**
	 * The parameter is named autoShowup but it fills allowAutoShowup; the value is stored as
	 * given, null included.
	 */
	public void setAllowAutoShowup(BooleanSetting autoShowup) {
		this.allowAutoShowup = autoShowup;
	}

	public TimeSetting getParticipationCancelSanctionStart() {
		return participationCancelSanctionStart;
	}

	public void setParticipationCancelSanctionStart(TimeSetting participationCancelSanctionStart) {
		this.participationCancelSanctionStart = participationCancelSanctionStart;
	}

	public void setHeadCountWindow(TimeSetting headCountWindow) {
		this.headCountWindow = headCountWindow;
	}

	public TimeSetting getHeadCountWindow() {
		return headCountWindow;
	}

	/**
	 * Returns 0 when the setter was never called, which cannot be told apart from an explicit 0.
	 */
	public int getParticipationThresholdPercentage() {
		return participationThresholdPercentage;
	}

	/**
	 * Stores the value unchecked, so a negative number or one above 100 is kept as it is.
	 */
	public void setParticipationThresholdPercentage(int participationThresholdPercentage) {
		this.participationThresholdPercentage = participationThresholdPercentage;
	}

	public ParticipationThresholdAction getParticipationThresholdAction() {
		return participationThresholdAction;
	}

	public void setParticipationThresholdAction(ParticipationThresholdAction participationThresholdAction) {
		this.participationThresholdAction = participationThresholdAction;
	}

	public TimeSetting getReviewParticipationStop() {
		return reviewParticipationStop;
	}

	public void setReviewParticipationStop(TimeSetting reviewParticipationStop) {
		this.reviewParticipationStop = reviewParticipationStop;
	}

	public TimeSetting getAvailableForSubstitutionStart() {
		return availableForSubstitutionStart;
	}

	public void setAvailableForSubstitutionStart(TimeSetting availableForSubstitutionStart) {
		this.availableForSubstitutionStart = availableForSubstitutionStart;
	}

	public TimeSetting getAvailableForSubstitutionStop() {
		return availableForSubstitutionStop;
	}

	public void setAvailableForSubstitutionStop(TimeSetting availableForSubstitutionStop) {
		this.availableForSubstitutionStop = availableForSubstitutionStop;
	}

	public void setProgramCancellationStop(TimeSetting programCancellationStop) {
		this.programCancellationStop = programCancellationStop;
	}

	public TimeSetting getProgramCancellationStop() {
		return programCancellationStop;
	}

	public TimeSetting getProgramSignup() {
		return programSignup;
	}

	public void setProgramSignup(TimeSetting programSignup) {
		this.programSignup = programSignup;
	}

	public TimeSetting getProgramLatestStart() {
		return programLatestStart;
	}

	public void setProgramLatestStart(TimeSetting programLatestStart) {
		this.programLatestStart = programLatestStart;
	}

	public TimeSetting getProgramEarliestStart() {
		return programEarliestStart;
	}

	public void setProgramEarliestStart(TimeSetting programEarliestStart) {
		this.programEarliestStart = programEarliestStart;
	}

	
	/**
	 * Getter for the sanctionStopWindow field despite the different name; returns null until the
	 * matching setter has run.
	 */
	public TimeSetting getStopSanctionWindowTimeSetting() {
		return sanctionStopWindow;
	}

	
	public void setStopSanctionWindowTimeSetting(TimeSetting sanctionStopWindow) {
		this.sanctionStopWindow = sanctionStopWindow;
	}


	
 

}
