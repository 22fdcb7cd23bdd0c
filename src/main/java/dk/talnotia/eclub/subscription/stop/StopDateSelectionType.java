/*
 * Three stop-date selection options; no behavior is attached to any constant.
 */
package dk.talnotia.eclub.subscription.stop;

public enum StopDateSelectionType {
	OUTSIDE_BINDING_LIST,
	INSIDE_BINDING_LIST,
	MANUAL_SELECTION

}
