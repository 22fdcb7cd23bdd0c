/*
 * Callback run when security state changes; it carries no details.
 */
package com.dorviren.clublead.client.base.security;

public interface ISecurityListener {
    
    public void securityChanged();

}
