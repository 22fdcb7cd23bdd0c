/*
 * Binds a FederatedIntegerKey parameter into a PostgreSQL query as two positional values, center
 * then id. formatQuery rewrites each :name and records the name twice in parameterMap at that
 * placeholder's offset. setParameters then scans the map for those pairs, so formatQuery must run
 * first with the same map.
 */
package dk.talnotia.eclub.exap.param.postgresql;

import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.exap.param.ParameterExecutor;
import dk.talnotia.eclub.exap.param.ParameterTypeUtil;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;

public class KeySingleParameterExecutorPostgres implements ParameterExecutor<FederatedIntegerKey> {

    @Override
    public Collection<? extends Scope> getScopes(FederatedIntegerKey value) {
        return Collections.singleton(ScopeProvider.getGlobal().getCenter(value));
    }

    @Override
    public String getNameReplacement(String name, FederatedIntegerKey value) {
        return null;
    }

    @Override
    public String formatQuery(String query, String name, FederatedIntegerKey value, ArrayList<String> parameterMap, int index) {
        // (?!\w) keeps :key from matching the start of a longer name such as :keyId.
        Pattern regex = Pattern.compile(":" + name + "(?!\\w)");
        // Counting '?' before the match gives this occurrence's map slot. For example, two earlier
        // placeholders put the name into slots 2 and 3.
        int parameterOffset = StringUtils.countMatches(query.substring(0, index), "?");
        String formattedQuery = query.replaceFirst(regex.pattern(), ParameterTypeUtil.expandSingleKeyParameter());
        parameterMap.add(parameterOffset, name);
        parameterMap.add(parameterOffset + 1, name);
        Matcher m = regex.matcher(formattedQuery);
        // Recursion handles each remaining occurrence, each with its own offset.
        if (m.find()) {
            return formatQuery(formattedQuery, name, value, parameterMap, m.start());
        }
        return formattedQuery;
    }

    @Override
    public void setParameters(PreparedStatement prstmt, ArrayList<String> parameterMap, String name, FederatedIntegerKey value, Optional<TimeZone> timeZone) throws SQLException {
        ArrayList<Integer> indices = new ArrayList<>();
        // With map [a, key, key], i=1 matches, giving JDBC index 2 with center at 2 and id at 3.
        // The extra i++ skips the pair's second slot.
        for (int i = 0; i < parameterMap.size(); i++) {
            if (parameterMap.get(i).equalsIgnoreCase(name)) {
                indices.add(i + 1);
                i++;
            }
        }
        for (Integer index : indices) {
            prstmt.setInt(index, value.getCenter());
            prstmt.setInt(index + 1, value.getId());
        }
    }

}
