/*
 * Serves custom attribute values and their configurations, both global configs per config
 * reference type and configs for a specific config reference, by passing every call straight to
 * the injected CustomAttributeService. The bean keeps no state of its own. Access is limited at
 * class level to callers in the STAFF or SYSTEM roles.
 */
package com.dorviren.server.attribute;

import com.dorviren.clublead.common.attributes.CustomAttributeConfigDTO;
import com.dorviren.clublead.common.attributes.CustomAttributeConfigRef;
import com.dorviren.clublead.common.attributes.CustomAttributeConfigRefType;
import com.dorviren.clublead.common.attributes.CustomAttributeDTO;
import com.dorviren.clublead.common.attributes.CustomAttributeRef;
import com.dorviren.clublead.server.CustomAttributeService;

import dk.talnotia.eclub.base.FacadeBeanBase;

import java.util.Collection;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
@RolesAllowed({ "STAFF", "SYSTEM" })
public class CustomAttributeFacadeBean extends FacadeBeanBase implements CustomAttributeFacade {

    @EJB
    private CustomAttributeService customAttributeService;

    @Override
    public void saveAttributes(final CustomAttributeRef ref, final Collection<CustomAttributeDTO> values) {
        customAttributeService.saveAttributes(ref, values);
    }

    @Override
    public Collection<CustomAttributeConfigDTO> getGlobalConfigs(final CustomAttributeConfigRefType type) {
        return customAttributeService.getGlobalConfigs(type);
    }

    @Override
    public Collection<CustomAttributeConfigDTO> getConfigs(final CustomAttributeConfigRef configRef) {
        return customAttributeService.getConfigs(configRef);
    }

    @Override
    public void saveGlobalConfigs(final CustomAttributeConfigRefType type, final Collection<CustomAttributeConfigDTO> configs) {
        // Saving global configs calls the service's updateGlobalAttributeConfigs, so the method
        // name differs between this facade and the service.
        customAttributeService.updateGlobalAttributeConfigs(type, configs);
    }

}
