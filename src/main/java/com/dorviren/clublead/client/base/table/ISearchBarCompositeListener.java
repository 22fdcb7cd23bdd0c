/*
 * Listener contract with a single no-argument closeRequested callback.
 */
package com.dorviren.clublead.client.base.table;

public interface ISearchBarCompositeListener {
    public void closeRequested();
}
