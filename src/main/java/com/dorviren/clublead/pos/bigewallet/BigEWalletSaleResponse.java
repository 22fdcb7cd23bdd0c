/*
 * Serializable response type with no fields; its only member is the no-argument constructor.
 */
package com.dorviren.clublead.pos.bigewallet;

import java.io.Serializable;

public class BigEWalletSaleResponse implements Serializable {

    public BigEWalletSaleResponse() {

    }
}
