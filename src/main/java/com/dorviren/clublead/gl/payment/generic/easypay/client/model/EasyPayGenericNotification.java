/*
 * Holds a status-change notification from EasyPay that Gson fills by reflection from JSON, since
 * the class has no setters or constructor arguments. Raw strings are kept as received and
 * converted only when read: type and status become enums by case-insensitive name, and the date is
 * parsed into a SimpleDateTime.
 */
package com.dorviren.clublead.gl.payment.generic.easypay.client.model;

import dk.talnotia.eclub.time.SimpleDateTime;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;

/**
 * Status change notification sent by EasyPay.
 * 
 */
public class EasyPayGenericNotification {

	private String id;
	private String key;
	private String type;
	private String status;
	private String[] messages;
	private String date;
	private String clearingHouseCreditorId;

	public String getId() {
		return id;
	}

	public String getKey() {
		return key;
	}

	public Type getType() {
		return Type.getByName(type);
	}

	public EasyPayPaymentStatus getStatus() {
		return EasyPayPaymentStatus.getByName(status);
	}

	/**
	 * Returns a fixed-size list backed by the messages array, so elements can be replaced but not
	 * added or removed.
	 */
	public List<String> getMessages() {
		return Arrays.asList(messages);
	}

	public SimpleDateTime getDateTime() {
		// The raw date must match "yyyy-MM-dd HH:mm:ss", for example "2020-03-01 14:05:09", or
		// parsing throws DateTimeParseException.
		LocalDateTime parsedDateTime = LocalDateTime.parse(date, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
		return new SimpleDateTime(parsedDateTime);
	}

	public String getClearingHouseCreditorId() {
		return clearingHouseCreditorId;
	}

	public enum Type {

		AUTHORISATION, CAPTURE, FREQUENT_CREATE, VOID, REFUND, CHARGEBACK, SUBSCRIPTION_CREATE, SUBSCRIPTION_CAPTURE, OUT_PAYMENT;

		/**
		 * Matches case-insensitively, so "capture" and "CAPTURE" both give CAPTURE; an unknown or
		 * null name throws RuntimeException.
		 */
		public static Type getByName(String name) {
			return Arrays.asList(values()).stream()
					.filter(t -> t.name().toLowerCase().equalsIgnoreCase(name))
					.findFirst()
					.orElseThrow(() -> new RuntimeException("Type not found in mapped names"));
		}

		/**
		 * Gives the lower-case wire form, for example OUT_PAYMENT becomes "out_payment", which
		 * getByName maps back to the same constant.
		 */
		public String toRawValue() {
			return this.name().toLowerCase();
		}

	}

	public enum EasyPayPaymentStatus {

		SUCCESS, FAILED;

		/**
		 * Case-insensitive like Type.getByName; any value other than success or failed throws
		 * RuntimeException naming the value.
		 */
		public static EasyPayPaymentStatus getByName(String name) {
			return Arrays.asList(values()).stream()
					.filter(t -> t.name().equalsIgnoreCase(name))
					.findFirst()
					.orElseThrow(() -> new RuntimeException("Status " + name + " not found in mapped statuses"));
		}
	}

}
