/*
 * Mutable, serializable holder of the timestamps for a data cleaning sign-up and sign-off. Each
 * phase is tracked as request, sent and confirmed, plus a one-time monitoring flag. Every
 * timestamp stays null until its setter is called, so null means that step is not recorded in this
 * object.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.time.SimpleDateTime;

import java.io.Serializable;

public class DataCleaningStatusDTO implements Serializable {

	/**
	 * The sign-up steps are request, sent and confirmed; the sign-off fields below repeat that
	 * pattern.
	 */
	private SimpleDateTime signUpRequest;
	private SimpleDateTime signUpSent;
	private SimpleDateTime signUpConfirmed;
	private SimpleDateTime signOffRequest;
	private SimpleDateTime signOffSent;
	private SimpleDateTime signOffConfirmed;
	/**
	 * This is a primitive, so it defaults to false and can never be null, unlike the timestamps.
	 */
	private boolean oneTimeMonitoring;

	public SimpleDateTime getSignUpRequest() {
		return signUpRequest;
	}

	public void setSignUpRequest(SimpleDateTime signUpRequest) {
		this.signUpRequest = signUpRequest;
	}

	public SimpleDateTime getSignUpSent() {
		return signUpSent;
	}

	public void setSignUpSent(SimpleDateTime signUpSent) {
		this.signUpSent = signUpSent;
	}

	public SimpleDateTime getSignUpConfirmed() {
		return signUpConfirmed;
	}

	public void setSignUpConfirmed(SimpleDateTime signUpConfirmed) {
		this.signUpConfirmed = signUpConfirmed;
	}

	public SimpleDateTime getSignOffRequest() {
		return signOffRequest;
	}

	public void setSignOffRequest(SimpleDateTime signOffRequest) {
		this.signOffRequest = signOffRequest;
	}

	public SimpleDateTime getSignOffSent() {
		return signOffSent;
	}

	public void setSignOffSent(SimpleDateTime signOffSent) {
		this.signOffSent = signOffSent;
	}

	public SimpleDateTime getSignOffConfirmed() {
		return signOffConfirmed;
	}

	public void setSignOffConfirmed(SimpleDateTime signOffConfirmed) {
		this.signOffConfirmed = signOffConfirmed;
	}

	public boolean isOneTimeMonitoring() {
		return oneTimeMonitoring;
	}

	public void setOneTimeMonitoring(boolean oneTimeMonitoring) {
		this.oneTimeMonitoring = oneTimeMonitoring;
	}
}
