/*
 * Renders one installment plan as a card row with four columns: the plan name, the open amount,
 * the initial amount and the number of installments. Each amount column pairs a localized caption
 * with a value. Amounts are formatted without a currency symbol. All columns except the name are
 * right-aligned.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.CardColumn;
import com.dorviren.clublead.client.base.CardComposite;
import com.dorviren.clublead.client.base.MultiCardComposite;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.payment.InstallmentPlanPresentationDTO;

import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.swt.fonts.Fonts;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.math.BigDecimal;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class SettleInstallmentPlanPartiallyCardComposite extends CardComposite<InstallmentPlanPresentationDTO> {

    protected SettleInstallmentPlanPartiallyCardComposite(Composite parent, InstallmentPlanPresentationDTO value, MultiCardComposite<InstallmentPlanPresentationDTO> multiCardParent) {
        super(parent, SWT.NONE, value, multiCardParent, false);
        
        // Builds the card's contents once the superclass fields, including the value, are set.
        create();
    }

    @Override
    public void createMainComposite(Composite mainComposite) {
        // The column weights are 30, 25, 25 and 20, which add up to 100.
        CardLineProportions line = new CardLineProportions();
        line.add(name(mainComposite), 30);
        line.add(openAmount(mainComposite), 25);
        line.add(initialAmount(mainComposite), 25);
        line.add(installmentsLeft(mainComposite), 20);

        layoutLine(line);
    }

    private CardColumn name(Composite composite) {
        CardColumn column = new CardColumn(composite);
        ClubLeadLabel label = column.add(getValue().getName());
        Layouts.applyGridData(label).grab(true, true).align(SWT.LEFT, SWT.CENTER);
        // The name alone uses the group title font and left alignment, unlike the other columns.
        label.setFont(Fonts.dorvirenGroupTitle());

        return column;
    }

    private CardColumn installmentsLeft(Composite composite) {
        CardColumn column = new CardColumn(composite);

        addRightAlignedLabel(column, getCustomText("lbInstallmentsLeft"));
        // Shows the size of the DTO's installments list; for example, a list of 3 entries displays
        // "3".
        addRightAlignedLabel(column, Integer.toString(getValue().getInstallments().size()));

        return column;
    }

    private CardColumn openAmount(Composite composite) {
        CardColumn column = new CardColumn(composite);

        addRightAlignedLabel(column, getCustomText("lbOpenAmount"));
        addRightAlignedLabel(column, formatPrice(getValue().getOpenAmount()));

        return column;
    }

    private CardColumn initialAmount(Composite composite) {
        CardColumn column = new CardColumn(composite);

        addRightAlignedLabel(column, getCustomText("lbInitialAmount"));
        addRightAlignedLabel(column, formatPrice(getValue().getInitialAmount()));

        return column;
    }

    /**
     * Applies right alignment to both the caption label and the value label in a column.
     */
    private ClubLeadLabel addRightAlignedLabel(CardColumn column, String text) {
        ClubLeadLabel label = column.add(text);
        Layouts.applyGridData(label).grab(true, true).align(SWT.RIGHT, SWT.CENTER);
        return label;
    }

    private String formatPrice(BigDecimal price) {
        return CurrencyTools.amountToStringWithoutCurrencySymbol(price);
    }

}
