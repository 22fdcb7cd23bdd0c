package com.dorviren.server.documentation;

import java.time.Instant;

import javax.ejb.Local;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Reads details of documentation requirement items.
 */
@Local
public interface DocumentationRequirementItemEntityService {

    /** When the item was handed in or otherwise finished; null while it is open. */
    @Nullable Instant getItemFinalizationTime(@NonNull DocumentationRequirementItem item);
}
