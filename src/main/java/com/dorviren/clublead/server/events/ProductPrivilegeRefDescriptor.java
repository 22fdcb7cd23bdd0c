/*
 * Immutable pair of global id and name that names the product a privilege refers to;
 * ProductPrivilegeDescriptor reads both into separate template nodes.
 */
package com.dorviren.clublead.server.events;

public class ProductPrivilegeRefDescriptor {

    private final String globalId;
    private final String name;
    
    
    
    public ProductPrivilegeRefDescriptor(String globalId, String name) {
        this.globalId = globalId;
        this.name = name;
    }

    public String getGlobalId() {
        return globalId;
    }
    
    public String getName() {
        return name;
    }   
    
    public static ProductPrivilegeRefDescriptor getDefaultTestInstance() {
        return new ProductPrivilegeRefDescriptor("REF_ID", "REF_NAME");
    }
}
