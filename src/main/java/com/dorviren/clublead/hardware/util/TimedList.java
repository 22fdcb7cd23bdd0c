/*
 * Keeps elements that may each carry their own expiry in milliseconds, counted from the moment the
 * element was added according to ServerTimeSource. A null timeout means the element never expires.
 * Expired entries are purged only when iterator or isEmpty runs. Iteration walks a copy taken
 * under the list's lock, so other threads can add or remove entries during a loop without
 * disturbing it. The iterator's remove deletes that exact entry from the live list.
 */
package com.dorviren.clublead.hardware.util;

import dk.talnotia.eclub.time.ServerTimeSource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * List backing that supports timeouts.
 * 
 * @param <E>
 */
public final class TimedList<E> implements Iterable<E> {

    /**
     * Every access synchronizes on this list itself.
     */
    private final List<Element<E>> list = new ArrayList<Element<E>>();

    /**
     * Adds a new element to this list.
     * 
     * @param element
     * @param timeout
     */
    public void add(final E element, final Long timeout) {
        // Equal elements with equal timeouts may be added twice; each becomes a separate entry.
        synchronized (this.list) {
            this.list.add(new Element<E>(element, timeout));
        }
    }

    /**
     * Removes the element that was added without a timeout.
     * 
     * @param matcher
     */
    public void remove(final E matcher) {
        synchronized (this.list) {
            // The probe has a null timeout and Element.equals compares timeouts, so only an entry
            // added with a null timeout can match; one added with 500L stays. Only the first
            // matching entry is removed.
            this.list.remove(new Element<E>(matcher, null));
        }
    }

    /**
     * {@inheritDoc}
     */
    public Iterator<E> iterator() {
        // Remove all elements that have timed out
        checkTimeout();
        return new Iterator<E>() {

            // The snapshot is taken when the iterator is created, so elements added later are not
            // seen, and an element that expires during the loop is still returned.
            private final Iterator<Element<E>> backingIte = TimedList.this
                    .snapshot().iterator();

            private Element<E> current;

            /**
             * {@inheritDoc}
             */
            public boolean hasNext() {
                return this.backingIte.hasNext();
            }

            /**
             * {@inheritDoc}
             */
            public E next() {
                this.current = this.backingIte.next();
                return this.current.getElement();
            }

            /**
             * {@inheritDoc}
             */
            public void remove() {
                this.backingIte.remove();
                // Removes by identity rather than equals, so when two equal entries exist, only
                // the one just returned goes.
                TimedList.this.removeEntry(this.current);
            }

        };
    }

    public boolean isEmpty() {
        // Purges first so that expired entries do not count; an entry with a null timeout keeps
        // the list non-empty.
        checkTimeout();
        synchronized (this.list) {
            return this.list.isEmpty();
        }
    }

    private List<Element<E>> snapshot() {
        synchronized (this.list) {
            return new ArrayList<Element<E>>(this.list);
        }
    }

    private void removeEntry(final Element<E> entry) {
        synchronized (this.list) {
            for (int i = 0; i < this.list.size(); i++) {
                // Identity match; if a purge or remove has already taken the entry out, nothing
                // happens.
                if (this.list.get(i) == entry) {
                    this.list.remove(i);
                    return;
                }
            }
        }
    }

    private void checkTimeout() {
        synchronized (this.list) {
            final Iterator<Element<E>> ite = this.list.iterator();
            while (ite.hasNext()) {
                final Element<E> element = ite.next();
                if (element.isTimedOut()) {
                    ite.remove();
                }
            }
        }
    }

    private static final class Element<E> {

        private final E element;

        /**
         * Set at construction and not part of equals or hashCode, so entries added at different
         * times still compare equal.
         */
        private final long addedOn;

        /**
         * Null means the element never expires.
         */
        private final Long timeout;

        /**
         * @param element
         * @param timeout
         */
        public Element(final E element, final Long timeout) {
            this.addedOn = ServerTimeSource.getMillis();
            this.element = element;
            this.timeout = timeout;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 1;
            result = prime * result
                    + (this.element == null ? 0 : this.element.hashCode());
            result = prime * result
                    + (this.timeout == null ? 0 : this.timeout.hashCode());
            return result;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean equals(final Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null) {
                return false;
            }
            if (getClass() != obj.getClass()) {
                return false;
            }
            final Element other = (Element) obj;
            if (this.element == null) {
                if (other.element != null) {
                    return false;
                }
            } else if (!this.element.equals(other.element)) {
                return false;
            }
            if (this.timeout == null) {
                if (other.timeout != null) {
                    return false;
                }
            } else if (!this.timeout.equals(other.timeout)) {
                return false;
            }
            return true;
        }

        public E getElement() {
            return this.element;
        }

        public boolean isTimedOut() {
            if (this.timeout == null) {
                return false;
            }
            // The test is strictly greater: an element added at 1000 with a timeout of 500 is
            // still live at 1500 and expired at 1501.
            return ServerTimeSource.getMillis() - this.addedOn > this.timeout;
        }

    }

}
