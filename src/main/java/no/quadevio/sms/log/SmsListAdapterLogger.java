package no.quadevio.sms.log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import no.quadevio.sms.SmsLogger;

/**
 * Simple logger which keeps everything that is logged in a list, be aware that this could potentially fill
 * up your available memory.
 *
 */
public class SmsListAdapterLogger implements SmsLogger, List {

	/**
	 * The list in which all logged output is stored. Access through this logger is synchronized,
	 * so multiple threads can log at the same time.
	 */
	private final List buffer;

	/**
	 * Creates a new SmsListAdapterLogger backed by an ArrayList
	 */
	public SmsListAdapterLogger() {
		this.buffer = new ArrayList();
	}

	/**
	 * <p>Creates a new SmsListAdapterLogger backed by the List you submit to the constructor</p>
	 * <p><strong>Note that this could be any list, but it doesn't make sense to have
	 * a SmsListAdapterLogger for Sms or any other class which isn't instance of String</strong></p>
	 * @param buffer the list to store logged messages in, must not be null
	 */
	public SmsListAdapterLogger (List buffer) {
		// The given list is used as is, not copied. Changes made through the caller's own
		// reference skip this logger's lock and its String check.
		if (buffer == null) {
			throw new NullPointerException("Cannot insert null");
		}
		this.buffer = buffer;
	}

	/**
	 * Writes a message to the list (ArrayList by default)
	 * @param message the message to log
	 */
	public synchronized void log(String message)
			throws NullPointerException {
		// Rejecting null keeps the buffer holding only non-null Strings, the same rule that add
		// enforces.
		if (message == null) {
			throw new NullPointerException("Cannot insert null");
		}
		this.buffer.add(message);
	}

	public synchronized int size() {
		return this.buffer.size();
	}

	public synchronized boolean isEmpty() {
		return this.buffer.isEmpty();
	}

	public synchronized boolean contains(Object o) {
		return this.buffer.contains(o);
	}

	/**
	 * The returned iterator reads the buffer outside this lock. Hold this logger's monitor while
	 * iterating if other threads may log at the same time.
	 */
	public synchronized Iterator iterator() {
		return this.buffer.iterator();
	}

	public synchronized Object[] toArray() {
		return this.buffer.toArray();
	}

	public synchronized Object[] toArray(Object[] objects) {
		return this.buffer.toArray(objects);
	}

	/**
	 * Only non-null Strings may enter the buffer. A failed check throws before anything is added.
	 */
	public synchronized boolean add(Object object) {
		if (object == null) {
			throw new NullPointerException("Cannot insert null");
		}
		if (object instanceof String == false) {
			throw new IllegalArgumentException("Only strings can be logged");
		}
		return this.buffer.add(object);
	}

	public synchronized boolean remove(Object object) {
		return this.buffer.remove(object);
	}

	public synchronized boolean containsAll(Collection collection) {
		return this.buffer.containsAll(collection);
	}

	public synchronized boolean addAll(Collection collection) {
		// Every element is checked before any is added, so one bad element leaves the buffer
		// unchanged. A null collection throws here.
		Iterator it = collection.iterator();
		while (it.hasNext()) {
			Object obj = it.next();
			if (obj == null) {
				throw new NullPointerException("Cannot insert null");
			}
			if (obj instanceof String == false) {
				throw new IllegalArgumentException("The collection can only contain strings");
			}
		}
		return this.buffer.addAll(collection);
	}

	/**
	 * The whole collection is validated first, so an out-of-range index is reported only after the
	 * elements pass.
	 */
	public synchronized boolean addAll(int i, Collection collection) {
		Iterator it = collection.iterator();
		while (it.hasNext()) {
			Object obj = it.next();
			if (obj == null) {
				throw new NullPointerException("Cannot insert null");
			}
			if (obj instanceof String == false) {
				throw new IllegalArgumentException("The collection can only contain strings");
			}
		}
		return this.buffer.addAll(i, collection);
	}

	public synchronized boolean removeAll(Collection collection) {
		return this.buffer.removeAll(collection);
	}

	public synchronized boolean retainAll(Collection collection) {
		return this.buffer.retainAll(collection);
	}

	public synchronized void clear() {
		this.buffer.clear();
	}

	/**
	 * Compares the buffer with the argument, so this logger equals any List with the same elements
	 * in the same order. hashCode follows the buffer to stay consistent.
	 */
	public synchronized boolean equals(Object object) {
		return this.buffer.equals(object);
	}

	public synchronized int hashCode() {
		return this.buffer.hashCode();
	}

	public synchronized Object get(int i) {
		return this.buffer.get(i);
	}

	public synchronized Object set(int i, Object object) {
		if (object == null) {
			throw new NullPointerException("Cannot insert null");
		}
		if (object instanceof String == false) {
			throw new IllegalArgumentException("Only strings can be logged");
		}
		return this.buffer.set(i, object);
	}

	public synchronized void add(int i, Object object) {
		if (object == null) {
			throw new NullPointerException("Cannot insert null");
		}
		if (object instanceof String == false) {
			throw new IllegalArgumentException("Only strings can be logged");
		}
		this.buffer.add(i, object);
	}

	public synchronized Object remove(int i) {
		return this.buffer.remove(i);
	}

	public synchronized int indexOf(Object object) {
		return this.buffer.indexOf(object);
	}

	public synchronized int lastIndexOf(Object object) {
		return this.buffer.lastIndexOf(object);
	}

	/**
	 * Writes through list iterators reach the buffer directly, without the null and String checks.
	 */
	public synchronized ListIterator listIterator() {
		return this.buffer.listIterator();
	}

	public synchronized ListIterator listIterator(int i) {
		return this.buffer.listIterator(i);
	}

	/**
	 * The sublist is a view of the buffer, so changes made through it reach the buffer without
	 * this lock or the checks.
	 */
	public synchronized List subList(int i, int i1) {
		return this.buffer.subList(i, i1);
	}
}
