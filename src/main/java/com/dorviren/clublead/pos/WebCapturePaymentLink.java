/*
 * Describes how to send the payer to the provider: an HTTP method, a target URL and an ordered
 * list of named attributes. WebCaptureSession carries it when a form is used instead of a plain
 * redirect URL.
 */
package com.dorviren.clublead.pos;

import java.util.ArrayList;

public class WebCapturePaymentLink {
	
	/**
	 * Starts as an empty list. addLinkAttribute appends in call order, and setAttributes swaps in
	 * a different list.
	 */
	private ArrayList<LinkAttribute> attributes = new ArrayList<>();
	private final METHOD method;
	private final String paymentUrl;
	
	public void addLinkAttribute(String name, String value, String id) {
		this.attributes.add(new LinkAttribute( name, value, id));
	}
	
	/**
	 * A non-static inner class, so each attribute keeps a reference to the link that created it.
	 */
	public class LinkAttribute {
		
		private String name;
		private String value;
		private String id;
		
		public LinkAttribute(String name, String value, String id) {
			this.name = name;
			this.value = value;
			this.id = id;
		}
		
		public String getName() {
			return name;
		}
		public String getValue() {
			return value;
		}
		public String getId() {
			return id;
		}
		
	}
	
	public WebCapturePaymentLink(METHOD method, String paymentUrl) {
		this.method = method;
		this.paymentUrl =  paymentUrl;
	}
	public enum METHOD {
		GET, POST;
	}
	
	/**
	 * Returns the live list, so callers can add to or remove from it directly.
	 */
	public ArrayList<LinkAttribute> getAttributes() {
		return attributes;
	}
	
	public void setAttributes(ArrayList<LinkAttribute> attributes) {
		this.attributes = attributes;
	}
	
	public METHOD getMethod() {
		return method;
	}
	
	public String getPaymentUrl() {
		return paymentUrl;
	}
	
}
