/*
 * Gives the outgoing file handler a way to report the name its written file must carry.
 */
package dk.talnotia.eclub.gl.payment.eft.interfaces;

/**
 * An outgoing file handler that names the file it writes.
 */
public interface IFileNameProvidingOutFileHandler {

	/**
	 * The handler decides the name; the value it returns cannot hold a null name.
	 */
	OutgoingFileName getFileName();
}
