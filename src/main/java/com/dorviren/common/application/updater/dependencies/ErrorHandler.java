/*
 * Callback receiving an error message together with its causing throwable.
 */
package com.dorviren.common.application.updater.dependencies;

public interface ErrorHandler {

	void handle(String message, Throwable cause);

}
