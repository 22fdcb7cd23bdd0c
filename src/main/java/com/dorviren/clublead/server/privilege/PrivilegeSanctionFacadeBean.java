/*
 * Manages privilege sanctions for STAFF and SYSTEM callers: listing them, creating them and moving
 * them between ACTIVE, INACTIVE and DELETED. Each change first loads the sanction (or, for a new
 * one, takes the scope from the DTO). It then runs checkFeature and the EDIT_SANCTION scoped role
 * check against that scope, in that order, before changing anything. An unknown id surfaces as an
 * EJBException. The two read methods collect DTOs per scope through getByScope, filter them by
 * state and sort them.
 */
package com.dorviren.clublead.server.privilege;

import com.dorviren.clublead.server.license.LicenseCache;
import com.dorviren.clublead.server.persistence.FlushControl;
import com.dorviren.clublead.server.privilege.grant.GranterServiceInfo;
import com.dorviren.clublead.server.privilege.sanction.PrivilegeSanction;
import com.dorviren.clublead.server.privilege.sanction.PrivilegeSanctionCreateDTO;
import com.dorviren.clublead.server.privilege.sanction.PrivilegeSanctionDTO;
import com.dorviren.clublead.server.privilege.sanction.PrivilegeSanctionEntityService;
import com.dorviren.clublead.server.privilege.sanction.PrivilegeSanctionService;
import com.dorviren.clublead.server.privilege.sanction.PrivilegeSanctionServiceFactory;
import com.dorviren.clublead.server.privilege.sanction.PrivilegeSanctionState;
import com.dorviren.clublead.server.privilege.sanction.PrivilegeSanctionUpdateDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.Tree;
import dk.talnotia.eclub.license.LicenseException;
import dk.talnotia.eclub.license.LicenseResolverImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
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
public class PrivilegeSanctionFacadeBean extends FacadeBeanBase implements PrivilegeSanctionFacade
{
    private static final Logger log = LoggerFactory.getLogger(PrivilegeSanctionFacadeBean.class);
    
    @EJB
    private PrivilegeSanctionEntityService privilegeSanctionEntityService;

    @Override
    public List<PrivilegeSanctionService> getServices()
    {
        return PrivilegeSanctionServiceFactory.getAll();
    }

    @Override
    @FlushControl
    public List<PrivilegeSanctionDTO> getSanctions(Scope scope, boolean includeDeleted)
    {
        // Fails fast with an explicit message before any scope expansion.
        if (scope == null)
        {
            throw new NullPointerException("The scope cannot be null");
        }
        
        // With includeDeleted every enum state is allowed; otherwise only ACTIVE and INACTIVE, so
        // DELETED sanctions are left out.
        PrivilegeSanctionState[] states = includeDeleted
                ? PrivilegeSanctionState.values()
                : new PrivilegeSanctionState[]{ PrivilegeSanctionState.ACTIVE, PrivilegeSanctionState.INACTIVE };
                
        List<PrivilegeSanctionDTO> dtos = new ArrayList<>();
        // Sanctions come from every scope that ScopeList.expandUpAndDown returns for the given
        // scope, not only from that scope itself.
        ScopeList scopes = ScopeList.expandUpAndDown(scope, null, null);
        for (Scope subScope : scopes)
        {
            dtos.addAll(getByScope(subScope, states));
        }

        // Sorting uses the DTO's natural ordering, so the result order does not depend on the
        // order of the scope list.
        Collections.sort(dtos);
        return dtos;
    }

    // Loads every sanction stored under the scope's type id and scope id, then keeps only those
    // whose state is among validStates. An empty validStates yields an empty result.
    private Collection<PrivilegeSanctionDTO> getByScope(Scope scope, PrivilegeSanctionState... validStates)
    {
        List<PrivilegeSanctionState> validStateList = Arrays.asList(validStates);
        List<PrivilegeSanctionDTO> dtos = new ArrayList<>();
        Collection<? extends PrivilegeSanction> sanctions = privilegeSanctionEntityService.findByScope(scope.getScopeType().getId(), scope.getScopeId());
        for(PrivilegeSanction sanction : sanctions)
        {
            if(validStateList.contains(sanction.getState()))
            {
                dtos.add(sanction.getDTO());
            }
        }
        return dtos;
    }
    
