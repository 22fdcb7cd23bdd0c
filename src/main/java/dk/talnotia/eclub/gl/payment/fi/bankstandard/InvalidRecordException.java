package dk.talnotia.eclub.gl.payment.fi.bankstandard;

/**
 * Denne exception kastes hvis en record læst fra et fil ikke kan validere korrekt eller der er
 * en anden fejl i opbygningen af objektet.
 * 
 */
public class InvalidRecordException extends Exception {

	/**
	 * Fixed so that serialized instances stay readable across builds of this class.
	 */
	private static final long serialVersionUID = -6068138942378347111L;

	public InvalidRecordException(String msg) {
		super(msg);
	}
	
	
}
