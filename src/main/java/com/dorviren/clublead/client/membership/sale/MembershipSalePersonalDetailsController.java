/*
 * Wraps a PersonalDetailsController as a page of the membership sale wizard. It builds that
 * controller's field import from the wizard's personal-details and product fields, creates the
 * page view, and embeds the inner controller's view in it. Navigation hooks, device read events
 * and persistence are passed on to the inner controller. A callback tells the parent wizard when a
 * duplicate person is selected or when details change, and it reads back whether a member card was
 * swiped. Entering the page from either direction starts the duplicate check and reloads the
 * person from the server.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseWizardPageNewController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.hardware.device.idreader.IDReadEvent;
import com.dorviren.clublead.hardware.device.personaldatareader.PersonalDataReadEvent;

import dk.talnotia.eclub.base.SecondaryMembershipType;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonFacade;
import dk.talnotia.eclub.util.general.devices.UIControlPersonalDataReaderDeviceListener;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MembershipSalePersonalDetailsController extends BaseWizardPageNewController<MembershipSalePersonalDetailsModel> implements UIControlPersonalDataReaderDeviceListener
{

	private static final Logger log = LoggerFactory.getLogger(MembershipSalePersonalDetailsController.class);

	private final MembershipSalePersonalDetailsView view;

	private PersonalDetailsController personalDetailsController;

	MembershipSalePersonalDetailsController(MembershipSaleWizardController parentController, Composite parent, MembershipSalePersonalDetailsModel model,
			MembershipSalePersonalDetailsFieldImport fields, MembershipSaleSelectProductFieldImport selectProductFields )
	{

		super(parentController, model);

		//
		// initialize a new model from the imported fields
		//

		if (model == null) {
			// Only a new model is initialised from the imported fields. A model that is passed in
			// keeps its own values.
			getModel().init(fields);
		}

		//
		// default to the center's country when no country is set
		//

		if (getModel().country.isNull()) {
			// Defaults the country to the center's country info. This dereferences
			// fields.getCenter() even when a model is passed, so fields must not be null.
			getModel().country.set(fields.getCenter().get().getCountryInfo());
		}

		if (getModel().selectedSalutation.isNull()) {
			getModel().selectedSalutation.set(null);
		}

		//
		// create controller callback
		//

		final MembershipSaleWizardController finalParentController = parentController;
		PersonalDetailsController.Callback personalsDetailsControllerCallback = new PersonalDetailsController.Callback()
		{
			@Override
			public void notifyDuplicatePersonSelected() {
				// Choosing an existing duplicate person makes the parent wizard reselect the
				// subscription.
				finalParentController.reselectSubscription();
			}

			@Override
			public void notifyUserDetailsChanged() {
				finalParentController.getModel().userDetailsEntered.set(true);
			}

			@Override
			public boolean isMembercardSwiped() {
				return finalParentController.getModel().memberCardSwiped.get();
			}
		};

		// empty fields for the secondary membership parameters of the import
		Field<SecondaryMembershipType> secondaryMembershipType = Field.create(SecondaryMembershipType.class);
		Field<PersonDTO> primaryMembershipPerson = Field.create(PersonDTO.class);

		// The arguments are positional and must follow the PersonalDetailsFieldImport constructor
		// order. The products to purchase come from the product selection page rather than from
		// this page's fields.
		PersonalDetailsFieldImport personalDetailsFieldImport = new PersonalDetailsFieldImport(fields.getPerson(), fields.getPersonType(), fields.getHasReferrer(),
				fields.getCenter(), fields.getFullName(), fields.getCompany(), fields.getCompanyAgreement(), fields.getPaymentAgreement(),
				fields.getPaymentAgreementDocument(), fields.getIsTypeChanged(),
				secondaryMembershipType, primaryMembershipPerson, fields.getEmployeeNumber(), fields.getPartnerBenefitLookup(),
				selectProductFields.getMainSubscriptionProductsAndAddOnsToPurchase(),
				fields.getPaymentAgreementsToUse(),
				fields.getLinkedEmployee(),
				fields.getEmployeeRelationType()
			);

		//
		// initialize view and controller
		//

		view = new MembershipSalePersonalDetailsView(parent, this);
		// The inner controller works on this page's personalDetailsModel and uses this page's view
		// as its parent. This is why the view must be created first.
		personalDetailsController = new PersonalDetailsController(personalsDetailsControllerCallback, view, getModel().personalDetailsModel, personalDetailsFieldImport);

		view.setPersonalDetailsView(personalDetailsController.getView());

		initController();
	}

	@Override
	public MembershipSalePersonalDetailsModel createNewModel() {
		return new MembershipSalePersonalDetailsModel();
	}

	@Override
	public MembershipSalePersonalDetailsView getView() {
		return view;
	}


	@Override
	protected void initListeners() {
		super.initListeners();
	}

	@Override
	protected boolean leavingPageForPrevious() {
		// Returns the inner controller's result, so stopping the duplicate check can veto going
		// back.
		return personalDetailsController.stopCheckingForDuplicates();
	}

	@Override
	protected boolean leavingPageForNext() {
		// Next is refused when createOrUpdatePerson returns false.
		return personalDetailsController.createOrUpdatePerson();
	}

	@Override
	protected boolean enteringPageFromNext() {
		personalDetailsController.startCheckingForDuplicates();
		updatePersonModel();
		getView().pack();
		return true;
	}

	@Override
	protected boolean enteringPageFromPrevious() {
		// Only entering from the previous page resets isTypeChanged. Returning from the next page
		// keeps it.
		getModel().isTypeChanged.set(false);
		personalDetailsController.startCheckingForDuplicates();
		updatePersonModel();
		getView().pack();
		return true;
	}

	/**
	 * When a person is set, reloads that person by key with a blocking facade call so the inner
	 * model shows the stored data. Without a person, the inner model is left untouched.
	 */
	private void updatePersonModel() {
		if (getModel().person.get() != null) {
			PersonDTO person = FacadeClient.blocking(PersonFacade.class).getPerson(getModel().person.get().getPersonKey());
			personalDetailsController.updateModel(person);
		}
	}

	public Control getControl() {
		return this.view;
	}

	@Override
	public boolean eventOccurred(PersonalDataReadEvent event) {
		log.debug("Delegate PersonalDataReadEvent to personal details controller:{}", event.getSource());
		// The inner controller's result is returned as is, so it decides whether the event was
		// handled.
		return personalDetailsController.eventOccurred(event);
	}

	boolean updatePersonFromMemberCard(IDReadEvent event) {
		log.debug("Delegate IDReadEvent to personal details controller:{}", event.getIdType());
		return personalDetailsController.updatePersonFromMemberCard(event);
	}

	@Override
	public void onBeforePersist() {
		super.onBeforePersist();
		// save personal details model
		if (personalDetailsController != null) {
			// Copies the inner controller's model back into this page's model so the persisted
			// state includes the latest personal details.
			getModel().personalDetailsModel = personalDetailsController.getModel();
		}
	}

	@Override
	protected MembershipSaleWizardController getParentController() {
		// Narrows the base class's parent controller to the membership sale wizard controller, and
		// the cast assumes that type.
		return (MembershipSaleWizardController) super.getParentController();
	}
}
