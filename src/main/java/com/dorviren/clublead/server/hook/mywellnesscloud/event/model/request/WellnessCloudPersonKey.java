/*
 * Two-integer person identifier (center and id) serialized through its exposed fields; from builds
 * it from a PersonKey by copying the center id and the id.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.model.request;

import com.google.gson.annotations.Expose;

import dk.talnotia.eclub.person.PersonKey;

public class WellnessCloudPersonKey {
    @Expose private int center;

    @Expose private int id;

    public WellnessCloudPersonKey(int center, int id) {
        this.center = center;
        this.id = id;
    }

    public int getCenter() {
        return center;
    }

    public int getId() {
        return id;
    }

    /**
     * A null personKey throws NullPointerException on the first getter call.
     */
    public static WellnessCloudPersonKey from(PersonKey personKey) {
        return new WellnessCloudPersonKey(personKey.getCenterId(), personKey.getId());
    }
}
