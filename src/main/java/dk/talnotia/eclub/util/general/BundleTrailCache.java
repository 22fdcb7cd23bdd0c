/*
 * Keeps a bounded, process-wide trail of the texts BundleHandle finds, shared by all threads
 * through the class lock.
 */
package dk.talnotia.eclub.util.general;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The texts most recently looked up in resource bundles, newest last, so that a translator can see and correct
 * the texts of what is on the screen. Holds at most {@link #MAX_ENTRIES} entries; a text looked up again is moved
 * to the end.
 */
public final class BundleTrailCache {

	public static final int MAX_ENTRIES = 200;

	private static final Deque<BundleEntry> ENTRIES = new ArrayDeque<>();

	private BundleTrailCache() {
	}

	static synchronized void add(BundleEntry.EntryKey key, String translation) {
		// A repeated key is removed first so that it moves to the end; this scans the whole deque
		// on each lookup.
		ENTRIES.removeIf(entry -> entry.getKey().equals(key));
		ENTRIES.addLast(new BundleEntry(key, translation));
		// Drops the oldest entries beyond the limit of 200.
		while (ENTRIES.size() > MAX_ENTRIES) {
			ENTRIES.removeFirst();
		}
	}

	/**
	 * @return a copy of the entries, oldest first
	 */
	public static synchronized Deque<BundleEntry> getEntries() {
		return new ArrayDeque<>(ENTRIES);
	}

	public static synchronized void clear() {
		ENTRIES.clear();
	}
}
