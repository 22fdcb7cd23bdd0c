package dk.talnotia.eclub.util.appframework.server;

import com.dorviren.clublead.server.gl.cr.CashRegisterState;

/**
 * Listener for cash register state changes.
 */
public interface CashRegisterStateListener {

	/**
	 * Called with the new state each time the cash register changes state.
	 */
	public void stateChanged(CashRegisterState state);
}
