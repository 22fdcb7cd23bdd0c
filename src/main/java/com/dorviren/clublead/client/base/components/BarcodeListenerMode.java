package com.dorviren.clublead.client.base.components;

/**
 * The states a barcode listener can be in.
 */
public enum BarcodeListenerMode {
	LOCAL,
	GLOBAL,
	DISABLED;
}
