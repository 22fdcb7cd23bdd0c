/*
 * Mutable bean for the group an activity belongs to, filled through setters and written as a
 * nested object inside ActivityData. The Integer id lets it stay null.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.model.request.activity;

import com.google.gson.annotations.Expose;

/**
 * The activity group of an activity as sent in an activity change hook call.
 */
public class ActivityGroupData {

    @Expose private Integer id;
    @Expose private String name;
    @Expose private String externalId;
    @Expose private String description;

    public Integer getId() { return id; }
    public void setId(Integer id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getExternalId() { return externalId; }
    public void setExternalId(String externalId) { this.externalId = externalId; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }

    @Override
    public String toString() {
        // Leaves the description out of the printed text, although it is still part of the
        // serialized body.
        return "ActivityGroupData[" + id + ", " + name + ", " + externalId + "]";
    }
}
