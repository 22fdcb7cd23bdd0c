package com.dorviren.clublead.server.hook.mywellnesscloud.event.model.request.data;

/**
 * Part of a participation synchronization request. Nothing fills it yet, so it is sent as absent
 * (null members are left out of the JSON).
 */
public class UserData {
}
