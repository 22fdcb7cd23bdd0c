/*
 * Holds the three SmartPass setting strings as fields that the view binds to its texts and the
 * controller reads and writes.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.StringField;

class SmartPassSettingsModel extends BaseModel {

    final StringField refreshToken = new StringField();
    final StringField applePassLayoutID = new StringField();
    final StringField googlePassLayoutID = new StringField();

}
