package dk.talnotia.eclub.util.client;

import java.io.Serializable;

/**
 * The identity of an installed client, derived from what the client tells about itself.
 */
public interface ClientId extends Serializable {

	/**
	 * @return the text of the identity
	 */
	String getId();
}
