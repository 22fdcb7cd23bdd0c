/*
 * Holds a description of one model instance: its BaseModel subclass, an arbitrary key object and a
 * header text. Only the class is checked against null on construction; key and header may be null
 * and then print as "null" in toString.
 */
package com.dorviren.clublead.client.main;

import com.dorviren.clublead.client.base.BaseModel;

import dk.talnotia.eclub.base.Util;

public class ModelInstance {

	private final Class<? extends BaseModel> modelInstanceClass;
	
	/**
	 * Untyped, so any key object fits; equals and hashCode are not overridden here, so two
	 * ModelInstance objects only compare equal by identity.
	 */
	private final Object modelInstanceKey;
	
	private final String modelInstanceHeader;
	
	public ModelInstance(Class<? extends BaseModel> modelInstanceClass, Object modelInstanceKey, String modelInstanceHeader) {

		Util.checkAgainstNull(modelInstanceClass, "modelInstanceClass");
		
		this.modelInstanceClass = modelInstanceClass;
		
		this.modelInstanceKey = modelInstanceKey;
		
		this.modelInstanceHeader = modelInstanceHeader;
	}
	
	public Class<? extends BaseModel> getModelInstanceClass() {
		return modelInstanceClass;
	}
	
 	public Object getModelInstanceKey() {
		return modelInstanceKey;
	}

	public String getModelInstanceHeader() {
		return modelInstanceHeader;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();

		sb.append("[ModelInstance: modelInstanceClass=");
		sb.append(modelInstanceClass);
		
		sb.append(" modelInstanceKey=");
		sb.append(modelInstanceKey);
		
		sb.append(" modelInstanceHeader=");
		sb.append(modelInstanceHeader);
		
		sb.append("]");

		return sb.toString();
	}
}
