/*
 * Read-only view of one documentation requirement: its name and setting type, the source it came
 * from and that source's owner, its state and timestamps, and whether it is still needed. Sorting
 * groups requirements by state and then by age. getState hides the expired state unless a feature
 * flag enables it.
 */
package com.dorviren.server.documentation;

import com.dorviren.clublead.server.system.FeatureFlag;
import com.dorviren.clublead.server.system.FeatureFlags;

import dk.talnotia.eclub.person.SimplePersonDTO;

import java.io.Serializable;
import java.time.Instant;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

public class DocumentationRequirementDTO implements Serializable, Comparable<DocumentationRequirementDTO>
{
    private static final long serialVersionUID = 3893164794502550449L;

    private final @NonNull DocumentationRequirementKey key;

    private @NonNull String name;
    private @NonNull DocumentationSettingType type;

    /**
     * The source key is typed only as Serializable, so its concrete type depends on the source.
     */
    private final @NonNull Serializable sourceKey;
    private final @NonNull String sourceName;
    private final @NonNull SimplePersonDTO sourceOwner;

    private final @NonNull DocumentationRequirementState state;
    private final @NonNull Instant creationTime;
    /**
     * Null while the requirement has not been completed.
     */
    private final @Nullable Instant completionTime;

    private final boolean isNeeded;

    public DocumentationRequirementDTO(
            @NonNull DocumentationRequirementKey key,
            @NonNull String name,
            @NonNull DocumentationSettingType type,
            @NonNull Serializable sourceKey,
            @NonNull String sourceName,
            @NonNull SimplePersonDTO sourceOwner,
            @NonNull DocumentationRequirementState state,
            @NonNull Instant creationTime,
            @Nullable Instant completionTime,
            boolean isNeeded)
    {
        this.key = key;
        this.name = name;
        this.type = type;
        this.sourceKey = sourceKey;
        this.sourceName = sourceName;
        this.sourceOwner = sourceOwner;
        this.state = state;
        this.creationTime = creationTime;
        this.completionTime = completionTime;
        this.isNeeded = isNeeded;
    }

    public @NonNull DocumentationRequirementKey getKey()
    {
        return key;
    }

    public @NonNull Serializable getSourceKey()
    {
        return sourceKey;
    }

    public @NonNull String getSourceName()
    {
        return sourceName;
    }

    public @NonNull SimplePersonDTO getSourceOwner()
    {
        return sourceOwner;
    }

    /**
     * While ENABLE_DOCUMENTATION_REQUIREMENTS_EXPIRED_STATE is off, EXPIRED is reported as
     * INCOMPLETE; all other states pass through unchanged. The flag is read on every call.
     */
    public @NonNull DocumentationRequirementState getState()
    {
        if(!FeatureFlags.instance().isSet(FeatureFlag.ENABLE_DOCUMENTATION_REQUIREMENTS_EXPIRED_STATE) && state.equals(DocumentationRequirementState.EXPIRED)){
            return DocumentationRequirementState.INCOMPLETE;
        }
        return state;
    }

    public @NonNull Instant getCreationTime()
    {
        return creationTime;
    }

    public @Nullable Instant getCompletionTime()
    {
        return completionTime;
    }

    public boolean isNeeded()
    {
        return isNeeded;
    }

    public String getName()
    {
        return name;
    }

    /**
     * Sorts by the declaration order of the state enum, then by creation time with the earliest
     * first. It reads the stored state field, not getState, so an EXPIRED requirement keeps its
     * own position even when it is reported as INCOMPLETE. Subtracting ordinals cannot overflow,
     * because enum ordinals are small and non-negative.
     */
    @Override
    public int compareTo(DocumentationRequirementDTO o)
    {
        if (state != o.state)
        {
            return state.ordinal() - o.state.ordinal();
        }
        return creationTime.compareTo(o.creationTime);
    }

    public DocumentationSettingType getType()
    {
        return type;
    }
}
