/*
 * Turns an exception into a ClientError. It prints the full stack trace into a string, splits it
 * into lines, lets the StackTraceFilter choose which lines to keep, and joins the result with
 * "\n".
 */
package com.dorviren.common.client.error.factory;

import com.dorviren.common.client.error.stacktracefilter.StackTraceFilter;
import com.dorviren.common.clienterror.ClientError;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public final class StackTraceFilteringClientErrorFactory implements ClientErrorFactory {

	private final StackTraceFilter filter;

	public StackTraceFilteringClientErrorFactory(StackTraceFilter filter) {
		this.filter = filter;
	}

	@Override
	public ClientError createFromException(Throwable exception) {
		final StringWriter buf = new StringWriter();
		final PrintWriter out = new PrintWriter(buf);

		// Closing the PrintWriter flushes everything written into the StringWriter before the
		// buffer is read.
		try (PrintWriter close = out) {
			exception.printStackTrace(out);
		}

		// split drops trailing empty strings, and on platforms whose line separator is "\r\n" each
		// line keeps its trailing "\r".
		final List<String> lines = Arrays.asList(buf.toString().split("\n"));
		final List<String> filtered = filter.filterStackTrace(lines);
		
		return new ClientError(filtered.stream().collect(Collectors.joining("\n")));
	}

}
