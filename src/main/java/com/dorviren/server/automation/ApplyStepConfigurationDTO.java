/*
 * Bundles an apply step's key with its static property configuration and its column mapping
 * configuration so the three travel as one value, as they do inside
 * ExtractAndApplyAutomationCreateDTO. The constructor sets all three once. equals, hashCode and
 * toString use the same three fields.
 */
package com.dorviren.server.automation;

import com.dorviren.clublead.server.reports.exap.ApplyStepKey;
import com.dorviren.common.applystep.StepColumnMappingConfiguration;
import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.base.props.PropertyConfiguration;

import java.io.Serializable;
import java.util.Objects;

import org.eclipse.jdt.annotation.NonNull;

public class ApplyStepConfigurationDTO implements Serializable {

    private static final long serialVersionUID = 8481781066459498970L;

    private final @NonNull PropertyConfiguration applyStepStaticPropertiesConfiguration;
    private final @NonNull StepColumnMappingConfiguration applyStepColumnMappingConfiguration;
    private final ApplyStepKey applyStepKey;

    public ApplyStepConfigurationDTO(ApplyStepKey applyStepKey, @NonNull PropertyConfiguration applyStepStaticPropertiesConfiguration, @NonNull StepColumnMappingConfiguration applyStepColumnMappingConfiguration) {
        this.applyStepKey = applyStepKey;
        this.applyStepStaticPropertiesConfiguration = applyStepStaticPropertiesConfiguration;
        this.applyStepColumnMappingConfiguration = applyStepColumnMappingConfiguration;
    }

    public @NonNull PropertyConfiguration getApplyStepStaticPropertiesConfiguration() {
        return applyStepStaticPropertiesConfiguration;
    }

    public @NonNull StepColumnMappingConfiguration getApplyStepColumnMappingConfiguration() {
        return applyStepColumnMappingConfiguration;
    }

    public ApplyStepKey getApplyStepKey() {
        return applyStepKey;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("applyStepStaticPropertiesConfiguration", applyStepStaticPropertiesConfiguration)
                .add("applyStepColumnMappingConfiguration", applyStepColumnMappingConfiguration)
                .add("applyStepKey", applyStepKey)
                .toString();
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal instances get equal hashes.
        return Objects.hash(
                applyStepStaticPropertiesConfiguration,
                applyStepColumnMappingConfiguration,
                applyStepKey
        );
    }

    @Override
    public boolean equals(Object object) {
        // instanceof is false for null, so equals(null) returns false without a separate check; an
        // instance of a subclass passes this test and is judged on these three fields alone.
        if (object instanceof ApplyStepConfigurationDTO) {
            ApplyStepConfigurationDTO that = (ApplyStepConfigurationDTO) object;
            return (
                    Objects.equals(this.applyStepStaticPropertiesConfiguration, that.applyStepStaticPropertiesConfiguration) &&
                    Objects.equals(this.applyStepColumnMappingConfiguration, that.applyStepColumnMappingConfiguration) &&
                    Objects.equals(this.applyStepKey, that.applyStepKey)
            );
        }
        return false;
    }
}
