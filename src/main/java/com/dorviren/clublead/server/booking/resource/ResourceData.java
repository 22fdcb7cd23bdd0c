/*
 * Serializable snapshot of a resource's key, comment, external id, name and type, used as the
 * before and after values of a ResourceDetailsChange. It can be built from raw values, from a
 * Resource entity or from a ResourceUpdateDTO. The latter two delegate to the five-argument
 * constructor.
 */
package com.dorviren.clublead.server.booking.resource;

import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.io.Serializable;

public class ResourceData implements Serializable {
    private static final long serialVersionUID = 1L;
    private final FederatedIntegerKey key;
    private final String comment;
    private final String externalId;
    private final String name;
    private final ResourceType resourceType;

    public ResourceData(FederatedIntegerKey key,
            String comment,
            String externalId,
            String name,
            ResourceType resourceType) {
        this.key = key;
        this.comment = comment;
        this.externalId = externalId;
        this.name = name;
        this.resourceType = resourceType;
    }

    /**
     * Reads the entity's current getters, so the values reflect the entity at the time of this
     * call.
     */
    public ResourceData(Resource resource) {
        this(resource.getKey(),
                resource.getComment(),
                resource.getExternalId(),
                resource.getName(),
                resource.getType());
    }

    /**
     * Takes the requested values from the update DTO, including its key, without consulting the
     * entity.
     */
    public ResourceData(ResourceUpdateDTO resourceUpdateDTO) {
        this(resourceUpdateDTO.getKey(),
                resourceUpdateDTO.getComment(),
                resourceUpdateDTO.getExternalId(),
                resourceUpdateDTO.getName(),
                resourceUpdateDTO.getResourceType());
    }

    public FederatedIntegerKey getKey() {
        return key;
    }

    public String getComment() {
        return comment;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getName() {
        return name;
    }

    public ResourceType getResourceType() {
        return resourceType;
    }

    /**
     * Lists all five fields via Guava; ResourceDetailsChange's own toString embeds this output.
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("key", key)
                .add("comment", comment)
                .add("externalId", externalId)
                .add("name", name)
                .add("resourceType", resourceType)
                .toString();
    }
}
