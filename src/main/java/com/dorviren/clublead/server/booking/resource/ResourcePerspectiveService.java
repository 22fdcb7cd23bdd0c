/*
 * Local EJB contract for listing a center's resource perspectives and for creating, updating and
 * deleting them; create and update return the stored state as a DTO.
 */
package com.dorviren.clublead.server.booking.resource;

import com.dorviren.clublead.common.base.scope.CenterKey;

import java.util.List;

import javax.ejb.Local;

/**
 * Resource perspectives: named selections of resources of a center shown together in the
 * booking calendar.
 */
@Local
public interface ResourcePerspectiveService {

    /** The perspectives of the center. */
    List<ResourcePerspectiveDTO> getResourcePerspectives(CenterKey centerKey);

    ResourcePerspectiveDTO createResourcePerspective(ResourcePerspectiveCreateDTO createDTO);

    ResourcePerspectiveDTO updateResourcePerspective(ResourcePerspectiveUpdateDTO updateDTO);

    /**
     * The int is the perspective's primary key.
     */
    void deleteResourcePerspective(int resourcePerspectiveKey);
}
