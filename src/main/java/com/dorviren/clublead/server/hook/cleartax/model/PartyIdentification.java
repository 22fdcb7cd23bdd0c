/*
 * Single-field wrapper that puts a PartyIdentificationID under the JSON key "ID". The field is
 * filled through its setter.
 */
package com.dorviren.clublead.server.hook.cleartax.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class PartyIdentification
{
    @JsonProperty("ID")
    private PartyIdentificationID id;

    public PartyIdentificationID getId()
    {
        return id;
    }

    public void setId(PartyIdentificationID id)
    {
        this.id = id;
    }
}
