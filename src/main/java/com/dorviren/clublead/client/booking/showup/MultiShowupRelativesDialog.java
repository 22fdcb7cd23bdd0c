/*
 * Shows each ShowUpPersonWrapper in the model's list as a card inside a grouped multi-card
 * composite, with the cards split into groups by the class each wrapper holds. A card factory
 * picks a show-up-info or a person UI for each value and sends that card's show-up action to the
 * controller's applyShowup. The Close button calls the controller's close. The composite is
 * created in fillMainComposite, so it must exist before bindModel binds the model list to it and
 * before createCardComposite hands it to new cards.
 */
package com.dorviren.clublead.client.booking.showup;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.CardGrouping;
import com.dorviren.clublead.client.base.MultiCardGroupedCompositeImpl;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.booking.camp.ShowUpInfoDTO;

import dk.talnotia.eclub.util.general.ScalingTools;

import java.util.Comparator;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class MultiShowupRelativesDialog extends
		BaseDialogView<MultiShowupRelativesModel, MultiShowupRelativesController> {

	/**
	 * Created in fillMainComposite and holds one card per wrapper, keyed into groups by a String
	 * group name; each card also gets a reference to this container.
	 */
	private MultiCardGroupedCompositeImpl<ShowUpPersonWrapper, String> ccPotentialShowupPeople;
	/**
	 * Built when the instance is created, so the label text is looked up once; running it only
	 * delegates to the controller's close.
	 */
	private final ClubLeadAction actionClose = new ClubLeadAction(
			getGeneralText("_eClub_CLOSE")) {
		@Override
		public void run() {
			getController().close();
		}
	};

	/**
	 * Instantiates a new multi showup relatives view.
	 * 
	 * @param parent
	 *            the parent
	 * @param controller
	 *            the controller
	 */
	protected MultiShowupRelativesDialog(Shell parent,
			MultiShowupRelativesController controller) {
		super(parent, controller, 524288);
	}

	@Override
	protected void fillMainComposite(Composite mainComposite) {
		Layouts.applyGridLayout(mainComposite);
		ccPotentialShowupPeople = new MultiCardGroupedCompositeImpl<>(
				mainComposite, SWT.NONE);
		ccPotentialShowupPeople
				.setNewCardCompositeFunction((parent, value) -> {
					MultiShowupCardComposite<?> createdCardComposite = createCardComposite(
							parent, value);
					createdCardComposite
							.showupActionDelegate(getController()::applyShowup);
					return createdCardComposite;
				});
		// Each grouping comes from a new MultiShowupPersonGroup, which sets how cards are keyed
		// and how group titles are labelled.
		ccPotentialShowupPeople
				.setGroupingSupplier(MultiShowupPersonGroup::new);
		// The width hint is scaled for display density, so on a display scaled to 150% the
		// 1000-pixel hint becomes 1500 pixels.
		Layouts.applyGridData(ccPotentialShowupPeople).grab(true, true)
				.widthHint(ScalingTools.scalePixel(1000));
	}

	/**
	 * Creates the card composite based on value type
	 */
	private MultiShowupCardComposite<?> createCardComposite(Composite parent,
			ShowUpPersonWrapper value) {
		MultiShowupCardComposite<?> createdCardComposite;
		// The card type depends only on the wrapped class: a wrapper whose getClassG is exactly
		// ShowUpInfoDTO gets the info UI, and any other class falls through to the person UI. In
		// both branches the same UI object is passed as both provider arguments.
		if (ShowUpInfoDTO.class.equals(value.getClassG())) {

			MultiShowupInfoUI multiShowupUIProvider = new MultiShowupInfoUI(
					value);
			createdCardComposite = new MultiShowupCardComposite<ShowUpPersonWrapper>(
					parent, multiShowupUIProvider, multiShowupUIProvider,
					value, ccPotentialShowupPeople);
		} else {
			// default if the to be showed up is a person / booking
			MultiShowupPersonUI multiShowupUIProvider = new MultiShowupPersonUI(
					value);
			createdCardComposite = new MultiShowupCardComposite<ShowUpPersonWrapper>(
					parent, multiShowupUIProvider, multiShowupUIProvider,
					value, ccPotentialShowupPeople);
		}

		return createdCardComposite;
	}

	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		buttonComposite.addRight(actionClose);

	}

	@Override
	protected void bindModel(ModelBinder binder) {
		super.bindModel(binder);
		// Binds after the superclass bindings, so the composite takes its cards from the model's
		// potentialShowupPersonList.
		binder.bindInput(ccPotentialShowupPeople,
				getModel().potentialShowupPersonList);
	}

	/**
	 * Groups the cards by the wrapped type: drop-off info or participant
	 */
	protected static final class MultiShowupPersonGroup extends
			CardGrouping<ShowUpPersonWrapper, String> {

		/**
		 * @see com.dorviren.clublead.client.base.CardGrouping#getGrouping(java.lang.Object)
		 */
		@Override
		public String getGrouping(ShowUpPersonWrapper card) {
			// The group key is the simple name of the wrapped class, so all wrappers of
			// ShowUpInfoDTO share the key "ShowUpInfoDTO" and each other class gets a group of its
			// own.
			return card.getClassG().getSimpleName();
		}

		/**
		 * @see com.dorviren.clublead.client.base.CardGrouping#getGroupText(java.lang.Object)
		 */
		@Override
		public String getGroupText(String group) {
			// Only the ShowUpInfoDTO key gets the drop-off title; any other key, whatever its
			// class, is titled as participant.
			if (ShowUpInfoDTO.class.getSimpleName().equals(group)) {
				return getGeneralText("_eClub_DROP_OFF_BY");
			} else {
				return getGeneralText("_eClub_PARTICIPANT");
			}
		}

		/**
		 * @see com.dorviren.clublead.client.base.CardGrouping#getInGroupComparator()
		 */
		@Override
		public Comparator<ShowUpPersonWrapper> getInGroupComparator() {
			return new Comparator<ShowUpPersonWrapper>() {
				@Override
				public int compare(ShowUpPersonWrapper o1, ShowUpPersonWrapper o2) {
					return -1;
				}
			};
		}
	}
}
