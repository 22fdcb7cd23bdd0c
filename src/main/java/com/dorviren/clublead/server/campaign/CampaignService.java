/*
 * Declares the local EJB business interface for campaign codes: creating them one at a time or in
 * bulk, looking them up, recording their use, generating them through a CampaignCodesPlugin, and
 * counting codes and usages per campaign. Most operations identify a campaign by its id together
 * with its CampaignType. Being @Local, it serves callers in the same application rather than
 * remote clients.
 */
package com.dorviren.clublead.server.campaign;

import com.dorviren.clublead.server.core.entities.BundleCampaignUsage;
import com.dorviren.clublead.server.core.entities.CampaignCode;
import com.dorviren.clublead.server.core.entities.CampaignCodeUsage;
import com.dorviren.clublead.server.privilege.receiver.CampaignType;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.util.ClientException;

import java.util.Collection;
import java.util.List;

import javax.ejb.Local;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

@Local
public interface CampaignService {

	public CampaignCode createCampaignCodeCheckDuplicates(int campaignId, CampaignType campaignType, String code);

	public CampaignCode findCampaignCode(String code, int campaignId, CampaignType campaignType);

	/**
	 * This overload starts from a code string and a campaign identity, and the next one starts
	 * from an already checked CampaignCodeInfo; both take a nullable usage reference.
	 */
	public CampaignCode useCampaignCode(String campaignCode, Integer campaignId, CampaignType campaignType, @Nullable String campaignCodeUsageReference,
			boolean registerUsage);
	
	public void useCampaignCode(CampaignCodeInfo codeInfo, @Nullable String campaignCodeUsageReference);

	/**
	 * Generate campaign codes from the specified plugin.
	 * 
	 * @param campaignCodesPlugin which can generate campaign codes.
	 */
	public Collection<String> generateCampaignCodes(CampaignCodesPlugin campaignCodesPlugin,
			PropertyConfiguration campaignCodesConfig, CampaignType campaignType, Integer campaignId, Scope scope)
			throws ClientException;

	public CampaignCodesInfo getCampaignCodesInformation(CampaignType campaignType, Integer campaignId, CampaignCodesPlugin campaignCodesPlugin);

	/**
	 * Optional here is Guava's, not java.util's, so callers build it with Optional.of or
	 * Optional.absent.
	 */
	public void createCampaignCodeForTest(int campaignId, CampaignType campaignType, String campaignCode, Long validFrom, Long validUntil, Optional<Integer> usageLimit, Optional<String> ownerId);

	public CampaignCodesPlugin getCampaignCodesPlugin(CampaignType campaignType, Integer campaignId);

	/**
	 * An absent Guava Optional, rather than null, signals that no usage was found.
	 */
	public Optional<CampaignCodeUsage> findCampaignCodeUsage(Integer campaignCodeUsageId,
			@Nullable String campaignCodeUsageReference);

	public List<BundleCampaignUsage> findBundleCampaignUsagesByInvoiceLine(
			FederatedIntegerSubKey fromProviderId);	

	public CampaignCode loadCampaignCode(int campaignCodeId);

	public String loadCampaignName(CampaignType campaignType, Integer campaignId);

	@NonNull
	List<CampaignCode> findCampaignCodes(String code);

	/**
	 * pageSize is nullable while pageIndex is required; the result is declared non-null, so
	 * callers need not check it for null.
	 */
	@NonNull List<CampaignCode> findCampaignCodesByCampaignIdAndTypeWithPagination(int campaignId,
			CampaignType campaignType, int pageIndex, @Nullable final Integer pageSize,
			boolean loadUsed);

	@NonNull List<CampaignCode> findCampaignCodesByCampaignIdAndType(int campaignCodeUsageId,
			CampaignType campaignType);

	public int countNumberOfCampaignCodes(int campaignId);

	public CampaignCode createCampaignCode(int campaignId, CampaignType campaignType, String code);

	public void persistCampaignCodesInBulk(int campaignId, CampaignType campaignType,
			Collection<String> campaignCodes);

	/**
	 * Four separate counters per campaign, each taking the CampaignType first and the id second,
	 * the reverse of the create and find methods.
	 */
	public int getNumberOfUniqueCodeUsages(CampaignType campaignType, Integer campaignId);

	public int getNumberOfCodeUsagesForCampaign(CampaignType campaignType, Integer campaignId);

	public int getNumberOfUsedCodesForCampaign(CampaignType campaignType, Integer campaignId);

	public int getNumberOfCodesForCampaign(CampaignType campaignType, Integer campaignId);

}
