/*
 * The constant names are the stored values; renaming one changes what is stored.
 */
package dk.talnotia.eclub.gl.cr;

/**
 * The register action a cash register transaction was made in, stored by name: the opening or the
 * closing of the register.
 */
public enum CashRegisterAction {
	OPENING,
	CLOSING
}
