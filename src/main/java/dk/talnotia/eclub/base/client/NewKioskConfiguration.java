/*
 * Serializable class with no fields or methods, so instances carry no data.
 */
package dk.talnotia.eclub.base.client;

import java.io.Serializable;

public final class NewKioskConfiguration implements Serializable {
}
