/*
 * Pairs a resource with the privilege-usage deduction tied to using it, as a serializable value.
 * Callers read the two parts back through the getters, and getUsageInformation must be checked for
 * null.
 */
package com.dorviren.clublead.server.attend;

import com.dorviren.clublead.server.booking.resource.ResourceDTO;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageDeductionInformation;

import java.io.Serializable;

public class AccessableResourceDTO implements Serializable {

    private final ResourceDTO resource;

    private final PrivilegeUsageDeductionInformation usageInformation;

    public AccessableResourceDTO(ResourceDTO resourceDTO, PrivilegeUsageDeductionInformation usageDeductionInfo) {
        this.resource = resourceDTO;
        this.usageInformation = usageDeductionInfo;
    }

    /**
     * Used when no deduction is attached, which leaves usageInformation null.
     */
    public AccessableResourceDTO(ResourceDTO resourceDTO) {
        this.resource = resourceDTO;
        this.usageInformation = null;
    }

    public ResourceDTO getResource() {
        return resource;
    }

    public PrivilegeUsageDeductionInformation getUsageInformation() {
        return usageInformation;
    }
}
