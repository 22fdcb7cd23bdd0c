package dk.talnotia.eclub.gl.cr.fiscalization;

/**
 * Whether the signing service was reached and answered OK.
 */
public enum FiscalizationAcceptance
{
	/** The signing service was available and returned an OK */
	OK,
	
	/** The service to sign the receipt could not be reached */ 
	SIGNING_UNIT_UNAVAILABLE
}
