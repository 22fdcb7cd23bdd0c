/*
 * Serves privilege usage records to staff clients. Both getUsages variants turn a date or date
 * range into a TimeInterval and ask PrivilegeUsageDAO for matching usage IDs. They then pass those
 * IDs to toViewDTOs, which reloads each usage and flattens its source, target, sanction and
 * campaign code into a view DTO. The remaining methods load a single usage or sanction, or cancel
 * misuse or punishment for a batch of usages through PrivilegeUsageService. Missing entities
 * surface as EJBException.
 */
package com.dorviren.clublead.server.privilege;

import com.dorviren.clublead.server.campaign.CampaignService;
import com.dorviren.clublead.server.core.entities.CampaignCode;
import com.dorviren.clublead.server.license.LicenseCache;
import com.dorviren.clublead.server.persistence.FlushControl;
import com.dorviren.clublead.server.person.privilege.PersonPrivilegeReceiver;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiver;
import com.dorviren.clublead.server.privilege.sanction.PrivilegeSanction;
import com.dorviren.clublead.server.privilege.sanction.PrivilegeSanctionDTO;
import com.dorviren.clublead.server.privilege.sanction.PrivilegeSanctionEntityService;
import com.dorviren.clublead.server.privilege.source.PrivilegeSource;
import com.dorviren.clublead.server.privilege.target.PrivilegeTarget;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsage;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageDAO;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageDTO;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageMisuseState;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageService;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageUtil;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.license.LicenseException;
import dk.talnotia.eclub.license.LicenseResolverImpl;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.person.SimplePersonDTOFactory;
import dk.talnotia.eclub.privilege.PrivilegeSanctionKey;
import dk.talnotia.eclub.privilege.PrivilegeUsageKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.ClientException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Session bean for working with privilege usages
 */
@Stateless
@RolesAllowed({ "STAFF", "SYSTEM" })
public class PrivilegeUsageFacadeBean extends FacadeBeanBase implements PrivilegeUsageFacade
{

	private static final Logger log = LoggerFactory.getLogger(PrivilegeUsageFacadeBean.class);

	@EJB private PrivilegeUsageService privilegeUsageService;
	@EJB private CampaignService campaignService;
	@EJB private PrivilegeSanctionEntityService privilegeSanctionEntityService;

	public void ejbCreate()
	{
	}

	// The output keeps the order of the input IDs. Usages without a source are logged and left
	// out, so the list can be shorter than the input. An ID with no entity throws and discards
	// everything built so far.
	private List<PrivilegeUsageViewDTO> toViewDTOs(List<Integer> usageIds)
	{
		List<PrivilegeUsageViewDTO> dtos = new ArrayList<>();

		try
		{
			for (int usageId : usageIds)
			{
				// Each usage is looked up on its own, so one call costs one lookup per ID plus
				// whatever the related entities load.
				PrivilegeUsage usage = PrivilegeUsageUtil.getLocalHome().findByPrimaryKey(Integer.valueOf(usageId));

				PrivilegeSource source = usage.getSource();
				if (source == null)
				{
					log.warn("No valid source found for privilege usage with id {}. Skipping usage.", usageId);
					continue;
				}

				SimplePersonDTO owner = SimplePersonDTOFactory.get(source.getOwner());

				PrivilegeTarget target = usage.getTarget();
				SimplePersonDTO targetPerson = null;
				// The target person is filled only for PersonPrivilegeReceiver targets. Any other
				// receiver leaves it null in the DTO.
				PrivilegeReceiver targetReceiver = target.getReceiver();
				if (targetReceiver instanceof PersonPrivilegeReceiver)
					targetPerson = SimplePersonDTOFactory.get(((PersonPrivilegeReceiver) targetReceiver).getPersonKey());

				// The grant is dereferenced directly, while a missing sanction is allowed and
				// leaves both key and name null.
				PrivilegeSanction sanction = usage.getGrant().getSanction();
				PrivilegeSanctionKey sanctionKey = null;
				String sanctionName = null;
				if (sanction != null)
				{
					sanctionKey = sanction.getPrivilegeSanctionKey();
					sanctionName = sanction.getName();
				}

				// The campaign code stays absent unless the usage carries a campaign code ID. That
				// ID is resolved to its code text through CampaignService.
				Optional<String> campaignCode = Optional.absent();
				if (usage.getCampaignCodeId() != null)
				{
					CampaignCode campaignCodeEntity = campaignService.loadCampaignCode(usage.getCampaignCodeId());
					campaignCode = Optional.of(campaignCodeEntity.getCode());
				}

				// Arguments are positional and must follow the constructor's order. Only the start
				// of the target's time interval is passed on, and deduction information is
				// computed against the source found above.
				dtos.add(new PrivilegeUsageViewDTO(
					usageId,
					source.getName(),
					owner,
					target.getName(),
					target.getTimeInterval().getStart(),
					target.getCenter(),
					targetPerson,
					usage.getDeductionInformation(source),
					sanctionKey,
					sanctionName,
					usage.getState(),
					usage.getMisuseState(),
					campaignCode
				));
			}

			return dtos;
		}
		catch (ObjectNotFoundException e)
		{
			throw new EJBException(e);
		}

	}

