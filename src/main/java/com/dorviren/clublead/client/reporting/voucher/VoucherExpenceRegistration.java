/*
 * Holds one voucher expense entry, made of an amount, a voucher name and a free-text description,
 * as a mutable bean with a no-argument constructor and a getter and setter for each field.
 * Equality compares all three fields and treats two nulls as equal. hashCode combines the same
 * three fields, so equal instances hash alike.
 */
package com.dorviren.clublead.client.reporting.voucher;

import java.math.BigDecimal;

public class VoucherExpenceRegistration {

    BigDecimal expenseAmount;
    String voucherName;
    String expenseDescription;

    public VoucherExpenceRegistration() {

    }

    public BigDecimal getExpenseAmount() {
        return expenseAmount;
    }

    public void setExpenseAmount(BigDecimal expenseAmount) {
        this.expenseAmount = expenseAmount;
    }

    public String getVoucherName() {
        return voucherName;
    }

    public void setVoucherName(String voucherName) {
        this.voucherName = voucherName;
    }

    public String getExpenseDescription() {
        return expenseDescription;
    }

    public void setExpenseDescription(String expenseDescription) {
        this.expenseDescription = expenseDescription;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Each step multiplies the running result by 31 and adds the field's hash, or 0 for null.
        // With all three fields null the result goes 1, 31, 961, 29791.
        result = prime * result + ((expenseAmount == null) ? 0 : expenseAmount.hashCode());
        result = prime * result + ((expenseDescription == null) ? 0 : expenseDescription.hashCode());
        result = prime * result + ((voucherName == null) ? 0 : voucherName.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // instanceof also accepts subclasses, so a subclass instance can compare equal to a plain
        // registration.
        if (!(obj instanceof VoucherExpenceRegistration))
            return false;
        VoucherExpenceRegistration other = (VoucherExpenceRegistration) obj;
        // BigDecimal.equals compares scale as well as value, so registrations with amounts 1.0 and
        // 1.00 are not equal, and their hash codes differ too.
        if (this.expenseAmount == null) {
            if (other.expenseAmount != null)
                return false;
        } else if (!this.expenseAmount.equals(other.expenseAmount))
            return false;
        if (this.expenseDescription == null) {
            if (other.expenseDescription != null)
                return false;
        } else if (!this.expenseDescription.equals(other.expenseDescription))
            return false;
        if (this.voucherName == null) {
            if (other.voucherName != null)
                return false;
        } else if (!this.voucherName.equals(other.voucherName))
            return false;
        return true;
    }

}
