/*
 * Runs one /bin/sh command line to completion and returns its standard output decoded as UTF-8.
 */
package com.dorviren.common.util.io;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Runs shell commands of the local machine.
 */
public final class TerminalUtil {

	private TerminalUtil() {
	}

	/**
	 * Runs the command line with /bin/sh and waits for it to end.
	 *
	 * @return what the command wrote to its standard output
	 * @throws IOException when the command cannot be started or is interrupted
	 */
	public static String getStdOutFromTerminalCommand(final String commandLine) throws IOException {
		ProcessBuilder builder = new ProcessBuilder("/bin/sh", "-c", commandLine);
		// Standard error is thrown away, so the child can never stall writing to an unread error
		// pipe.
		builder.redirectError(ProcessBuilder.Redirect.DISCARD);
		Process process = builder.start();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try (InputStream in = process.getInputStream()) {
			// The output is drained to its end before waitFor; waiting first could hang once the
			// output fills the pipe buffer.
			in.transferTo(out);
		}
		try {
			process.waitFor();
		} catch (InterruptedException e) {
			// Restores the interrupt flag before turning the interruption into an IOException.
			Thread.currentThread().interrupt();
			throw new IOException("Interrupted while running: " + commandLine, e);
		}
		return out.toString(StandardCharsets.UTF_8);
	}
}
