/*
 * Fixed lookup from seven two-letter country codes to integer region ids, filled once when the
 * single static instance is built; getId returns null for any other code, including lowercase
 * ones.
 */
package dk.talnotia.eclub.time.holiday;

import java.util.HashMap;
import java.util.Map;

public class CountryMap {
	private final Map<String, Integer> idMap = new HashMap<String, Integer>();
	private static final CountryMap INSTANCE = new CountryMap();

	private CountryMap() {
		idMap.put("DK", 30);
		idMap.put("SE", 44);
		idMap.put("NO", 41);
		idMap.put("FI", 36);
		idMap.put("DE", 2);
		idMap.put("FR", 35);
		idMap.put("UK", 23);
	}

	public static Integer getId(final String countryId) {
		return INSTANCE.idMap.get(countryId);
	}
}
