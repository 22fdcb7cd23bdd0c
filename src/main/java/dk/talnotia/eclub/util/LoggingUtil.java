/*
 * Redirects System.out and System.err into an SLF4J logger by replacing each with a
 * SysOutAndErrToLoggingPrintStream that wraps the current stream, so text is still printed as well
 * as logged.
 */
package dk.talnotia.eclub.util;

import org.slf4j.Logger;

public class LoggingUtil {

	private LoggingUtil() {
		
	}
	
	public static void sendSystemOutToLoggingFramework(Logger logger, SysOutAndErrToLoggingPrintStream.Level defaultLevel) {
		// Call once: a second call wraps the wrapper, and its overridden print would log every
		// message twice.
		System.setOut(new SysOutAndErrToLoggingPrintStream(System.out, logger, defaultLevel));
	}
	
	public static void sendSystemErrToLoggingFramework(Logger logger, SysOutAndErrToLoggingPrintStream.Level defaultLevel) {
		System.setErr(new SysOutAndErrToLoggingPrintStream(System.err, logger, defaultLevel));
	}
	
	public static void sendSystemOutAndErrToLoggingFramework(Logger logger, SysOutAndErrToLoggingPrintStream.Level defaultSysOutLevel, SysOutAndErrToLoggingPrintStream.Level defaultSysErrLevel) {
		sendSystemOutToLoggingFramework(logger, defaultSysOutLevel);
		sendSystemErrToLoggingFramework(logger, defaultSysErrLevel);
	}
}
