/*
 * Serializable description of how a prepaid invoice line is paid: a payment type, an installment
 * plan config, an optional aggregation key and, once set, the invoice line paid for. The plan and
 * key are fixed at construction, while type and invoice line stay mutable. copy and fromNullable
 * produce fresh instances without the invoice line.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.server.payment.InstallmentPlanConfigDTO;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.ar.InvoiceLine;
import dk.talnotia.eclub.gl.cr.payment.PaymentType;

import java.io.Serializable;
import java.util.Objects;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Describes payments for "prepaid" invoice lines.
 */
public class ForcedPayment implements Serializable
{
    private static final long serialVersionUID = 1L;
    
    private final InstallmentPlanConfigDTO installmentPlanConfig;
    /**
     * May be null; getAggregationKey wraps it in a Guava Optional.
     */
    private final Serializable aggregationKey;
    private PaymentType type;
    private InvoiceLine invoiceLinePaidFor;

    public ForcedPayment( final PaymentType type, final InstallmentPlanConfigDTO installmentConfigPlan, @Nullable final Serializable aggregationKey)
    {
        this.type = type;
        this.installmentPlanConfig = installmentConfigPlan;
        this.aggregationKey = aggregationKey;
    }
    
    /**
     * Returns a copy. Does not copy the invoice line paid for.
     */
    public ForcedPayment copy()
    {
        // invoiceLinePaidFor is left null here. Because equals and hashCode include that field,
        // the copy equals the original only when the original's line was also null.
        return new ForcedPayment( this.type, this.installmentPlanConfig, this.aggregationKey);
    }

    /**
     * Never returns the argument itself: a null gives absent, and anything else gives a copy
     * without its invoice line.
     */
    public static Optional<ForcedPayment> fromNullable( ForcedPayment other )
    {
        if( other == null )
        {
            return Optional.absent();
        }
        
        return Optional.of( other.copy() );
    }
    

    public PaymentType getType()
    {
        return type;
    }

    public void setType( final PaymentType type )
    {
        this.type = type;
    }

    public InstallmentPlanConfigDTO getInstallmentPlanConfig()
    {
        return installmentPlanConfig;
    }

    public InvoiceLine getInvoiceLinePaidFor()
    {
        return invoiceLinePaidFor;
    }

    public void setInvoiceLinePaidFor( final InvoiceLine invoiceLinePaidFor )
    {
        this.invoiceLinePaidFor = invoiceLinePaidFor;
    }

    public Optional<Serializable> getAggregationKey()
    {
        return Optional.fromNullable( aggregationKey );
    }

    @Override
    public String toString()
    {
        return MoreObjects.toStringHelper( this )
                .add( "type", type )
                .add( "installmentPlan", installmentPlanConfig )
                .add( "invoiceLinePaidFor", invoiceLinePaidFor )
                .add( "aggregationKey", aggregationKey )
                .toString();
    }

    @Override
    public int hashCode()
    {
        // All four fields feed the hash, including the mutable type and invoice line. Changing
        // either one after the object is stored in a hash set or used as a map key changes its
        // hash.
        return Objects.hash(
                type,
                installmentPlanConfig,
                invoiceLinePaidFor,
                aggregationKey
        );
    }

    @Override
    public boolean equals( final Object object )
    {
        // Uses instanceof rather than a class check, so a subclass instance can equal a
        // ForcedPayment. A null argument fails this test and returns false.
        if ( !( object instanceof ForcedPayment ) )
        {
            return false;
        }

        final ForcedPayment that = (ForcedPayment) object;

        return Objects.equals( this.type, that.type )
                && Objects.equals( this.installmentPlanConfig, that.installmentPlanConfig )
                && Objects.equals( this.invoiceLinePaidFor, that.invoiceLinePaidFor )
                && Objects.equals( this.aggregationKey, that.aggregationKey );

    }
}
