package dk.talnotia.eclub.gl.ic;

/**
 * Extended attribute section that can check its own input. validate reports whether the data
 * passes.
 */
public interface ValidatableExtendedAttribute {

	/**
	 * Validate the data.
	 */
	public boolean validate();

}
