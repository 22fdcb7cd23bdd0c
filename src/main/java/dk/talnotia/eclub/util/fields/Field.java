/*
 * Pairs a resolver that finds a field's text in a row with a parser that converts between that
 * text and a typed value. parse treats missing and empty text alike and returns null without
 * calling the parser; format turns null into empty text, so an empty column and a null value map
 * to each other.
 */
package dk.talnotia.eclub.util.fields;

import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.properties.PropertyParser;

/**
 * A field of the rows of a file: where its text is ({@link FieldResolver}) and how the text becomes a value
 * ({@link PropertyParser}).
 */
public class Field<T> {

	private final FieldResolver fieldResolver;
	private final PropertyParser<T> parser;

	public Field(FieldResolver fieldResolver, PropertyParser<T> parser) {
		this.fieldResolver = fieldResolver;
		this.parser = parser;
	}

	public FieldResolver getFieldResolver() {
		return fieldResolver;
	}

	public PropertyParser<T> getParser() {
		return parser;
	}

	/**
	 * @return the value of the field in the row, null when the row does not hold it or the text is empty
	 */
	public T parse(ReadableRow row) throws PropertyParseException {
		String text = fieldResolver.resolve(row);
		return text == null || text.isEmpty() ? null : parser.parse(text);
	}

	/**
	 * @return the text of the value, empty for null
	 */
	public String format(T value) {
		return value == null ? "" : parser.format(value);
	}

	@Override
	public String toString() {
		return fieldResolver.toString();
	}
}
