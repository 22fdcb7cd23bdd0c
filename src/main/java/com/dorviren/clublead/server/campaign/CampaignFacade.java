package com.dorviren.clublead.server.campaign;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.bundle.BundleCampaignUsageDTO;
import com.dorviren.clublead.server.privilege.receiver.CampaignType;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.InvoiceLineDTO;
import dk.talnotia.eclub.util.ClientException;

import java.util.Collection;
import java.util.List;

import javax.ejb.Remote;

/**
 * This is a remote EJB interface, so the plugin, configuration and DTO arguments and results must
 * be Serializable.
 */
@Remote
public interface CampaignFacade {

	Collection<String> generateCampaignCodes(CampaignCodesPlugin plugin,
			PropertyConfiguration configuration, CampaignType campaignType,
			Integer campaignId, Scope usageScope) throws ClientException;

	/**
	 * campaignType and id together select the campaign, in the same way as in
	 * generateCampaignCodes.
	 */
	CampaignCodesInfo getCampaignCodesInformation(CampaignType campaignType, Integer id, CampaignCodesPlugin plugin);

	Collection<CampaignCodesPlugin> getCampaignCodesPlugins();

	/**
	 * Imports the given campaign codes.
	 * 
	 * @param in
	 *            {@link CampaignCodeImportDTO}
	 */
	void importCampaignCodes(Collection<CampaignCodeImportDTO> in);
	
	/**
	 * Validates a campaign code for a product.
	 * 
	 * @param productId
	 * @param couponCode
	 * 
	 * @return {@link CampaignInfo} detailing whether the code is valid for the
	 *         product and whether the code is used.
	 */
	CampaignInfo validateCampaignCode(int productId, String couponCode);

	/**
	 * For testing only.
	 * 
	 * Looks up the campaign code usage of a specific campaign code by a member's external id.
	 */
	String useCampaignCodeUsageByMembersExternalIdForTest(String campaignCode, String externalId, int subscriptionId);
	
	
	/**
	 * Uses Guava Optional for both the person key and the result, so absence is expressed as
	 * Optional.absent() rather than null.
	 */
	Optional<CampaignInfo> validateCampaignCodeForPerson(CenterKey centerKey,
	                                                     String couponCode,
	                                                     Optional<FederatedIntegerKey> personKey);
	
	/**
	 * @param invoiceLineDTO
	 * @return The bundle campaign usages related to the invoice line.
	 */
	List<BundleCampaignUsageDTO> findBundleCampaignUsagesByInvoiceLine(InvoiceLineDTO invoiceLineDTO);
}
