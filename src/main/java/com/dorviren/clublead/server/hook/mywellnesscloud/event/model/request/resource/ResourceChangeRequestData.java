/*
 * Mutable bean for one resource in a resource change hook body, filled through setters and
 * serialized as flat text fields. Nothing checks that any field is set.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.model.request.resource;

import com.google.gson.annotations.Expose;

/**
 * One resource as sent in a resource change hook call. The key is "center_id" of the resource.
 */
public class ResourceChangeRequestData {

    /**
     * Every field is plain text, including the key, so the caller must format any numeric id as
     * text before setting it.
     */
    @Expose private String key;
    @Expose private String name;
    @Expose private String type;
    @Expose private String externalId;
    @Expose private String comment;

    public String getKey() { return key; }
    public void setKey(String key) { this.key = key; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getExternalId() { return externalId; }
    public void setExternalId(String externalId) { this.externalId = externalId; }
    public String getComment() { return comment; }
    public void setComment(String comment) { this.comment = comment; }

    @Override
    public String toString() {
        // Leaves the comment out of the printed text, although it is still sent.
        return "ResourceChangeRequestData[" + key + ", " + name + ", " + type + ", " + externalId + "]";
    }
}
