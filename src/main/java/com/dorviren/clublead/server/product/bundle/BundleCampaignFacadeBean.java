/*
 * Exposes bundle campaign operations to STAFF and SYSTEM callers as a stateless EJB facade. Reads
 * and writes go through BundleCampaignService, while block and unblock first load the campaign by
 * id through BundleCampaignEntityService. Results leave as BundleCampaignDTO values taken from the
 * campaign objects. Imports are turned into ordinary create requests with fixed defaults.
 */
package com.dorviren.clublead.server.product.bundle;

import com.dorviren.clublead.server.bundle.BundleCampaignImportDTO;
import com.dorviren.clublead.server.campaign.CampaignCodesPlugin;
import com.dorviren.clublead.server.campaign.CampaignCodesPluginFactory;
import com.dorviren.clublead.server.persistence.FlushControl;
import com.dorviren.clublead.server.privilege.ProductPrivilegeRefUtil;
import com.dorviren.clublead.server.privilege.ProductReferenceNotValidException;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.license.LicenseException;
import dk.talnotia.eclub.time.TimeInterval;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Bundle campaign facade bean implementation.
 */
@RolesAllowed({ "STAFF", "SYSTEM" })
@Stateless
public class BundleCampaignFacadeBean extends FacadeBeanBase implements BundleCampaignFacade
{
	private static final Logger log = LoggerFactory.getLogger( BundleCampaignFacadeBean.class );

	@EJB
	private BundleCampaignService bundleCampaignServiceBean;
	
	@EJB
	private BundleCampaignEntityService bundleCampaignEntityService;
	
	// Converts each campaign from the service into its DTO. Before adding the DTO, it passes every
	// product reference in it, together with the DTO's scope, to
	// ProductPrivilegeRefUtil.setRefName. Output order follows the service's collection, and an
	// empty result yields an empty list.
	@FlushControl
	@Override
	public Collection<BundleCampaignDTO> getCampaigns( Scope scope, boolean includeBlocked, boolean includeExpired )
	{
		Collection<BundleCampagin> campaigns = bundleCampaignServiceBean.getCampaigns( scope, includeBlocked, includeExpired );
		
		Collection<BundleCampaignDTO> dtos = new ArrayList<>();
		
		for ( BundleCampagin campaign : campaigns )
		{
			BundleCampaignDTO dto = campaign.getDTO();
			
			for ( BundleCampaignProductDTO productDTO : dto.getProducts() )
			{
				ProductPrivilegeRefUtil.setRefName( dto.getScope(), productDTO.getRef() );
			}
			
			dtos.add( dto );
		}
		
		return dtos;
	}

	@Override
	public BundleCampaignDTO createCampaign( BundleCampaignCreateDTO dto ) throws LicenseException,
			ProductReferenceNotValidException
	{
		BundleCampagin campaign = bundleCampaignServiceBean.createCampaign( dto );
		
		return campaign.getDTO();
	}

	@Override
	public BundleCampaignDTO updateCampaign( BundleCampaignUpdateDTO dto ) throws LicenseException,
			ProductReferenceNotValidException
	{
		BundleCampagin campaign = bundleCampaignServiceBean.updateCampaign( dto );
		
		return campaign.getDTO();
	}

	// An unknown id surfaces as ObjectNotFoundException, which is wrapped in the unchecked
	// EJBException. Under EJB rules that is a system exception, so the caller gets no checked
	// not-found signal.
	@Override
	public void unblockCampaign( int id ) throws LicenseException
	{
		try
		{
			BundleCampagin campaign = bundleCampaignEntityService.findByPrimaryKey( id );
			bundleCampaignServiceBean.unblockCampaign( campaign );
		}
		catch ( ObjectNotFoundException e )
		{
			throw new EJBException( e );
		}
	}

	// Mirrors unblockCampaign: the same lookup by id, and the same wrapping of a missing campaign
	// into EJBException.
	@Override
	public void blockCampaign( int id ) throws LicenseException
	{
		try
		{
			BundleCampagin campaign = bundleCampaignEntityService.findByPrimaryKey( id );
			bundleCampaignServiceBean.blockCampaign( campaign );
		}
		catch ( ObjectNotFoundException e )
		{
			throw new EJBException( e );
		}
	}

	// Creates one campaign per import entry by calling createCampaign directly on this instance,
	// so the call is not routed back through the container proxy. Only scope, name, interval, the
	// campaign codes plugin and its configuration come from the entry. The rest is fixed: no
	// auto-added products, an all-free price, an empty product list, a NEVER prompt with no text,
	// and no basket threshold. An empty collection creates nothing, and the first exception stops
	// the loop.
	@Override
	public void importBundleCampaigns( Collection<BundleCampaignImportDTO> dtos ) throws LicenseException,
			ProductReferenceNotValidException
	{
		for ( BundleCampaignImportDTO dto : dtos )
		{
			CampaignCodesPlugin campaignCodesPlugin = 
					CampaignCodesPluginFactory.getById( dto.getCampaignCodesPluginId() );
			
			Scope scope = dto.getScope();
			String name = dto.getName();
			TimeInterval timeInterval = dto.getInterval();
			Boolean autoAddProducts = false;
			BundlePrice price = AllFreeBundlePrice.getInstance();
			Collection<BundleCampaignProductDTO> products = Collections.emptyList();
			BundlePromptType promptType = BundlePromptType.NEVER;
			String promptText = null;
			PropertyConfiguration campaignCodesPluginConfiguration = 
					dto.getCampaignCodesPluginConfiguration();
			Optional<BigDecimal> basketThreshold = Optional.absent();
			
			this.createCampaign( new BundleCampaignCreateDTO(
					scope, 
					name, 
					timeInterval, 
					autoAddProducts, 
					price, 
					products, 
					promptType, 
					promptText, 
					campaignCodesPluginConfiguration, 
					campaignCodesPlugin,
					basketThreshold ) );
		}		
	}
}
