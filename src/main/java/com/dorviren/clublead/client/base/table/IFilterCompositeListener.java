/*
 * Callback that FilterComposite fires from doClose when its panel is closed.
 */
package com.dorviren.clublead.client.base.table;

public interface IFilterCompositeListener {
    public void closeRequested();
}
