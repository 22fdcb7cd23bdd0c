/*
 * Configuration list model that splits its two controls by weight, 30 to 70.
 */
package com.dorviren.clublead.client.base;

public class SystemConfigurationModel extends BaseConfigurationListModel {

    public SystemConfigurationModel() {

        super.firstControlWeight.set(30);
        super.secondControlWeight.set(70);

    }

}
