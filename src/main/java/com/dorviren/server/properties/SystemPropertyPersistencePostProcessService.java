package com.dorviren.server.properties;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.Scope;

import javax.ejb.Local;

/**
 * Work that follows the persisting of system property values.
 */
@Local
public interface SystemPropertyPersistencePostProcessService {

	/**
	 * Called before the value of the key defined at the scope is removed.
	 */
	void removed(SystemPropertyKey<?> key, Scope scope);
}
