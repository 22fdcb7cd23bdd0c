/*
 * Serializable response holding property names mapped to lists of values.
 */
package dk.talnotia.eclub.util.control;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public final class DriverPropertyValuesResponseData implements Serializable
{
private final Map<String, List<String>> values;
	
	public DriverPropertyValuesResponseData(final Map<String, List<String>> values)
	{
		this.values = values;
	}
	
	public List<String> getValues(final String property)
	{
		// Gives null for a property absent from the map.
		return values.get(property);
	}
	
}
