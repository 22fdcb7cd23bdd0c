package dk.talnotia.eclub.util.appframework.resources;

/**
 * Is told when the active client session changes.
 */
public interface ClientSessionListener {

	/**
	 * The session stops being the active one.
	 */
	void sessionWillBeTerminated(ClientSession session);

	/**
	 * The session has become the active one.
	 */
	void sessionHasStarted(ClientSession session);
}
