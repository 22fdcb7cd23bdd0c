package dk.talnotia.eclub.exap.param;

import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.Scope;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.TimeZone;

/**
 * Puts the value of one named extract parameter into an SQL query: first the ":name" markers are
 * rewritten into JDBC placeholders (formatQuery), then the values are bound to them
 * (setParameters). Both calls share one parameter map, in which position i holds the name of the
 * parameter bound to the (i+1)-th placeholder.
 *
 * @param <T> the type of the parameter's value
 */
public interface ParameterExecutor<T> {

    /**
     * Rewrites the markers of the parameter, starting with the one at the index.
     *
     * @param query the query
     * @param name the parameter's name, without ':'
     * @param value the parameter's value
     * @param parameterMap the names of the placeholders so far, extended by this call
     * @param index where the first marker of the parameter starts
     * @return the rewritten query
     */
    String formatQuery(String query, String name, T value, ArrayList<String> parameterMap, int index);

    /**
     * Binds the value to the placeholders that formatQuery made for the parameter.
     *
     * @param timeZone the time zone dates are read in, when they are
     */
    void setParameters(PreparedStatement prstmt, ArrayList<String> parameterMap, String name, T value,
            Optional<TimeZone> timeZone) throws SQLException;

    /**
     * @return the scopes the value limits the extract to; empty for none
     */
    Collection<? extends Scope> getScopes(T value);

    /**
     * @return a text to show for the parameter in place of its name, or null to keep the name
     */
    String getNameReplacement(String name, T value);
}
