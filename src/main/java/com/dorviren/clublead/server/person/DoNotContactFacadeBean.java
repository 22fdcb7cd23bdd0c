/*
 * Stateless session bean through which staff and system callers create, delete, search and fetch
 * do-not-contact records, and get an exchanged-file manager. Creation checks the caller's scoped
 * role for the target type's add action and validates the target against the creating center. It
 * then resolves the scope from a per-center system property, delegates persistence to
 * DoNotContactService and converts the returned entity through toDTO. getRecord shares toDTO,
 * while getRecords queries DoNotContactDAOImpl directly and returns its DTOs. Every call passes
 * through SandboxInterceptor.
 */
package com.dorviren.clublead.server.person;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.core.entities.DoNotContactEntity;
import com.dorviren.clublead.server.dnc.DoNotCallExchangedFileService;
import com.dorviren.clublead.server.federation.DoNotContactCreationDTO;
import com.dorviren.clublead.server.federation.DoNotContactCreationType;
import com.dorviren.clublead.server.federation.DoNotContactDTO;
import com.dorviren.clublead.server.federation.DoNotContactKey;
import com.dorviren.clublead.server.federation.DoNotContactSource;
import com.dorviren.clublead.server.federation.DoNotContactState;
import com.dorviren.clublead.server.federation.DoNotContactTargetType;
import com.dorviren.clublead.server.file.ExchangedFileManager;
import com.dorviren.clublead.server.persistence.FlushControl;
import com.dorviren.clublead.server.security.SandboxInterceptor;
import com.dorviren.clublead.server.security.SecurityUtil;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeSelection;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.SimpleEmployeeDTO;
import dk.talnotia.eclub.person.SimpleEmployeeDTOFactory;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.Arrays;
import java.util.List;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.interceptor.Interceptors;

@Stateless
@RolesAllowed({"STAFF", "SYSTEM"})
@Interceptors(SandboxInterceptor.class)
public class DoNotContactFacadeBean implements DoNotContactFacade {
    
    @EJB
    private DoNotContactService doNotContactService;
    
    @Override
    public DoNotContactDTO createRecord(DoNotContactCreationDTO creationDTO, CenterKey creationCenterKey) throws TargetNotValidException {
        Preconditions.checkNotNull(creationDTO);
        Preconditions.checkNotNull(creationCenterKey);

        // The required action comes from the target type, so different kinds of target can need
        // different rights; the role check runs before target validation and before anything is
        // created.
        SecurityUtil.getSecurityChecker().checkCallerInScopedRole(creationDTO.getTargetType().getActionForAdd(), creationCenterKey);
        
        if(!creationDTO.getTargetType().isValid(creationDTO.getTarget(), creationCenterKey))
            throw new TargetNotValidException(creationDTO.getTarget());
        
        CenterInfo center = ScopeProvider.getGlobal().getCenter(creationCenterKey);

        // The caller does not choose the scope: the DEFAULT_SCOPE_FOR_DO_NOT_CONTACT property,
        // read for the creating center, yields a ScopeSelection that is resolved against that
        // center's CenterInfo to give the concrete scope.
        Scope scope = SystemPropertyProviderUtil.<ScopeSelection>
            getValue(SystemPropertyKey.DEFAULT_SCOPE_FOR_DO_NOT_CONTACT, creationCenterKey)
            .resolve(center);
        
        // Records created through this facade are always stored with creation type INTERNAL and
        // source MANUAL, whatever the creation DTO holds besides target and target type.
        DoNotContactEntity entity = doNotContactService.createRecord(
                scope,
                DoNotContactCreationType.INTERNAL,
                DoNotContactSource.MANUAL,
                creationDTO.getTarget(),
                creationDTO.getTargetType());
        
        return toDTO(entity);
    }

    // Flattens an entity into a DTO for createRecord and getRecord. Creation and deletion employee
    // keys may be null, and EmployeeKey.orNull followed by getOptional turns them into Optional
    // values; for example, an entity with no deletion employee key yields an absent
    // deletionEmployee.
    private DoNotContactDTO toDTO(DoNotContactEntity entity) {
        DoNotContactKey doNotContactKey = DoNotContactKey.from(entity.getId());
        String target = entity.getTarget();
        ScopeKey scopeKey = entity.getScope().getScopeKey();
        DoNotContactState state = entity.getState();
        DoNotContactSource source = entity.getSource();
        DoNotContactCreationType creationType = entity.getCreationType();
        String importFile = entity.getOriginFile();
        SimpleDate creationDate = entity.getCreationDate();
        SimpleDate deletionDate = entity.getDeletionDate();
        Optional<SimpleEmployeeDTO> creationEmployee = SimpleEmployeeDTOFactory.getOptional(EmployeeKey.orNull(entity.getCreationEmployeeKey()));
        Optional<SimpleEmployeeDTO> deletionEmployee = SimpleEmployeeDTOFactory.getOptional(EmployeeKey.orNull(entity.getDeletionEmployeeKey()));
        DoNotContactTargetType targetType = entity.getTargetType();

        DoNotContactDTO result = new DoNotContactDTO(
                doNotContactKey,
                target, targetType, scopeKey, state, source, creationType, importFile,
                creationDate, deletionDate, creationEmployee, deletionEmployee);

        return result;
    }

    @Override
    public void deleteRecord(DoNotContactKey doNotContactKey) {
        Preconditions.checkNotNull(doNotContactKey);

        DoNotContactEntity record = doNotContactService.getRecord(doNotContactKey);
        // The record is loaded first because the delete action depends on its stored target type;
        // the permission is checked against the caller's own center, not against the record's
        // scope.
        Integer center = SecurityUtil.getSecurityChecker().getCenter();
        SecurityUtil.getSecurityChecker().checkCallerInScopedRole(record.getTargetType().getActionForDelete(), center);

        doNotContactService.deleteRecord(doNotContactKey);
    }

    @Override
    @FlushControl
    public List<DoNotContactDTO> getRecords(Scope scope, String target, DoNotContactTargetType targetType, boolean includeDeleted, int searchLimit) {
        // Active records are always searched and deleted ones are added only when includeDeleted
        // is true; every source and creation type is passed, so only scope, target text, states,
        // target type and the limit narrow the result.
        List<DoNotContactState> states = Lists.newArrayList(DoNotContactState.ACTIVE);
        if (includeDeleted) {
            states.add(DoNotContactState.DELETED);
        }
        return new DoNotContactDAOImpl().getDoNotContactList(
                scope,
                "%"+target+"%",
                Arrays.asList(DoNotContactSource.values()),
                Arrays.asList(DoNotContactCreationType.values()),
                states,
                targetType,
                searchLimit);

    }

    @Override
    public DoNotContactDTO getRecord(DoNotContactKey doNotContactKey) {
        return toDTO(doNotContactService.getRecord(doNotContactKey));
    }

    @Override
    public ExchangedFileManager getExchangedFileManager() {
        // A new DoNotCallExchangedFileService is created on each call instead of being injected.
        return new DoNotCallExchangedFileService();
    }
}
