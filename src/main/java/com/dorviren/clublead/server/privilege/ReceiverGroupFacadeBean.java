/*
 * Exposes receiver group lookup and maintenance to staff and system callers. Storage is left to
 * the entity service and the business changes to ReceiverGroupService. Lookups collect groups from
 * each scope in an expanded scope list, filter them by type and blocked flag, and sort the merged
 * result. The subscription target lookup also keeps only those unlimited groups whose grants hold
 * an active product privilege matching a product of the center's subscription types. A missing
 * entity surfaces as an EJBException.
 */
package com.dorviren.clublead.server.privilege;

import com.dorviren.clublead.server.campaign.CampaignCodesPlugin;
import com.dorviren.clublead.server.campaign.CampaignCodesPluginFactory;
import com.dorviren.clublead.server.persistence.FlushControl;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGrantDTO;
import com.dorviren.clublead.server.privilege.group.ReceiverGroup;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupConfigurationException;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupCreateDTO;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupDTO;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupEntityService;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupPlugin;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupPluginFactory;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupService;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupType;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupUpdateDTO;
import com.dorviren.clublead.server.privilege.product.IProductPrivilegeEntity;
import com.dorviren.clublead.server.privilege.product.ProductPrivilegeRef;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.props.MultiplePropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.gl.ic.SimpleProductDTO;
import dk.talnotia.eclub.gl.ic.SubscriptionType;
import dk.talnotia.eclub.gl.ic.priv.ProductPrivilegeRefUtil;
import dk.talnotia.eclub.subscription.SubscriptionPrivilegePriceService;

