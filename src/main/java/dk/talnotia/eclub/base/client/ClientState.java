/*
 * The lifecycle states of a registered client. Each state can find its localized label through a
 * resource key.
 */
package dk.talnotia.eclub.base.client;

import dk.talnotia.eclub.base.Localizable;

/**
 * The states of a registered client: being set up, in use, shared by several users, out of use, or
 * deleted.
 */
public enum ClientState implements Localizable
{
    DRAFT,
    ACTIVE,
    MULTIUSE,
    INACTIVE,
    DELETED;

    @Override
    public String getResourceKeyName()
    {
        // Builds the key from the constant's name, so DRAFT gives "ClientState.DRAFT". Renaming a
        // constant changes its resource key.
        return "ClientState." + name();
    }
}
