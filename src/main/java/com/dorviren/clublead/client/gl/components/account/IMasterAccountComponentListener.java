/*
 * Callback that receives a chosen master account as two string values.
 */
package com.dorviren.clublead.client.gl.components.account;

public interface IMasterAccountComponentListener {
    void accountSelected(String accountCshash, String codString);
}
