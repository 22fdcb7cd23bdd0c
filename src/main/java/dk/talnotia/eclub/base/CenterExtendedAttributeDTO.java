/*
 * Immutable, serializable snapshot of one named extended attribute's text value for a center,
 * together with its last edit time. Every field is set by the constructor and exposed through a
 * getter.
 */
package dk.talnotia.eclub.base;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * A DTO for center extended attributes.
 */
public class CenterExtendedAttributeDTO implements Serializable {

	private final String name;
	private final Integer centerId;
	private final String txtValue;
	/**
	 * Boxed Long, so null is allowed for the edit time.
	 */
	private final Long lastEditTime;
    
    /**
     * Constructor.
     */
	public CenterExtendedAttributeDTO(final String name,
			final Integer centerId,
			final String txtValue,
			final Long lastEditTime) {
    	
		this.name = name;
		this.centerId = centerId;
		this.txtValue = txtValue;
		this.lastEditTime = lastEditTime;
	}

    public String getName() {
		return name;
	}

	public Integer getCenterId() {
		return centerId;
	}

	public String getTxtValue() {
		return txtValue;
	}

	public Long getLastEditTime() {
		return lastEditTime;
	}

	@Override
    public String toString() {
		// Builds the string by reflection over the instance fields, so fields added later appear
		// without editing this method.
		return ToStringBuilder.reflectionToString(this);
	}
}
