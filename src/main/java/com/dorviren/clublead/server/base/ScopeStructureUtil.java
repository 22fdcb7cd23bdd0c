/*
 * Builds the query parts for, and reads the values of, the columns all scope structure tables
 * share, for whatever ClubLeadTable is passed in. A caller selects the columns with
 * selectCommonColumns and filters with getStateExpression. Then, for each result row, it calls
 * getTreeID and setCommonFieldsAndReturnScope; the latter turns the stored scope type and id into
 * a Scope of the global tree and drops rows that the caller's scope can't see. Each column is
 * looked up on the table by name on every call, and one is made when the table has none of that
 * name.
 */
package com.dorviren.clublead.server.base;

import com.dorviren.clublead.server.base.scope.DefinitionState;

import dk.talnotia.eclub.base.scope.Global;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.datamodel.ClubLeadColumn;
import dk.talnotia.eclub.datamodel.ClubLeadTable;
import dk.talnotia.eclub.datamodel.IntegerColumn;
import dk.talnotia.eclub.datamodel.StringColumn;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.criterion.Expression;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the columns every scope structure table has (ID, TOP_NODE_ID, SCOPE_TYPE, SCOPE_ID, NAME,
 * STATE) into scope structure DTOs. A table that does not declare one of these columns gets it
 * added on first use.
 */
public final class ScopeStructureUtil {

    /**
     * Column names as looked up on the table; the same names serve every scope structure table.
     */
    static final String ID = "id";
    static final String TOP_NODE_ID = "top_node_id";
    static final String SCOPE_TYPE = "scope_type";
    static final String SCOPE_ID = "scope_id";
    static final String NAME = "name";
    static final String STATE = "state";

    private static final ScopeStructureUtil INSTANCE = new ScopeStructureUtil();

    private ScopeStructureUtil() {
    }

    public static ScopeStructureUtil getInstance() {
        return INSTANCE;
    }

    /** Selects id, top node id, scope type and id, name and state of the table. */
    public void selectCommonColumns(SQLQuery query, ClubLeadTable table) {
        query.select(id(table), topNodeId(table), scopeType(table), scopeId(table), name(table), state(table));
    }

    /** Rows in one of the given states. */
    public Expression getStateExpression(ClubLeadTable table, DefinitionState... states) {
        List<String> names = new ArrayList<>(states.length);
        for (DefinitionState state : states) {
            // States are matched by their enum names, the form the state column holds and that
            // setCommonFieldsAndReturnScope turns back with valueOf.
            names.add(state.name());
        }
        return Expressions.in(state(table), names);
    }

    /** The id of the tree a row belongs to: its top node id, or its own id when it is a top node. */
    public int getTreeID(SQLQueryRow row, ClubLeadTable table) {
        Integer topNodeId = row.get(topNodeId(table));
        // E.g. a row with id 12 and top node id 3 is in tree 3, and the top node itself, with id 3
        // and no top node id, is in tree 3 too.
        return topNodeId != null ? topNodeId : row.get(id(table));
    }

    /**
     * Copies scope, name, state and top node id of the row into the DTO and returns the row's
     * scope. A row is visible from the outer scope when its scope contains the outer scope
     * (inherited from above) or lies inside it; otherwise nothing is copied and null is returned,
     * as it is for a row whose scope no longer exists.
     */
    public Scope setCommonFieldsAndReturnScope(SQLQueryRow row, ClubLeadTable table, Scope outerScope,
            IScopeStructureCreateDTO dto) {
        Scope scope = getScope(row, table);
        // The scope is checked before anything is set, so a rejected row leaves the DTO untouched.
        if (scope == null || !isVisible(scope, outerScope)) {
            return null;
        }
        dto.setScope(scope);
        dto.setName(row.get(name(table)));
        String state = row.get(state(table));
        // A null state stays null; any other text must be a DefinitionState name, or valueOf
        // throws IllegalArgumentException.
        dto.setState(state == null ? null : DefinitionState.valueOf(state));
        dto.setTopNodeID(row.get(topNodeId(table)));
        return scope;
    }

    static boolean isVisible(Scope scope, Scope outerScope) {
        // A null outer scope shows every row. Otherwise the match works both ways, e.g. for an
        // area that contains a center: the area's row is seen from the center, and the center's
        // row is seen from the area, but a sibling center's row is not.
        return outerScope == null || scope.contains(outerScope) || outerScope.contains(scope);
    }

    private Scope getScope(SQLQueryRow row, ClubLeadTable table) {
        String type = row.get(scopeType(table));
        Integer id = row.get(scopeId(table));
        // Without a scope type the row has no scope, whatever its scope id.
        if (type == null) {
            return null;
        }
        ScopeType scopeType = ScopeType.get(type);
        Global global = ScopeProvider.getGlobal();
        if (scopeType == null) {
            return null;
        }
        // The global scope ignores the scope id; for the other types a missing id is passed on as
        // 0.
        return scopeType == ScopeType.GLOBAL ? global : global.getScope(scopeType, id == null ? 0 : id);
    }

    ClubLeadColumn<Integer> id(ClubLeadTable table) {
        return integerColumn(table, ID);
    }

    ClubLeadColumn<Integer> topNodeId(ClubLeadTable table) {
        return integerColumn(table, TOP_NODE_ID);
    }

    ClubLeadColumn<String> scopeType(ClubLeadTable table) {
        return stringColumn(table, SCOPE_TYPE);
    }

    ClubLeadColumn<Integer> scopeId(ClubLeadTable table) {
        return integerColumn(table, SCOPE_ID);
    }

    ClubLeadColumn<String> name(ClubLeadTable table) {
        return stringColumn(table, NAME);
    }

    ClubLeadColumn<String> state(ClubLeadTable table) {
        return stringColumn(table, STATE);
    }

    @SuppressWarnings("unchecked")
    private static ClubLeadColumn<Integer> integerColumn(ClubLeadTable table, String name) {
        // The lock on the table keeps one thread's look-up and column creation from interleaving
        // with another thread working on the same table. The cast is unchecked, so an existing
        // column of this name with another value type is not noticed here.
        synchronized (table) {
            ClubLeadColumn<?> column = table.getColumn(name);
            return column != null ? (ClubLeadColumn<Integer>) column : new IntegerColumn(table, name);
        }
    }

    @SuppressWarnings("unchecked")
    private static ClubLeadColumn<String> stringColumn(ClubLeadTable table, String name) {
        synchronized (table) {
            ClubLeadColumn<?> column = table.getColumn(name);
            return column != null ? (ClubLeadColumn<String>) column : new StringColumn(table, name);
        }
    }
}
