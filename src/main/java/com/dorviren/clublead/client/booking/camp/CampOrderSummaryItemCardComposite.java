/*
 * Builds an SWT card that shows one camp order summary item in six stacked rows: the camp name,
 * the start date, the end date, the total price, either the full-camp text or the selected days,
 * and an edit link. Each row is a CardLineProportions made of CardColumns with percentage widths.
 * createMainComposite collects the rows into a CardGridProportions and lays it out with
 * layoutGrid. Clicking the edit link passes the card's current value to the listener registered
 * through addEditListener.
 */
package com.dorviren.clublead.client.booking.camp;

import com.dorviren.clublead.client.base.CardColumn;
import com.dorviren.clublead.client.base.CardComposite;
import com.dorviren.clublead.client.base.MultiCardComposite;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.swt.fonts.Fonts;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLink;

import java.util.stream.Collectors;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class CampOrderSummaryItemCardComposite
				extends CardComposite<CampOrderSummaryItem> {
	/**
	 * All six rows use this share, so together they take 6 × 16 = 96 percent of the card height.
	 */
	private static final int LINE_HEIGHT_PERC = 16;

	/**
	 * The detail rows are split into an indent, a label and a value: 2 + 30 + 68 = 100 percent of
	 * the row width.
	 */
	private static final int INDENT = 2;

	private static final int LABEL_WIDTH_PERC = 30;
	private static final int VALUE_WIDTH_PERC = 68;

	/**
	 * Holds a single listener, so a later addEditListener call replaces the earlier one. The edit
	 * link calls it directly when clicked.
	 */
	private EditListener listener;

	public interface EditListener {
		void edit(CampOrderSummaryItem item);
	}

	protected CampOrderSummaryItemCardComposite(
					Composite parent,
					CampOrderSummaryItem value,
					MultiCardComposite<CampOrderSummaryItem> multiCardParent) {
		super(parent, SWT.NONE, value, multiCardParent, true);
		create();
	}

	@Override
	public void createMainComposite(Composite mainComposite) {
		// The grid is sized for the six rows added below, in the order they appear on the card.
		CardGridProportions grid = new CardGridProportions(6);
		grid.add(this.lineName(mainComposite),				LINE_HEIGHT_PERC);
		grid.add(this.lineStartDate(mainComposite),		LINE_HEIGHT_PERC);
		grid.add(this.lineEndDate(mainComposite),			LINE_HEIGHT_PERC);
		grid.add(this.lineTotalPrice(mainComposite),	LINE_HEIGHT_PERC);
		grid.add(this.lineFullCamp(mainComposite),		LINE_HEIGHT_PERC);
		grid.add(this.lineEditButton(mainComposite),  LINE_HEIGHT_PERC);
		this.layoutGrid(grid);
	}
	private CardLineProportions lineName(Composite composite) {
		CardLineProportions line = new CardLineProportions();
		CardColumn cmName = new CardColumn(composite);
		ClubLeadLabel lbName = cmName.add(getValue().getCampView().getName());
		lbName.setFont(Fonts.dorvirenGroupTitle());
		Layouts.applyGridData(lbName).grab(true, true)
			.align(SWT.LEFT, SWT.CENTER);
		// The name row has no indent column and takes the whole width.
		line.add(cmName,100);
		return line;
	}

	private CardLineProportions lineStartDate(Composite composite) {
		CardLineProportions line = new CardLineProportions();
		line.add(new CardColumn(composite), INDENT);
		// The label and date columns follow an empty indent column, matching the end-date and
		// price rows.
		line.add(this.cmSimpleSingleLine(composite, getGeneralText("_eClub_START")), LABEL_WIDTH_PERC);
		line.add(this.cmDate(composite, getValue().getCampView().getDateInterval().getFromDate()),
						VALUE_WIDTH_PERC);
		return line;
	}

	private CardLineProportions lineEndDate(Composite composite) {
		CardLineProportions line = new CardLineProportions();
		line.add(new CardColumn(composite), INDENT);
		line.add(this.cmSimpleSingleLine(composite, getGeneralText("_eClub_STOP")), LABEL_WIDTH_PERC);
		line.add(this.cmDate(composite, getValue().getCampView().getDateInterval().getToDate()),
						VALUE_WIDTH_PERC);
		return line;
	}

	private CardLineProportions lineTotalPrice(Composite composite) {
		CardLineProportions line = new CardLineProportions();
		final String totalPrice = CurrencyTools
						.amountToString(getValue().getTotalPrice());
		line.add(new CardColumn(composite), INDENT);
		line.add(this.cmSimpleSingleLine(composite, getGeneralText("_eClub_PRICE")), LABEL_WIDTH_PERC);
		CardColumn cm = new CardColumn(composite);
		ClubLeadLabel lbPrice = cm.add(totalPrice);
		lbPrice.setFont(Fonts.bodyTextBold());
		line.add(cm,VALUE_WIDTH_PERC);
		return line;
	}

	private CardLineProportions lineFullCamp(Composite composite) {
		CardLineProportions line = new CardLineProportions();
		line.add(new CardColumn(composite),INDENT);
		CardColumn cm = new CardColumn(composite);
		// If full camp is selected, the custom full-camp text is shown. Otherwise the short
		// general text for each selected day is joined with ", ", so two days give two names with
		// one separator. An empty selection gives an empty label.
		String label = getValue().isFullCampSelected()
						? getCustomText("lbFullCamp") : getValue().getSelectedDays().stream()
							.map(d -> getGeneralText(d.getShortResourceKeyName())).collect(Collectors
							.joining(", "));
		cm.add(label);
		// A width of 98 is the full 100 minus INDENT, because this row has a single text column
		// instead of a label and a value.
		line.add(cm,98);
		return line;
	}

	private CardColumn cmDate(Composite composite, SimpleDate date) {
		// The date is rendered with its weekday, and DateTools decides whether the year is
		// included.
		final String dateStr = DateTools.dateToWeekdayStringWithOptionalYear(date);
		return this.cmSimpleSingleLine(composite, dateStr);
	}

	private CardColumn cmSimpleSingleLine(Composite composite, String text) {
		CardColumn cmText = new CardColumn(composite);
		cmText.add(text);
		return cmText;
	}

	private CardColumn cmEditLine(Composite composite) {
		CardColumn cmText = new CardColumn(composite);
		ClubLeadLink link = cmText.addLink(new ClubLeadAction(getGeneralText("_eClub_EDIT")) {
			@Override
			public void run() {
				// getValue() is read at click time, so the listener receives the item this card
				// currently shows.
				listener.edit(getValue());
			}
		});
		// The link grabs the spare horizontal space and is aligned to the end, which places it at
		// the right edge of the row.
		link.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).align(SWT.END, SWT.CENTER).create());
		return cmText;
	}

	private CardLineProportions lineEditButton(Composite composite) {
		CardLineProportions line = new CardLineProportions();
		line.add(this.cmEditLine(composite), 100);
		return line;
	}

	public void addEditListener(EditListener listener) {
		this.listener = listener;
	}
}
