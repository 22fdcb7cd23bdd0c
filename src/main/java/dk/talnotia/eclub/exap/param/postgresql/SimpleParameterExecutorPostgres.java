package dk.talnotia.eclub.exap.param.postgresql;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.exap.param.ParameterExecutor;
import dk.talnotia.eclub.exap.param.ParameterTypeUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;

/**
 * Convenience implementation of the ParameterExecutor interface.
 * 
 * @param <T> Type of the parameter value required by the extension point
 */
public abstract class SimpleParameterExecutorPostgres<T> implements ParameterExecutor<T> {
  /** {@inheritDoc} */
  @Override
  public Collection<? extends Scope> getScopes(T value) {
    return Collections.emptyList();
  }
  
  /** {@inheritDoc} */
  public String getNameReplacement(String name, T value) {
    return null;
  }

  
  /** {@inheritDoc} */
  @Override
  public String formatQuery(String query, String name, T value, ArrayList<String> parameterMap, int index) {
    Pattern regex = Pattern.compile(":" + name + "(?!\\w)");

    // Count the number of ? in the query preceeding the ? which is about to be replaced
    int parameterOffset = StringUtils.countMatches(query.substring(0, index), "?"); 
        
    // Map position i stands for the (i+1)-th '?'. For "a = ? AND b = :x" the offset is 1, so x is
    // later bound at JDBC index 2.
    parameterMap.add(parameterOffset, name);
    String formattedQuery = query.replaceFirst(regex.pattern(), ParameterTypeUtil.expandSimpleParameter(1));
    
    Matcher matcher = regex.matcher(formattedQuery);
    if (matcher.find()) {
      // Recurse until every occurrence of the name has become a single '?'.
      return formatQuery(formattedQuery, name, value, parameterMap, matcher.start());
    }
    return formattedQuery;
  }
  
  /**
   * Returns the 1-based JDBC indices of every map entry matching the name, ignoring case.
   */
  public static final ArrayList<Integer> getIndices(ArrayList<String> parameterMap, String name) {
    ArrayList<Integer> indices = new ArrayList<Integer>();
    
    for (int i = 0; i < parameterMap.size(); i++) {
        if (parameterMap.get(i).equalsIgnoreCase(name)) {
            // We add one, because the indices of the preparedStatement starts at 1, not 0
            indices.add(i + 1);
        }
    }
    return indices;
  }
}
