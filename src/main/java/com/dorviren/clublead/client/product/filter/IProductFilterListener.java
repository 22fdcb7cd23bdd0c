package com.dorviren.clublead.client.product.filter;

/**
 * Listener for MasterProductFilterModel changes
 */
public interface IProductFilterListener
{
    /**
     * Filter model values changed.
     */
    void filterChanged();
}
