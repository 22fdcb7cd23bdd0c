/*
 * Lets code pick an SLF4J level at run time. Each constant overrides isEnabled and the
 * two-argument log to call the matching Logger method. The three-argument log switches on the
 * constant to do the same with a throwable. Checking isEnabled first lets a caller skip building a
 * costly message.
 */
package com.dorviren.clublead.util.logging;

import org.slf4j.Logger;

/**
 * A level to log at, chosen at run time, for code that logs through an SLF4J logger.
 */
public enum LogLevel {
	/**
	 * Each constant with a body is an anonymous subclass, so TRACE.getClass() is not
	 * LogLevel.class; getDeclaringClass gives the enum type.
	 */
	TRACE {
		@Override
		public boolean isEnabled(final Logger logger) {
			return logger.isTraceEnabled();
		}

		@Override
		public void log(final Logger logger, final String message) {
			logger.trace(message);
		}
	},
	DEBUG {
		@Override
		public boolean isEnabled(final Logger logger) {
			return logger.isDebugEnabled();
		}

		@Override
		public void log(final Logger logger, final String message) {
			logger.debug(message);
		}
	},
	INFO {
		@Override
		public boolean isEnabled(final Logger logger) {
			return logger.isInfoEnabled();
		}

		@Override
		public void log(final Logger logger, final String message) {
			logger.info(message);
		}
	},
	WARN {
		@Override
		public boolean isEnabled(final Logger logger) {
			return logger.isWarnEnabled();
		}

		@Override
		public void log(final Logger logger, final String message) {
			logger.warn(message);
		}
	},
	ERROR {
		@Override
		public boolean isEnabled(final Logger logger) {
			return logger.isErrorEnabled();
		}

		@Override
		public void log(final Logger logger, final String message) {
			logger.error(message);
		}
	};

	/**
	 * @return whether the logger writes messages of this level
	 */
	public abstract boolean isEnabled(Logger logger);

	public abstract void log(Logger logger, String message);

	/**
	 * Logs the message with the stack trace of the throwable (none when it is null).
	 */
	public void log(final Logger logger, final String message, final Throwable throwable) {
		// ERROR is handled by the default branch, so any constant not listed here logs at error
		// level.
		switch (this) {
			case TRACE:
				logger.trace(message, throwable);
				break;
			case DEBUG:
				logger.debug(message, throwable);
				break;
			case INFO:
				logger.info(message, throwable);
				break;
			case WARN:
				logger.warn(message, throwable);
				break;
			default:
				logger.error(message, throwable);
				break;
		}
	}
}
