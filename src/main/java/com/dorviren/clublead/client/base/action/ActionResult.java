/*
 * Two possible outcomes of an action: it succeeded or it failed.
 */
package com.dorviren.clublead.client.base.action;

public enum ActionResult {
    SUCCESS,
    FAILURE;
}
