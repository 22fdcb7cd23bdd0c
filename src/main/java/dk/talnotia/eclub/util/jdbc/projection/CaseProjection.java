/*
 * Collects condition and value pairs in order and writes them as one SQL CASE with a required
 * default. The projection takes its type from that default.
 */
package dk.talnotia.eclub.util.jdbc.projection;

import java.util.ArrayList;
import java.util.List;

import dk.talnotia.eclub.datamodel.ClubLeadColumnType;
import dk.talnotia.eclub.util.jdbc.SQLStatementBuilder;
import dk.talnotia.eclub.util.jdbc.criterion.Expression;

/**
 * CASE WHEN ... THEN ... ELSE default END. The first condition that holds chooses the value.
 */
public class CaseProjection<T> implements Projection<T> {

	private final Projection<T> elseValue;
	private final List<Expression> conditions = new ArrayList<>();
	/**
	 * Kept parallel to conditions: the value at index i is the result for the condition at index
	 * i, and addWhen keeps them aligned by always adding both.
	 */
	private final List<Projection<? extends T>> values = new ArrayList<>();

	public CaseProjection(Projection<T> elseValue) {
		this.elseValue = elseValue;
	}

	public CaseProjection<T> addWhen(Expression condition, Projection<? extends T> value) {
		conditions.add(condition);
		values.add(value);
		return this;
	}

	@Override
	public void appendTo(SQLStatementBuilder builder) {
		// With no conditions a CASE would always yield the default, so only the default is
		// written.
		if (conditions.isEmpty()) {
			elseValue.appendTo(builder);
			return;
		}
		builder.append("CASE");
		for (int i = 0; i < conditions.size(); i++) {
			builder.append(" WHEN ");
			conditions.get(i).appendTo(builder);
			builder.append(" THEN ");
			values.get(i).appendTo(builder);
		}
		builder.append(" ELSE ");
		elseValue.appendTo(builder);
		builder.append(" END");
	}

	/**
	 * @return the conditions' and values' terms: the default value and the values
	 */
	public List<Projection<?>> getTerms() {
		// Lists the possible result terms, the values in order followed by the default; the
		// conditions are not included.
		List<Projection<?>> terms = new ArrayList<>(values);
		terms.add(elseValue);
		return terms;
	}

	@Override
	public ClubLeadColumnType getType() {
		return elseValue.getType();
	}
}
