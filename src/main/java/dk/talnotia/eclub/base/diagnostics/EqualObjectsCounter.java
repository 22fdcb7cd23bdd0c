package dk.talnotia.eclub.base.diagnostics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Counts how many objects among a collection of objects are equal (by means of
 * {@link #hashCode()} and {@link #equals(Object)}).<br>
 * 
 * <pre>
 * Example:
 * 
 *   Counting
 * 
 *       O1
 *       O1
 *       O1
 * 
 *   gives counts
 * 
 *       3
 *       3
 *       3
 * 
 * Another example:
 * 
 *   Counting
 * 
 *       O1
 *       O2
 *       O1
 *       O1
 * 
 *   gives counts
 * 
 *       3
 *       1
 *       3
 *       3
 * </pre>
 * 
 * Objects are wrapped in an {@link EqualityWrapper} created by the
 * {@link EqualityWrapperFactory} passed to the constructor.
 */
public final class EqualObjectsCounter {

	private final EqualityWrapperFactory equalityWrapperFactory;

	/**
	 * Creates an instance, which uses {@code equalityWrapperFactory} to wrap
	 * objects for equality under {@code equals} and {@code hashCode}. If the
	 * factory cannot wrap an object, the object is not counted.
	 */
	public EqualObjectsCounter(EqualityWrapperFactory equalityWrapperFactory) {
		this.equalityWrapperFactory = equalityWrapperFactory;
	}

	/**
	 * Returns the number of equal objects double counted for each object,
	 * counted from index 0 to objects.length - 1 within {@code objects}.
	 * Objects that cannot be wrapped gain a count of {@code null}.
	 * 
	 * @param objects
	 *            Must not contain {@code null}s
	 */
	public Integer[] countEqualObjects(Object[] objects) {
		// Objects that are equal under their wrapper share one list in this map.
		Map<EqualityWrapper, List<Object>> duplicatesMap = new HashMap<EqualityWrapper, List<Object>>();
		/* list of a list of duplicates */
		List<List<Object>> duplicatesList = new ArrayList<List<Object>>();
		for (Object object : objects) {
			if (equalityWrapperFactory.canWrap(object)) {
				EqualityWrapper wrapper = equalityWrapperFactory.wrap(object);
				List<Object> equalObjects = duplicatesMap.get(wrapper);
				if (equalObjects == null) {
					equalObjects = new ArrayList<Object>();
					duplicatesMap.put(wrapper, equalObjects);
				}
				equalObjects.add(object);
				// Every position of a group gets the same list instance. Later additions therefore
				// raise the counts of earlier positions too: O1, O2, O1, O1 gives 3, 1, 3, 3.
				duplicatesList.add(equalObjects);
			} else
				duplicatesList.add(null);
		}
		Integer[] count = new Integer[objects.length];
		for (int i = 0; i < duplicatesList.size(); i++) {
			// Counts are read only after all objects are grouped, so each position sees its full
			// group size.
			count[i] = duplicatesList.get(i) != null ? duplicatesList.get(i)
					.size() : null;
		}
		return count;
	}
}
