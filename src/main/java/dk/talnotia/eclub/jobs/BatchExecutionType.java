/*
 * Localizable batch execution modes whose resource key name is the bare lowercase string, without
 * the class-name prefix that BatchJobType adds.
 */
package dk.talnotia.eclub.jobs;

import dk.talnotia.eclub.base.Localizable;

public enum BatchExecutionType implements Localizable {
    LEGACY("legacy"), 
    NEW("new");

    
    private final String resourceKeyName;
    
    private BatchExecutionType(final String resourceKeyName) {
        this.resourceKeyName = resourceKeyName;
    }
    
    @Override
    public String getResourceKeyName() {
        return resourceKeyName;
    }
    
}
