/*
 * Runs the daemon locally for twenty-four hours, then stops it; an interrupt skips the stop.
 */
package com.dorviren.controller.local;

import com.dorviren.controller.Daemon;

import java.util.concurrent.TimeUnit;

public final class ControllerLocal {
	
	public static void main(String args[]) throws InterruptedException {
		Daemon.start(new String[0]);
		Thread.sleep(TimeUnit.HOURS.toMillis(24));
		Daemon.stop(new String[0]);
	}
	
}
