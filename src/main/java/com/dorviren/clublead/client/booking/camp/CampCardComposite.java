/*
 * Draws one camp as a bordered card of five stacked lines: name, age group, dates and times,
 * price, and availability. Each line is one CardColumn with a height weight (25, 16, 16, 18, 23,
 * summing to 98), and layoutGrid places them. All text comes from the CampViewDTO held as the
 * card's value. The constructor calls create(), so the columns are built as soon as the card
 * exists.
 */
package com.dorviren.clublead.client.booking.camp;

import com.dorviren.clublead.client.base.CardColumn;
import com.dorviren.clublead.client.base.CardComposite;
import com.dorviren.clublead.client.base.MultiCardComposite;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.booking.camp.CampViewDTO;
import com.google.common.base.Optional;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.AgeRestrictionDTO;
import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.colors.ColorMap;
import dk.talnotia.eclub.util.swt.fonts.Fonts;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class CampCardComposite extends CardComposite<CampViewDTO>
{
	protected CampCardComposite(Composite parent, CampViewDTO value, MultiCardComposite<CampViewDTO> multiCardParent)
	{
		super(parent, SWT.BORDER, value, multiCardParent, false);
		// Runs after the super constructor has stored the value, which the column builders read
		// through getValue().
		create();
	}

	@Override
	public void createMainComposite(Composite mainComposite)
	{
		CardGridProportions grid = new CardGridProportions(3);
		CardLineProportions line;
		// NAME
		line = new CardLineProportions();
		line.add(cmName(mainComposite), 100);
		grid.add(line, 25);
		// AGE GROUP
		line = new CardLineProportions();
		line.add(cmAgeGroup(mainComposite), 100);
		grid.add(line, 16);
		// DATES AND TIMES
		line = new CardLineProportions();
		line.add(cmDateAndTimeInterval(mainComposite), 100);
		grid.add(line, 16);
		// PRICE
		line = new CardLineProportions();
		line.add(cmPrice(mainComposite), 100);
		grid.add(line, 18);
		// AVAILABLE
		line = new CardLineProportions();
		line.add(cmAvailable(mainComposite), 100);
		grid.add(line, 23);
		layoutGrid(grid);
	}

	private CardColumn cmName(Composite composite)
	{
		final String name = getValue().getName();
		CardColumn cmName = new CardColumn(composite);
		ClubLeadLabel lbName = cmName.add(name);
		Layouts.applyGridData(lbName).grab(true, true).align(SWT.LEFT, SWT.TOP);
		lbName.setFont(Fonts.campCardTitle());
		return cmName;
	}

	private CardColumn cmAgeGroup(Composite composite)
	{
		CardColumn cmAgeGroup = new CardColumn(composite);
		Optional<AgeRestrictionDTO> ageGroup = getValue().getAgeRestriction();
		// When the camp has no age restriction, orNull hands a null text to the label instead of a
		// formatted range.
		ClubLeadLabel lbAgeGroup = cmAgeGroup.add(ageGroup.transform(ageRestriction -> ageRestriction.format()).orNull());
		Layouts.applyGridData(lbAgeGroup).grabExcessHorizontalSpace();
		return cmAgeGroup;
	}

	private CardColumn cmDateAndTimeInterval(Composite composite)
	{
		CardColumn cmDateTime = new CardColumn(composite);
		final String dateString = intervalToString(getValue().getDateInterval());
		StringBuilder sb = new StringBuilder(dateString);
		// The time range is added only when both earliest and latest times are present. With both,
		// the date text is followed by two tabs and the two formatted times joined by " - ".
		if (getValue().getCachedEarliestTime().isPresent() && getValue().getCachedLatestTime().isPresent())
		{
			String earliestTime = DateTools.timeToString(getValue().getCachedEarliestTime().get());
			String latestTime = DateTools.timeToString(getValue().getCachedLatestTime().get());

			sb.append("\t\t");   //$NON-NLS-1$
			sb.append(earliestTime);
			sb.append(" - "); //$NON-NLS-1$
			sb.append(latestTime);
		}
		final ClubLeadLabel lbDatesTimes = new ClubLeadLabel(cmDateTime, sb.toString());
		lbDatesTimes.setForeground(ColorMap.getInstance().getDarkGrey());
		Layouts.applyGridData(lbDatesTimes).fillDefaults().grabExcessHorizontalSpace();
		return cmDateTime;
	}

	private String intervalToString(SimpleDateInterval dateInterval)
	{
		return DateTools.dateToTinyString(dateInterval);
	}

	private CardColumn cmPrice(Composite composite)
	{
		CardColumn cmPrice = new CardColumn(composite);
		// With no default price the column stays empty but keeps its line, so the other lines keep
		// their places.
		if (getValue().getDefaultPrice().isPresent())
		{
			final ClubLeadLabel lbPrice = cmPrice.add(CurrencyTools.amountToString(getValue().getDefaultPrice().get()));
			lbPrice.setFont(Fonts.dorvirenGroupDefaultTitle());
		}
		return cmPrice;
	}

	private CardColumn cmAvailable(Composite composite)
	{
		CardColumn cmParticipation = new CardColumn(composite);
		StringBuilder text = new StringBuilder();

		// The count line appears only when the participation status carries an available number.
		if (getValue().getParticipationStatus().getAvailable().isPresent())
		{
			text.append(getGeneralText("_eClub_AVAILABLE"));
			text.append("\t").append(getValue().getParticipationStatus().getAvailable().get());
		}

		// Three outcomes: single days open and the camp available adds the "open" note; single
		// days not open, with full camp or individual days available, adds the opening date if one
		// is known; otherwise nothing is added. Each note begins with a newline even when no count
		// line came before it.
		if (getValue().isSingleDaySelectionOpen() && getValue().isAvailable())
		{
			text.append("\n").append(getCustomText("lbSingleDaysOpen")); //$NON-NLS-1$ //$NON-NLS-2$
		}
		else if (!getValue().isSingleDaySelectionOpen() && (getValue().getParticipationStatus().isFullCampAvailable() || getValue().getParticipationStatus().isIndivualDayAvailable()))
		{
			Optional<SimpleDate> openDateForSingleDays = getValue().getSingleDaysOpening().getOpenDateForSingleDays();
			if (openDateForSingleDays.isPresent())
			{
				String openDateString = DateTools.dateToTinyStringWithOptionalYear(openDateForSingleDays.get());
				text.append("\n").append(getCustomText("lbSingleDaysFrom", openDateString)); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}

		final ClubLeadLabel lbParticipation = cmParticipation.add(text.toString());
		lbParticipation.setForeground(ColorMap.getInstance().getDarkGrey());
		return cmParticipation;
	}

	@Override
	protected void layoutActions(Composite cmActions)
	{
		// Action buttons sit side by side with 5 scaled pixels between them, pinned to the top
		// right of the card.
		Layouts.applyFillLayout(cmActions).margins(0, 0).spacing(ScalingTools.scalePixel(5)).type(SWT.HORIZONTAL);
		Layouts.applyGridData(cmActions).grabExcessVerticalSpace().verticalAlignment(SWT.TOP).horizontalAlignment(SWT.RIGHT);
	}
}