    @Override
    public PrivilegeSanctionDTO addSanction(PrivilegeSanctionCreateDTO dto)
    {
        // Both checks use the scope from the incoming DTO, because no stored sanction exists yet.
        checkFeature(dto.getScope());
        getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_SANCTION, dto.getScope());
        PrivilegeSanctionService service = PrivilegeSanctionServiceFactory.getById(dto.getServiceId());
        // A new sanction always starts INACTIVE; it only takes effect after a separate
        // activateSanction call.
        PrivilegeSanction sanction = privilegeSanctionEntityService.create(dto.getScope(), dto.getName(),
                PrivilegeSanctionState.INACTIVE, dto.getFrequencyRestriction(), service, dto.getConfiguration());
        return sanction.getDTO();
    }

    @Override
    public void updateSanction(PrivilegeSanctionUpdateDTO dto)
    {
        try
        {
            // The stored sanction is loaded first so that the checks use its own scope, not
            // anything from the update DTO.
            PrivilegeSanction sanction = privilegeSanctionEntityService.findByPrimaryKey(dto.getId());
            checkFeature(sanction.getScope());
            getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_SANCTION, sanction.getScope());
            sanction.update(dto.getName(), dto.getFrequencyRestriction(), dto.getConfiguration());
        }
        catch (ObjectNotFoundException e)
        {
            // ObjectNotFoundException is checked, so it is wrapped in the unchecked EJBException
            // to keep the facade signature free of it.
            throw new EJBException(e);
        }
    }

    @Override
    public void activateSanction(int sanctionId)
    {
        try
        {
            PrivilegeSanction sanction = privilegeSanctionEntityService.findByPrimaryKey(sanctionId);
            activateSanction(sanction);
        }
        catch (ObjectNotFoundException e)
        {
            throw new EJBException(e);
        }
    }

    private void activateSanction(PrivilegeSanction sanction)
    {
        checkFeature(sanction.getScope());
        getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_SANCTION, sanction.getScope());
        // Only INACTIVE may become ACTIVE. Activating an ACTIVE or a DELETED sanction throws
        // IllegalArgumentException, and this happens after the security checks have passed.
        if (sanction.getState() != PrivilegeSanctionState.INACTIVE)
        {
            throw new IllegalArgumentException("Can only activate inactive");
        }
        sanction.updateState(PrivilegeSanctionState.ACTIVE);
    }

    @Override
    public void inactivateSanction(int sanctionId)
    {
        try
        {
            PrivilegeSanction sanction = privilegeSanctionEntityService.findByPrimaryKey(sanctionId);
            
            checkFeature(sanction.getScope());
            getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_SANCTION, sanction.getScope());
            
            
            // The mirror of activation: only ACTIVE may become INACTIVE, so inactivating twice
            // fails on the second call.
            if (sanction.getState() != PrivilegeSanctionState.ACTIVE)
            {
                throw new IllegalArgumentException("Can only inactivate active");
            }
            sanction.updateState(PrivilegeSanctionState.INACTIVE);
        }
        catch (ObjectNotFoundException e)
        {
            throw new EJBException(e);
        }
    }

    @Override
    public void deleteSanction(int sanctionId)
    {
        try
        {
            PrivilegeSanction sanction = privilegeSanctionEntityService.findByPrimaryKey(sanctionId);
            checkFeature(sanction.getScope());
            getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_SANCTION, sanction.getScope());
            
            // Deletion is allowed from any state except DELETED, so a repeated delete throws
            // instead of passing silently.
            if (sanction.getState() == PrivilegeSanctionState.DELETED)
            {
                throw new IllegalArgumentException("Already deleted");
            }
            sanction.updateState(PrivilegeSanctionState.DELETED);
        }
        catch (ObjectNotFoundException e)
        {
            throw new EJBException(e);
        }
    }
    
    @Override
    @FlushControl
    public List<PrivilegeSanctionDTO> getValidSanctions(Scope scope, GranterServiceInfo granterService)
    {
        if(scope == null)
        {
            throw new NullPointerException("Scope cannot be null");
        }
        // First we need to get all the valid services. Invalid services can and should be ignored.
        Collection<PrivilegeSanctionService> services = PrivilegeSanctionServiceFactory.getAll();
        // Services that are invalid for the granter are removed from this collection in place
        // through the iterator; the later contains test reads the reduced collection.
        Iterator<PrivilegeSanctionService> ite = services.iterator();
        
        while(ite.hasNext())
        {
            PrivilegeSanctionService service = ite.next();
            if(!service.isValid(granterService))
            {
                ite.remove();
            }
        }
        
        List<PrivilegeSanctionDTO> validSanctions = new ArrayList<>();
        // Unlike getSanctions, this uses ScopeList.expandUp and allows ACTIVE as the only state.
        ScopeList scopes = ScopeList.expandUp(scope, (Tree)null);
        for (Scope subScope : scopes)
        {
            Collection<PrivilegeSanctionDTO> sanctions = getByScope(subScope, PrivilegeSanctionState.ACTIVE);
            Iterator<PrivilegeSanctionDTO> sanctionIterator = sanctions.iterator();
            
            while(sanctionIterator.hasNext())
            {
                PrivilegeSanctionDTO sanctionDTO = sanctionIterator.next();
                
                // A sanction is dropped when its service is not among the remaining valid
                // services; this test relies on the service objects' equals.
                if(!services.contains(sanctionDTO.getService()))
                {
                    sanctionIterator.remove();
                }
            }
            
            validSanctions.addAll(sanctions);
        }

        Collections.sort(validSanctions);
        return validSanctions;
    }

    // Runs before the role check. Callers for which isDorviren is true skip it. LicenseException must
    // be unchecked, because callers such as addSanction neither catch it nor declare it.
    private void checkFeature(Scope scope) throws LicenseException
    {
        if(!getSecurityChecker().isDorviren())
        {
            // Non-Dorviren callers need the no-show sanctions license in at least one center of the scope.
            new LicenseResolverImpl(LicenseCache.getInstance()).checkLicenseInAnyCenter(LicenseType.NO_SHOW_SANCTIONS, scope);
        }
    }
}
