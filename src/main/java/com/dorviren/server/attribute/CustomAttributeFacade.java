/*
 * Remote interface for reading custom attribute configurations by a config reference or by
 * reference type, saving a collection of global configurations for one reference type, and saving
 * a collection of attribute values against an attribute reference.
 */
package com.dorviren.server.attribute;

import com.dorviren.clublead.common.attributes.CustomAttributeConfigDTO;
import com.dorviren.clublead.common.attributes.CustomAttributeConfigRef;
import com.dorviren.clublead.common.attributes.CustomAttributeConfigRefType;
import com.dorviren.clublead.common.attributes.CustomAttributeDTO;
import com.dorviren.clublead.common.attributes.CustomAttributeRef;

import java.util.Collection;

import javax.ejb.Remote;

@Remote
public interface CustomAttributeFacade {
    //Global/Connected
    Collection<CustomAttributeConfigDTO> getConfigs(CustomAttributeConfigRef attributeRef);

    void saveGlobalConfigs(CustomAttributeConfigRefType type, Collection<CustomAttributeConfigDTO> configs);

    Collection<CustomAttributeConfigDTO> getGlobalConfigs(CustomAttributeConfigRefType attributeRefType);

    //Normal
    void saveAttributes(CustomAttributeRef attributeRef, Collection<CustomAttributeDTO> customAttributes);
}
