/*
 * Callback interface receiving a BooleanSetting through booleanSettingChanged.
 */
package com.dorviren.clublead.client.base.comp;

import dk.talnotia.eclub.util.BooleanSetting;

public interface IBooleanSettingComponentListener {

    void booleanSettingChanged(BooleanSetting setting);
}
