/*
 * Lists the states a picture-taking component can be in.
 */
package dk.talnotia.eclub.person;

public enum TakePictureState {
	INITIALIZING,
	FEEDING,
	FROZEN,
	SINGLE,
	NO_WEBCAM
}
