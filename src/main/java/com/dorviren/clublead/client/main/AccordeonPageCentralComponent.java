/*
 * Lays out the list selector as an accordion: lists before the selected one stack at the top, the
 * selected list's header follows with optional print and scroll buttons, and the remaining lists
 * are pinned to the bottom edge. createButtonsList rebuilds the buttons and their bounds from
 * listCentralList and permanently drops non-selected lists whose condition fails. Hit-testing and
 * the top and bottom offsets then use the selected list's position in that list, through fields
 * inherited from PageCentralComponent.
 */
package com.dorviren.clublead.client.main;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ICondition;

import dk.talnotia.eclub.util.appframework.resources.images.CustomImageDescriptor;
import dk.talnotia.eclub.util.swt.central.CentralList;
import dk.talnotia.eclub.util.swt.central.PageCentralInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;

public class AccordeonPageCentralComponent<I, E extends PageCentralInfo, P, L extends CentralList<I, E, P>> extends PageCentralComponent<I, E, P, L> {

	protected AccordeonPageCentralComponent(Composite parent, int style) {
		super(parent, style);
	}

	@Override
	protected void createButtonsList() {

		// With no selected list it returns before clearing, so the previous buttons stay as they
		// were.
		if (selectedListName == null) return;

		if (!validListCondition(getSelectedList())) {
			// The default list is not valid. Find the next valid list
			setNextSelectedList();
		}

		int height = 0;
		int yBottomButtonHeight = 0;
		int countList = 0;
		int bottomCount = 0;
		btCurrentSelectedList = null;
		btOtherLists.clear();

		// Loops over a copy because invalid lists are removed from listCentralList inside the
		// loop.
		final List<L> listTempCentral = new ArrayList<L>(listCentralList);

		for (final L l : listTempCentral) {

			height = BUTTON_HEIGHT * countList;

			if (selectedListName != null && selectedListName.equals(l.getName())) {

				boolean showScroll = (l.getTotal() > getLastNumberLabels());

				int currentListWidth = getBounds().width;

				if (showScroll)
					currentListWidth -= SCROLLBUTTON_WIDTH;
				if (getSelectedList().getPrintAction() != null)
					currentListWidth -= PRINTBUTTON_WIDTH;

				btCurrentSelectedList = new PageButton(
						CustomImageDescriptor.LISTS_BUTTON_BACKGROUND,
						CustomImageDescriptor.LISTS_BUTTON_BACKGROUND, new ClubLeadAction(selectedListName) {
							@Override
							public void run() {
							}

							@Override
							public Collection<ICondition> getVisibilityConditions() {
								return getSelectedList().getConditions();
							}
						}, false);

				btCurrentSelectedList.bounds = new Rectangle(0, height, currentListWidth, BUTTON_HEIGHT);

				int widthActual = btCurrentSelectedList.bounds.width;

				if (l.getPrintAction() != null) {

					btPrintAction = new PageButton(
							CustomImageDescriptor.LISTS_PRINT_NORMAL,
							CustomImageDescriptor.LISTS_PRINT_PRESSED, l.getPrintAction(), false);

					btPrintAction.bounds = new Rectangle(widthActual + 1, height, PRINTBUTTON_WIDTH, BUTTON_HEIGHT);
					widthActual += PRINTBUTTON_WIDTH;
				} else
					btPrintAction = null;

				btScrollButtons = new ScrollPageButton(
						CustomImageDescriptor.LISTS_SCROLLBUTTONS_NORMAL,
						CustomImageDescriptor.LISTS_SCROLLBUTTONS_DOWN_PRESSED,
						CustomImageDescriptor.LISTS_SCROLLBUTTONS_UP_PRESSED);

				btScrollButtons.bounds = new Rectangle(widthActual + 1, height, SCROLLBUTTON_WIDTH, SCROLLBUTTON_HEIGHT);

				// Bottom lists end flush with the component: if BUTTON_HEIGHT were 20, with height
				// 300, five lists and the selected one at slot 1, three follow, so they start at
				// 300 - 60 = 240.
				yBottomButtonHeight = getBounds().height - ((listCentralList.size() - (countList + 1)) * BUTTON_HEIGHT);
			} else {

				if (!validListCondition(l)) {
					// List condition does not pass. Remove the list
					listCentralList.remove(l);
					// Skipping before countList++ means a removed list takes no slot, so later
					// buttons stay contiguous.
					continue;
				}

				PageButton button = new PageButton(CustomImageDescriptor.LISTS_BUTTON_BACKGROUND,
						(btCurrentSelectedList == null ? CustomImageDescriptor.LISTS_BUTTON_BACKGROUND : CustomImageDescriptor.LISTS_BUTTON_PRESSED),
						new ClubLeadAction(l.getName()) {
							@Override
							public void run() {

								final CentralList oldList = getSelectedList();
								setShowSelection(false);
								selectList(l);
								fireListSelectionChanged(oldList, l);
							}

							@Override
							public Collection<ICondition> getVisibilityConditions() {
								return l.getConditions();
							}
						}, l.isClosable());

				btOtherLists.add(button);

				// Above the selection a button sits at its slot height; below it, bottomCount
				// steps down from yBottomButtonHeight.
				int yOthers = (btCurrentSelectedList == null ? height : yBottomButtonHeight + (BUTTON_HEIGHT * (bottomCount++)));

				button.bounds = new Rectangle(0, yOthers, getBounds().width, BUTTON_HEIGHT);
			}

			countList++;
		}
	}

	@Override
	protected void printScrollButtons(GC gc, Image imageScrollButtons, int width) {
		// Draws the scroll image unscaled at the given x, on the selected header's row.
		gc.drawImage(imageScrollButtons, 0, 0, imageScrollButtons.getBounds().width, imageScrollButtons.getBounds().height, width, btCurrentSelectedList.bounds.y, imageScrollButtons.getBounds().width, imageScrollButtons.getBounds().height);
	}

	@Override
	protected int findSelectedIndexCurrentList(Point p) {

		// Rows start right below the selected header: with the header ending at y 60, label height
		// 20 and first index 5, a click at y 95 gives 35 / 20 + 5 = 6, and a click outside the
		// bounds gives -1.
		final int yList = btCurrentSelectedList.bounds.y + btCurrentSelectedList.bounds.height;
		final int yLimit = yList + getRemainingHeightForList();

		int index = -1;

		if (p.y <= yLimit && p.y >= getTopButtonsHeight() && p.x > 0 && p.x <= getBounds().width + getBounds().x) {
			int yLocation = p.y - yList;
			index = (yLocation / getLabelHeight()) + getFirstIndex();
		}

		return index;
	}

	protected int getBottomButtonsStartingY() {
		// With five lists, the selected one at index 1, BUTTON_HEIGHT 20 and height 300, this
		// gives 300 - 4 * 20 = 220, so the selected list's own slot counts among the bottom ones.
		int startY = getBounds().height - (BUTTON_HEIGHT * (listCentralList.size() - listCentralList.indexOf(getSelectedList())));
		return startY;
	}
	
	@Override
	protected int getTopButtonsHeight() {
		// One button height per list above the selected one plus one for its own header, so index
		// 2 gives three heights.
		return BUTTON_HEIGHT * (listCentralList.indexOf(getSelectedList())) + BUTTON_HEIGHT;
	}
}
