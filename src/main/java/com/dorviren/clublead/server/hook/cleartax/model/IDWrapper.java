/*
 * Wraps a DualString so Jackson writes it under the key "ID". The no-argument constructor and
 * setter also let Jackson build an instance when reading JSON.
 */
package com.dorviren.clublead.server.hook.cleartax.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class IDWrapper
{
    @JsonProperty("ID")
    private DualString id;

    public IDWrapper()
    {
    }

    public IDWrapper(DualString id)
    {
        this.id = id;
    }

    public DualString getId()
    {
        return id;
    }

    public void setId(DualString id)
    {
        this.id = id;
    }
}
