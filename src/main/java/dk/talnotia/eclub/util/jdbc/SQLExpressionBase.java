/*
 * Collects a statement's conditions in the order they are added and writes them, joined by AND,
 * after a keyword. Every where overload builds an Expression, mostly through Expressions, and adds
 * it to this one list. Subclasses such as SQLDelete call appendConditions when they write their
 * SQL. Key overloads add one equality per column, so a key of center 5 and id 12 becomes the two
 * conditions center = 5 and id = 12. Nothing removes a condition, so an instance gathers the
 * conditions for a single statement.
 */
package dk.talnotia.eclub.util.jdbc;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import dk.talnotia.eclub.base.BaseType;
import dk.talnotia.eclub.base.Key;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.datamodel.ClubLeadColumn;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.util.jdbc.criterion.Expression;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;
import dk.talnotia.eclub.util.jdbc.criterion.SQLOperator;
import dk.talnotia.eclub.util.jdbc.projection.Projection;
import dk.talnotia.eclub.util.jdbc.projection.Projections;

/**
 * The conditions of a statement (WHERE of a query, update or delete; ON of a join), all of which must hold.
 */
public abstract class SQLExpressionBase {

	/**
	 * The order of this list is the order of the conditions in the SQL. Each condition writes its
	 * own SQL into the builder.
	 */
	private final List<Expression> conditions = new ArrayList<>();

	/**
	 * Every other where method ends here, so this is the single point where conditions are added.
	 */
	public void where(Expression expression) {
		conditions.add(expression);
	}

	/**
	 * "projection = value"; the value may be another column or term.
	 */
	public void where(Projection<?> projection, Object value) {
		where(Expressions.equal(projection, value));
	}

	/**
	 * The operator builds the expression, so the form of the condition depends on the SQLOperator
	 * passed.
	 */
	public void where(Projection<?> projection, SQLOperator operator, Object value) {
		where(operator.getExpression(projection, value));
	}

	/**
	 * "projection BETWEEN from AND to", both ends included.
	 */
	public void where(Projection<?> projection, long from, long to) {
		where(Expressions.between(projection, Long.valueOf(from), Long.valueOf(to)));
	}

	/**
	 * The row of the center and id columns is the key.
	 */
	public void where(ClubLeadColumn<?> centerColumn, ClubLeadColumn<?> idColumn, FederatedIntegerKey key) {
		where(centerColumn, key.getCenter());
		where(idColumn, key.getId());
	}

	/**
	 * The row of the center, id and sub id columns is the key.
	 */
	public void where(ClubLeadColumn<?> centerColumn, ClubLeadColumn<?> idColumn, ClubLeadColumn<?> subIdColumn,
			FederatedIntegerSubKey key) {
		where(centerColumn, key.getCenter());
		where(idColumn, key.getId());
		where(subIdColumn, key.getSubId());
	}

	/**
	 * The row of the center and id columns is the typed key.
	 */
	public void where(ClubLeadColumn<?> centerColumn, ClubLeadColumn<?> idColumn, Key<?> key) {
		where(centerColumn, idColumn, SQLKeys.toFederatedIntegerKey(key));
	}

	/**
	 * The row of the center, id and sub id columns is the typed key.
	 */
	public void where(ClubLeadColumn<?> centerColumn, ClubLeadColumn<?> idColumn, ClubLeadColumn<?> subIdColumn,
			Key<?> key) {
		where(centerColumn, idColumn, subIdColumn, SQLKeys.toFederatedIntegerSubKey(key));
	}

	/**
	 * The condition does not hold.
	 */
	public void whereNot(Expression expression) {
		where(Expressions.not(expression));
	}

	/**
	 * The not-equal counterpart of where(projection, value), built by Expressions.notEqual.
	 */
	public void whereNot(Projection<?> projection, Object value) {
		where(Expressions.notEqual(projection, value));
	}

	public void whereNull(Projection<?> projection) {
		where(Expressions.isNull(projection));
	}

	public void whereNotNull(Projection<?> projection) {
		where(Expressions.isNotNull(projection));
	}

	/**
	 * "projection = value" with the value written into the statement text, for partial index conditions.
	 */
	public void whereInline(Projection<?> projection, Object value) {
		where(Expressions.equalInline(projection, value));
	}

	/**
	 * "projection operator value" with the value written into the SQL text (for values the query planner should
	 * see), not bound as a parameter.
	 */
	public void whereInline(Projection<?> projection, SQLOperator operator, Object value) {
		where(builder -> {
			// The lambda is the Expression. It writes the projection's SQL, then the operator's
			// SQL with a space on each side, then the value through appendInline.
			projection.appendTo(builder);
			builder.append(" " + operator.getSQL() + " ").appendInline(value);
		});
	}

