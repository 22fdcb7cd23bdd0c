/*
 * Three possible outcomes; any other result cannot be represented.
 */
package com.dorviren.clublead.hardware.device.pcipal;

/**
 * The outcome of a PCI-PAL card transaction, as the payment page reports it by name.
 */
public enum TransactionResult {
	SUCCESS,
	DECLINED,
	FAILED
}
