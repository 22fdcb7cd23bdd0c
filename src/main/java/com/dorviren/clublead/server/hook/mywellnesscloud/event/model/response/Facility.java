/*
 * Value read from the facility list of an authentication reply. Gson can fill it through the
 * no-argument constructor, while the three-argument constructor builds one directly.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.model.response;

import com.google.gson.annotations.Expose;

/**
 * A facility the authenticated application may act for, as listed in an authentication reply.
 */
public class Facility {

    @Expose
    private String id;

    @Expose
    private String name;

    /**
     * The authenticator compares this, ignoring case, with the center's facility URL to choose the
     * facility whose id goes into the session token.
     */
    @Expose
    private String url;

    public Facility() {
    }

    public Facility(String id, String name, String url) {
        this.id = id;
        this.name = name;
        this.url = url;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return "Facility[" + id + ", " + name + ", " + url + "]";
    }
}
