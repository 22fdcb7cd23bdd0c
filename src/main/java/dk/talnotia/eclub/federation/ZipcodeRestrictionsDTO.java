/*
 * Serializable map from country id to its zip code restriction; adding a country again replaces
 * its entry, and an unknown country returns null.
 */
package dk.talnotia.eclub.federation;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class ZipcodeRestrictionsDTO implements Serializable {

	private final Map<String, ZipcodeRestriction> restrictions;

	public ZipcodeRestrictionsDTO() {
		restrictions = new HashMap<String, ZipcodeRestriction>();
	}

	public void addRestriction(String countryId, ZipcodeRestriction restriction) {
		restrictions.put(countryId, restriction);
	}

	public ZipcodeRestriction getRestriction(String countryId) {
		return restrictions.get(countryId);
	}
}
