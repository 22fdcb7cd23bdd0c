/*
 * Contract for loading the privilege sources of one person, typed by G and S.
 */
package com.dorviren.clublead.server.person.privilege;

import com.dorviren.clublead.server.privilege.source.PrivilegeSource;

import dk.talnotia.eclub.person.PersonKey;

import java.util.List;

public interface PersonPrivilegeCacheSupplier<G,S> {

    List<? extends PrivilegeSource<G,S>> loadSourcesFor(PersonKey person);

}
