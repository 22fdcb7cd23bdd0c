package dk.talnotia.eclub.util.swt.widget;

import static com.google.common.base.Preconditions.checkNotNull;

import com.dorviren.clublead.client.base.field.CollectionField;
import com.google.common.base.Optional;

import java.util.stream.Collectors;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Makes a filtered version of a {@link CollectionField} used for table viewers, combo's etc. <br>
 * The filtered version is a new simple {@link CollectionField} with all the original values, <br>
 * but only the values that satisfies the search are present. 
 */
public class FreeTextCollectionFilter<T> extends FreeTextFilter<T> {

	private static final Logger log = LoggerFactory.getLogger(FreeTextCollectionFilter.class);
	private CollectionField<T> unfiltered;
	/**
	 * Never reassigned, so filter() always has a target field.
	 */
	private CollectionField<T> filtered = new CollectionField<T>();
	/**
	 * Must be set one way or the other before any {@link #searchFor(Optional)} calls.
	 */
	private FreeTextFilterExecutor<T> executor;

	/**
	 * Uses matchesDefault: non-Nameable elements always pass, and Nameable ones match by name.
	 */
	public FreeTextCollectionFilter(Composite parent, CollectionField<T> unfiltered) {
		super(checkNotNull(parent));
		this.executor = this::matchesDefault;
		this.setUnfilteredField(unfiltered);
	}

	public FreeTextCollectionFilter(Composite parent, CollectionField<T> unfiltered, FreeTextFilterExecutor<T> executor) {
		this(parent, executor);
		this.setUnfilteredField(unfiltered);
	}

	public FreeTextCollectionFilter(Composite parent, FreeTextFilterExecutor<T> executor) {
		super(checkNotNull(parent));
		this.executor = checkNotNull(executor);
	}

	public FreeTextCollectionFilter(Composite parent, CollectionField<T> unfiltered, FreeTextFilterValues<T> values) {
		// Null values are skipped. Each value is trimmed and lower-cased, and searchText arrives
		// already lower-cased from filter(), so matching ignores case.
		this(parent, (element, searchText) -> values.getSearchIn(element).stream().anyMatch(v -> v != null && v.trim().toLowerCase().contains(searchText)));
		this.setUnfilteredField(unfiltered);
	}

	public void setUnfilteredField(CollectionField<T> unfiltered) {
		this.unfiltered = checkNotNull(unfiltered);
		// Every change to the source refilters with the current search text.
		unfiltered.addListener((oldValue, newValue) -> filter(unfiltered, getText()));
		// An absent or empty source leaves the filtered field as it is until the source changes.
		if (unfiltered.isPresent() && !unfiltered.get().isEmpty()) {
			filter(unfiltered, getText());
		}
	}

	public CollectionField<T> getFilteredField() {
		return filtered;
	}

	/**
	 * Absent search text is passed on as an empty string, which every contains-based executor
	 * matches, so the whole collection passes.
	 */
	private void filter(CollectionField<T> unfiltered, Optional<String> text) {
		if (filtered == null) {
			return; // may happen if filtered field is not defined
		}
		// A null source becomes a null filtered value rather than an empty list.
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
			log.error("init() not called on {}. Skipping search", FreeTextCollectionFilter.class.getSimpleName());
		} else {
			filter(unfiltered, text);
		}
	}
	
	/**
	 * Passing null makes later searches log an error and skip filtering.
	 */
	public void setExecutor(FreeTextFilterExecutor<T> executor) {
		this.executor = executor;
	}
	
	
}
