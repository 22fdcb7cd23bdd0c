/*
 * Model for the help configuration list; it adds nothing to BaseConfigurationListModel.
 */
package com.dorviren.clublead.client.main.help;

import com.dorviren.clublead.client.base.BaseConfigurationListModel;

public class HelpModel extends BaseConfigurationListModel {
}
