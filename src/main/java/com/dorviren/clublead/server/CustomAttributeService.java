package com.dorviren.clublead.server;

import com.dorviren.clublead.common.attributes.CustomAttributeConfigDTO;
import com.dorviren.clublead.common.attributes.CustomAttributeConfigRef;
import com.dorviren.clublead.common.attributes.CustomAttributeConfigRefType;
import com.dorviren.clublead.common.attributes.CustomAttributeDTO;
import com.dorviren.clublead.common.attributes.CustomAttributeRef;

import java.util.Collection;

import javax.ejb.Local;

/**
 * Custom attributes: configurable extra fields of staff members and other records, their
 * configuration and their values.
 */
@Local
public interface CustomAttributeService {

    /** The attribute values of the record. */
    Collection<CustomAttributeDTO> getAttributes(CustomAttributeRef ref);

    /** Replaces the attribute values of the record. */
    void saveAttributes(CustomAttributeRef ref, Collection<CustomAttributeDTO> values);

    /** The attributes configured for all records of the kind. */
    Collection<CustomAttributeConfigDTO> getGlobalConfigs(CustomAttributeConfigRefType type);

    /** The attributes configured for the reference (global ones and its own). */
    Collection<CustomAttributeConfigDTO> getConfigs(CustomAttributeConfigRef configRef);

    /** Replaces the attributes configured for all records of the kind. */
    void updateGlobalAttributeConfigs(CustomAttributeConfigRefType type, Collection<CustomAttributeConfigDTO> configs);
}
