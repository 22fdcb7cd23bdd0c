package dk.talnotia.eclub.util.swt.widget;

/**
 * A free text filter callback definition, that must return if an element should be include in the result
 * or not, given a free text and an element of the search list.
 * 
 * @see {@link FreeTextListFilter#FreeTextListFilter(Composite, ListField, FreeTextFilterExecutor)}
 */
@FunctionalInterface
public interface FreeTextFilterExecutor<T> {

	/**
	 * @param element element being searched through
	 * @param searchText free text that is searched for
	 * @return true if and only if given element contains given searchText
	 */
	boolean include(T element, String searchText);

}
