/*
 * Lays out a family page: a header row with a title built from the primary person's name and the
 * family key, next to a sell-membership button, and below it an empty composite that
 * FamilyController fills with tabs. The button runs the controller's sellNewMembership, and its
 * enablement is bound to conditions on the family's primary person, whose full record is fetched
 * from PersonDataCache by key. bindConditions reads the family once, so the model must hold a
 * family before binding.
 */
package com.dorviren.client.family;

import static com.dorviren.clublead.client.main.app.AppVisibilityConditions.forApp;
import static com.dorviren.clublead.common.client.swt.Layouts.applyGridData;
import static com.dorviren.clublead.common.client.swt.Layouts.applyGridLayout;
import static dk.talnotia.eclub.base.Actions.EDIT_PERSON_SUBSCRIPTIONS;
import static dk.talnotia.eclub.base.Actions.SELL_SUBSCRIPTION_FROM_FAMILY_APP;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.LambdaClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.LambdaFieldCondition;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.base.AppName;
import com.dorviren.family.FamilyDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.cr.LocalCashRegisterCondition;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonStatus;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.util.appframework.resources.images.CustomImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.swt.fonts.Fonts;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLicenseCondition;

import java.util.function.Function;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

/**
 * Displays a family with a header, a button for selling a membership and a tab area.
 */
class FamilyView extends BaseView<FamilyModel, FamilyController> {

	/**
	 * The action calls back into the controller and is gated on the front desk app condition.
	 */
	private final LambdaClubLeadAction actionSellMembership = new LambdaClubLeadAction(CustomImageDescriptor.APP_MEMBERSHIPSALE_LIGHT,
		getController()::sellNewMembership).enabledWhen(forApp(AppName.FRONT_DESK));

	/**
	 * True while the primary person's center, looked up through the global scope provider, is not
	 * blocked.
	 */
	private final ICondition condPersonFromBlockedCenter = new LambdaFieldCondition<>(getModel().family,
		"condUserFromBlockedCenter",
		familyDTO -> !ScopeProvider.getGlobal().getCenter(familyDTO.getPrimaryPerson().getPersonKey()).isBlocked());
	/**
	 * The next three conditions check the primary person's cached full record: editable, not
	 * blacklisted and not blocked.
	 */
	private final ICondition condUneditablePersonStatus = new LambdaFieldCondition<>(getModel().family, "condUneditablePersonStatus",
		familyDTO -> getPersonDTO(familyDTO.getPrimaryPerson()).isEditable());
	private final ICondition condBlacklisted = new LambdaFieldCondition<>(getModel().family, "condPersonBlacklisted",
		familyDTO -> !getPersonDTO(familyDTO.getPrimaryPerson()).isBlacklisted());
	private final ICondition condBlocked = new LambdaFieldCondition<>(getModel().family, "condPersonBlocked",
		familyDTO -> !getPersonDTO(familyDTO.getPrimaryPerson()).isBlocked());

	/**
	 * Headline label.
	 */
	private ClubLeadLabel lbHeader;
	/**
	 * Stays null until create() runs; the controller fills it through getTabsComposite.
	 */
	private Composite cmTabs;
	private ClubLeadButton btSellMembership;

	/**
	 * Instantiates the view.
	 *
	 * @param parent     is the parent composite.
	 * @param controller is the controller of the view.
	 */
	FamilyView(Composite parent, @NonNull FamilyController controller) {
		super(parent, controller);
	}

	/**
	 * Resolves the full person record from the shared cache by the simple DTO's key.
	 */
	private PersonDTO getPersonDTO(SimplePersonDTO personDTO) {
		return PersonDataCache.getInstance().getPersonDTO(personDTO.getPersonKey());
	}

	Composite getTabsComposite() {
		return cmTabs;
	}

