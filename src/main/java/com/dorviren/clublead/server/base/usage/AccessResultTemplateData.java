package com.dorviren.clublead.server.base.usage;

import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageDTO;

import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TemplateType;

/**
 * Template data for an access result. getTemplateType picks the template used for formatting.
 */
public interface AccessResultTemplateData extends Formattable
{
	TemplateType getTemplateType();

	/**
	 * Returns the privilege usage for this access result.
	 * 
	 * @return the privilege usage
	 */
	PrivilegeUsageDTO getPrivilegeUsage();
}
