/*
 * Adds the stored id and state, both fixed at construction, to the settings held by
 * TimeConfigCreateDTO. Every other value passes through the inherited setters, so code reads it
 * back through the parent's getters.
 */
package com.dorviren.clublead.server.booking.time;

import com.dorviren.clublead.server.booking.MisuseServiceType;
import com.dorviren.clublead.server.booking.participation.ParticipationThresholdAction;

import dk.talnotia.eclub.util.BooleanSetting;
import dk.talnotia.eclub.util.TimeSetting;
import dk.talnotia.eclub.base.scope.Scope;

/**
 * A stored time configuration: the create data plus its id and state.
 */
public class TimeConfigDTO extends TimeConfigCreateDTO
{
	private static final long serialVersionUID = 1L;

	private final int id;
	private final TimeConfigState state;

	/**
	 * Every setting is taken by position, and many neighbouring parameters share the type
	 * TimeSetting. Swapped arguments still compile, so callers must keep exactly this order.
	 */
	public TimeConfigDTO(int id,
			Scope scope,
			TimeConfigState state,
			String name,
			TimeSetting bookingStart,
			TimeSetting bookingStop,
			TimeSetting bookingCancelStop,
			TimeSetting participationStart,
			TimeSetting participationStopStaff,
			TimeSetting participationStopCustomer,
			TimeSetting participationCancelSanctionStart,
			TimeSetting participationCancelStopStaff,
			TimeSetting participationCancelStopCustomer,
			TimeSetting participationShowupStart,
			TimeSetting participationShowupStopStaff,
			TimeSetting participationShowupStopCustomer,
			TimeSetting participationRecurrenceInPast,
			TimeSetting participationCommunicationStopTimeIfMovedUp,
			TimeSetting waitingListRun,
			TimeSetting headCountWindow,
			MisuseServiceType normalMisuseService,
			MisuseServiceType waitingMisuseService,
			BooleanSetting showupRequiresMemberCard,
			BooleanSetting autoShowup,
			TimeSetting reviewParticipationStop,
			TimeSetting availableForSubstitutionStart,
			TimeSetting availableForSubstitutionStop,
			int participationThresholdPercentage,
			ParticipationThresholdAction participationThresholdAction,
			TimeSetting programCancellationStop,
			TimeSetting programSignup,
			TimeSetting programLatestStart,
			TimeSetting programEarliestStart,
			TimeSetting stopSanctionWindow)
	{
		this.id = id;
		this.state = state;
		// Each argument goes to the setter of the matching name, in parameter order; the last one,
		// stopSanctionWindow, goes to setStopSanctionWindowTimeSetting.
		setScope(scope);
		setName(name);
		setBookingStart(bookingStart);
		setBookingStop(bookingStop);
		setBookingCancelStop(bookingCancelStop);
		setParticipationStart(participationStart);
		setParticipationStopStaff(participationStopStaff);
		setParticipationStopCustomer(participationStopCustomer);
		setParticipationCancelSanctionStart(participationCancelSanctionStart);
		setParticipationCancelStopStaff(participationCancelStopStaff);
		setParticipationCancelStopCustomer(participationCancelStopCustomer);
		setParticipationShowupStart(participationShowupStart);
		setParticipationShowupStopStaff(participationShowupStopStaff);
		setParticipationShowupStopCustomer(participationShowupStopCustomer);
		setParticipationRecurrenceInPast(participationRecurrenceInPast);
		setParticipationCommunicationStopTimeIfMovedUp(participationCommunicationStopTimeIfMovedUp);
		setWaitingListRun(waitingListRun);
		setHeadCountWindow(headCountWindow);
		setNormalMisuseService(normalMisuseService);
		setWaitingMisuseService(waitingMisuseService);
		setShowupRequiresMemberCard(showupRequiresMemberCard);
		setAutoShowup(autoShowup);
		setReviewParticipationStop(reviewParticipationStop);
		setAvailableForSubstitutionStart(availableForSubstitutionStart);
		setAvailableForSubstitutionStop(availableForSubstitutionStop);
		setParticipationThresholdPercentage(participationThresholdPercentage);
		setParticipationThresholdAction(participationThresholdAction);
		setProgramCancellationStop(programCancellationStop);
		setProgramSignup(programSignup);
		setProgramLatestStart(programLatestStart);
		setProgramEarliestStart(programEarliestStart);
		setStopSanctionWindowTimeSetting(stopSanctionWindow);
	}

	public int getId()
	{
		return id;
	}

	public TimeConfigState getState()
	{
		return state;
	}

	@Override
	public String toString()
	{
		// Shows only the id, name and state; none of the time settings appear in the text.
		return "[TimeConfigDTO: id=" + id + " name=" + getName() + " state=" + state + "]";
	}
}