	@Override
	@FlushControl
	public List<PrivilegeUsageViewDTO> getUsages(
		Scope scope,
		SimpleDate date,
		Collection<PrivilegeUsageMisuseState> misuseStates)
	{
		// The date is converted using both the scope's earliest and latest time zones, since a
		// scope may cover more than one zone.
		TimeInterval timeInterval = date.toTimeInterval(scope.getEarliestTimeZone(), scope.getLatestTimeZone());
		// This variant filters by scope and passes a null person. The person variant below does
		// the reverse.
		List<Integer> usageIds = new PrivilegeUsageDAO().getUsages(scope, null, timeInterval, misuseStates);
		return toViewDTOs(usageIds);
	}

	@Override
	@FlushControl
	public List<PrivilegeUsageViewDTO> getUsages(
		FederatedIntegerKey personKey,
		SimpleDateInterval dateInterval,
		Collection<PrivilegeUsageMisuseState> misuseStates)
	{
		// The person's center decides how the date range becomes a time interval.
		TimeInterval timeInterval = new TimeInterval(dateInterval, personKey.getCenter());
		List<Integer> usageIds = new PrivilegeUsageDAO().getUsages(null, PersonKey.fromFederatedIntegerKey(personKey), timeInterval, misuseStates);
		return toViewDTOs(usageIds);
	}

	@Override
	public void cancelMisusesOrPunishments(List<Integer> usageIds)
		throws ClientException
	{
		try
		{
			// Usages are cancelled one at a time in list order. A missing ID ends the loop with an
			// EJBException, and the remaining IDs are not processed.
			for (Integer usageId : usageIds)
			{
				PrivilegeUsage usage = PrivilegeUsageUtil.getLocalHome().findByPrimaryKey(usageId);
				privilegeUsageService.cancelMisuseOrPunishment(usage);
			}
		}
		catch (ObjectNotFoundException e)
		{
			throw new EJBException(e);
		}

	}

	private void checkFeature(Scope scope)
		throws LicenseException
	{
		if (!getSecurityChecker().isDorviren())
			new LicenseResolverImpl(LicenseCache.getInstance()).checkLicense(LicenseType.NO_SHOW_SANCTIONS, scope);
	}

	@Override
	public PrivilegeUsageDTO getUsage(PrivilegeUsageKey key)
		throws ClientException
	{
		// The lookup by key and its failure handling are left to PrivilegeUsageService; this bean
		// only converts the result to a DTO.
		return privilegeUsageService.getUsage(key).getDTO();
	}

	public PrivilegeSanctionDTO getSanction(PrivilegeSanctionKey sanctionKey)
	{
		try
		{
			// The sanction key is unwrapped with get() to the primary key. An unknown key becomes
			// an EJBException.
			PrivilegeSanction sanction = privilegeSanctionEntityService.findByPrimaryKey(sanctionKey.get());
			return sanction.getDTO();
		}
		catch (ObjectNotFoundException e)
		{
			throw new EJBException(e);
		}

	}
}
