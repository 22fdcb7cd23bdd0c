package dk.talnotia.eclub.exap.param.postgresql;

import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.Scope;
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
 * A MultipleParameterExecutor abstracts the boilerplate of setting multiple similar values for the same parameter.
 * In order to provide an appropriate handling, implementing classes must implement a method for setting a single
 * parameter at a time. This method will then be applied repeatedly throughout the setParameters method.
 *
 * The setParameters method requires that the number of times the given parameter occurs in the query is a
 * multiple of the number of values given.
 */
public abstract class MultipleParameterExecutorPostgres<T> implements ParameterExecutor<List<T>> {

	/**
	 * Final: list parameters never narrow the extract's scopes, and subclasses cannot change that.
	 */
	@Override
	public final Collection< ? extends Scope> getScopes(List<T> value) {
		return Collections.emptyList();
	}

	/**
	 * index must be where the first remaining :name starts, since replaceFirst always replaces the
	 * first match while the offset counts "?" only up to index. The name goes into the regex
	 * unquoted, and (?!\w) keeps :type from matching inside :types.
	 */
	@Override
	public String formatQuery(String query, String name, List<T> value, ArrayList<String> parameterMap, int index) {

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
			// Example: with one "?" before the name and two values, the name goes in at map
			// positions 1 and 2, which are statement indices 2 and 3.
			parameterMap.add(parameterOffset + i, name);
		}

		//Check if we have to repeat the process for other instances of name:
		Matcher matcher = regex.matcher(formattedQuery);
		// Each call expands exactly one occurrence, so the recursion depth equals the number of
		// occurrences.
		if (matcher.find()) {
			//If we found a second instance, we repeat the process from the index where we found it:
			return this.formatQuery(formattedQuery, name, value, parameterMap, matcher.start());
		}
		//When there are no more increases to be performed, we return the completed query
		return formattedQuery;
	}

	/**
	 * Final, so subclasses only decide how one value is bound, never which indices receive values.
	 */
	@Override
	public final void setParameters(PreparedStatement prstmt, ArrayList<String> parameterMap, String name, List<T> value, Optional<TimeZone> timeZone) throws SQLException {
		//First we must find out how many times the parameter name is represented in the parameterMap
		//Note that this is case insensitive!
		ArrayList<Integer> indices = new ArrayList<>();
		for (int i = 0; i < parameterMap.size(); i++) {
			if (parameterMap.get(i).equalsIgnoreCase(name)) {
				//Add 1 to i as indexing for parameters in prepared statements start at 1, not 0.
				indices.add(i+1);
			}
		}

		//We check that the number of values to add is a multiple of the number of instances of name we found above.
		//When this check passes, we can simply run through the indices and cycle through the value list the correct number of times
		if (indices.size()%value.size() != 0) {
			throw new IllegalArgumentException("Error: the number of instances of the parameter name in the parameterMap is not a multiple of the number of values to insert");
		}
		// Example: two values with the name found four times bind as v1, v2, v1, v2. An empty
		// value list fails earlier, because the modulo by zero throws ArithmeticException.
		Iterator<T> it = value.iterator();
		for (Integer index: indices) {

			if (!it.hasNext()) {
				it = value.iterator();
			}
			// Every value gets the same extract time zone, present or not.
			setSingleParameter(prstmt, index, it.next(), timeZone);
		}
	}

	/**
	 * A method for setting a single parameter in the preparedStatement.
	 *
	 * @param prstmt The preparedStatement we wish to set a parameter in
	 * @param index The index of the parameter in the prepared statement
	 * @param value The value that should be set in the parameter in the prepared statement
	 * @param timeZone The timezone of the extract
	 * @throws SQLException
	 */
	protected abstract void setSingleParameter(PreparedStatement prstmt, int index, T value, Optional<TimeZone> timeZone) throws SQLException;
}
