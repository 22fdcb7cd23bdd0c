package dk.talnotia.eclub.exap.param.postgresql;

import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.exap.param.ParameterExecutor;
import dk.talnotia.eclub.exap.param.ParameterTypeUtil;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;

/**
 * Binds each key as two int parameters, center then id, so every key takes two consecutive
 * parameterMap entries.
 */
public class KeyMultipleParameterExecutorPostgres implements ParameterExecutor<List<FederatedIntegerKey>> {

	@Override
	public Collection<? extends Scope> getScopes(List<FederatedIntegerKey> value) {
		// A set, so several keys in one center add that center only once.
		Set<CenterInfo> centers = new HashSet<CenterInfo>();
		for (FederatedIntegerKey key : value) {
			centers.add(ScopeProvider.getGlobal().getCenter(key));
		}
		return centers;
	}

	@Override
	public String getNameReplacement(String name, List<FederatedIntegerKey> value) {
		// Always returns null, indicating that no replacement should be made.
		return null;
	}

	@Override
	public void setParameters(PreparedStatement prstmt, ArrayList<String> parameterMap, String name, List<FederatedIntegerKey> value, Optional<TimeZone> timeZone) throws SQLException {
		// First we must find out how many times the parameter name is represented in the parameterMap. Note that this is case insensitive.
		ArrayList<Integer> indices = new ArrayList<Integer>();
		// Example: entries x, x, x, x for two keys give indices 1 and 3, the center slot of each
		// pair; this only holds if the pairs stay adjacent.
		for (int i = 0; i < parameterMap.size(); i++) {
			if (parameterMap.get(i).equalsIgnoreCase(name)) {
				indices.add(i + 1);
				// Increase counter to skip next as it belongs to the same key (2 parameters per key)
				i++;
			}
		}

		// We check that the number of FederatedIntegerKeys to add is a multiple of the number of instances of name we found above.
		// When this check passes, we can simply run through the indices and cycle through the value list the correct number of times
		if (indices.size() % value.size() != 0) {
			throw new IllegalArgumentException("Error: the number of instances of the parameter name in the parameterMap is not a multiple of the number of values to insert");
		}
		// An empty key list fails on the modulo above with ArithmeticException.
		Iterator<FederatedIntegerKey> it = value.iterator();
		for (Integer index : indices) {
			if (!it.hasNext()) {
				it = value.iterator();
			}
			FederatedIntegerKey next = it.next();
			prstmt.setInt(index, next.getCenter());
			// The id goes in the slot right after the center, matching the two entries formatQuery
			// adds for each key.
			prstmt.setInt(index + 1, next.getId());
		}
	}

	/**
	 * index must be where the first remaining :name starts, because replaceFirst takes the first
	 * match. The name is used unquoted in the regex, and (?!\w) stops :k from matching inside
	 * :key.
	 */
	@Override
	public String formatQuery(String query, String name, List<FederatedIntegerKey> value, ArrayList<String> parameterMap, int index) {

		// Construct a regex we can use to find the parameter name
		Pattern regex = Pattern.compile(":" + name + "(?!\\w)");

		// Find out the index of the name as a parameter
		int parameterOffset = StringUtils.countMatches(query.substring(0, index), "?");

		// Replace the name's one instance with the number of parameters to be added.
		// This should increase the number of parameters in the query.
		String formattedQuery = query.replaceFirst(regex.pattern(), ParameterTypeUtil.expandMultipleKeyParameters(value));

		// Update parameterMap to map names to index
		for (int i = 0; i < 2 * value.size(); i++) {
			// Two entries per key: with one "?" before the name and two keys, map positions 1 to 4
			// get the name.
			parameterMap.add(parameterOffset + i, name);
		}

		// Check if we have to repeat the process for other instances of name and if we found a second instance,
		// we repeat the process from the index where we found it. Otherwise return formattedQuery.
		Matcher matcher = regex.matcher(formattedQuery);
		if (matcher.find()) {
			// Runs once per occurrence; each call expands the first remaining one.
			return this.formatQuery(formattedQuery, name, value, parameterMap, matcher.start());
		}

		// When there are no more increases to be performed, we return the completed query
		return formattedQuery;
	}
}
