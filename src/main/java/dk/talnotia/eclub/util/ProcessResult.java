/*
 * Holds the exit code and the decoded standard and error output of a process that has ended;
 * ProcessUtil.readResult builds it, and its final fields never change afterwards.
 */
package dk.talnotia.eclub.util;

/**
 * What a finished process wrote and its exit code.
 */
public final class ProcessResult {

	private final int exitCode;
	private final String output;
	private final String error;

	public ProcessResult(int exitCode, String output, String error) {
		this.exitCode = exitCode;
		this.output = output;
		this.error = error;
	}

	public int getExitCode() {
		return exitCode;
	}

	/**
	 * @return what the process wrote to its standard output
	 */
	public String getOutput() {
		return output;
	}

	/**
	 * @return what the process wrote to its error output, empty when nothing
	 */
	public String getError() {
		return error;
	}
}
