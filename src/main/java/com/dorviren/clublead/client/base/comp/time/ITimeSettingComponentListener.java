/*
 * Callback that receives a TimeSetting through timeSettingChanged.
 */
package com.dorviren.clublead.client.base.comp.time;

import dk.talnotia.eclub.util.TimeSetting;

public interface ITimeSettingComponentListener {
    void timeSettingChanged(TimeSetting timeSetting);
}
