/*
 * An indexed column resolver that must be given its format; it adds nothing else to
 * IndexedFieldResolver.
 */
package dk.talnotia.eclub.util.fields.test;

import dk.talnotia.eclub.util.fields.CSVFileAttributes;

/**
 * A field in a column of a CSV line of the given format.
 */
public class CSVIndexedFieldResolver extends IndexedFieldResolver {

	public CSVIndexedFieldResolver(int index, CSVFileAttributes fileAttributes) {
		super(index, fileAttributes);
	}
}
