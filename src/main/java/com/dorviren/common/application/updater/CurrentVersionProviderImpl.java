/*
 * Fetches the server's current version as the last line of a text response, wrapping every failure
 * in UnableToGetCurrentVersionException.
 */
package com.dorviren.common.application.updater;

import com.dorviren.common.application.descriptor.ApplicationVersion;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Objects;

public class CurrentVersionProviderImpl implements CurrentVersionProvider {

	private final URLStreamOpener urlStreamOpener;

	public CurrentVersionProviderImpl(URLStreamOpener urlStreamOpener) {
		this.urlStreamOpener = Objects.requireNonNull(urlStreamOpener);
	}

	@Override
	public ApplicationVersion getCurrentVersion() throws UnableToGetCurrentVersionException {
		// The try covers opening the stream, so opener failures are also caught and wrapped below.
		try (BufferedReader bfReader = new BufferedReader(new InputStreamReader(urlStreamOpener.openStream()))) {
			String response = null;
			String tmp = null;
			// the last line of the response holds the version
			while ((tmp = bfReader.readLine()) != null) {
				response = tmp;
			}
			// An empty response has no lines and is rejected. For example, "x\n1.2.3" yields
			// 1.2.3.
			if (response == null) {
				throw new ApplicationUpdateException("Unable to read version");
			}
			return new ApplicationVersion(response);
		} catch (IOException | ApplicationUpdateException e) {
			throw new UnableToGetCurrentVersionException(e);
		}
	}

}
