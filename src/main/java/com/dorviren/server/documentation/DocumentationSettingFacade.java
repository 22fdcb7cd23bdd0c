/*
 * Remote EJB interface that adds nothing beyond the inherited definition-or-override operations,
 * typed for documentation setting keys and DTOs.
 */
package com.dorviren.server.documentation;

import com.dorviren.server.scope.DefinitionOrOverrideFacadeBase;

import javax.ejb.Remote;

@Remote
public interface DocumentationSettingFacade extends DefinitionOrOverrideFacadeBase<DocumentationSettingKey, DocumentationSettingDefinitionDTO, DocumentationSettingOverrideDTO, DocumentationSettingFullDTO> {

}
