/*
 * Exposes documentation settings through the generic definition-or-override facade base. Its type
 * parameters bind the base to the setting entity and key and to the definition, override and full
 * DTOs. This class only supplies the two services for that type.
 */
package com.dorviren.server.documentation;

import com.dorviren.server.scope.DefinitionOrOverrideEntityService;
import com.dorviren.server.scope.DefinitionOrOverrideFacadeBeanBase;
import com.dorviren.server.scope.DefinitionOrOverrideService;

import javax.ejb.EJB;
import javax.ejb.Stateless;

import org.eclipse.jdt.annotation.NonNull;

@Stateless
public class DocumentationSettingFacadeBean
		extends DefinitionOrOverrideFacadeBeanBase<DocumentationSetting, DocumentationSettingKey, DocumentationSettingDefinitionDTO, DocumentationSettingOverrideDTO, DocumentationSettingFullDTO>
		implements DocumentationSettingFacade {

	@EJB
	private DocumentationSettingService documentationSettingService;

	@EJB
	private DocumentationSettingEntityService documentationSettingEntityService;

	/**
	 * Returns the injected setting service as the base's service-layer delegate.
	 */
	@Override
	protected @NonNull DefinitionOrOverrideService<DocumentationSettingKey, DocumentationSettingDefinitionDTO, DocumentationSettingOverrideDTO, DocumentationSettingFullDTO> getDefinitionOrOverrideService() {
		return this.documentationSettingService;
	}

	/**
	 * Returns the injected entity service for the base's persistence access.
	 */
	@Override
	protected @NonNull DefinitionOrOverrideEntityService<DocumentationSetting, DocumentationSettingKey, DocumentationSettingDefinitionDTO, DocumentationSettingOverrideDTO> getDefinitionOrOverrideEntityService() {
		return this.documentationSettingEntityService;
	}

}
