/*
 * Maps the operation names used in subscription update requests to enum constants, and back to
 * their names through getOperationName.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.model.request;

public enum SubscriptionUpdateRequestOperation {
	
	SUBSCRIBE("Subscribe"), UNSUBSCRIBE("UnSubscribe"), FROZE("Froze"), UNFROZE("UnFroze"),
	RENEW("Renew"), UPDATE("Update"), ERROR("Error");

	private String operationName;

	private SubscriptionUpdateRequestOperation(String operation) {
		this.operationName = operation;
	}

	public String getOperationName() {
		return operationName;
	}

	/**
	 * Matching ignores case, so "unsubscribe" returns UNSUBSCRIBE; any unmatched text, and null
	 * (equalsIgnoreCase(null) is false), falls through to ERROR.
	 */
	public static SubscriptionUpdateRequestOperation fromOperationName(String operationName) {
		for (SubscriptionUpdateRequestOperation operation : values()) {
			if (operation.getOperationName().equalsIgnoreCase(operationName)) {
				return operation;
			}
		}
		
		return ERROR;
	}
}