	public void whereIn(Projection<?> projection, Collection<?> values) {
		where(Expressions.in(projection, values));
	}

	/**
	 * A single Collection or SQLQuery argument resolves to its own overload, because Java prefers
	 * non-varargs methods. So this overload receives the other values and wraps them with
	 * Arrays.asList.
	 */
	public void whereIn(Projection<?> projection, Object... values) {
		whereIn(projection, Arrays.asList(values));
	}

	public void whereIn(Projection<?> projection, SQLQuery subQuery) {
		where(Expressions.in(projection, subQuery));
	}

	public void whereNotIn(Projection<?> projection, Collection<?> values) {
		where(Expressions.notIn(projection, values));
	}

	/**
	 * Same resolution as whereIn: a single Collection argument goes to the Collection overload
	 * instead.
	 */
	public void whereNotIn(Projection<?> projection, Object... values) {
		whereNotIn(projection, Arrays.asList(values));
	}

	/**
	 * The column holds the id of one of the types.
	 */
	public void whereInTypes(Projection<?> projection, Collection<? extends BaseType<?, ?>> types) {
		// Each type contributes its getObjectId. For example, two types with ids 3 and 7 give the
		// value list [3, 7].
		List<Object> ids = new ArrayList<>();
		for (BaseType<?, ?> type : types) {
			ids.add(type.getObjectId());
		}
		where(Expressions.in(projection, ids));
	}

	/**
	 * The column holds the name of one of the enum constants.
	 */
	public void whereInEnums(Projection<?> projection, Collection<? extends Enum<?>> values) {
		// Constants are matched by name(), not by ordinal, so the column must hold the names. For
		// example, constants A and B give the list ["A", "B"].
		List<Object> names = new ArrayList<>();
		for (Enum<?> value : values) {
			names.add(value.name());
		}
		where(Expressions.in(projection, names));
	}

	/**
	 * The row's scope (type and id columns) is one of the scopes of the list.
	 */
	public void whereIn(ClubLeadColumn<?> scopeTypeColumn, ClubLeadColumn<?> scopeIdColumn, ScopeList scopes) {
		where(Expressions.multipleScope(scopeTypeColumn, scopeIdColumn, scopes.getAllAsScopeCollection()));
	}

	/**
	 * The row's key (center and id columns) is one of the keys: "(center, id) IN ((c, i), ...)".
	 */
	public void whereIn(ClubLeadColumn<Integer> centerColumn, ClubLeadColumn<Integer> idColumn, Collection<? extends FederatedIntegerKey> keys) {
		// Each key becomes a row of two value projections, its center and its id, each tied to its
		// column. For example, keys (1, 42) and (2, 7) give two rows compared with the column
		// pair.
		List<Projection<List<?>>> rows = new ArrayList<>();
		for (FederatedIntegerKey key : keys) {
			rows.add(Projections.<Integer, Integer>multi(Projections.value(key.getCenter(), centerColumn), Projections.value(key.getId(), idColumn)));
		}
		where(Expressions.in(Projections.columns(centerColumn, idColumn), rows));
	}

	/**
	 * The row's key (center and id columns) is none of the keys: "(center, id) NOT IN ((c, i), ...)".
	 */
	public void whereNotIn(ClubLeadColumn<Integer> centerColumn, ClubLeadColumn<Integer> idColumn, Collection<? extends FederatedIntegerKey> keys) {
		// Builds the same rows as the whereIn key overload, but through Expressions.notIn.
		List<Projection<List<?>>> rows = new ArrayList<>();
		for (FederatedIntegerKey key : keys) {
			rows.add(Projections.<Integer, Integer>multi(Projections.value(key.getCenter(), centerColumn), Projections.value(key.getId(), idColumn)));
		}
		where(Expressions.notIn(Projections.columns(centerColumn, idColumn), rows));
	}

	/**
	 * Returns the live list itself, so anything a caller adds to it becomes a condition of the
	 * statement.
	 */
	public List<Expression> getConditions() {
		return conditions;
	}

	/**
	 * Writes " WHERE a AND b" (or the keyword given) when there are conditions.
	 */
	protected void appendConditions(SQLStatementBuilder builder, String keyword) {
		// With no conditions, not even the keyword is written, so the statement has no WHERE or
		// ON.
		if (conditions.isEmpty()) {
			return;
		}
		builder.append(" " + keyword + " ");
		// This loop adds no parentheses around a condition; any grouping, such as around an OR,
		// has to come from the condition itself.
		for (int i = 0; i < conditions.size(); i++) {
			if (i > 0) {
				builder.append(" AND ");
			}
			conditions.get(i).appendTo(builder);
		}
	}
}
