/*
 * Declares a single accessor for the time span that an object carries.
 */
package dk.talnotia.eclub.time;

/**
 * Something that has a length of time, e.g. the period of a subscription product.
 */
public interface TimeSpanProvider {

	TimeSpan getTimeSpan();
}
