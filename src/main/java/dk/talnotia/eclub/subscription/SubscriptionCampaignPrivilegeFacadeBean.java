/*
 * Guards retention-campaign lookups and applications for a subscription, then hands the pricing
 * work to SubscriptionCampaignPrivilegeService. Both public methods first run validateLicenses for
 * the subscription's center and then validateCampaignCode against CampaignFacade. Only the lookup
 * also loads the subscription and requires an EFT type. The lookup answers null when a rule is not
 * met, whereas applying throws InvalidCampaignCodeException for a rejected code.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.campaign.CampaignFacade;
import com.dorviren.clublead.server.campaign.CampaignInfo;
import com.dorviren.clublead.server.campaign.InvalidCampaignCodeException;
import com.dorviren.clublead.server.campaign.SubscriptionCampaignPrivilegeFacade;
import com.dorviren.clublead.server.campaign.SubscriptionCampaignPrivilegeService;
import com.dorviren.clublead.server.license.LicenseCache;

import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.license.LicenseResolverImpl;
import dk.talnotia.eclub.util.ClientException;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.Stateless;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Stateless Session Bean implementation class SubscriptionCampaignPrivilegeFacadeBean
 */
@Stateless
@RolesAllowed({ "STAFF", "SYSTEM" })
public class SubscriptionCampaignPrivilegeFacadeBean extends FacadeBeanBase implements SubscriptionCampaignPrivilegeFacade {
	
	/** The logger. */
	private static final Logger log = LoggerFactory.getLogger(SubscriptionCampaignPrivilegeFacadeBean.class);
	@EJB
	private SubscriptionCampaignPrivilegeService subscriptionCampaignPrivilegeService;
	@EJB
	private CampaignFacade campaignFacade;
	@EJB
	private SubscriptionFacade subscriptionFacade;
	
	// Licenses are checked before the subscription is loaded, and the EFT test runs before the
	// code goes to the campaign facade, so a non-EFT subscription never triggers code validation.
	// A null return means no campaign applies.
	@Override
	@Nullable
	public AvailableRetentionCampaignDTO getBestRetentionCampaign(
		@NonNull SubscriptionKey subscriptionKey, @Nullable String campaignCode) throws ClientException {

		validateLicenses(subscriptionKey, campaignCode);

		SubscriptionDTO subscriptionDTO = subscriptionFacade.getSubscription(subscriptionKey, false, false);
		
		if (! subscriptionDTO.getType().isEft()) {
			// Not an EFT subscription, no retention campaigns apply
			return null;
		}

		if (! validateCampaignCode(subscriptionKey, campaignCode)) {
			// Invalid campaign code, no retention campaigns apply
			return null;
		}
		
		return subscriptionCampaignPrivilegeService.getBestRetentionCampaignPrice(subscriptionKey, campaignCode);
	}

	// A null or whitespace-only code counts as no code and passes without calling the campaign
	// facade; for example "  " trims to empty and yields true. A non-blank code passes only if the
	// facade, asked for the subscription's center, returns a non-null CampaignInfo that reports
	// itself valid.
	private boolean validateCampaignCode(
		@NonNull SubscriptionKey subscriptionKey,
		@Nullable String campaignCode) {
		
		if (campaignCode != null && ! campaignCode.trim().isEmpty()) {
			CampaignInfo campaignInfo = campaignFacade.validateCampaignCode(
				subscriptionKey.getCenterId(), campaignCode);

			return campaignInfo != null && campaignInfo.isValid();
		}
		
		return true;
	}
	
	// RETENTION_CAMPAIGNS is checked for every call; CAMPAIGN_CODES is added only for a non-blank
	// code, using the same blank test as validateCampaignCode.
	private static void validateLicenses(
		@NonNull SubscriptionKey subscriptionKey,
		@Nullable String campaignCode) {
		
		CenterKey centerKey = subscriptionKey.toCenterKey();
		LicenseResolverImpl featureResolver = new LicenseResolverImpl(LicenseCache.getInstance());

		featureResolver.checkLicense(LicenseType.RETENTION_CAMPAIGNS, centerKey);
		
		if (campaignCode != null && ! campaignCode.trim().isEmpty()) {
			featureResolver.checkLicense(LicenseType.CAMPAIGN_CODES, centerKey);
		}
	}

	// Unlike the lookup, this neither loads the subscription nor checks its type before
	// delegating.
	@Override
	@NonNull
	public AvailableRetentionCampaignDTO applyRetentionCampaign(
		@NonNull SubscriptionKey subscriptionKey, 
		@Nullable String campaignCode) throws ClientException {

		validateLicenses(subscriptionKey, campaignCode);
		
		if (! validateCampaignCode(subscriptionKey, campaignCode)) {
			throw new InvalidCampaignCodeException(campaignCode);
		}
		
		return subscriptionCampaignPrivilegeService.applyRetentionCampaign(subscriptionKey, campaignCode);
	}
}
