/*
 * Immutable pair of a center key and a view source type with value-based equality, so it can act
 * as a key in hash-based maps and sets. Either part may be null: a null part adds 0 to the hash
 * and is equal only to another null part.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.common.base.scope.CenterKey;

import java.io.Serializable;

public class CenterKeyWithViewSourceType implements Serializable{

	private final CenterKey centerKey;

	private final ViewSourceType viewSourceType;

	public CenterKeyWithViewSourceType(CenterKey centerKey, ViewSourceType viewSourceType){
		this.centerKey = centerKey;
		this.viewSourceType = viewSourceType;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Each part is multiplied in by 31, in the same order that equals compares them, so equal
		// pairs always give the same hash.
		result = prime * result + ((centerKey == null) ? 0 : centerKey.hashCode());
		result = prime * result + ((viewSourceType == null) ? 0 : viewSourceType.hashCode());
		return result;
		}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Uses an exact class match rather than instanceof, so a subclass instance never equals a
		// base instance and equals stays symmetric.
		if (getClass() != obj.getClass())
			return false;
		CenterKeyWithViewSourceType other = (CenterKeyWithViewSourceType) obj;
		if (centerKey == null) {
			if (other.centerKey != null)
				return false;
			} else if (!centerKey.equals(other.centerKey))
				return false;
		if (viewSourceType == null) {
			if (other.viewSourceType != null)
				return false;
			} else if (!viewSourceType.equals(other.viewSourceType))
				return false;
		return true;
	}

	@Override
	public String toString() {
		return "CenterKeyWithViewSourceType [centerKey=" + centerKey + ", viewSourceType=" + viewSourceType + "]";
	}

	public CenterKey getCenterKey() {
		return centerKey;
	}

	public ViewSourceType getViewSourceType() {
		return viewSourceType;
	}
}
