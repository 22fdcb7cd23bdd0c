/*
 * Lifecycle states of the controller, which status waiters match against.
 */
package com.dorviren.controller;

public enum ControllerStatus {
	NOT_STARTED,
	START_REQUESTED,
	STARTING,
	STARTED,
	STOP_REQUESTED,
	STOPPING,
	STOPPED,
	START_FAILED,
	STOP_FAILED
}
