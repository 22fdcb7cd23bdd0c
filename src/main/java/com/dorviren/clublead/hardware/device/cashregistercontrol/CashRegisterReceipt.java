/*
 * Holds the data of one sales receipt (time, id, total amount, copy flag, VAT list, receipt lines
 * and a reference) as set in the constructor and read back through the getters, with no checks and
 * no derived values.
 */
package com.dorviren.clublead.hardware.device.cashregistercontrol;

import dk.talnotia.eclub.gl.VATInfo;

import java.math.BigDecimal;
import java.util.List;

public final class CashRegisterReceipt {

    private final long time;
    private final Integer id;
    private final BigDecimal amount;
    private final boolean copy;
    /**
     * The VAT array and the line list are stored and returned exactly as passed, without copying,
     * so changes made through the caller's reference or a getter's result show up in the receipt
     * too.
     */
    private final VATInfo[] vatList;
    private List<CashRegisterReciptLine> reciptLines;
    private final String ref;

    public CashRegisterReceipt(long time, Integer id, BigDecimal amount, boolean copy,
            VATInfo[] vatList, List<CashRegisterReciptLine> reciptLines, String ref) {
        this.time = time;
        this.id = id;
        this.amount = amount;
        this.copy = copy;
        this.vatList = vatList;
        this.reciptLines = reciptLines;
        this.ref = ref;
    }

    public long getTime() {
        return time;
    }

    public Integer getId() {
        return id;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public boolean isCopy() {
        return copy;
    }

    public VATInfo[] getVatList() {
        return vatList;
    }

    public List<CashRegisterReciptLine> getReciptLines() {
        return reciptLines;
    }

    public String getRef() {
        return ref;
    }

}
