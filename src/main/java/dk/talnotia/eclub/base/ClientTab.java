/*
 * Lists five client tab constants, in declaration order.
 */
package dk.talnotia.eclub.base;

public enum ClientTab {
	INFO,
	PROPERTIES,
	EDITOR,
	DEVICES,
	LOG
}
