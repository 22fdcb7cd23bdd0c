/*
 * Turns one ConsolidatedInvoiceLineDO into a child row under its group in the details tree. Its
 * text columns are built from the line through the Format helpers, DateTools and the scope's
 * general bundle. The scope also drives the system property lookup. The parent group is kept for
 * getParent and for choosing the colour, but equality ignores it and compares only the wrapped
 * line.
 */
package dk.talnotia.eclub.gl.ar.ci.wrapper;

import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ConsolidatedInvoiceLineDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ConsolidatedInvoiceLineGroupDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ConsolidatedInvoiceLineGroupType;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.TransactionLineDO;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.swt.colors.Colors;

import java.math.BigDecimal;
import java.util.Objects;

import org.eclipse.swt.graphics.Color;

class ConsolidatedInvoiceDetailsTreeWrapperLine implements
        ConsolidatedInvoiceDetailsTreeWrapper {
    private final ConsolidatedInvoiceLineDO line;
    /**
     * The group that holds this line; its type and line count choose the text colour.
     */
    private final ConsolidatedInvoiceLineGroupDO parent;
    /**
     * Used for bundle texts and for the system property lookup.
     */
    private final Scope scope;

    public ConsolidatedInvoiceDetailsTreeWrapperLine(
            final ConsolidatedInvoiceLineDO line,
            final ConsolidatedInvoiceLineGroupDO parent,
            final Scope scope) {
        this.line = Preconditions.checkNotNull(line);
        this.parent = Preconditions.checkNotNull(parent);
        this.scope = Preconditions.checkNotNull(scope);
    }

    @Override
    public Optional<ConsolidatedInvoiceLineGroupDO> getProductLineGroup() {
        return Optional.absent();
    }

    @Override
    public Optional<ConsolidatedInvoiceLineDO> getProductLine() {
        return Optional.of(this.line);
    }

    /**
     * Builds the formatted description and, when an original purchaser is known, appends " - " and
     * that person's presentable name. For example, 'Fee: March' with a purchaser gives 'Fee - '
     * followed by the name.
     */
    @Override
    public String getDescription() {
        final StringBuffer description = new StringBuffer();

        description.append(new FormatDescription(this.line.getDescription()).format());

        if (this.line.getOriginalPurchaser().isPresent()) {
            description.append(" - ");
            description.append(this.line.getOriginalPurchaser().get()
                    .getSimplePerson().getPresentableStringRepresentation());
        }

        return description.toString();
    }

    /**
     * Falls back from the book date to the initial month's text from the general bundle, and then
     * to an empty string when neither is set.
     */
    @Override
    public String getBookDate() {
        if (this.line.getBookDate().isPresent()) {
            return DateTools.dateToString(this.line.getBookDate().get());
        }
        if (this.line.getInitialMonth().isPresent()) {
            return CommonBundleHandleFactory.getGeneral(this.scope).getText(this.line.getInitialMonth().get());
        }
        return "";
    }

    /**
     * Takes the VAT-inclusive unit or monthly price when shouldDisplayUnitPriceWithVat holds and
     * the VAT-exclusive one otherwise; an absent price gives an empty cell.
     */
    @Override
    public String getUnitPrice() {
        Optional<BigDecimal> unitPrice;
        if (shouldDisplayUnitPriceWithVat()) {
            unitPrice = this.line.getUnitOrMonthlyPriceInclVAT();
        } else {
            unitPrice = this.line.getUnitOrMonthlyPriceExVAT();
        }

        return new FormatAmount(unitPrice).format();
    }

    /**
     * True only when price definitions include sales tax for this scope, the line has an original
     * purchaser, and that purchaser is not a company. The order matters: the purchaser check
     * short-circuits before the company lookup calls get() on the Optional.
     */
    private Boolean shouldDisplayUnitPriceWithVat() {
        return DataCache.getSystemPropertyValue(SystemPropertyKey.PRICE_DEFINITIONS_INCLUDE_SALES_TAX, this.scope)
                && this.line.getOriginalPurchaser().isPresent()
                && !DataCache.getPersonDataCache().isCompany(this.line.getOriginalPurchaser().get().getSimplePerson().getPersonKey());
    }

    @Override
    public String getQuantity() {
        return new FormatQuantity(this.line.getQuantity()).format();
    }

    /**
     * Shows the subscription product period as display text from the general bundle; a line
     * without a period leaves the cell blank.
     */
    @Override
    public String getQuantityType() {
        if (this.line.getSubscriptionProductPeriod().isPresent()) {
            final TimeSpan timeSpan = this.line.getSubscriptionProductPeriod().get();
            return timeSpan.toDisplayString(CommonBundleHandleFactory.getGeneral(this.scope));
        } else {
            return "";
        }
    }

    @Override
    public String getEffectiveRebate() {
        return new FormatEffectiveRebate(this.line
                .getEffectiveRebateInPercentage()).format();
    }

    @Override
    public String getAmountExcludingVAT() {
        return new FormatAmount(this.line.getAmountExcludingVAT()).format();
    }

    @Override
    public String getAmountIncludingVAT() {
        return new FormatAmount(this.line.getAmountIncludingVAT()).format();
    }

    @Override
    public Optional<FederatedIntegerKey> getInvoiceKey() {
        return this.line.getInvoiceKey();
    }

    @Override
    public ConsolidatedInvoiceLineGroupDO getParent() {
        return this.parent;
    }

    @Override
    public boolean hasChildren() {
        return false;
    }

    /**
     * Removability follows the runtime class of the line: TransactionLineDO rows can be removed
     * and no other line type can.
     */
    @Override
    public boolean isRemovable() {
        return this.line instanceof TransactionLineDO;
    }

    /**
     * A removable line gets the special colour when highlighting is on. Otherwise the line is
     * active only when its parent is an INVOICE or CREDIT_NOTE group holding exactly one line. For
     * example, both lines of a two-line invoice group are shown passive.
     */
    @Override
    public Color getForeground(final boolean showAllRemovableTransactions) {
        if (showAllRemovableTransactions && this.isRemovable()) {
            return Colors.tableItemTextForegroundSpecial();
        }
        final boolean isInvoiceOrCreditGroupOfOneLine = (this.parent.getGroupType() == ConsolidatedInvoiceLineGroupType.INVOICE || this.parent.getGroupType() == ConsolidatedInvoiceLineGroupType.CREDIT_NOTE)
                && this.parent.getLines().size() == 1;
        if (isInvoiceOrCreditGroupOfOneLine) {
            return Colors.tableItemTextForegroundActive();
        } else {
            return Colors.tableItemTextForegroundPassive();
        }
    }

    /**
     * Compares only the wrapped line, so two wrappers of the same line under different parents are
     * equal, which matches hashCode.
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConsolidatedInvoiceDetailsTreeWrapperLine)) {
            return false;
        }
        final ConsolidatedInvoiceDetailsTreeWrapperLine other = (ConsolidatedInvoiceDetailsTreeWrapperLine) obj;
        return Objects.equals(this.line, other.line);
    }

    @Override
    public int hashCode() {
        return line.hashCode();
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this).add("line", line).toString();
    }
}
