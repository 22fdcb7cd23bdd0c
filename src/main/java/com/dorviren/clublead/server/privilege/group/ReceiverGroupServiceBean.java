/*
 * Handles the write side of receiver groups. Create and update first check the new configuration
 * with a fresh CombinatorialReceiverGroupPluginTester, so an invalid one throws
 * ReceiverGroupConfigurationException before anything is written. They then store the group
 * through the entity service and hand the grants to the grant service through the group's granter.
 * Block and unblock only flip the entity flag that findNotBlocked, and so privilege matching,
 * reads.
 */
package com.dorviren.clublead.server.privilege.group;

import com.dorviren.clublead.server.privilege.grant.PrivilegeGrantService;
import com.dorviren.clublead.server.security.SecurityUtil;
import com.dorviren.server.translation.TranslationService;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

/**
 * Creates, updates and blocks receiver groups. A group's configuration is validated by its tester before it is
 * stored; its privilege grants are kept by the grant service under the group's granter.
 */
@Stateless
public class ReceiverGroupServiceBean implements ReceiverGroupService {

	@EJB private ReceiverGroupEntityService receiverGroupEntityService;
	@EJB private PrivilegeGrantService privilegeGrantService;
	@EJB private TranslationService translationService;

	@Override
	public ReceiverGroup createReceiverGroup(ReceiverGroupCreateDTO dto) throws ReceiverGroupConfigurationException {
		new CombinatorialReceiverGroupPluginTester(dto.getConfiguration()).validate();
		// The group exists before its granter is asked for, so the grants are tied to the new key.
		ReceiverGroup receiverGroup = receiverGroupEntityService.create(dto);
		// Null grants mean none are created; the group is still stored.
		if (dto.getPrivilegeGrants() != null) {
			privilegeGrantService.createGrants(receiverGroup.getPrivilegeGranter(), dto.getPrivilegeGrants());
		}
		return receiverGroup;
	}

	/** Copies the DTO's values onto the group (the calling employee noted as editor), replaces its grants and stores the translations. */
	@Override
	public ReceiverGroup updateReceiverGroup(ReceiverGroupUpdateDTO dto) throws ReceiverGroupConfigurationException {
		new CombinatorialReceiverGroupPluginTester(dto.getConfiguration()).validate();
		// An unknown key ends in an EJBException from getReceiverGroup, after validation has
		// passed.
		ReceiverGroup receiverGroup = getReceiverGroup(dto.getKey());
		receiverGroup.update(dto.getName(), dto.getWebText(), dto.getFreeText(), dto.getConfiguration(), dto.getAvailableScopes(),
				dto.getCampaignCodesPlugin(), dto.getCampaignCodesPluginConfiguration(), dto.getInterval(),
				SecurityUtil.getSecurityChecker().getCallerEmployeeKey());
		// Null grants leave the existing grants as they are; the granter is fetched after update,
		// so it carries the new values.
		if (dto.getPrivilegeGrants() != null) {
			privilegeGrantService.updateGrants(receiverGroup.getPrivilegeGranter(), dto.getPrivilegeGrants());
		}
		// Translations are stored last, from the same DTO.
		translationService.updateTranslations(dto);
		return receiverGroup;
	}

	@Override
	public void blockCampaign(ReceiverGroup receiverGroup) {
		receiverGroup.block();
	}

	@Override
	public void unblockCampaign(ReceiverGroup receiverGroup) {
		receiverGroup.unblock();
	}

	/** An unknown reference is an EJBException, as the facade treats a missing group. */
	@Override
	public ReceiverGroup getReceiverGroup(Integer reference) {
		try {
			// A null reference also ends here as ObjectNotFoundException and so as an
			// EJBException.
			return receiverGroupEntityService.findByPrimaryKey(reference);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}
}
