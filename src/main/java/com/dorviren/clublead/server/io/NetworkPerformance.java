/*
 * Describes a network either as unconstrained, with all three fields null, or as constrained, with
 * download bandwidth, upload bandwidth and latency all present; the factories allow no mix.
 * millisForCall turns a call's byte counts into its time on this network, which
 * NetworkThrottleSimulationConfiguration compares between two networks.
 */
package com.dorviren.clublead.server.io;

import com.google.common.base.Optional;

import java.io.Serializable;

/**
 * Performance of a network: either unconstrained, or constrained by a download bandwidth, an upload
 * bandwidth and a latency.
 */
public final class NetworkPerformance implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * One shared instance, so every unconstrained network is this object.
	 */
	private static final NetworkPerformance UNCONSTRAINED = new NetworkPerformance(null, null, null);

	private final Bandwidth download;
	private final Bandwidth upload;
	private final Latency latency;

	private NetworkPerformance(Bandwidth download, Bandwidth upload, Latency latency)
	{
		this.download = download;
		this.upload = upload;
		this.latency = latency;
	}

	public static NetworkPerformance constrained(Bandwidth download, Bandwidth upload, Latency latency)
	{
		if (download == null || upload == null || latency == null) {
			throw new IllegalArgumentException("A constrained network needs download, upload and latency");
		}
		return new NetworkPerformance(download, upload, latency);
	}

	public static NetworkPerformance unconstrained()
	{
		return UNCONSTRAINED;
	}

	public boolean isConstrained()
	{
		// Checking latency alone is enough because the factories set either all three fields or
		// none.
		return latency != null;
	}

	public Optional<Bandwidth> getDownload()
	{
		return Optional.fromNullable(download);
	}

	public Optional<Bandwidth> getUpload()
	{
		return Optional.fromNullable(upload);
	}

	public Optional<Latency> getLatency()
	{
		return Optional.fromNullable(latency);
	}

	/**
	 * @return milliseconds one call takes on this network when it sends and receives the given number of
	 *         bytes; 0 when unconstrained
	 */
	public long millisForCall(long bytesSent, long bytesReceived)
	{
		if (!isConstrained()) {
			return 0;
		}
		// Latency is paid once per call, sent bytes at the upload rate and received bytes at the
		// download rate; for example 50 ms latency, 100 kbit/s up and 1000 kbit/s down give 50 +
		// 8000/100 + 80000/1000 = 210 ms for 1000 bytes sent and 10000 received.
		return latency.getMillis() + upload.millisToTransfer(bytesSent) + download.millisToTransfer(bytesReceived);
	}

	@Override
	public boolean equals(Object obj)
	{
		if (!(obj instanceof NetworkPerformance)) {
			return false;
		}
		NetworkPerformance other = (NetworkPerformance) obj;
		return java.util.Objects.equals(download, other.download) && java.util.Objects.equals(upload, other.upload)
				&& java.util.Objects.equals(latency, other.latency);
	}

	@Override
	public int hashCode()
	{
		return java.util.Objects.hash(download, upload, latency);
	}

	@Override
	public String toString()
	{
		return isConstrained() ? "down " + download + ", up " + upload + ", latency " + latency : "unconstrained";
	}
}
