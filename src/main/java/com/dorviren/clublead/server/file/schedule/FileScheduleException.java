/*
 * Checked exception declared by the schedule strategy evaluation methods.
 */
package com.dorviren.clublead.server.file.schedule;

public class FileScheduleException extends Exception {
	public FileScheduleException() {
		super();
	}

	public FileScheduleException(String message) {
		super(message);
	}
}
