/*
 * Gives access to the current security handler and resolver, and registers listeners for security
 * changes.
 */
package com.dorviren.clublead.client.base.security;

import dk.talnotia.eclub.base.SecurityResolver;

public interface ISecurityHandlerManager {

    void addListener(ISecurityListener listener);
    
    void removeListener(ISecurityListener listener);

    ISecurityHandler getCurrent();

    SecurityResolver getSecurityResolver();
}
