package dk.talnotia.eclub.exap.param.postgresql;

import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeSelection;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.exap.param.ParameterExtractScopeProvider;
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
 * Implementation of the ParameterExecutor interface for values of type @{ScopeSelection}.
 * 
 * This executor makes a distiction between scopetypes.
 * CENTER => places one value in the query
 * ORGANIZATION => places a value for each child center. If no children are present a dummy value is inserted
 */
public class ScopeSelectionParameterExecutorPostgres implements ParameterExtractScopeProvider<ScopeSelection>{
	// the scope the resultset extraction is done for.
	private Scope extractScope;

  /** {@inheritDoc} */
	@Override
	public void provideScope(Scope scope) {
		// Must run before formatQuery, getScopes and setParameters, because all of them resolve
		// the selection against this scope.
		extractScope = scope;		
	}

	@Override
	public String getNameReplacement(String name, ScopeSelection value) {
		return null;
	}
	
	@Override
	public String formatQuery(String query, String name, ScopeSelection value, ArrayList<String> parameterMap,
	        int index) {
	  
    // The lookahead stops ":center" from also matching the start of ":centerId".
    Pattern regex = Pattern.compile(":" + name + "(?!\\w)");
    
    // Count the number of ? in the query preceeding the ? which is about to be replaced
    int parameterOffset = StringUtils.countMatches(query.substring(0, index), "?");
    
    // Specific for the ScopeSelectionParameter
    ScopeType scopeType = value.resolve(extractScope).getScopeType();
    int parameterSize = 0;
    // The marker count chosen here must equal the number of centers bound in setParameters, or the
    // ids shift onto the wrong markers.
    if (scopeType.equals(ScopeType.CENTER)) {
      // Add one integer for the CENTER ScopeSelection value
      parameterSize = 1;
    } else {
      // Add list of integers for each center in the ORGANIZATION ScopeSelection value
      parameterSize = value.resolve(extractScope).getAllChildCenters().size();
    }
    
    String formattedQuery = "";
    // No map entries are added for the dummy, so setParameters binds nothing to it.
    if (parameterSize == 0) {
      formattedQuery = query.replaceFirst(regex.pattern(), 
            ParameterTypeUtil.expandDummyIntegerParameter());
    } else {
      formattedQuery = query.replaceFirst(regex.pattern(), 
            ParameterTypeUtil.expandSimpleParameter(parameterSize));
    }
    
    for (int i = 0; i < parameterSize; i++) {
      // Inserting at the offset keeps the map in the order the markers appear in the query.
      parameterMap.add(parameterOffset + i, name);
    }
    
    Matcher matcher = regex.matcher(formattedQuery);
    // Each call expands one occurrence, and the recursion handles the rest from where the next one
    // starts.
    if (matcher.find()) {
      return formatQuery(formattedQuery, name, value, parameterMap, matcher.start());
    }
    return formattedQuery;
	}
	
	@Override
	public Collection<? extends Scope> getScopes(ScopeSelection value) {
		// Add the scope of the name parameter as well
		return Collections.singleton(value.resolve(extractScope));
	}
		
  /** {@inheritDoc} */
  @Override
  public void setParameters(PreparedStatement prstmt, ArrayList<String> parameterMap, String name, ScopeSelection value,
      Optional<TimeZone> timeZone) throws SQLException {
    
    ArrayList<Integer> indices = new ArrayList<Integer>();
    List<CenterInfo> centers = new ArrayList<CenterInfo>();
    
    ScopeType scopeType = value.resolve(extractScope).getScopeType();
    if (scopeType.equals(ScopeType.CENTER)) {
      // The cast assumes a CENTER scope resolves to a CenterInfo.
      centers.add((CenterInfo) value.resolve(extractScope));
    } else {   
      centers = value.resolve(extractScope).getAllChildCenters();
    }
    
    for (int i = 0; i < parameterMap.size(); i++) {
        if (parameterMap.get(i).equalsIgnoreCase(name)) {
            // We add one, because the indices of the preparedStatement starts at 1, not 0
            indices.add(i + 1);
        }
    }

    // Each occurrence became centers.size() markers. The empty check avoids a modulo by zero.
    if (!centers.isEmpty() && indices.size() % centers.size() != 0) {
        throw new IllegalArgumentException("Error: the number of instances of the parameter name in the parameterMap is not a multiple of the number of values to insert");
    }
    
    // If child centers are present allow a list of center ids to be inserted
    Iterator<CenterInfo> it = centers.iterator();
    // Ids repeat per occurrence. With centers 4, 7 and 9 and two occurrences, the six indices get
    // 4, 7, 9, 4, 7, 9.
    for (Integer index : indices) {
        if (!it.hasNext()) {
            it = centers.iterator();
        } 
        prstmt.setInt(index, it.next().getId());
    }
  }
}
