/*
 * Display modes VIEW and SELECT, stored by LocalAccountsViewerController in its model.
 */
package com.dorviren.clublead.client.gl.components.account;

public enum LocalAccountsViewMode {
    VIEW, SELECT
}
