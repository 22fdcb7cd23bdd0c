/*
 * Serializable description of a restart request: which applications to restart, the delay, whether
 * to wait for the server restart first, and a message. Fields are final and set once in the
 * constructor, then read back through getters; toString lists all four.
 */
package dk.talnotia.eclub.util.control.server;

import com.dorviren.clublead.server.restart.RestartDelay;
import com.google.common.base.MoreObjects;

import java.io.Serializable;

public final class RestartSpecification implements Serializable
{
	/**
	 * Fixed version number, so serialized instances match across builds while the fields stay the
	 * same.
	 */
	private static final long serialVersionUID = 2573541714828012096L;
	
	
	
	
	private final RestartApplicationSelection restartApplicationSelection;
	private final RestartDelay restartDelay;
	private final boolean awaitServerRestartFirst;
	private final String message;
	
	
	
	/**
	 * No argument is checked, so a null passes straight through to the getters and toString.
	 */
	public RestartSpecification(final RestartApplicationSelection restartApplicationSelection, final RestartDelay restartDelay, final boolean awaitServerRestartFirst, final String message)
	{
		/* No locking required. */
		
		this.restartApplicationSelection = restartApplicationSelection;
		this.restartDelay = restartDelay;
		this.awaitServerRestartFirst = awaitServerRestartFirst;
		this.message = message;
	}
	
	
	
	public RestartApplicationSelection getRestartApplicationSelection()
	{
		return restartApplicationSelection;
	}
	
	public RestartDelay getRestartDelay()
	{
		return restartDelay;
	}
	
	public boolean getAwaitServerRestartFirst()
	{
		return awaitServerRestartFirst;
	}
	
	public String getMessage()
	{
		return message;
	}
	
	
	
	/* Object. */
	
	@Override
	public String toString()
	{
		return MoreObjects.toStringHelper(this)
				.add("restartApplicationSelection", restartApplicationSelection)
				.add("restartDelay", restartDelay)
				.add("awaitServerRestartFirst", awaitServerRestartFirst)
				.add("message", message)
				.toString();
	}

	
}
