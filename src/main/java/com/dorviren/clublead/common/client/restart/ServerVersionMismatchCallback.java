/*
 * Receives the client and server versions when a detector finds them incompatible.
 */
package com.dorviren.clublead.common.client.restart;

import dk.talnotia.eclub.Version;

public interface ServerVersionMismatchCallback
{
    public void versionMismatchDetected(Version clientVersion, Version serverVersion);
}
