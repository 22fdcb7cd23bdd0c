package com.dorviren.clublead.gl.ic;

/**
 * Frequent products list type
 */
public enum FrequentProductsListType {
    
    /**
     * Manual type is used when frequent products are manually ordered or when the ordering criteria are unknown
     */
    MANUAL, 
    
    /**
     * Auto type is used when frequent products are automatically ordered based on some criteria
     */
    AUTO;

}
