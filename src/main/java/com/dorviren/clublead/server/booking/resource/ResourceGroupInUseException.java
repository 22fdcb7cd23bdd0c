/*
 * Runtime client exception that holds a collection of resource DTOs and turns their names into a
 * single message argument. Being an application exception with rollback set, throwing it marks the
 * container transaction for rollback.
 */
package com.dorviren.clublead.server.booking.resource;

import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import java.util.Collection;

import javax.ejb.ApplicationException;

@ApplicationException(rollback = true, inherited = false)
public class ResourceGroupInUseException extends ClientRuntimeException {
	private final Collection<ResourceDTO> resources;
	public ResourceGroupInUseException(Collection<ResourceDTO> resources) {
		super();
		this.resources = resources;
	}
	
	/**
	 * Joins names with ", " and skips the separator while the buffer is empty, so A, B, C gives
	 * "A, B, C". The StringBuffer itself is the single argument.
	 */
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
		StringBuffer sb = new StringBuffer();
		for(ResourceDTO resourceDTO : resources) {
			sb.append(sb.length() == 0 ? "" : ", ");
			sb.append(resourceDTO.getName());
		}
		return new Object[]{ sb };
	}
}
