/*
 * Defines what a row of the consolidated invoice details tree must supply. Each row stands for
 * either a line group or a single invoice line, and gives display-ready strings, its invoice key,
 * its place in the tree and its text colour.
 */
package dk.talnotia.eclub.gl.ar.ci.wrapper;

import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ConsolidatedInvoiceLineDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ConsolidatedInvoiceLineGroupDO;

import org.eclipse.swt.graphics.Color;

public interface ConsolidatedInvoiceDetailsTreeWrapper {
    public Optional<ConsolidatedInvoiceLineGroupDO> getProductLineGroup();

    public Optional<ConsolidatedInvoiceLineDO> getProductLine();

    public String getDescription();

    public String getBookDate();

    public String getUnitPrice();

    public String getQuantity();

    public String getQuantityType();

    public String getEffectiveRebate();

    public String getAmountExcludingVAT();

    public String getAmountIncludingVAT();

    public Optional<FederatedIntegerKey> getInvoiceKey();

    public boolean hasChildren();

    public ConsolidatedInvoiceLineGroupDO getParent();

    public boolean isRemovable();

    /**
     * The implementations pick the special colour only when the flag is set and the row is
     * removable.
     */
    public Color getForeground(final boolean showAllRemovableTransactions);
}
