/*
 * A PrintStream that forwards String output to an SLF4J logger at one fixed Level while still
 * printing it to the wrapped stream. Only the String overloads of print and println are
 * redirected, and output beginning with "log4j:" bypasses the logger.
 */
package dk.talnotia.eclub.util;

import java.io.PrintStream;

import org.slf4j.Logger;

public class SysOutAndErrToLoggingPrintStream extends PrintStream {
	
	private final PrintStream wrapped;
	private final Logger logger;
	private final Level level;
	
	public SysOutAndErrToLoggingPrintStream(PrintStream wrapped, Logger logger, Level level) {
		super(wrapped, true);
		this.wrapped = wrapped;
		this.logger = logger;
		this.level = level;
	}
	
	@Override
	public void print(String s) {
		log(s);
	}
	
	@Override
	public void println(String s) {
		log(s);
	}
	
	private void log(String content) {
		// Null or empty strings are dropped: they are neither logged nor printed.
		if (content == null || content.length() <= 0) {
			return;
		}
		// Lines starting with "log4j:" go only to the wrapped stream and are never fed back into
		// the logger.
		if (!content.startsWith("log4j:")) {
			logForLevel(level, content);
			this.wrapped.print(content);
		} else {
			this.wrapped.print(content);
		}
	} 
	
	void logForLevel(Level level, String content) {
		// A null level makes this switch throw NullPointerException.
		switch (level) {
		case ERROR:
			logger.error(content);
			break;
		case WARN:
			logger.warn(content);
			break;
		case INFO:
			logger.info(content);
			break;
		case DEBUG:
			logger.debug(content);
			break;
		case TRACE:
			logger.trace(content);
			break;
		default:
			break;
		}
		
	}
	
	public static enum Level {
		ERROR,
		WARN,
		INFO,
		DEBUG,
		TRACE,
	}

}
