/*
 * Serializable pair of a center and a federated key for a cash register report, sent together as
 * one request value. Both fields are final and set only in the constructor.
 */
package com.dorviren.clublead.server.gl.cr;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;

import java.io.Serializable;

public final class CashRegisterReportRequestDTO implements Serializable {

	private final CenterInfo center;
	private final FederatedIntegerSubKey cashRegisterReportKey;

	public CashRegisterReportRequestDTO(CenterInfo center, FederatedIntegerSubKey cashRegisterReportKey) {
		this.center = center;
		this.cashRegisterReportKey = cashRegisterReportKey;
	}
	
	public CenterInfo getCenter() {
		return center;
	}
	
	public FederatedIntegerSubKey getCashRegisterReportKey() {
		return cashRegisterReportKey;
	}
}
