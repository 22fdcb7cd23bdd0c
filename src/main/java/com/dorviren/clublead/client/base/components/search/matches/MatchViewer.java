/*
 * Shows search matches in a two-column, single-selection SWT table, sorted by accuracy category,
 * then by case-insensitive formatted content, then by toString. Results arrive through
 * updateResult, which replaces the table input and selects the first row, or reports an empty
 * selection when there are no matches. Keyboard navigation comes in from outside through
 * sendNavigationEvent, which moves the table selection and reports the selected match to the
 * SelectionListener. Enter and viewer open events pass the selected match to openSelection. Column
 * resizes are summed and forwarded to the resize listener. The formatter and reconciler fields are
 * read on every sort and cell paint, so replacing them affects only rows sorted or painted
 * afterwards.
 */
package com.dorviren.clublead.client.base.components.search.matches;

import com.dorviren.clublead.client.base.comp.search.matches.SearchMatch;
import com.dorviren.clublead.client.base.components.search.matches.format.StyledText;
import com.dorviren.clublead.client.base.components.search.matches.format.ToStringMatchFormatter;
import com.dorviren.clublead.search.MatchAccuracy;
import com.google.common.base.MoreObjects;

import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.function.Function;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.IOpenListener;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StyledCellLabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Provides a viewer for search matches.
 * 
 * @param <T>
 *            Type of elements to search for
 */
final class MatchViewer<T> implements SearchResultViewer<T> {

	private static final Logger log = LoggerFactory.getLogger(MatchViewer.class);

	private TableViewer viewer;

	public static enum NavigationEvent {
		ENTER,
		ARROW_UP,
		ARROW_DOWN,
		PAGE_UP,
		PAGE_DOWN,
		HOME,
		END,
		FOCUS
	}

	public interface SelectionListener<T> {
		void selectionChanged(Optional<SearchMatch<T>> selection);
		void openSelection(SearchMatch<T> selectedMatch);
	}

	private final class InternalViewerComparator extends ViewerComparator {


		@Override
		public int category(Object element) {
			// The category is the reconciler's accuracy value, and lower values sort first.
			return matchAccuracyReconciler.getMatchAccuracy((SearchMatch<T>) element);
		}

		@Override
		public int compare(Viewer viewer, Object e1, Object e2) {
			// Ties within a category fall to formatted content ignoring case, then to toString;
			// e.g. two category-1 matches shown as "anna" and "Bob" sort anna first.
			return getCategoryComparator()
					.thenComparing(getMatchContentComparator())
					.thenComparing(Object::toString)
					.compare((SearchMatch<T>) e1, (SearchMatch<T>) e2);
		}

		private Comparator<SearchMatch<T>> getCategoryComparator() {
			// Ascending by category: 0 against 2 gives -2, so category 0 (exact matches under the
			// default reconciler) comes first.
			return (m1, m2) -> category(m1) - category(m2);
		}

		private Comparator<SearchMatch<T>> getMatchContentComparator() {
			return (m1, m2) -> getCompareKey(m1).compareToIgnoreCase(getCompareKey(m2));
		}

		private String getCompareKey(SearchMatch<T> match) {
			// Uses the current formatter's content text, the same text the identifier column
			// shows.
			return matchFormatter.formatContent(match).getText();
		}

	}

	/**
	 * Mediates resize events for table columns
	 */
	private final class TableResizeMediator extends ControlAdapter {

		private final List<TableColumn> columns;
		private SearchResultViewerPopupCoordinator.ResizeListener resizeListener;

		public TableResizeMediator(List<TableColumn> columns) {
			this.columns = columns;
			// The mediator listens on every column it is given, so resizing any of them triggers a
			// new total.
			columns.forEach(column -> column.addControlListener(this));
		}

		public void setListener(SearchResultViewerPopupCoordinator.ResizeListener resizeListener) {
			this.resizeListener = resizeListener;
		}

		@Override
		public void controlResized(ControlEvent e) {
			// Reads the field once so that the null check and the call use the same listener.
			SearchResultViewerPopupCoordinator.ResizeListener listener = resizeListener;
			if (listener != null) {
				// Reports the summed column widths; e.g. columns of 200 and 150 report 350.
				int tableWidth = columns.stream().mapToInt(c -> c.getWidth()).sum();
				listener.resized(tableWidth);
			}
		}

	}

	private final class DefaultMatchAccuracyReconciler implements MatchAccuracyReconciler<T> {

		@Override
		public int getMatchAccuracy(SearchMatch<T> match) {
			// Exact matches are category 0; other matches use the position of their level in the
			// accuracy's level list, so a non-exact match at position 0 shares category 0, and a
			// level absent from the list yields -1.
			if (match.getQuality().isExact()) {
				return 0;
			} else {
				MatchAccuracy accuracy = match.getQuality().getAccuracy();
				return accuracy.getLevels().indexOf(accuracy.getLevel());
			}
		}
	}

