/*
 * Builds one card row for a course basket item out of weighted CardColumns collected in a
 * CardLineProportions. The fixed columns come first: a colour avatar without a letter (weight 3),
 * the course name (20) and the start date (20). One trailing section is then chosen. A product
 * adds product, price and joining columns (25 + 15 + 15). Otherwise a move of participation from a
 * subscription adds one column (55), or an empty column (55) is added. The weights therefore total
 * 98 in every branch. layoutLine runs only after every column has been added.
 */
package com.dorviren.clublead.client.booking.course;

import com.dorviren.clublead.client.base.CardColumn;
import com.dorviren.clublead.client.base.CardComposite;
import com.dorviren.clublead.client.base.MultiCardComposite;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.booking.course.CourseBasketItemDTO;
import com.dorviren.clublead.server.booking.course.CourseProductWrapper;
import com.dorviren.clublead.server.booking.course.SubscriptionCourseWrapper;
import com.dorviren.clublead.server.subscription.AvailableSubscriptionProductDTO;

import dk.talnotia.eclub.base.Colour;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.CurrencyFormatter;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.fonts.Fonts;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Composite;

public class CourseBasketItemCardComposite extends CardComposite<CourseBasketItemDTO> {

	protected CourseBasketItemCardComposite(Composite parent, CourseBasketItemDTO value, MultiCardComposite<CourseBasketItemDTO> multiCardParent) {
		super(parent, SWT.NONE, value, multiCardParent, true);
		create();
	}

	@Override
	public void createMainComposite(Composite mainComposite) {
		
		CardLineProportions line = new CardLineProportions();

		
		//Colour/Avatar
		//Name
		//Main info, Price info or Exists in subscription.
		Colour colour = getValue().getCourseBooking().getActivity().getColour();
		// When the activity has no colour, color stays null and the avatar draws an outlined
		// square instead of a filled one.
		Color color = null;
		if (colour != null) {
			color = Colors.getColor(colour);
		}
		CardColumn cmAvatar = new CardColumn(mainComposite);
		// The avatar gets a null letter, so only the coloured square is shown, scaled from 15
		// pixels.
		CharAvatarIcon avatar = new CharAvatarIcon(cmAvatar, null, ScalingTools.scalePixel(15), color);
		Layouts.applyGridData(avatar).grab(true, true).align(SWT.LEFT, SWT.CENTER);
		line.add(cmAvatar, 3);
		
		
		CardColumn cmName = new CardColumn(mainComposite);
		ClubLeadLabel lbName = cmName.add(getValue().getCourseBooking().getName());
		lbName.setFont(Fonts.dorvirenGroupTitle());
		Layouts.applyGridData(lbName).grab(true, true).align(SWT.LEFT, SWT.CENTER);
		line.add(cmName, 20);
		
		
		CardColumn cmStartDate = new CardColumn(mainComposite);
		cmStartDate.add(getGeneralText("_eClub_START_DATE"));
		SimpleDate startDate = getValue().getCourseBooking().getStartTime().getDate();
		cmStartDate.add(DateTools.dateToWeekdayStringWithOptionalYear(startDate));
		line.add(cmStartDate, 20);
		
		// A present product takes precedence, so the move-participation text is not shown when
		// both are present.
		if (getValue().getProduct().isPresent()) {
			addProductAndPrice(mainComposite, line);
		} else if (getValue().getMoveParticipationFromSubscription().isPresent()) {
			addExistingSubscription(mainComposite, line);
		} else {
			// Empty column keeps the line proportions intact
			CardColumn cmEmpty = new CardColumn(mainComposite);
			line.add(cmEmpty, 55);
		}
		// Must follow every line.add call so that all the weights are applied.
		layoutLine(line);
	}

	private void addProductAndPrice(Composite mainComposite, CardLineProportions line) {
		CardColumn cmProduct = new CardColumn(mainComposite);
		line.add(cmProduct, 25);
		
		CardColumn cmPrice = new CardColumn(mainComposite);
		// The joining column is always added with weight 15, even when it stays empty, so this
		// branch keeps its total weight of 55.
		CardColumn cmJoining = new CardColumn(mainComposite);
		line.add(cmPrice, 15);
		line.add(cmJoining, 15);
		
		CourseProductWrapper courseProduct = getValue().getProduct().get();
		cmProduct.add(courseProduct.getName());

		cmPrice.add(getGeneralText("_eClub_PRICE"));
		// A subscription product shows a periodic price and a joining fee. Otherwise only the
		// product's total price is shown and the joining column stays empty.
		if (courseProduct.getSubscriptionProduct().isPresent()) {
			
			AvailableSubscriptionProductDTO subscriptionProductDTO = courseProduct.getSubscriptionProduct().get();
			String period;
			// A recurring clip card product is priced per clip rather than per period.
			if (subscriptionProductDTO.hasRecurringClipcardProduct()) {
				period = getGeneralText("_eClub_CLIP");
			} else {
				period = subscriptionProductDTO.getPeriod().toDisplayString(CommonBundleHandleFactory.getGeneral(), true);
			}
			
			
			// Shows the formatted customer price for the period followed by "/" and the period or
			// clip label.
			ClubLeadLabel lbPrice = cmPrice.add(CurrencyFormatter.format(subscriptionProductDTO.getPeriodPrice().getCustomerPrice(),
					DataCache.getLocale()) + "/" + period);
			Layouts.applyGridData(lbPrice).grabExcessHorizontalSpace();

			cmJoining.add(getGeneralText("_eClub_JOINING_FEE"));
			cmJoining.add(CurrencyFormatter.format(subscriptionProductDTO.getCreationPrice().getCustomerPrice(), DataCache.getLocale()));

		} else {
			cmPrice.add(courseProduct.getTotalPrice());
		}
	}

	private void addExistingSubscription(Composite mainComposite, CardLineProportions line) {
		CardColumn cmExistingCourse = new CardColumn(mainComposite);

		// The custom text receives the course names and the subscription name that the
		// participation is moved from.
		cmExistingCourse.add(getCustomText("lbMoveCourseParticipation", getValue().getMoveParticipationFromSubscription().get().getCourseNamesString(),  getValue().getMoveParticipationFromSubscription().get().getSubscriptionName()));
		line.add(cmExistingCourse, 55);
	}

}
