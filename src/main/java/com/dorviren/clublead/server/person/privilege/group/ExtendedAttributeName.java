/*
 * Wraps one AttributeName so it can serve as a property value, with equality and hash code taken
 * from the wrapped name alone, including a null name. Two wrappers of equal names are equal, but a
 * subclass instance never equals a plain one because the classes must match.
 */
package com.dorviren.clublead.server.person.privilege.group;

import dk.talnotia.eclub.util.AttributeName;

import java.io.Serializable;

/**
 * This class represents an {@link AttributeName}.
 */
public class ExtendedAttributeName<I> implements Serializable {
	
	private final AttributeName<I> name;

    public ExtendedAttributeName(AttributeName<I> name) {
		this.name = name;
	}
	
	public AttributeName<I> getName() {
		return name;
	}
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((name == null) ? 0 : name.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		ExtendedAttributeName other = (ExtendedAttributeName) obj;
		if (name == null) {
			if (other.name != null)
				return false;
		} else if (!name.equals(other.name))
			return false;
		return true;
	}


}
