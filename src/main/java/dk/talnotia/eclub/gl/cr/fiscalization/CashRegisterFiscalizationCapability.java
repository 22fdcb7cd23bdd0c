/*
 * Flags a fiscalization provider can report through its descriptor's getCapabilities set.
 */
package dk.talnotia.eclub.gl.cr.fiscalization;

public enum CashRegisterFiscalizationCapability
{
	REQUIRES_ACTIVATION,
	REQUIRES_JOURNAL
}
