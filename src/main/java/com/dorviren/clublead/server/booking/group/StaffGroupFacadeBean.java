/*
 * Serves lists of staff groups and single staff groups to callers. Each list method loads every
 * full staff group for a scope through GroupDAO and narrows them with
 * FullScopeStructureDTO.getAvailableScopeStructures. The active and inactive variants then filter
 * that list in place by DefinitionState. The int overloads resolve a center key to its center
 * scope through the global ScopeProvider and delegate to the Scope versions.
 */
package com.dorviren.clublead.server.booking.group;

import com.dorviren.clublead.server.base.FullScopeStructureDTO;
import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.persistence.FlushControl;

import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;

import java.util.List;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.Predicate;

@RolesAllowed({ "STAFF", "SYSTEM" })
@Stateless
public class StaffGroupFacadeBean extends FacadeBeanBase implements StaffGroupFacade
{
    @EJB
    private StaffGroupEntityService staffGroupEntityService;

    // This role list replaces the class-level STAFF/SYSTEM list, so member, web and REST callers
    // may also read groups by Scope. The center-key overload has no such annotation and stays
    // limited to STAFF and SYSTEM.
    @RolesAllowed({ "STAFF", "SYSTEM", "MEMBER", "WEB", "REST_API" })
    @FlushControl
    @Override
    public List<StaffGroupDTO> getAvailableStaffGroups(Scope scope)
    {
        return FullScopeStructureDTO.<StaffGroupDTO> getAvailableScopeStructures(scope, getFullStaffGroups(scope));
    }

    @FlushControl
    @Override
    public List<StaffGroupDTO> getAvailableStaffGroups(int centerKey)
    {
        return getAvailableStaffGroups(ScopeProvider.getGlobal().getCenter(centerKey));
    }

    @RolesAllowed({ "STAFF", "SYSTEM", "MEMBER", "WEB", "REST_API" })
    @FlushControl
    @Override
    public List<StaffGroupDTO> getActiveStaffGroups(Scope scope)
    {
        List<StaffGroupDTO> groups = FullScopeStructureDTO.<StaffGroupDTO> getAvailableScopeStructures(scope, getFullStaffGroups(scope));
        // CollectionUtils.filter removes from the returned list every group whose state is not
        // ACTIVE, so that list must be modifiable. A group in any other state, such as INACTIVE,
        // is dropped.
        CollectionUtils.filter(groups, new Predicate<StaffGroupDTO>() {
            
            @Override
            public boolean evaluate(StaffGroupDTO group) {
                return group.getState() == DefinitionState.ACTIVE;
            }
        });
        return groups;
    }

    @FlushControl
    @Override
    public List<StaffGroupDTO> getActiveStaffGroups(int centerKey)
    {
        return getActiveStaffGroups(ScopeProvider.getGlobal().getCenter(centerKey));
    }

    @RolesAllowed({ "STAFF", "SYSTEM", "MEMBER", "WEB", "REST_API" })
    @FlushControl
    @Override
    public List<StaffGroupDTO> getInactiveStaffGroups(Scope scope)
    {
        List<StaffGroupDTO> groups = FullScopeStructureDTO.<StaffGroupDTO> getAvailableScopeStructures(scope, getFullStaffGroups(scope));
        CollectionUtils.filter(groups, new Predicate<StaffGroupDTO>() {
            
            @Override
            public boolean evaluate(StaffGroupDTO group) {
                return group.getState() == DefinitionState.INACTIVE;
            }
        });
        return groups;
    }

    @FlushControl
    @Override
    public List<StaffGroupDTO> getInactiveStaffGroups(int centerKey)
    {
        return getInactiveStaffGroups(ScopeProvider.getGlobal().getCenter(centerKey));
    }

    @FlushControl
    public List<FullStaffGroupDTO> getFullStaffGroups(Scope scope)
    {
        return new GroupDAO().getFullStaffGroups(scope);
    }

    @FlushControl
    @Override
    public StaffGroupDTO getStaffGroupDTO(int id)
    {
        try {
            // An unknown id is rethrown as an unchecked EJBException wrapping the lookup failure,
            // so callers see no checked exception.
            return staffGroupEntityService.findByPrimaryKey(id).getDTO();
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

}
