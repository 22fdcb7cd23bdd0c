/*
 * Adds free-text filtering to a StructuredViewer. init installs a ViewerFilter whose select reads
 * the current text and asks the executor whether each element stays. searchFor only refreshes the
 * viewer, which reruns select for every element. init must come before the first text change,
 * otherwise searchFor fails its null check.
 */
package dk.talnotia.eclub.util.swt.widget;

import static com.google.common.base.Preconditions.checkNotNull;

import com.google.common.base.Optional;

import dk.talnotia.eclub.base.TableRowDTO;

import java.util.Arrays;
import java.util.List;

import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.widgets.Composite;

/**
 * Makes free text search available on {@link StructuredViewer}
 */
public class FreeTextTableRowFilter<T> extends FreeTextFilter<T> {

	private StructuredViewer viewer;
	/**
	 * Must be set one way or the other before any {@link #searchFor(Optional)} calls.
	 * 
	 * @see #FreeTextTableRowFilter(Composite, Integer...)
	 * @see #FreeTextTableRowFilter(Composite, FreeTextFilterValues)
	 */
	private FreeTextFilterExecutor<T> executor;

	@SuppressWarnings("unchecked")
	public FreeTextTableRowFilter(Composite parent, Integer ...columnsArray) {
		super(checkNotNull(parent));
		// An empty varargs array gives no columns, so no row can match a non-empty search.
		List<Integer> columns = Arrays.asList(columnsArray);
		// A row matches when any listed column holds a non-null value whose lower-cased string
		// contains the search. For example, with columns 0 and 2 and the row ["Anna", "x",
		// "Berg"], the search "ber" matches on column 2.
		FreeTextFilterExecutor<TableRowDTO> rowExecutor = (row, search) -> {
			for (int i = 0; i < row.getAllValues().length; i++) {
				if (columns.contains(i) && row.getValue(i) != null && row.getValue(i).toString().toLowerCase().contains(search)) {
					return true;
				} 
			}
			return false;
		};
		// Unchecked cast: viewer elements must be TableRowDTO, otherwise the executor throws
		// ClassCastException during filtering.
		executor = (FreeTextFilterExecutor<T>) rowExecutor;
	}

	public FreeTextTableRowFilter(Composite parent, FreeTextFilterValues<T> values) {
		super(checkNotNull(parent));
		// Each value is trimmed and lower-cased before the substring test; null values never
		// match.
		executor = (element, searchText) -> values.getSearchIn(element).stream().anyMatch(v -> v != null && v.trim().toLowerCase().contains(searchText));
	}

	public void init(StructuredViewer viewer) {
		this.viewer = checkNotNull(viewer);
		viewer.addFilter(new ViewerFilter() {

			@SuppressWarnings("unchecked")
			@Override
			public boolean select(Viewer targetViewer, Object parentElement, Object element) {
				Optional<String> text = getText();
				if (!text.isPresent()) {
					// An empty search keeps every element visible.
					return true;
				} else {
					// The search text is lower-cased here, so executors compare it against
					// lower-cased values.
					return executor.include((T)element, text.get().toLowerCase());
				}
			}
		});
	}

	@Override
	protected void searchFor(Optional<String> text) {
		checkNotNull(viewer, "Table viewer is missing. Remember to call init() with TableViewer instance");
		viewer.refresh();		
	}

}
