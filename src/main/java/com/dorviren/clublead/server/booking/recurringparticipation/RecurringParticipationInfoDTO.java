package com.dorviren.clublead.server.booking.recurringparticipation;

/**
 * RecurringParticipationInfoDTO
 */
public class RecurringParticipationInfoDTO implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;
}
