package dk.talnotia.eclub.util.swt.widget;

import java.util.Collection;

/**
 * A free text filter callback definition, that must return a list of all values that
 * should be include in a multi-value search.
 * 
 * @see {@link FreeTextListFilter#FreeTextListFilter(Composite, ListField, FreeTextFilterValues)}
 * @see {@link FreeTextTableRowFilter#FreeTextTableRowFilter(Composite, FreeTextFilterValues)}
 * @see {@link FreeTextCollectionFilter#FreeTextCollectionFilter(Composite, CollectionField, FreeTextFilterValues)}
 */
@FunctionalInterface
public interface FreeTextFilterValues<T> {

	/**
	 * Values that should be match through free text search
	 */
	Collection<String> getSearchIn(T element);

}
