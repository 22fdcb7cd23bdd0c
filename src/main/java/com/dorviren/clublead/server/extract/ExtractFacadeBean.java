/*
 * Facade for extract groups, limited to the STAFF and SYSTEM roles. Reads pass the caller's scope
 * to ExtractGroupService. The available-groups lookup first converts the scope to the SYSTEM tree
 * and lets FullScopeStructureDTO reduce the full groups to those available there. Changes resolve
 * the group key to an entity through getExtractGroup and return the service's resulting list of
 * full groups. Creation goes straight through the entity home and returns only the new primary
 * key. The read methods carry @FlushControl.
 */
package com.dorviren.clublead.server.extract;

import com.dorviren.clublead.server.base.FullScopeStructureDTO;
import com.dorviren.clublead.server.persistence.FlushControl;

import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.ScopeUtil;
import dk.talnotia.eclub.base.scope.TreeType;

import java.util.Collections;
import java.util.List;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@RolesAllowed({ "STAFF", "SYSTEM" })
@Stateless
public class ExtractFacadeBean extends FacadeBeanBase implements ExtractFacade {
    private static final Logger log = LoggerFactory.getLogger(ExtractFacadeBean.class);

    @EJB
    private ExtractGroupService extractGroupService;


    public void ejbCreate() {};

    @FlushControl
    @Override
    public List<FullExtractGroupDTO> getFullExtractGroups(ScopeKey scope) {
	return this.extractGroupService.getFullExtractGroups(scope.getScope());
    }

    @FlushControl
    @Override
    public List<ExtractGroupDTO> getAvailableExtractGroups(int centerKey) {
	// Wraps the plain centre key as a CENTER scope key and reuses the scope-key overload; for
	// example, centre 12 becomes ScopeKey(CENTER, 12).
	return getAvailableExtractGroups(new ScopeKey(ScopeType.CENTER, centerKey));
    }

    @FlushControl
    @Override
    public List<ExtractGroupDTO> getAvailableExtractGroups(ScopeKey scopeKey) {
        // Converting to the SYSTEM tree first means that both the group fetch and the availability
        // filter below work on the same converted scope.
        Scope scope = ScopeUtil.autoConvert(scopeKey.getScope(), TreeType.SYSTEM);

        // The converted scope goes back in as a key, because getFullExtractGroups takes a ScopeKey
        // and resolves it to a scope again.
        return FullScopeStructureDTO.getAvailableScopeStructures(scope, getFullExtractGroups(scope.getScopeKey()));
    }

    @Override
    public int createExtractGroup(ExtractGroupCreateDTO extractGroupCreateDTO) {
        ExtractGroup group = ExtractGroupUtil.getLocalHome().create(extractGroupCreateDTO);
        // Only the key is returned; callers that need the updated group list must fetch it
        // themselves.
        return group.getPrimaryKey();
    }

    @Override
    public List<FullExtractGroupDTO> inactivateExtractGroup(int extractGroupKey, ScopeKey scope) {
	return this.extractGroupService.inactivateExtractGroup(getExtractGroup(extractGroupKey), scope.getScope());
    }

    @Override
    public List<FullExtractGroupDTO> reactivateExtractGroup(int extractGroupKey, ScopeKey scope) {
	return this.extractGroupService.reactivateExtractGroup(getExtractGroup(extractGroupKey), scope.getScope());
    }

    @Override
    public List<FullExtractGroupDTO> deleteExtractGroup(int extractGroupKey, ScopeKey scope) {
	return this.extractGroupService.deleteExtractGroup(getExtractGroup(extractGroupKey),
		scope.getScope());
    }

    // All the change methods resolve their key here, so an unknown key fails before the service is
    // called.
    private ExtractGroup getExtractGroup(int extractGroupKey) {
        try {
            return ExtractGroupUtil.getLocalHome().findByPrimaryKey(extractGroupKey);
        } catch (ObjectNotFoundException fx) {
            // ObjectNotFoundException is checked. Wrapping it in EJBException turns it into a
            // system exception, which under EJB rules makes the container roll back the
            // transaction and report the failure to the caller.
            throw new EJBException(fx);
        }
    }

    @Override
    public List<FullExtractGroupDTO> updateExtractGroup(ExtractGroupDTO oldExtractGroupDTO, ExtractGroupUpdateDTO extractGroupUpdateDTO, Scope scope) {
	// The entity is found by the key in the old DTO, so a DTO whose group no longer exists fails
	// here before the update is attempted.
	return this.extractGroupService.updateExtractGroup(getExtractGroup(oldExtractGroupDTO.getKey()), oldExtractGroupDTO, extractGroupUpdateDTO, scope);
    }

    @Override
    public List<FullExtractGroupDTO> deleteExtractGroupOverride(int extractGroupKey, ScopeKey scope) {
	return this.extractGroupService.deleteExtractGroupOverride(getExtractGroup(extractGroupKey), scope.getScope());
    }

    @Override
    public List<FullExtractGroupDTO> moveExtractGroupUp(int extractGroupKey, ScopeKey scope) {
	return this.extractGroupService.moveExtractGroupUp(getExtractGroup(extractGroupKey), scope.getScope());
    }

    @FlushControl
    @Override
    public List<ExtractGroupDTO> getAccessibleGroups(ScopeKey scope) {
        List<ExtractGroupDTO> groups = this.extractGroupService.getAccessibleExtractGroups(ScopeUtil.autoConvert(scope.getScope(), TreeType.SYSTEM));
        // Sorts in place by the natural order of ExtractGroupDTO, so the list returned by the
        // service is itself reordered rather than copied.
        Collections.sort(groups);

        return groups;
    }
}
