package com.dorviren.clublead.server.gl.cr;

import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;

import java.io.Serializable;

import org.apache.commons.lang.StringUtils;

public class CashRegisterLogDTO implements Serializable {

	/**
	 * Both times are epoch milliseconds and boxed, so either may be null.
	 */
	private final Long fromTime;
	private final Long toTime;
	private final String logText;
	
	public CashRegisterLogDTO(Long fromTime, Long toTime, String log) {
		this.fromTime = fromTime;
		this.toTime = toTime;
		this.logText = log;
	}

	/**
	 * Time indicating the log data is from
	 * @return Time in millis
	 */
	public Long getFromTime() {
		return fromTime;
	}

	/**
	 * Time indicating the log data is to
	 * @return Time in millis
	 */
	public Long getToTime() {
		return toTime;
	}

	/**
	 * Log data requested
	 * 
	 * @return log data as a plain text document
	 */
	public MIMEDocument getLog() {
		// A new document is built from the stored text on each call. Only the plain string is part
		// of this DTO's state.
		return MIMEDocument.getFromString(MIMEType.PLAINTEXT, logText);
	}

	@Override
	public String toString() {
		// abbreviate caps the text at 100 characters including "...". For example, a 500-character
		// log shows 97 characters plus "...", and a null log prints as "null".
		return "CashRegisterLogDTO [fromTime=" + fromTime + ", toTime=" + toTime + ", logText=" + StringUtils.abbreviate(logText, 100) + "]";
	}
	
}
