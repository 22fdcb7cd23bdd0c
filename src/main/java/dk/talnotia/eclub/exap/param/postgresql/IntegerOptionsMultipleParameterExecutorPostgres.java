package dk.talnotia.eclub.exap.param.postgresql;

import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.exap.param.IntegerOption;
import dk.talnotia.eclub.exap.param.ParameterExecutor;
import dk.talnotia.eclub.exap.param.ParameterTypeUtil;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;

/**
 * Expands one named list placeholder into one parameterMap entry per option and binds each
 * option's int value.
 */
public class IntegerOptionsMultipleParameterExecutorPostgres implements ParameterExecutor<List<IntegerOption>> {

	@Override
	public String getNameReplacement(String name, List<IntegerOption> value) {
		//Always returns null, indicating that no replacement should be made.
		return null;
	}

	@Override
	public Collection<? extends Scope> getScopes(List<IntegerOption> value) {
		//IntegerOptions are raw integers with no notion of scopes.
		return Collections.emptyList();
	}

	@Override
	public void setParameters(PreparedStatement prstmt, ArrayList<String> parameterMap, String name, List<IntegerOption> value, Optional<TimeZone> timeZone) throws SQLException {
		//First we must find out how many times the parameter name is represented in the parameterMap
		//Note that this is case insensitive!
		ArrayList<Integer> indices = new ArrayList<>();
		for (int i = 0; i < parameterMap.size(); i++) {
			if (parameterMap.get(i).equalsIgnoreCase(name)) {
				//Add 1 to i as indexing for parameters in prepared statements start at 1, not 0.
				indices.add(i+1);
			}
		}

		//We check that the number of IntegerOptions to add is a multiple of the number of instances of name we found above.
		//When this check passes, we can simply run through the indices and cycle through the value list the correct number of times
		if (indices.size()%value.size() != 0) {
			throw new IllegalArgumentException("Error: the number of instances of the parameter name in the parameterMap is not a multiple of the number of values to insert");
		}
		// Example: two options with the name found four times bind as 1, 2, 1, 2. An empty option
		// list fails earlier, because the modulo by zero throws ArithmeticException.
		Iterator<IntegerOption> it = value.iterator();
		for (Integer index: indices) {
			if (!it.hasNext()) {
				it = value.iterator();
			}
			prstmt.setInt(index, it.next().getValue());
		}
	}

	/**
	 * index must be where the first remaining :name starts, since replaceFirst always takes the
	 * first match while the offset is counted up to index. The name goes into the regex unquoted,
	 * and (?!\w) keeps :id from matching inside :idx.
	 */
	@Override
	public String formatQuery(String query, String name, List<IntegerOption> value, ArrayList<String> parameterMap, int index) {

		//Construct a regex we can use to find the parameter name
		Pattern regex = Pattern.compile(":" + name + "(?!\\w)");

		//Find out the index of the name as a parameter
		int parameterOffset = StringUtils.countMatches(query.substring(0, index), "?");

		//replace the name's one instance with the number of parameters to be added.
		//The number of parameters in the query will increase
		String formattedQuery = query.replaceFirst(regex.pattern(), ParameterTypeUtil.expandSimpleParameter(value.size()));

		//Update the parameterMap to match the number of parameters added
		//TODO: Any corrections to the indices in the parameterMap for other parameters?
		for (int i = 0; i < value.size(); i++) {
			// Example: with three "?" before the name and two options, the name goes in at map
			// positions 3 and 4, so statement indices 4 and 5.
			parameterMap.add(parameterOffset + i, name);
		}

		//Check if we have to repeat the process for other instances of name:
		Matcher matcher = regex.matcher(formattedQuery);
		// One call per occurrence; each call replaces the first remaining one.
		if (matcher.find()) {
			//If we found a second instance, we repeat the process from the index where we found it:
			return this.formatQuery(formattedQuery, name, value, parameterMap, matcher.start());
		}
		//When there are no more increases to be performed, we return the completed query
		return formattedQuery;
	}
}
