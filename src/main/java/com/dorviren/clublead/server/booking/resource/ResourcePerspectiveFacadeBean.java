/*
 * Stateless EJB, open to the STAFF and SYSTEM roles, that hands resource perspective reads,
 * creates, updates and deletes straight to ResourcePerspectiveService, with no checks or
 * conversion of its own; only the read is marked @FlushControl.
 */
package com.dorviren.clublead.server.booking.resource;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.persistence.FlushControl;

import dk.talnotia.eclub.base.FacadeBeanBase;

import java.util.List;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.Stateless;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Wraps the resource perspective service in an EJB
*/
@RolesAllowed({ "STAFF", "SYSTEM" })
@Stateless
public class ResourcePerspectiveFacadeBean extends FacadeBeanBase implements ResourcePerspectiveFacade {

	private static final Logger log = LoggerFactory.getLogger(ResourcePerspectiveFacadeBean.class);

	@EJB
	private ResourcePerspectiveService resourcePerspectiveService;
	
	@FlushControl
	@Override
	public List<ResourcePerspectiveDTO> getResourcePerspectives(CenterKey centerKey) {
		return resourcePerspectiveService.getResourcePerspectives(centerKey);
	}

	// The DTO is passed on unchanged, and the service's result is returned as it is.
	@Override
	public ResourcePerspectiveDTO createResourcePerspective(ResourcePerspectiveCreateDTO resourcePerspectiveCreateDTO) {
		return resourcePerspectiveService.createResourcePerspective(resourcePerspectiveCreateDTO);
	}

	@Override
	public ResourcePerspectiveDTO updateResourcePerspective(ResourcePerspectiveUpdateDTO resourcePerspectiveUpdateDTO) {
		return resourcePerspectiveService.updateResourcePerspective(resourcePerspectiveUpdateDTO);
	}

	// Takes only the plain int key; anything done about a missing key is up to the service.
	@Override
	public void deleteResourcePerspective(int resourcePerspectiveKey) { 
		resourcePerspectiveService.deleteResourcePerspective(resourcePerspectiveKey);
	}
	
}
