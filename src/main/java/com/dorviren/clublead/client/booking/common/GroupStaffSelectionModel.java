/*
 * Holds the state of one staff configuration, which GroupStaffSelectionController.initData fills
 * and the controller and view read directly. minimum and maximum start at 0, so no slots are built
 * before init. A null staffGroupKey means the staff search is not limited to a group.
 */
package com.dorviren.clublead.client.booking.common;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.booking.SimpleActivityStaffConfiguration;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class GroupStaffSelectionModel extends BaseModel {

        private static final long serialVersionUID = 1L;
        private static final Logger log = LoggerFactory.getLogger(GroupStaffSelectionModel.class);

        final CenterField center = new CenterField();
        final BooleanField planning = new BooleanField(false);
        final Field<SimpleActivityStaffConfiguration> configurationKey = new Field<>(SimpleActivityStaffConfiguration.class);
        final StringField name = new StringField();
        final IntegerField staffGroupKey = new IntegerField();
        final StringField staffGroupName = new StringField();
        /**
         * Slot count bounds: slots up to minimum are required, and slots after it up to maximum
         * are optional.
         */
        final IntegerField minimum = new IntegerField(0);
        final IntegerField maximum = new IntegerField(0);
}
