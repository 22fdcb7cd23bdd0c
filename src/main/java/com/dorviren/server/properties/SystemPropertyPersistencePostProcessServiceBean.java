/*
 * Implements the removal hook as a no-op, so removing a property value triggers no further work.
 */
package com.dorviren.server.properties;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.Scope;

import javax.ejb.Stateless;

/**
 * Work that follows the persisting of system property values: no property keeps data of its own
 * beside its value, so a removal needs none.
 */
@Stateless
public class SystemPropertyPersistencePostProcessServiceBean implements SystemPropertyPersistencePostProcessService {

	/**
	 * Neither key nor scope is read, so the call has no effect whatever values are passed.
	 */
	@Override
	public void removed(SystemPropertyKey<?> key, Scope scope) {
	}
}