	/**
	 * Default formatter, which setContentMatchFormatter also falls back to when given null.
	 */
	private MatchFormatter<T> matchFormatter = new ToStringMatchFormatter<T>();

	private MatchAccuracyReconciler<T> matchAccuracyReconciler = new DefaultMatchAccuracyReconciler();

	private SelectionListener<T> selectionListener;

	private TableResizeMediator tableResizeMediator;

	/**
	 * Constructs a new {@link MatchViewer} instance.
	 * @param parent parent composite
	 */
	public MatchViewer(Composite parent) {
		// SINGLE allows at most one selected match, which the navigation and open handling read
		// back as the first element.
		this.viewer = new TableViewer(parent, SWT.SINGLE | SWT.FULL_SELECTION);

		Table table = viewer.getTable();

		table.setHeaderVisible(false);
		table.setLinesVisible(false);

		viewer.setContentProvider(ArrayContentProvider.getInstance());
		viewer.setComparator(new InternalViewerComparator());

		viewer.addSelectionChangedListener(createSelectionListener());
		viewer.addOpenListener(createOpenListener());

		// The identifier column is created first, so it is column 0 and the explanation is column
		// 1.
		this.tableResizeMediator = new TableResizeMediator(Arrays.asList(createIdentifierColumn(), createExplanationColumn()));
	}

	public void setSelectionListener(SelectionListener<T> listener) {
		this.selectionListener = listener;
	}

	public void setContentMatchFormatter(MatchFormatter<T> matchFormatter) {
		// A null argument installs a fresh ToStringMatchFormatter, so the field is never null.
		this.matchFormatter = MoreObjects.firstNonNull(matchFormatter, new ToStringMatchFormatter<T>());
	}

	public void setMatchAccuracyReconciler(MatchAccuracyReconciler<T> matchAccuracyReconciler) {
		// A null argument installs a fresh default reconciler, so the comparator always has one.
		this.matchAccuracyReconciler = MoreObjects.firstNonNull(matchAccuracyReconciler, new DefaultMatchAccuracyReconciler());
	}

	/**
	 * Creates the identifier column.
	 * @return the identifier column
	 */
	private TableColumn createIdentifierColumn() {
		TableViewerColumn column = new TableViewerColumn(this.viewer, SWT.NONE);
		column.getColumn().setWidth(200);
		// The lambda reads matchFormatter when a cell is painted, so a formatter set later applies
		// on the next repaint.
		column.setLabelProvider(createColumnLabelProvider(match -> matchFormatter.formatContent(match)));
		return column.getColumn();
	}

	/**
	 * Creates the explanation column.
	 * @return the explanation column.
	 */
	private TableColumn createExplanationColumn() {
		TableViewerColumn column = new TableViewerColumn(this.viewer, SWT.NONE);
		column.getColumn().setWidth(200);
		column.setLabelProvider(createColumnLabelProvider(match -> matchFormatter.formatExplanation(match)));
		return column.getColumn();
	}


	/**
	 * Creates a label provider applying the specified function.
	 * @param formatter formatter function
	 * @return a label provider applying the specified formatter function.
	 */
	private StyledCellLabelProvider createColumnLabelProvider(Function<SearchMatch<T>, StyledText> formatter) {
		return new StyledCellLabelProvider() {

			@Override
			public void update(ViewerCell cell) {
				@SuppressWarnings("unchecked")
				SearchMatch<T> match = (SearchMatch<T>) cell.getElement();
				StyledText formatted = formatter.apply(match);

				cell.setText(formatted.getText());
				// Style ranges come from the formatter and are expected to index into the text set
				// just above.
				cell.setStyleRanges(formatted.getStyle().toArray(new StyleRange[0]));

				TableItem item = (TableItem)cell.getItem();

				log.debug("update({},{}) {} {} {}", viewer.getTable().indexOf(item), cell.getColumnIndex(), cell.getViewerRow(), match.getMatchExplanation(), formatted.getText());
				// Every cell update re-packs all columns to fit their content; changed widths can
				// fire controlResized on the mediator and so reach the resize listener.
				packTable();
			}

			private void packTable() {
				if (TableViewer.class.isInstance(getViewer())) {
					TableViewer tableViewer = (TableViewer)getViewer();
					Table table = tableViewer.getTable();
					int n = table.getColumnCount();

					for (int i = 0; i < n; ++i) {
						table.getColumn(i).pack();
					}
				}
			}
		};
	}

	public void setResizeListener(SearchResultViewerPopupCoordinator.ResizeListener resizeListener) {
		// The mediator is created in the constructor, so this is valid at any time after
		// construction.
		tableResizeMediator.setListener(resizeListener);
	}

	@Override
	public void updateResult(Searcher.SearchResult<T> result) {
		updateMatches(result.getMatches());
	}

