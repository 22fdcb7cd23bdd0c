package dk.talnotia.eclub.util.swt.widget;

import static com.google.common.base.Preconditions.checkNotNull;

import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.field.ListField;
import com.google.common.base.Optional;

import java.util.Collection;
import java.util.stream.Collectors;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Makes a filtered version of a {@link ListField} used for table viewers, combo's etc. <br>
 * The filtered version is a new simple {@link ListField} with all the original values, <br>
 * but only the values that satisfies the search are present. 
 */
public class FreeTextListFilter<T> extends FreeTextFilter<T> {

	private static final Logger log = LoggerFactory.getLogger(FreeTextListFilter.class);
	private ListField<T> unfiltered;
	/**
	 * Null until setUnfilteredField() creates it, unless the four-argument constructor supplies
	 * one.
	 */
	private ListField<T> filtered;
	/**
	 * Must be set one way or the other before any {@link #searchFor(Optional)} calls.
	 * 
	 * @see #FreeTextListFilter(Composite, FreeTextFilterExecutor)
	 * @see #FreeTextListFilter(Composite, ListField, FreeTextFilterValues)
	 */
	private FreeTextFilterExecutor<T> executor;

	public FreeTextListFilter(Composite parent, ListField<T> unfiltered) {
		super(checkNotNull(parent));
		executor = this::matchesDefault;
		this.setUnfilteredField(unfiltered);
	}

	public FreeTextListFilter(Composite parent, ListField<T> unfiltered, FreeTextFilterExecutor<T> executor) {
		this(parent, executor);
		this.setUnfilteredField(unfiltered);
	}

	public FreeTextListFilter(Composite parent, ListField<T> unfiltered, FreeTextFilterValues<T> values) {
		// Null values are skipped. Values are trimmed and lower-cased to match the searchText,
		// which filter() has already lower-cased.
		this(parent, (element, searchText) -> values.getSearchIn(element).stream().anyMatch(v -> v != null && v.trim().toLowerCase().contains(searchText)));
		this.setUnfilteredField(unfiltered);
	}

	/**
	 * Sets filtered before setUnfilteredField(), so the supplied field is used instead of a new
	 * one.
	 */
	public FreeTextListFilter(Composite parent, ListField<T> unfiltered, ListField<T> filtered, FreeTextFilterExecutor<T> executor) {
		this(parent, executor);
		this.filtered = filtered;
		this.setUnfilteredField(unfiltered);
	}

	public FreeTextListFilter(Composite parent, FreeTextFilterExecutor<T> executor) {
		super(checkNotNull(parent));
		this.executor = checkNotNull(executor);
	}

	public void setUnfilteredField(ListField<T> unfiltered) {
		this.unfiltered = checkNotNull(unfiltered);
		// Each source change refilters with the current search text.
		unfiltered.addListener(new IFieldListener<Collection<T>>() {

			@Override
			public void valueChanged(Collection<T> oldValue, Collection<T> newValue) {
				filter(unfiltered, getText());
			}

		});
		if (unfiltered.isPresent() && !unfiltered.get().isEmpty()) {
			filter(unfiltered, getText());
		}
		// The new field takes the element type of the first source it sees.
		if (filtered == null) {
			filtered = new ListField<T>(unfiltered.getElementType());
		}
		filtered.set(unfiltered.get());
	}

	public ListField<T> getFilteredField() {
		return filtered;
	}

	/**
	 * Absent text becomes an empty string, which contains-based executors match, so every element
	 * passes.
	 */
	private void filter(ListField<T> unfiltered, Optional<String> text) {
		if (filtered == null) {
			return; // may happen if filtered field is not defined
		}
		// A null source gives a null filtered value, not an empty list.
		if (unfiltered.isNull()) {
			filtered.set(null);
		} else {
			filtered.set(unfiltered.get().stream().filter(element -> {
				return executor.include(element, text.transform(value -> (value).toLowerCase()).or(""));
			}).collect(Collectors.toList()));
		}
	}

	@Override
	protected void searchFor(Optional<String> text) {
		if (executor == null) {
			log.error("init() not called on {}. Skipping search", FreeTextListFilter.class.getSimpleName());
		} else {
			filter(unfiltered, text);
		}
	}
}