	@Override
	protected void create() {
		applyGridLayout(this);

		final Composite cmHeader = new Composite(this, SWT.NONE);
		applyGridData(cmHeader).grabExcessHorizontalSpace().fill();
		fillHeaderComposite(cmHeader);

		cmTabs = new Composite(this, SWT.NONE);
		// Unlike the header, which grabs only width, the tab area grabs both directions and so
		// takes the remaining height.
		applyGridData(cmTabs).grabExcessHorizontalAndVerticalSpace().fill();
		applyGridLayout(cmTabs).noMargins();
	}

	private void fillHeaderComposite(Composite cmHeader) {
		// Two columns: the title label and the buttons composite.
		applyGridLayout(cmHeader).numColumns(2).noMargins();

		lbHeader = new ClubLeadLabel(cmHeader);
		lbHeader.setFont(Fonts.personName());
		// The label grabs the spare width, which pushes the buttons to the right.
		applyGridData(lbHeader).grabExcessHorizontalSpace().fill();

		final Composite cmButtons = new Composite(cmHeader, SWT.NONE);
		fillButtonsComposite(cmButtons);
	}

	private void fillButtonsComposite(Composite cmButtons) {
		// One column stacks any further buttons vertically.
		applyGridLayout(cmButtons).numColumns(1).spacing(2, 2);

		btSellMembership = new ClubLeadButton(cmButtons, actionSellMembership, 34078720);
		btSellMembership.getDorvirenButton().setHighlighted(true);
		btSellMembership.getControl().setToolTipText(getCustomText("btSellMembership"));
		applyGridData(btSellMembership).widthHint(50);
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		super.bindModel(binder);
		// The title is the lbHeader text filled with the primary person's name and the family key;
		// the cast gives the lambda its Function target type.
		binder.bindLabel(lbHeader, getModel().family,
			(Function<FamilyDTO, String>) family -> getCustomText("lbHeader", family.getPrimaryPerson().getName(), family.getFamilyKey()));
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		super.bindConditions(binder);
		// The center key and required action below come from this single read at binding time, and
		// a family field holding null fails here.
		SimplePersonDTO primaryPerson = getModel().family.get().getPrimaryPerson();
		PersonDTO personDTO = getPersonDTO(primaryPerson);
		CenterKey personCenterKey = personDTO.getCenterKey();
		// E.g. status ACTIVE or TEMPORARYINACTIVE needs SELL_SUBSCRIPTION_TO_ACTIVE_PERSON; any
		// other status needs SELL_SUBSCRIPTION_TO_INACTIVE_PERSON.
		Actions requiredActionForSale = personDTO.getStatus() != PersonStatus.ACTIVE && personDTO.getStatus() != PersonStatus.TEMPORARYINACTIVE ?
			Actions.SELL_SUBSCRIPTION_TO_INACTIVE_PERSON :
			Actions.SELL_SUBSCRIPTION_TO_ACTIVE_PERSON;

		// The front desk app conditions are bound here as well as on the action itself.
		binder.bindEnablementAndTooltip(btSellMembership.getControl(), forApp(AppName.FRONT_DESK).toArray(new ICondition[0]));
		// Binds the person-state conditions, a local cash register check, a license check for the
		// person's center and three permissions checked against that center.
		binder.bindEnablementAndTooltip(btSellMembership.getControl(), condPersonFromBlockedCenter, condUneditablePersonStatus, condBlacklisted,
			condBlocked,
			new LocalCashRegisterCondition(primaryPerson.getKey()), new ClubLeadLicenseCondition(personCenterKey),
			new ActionSecurityCondition(requiredActionForSale, personCenterKey),
			new ActionSecurityCondition(EDIT_PERSON_SUBSCRIPTIONS, personCenterKey),
			new ActionSecurityCondition(SELL_SUBSCRIPTION_FROM_FAMILY_APP, personCenterKey));

		// Corporate persons also need the permission to edit corporate subscriptions.
		if (personDTO.getPersonType() == PersonType.CORPORATE) {
			binder.bindEnablementAndTooltip(btSellMembership.getControl(),
				new ActionSecurityCondition(Actions.EDIT_CORPORATE_PERSON_SUBSCRIPTIONS, personCenterKey));
		}
	}
}
