/*
 * Runtime client error raised when products cannot be moved up to a parent scope.
 */
package com.dorviren.clublead.server.product;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import javax.ejb.ApplicationException;

/**
 * The EJB container rolls back the current transaction when this is thrown. Subclasses do not
 * inherit that setting.
 */
@ApplicationException(rollback = true, inherited = false)
public class NotPossibleMoveProductUpException extends ClientRuntimeException {

	private final Scope parent;
	private final String productGroupsName;

	public NotPossibleMoveProductUpException(final Scope parent, final String... productGroupsName) {
		StringBuffer buf = new StringBuffer();
		// Joins the names with bare commas: ("A", "B") gives "A,B", and no names gives an empty
		// string.
		for (String name: productGroupsName) {
			if (buf.length() > 0) {
				buf.append(",");
			}
			buf.append(name);
			
		}
		this.productGroupsName = buf.toString();
		this.parent = parent;
	}

    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
		// Needs a non-null parent at message-formatting time, because its name is read here.
		return new Object[] { parent.getName(),  productGroupsName };
	}
}
