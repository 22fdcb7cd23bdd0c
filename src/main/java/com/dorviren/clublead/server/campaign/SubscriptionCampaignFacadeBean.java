/*
 * Exposes subscription campaign reads, creation, updates, blocking and bulk import to STAFF and
 * SYSTEM callers as a stateless session bean. Business rules live in SubscriptionCampaignService,
 * and SubscriptionCampaignEntityService only loads entities by key. Every campaign leaves this
 * bean as a DTO built by getDTO, so callers never receive the entity itself. Block and unblock
 * first turn the plain integer id into a key and load the entity, then hand it to the service.
 * Import builds a create request per entry and goes through createCampaign, so imported campaigns
 * follow the same path as single creates.
 */
package com.dorviren.clublead.server.campaign;

import com.dorviren.clublead.server.persistence.FlushControl;
import com.dorviren.clublead.server.privilege.ProductPrivilegeRefUtil;
import com.dorviren.clublead.server.privilege.ProductReferenceNotValidException;
import com.dorviren.common.campaign.SubscriptionCampaignKey;

import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.license.LicenseException;

import io.opentelemetry.instrumentation.annotations.WithSpan;

import java.util.ArrayList;
import java.util.Collection;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.Stateless;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@RolesAllowed({"STAFF", "SYSTEM"})
@Stateless
public class SubscriptionCampaignFacadeBean extends FacadeBeanBase implements SubscriptionCampaignFacade {

    private static final Logger log = LoggerFactory.getLogger(SubscriptionCampaignFacadeBean.class);

    @EJB
    private SubscriptionCampaignService subscriptionCampaignService;

    @EJB
    private SubscriptionCampaignEntityService subscriptionCampaignEntityService;

    @Override
    @WithSpan
    public SubscriptionCampaignDTO getCampaign(final SubscriptionCampaignKey id) {
        // The single-campaign read converts straight to a DTO; unlike getCampaigns, it does not
        // fill in reference names on the subscriptions.
        return subscriptionCampaignService.getCampaign(id).getDTO();
    }

    @Override
    @FlushControl
    public Collection<SubscriptionCampaignDTO> getCampaigns(final Scope scope, final boolean includeBlocked,
            final boolean includeExpired, final SubscriptionCampaignApplyFor filterBy) {
        final Collection<SubscriptionCampaign> campaigns = subscriptionCampaignService.getCampaigns(scope,
                includeBlocked, includeExpired, filterBy);
        final Collection<SubscriptionCampaignDTO> dtos = new ArrayList<>();
        for (final SubscriptionCampaign campaign : campaigns) {
            final SubscriptionCampaignDTO dto = campaign.getDTO();
            // Each subscription's product reference is given its display name, resolved against
            // the owning campaign's scope, before the DTO is returned.
            for (final SubscriptionCampaignSubscriptionDTO subscriptionDTO : dto.getSubscriptions()) {
                // The call's result is not used, so the name is set on the reference object held
                // inside the DTO itself.
                ProductPrivilegeRefUtil.setRefName(dto.getScope(), subscriptionDTO.getRef());
            }
            dtos.add(dto);
        }
        return dtos;
    }

    @Override
    @WithSpan
    public SubscriptionCampaignDTO createCampaign(final SubscriptionCampaignCreateDTO dto)
            throws LicenseException, ProductReferenceNotValidException  {
        final SubscriptionCampaign campaign = subscriptionCampaignService.createCampaign(dto);
        return campaign.getDTO();
    }

    @Override
    @WithSpan
    public SubscriptionCampaignDTO updateCampaign(final SubscriptionCampaignUpdateDTO dto)
            throws LicenseException, ProductReferenceNotValidException {
        final SubscriptionCampaign campaign = subscriptionCampaignService.updateCampaign(dto);
        return campaign.getDTO();
    }

    @Override
    @WithSpan
    public void unblockCampaign(final int id) throws LicenseException {
        // The int id is wrapped in a SubscriptionCampaignKey so the entity service can load the
        // campaign before the service changes its blocked state.
        final SubscriptionCampaign campaign = subscriptionCampaignEntityService.get(new SubscriptionCampaignKey(id));
        subscriptionCampaignService.unblockCampaign(campaign);
    }

    @Override
    @WithSpan
    public void blockCampaign(final int id) throws LicenseException {
        final SubscriptionCampaign campaign = subscriptionCampaignEntityService.get(new SubscriptionCampaignKey(id));
        subscriptionCampaignService.blockCampaign(campaign);
    }

    @Override
    public void importSubscriptionCampaigns(final Collection<SubscriptionCampaignImportDTO> dtos)
            throws LicenseException, ProductReferenceNotValidException {
        // Entries are created one at a time in collection order; an exception from any entry
        // propagates and the remaining entries are not attempted.
        for (SubscriptionCampaignImportDTO dto : dtos) {
            // The import carries only a plugin id, so the plugin instance is looked up here and
            // passed into the create request.
            CampaignCodesPlugin campaignCodesPlugin = CampaignCodesPluginFactory
                    .getById(dto.getCampaignCodesPluginId());
            // Imported campaigns always apply to NEW_SALE, get a scope list holding only their own
            // scope, and pass an empty list as the fourth argument.
            createCampaign(new SubscriptionCampaignCreateDTO(dto.getScope(), dto.getName(), dto.getConfiguration(),
                    new ArrayList<>(), dto.getInterval(), dto.getWebText(),
                    SubscriptionCampaignApplyFor.NEW_SALE, dto.getPeriod(), new ScopeList(dto.getScope()),
                    campaignCodesPlugin, dto.getCampaignCodesPluginConfiguration(), dto.getSubscriptions(),
                    dto.getState()));
        }
    }
}