	private void updateMatches(Collection<SearchMatch<T>> matches) {
		log.debug("updateMatches {}", matches);
		// Even when the table is disposed, the listener is still told that nothing is selected.
		if(!viewer.getTable().isDisposed()) {
			this.updateViewerInput(matches);

			if (!matches.isEmpty()) {
				// Index 0 is the first row after sorting, which is the best-ranked match.
				this.updateSelection(0);
			} else {
				this.clearSelection();
			}
		}
		else {
			clearSelection();
		}
	}

	private void updateViewerInput(Collection<SearchMatch<T>> matches) {
		this.viewer.setInput(new SearchMatch[0]);
		this.viewer.setInput(matches.toArray());
	}

	public boolean sendNavigationEvent(NavigationEvent event) {
		switch (event) {
		case ENTER:
			return handleEnter();
		case ARROW_UP:
			return updateSelection(getArrowUpSelectionIndex());
		case ARROW_DOWN:
			return updateSelection(getArrowDownSelectionIndex());
		case PAGE_UP:
			return updateSelection(getPageUpSelectionIndex());
		case PAGE_DOWN:
			return updateSelection(getPageDownSelectionIndex());
		case HOME:
			return updateSelection(0);
		case END:
			// With zero items this is -1, but updateSelection checks the item count first and
			// returns false.
			return updateSelection(viewer.getTable().getItemCount() - 1);
		default:
			return false;
		}
	}

	private boolean updateSelection(int index) {
		if (viewer.getTable().getItemCount() > 0) {
			// Setting the selection programmatically raises no SWT selection event, so the
			// listener is notified here with the match read back from the viewer; returning true
			// lets MatchViewerAdapter consume the key.
			viewer.getTable().setSelection(index);
			notifySelectionChanged((SearchMatch<T>) ((IStructuredSelection) viewer.getSelection()).getFirstElement());
			return true;
		} else {
			return false;
		}
	}

	private void clearSelection() {
		notifySelectionChanged(null);
	}

	private void notifySelectionChanged(SearchMatch<T> match) {
		if (selectionListener != null) {
			selectionListener.selectionChanged(Optional.ofNullable(match));
		}
	}

	private boolean handleEnter() {
		return handleOpen(viewer.getSelection());
	}

	private int getArrowUpSelectionIndex() {
		int newindex = getSelectionIndex() - 1;

		// Wraps around: with 5 items, ARROW_UP from row 0 selects row 4.
		return newindex < 0 ? viewer.getTable().getItemCount() - 1 : newindex;
	}

	private int getArrowDownSelectionIndex() {
		int index = getSelectionIndex() + 1;

		// Wraps around: with 5 items, ARROW_DOWN from row 4 selects row 0.
		return index > viewer.getTable().getItemCount() - 1 ? 0 : index;
	}

	private int getPageUpSelectionIndex() {
		int index = getSelectionIndex() - getVisibleRows();
		// Clamps rather than wrapping: from row 3 with 10 visible rows the result is row 0.
		return index < 0 ? 0 : index;
	}

	private int getPageDownSelectionIndex() {
		int index = getSelectionIndex() + getVisibleRows();
		// Clamps to the last row; e.g. row 15 plus 10 in a 20-item table selects row 19.
		return index >= viewer.getTable().getItemCount() ? viewer.getTable().getItemCount() - 1 : index;
	}

	private int getVisibleRows() {
		Table table = viewer.getTable();
		// The number of full rows that fit the table height, minus one; e.g. a height of 200 with
		// 20-pixel items gives 9.
		return (table.getSize().y / table.getItemHeight()) - 1;
	}

	private int getSelectionIndex() {
		int index = viewer.getTable().getSelectionIndex();

		// With no current selection, navigation starts as if the first row were selected.
		if (index == -1) {
			index = 0;
		}
		return index;
	}

	private ISelectionChangedListener createSelectionListener() {
		return event -> {
			log.debug("Selection changed {} {}", event, event.getSelection());
			// User-driven selection changes reach the listener here, and keyboard-driven changes
			// reach it through updateSelection.
			SearchMatch<T> element = (SearchMatch<T>) ((IStructuredSelection) event.getSelection()).getFirstElement();
			notifySelectionChanged(element);
		};
	}

	private IOpenListener createOpenListener() {
		return event -> {
			log.debug("Selection opened {} {}", event, event.getSelection());
			handleOpen(event.getSelection());
		};
	}

	private boolean handleOpen(ISelection selection) {
		log.debug("handleOpen {}", selection);
		if (selectionListener != null) {
			// The match is taken from the viewer's current selection; the selection argument is
			// only logged.
			SearchMatch<T> element = (SearchMatch<T>) ((IStructuredSelection) viewer.getSelection()).getFirstElement();
			if (element != null) {
				selectionListener.openSelection(element);
				return true;
			}
		}
		// False means nothing was opened, because there is no listener or no selection, so the
		// Enter key is passed on to the text field.
		return false;
	}

	@Override
	public Control getControl() {
		return viewer.getControl();
	}

}
