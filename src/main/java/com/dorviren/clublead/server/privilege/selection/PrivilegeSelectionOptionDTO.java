package com.dorviren.clublead.server.privilege.selection;

import com.dorviren.clublead.server.privilege.receiver.ResolvedPrivilege;
import com.dorviren.clublead.server.privilege.source.PrivilegeSource;
import com.dorviren.clublead.server.privilege.source.PrivilegeSourceType;

import java.io.Serializable;

/**
 * A selection option available to the client.
 *
 */
public class PrivilegeSelectionOptionDTO implements Serializable, Comparable<PrivilegeSelectionOptionDTO> {

    private final ChosenPrivilege choice;
    private final String sourceName;
    private final PrivilegeSourceType sourceType;
    private final Object sourceReference;
    private final boolean isDefault;

    /**
     * The choice holds the privilege and grant ids, in the form ChosenPrivilegeSelector matches
     * on.
     */
    public PrivilegeSelectionOptionDTO(ResolvedPrivilege privilege, boolean isDefault) {
        this(new ChosenPrivilege(privilege.getPrivilege().getId(), privilege.getGrant().getId().intValue()),
                privilege.getSource().getName(), privilege.getSource().getPrivilegeType(),
                getReference(privilege.getSource()), isDefault);
    }

    /**
     * Only card sources expose their reference; every other source type yields null.
     */
    private static Object getReference(PrivilegeSource<?, ?> source) {
        if (source.getPrivilegeType() == PrivilegeSourceType.CARD) {
            return source.getReference();
        }
        return null;
    }

    /**
     * Private, so instances are built only from a ResolvedPrivilege.
     */
    private PrivilegeSelectionOptionDTO(ChosenPrivilege choice, String sourceName, PrivilegeSourceType sourceType, Object sourceReference, boolean isDefault) {
        super();
        this.choice = choice;
        this.sourceName = sourceName;
        this.sourceType = sourceType;
        this.sourceReference = sourceReference;
        this.isDefault = isDefault;
    }

    /**
     * Gives the choice associated with this selection option.
     *
     * @return
     */
    public ChosenPrivilege getChoice() {
        return choice;
    }

    /**
     * Gets the name of the source that provides this privilege.
     *
     * @return
     */
    public String getSourceName() {
        return sourceName;
    }

    /**
     * Gets the type of the source that provides this privilege.
     *
     * @return
     */
    public PrivilegeSourceType getSourceType() {
        return sourceType;
    }

    /**
     * Gets an object that refers to the source that provides this privilege.
     *
     * @return
     */
    public Object getSourceReference() {
        return sourceReference;
    }

    /**
     * Tells if this choice is the default choice.
     *
     * @return
     */
    public boolean isDefault() {
        return isDefault;
    }

    /**
     * Default options sort first; otherwise options order by source name. Source names must be
     * non-null, and two options with the same flag and name compare as equal.
     */
    @Override
    public int compareTo(PrivilegeSelectionOptionDTO o) {
        if (isDefault && !o.isDefault) {
            return -1;
        } else if (!isDefault && o.isDefault) {
            return 1;
        }
        return sourceName.compareTo(o.sourceName);
    }
}
