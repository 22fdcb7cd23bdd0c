/*
 * Remote interface for managing extract-and-apply automations. It can look one up by key, list
 * active or inactive ones, or list those under a scope key, optionally recursively. It creates
 * from a create DTO and changes name and description through an update DTO. It moves an automation
 * through activate, deactivate and delete, each returning an ExtractAndApplyAutomationDTO.
 */
package com.dorviren.server.automation;

import dk.talnotia.eclub.base.scope.ScopeKey;

import java.util.List;

import javax.ejb.Remote;

@Remote
public interface ExtractAndApplyAutomationFacade {

    ExtractAndApplyAutomationDTO findByPrimaryKey(final ExtractAndApplyAutomationKey automationKey);

    List<ExtractAndApplyAutomationDTO> findActive();

    List<ExtractAndApplyAutomationDTO> findInactive();

    List<ExtractAndApplyAutomationDTO> getExtractAndApplyAutomations(ScopeKey scopeKey, boolean recursive);

    ExtractAndApplyAutomationDTO createExtractAndApplyAutomation(ExtractAndApplyAutomationCreateDTO extractAndApplyAutomationCreateDTO);

    ExtractAndApplyAutomationDTO updateExtractAndApplyAutomation(ExtractAndApplyAutomationUpdateDTO extractAndApplyAutomationUpdateDTO);

    ExtractAndApplyAutomationDTO activate(ExtractAndApplyAutomationKey key);

    ExtractAndApplyAutomationDTO deactivate(ExtractAndApplyAutomationKey key);

    ExtractAndApplyAutomationDTO delete(ExtractAndApplyAutomationKey key);
}
