/*
 * Resolves the participation by key and takes its booking's time configuration from the
 * TimeConfigCache singleton. It chooses the waiting or normal misuse rule from the configuration,
 * then hands the participation to the service that ParticipationMisuseServiceFactory returns for
 * that rule.
 */
package com.dorviren.clublead.server.booking.misuse;

import com.dorviren.clublead.server.booking.MisuseServiceType;
import com.dorviren.clublead.server.booking.participation.Participation;
import com.dorviren.clublead.server.booking.participation.ParticipationEntityService;
import com.dorviren.clublead.server.booking.time.TimeConfigCache;
import com.dorviren.clublead.server.booking.time.TimeConfigDTO;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

/**
 * Judges a participation by the misuse rule its booking's time configuration names: the waiting
 * list rule for a participation still on the waiting list, the normal rule otherwise. Without a
 * time configuration or a rule nothing counts as misuse.
 */
@Stateless
public class ParticipationMisuseServiceBean implements ParticipationMisuseService {

	@EJB
	private ParticipationEntityService participationEntityService;

	@Override
	public boolean wasMisused(FederatedIntegerKey participationKey) {
		Participation participation;
		try {
			participation = participationEntityService.findByPrimaryKey(participationKey);
		} catch (ObjectNotFoundException e) {
			// A key without a participation is an error, not a false answer; it leaves as
			// EJBException.
			throw new EJBException(e);
		}
		TimeConfigDTO timeConfig = TimeConfigCache.getInstance().getTimeConfig(participation.getBooking());
		if (timeConfig == null) {
			return false;
		}
		// A participation on the waiting list under a configuration with only a normal rule gets
		// null here, and so the answer is false.
		MisuseServiceType rule = participation.isOnWaitingList() ? timeConfig.getWaitingMisuseService() : timeConfig.getNormalMisuseService();
		return rule != null && ParticipationMisuseServiceFactory.byType(rule).wasMisused(participation);
	}
}
