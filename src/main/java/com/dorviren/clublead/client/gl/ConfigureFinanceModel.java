/*
 * Model for the Finance list; it inherits all of its state.
 */
package com.dorviren.clublead.client.gl;

import com.dorviren.clublead.client.base.BaseConfigurationListModel;

public final class ConfigureFinanceModel extends BaseConfigurationListModel {


}
