/*
 * Serializable pair of a product's display name and global ID; both values are stored as given and
 * may be null.
 */
package dk.talnotia.eclub.gl.ic;

import java.io.Serializable;

public class ShortProductDTO implements Serializable {
	private static final long serialVersionUID = 6337505848987041404L;
	private final String name;
	private final String globalId;

	public ShortProductDTO(String name, String globalId) {
		this.name = name;
		this.globalId = globalId;
	}

	public String getGlobalId() {
		return globalId;
	}

	public String getName() {
		return name;
	}

	@Override
	public String toString() {
		return "ShortProductDTO [name=" + name + ", globalId=" + globalId + "]";
	}

}
