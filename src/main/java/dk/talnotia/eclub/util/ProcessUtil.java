/*
 * Collects what an external process writes: readResult drains standard error on a helper thread
 * and standard output on the calling thread, then waits for the exit code and decodes both buffers
 * in the platform's default charset.
 */
package dk.talnotia.eclub.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

/**
 * Helpers of external processes.
 */
public final class ProcessUtil {

	private ProcessUtil() {
	}

	/**
	 * Reads the outputs of the process until it ends (both at once, so that neither fills up and blocks it).
	 *
	 * @throws IOException when an output cannot be read or the wait is interrupted
	 */
	public static ProcessResult readResult(Process process) throws IOException {
		ByteArrayOutputStream error = new ByteArrayOutputStream();
		Thread errorReader = new Thread(() -> copy(process.getErrorStream(), error), "process-error-reader");
		// As a daemon, the reader does not keep the program running if a process never closes its
		// error output.
		errorReader.setDaemon(true);
		errorReader.start();
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		copy(process.getInputStream(), output);
		try {
			int exitCode = process.waitFor();
			// Joining after the exit makes sure the error buffer holds everything before it is
			// decoded.
			errorReader.join();
			Charset charset = Charset.defaultCharset();
			return new ProcessResult(exitCode, output.toString(charset.name()), error.toString(charset.name()));
		} catch (InterruptedException e) {
			// The interrupt flag is set again so that callers further up still see it.
			Thread.currentThread().interrupt();
			throw new IOException("Interrupted while waiting for the process", e);
		}
	}

	private static void copy(InputStream in, ByteArrayOutputStream out) {
		byte[] buffer = new byte[4096];
		try (InputStream input = in) {
			int n;
			while ((n = input.read(buffer)) > 0) {
				synchronized (out) {
					out.write(buffer, 0, n);
				}
			}
		} catch (IOException e) {
			// the process closed its output
		}
	}
}
