/*
 * Empty list model; all its state comes from BaseConfigurationListModel.
 */
package com.dorviren.clublead.client.inventory;

import com.dorviren.clublead.client.base.BaseConfigurationListModel;

public final class InventoryConfigurationModel
        extends BaseConfigurationListModel
{

}
