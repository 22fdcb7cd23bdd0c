/*
 * Local service contract for flushing one person's privilege source caches, either entirely or for
 * one card source.
 */
package com.dorviren.clublead.server.person.privilege;

import com.dorviren.clublead.server.base.CardSourceKey;

import dk.talnotia.eclub.person.PersonKey;

import javax.ejb.Local;

@Local
public interface PrivilegeSourceCacheService {

    public void flushCardPrivilegeSource(PersonKey person, CardSourceKey source);

    public void flushCache(PersonKey person);
    
}
