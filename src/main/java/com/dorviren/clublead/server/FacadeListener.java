/*
 * Receives two nested start/end pairs; as the communication pair may arrive on another thread, any
 * state an implementation keeps across the four callbacks must tolerate access from several
 * threads.
 */
package com.dorviren.clublead.server;

/**
 * Told by {@link FacadeFactory} about facade calls, e.g. to show a busy cursor while one runs.
 * <p>
 * A call starts and ends on the calling thread ({@link #facadeCallStarted()}, {@link #facadeCallEnded()});
 * the communication with the server inside it is reported as well ({@link #facadeCommunicationStarted()},
 * {@link #facadeCommunicationEnded()}), which may happen on another thread.
 */
public interface FacadeListener
{
	void facadeCallStarted();

	void facadeCallEnded();

	void facadeCommunicationStarted();

	void facadeCommunicationEnded();
}
