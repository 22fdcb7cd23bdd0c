/*
 * Wraps a query as a named common table expression, writing "name AS (query)" or its materialized
 * form into a statement builder. The constructor sets the query's sub query alias to the name at
 * once, so the query is tied to this expression from then on.
 */
package dk.talnotia.eclub.util.jdbc;

/**
 * A common table expression of a query: "name AS [MATERIALIZED] (query)".
 */
public class SQLWith {

	private final SQLQuery query;
	private final String name;
	/**
	 * Only stored here and read through isRecursive.
	 */
	private boolean recursive;
	private boolean materialized;

	public SQLWith(SQLQuery query, SQLAlias<?> alias) {
		this.query = query;
		this.name = alias.getName();
		query.setSubQueryAlias(name);
	}

	/**
	 * A common table expression named by the query's name.
	 */
	public SQLWith(SQLQuery query) {
		this(query, new SQLAlias<>(query.getName()));
	}

	public SQLWith recursive() {
		this.recursive = true;
		return this;
	}

	public SQLWith materialized() {
		this.materialized = true;
		return this;
	}

	public String getName() {
		return name;
	}

	boolean isRecursive() {
		return recursive;
	}

	void appendTo(SQLStatementBuilder builder) {
		builder.append(name + (materialized ? " AS MATERIALIZED (" : " AS ("));
		query.appendTo(builder);
		builder.append(")");
	}
}
