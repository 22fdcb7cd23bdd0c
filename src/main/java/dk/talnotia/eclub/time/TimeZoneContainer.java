/*
 * Declares the time zone in which an object's times are read.
 */
package dk.talnotia.eclub.time;

import java.util.TimeZone;

/**
 * Something that knows the time zone in which its times are read.
 */
public interface TimeZoneContainer {

	TimeZone getTimeZone();
}
