/*
 * Describes a configurable property whose values are DCOutgoingFileParameters, restricted to the
 * outgoing file types given at construction, and checks such values in validateValue. getType
 * wraps the stored list in a new DataCleaningOutgoingFileParametersPropertyType on each call.
 * validateValue does not consult that list.
 */
package com.dorviren.clublead.server.person.dc.file;

import com.dorviren.clublead.person.dc.DatacleaningOutgoingFileType;
import com.dorviren.clublead.server.person.dc.filter.DatacleaningFilterDTO;

import dk.talnotia.eclub.base.props.DataCleaningOutgoingFileParametersPropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.properties.PropertyValidationException;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.List;

public class DataCleaningOutgoingFileParametersProperty implements Property<DCOutgoingFileParameters> {

    /**
     * Stored as passed in, without a copy; getType hands the same list to every property type it
     * builds.
     */
    private final List<DatacleaningOutgoingFileType> supportedTypes;

    public DataCleaningOutgoingFileParametersProperty(List<DatacleaningOutgoingFileType> supportedTypes) {
        this.supportedTypes = supportedTypes;
    }

    @Override
    public String getId() {
        return "DataCleaningOutgoingFileParameters";
    }

    @Override
    public String getName(BundleHandle bundleHandle) {
        // TODO need to use some resource here (but should think of this in general)
        return "";
    }

    @Override
    public String getDescription(BundleHandle bundleHandle) {
        // TODO need to use some resource here (but should think of this in general)
        return null;
    }

    @Override
    public PropertyType<DCOutgoingFileParameters> getType() {
        return new DataCleaningOutgoingFileParametersPropertyType(supportedTypes);
    }

    @Override
    public boolean isInitialRequired() {
        return false;
    }

    @Override
    public void setRequired(boolean required) {
    }

    @Override
    public void validateValue(DCOutgoingFileParameters value, BundleHandle bundleHandle) throws PropertyValidationException {

        if(value == null) throw new PropertyValidationException("No outgoing file parameters specified!");

        // Only SINGLE files need filters: a SINGLE value with a null or empty filter list fails.
        // Other file types pass with whatever filters they carry.
        if(value.getFileType() == DatacleaningOutgoingFileType.SINGLE) {
            if(value.getFilters() == null || value.getFilters().isEmpty()) throw new PropertyValidationException("No filters specified for request!");

            // forces validation on all the filters
            for (DatacleaningFilterDTO filter: value.getFilters()) {
                PropertyConfiguration configuration = filter.getConfiguration();

                // Filters without a configuration are skipped. Every other configuration validates
                // itself against its filter's type, and any exception it throws ends the check at
                // that filter.
                if(configuration != null)
                    configuration.validate(filter.getFilterType(), bundleHandle);
            }
        }
    }
}
