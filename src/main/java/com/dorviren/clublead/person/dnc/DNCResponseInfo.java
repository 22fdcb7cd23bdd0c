/*
 * Holds the JSON reply of a do-not-call number lookup, as filled by Gson, and reads its registered
 * flag from the result map.
 */
package com.dorviren.clublead.person.dnc;

import com.google.common.collect.Maps;

import java.util.Map;

/**
 * Response of a DNCR number lookup
 */
public class DNCResponseInfo {
    private String status;

    private Map<String, Object> result = Maps.newHashMap();

    public DNCResponseInfo() {
    }

    public String getStatus() {
        return status;
    }


    public boolean isRegistered() {
        // A missing key gives false, and only the text true, in any letter case, gives true.
        return Boolean.valueOf((String)result.get("registered"));
    }

}
