/*
 * Light serializable summary of a documentation requirement: its key, its name, the key of the
 * source owner and the creation time. Every value comes from the constructor.
 */
package com.dorviren.server.documentation;

import dk.talnotia.eclub.person.PersonKey;

import java.io.Serializable;
import java.time.Instant;

public class DocumentationRequirementSummaryDTO implements Serializable
{

    private static final long serialVersionUID = -6886777632908117931L;

    private DocumentationRequirementKey documentationRequirementKey;

    /**
     * Holds only the owner's key, not the full person DTO carried by DocumentationRequirementDTO.
     */
    private PersonKey sourceOwnerKey;
    private Instant creationTime;

    private String name;

    public DocumentationRequirementSummaryDTO(DocumentationRequirementKey documentationRequirementKey, String name, PersonKey sourceOwnerKey, Instant creationTime)
    {
        this.documentationRequirementKey = documentationRequirementKey;
        this.name = name;
        this.sourceOwnerKey = sourceOwnerKey;
        this.creationTime = creationTime;
    }

    /**
     * Returns the requirement key under the shorter name getKey.
     */
    public DocumentationRequirementKey getKey()
    {
        return documentationRequirementKey;
    }

    public String getName()
    {
        return name;
    }

    public PersonKey getSourceOwnerKey()
    {
        return sourceOwnerKey;
    }

    public Instant getCreationTime()
    {
        return creationTime;
    }

}
