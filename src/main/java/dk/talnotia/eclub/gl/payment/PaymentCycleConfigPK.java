/*
 * Composite key value pairing a clearing-house id with the company flag. equals and hashCode both
 * use exactly these two public fields, so two keys match only when both agree, and equal keys
 * always hash alike.
 */
package dk.talnotia.eclub.gl.payment;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 
 * The primary key class for the PaymentCycleConfig enterprise bean.
 * 
 */
public class PaymentCycleConfigPK implements Serializable
{
    public int cmpClearinghouseId;
    public boolean cmpCompany;

    /**
     * Leaves the id at 0 and the flag false, the Java defaults.
     */
    public PaymentCycleConfigPK()
    {

    }

    public PaymentCycleConfigPK(int clearinghouseId, boolean company)
    {
        this.cmpClearinghouseId = clearinghouseId;
        this.cmpCompany = company;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode()
    {
        // Uses fixed seeds over the same two fields that equals compares, which keeps hashCode
        // consistent with equals.
        HashCodeBuilder builder = new HashCodeBuilder(19, 37);
        builder.append(cmpClearinghouseId);
        builder.append(cmpCompany);
        return builder.toHashCode();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object obj)
    {
        // instanceof is false for null, so equals(null) returns false without a null check.
        if (!(obj instanceof PaymentCycleConfigPK))
            return false;
        
        PaymentCycleConfigPK other = (PaymentCycleConfigPK) obj;
        
        if (cmpClearinghouseId != other.cmpClearinghouseId)
            return false;
        if (cmpCompany != other.cmpCompany)
            return false;
        
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString()
    {
        return "InvoiceIntervalPK[cmpClearinghouseId=" + cmpClearinghouseId + ", cmpCompany=" + cmpCompany + "]";
    }

}
