package com.dorviren.clublead.server.time;

import dk.talnotia.eclub.util.TimeSetting;

/**
 * Interface for getting TimeSettings from Config.
 */
public interface TimeSettingConfig {

    /**
     * Returns a TimeSetting
     * @return TimeSetting
     */
    TimeSetting getTimeSetting();

    /**
     * Returns a TimeSettingConfigDTO
     * @return TimeSettingConfigDTO
     */
    TimeSettingConfigDTO getDTO();
}
