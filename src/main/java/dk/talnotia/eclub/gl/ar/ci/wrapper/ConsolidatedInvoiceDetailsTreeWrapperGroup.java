/*
 * Turns a ConsolidatedInvoiceLineGroupDO into a top-level row of the details tree. Its text
 * columns come from the group through DateTools and FormatAmount, and the per-unit columns are
 * left blank. Removability and colour depend on the group type. Equality and hash rest on the
 * wrapped group alone, so two wrappers of equal groups count as the same tree element.
 */
package dk.talnotia.eclub.gl.ar.ci.wrapper;

import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ConsolidatedInvoiceLineDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ConsolidatedInvoiceLineGroupDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ConsolidatedInvoiceLineGroupType;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.swt.colors.Colors;

import java.util.Objects;

import org.eclipse.swt.graphics.Color;

class ConsolidatedInvoiceDetailsTreeWrapperGroup implements
        ConsolidatedInvoiceDetailsTreeWrapper {
    /**
     * Never null, because the constructor rejects null with a NullPointerException.
     */
    private final ConsolidatedInvoiceLineGroupDO group;

    public ConsolidatedInvoiceDetailsTreeWrapperGroup(
            final ConsolidatedInvoiceLineGroupDO group) {
        this.group = Preconditions.checkNotNull(group);
    }

    @Override
    public Optional<ConsolidatedInvoiceLineGroupDO> getProductLineGroup() {
        return Optional.of(this.group);
    }

    @Override
    public Optional<ConsolidatedInvoiceLineDO> getProductLine() {
        return Optional.absent();
    }

    @Override
    public String getDescription() {
        return this.group.getDescription();
    }

    @Override
    public String getBookDate() {
        // A group without a book date shows an empty cell, which also sorts first under the
        // ascending comparator.
        if (this.group.getBookDate().isPresent()) {
            return DateTools.dateToString(this.group.getBookDate().get());
        } else {
            return "";
        }
    }

    /**
     * Unit price, quantity, quantity type and rebate belong to single lines, so a group row leaves
     * these four cells blank.
     */
    @Override
    public String getUnitPrice() {
        return "";
    }

    @Override
    public String getQuantity() {
        return "";
    }

    @Override
    public String getQuantityType() {
        return "";
    }

    @Override
    public String getEffectiveRebate() {
        return "";
    }

    @Override
    public String getAmountExcludingVAT() {
        return new FormatAmount(this.group.getAmountExcludingVAT()).format();
    }

    @Override
    public String getAmountIncludingVAT() {
        return new FormatAmount(this.group.getAmountIncludingVAT()).format();
    }

    @Override
    public Optional<FederatedIntegerKey> getInvoiceKey() {
        return this.group.getInvoiceKey();
    }

    /**
     * Null marks a group as a root row; only line rows report a parent group.
     */
    @Override
    public ConsolidatedInvoiceLineGroupDO getParent() {
        return null;
    }

    /**
     * Reports children only when the group holds at least one line.
     */
    @Override
    public boolean hasChildren() {
        return !this.group.getLines().isEmpty();
    }

    /**
     * Only TRANSACTION groups are removable; INVOICE, CREDIT_NOTE and every other type are not.
     */
    @Override
    public boolean isRemovable() {
        return this.group.getGroupType() == ConsolidatedInvoiceLineGroupType.TRANSACTION;
    }

    /**
     * Uses the special colour only when removable rows are highlighted and this is a TRANSACTION
     * group; in every other case a group row uses the active colour.
     */
    @Override
    public Color getForeground(final boolean showAllRemovableTransactions) {
        if (showAllRemovableTransactions && this.isRemovable()) {
            return Colors.tableItemTextForegroundSpecial();
        }
        return Colors.tableItemTextForegroundActive();
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConsolidatedInvoiceDetailsTreeWrapperGroup)) {
            return false;
        }
        final ConsolidatedInvoiceDetailsTreeWrapperGroup other = (ConsolidatedInvoiceDetailsTreeWrapperGroup) obj;
        return Objects.equals(this.group, other.group);
    }

    @Override
    public int hashCode() {
        return group.hashCode();
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this).add("group", group).toString();
    }
}
