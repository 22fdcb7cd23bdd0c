package dk.talnotia.eclub.exap.param.postgresql;

import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.exap.param.ParameterExecutor;
import dk.talnotia.eclub.exap.param.ParameterTypeUtil;
import dk.talnotia.eclub.exap.param.StringOption;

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
 * Implementation of the ParameterExecutor interface for values of type @{List<StringOption>}.
 */
public class StringOptionsMultipleParameterExecutorPostgres implements ParameterExecutor<List<StringOption>> {

  @Override
  public Collection<? extends Scope> getScopes(List<StringOption> value) {
    return Collections.emptyList();
  }
  
  @Override
  public String getNameReplacement(String name, List<StringOption> value) {
    return null;
  }
  
  /** {@inheritDoc} */
  @Override
  public void setParameters(PreparedStatement prstmt, ArrayList<String> parameterMap, String name, List<StringOption> value,
      Optional<TimeZone> timeZone) throws SQLException {
    ArrayList<Integer> indices = new ArrayList<Integer>();
    for (int i = 0; i < parameterMap.size(); i++) {
        if (parameterMap.get(i).equalsIgnoreCase(name)) {
            // We add one, because the indices of the preparedStatement starts at 1, not 0
            indices.add(i + 1);
        }
    }

    // Each occurrence expanded to value.size() markers, so the count must divide evenly. An empty
    // list adds no markers, so no indices may be found for it.
    if (value.isEmpty() ? !indices.isEmpty() : indices.size() % value.size() != 0) {
        throw new IllegalArgumentException("Error: the number of instances of the parameter name in the parameterMap is not a multiple of the number of values to insert");
    }
    // Only getValue() of each option is bound. Options cycle per occurrence, so two options used
    // twice fill four indices as first, second, first, second.
    Iterator<StringOption> it = value.iterator();
    for (Integer index : indices) {
        if (!it.hasNext()) {
            it = value.iterator();
        } 
        prstmt.setString(index, it.next().getValue());
    }
  }
  
  @Override
  public String formatQuery(String query, String name, List<StringOption> value, ArrayList<String> parameterMap, int index) {
    Pattern regex = Pattern.compile(":" + name + "(?!\\w)");
    
    // Count the number of ? in the query preceeding the ? which is about to be replaced
    int parameterOffset = StringUtils.countMatches(query.substring(0, index), "?"); 
        
    // There is one '?' per option. Three options give three markers, and the map gets three
    // entries inserted at the offset, in marker order.
    String formattedQuery = query.replaceFirst(regex.pattern(), ParameterTypeUtil.expandSimpleParameter(value.size()));
    for (int i = 0; i < value.size(); i++) {
      parameterMap.add(parameterOffset + i, name);
    }
    
    Matcher matcher = regex.matcher(formattedQuery);
    if (matcher.find()) {
      // Recursion expands the remaining occurrences one at a time.
      return formatQuery(formattedQuery, name, value, parameterMap, matcher.start());
    }
    return formattedQuery;
  }
}
