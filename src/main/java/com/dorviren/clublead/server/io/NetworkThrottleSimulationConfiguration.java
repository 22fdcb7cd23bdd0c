/*
 * Holds the two networks and works out how long to hold a call back by costing it on both with
 * NetworkPerformance.millisForCall.
 */
package com.dorviren.clublead.server.io;

import java.io.Serializable;

/**
 * Simulates a slower network for the client's facade calls. The simulated network is the one to
 * imitate; the base network is the one the client really runs on, whose cost is already paid and is
 * therefore subtracted from the simulated delay.
 */
public final class NetworkThrottleSimulationConfiguration implements Serializable
{
	private static final long serialVersionUID = 1L;

	private final NetworkPerformance simulatedNetworkPerformance;
	private final NetworkPerformance baseNetworkPerformance;

	public NetworkThrottleSimulationConfiguration(NetworkPerformance simulatedNetworkPerformance,
			NetworkPerformance baseNetworkPerformance)
	{
		this.simulatedNetworkPerformance = simulatedNetworkPerformance;
		this.baseNetworkPerformance = baseNetworkPerformance;
	}

	public NetworkPerformance getSimulatedNetworkPerformance()
	{
		return simulatedNetworkPerformance;
	}

	public NetworkPerformance getBaseNetworkPerformance()
	{
		return baseNetworkPerformance;
	}

	/**
	 * @return the extra milliseconds a call of the given size is to be held back
	 */
	public long delayMillis(long bytesSent, long bytesReceived)
	{
		long simulated = simulatedNetworkPerformance.millisForCall(bytesSent, bytesReceived);
		// An unconstrained base costs 0, so then the whole simulated time becomes the delay.
		long base = baseNetworkPerformance.millisForCall(bytesSent, bytesReceived);
		// Clamped at zero because a base slower than the simulated network cannot speed a call up;
		// for example 210 ms simulated against 30 ms base gives 180, while 30 against 210 gives 0.
		return Math.max(0, simulated - base);
	}

	@Override
	public String toString()
	{
		return "simulated [" + simulatedNetworkPerformance + "], base [" + baseNetworkPerformance + "]";
	}
}
