/*
 * Carries a party's registration name as a DualString under the JSON key "RegistrationName". The
 * field starts null and is set afterwards.
 */
package com.dorviren.clublead.server.hook.cleartax.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class PartyLegalEntity
{
    @JsonProperty("RegistrationName")
    private DualString registrationName;

    public DualString getRegistrationName()
    {
        return registrationName;
    }

    public void setRegistrationName(DualString registrationName)
    {
        this.registrationName = registrationName;
    }
}
