/*
 * Creates, updates, looks up and changes the lifecycle state of extract-and-apply automations,
 * each of which pairs an extract with an apply step and a schedule. The automation entity is
 * persisted through ExtractAndApplyAutomationEntityService. Its state (active, inactive, deleted)
 * and next run time live on a separate AutomationSchedule, found by the automation's key and the
 * type string "ExtractAndApplyAutomation". Every returned DTO is built by getDTO from the
 * automation, its schedule, the extract's name and the apply plugin descriptor. Lookups that miss
 * surface as EJBException.
 */
package com.dorviren.server.automation;

import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.reports.exap.ApplyStepKey;
import com.dorviren.scheduling.AutomationSchedule;
import com.dorviren.scheduling.AutomationScheduleEntityService;

import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.person.exap.Extract;
import dk.talnotia.eclub.person.exap.ExtractEntityService;
import dk.talnotia.eclub.person.exap.ExtractKey;
import dk.talnotia.eclub.reports.exap.ApplyPluginRegistryProvider;

import java.util.List;
import java.util.stream.Collectors;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Stateless
public class ExtractAndApplyAutomationFacadeBean implements ExtractAndApplyAutomationFacade {

    private static final Logger log = LoggerFactory.getLogger(ExtractAndApplyAutomationFacadeBean.class);

    @EJB
    private ExtractAndApplyAutomationEntityService extractAndApplyAutomationEntityService;

    @EJB
    private AutomationScheduleEntityService automationScheduleService;

    @EJB
    private ExtractEntityService extractEntityService;

    @EJB
    private ApplyPluginRegistryProvider applyPluginRegistryProvider;

    @Override
    public ExtractAndApplyAutomationDTO createExtractAndApplyAutomation(ExtractAndApplyAutomationCreateDTO createDTO) {
        // The nested apply-step and schedule DTOs are both dereferenced while the arguments are
        // evaluated, so a create request lacking either fails with a NullPointerException before
        // the entity service is called.
        ExtractAndApplyAutomation result = extractAndApplyAutomationEntityService.create(createDTO.getScope(), createDTO.getName(),
                createDTO.getDescription(),
                createDTO.getExtractKey(),
                createDTO.getApplyStepConfigurationDTO().getApplyStepKey(),
                createDTO.getApplyStepConfigurationDTO().getApplyStepStaticPropertiesConfiguration(),
                createDTO.getApplyStepConfigurationDTO().getApplyStepColumnMappingConfiguration(),
                createDTO.getScheduleConfigurationDTO().getType(), createDTO.getScheduleConfigurationDTO().getConfiguration());
        return getDTO(result);
    }

    @Override
    public ExtractAndApplyAutomationDTO updateExtractAndApplyAutomation(ExtractAndApplyAutomationUpdateDTO updateDTO) {
        // Only name and description are passed, so this method leaves the extract, apply step and
        // schedule as they were.
        ExtractAndApplyAutomation result = extractAndApplyAutomationEntityService.update(updateDTO.getKey(), updateDTO.getName(), updateDTO.getDescription());
        return getDTO(result);
    }

    @Override
    public ExtractAndApplyAutomationDTO activate(ExtractAndApplyAutomationKey key) {
        return setStatus(key, DefinitionState.ACTIVE);
    }

    @Override
    public ExtractAndApplyAutomationDTO deactivate(ExtractAndApplyAutomationKey key) {
        return setStatus(key, DefinitionState.INACTIVE);
    }

