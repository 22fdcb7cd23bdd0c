package dk.talnotia.eclub.subscription;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Lists;
import com.google.common.collect.Multimap;
import com.google.common.collect.Sets;

import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.SimpleDateIntervalList;

import java.util.Collections;
import java.util.List;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Helper class for finding overlapping dates.
 */
final class AddonOverlappingDatesChecker {

	/**
	 * ArrayListMultimap keeps insertion order and duplicates. The same interval added twice under
	 * one key is held twice.
	 */
	private final Multimap<AddOnProductDefinitionKey, SimpleDateInterval> existingAddonDateIntervals =
	ArrayListMultimap.create();
	private final Multimap<AddOnProductDefinitionKey, SimpleDateInterval> newAddonDateIntervals =
	ArrayListMultimap.create();

	/**
	 * Adds an add-on date combo associated with the key.
	 * 
	 * @param definitionKey the key used when finding overlapping dates
	 * @param interval the date interval to consider when finding overlapping dates, for example an existing add-on
	 */
	public void addExistingAddonDateInterval(
	@NonNull AddOnProductDefinitionKey definitionKey, SimpleDateInterval interval) {

		existingAddonDateIntervals.put(definitionKey, interval);
	}

	/**
	 * Adds an add-on date combo associated with the key.
	 * 
	 * @param definitionKey the key used when finding overlapping dates
	 * @param interval the date interval to consider when finding overlapping dates, for example a potentially new
	 * add-on
	 */
	public void addNewAddonDateInterval(
	@NonNull AddOnProductDefinitionKey definitionKey, SimpleDateInterval interval) {

		newAddonDateIntervals.put(definitionKey, interval);
	}

	/**
	 * Finds the intersections of the dates associated with the same key.
	 * 
	 * @return the overlapping dates, or empty list if none found
	 */
	public List<OverlappingDates> findOverlappingDates() {

		// Only keys present in both maps can overlap. This is a live view of the two key sets, and
		// nothing is added to them during the loop below.
		Sets.SetView<AddOnProductDefinitionKey> sameDefinitionKeys = Sets.intersection(
		existingAddonDateIntervals.keySet(),
		newAddonDateIntervals.keySet());
		// This early result is an immutable empty list. The non-empty result is a mutable
		// ArrayList, so callers must not rely on being able to add to either.
		if (sameDefinitionKeys.isEmpty()) {
			return Collections.emptyList();
		}

		List<OverlappingDates> overlappingDates = Lists.newArrayList();
		for (AddOnProductDefinitionKey definitionKey : sameDefinitionKeys) {
			SimpleDateIntervalList existingAddonIntervals = new SimpleDateIntervalList(
			existingAddonDateIntervals.get(definitionKey));
			SimpleDateIntervalList newAddonIntervals = new SimpleDateIntervalList(
			newAddonDateIntervals.get(definitionKey));

			// Existing intervals are compared only with new intervals under the same key.
			// Intervals under different keys never produce a result.
			SimpleDateIntervalList intersections = existingAddonIntervals.intersections(newAddonIntervals);
			for (SimpleDateInterval i : intersections) {
				// One result is added per intersection interval, so a key can appear several times
				// in the list.
				overlappingDates.add(new OverlappingDates(definitionKey, i));
			}
		}

		return overlappingDates;
	}

	/**
	 * Result from {@link AddonOverlappingDatesChecker#findOverlappingDates()}.
	 */
	public static final class OverlappingDates {

		/**
		 * The key for which there are overlapping dates.
		 */
		private final @NonNull AddOnProductDefinitionKey definitionKey;

		/**
		 * The intervals that share dates.
		 */
		private final SimpleDateInterval intersection;

		OverlappingDates(@NonNull AddOnProductDefinitionKey definitionKey, SimpleDateInterval intersection) {
			this.definitionKey = definitionKey;
			this.intersection = intersection;
		}

		public @NonNull AddOnProductDefinitionKey getDefinitionKey() {
			return this.definitionKey;
		}

		public SimpleDateInterval getIntersection() {
			return this.intersection;
		}

		@Override
		public String toString() {
			return MoreObjects.toStringHelper(this)
			.add("definitionKey", this.definitionKey)
			.add("intersection", this.intersection)
			.toString();
		}
	}
}
