package com.dorviren.server.documentation;

import com.dorviren.clublead.common.base.scope.CenterKey;

import javax.ejb.Remote;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Details are resolved per center, so a result for one center does not stand for another center
 * with the same setting key.
 */
@Remote
public interface DocumentationSettingDetailsFacade {

	/**
	 * Returns the details of the documentation setting, resolved for the given center: its name, external id,
	 * the custom journal document type ids and the questionnaire campaign keys.
	 */
	public DocumentationSettingDetailsDto getDocumentationSettingDetails(@NonNull DocumentationSettingKey settingKey, @NonNull CenterKey centerKey);

	
}
