/*
 * Set property type whose element strings become Integer values through Integer.valueOf.
 */
package dk.talnotia.eclub.base.props;

public class IntegerSetPropertyType extends SetPropertyType<Integer> {

	@Override
	protected Integer create(String sValue) {
		return Integer.valueOf(sValue);
	}

}
