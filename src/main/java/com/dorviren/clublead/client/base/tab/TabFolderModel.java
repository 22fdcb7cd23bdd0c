/*
 * Holds the selected tab's item controller in a field that the view binds to the folder selection
 * and the controller listens to.
 */
package com.dorviren.clublead.client.base.tab;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class TabFolderModel extends BaseModel {

    private static final Logger log = LoggerFactory.getLogger(TabFolderModel.class);

    final Field<TabItemController> controller = new Field<>(TabItemController.class);

}