    /**
     * Shared by activate, deactivate and delete. The state is kept on the schedule rather than on
     * the automation entity, so delete only moves the schedule to DELETED through this path.
     */
    private ExtractAndApplyAutomationDTO setStatus(final ExtractAndApplyAutomationKey key, final DefinitionState status) {
        try {
            AutomationSchedule schedule = automationScheduleService.getScheduleForAutomation(key.getKey(), "ExtractAndApplyAutomation");
            // The schedule's current state decides whether the requested transition is allowed. A
            // refused change aborts with EJBException before the status is touched.
            if (!schedule.getStatus().isValidStateChange(status)) {
                throw new EJBException("Illegal state change from " + schedule.getStatus() + " to " + status + " on " + key);
            }
            schedule.setStatus(status);
            // The status has already been set before this lookup. If the key has no automation,
            // the ObjectNotFoundException is rethrown as EJBException, a runtime exception, so the
            // container-managed transaction rolls back the status change as well.
            final ExtractAndApplyAutomation extractAndApplyAutomation = extractAndApplyAutomationEntityService.findByPrimaryKey(key);
            return getDTO(extractAndApplyAutomation);
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    @Override
    public ExtractAndApplyAutomationDTO findByPrimaryKey(final ExtractAndApplyAutomationKey key) {
        try {
            return getDTO(extractAndApplyAutomationEntityService.findByPrimaryKey(key));
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    @Override
    public ExtractAndApplyAutomationDTO delete(final ExtractAndApplyAutomationKey key) {
        return setStatus(key, DefinitionState.DELETED);
    }

    @Override
    public List<ExtractAndApplyAutomationDTO> findActive() {
        return findByStaus(DefinitionState.ACTIVE);
    }

    @Override
    public List<ExtractAndApplyAutomationDTO> findInactive() {
        return findByStaus(DefinitionState.INACTIVE);
    }

    private List<ExtractAndApplyAutomationDTO> findByStaus(final DefinitionState status) {
        // Each element goes through getDTO, so every result costs a schedule lookup, an extract
        // lookup and a plugin descriptor lookup, and one missing extract fails the whole list.
        return extractAndApplyAutomationEntityService.findByStatus(status).stream().map(this::getDTO).collect(Collectors.toList());
    }

    @Override
    public List<ExtractAndApplyAutomationDTO> getExtractAndApplyAutomations(final ScopeKey scopeKey, boolean includeInactive) {
        return extractAndApplyAutomationEntityService.findByScope(scopeKey, includeInactive).stream().map(this::getDTO).collect(Collectors.toList());
    }

    private ExtractAndApplyAutomationDTO getDTO(ExtractAndApplyAutomation extractAndApplyAutomation) {
        // Uses the same key and type string as setStatus. The status and next run time in the DTO
        // therefore reflect the schedule, not a field of the automation.
        AutomationSchedule schedule = automationScheduleService
                .getScheduleForAutomation(extractAndApplyAutomation.getKey().getKey(), "ExtractAndApplyAutomation");
        final ApplyStepKey applyStepKey = extractAndApplyAutomation.getApplyStepKey();
        return new ExtractAndApplyAutomationDTO(extractAndApplyAutomation.getScope(),
                                                      extractAndApplyAutomation.getKey(),
                                                      extractAndApplyAutomation.getName(),
                                                      extractAndApplyAutomation.getDescription(),
                                                      extractAndApplyAutomation.getExtractKey(),
                                                      new AutomationScheduleDTO(schedule.getScheduleEvaluatorProvider().getKey(), schedule.getScheduleConfiguration()),
                                                      new ApplyStepConfigurationDTO(applyStepKey,
                                                                                     extractAndApplyAutomation.getApplyStepStaticPropertiesConfiguration(),
                                                                                     extractAndApplyAutomation.getApplyStepColumnMappingConfiguration()
                                                      ),
                                                      schedule.getStatus(), schedule.getNextTimeToRun(),
                                                      getExtract(extractAndApplyAutomation.getExtractKey()).getName(),
                                                      applyPluginRegistryProvider.getDescriptor(applyStepKey));
    }

    /**
     * The extract key is unwrapped with get() for the entity lookup. A missing extract is rethrown
     * as EJBException rather than producing a DTO without an extract name.
     */
    private Extract getExtract(ExtractKey extractKey) {
        try {
            return extractEntityService.findByPrimaryKey(extractKey.get());
        } catch (ObjectNotFoundException onfx) {
            throw new EJBException(onfx);
        }
    }

}
