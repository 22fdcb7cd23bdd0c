/*
 * Abstracts watching a location for a changed file, with detection bounded by a timeout in seconds
 * and a separate call to stop.
 */
package com.dorviren.clublead.hardware.device.signature;

import java.io.File;
import java.io.IOException;

public interface LocationWatchService {
	public File detectChanges(String location, int timeoutInSeconds) throws IOException;
	public void stopDetecting() throws IOException;
}