import io.opentelemetry.instrumentation.annotations.WithSpan;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.Predicate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** Facade bean for {@link ReceiverGroup}s */
@Stateless
@RolesAllowed({ "STAFF", "SYSTEM" })
public class ReceiverGroupFacadeBean
	extends FacadeBeanBase
	implements ReceiverGroupFacade
{

	private static final Logger log = LoggerFactory.getLogger(ReceiverGroupFacadeBean.class);

	@EJB private ReceiverGroupService receiverGroupService;
	@EJB private ReceiverGroupEntityService receiverGroupEntityService;
	@EJB private SubscriptionPrivilegePriceService subscriptionPrivilegePriceService;
	// Used only to load the privilege sets named by grants when matching target groups.
	@EJB private PrivilegeSetEntityService privilegeSetEntityService;

	/** {@inheritDoc} */
	@Override
	@FlushControl
	public List<ReceiverGroupDTO> getReceiverGroups(ReceiverGroupType type, Scope scope, boolean includeBlocked)
	{
		List<ReceiverGroupDTO> allGroups = new ArrayList<>();

		// The list returned by expandUpAndDown is queried one scope at a time, so groups from
		// every listed scope end up in the result.
		ScopeList scopes = ScopeList.expandUpAndDown(scope, null, null);
		for (Scope child : scopes)
		{
			List<ReceiverGroupDTO> childReceiverGroups = getReceiverGroupsSimple(type, child, includeBlocked);
			allGroups.addAll(childReceiverGroups);
		}

		// Sorting uses ReceiverGroupDTO's natural ordering, so the separate per-scope results come
		// back as one ordered list rather than grouped by scope.
		Collections.sort(allGroups);

		return allGroups;
	}

	/** {@inheritDoc} */
	@Override
	@FlushControl
	public List<ReceiverGroupDTO> getTargetGroupsForSubscriptions(final int centerId, final PersonType personType)
	{
		final Collection<SimpleProductDTO> products = new ArrayList<>();

		// Each subscription type adds two products, its product and its new product, and a group
		// matching either one qualifies.
		Collection<SubscriptionType> subscriptionTypes = subscriptionPrivilegePriceService.getSubscriptionTypes(centerId, null);
		for(SubscriptionType subscriptionType : subscriptionTypes)
		{
			products.add(subscriptionType.getProduct().getSimpleDTO());
			products.add(subscriptionType.getProductNew().getSimpleDTO());
		}

		// Only UNLIMITED groups are candidates, and blocked groups are excluded because
		// includeBlocked is false.
		List<ReceiverGroupDTO> groups = getReceiverGroups(ReceiverGroupType.UNLIMITED, ScopeProvider.getGlobal().getCenter(centerId), false);
		// CollectionUtils.filter removes rejected groups in place; this works because
		// getReceiverGroups returns a fresh ArrayList.
		CollectionUtils.filter(groups, new Predicate<ReceiverGroupDTO>()
		{
			@Override
			public boolean evaluate(ReceiverGroupDTO group)
			{
				return includeTargetGroup(personType, products, group);
			}
		});

		return groups;
	}

	// Returns true as soon as any active product privilege of any grant's privilege set matches
	// any product. A group with no grants, or with no match, yields false. A null personType skips
	// the person type check. For example, if one grant's set holds a privilege whose ref matches
	// product X and products contains X, the result is true.
	private boolean includeTargetGroup(final PersonType personType, final Collection<SimpleProductDTO> products, ReceiverGroupDTO group)
	{
		try
		{
			// We don't want to offer target groups not appliceable for the given person type
			if(personType != null && !group.appliesForPersonType(personType))
				return false;

			// Go through all grants in the group
			Collection<PrivilegeGrantDTO> grants = group.getPrivilegeGrants();
			for(PrivilegeGrantDTO grant : grants)
			{
				// Each grant costs one privilege set lookup. An unknown set id ends up in the
				// catch below as an EJBException, which aborts the whole filter.
				IPrivilegeSetEntity set = privilegeSetEntityService.findByPrimaryKey(grant.getPrivilegeSetId());
				Collection<IProductPrivilegeEntity> productPrivileges = set.getActiveProductPrivileges();
				for(IProductPrivilegeEntity productPrivilege : productPrivileges)
				{
					ProductPrivilegeRef ref = productPrivilege.getRef();
					for (SimpleProductDTO product : products)
					{
						if (ProductPrivilegeRefUtil.isMatch(ref, product))
							return true;
					}
				}
			}

			return false;
		}
		catch (ObjectNotFoundException e)
		{
			throw new EJBException(e);
		}
	}

	// Queries exactly the given scope, with no expansion. A group is kept only if its type equals
	// the requested one, and a blocked group is kept only when includeBlocked is true.
	private List<ReceiverGroupDTO> getReceiverGroupsSimple(ReceiverGroupType type, Scope scope, boolean includeBlocked)
	{
		Collection<? extends ReceiverGroup> receiverGroups = receiverGroupEntityService.findByScope(scope.getScopeType().getId(), scope.getScopeId());

		List<ReceiverGroupDTO> dtos = new ArrayList<>();
		for (ReceiverGroup receiverGroup : receiverGroups)
		{
			ReceiverGroupDTO dto = receiverGroup.getDTO();

			// Check if we skip the group
			if (dto.getType() != type)
				continue;
			if (dto.isBlocked() && !includeBlocked)
				continue;

			dtos.add(dto);
		}

		return dtos;
	}

	/** {@inheritDoc} */
	@Override
	@FlushControl
	public ReceiverGroupDTO getReceiverGroup(Integer key)
	{
		try
		{
			// An unknown key raises ObjectNotFoundException, which is wrapped so callers receive
			// an unchecked EJBException.
			ReceiverGroup prg = receiverGroupEntityService.findByPrimaryKey(key);
			return prg.getDTO();
		}
		catch (ObjectNotFoundException e)
		{
			throw new EJBException(e);
		}
	}

	@Override
	public ReceiverGroupDTO getReceiverGroup(final String name, final int centerId)
	{
		try
		{
			Scope scope = ScopeProvider.getGlobal().getCenter(centerId);
			// The lookup covers only the center's own scope, unlike getReceiverGroups, which
			// expands the scope.
			ReceiverGroup receiverGroup = receiverGroupEntityService.findByScopeAndName(scope.getScopeType().getId(), scope.getScopeId(), name);
			return receiverGroup.getDTO();
		}
		catch (ObjectNotFoundException e)
		{
			throw new EJBException("No receiver group found with name \"" + name + "\" in center " + centerId, e);
		}
	}

	/** {@inheritDoc} */
	@Override
	@WithSpan
	public ReceiverGroupDTO createReceiverGroup(ReceiverGroupCreateDTO dto)
		throws ReceiverGroupConfigurationException
	{
		// The caller's edit permission is checked against the scope in the DTO before anything is
		// created, so a failed check creates nothing.
		getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_PRIVILEGE_RECEIVER_GROUP, dto.getScope());
		ReceiverGroup receiverGroup = receiverGroupService.createReceiverGroup(dto);
		return receiverGroup.getDTO();
	}

	/** {@inheritDoc} */
	@Override
	@WithSpan
	public ReceiverGroupDTO updateReceiverGroup(ReceiverGroupUpdateDTO dto)
		throws ReceiverGroupConfigurationException
	{
		ReceiverGroup receiverGroup = receiverGroupService.updateReceiverGroup(dto);
		return receiverGroup.getDTO();
	}

	/** {@inheritDoc} */
	@Override
	@WithSpan
	public void blockReceiverGroup(int id)
	{
		try
		{
			ReceiverGroup receiverGroup = receiverGroupEntityService.findByPrimaryKey(id);
			// The entity is loaded first and passed to blockCampaign, so an unknown id fails
			// before the service is called.
			receiverGroupService.blockCampaign(receiverGroup);
		}
		catch (ObjectNotFoundException e)
		{
			throw new EJBException(e);
		}
	}

	/** {@inheritDoc} */
	@Override
	@WithSpan
	public void unblockReceiverGroup(int id)
	{
		try
		{
			ReceiverGroup receiverGroup = receiverGroupEntityService.findByPrimaryKey(id);
			receiverGroupService.unblockCampaign(receiverGroup);
		}
		catch (ObjectNotFoundException e)
		{
			throw new EJBException(e);
		}
	}

	@Override
	public Collection<ReceiverGroupPlugin> getPlugins()
	{
		// Returns whatever the plugin factory has registered; no filtering happens here.
		return ReceiverGroupPluginFactory.getAll();
	}

	@Override
	public void importReceiverGroups(Collection<ReceiverGroupImportDTO> dtos)
		throws ReceiverGroupConfigurationException
	{
		// Each entry goes through createReceiverGroup, so the scoped permission check applies to
		// each imported group in turn. The loop stops at the first exception.
		for (ReceiverGroupImportDTO dto : dtos)
		{
			ReceiverGroupPlugin plugin = ReceiverGroupPluginFactory.getById(dto.getPluginId());
			// The raw plugin configuration is bound to the id of the plugin resolved from the
			// DTO's plugin id.
			MultiplePropertyConfiguration mpc = MultiplePropertyConfiguration.of(plugin.getId(), dto.getPluginConfiguration());

			CampaignCodesPlugin campaignCodesPlugin = CampaignCodesPluginFactory.getById(dto.getCampaignCodesPluginId());

			// The fifth argument is a fresh empty list and the eighth is null, so neither value
			// comes from the import DTO.
			createReceiverGroup(new ReceiverGroupCreateDTO(
				dto.getScope(),
				dto.getType(),
				dto.getName(),
				mpc,
				new ArrayList<>(),
				dto.getInterval(),
				dto.getWebText(),
				null,
				dto.getAvailableScopes(),
				campaignCodesPlugin,
				dto.getCampaignCodesPluginConfiguration()
			));
		}
	}
}
