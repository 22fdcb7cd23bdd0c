/*
 * Records, for one kind of hardware device, which operating system and architecture pairs it
 * supports, and answers whether a given pair is among them. Instances come only from the nested
 * Builder: it starts with one pair, chained addPlatform calls append more, and build hands over
 * the builder's own map rather than a copy. Because of that, further addPlatform calls on a
 * builder also change any object it already built. The constants below are built once, when the
 * class loads, and cover common combinations.
 */
package com.dorviren.clublead.hardware.driver;

import com.dorviren.clublead.client.OperatingSystem;
import com.dorviren.clublead.client.SystemArchitecture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Describes which hardware devices that are supported on different combinations of OS and architecture.
 * SupportedPlatforms is implemented using the <a href="https://en.wikipedia.org/wiki/Builder_pattern">builder
 * pattern</a>.
 *
 */
public final class SupportedPlatforms
{

	/**
	 * Six pairs: Windows, Linux and Mac, each with X86 and AMD64; the Windows/X86 pair comes from
	 * the Builder constructor, the other five from addPlatform.
	 */
	public final static SupportedPlatforms ALL = new Builder(OperatingSystem.WINDOWS, SystemArchitecture.X86) //
																												  .addPlatform(
																														  OperatingSystem.WINDOWS,
																														  SystemArchitecture.AMD64) //
																												  .addPlatform(
																														  OperatingSystem.LINUX,
																														  SystemArchitecture.X86) //
																												  .addPlatform(
																														  OperatingSystem.LINUX,
																														  SystemArchitecture.AMD64) //
																												  .addPlatform(
																														  OperatingSystem.MAC,
																														  SystemArchitecture.X86) //
																												  .addPlatform(
																														  OperatingSystem.MAC,
																														  SystemArchitecture.AMD64) //
																												  .build();

	/**
	 * Exactly one pair, so isPlatformSupported(WINDOWS, AMD64) returns false here.
	 */
	public final static SupportedPlatforms WINDOWS_32_BIT = new Builder(OperatingSystem.WINDOWS, SystemArchitecture.X86) //
																													.build();
	public final static SupportedPlatforms WINDOWS_64_BIT = new Builder(OperatingSystem.WINDOWS, SystemArchitecture.AMD64) //
																													.build();
	/**
	 * One key, LINUX, mapped to the list [X86, AMD64].
	 */
	public final static SupportedPlatforms LINUX = new Builder(OperatingSystem.LINUX, SystemArchitecture.X86) //
																										  .addPlatform(
																												  OperatingSystem.LINUX,
																												  SystemArchitecture.AMD64) //
																										  .build();
	public final static SupportedPlatforms MAC = new Builder(OperatingSystem.MAC, SystemArchitecture.X86) //
																								  .addPlatform(OperatingSystem.MAC,
																										  SystemArchitecture.AMD64) //
																								  .build();
	public final static SupportedPlatforms WINDOWS = new Builder(OperatingSystem.WINDOWS, SystemArchitecture.X86) //
																													.addPlatform(
																															OperatingSystem.WINDOWS,
																															SystemArchitecture.AMD64) //
																													.build();
	/**
	 * Four pairs under two keys; every Mac pair is rejected.
	 */
	public final static SupportedPlatforms WINDOWS_AND_LINUX = new Builder(OperatingSystem.WINDOWS, SystemArchitecture.X86) //
																																 .addPlatform(
																																		 OperatingSystem.WINDOWS,
																																		 SystemArchitecture.AMD64) //
																																 .addPlatform(
																																		 OperatingSystem.LINUX,
																																		 SystemArchitecture.X86) //
																																 .addPlatform(
																																		 OperatingSystem.LINUX,
																																		 SystemArchitecture.AMD64) //
																																 .build();
	public final static SupportedPlatforms WINDOWS_AND_MAC = new Builder(OperatingSystem.WINDOWS, SystemArchitecture.X86) //
																															 .addPlatform(
																																	 OperatingSystem.WINDOWS,
																																	 SystemArchitecture.AMD64) //
																															 .addPlatform(
																																	 OperatingSystem.MAC,
																																	 SystemArchitecture.X86) //
																															 .addPlatform(
																																	 OperatingSystem.MAC,
																																	 SystemArchitecture.AMD64) //
																															 .build();

	/**
	 * Each key maps to a list with at least one entry, because the builder creates a list only
	 * when it also puts an architecture in it; a pair added twice appears twice.
	 */
	private final Map<OperatingSystem, List<SystemArchitecture>> supportedPlatforms;

	private SupportedPlatforms(Map<OperatingSystem, List<SystemArchitecture>> platforms)
	{
		supportedPlatforms = platforms;
	}

	/**
	 * Two steps: the system must be a key, then its list must contain the architecture. With MAC,
	 * (LINUX, X86) fails at the key check and (MAC, AMD64) passes both.
	 */
	public boolean isPlatformSupported(OperatingSystem system, SystemArchitecture arch)
	{
		if (supportedPlatforms.containsKey(system))
		{
			final List<SystemArchitecture> values = supportedPlatforms.get(system);
			if (values.contains(arch))
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * The {@code SupportedPlatforms} builder.
	 *
	 */
	public static class Builder
	{
		/**
		 * Filled by the constructor and addPlatform, and then shared with the instance that build
		 * returns.
		 */
		private final Map<OperatingSystem, List<SystemArchitecture>> map;

		/**
		 * Builder is initialized with one default 'supported' platform: {@code defaultOperatingSystem} and {@code
		 * defaultArch}).
		 *
		 * @param defaultOperatingSystem
		 *     the initial operating system to build from
		 * @param defaultArch
		 *     the initial system architecture to build from
		 */
		public Builder(OperatingSystem defaultOperatingSystem, SystemArchitecture defaultArch)
		{
			map = new HashMap<OperatingSystem, List<SystemArchitecture>>();
			// The fixed-size list from Arrays.asList is copied into an ArrayList so that
			// addPlatform can later append to it; calling add on the fixed-size list would throw
			// UnsupportedOperationException.
			map.put(defaultOperatingSystem, new ArrayList<SystemArchitecture>(Arrays.asList(defaultArch)));
		}

		/**
		 * Adds a {@code OperatingSystem} and {@code SystemArchitecture} pair to this builder.
		 *
		 * @param operatingSystem
		 *     the operating system to add
		 * @param arch
		 *     the system architecture to add
		 * @return this builder for chaining
		 */
		public Builder addPlatform(OperatingSystem operatingSystem, SystemArchitecture arch)
		{
			// An operating system that is already a key gets the architecture appended to its
			// list, with no check for duplicates; a new one gets a fresh one-element list.
			if (map.containsKey(operatingSystem))
			{
				map.get(operatingSystem).add(arch);
			}
			else
			{
				map.put(operatingSystem, new ArrayList<>(Arrays.asList(arch)));
			}
			return this;
		}

		/**
		 * Finish building this {@code SupportedPlatforms} object.
		 *
		 * @return a {@code SupportedPlatforms} object.
		 */
		public SupportedPlatforms build()
		{
			// No copy is made, so the result and this builder keep pointing at the same map.
			return new SupportedPlatforms(map);
		}
	}

	@Override
	public String toString()
	{
		// Shows the map's own toString, whose key order is whatever order the HashMap uses.
		return "SupportedPlatforms [supportedPlatforms=" + supportedPlatforms + "]";
	}

}
