/*
 * Exposes the server time source's millisecond time as a stateless EJB that any caller role may
 * invoke.
 */
package dk.talnotia.eclub.time;

import javax.annotation.security.PermitAll;
import javax.ejb.Stateless;

/**
 * The server's time for remote callers, as {@link ServerTimeSource} gives it.
 */
@PermitAll
@Stateless
public class TimeSourceBean implements TimeSource {

	@Override
	public long getTime() {
		return ServerTimeSource.getMillis();
	}
}
