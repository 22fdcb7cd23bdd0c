package dk.talnotia.eclub.subscription;

import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.ClientException;

import java.io.Serializable;

/**
 * The underlying target of the CardClipUsage.
 * Only a number of targets are allowed, as described in {@link CardClipUsageTargetType}
 *
 */
public interface CardClipUsageTarget extends Serializable {
	public String getName();

	public TimeInterval getTimeInterval();

	/**
	 * Cancelling can fail with ClientException, which callers must handle or pass on.
	 */
	public void cancel( ) throws ClientException;
}
