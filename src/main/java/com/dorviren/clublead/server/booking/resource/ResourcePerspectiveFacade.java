/*
 * Remote EJB interface for listing a center's resource perspectives and for creating, updating and
 * deleting them. Creation and update return the resulting DTO, while deletion takes a plain
 * integer id.
 */
package com.dorviren.clublead.server.booking.resource;

import com.dorviren.clublead.common.base.scope.CenterKey;

import java.util.List;

import javax.ejb.Remote;

@Remote
public interface ResourcePerspectiveFacade {

    List<ResourcePerspectiveDTO> getResourcePerspectives(CenterKey centerKey);

    ResourcePerspectiveDTO createResourcePerspective(ResourcePerspectiveCreateDTO createDTO);

    ResourcePerspectiveDTO updateResourcePerspective(ResourcePerspectiveUpdateDTO updateDTO);

    void deleteResourcePerspective(int resourcePerspectiveId);

}
