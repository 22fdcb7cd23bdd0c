/*
 * Binds a parameter name to its value and to the executor for its type. Query handling goes
 * through it in two steps: formatQuery rewrites the SQL text, then setParameters binds values on a
 * PreparedStatement. Both steps pass the caller's parameterMap list to the executor together with
 * the name and value, so the same list should be used for one query. getScopes also asks the
 * executor, for the scopes tied to the value.
 */
package dk.talnotia.eclub.exap.param;

import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.Scope;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.TimeZone;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ExecutableParameter<T> {

    private static final Logger log = LoggerFactory.getLogger(ExecutableParameter.class);

    private final String name;
    private final ParameterExecutor<T> executor;
    private final T value;

    public ExecutableParameter(String name, ParameterExecutor<T> executor, T value) {
        this.name = name;
        this.executor = executor;
        this.value = value;
    }

    public String formatQuery(String query, ArrayList<String> parameterMap) {

        // Searches for ":" followed by the name. If none is found, the query is returned as is and
        // the executor is never called. Otherwise the first match's index is passed on for the
        // rewrite.
        int index = query.indexOf(":" + this.name);
        if (index == -1) {
            return query;
        }
        return this.executor.formatQuery(query, this.name, this.value, parameterMap, index);
    }

    public void setParameters(PreparedStatement prstmt, ArrayList<String> parameterMap, Optional<TimeZone> timeZone) throws SQLException {

        // The optional time zone goes straight to the executor; an absent Optional is passed as
        // is.
        this.executor.setParameters(prstmt, parameterMap, this.name, this.value, timeZone);
    }

    public Collection<? extends Scope> getScopes() {

        return this.executor.getScopes(this.value);
    }

    @Override
    public String toString() {
        return "ExecutableParameter [name=" + name + ", executor=" + executor + ", value=" + value + "]";
    }
}
