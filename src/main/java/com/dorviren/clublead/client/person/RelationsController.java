/*
 * Backs the relations tab of a person window by loading and saving one person's relations through
 * a RelationsModel that the view binds to. initTab fills the model from server facades: referrer,
 * counsellor, the filtered relation list, family profiles, the friend-booking flag, company
 * contacts, company agreement contacts and replacement records. Listeners on model fields send
 * user edits back to PersonFacade, and the loading flags stop a server load from being echoed back
 * as a write. Action methods called by the view and by the mass-change dialogs make one facade
 * call and then reload the affected lists. Relation changes also call updateSummary so the parent
 * window stays current.
 */
package com.dorviren.clublead.client.person;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.IFacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.client.company.CompanyTab;
import com.dorviren.clublead.client.company.agreement.CompanyAgreementController;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.hardware.HardwareUtil;
import com.dorviren.clublead.server.family.FamilyFacade;
import com.dorviren.clublead.server.person.CompanyAgreementContactDTO;
import com.dorviren.clublead.server.person.CompanyContactDTO;
import com.dorviren.clublead.server.person.PersonReplacementDTO;
import com.dorviren.clublead.server.person.RelationExistsException;
import com.dorviren.clublead.server.person.RelationNotFoundException;
import com.dorviren.clublead.server.person.SingleRelationDTO;
import com.dorviren.clublead.server.person.SingleRelationTarget;
import com.dorviren.family.FamilyDTO;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.control.DorvirenTabCTR;
import dk.talnotia.eclub.control.UIMode;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.person.ChildRelationResultDTO;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.ExtendedAttributeName;
import dk.talnotia.eclub.person.MainPersonWindowCTR;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonFacade;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.RelationTarget;
import dk.talnotia.eclub.person.RelationTargetType;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.resources.SessionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.swt.central.CentralList;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;

/**
 * Gets its person from the owning MainPersonWindowCTR and reports family changes back to it
 * through updateSummary.
 */
public final class RelationsController extends BaseController<RelationsModel> implements DorvirenTabCTR {
	private final MainPersonWindowCTR parent;
	private RelationsView view;
	/**
	 * True only while refreshReferredBy writes the server value into the model, so the referredBy
	 * listener neither asks for confirmation nor saves during a load.
	 */
	private boolean loadingReferredBy = false;
	/**
	 * Guards the counsellor listener during refreshCounsellor in the same way.
	 */
	private boolean loadingCounsellor = false;

	public RelationsController(MainPersonWindowCTR parent) {
		super(new RelationsModel());
		this.parent = parent;
		// initTab sets the person again from parent, so the model follows whatever person the
		// parent holds at each tab initialization.
		getModel().person.set(parent.getPersonDTO());
		// Offers every SingleRelationTarget constant as a filter choice; initTab resets the
		// selection to null, which passes no target to getRelations.
		getModel().relationTargets.set(Arrays.asList(SingleRelationTarget.values()));
	}

	@Override
	public RelationsView getView() {
		return view;
	}

	@Override
	protected void initListeners() {
		super.initListeners();

		getModel().referredBy.addListener(new IFieldListener<PersonDTO>() {
			@Override
			public void valueChanged(final PersonDTO oldValue, PersonDTO newValue) {
				// Returns during a server load, which would otherwise write the loaded value
				// straight back.
				if (loadingReferredBy) {
					return;
				}

				// Only clearing the referrer asks for confirmation; choosing another person saves
				// at once.
				if (newValue == null) {
					boolean confirmed = SimpleDialogFactory.openConfirmDialog("ConfirmRemoveReferredBy",
							oldValue.getPersonName().getFull());
					if (!confirmed) {
						// On cancel the old value is restored later through asyncExec rather than
						// inside this notification. That restore fires this listener again with
						// newValue equal to oldValue, which is not null, so setReferredBy saves
						// the old referrer's key once more.
						getView().getDisplay().asyncExec(new Runnable() {
							@Override
							public void run() {
								getModel().referredBy.set(oldValue);
							};
						});
						return;
					}
				}

				FacadeCaller.callFacade(PersonFacade.class, "Setting referred by", new IFacadeCaller<PersonFacade>() {
					@Override
					public void callFacade(PersonFacade facade) throws EJBException {
						// Reads the model's current value rather than newValue; a null key clears
						// the referrer on the server.
						facade.setReferredBy(
								getModel().person.get().getPersonKey(),
								getModel().referredBy.get() == null ? null : getModel().referredBy.get().getPersonKey());
					}
				});
			}
		});
		getModel().counsellor.addListener(new IFieldListener<PersonDTO>() {
			@Override
			public void valueChanged(final PersonDTO oldValue, PersonDTO newValue) {
				// Same skip, confirm and asyncExec restore pattern as referredBy, applied to the
				// counsellor.
				if (loadingCounsellor) {
					return;
				}

				if (newValue == null) {
					boolean confirmed = SimpleDialogFactory.openConfirmDialog(
							"ConfirmRemoveCounsellor",
							oldValue.getPersonName().getFull());
					if (!confirmed) {
						getView().getDisplay().asyncExec(new Runnable() {
							@Override
							public void run() {
								getModel().counsellor.set(oldValue);
							};
						});
						return;
					}
				}

				FacadeCaller.callFacade(PersonFacade.class, "Setting counsellor", new IFacadeCaller<PersonFacade>() {
					@Override
					public void callFacade(PersonFacade facade) throws EJBException {
						// A null counsellor in the model sends a null key, clearing the counsellor
						// on the server.
						facade.setCounsellor(
								getModel().person.get().getPersonKey(),
								getModel().counsellor.get() == null ? null : getModel().counsellor.get().getPersonKey());
					}
				});
			}
		});

		// One shared listener, so changing either the target filter or the blocked flag reloads
		// the relation list with the new criteria.
		IFieldListener<Object> listener = new IFieldListener<Object>() {
			@Override
			public void valueChanged(Object oldValue, Object newValue) {
				refreshPersonRelations();
			}
		};
		getModel().selectedRelationTarget.addListener(listener);
		getModel().includeBlockedReleations.addListener(listener);
		// Each change is saved straight away with no loading flag. When the set in
		// refreshAllowFriendsToBook changes the value, the loaded value is therefore also sent
		// back to setAllowFriendsToBook.
		getModel().allowFriendsToBook.addListener(new IFieldListener<Boolean>() {
			@Override
			public void valueChanged(Boolean oldValue, Boolean newValue) {
				FacadeClient.blocking(PersonFacade.class).setAllowFriendsToBook(getModel().person.get().getPersonKey(),
						newValue);
			}
		});
	}

	@Override
	public void create(Composite composite) {
		// The view has to exist before initController runs, because the controller logic uses
		// getView() for the display and shell.
		view = new RelationsView(composite, this);
		initController();
	}

	@Override
	public String getTabKey() {
		// Serves both as the tab identifier and as the key getTabText looks up in the general
		// bundle.
		return "_eClub_RELATIONS";
	}

	@Override
	public String getTabText() {
		return ClientBundleHandleFactory.getGeneral().getText(getTabKey());
	}

	@Override
	public void initTab() {
		// Must come first, because every refresh below reads the person key from the model.
		getModel().person.set(parent.getPersonDTO());
		refreshReferredBy();
		refreshCounsellor();

		// These resets fire the shared listener when they change a value, so relations can load
		// more than once. The explicit call below makes sure they load even when neither value
		// changed.
		getModel().selectedRelationTarget.set(null);
		getModel().includeBlockedReleations.set(false);
		refreshPersonRelations();

		refreshFamilyProfiles();
		refreshAllowFriendsToBook();
		refreshCompanyContacts();
		refreshCompanyAgreementContacts();
		refreshTransferredOrDuplicate();
	}

	@Override
	public boolean selectingTab() {
		// Hardware shortcuts are attached only while this tab is selected; leavingTab detaches
		// them.
		HardwareUtil.addShortcutListener(getView());
		return true;
	}

	@Override
	public boolean leavingTab() {
		HardwareUtil.removeShortcutListener(getView());
		return true;
	}

	/**
	 * Opens the other side of the selected relation in its own application. PERSON opens the
	 * person summary, COMPANY opens company details and COMPANY_AGREEMENT opens the company's
	 * agreements tab. Any other type opens nothing, but the list is still reloaded.
	 */
	void editPersonRelation() {
		SingleRelationDTO relation = getModel().selectedPersonRelation.get();
		RelationTargetType otherType = relation.getOtherType();
		if (otherType == RelationTargetType.PERSON) {
			PersonDTO personDTO = PersonDataCache.getInstance().getPersonDTO(relation.getOtherKey());
			Main.getInstance().getMainWindow().getPersonApp().showForPerson(personDTO, PersonTab.SUMMARY);
		} else if (otherType == RelationTargetType.COMPANY) {
			CompanyDTO companyDTO = PersonDataCache.getInstance().getCompanyDTO(relation.getOtherKey());
			Main.getInstance().getMainWindow().getCompanyApp().showForCompany(companyDTO, CompanyTab.DETAILS);
		} else if (otherType == RelationTargetType.COMPANY_AGREEMENT) {
			CompanyDTO companyDTO = PersonDataCache.getInstance().getCompanyDTO(relation.getOtherKey());
			Main.getInstance().getMainWindow().getCompanyApp().showForCompany(companyDTO, CompanyTab.AGREEMENTS);
		}
		refreshPersonRelations();
	}

	void createPersonRelationsWorkList() {
		// Builds the work list from the relations currently held in the model, then shows this
		// person again on the relations tab.
		CentralList list = new PersonRelationsCentralList(getModel().person.get(), getModel().personRelations.get());
		SessionHandler.getInstance().getActiveSession().getCentralController().addList(list);
		Main.getInstance().getMainWindow().getPersonApp().showForPerson(getModel().person.get(), PersonTab.RELATIONS);
	}

	void editCompanyContact() {
		openCompanyContact(UIMode.EDIT);
	}

	/**
	 * Calls get(0), so at least one contact must be selected. Both contact lists are reloaded
	 * after the dialog closes, since editing a company can change either of them.
	 */
	private void openCompanyContact(UIMode mode) {
		// Only the first selected contact is opened
		CompanyDTO companyDTO = PersonDataCache.getInstance()
				.getCompanyDTO(getModel().selectedCompanyContacts.get().get(0).getCompanyKey());
		DialogFactory.openCompanyInformationDialog(getView().getShell(), companyDTO, mode);
		refreshCompanyContacts();
		refreshCompanyAgreementContacts();
	}

	void massChangeCompanyContact() {
		MassChangeCompanyContactController controller = new MassChangeCompanyContactController(view.getShell(), this);
		controller.open();
	}

	void editCompanyAgreementContact() {
		openCompanyAgreementContact(UIMode.EDIT);
	}

	void viewCompanyAgreementContact() {
		openCompanyAgreementContact(UIMode.VIEW);
	}

	/**
	 * Requires a non-empty selection. The list is reloaded only when EDIT mode reports an edit;
	 * VIEW mode never reloads.
	 */
	private void openCompanyAgreementContact(UIMode mode) {
		// Only the first selected contact is opened
		FederatedIntegerSubKey companyAgreementKey = getModel().selectedCompanyAgreementContacts.get().get(0)
				.getCompanyAgreementKey();
		boolean edited = CompanyAgreementController.open(getView().getShell(), mode.toViewMode(), companyAgreementKey);
		if (mode == UIMode.EDIT) {
			if (edited) {
				refreshCompanyAgreementContacts();
			}
		}
	}

	void massChangeCompanyAgreementContactPerson() {
		MassChangeCompanyAgreementContactPersonController controller = new MassChangeCompanyAgreementContactPersonController(
				view.getShell(), this);
		controller.open();

	}

	void viewTransferredOrDuplicate() {
		openTransferredOrDuplicate(UIMode.VIEW);
	}

	private void openTransferredOrDuplicate(UIMode mode) {
		// Takes the replacement person's key and fetches that person fresh from the facade, then
		// shows it without refreshing.
		final FederatedIntegerKey key = getModel().selectedTransferredOrDuplicate.get().getPerson().getKey();
		PersonDTO person = FacadeCaller.callFacade(
				PersonFacade.class,
				"Getting TransferredOrDuplicate person",
				new IFacadeCallerProvider<PersonFacade, PersonDTO>() {
					@Override
					public PersonDTO callFacade(PersonFacade facade) throws EJBException {
						return facade.getPerson(key, false);
					}
				});

		DialogFactory.openPersonInformationDialogWithoutRefresh(view.getShell(), person, true);
	}

	private void refreshReferredBy() {
		// The flag is set before the model write and cleared in finally, so a failing facade call
		// cannot leave the referredBy listener switched off.
		loadingReferredBy = true;
		try {
			getModel().referredBy.set(FacadeCaller.callFacade(PersonFacade.class, "Getting referred by",
					new IFacadeCallerProvider<PersonFacade, PersonDTO>() {
						@Override
						public PersonDTO callFacade(PersonFacade facade) throws EJBException {
							return facade.getReferredBy(getModel().person.get().getPersonKey());
						}
					}));
		} finally {
			loadingReferredBy = false;
		}
	}

	private void refreshCounsellor() {
		// Same guard as refreshReferredBy, for the counsellor listener.
		loadingCounsellor = true;
		try {
			getModel().counsellor.set(FacadeCaller.callFacade(PersonFacade.class, "Getting counsellor",
					new IFacadeCallerProvider<PersonFacade, PersonDTO>() {
						@Override
						public PersonDTO callFacade(PersonFacade facade) throws EJBException {
							return facade.getCounsellor(getModel().person.get().getPersonKey());
						}
					}));
		} finally {
			loadingCounsellor = false;
		}
	}

	/**
	 * Public so that other callers can reload the list. Filters by the selected target and the
	 * include-blocked flag currently in the model.
	 */
	public void refreshPersonRelations() {
		getModel().personRelations.set(FacadeCaller.callFacade(PersonFacade.class, "Getting person relations",
				new IFacadeCallerProvider<PersonFacade, List<SingleRelationDTO>>() {
					@Override
					public List<SingleRelationDTO> callFacade(PersonFacade facade)
							throws EJBException {
						return facade.getRelations(
								getModel().person.get().getPersonKey(),
								getModel().selectedRelationTarget.get(),
								getModel().includeBlockedReleations.get());
					}
				}));
	}

	private void refreshFamilyProfiles() {
		getModel().familyRelations
				.set(FacadeClient.blocking(FamilyFacade.class)
						.searchByFamilyMember(getModel().person.get().getPersonKey()));
	}

	/**
	 * Reads the extended attribute ALLOW_FRIENDS_TO_BOOK and stores it in the model, which
	 * triggers the save listener whenever the value changes.
	 */
	private void refreshAllowFriendsToBook() {
		boolean allowFriendstoBook = FacadeClient.blocking(PersonFacade.class).getExtendedAttributeBoolean(
				getModel().person.get().getPersonKey(), ExtendedAttributeName.ALLOW_FRIENDS_TO_BOOK);
		getModel().allowFriendsToBook.set(allowFriendstoBook);
	}

	private void refreshCompanyContacts() {
		getModel().companyContacts.set(FacadeCaller.callFacade(
				PersonFacade.class,
				"Getting company contacts",
				new IFacadeCallerProvider<PersonFacade, List<CompanyContactDTO>>() {
					@Override
					public List<CompanyContactDTO> callFacade(PersonFacade facade) throws EJBException {
						return facade.getCompanyContacts(getModel().person.get().getPersonKey());
					}
				}));
	}

	private void refreshCompanyAgreementContacts() {
		getModel().companyAgreementContacts.set(FacadeCaller.callFacade(
				PersonFacade.class,
				"Getting company agreement contacts",
				new IFacadeCallerProvider<PersonFacade, List<CompanyAgreementContactDTO>>() {
					@Override
					public List<CompanyAgreementContactDTO> callFacade(PersonFacade facade) throws EJBException {
						return facade.getCompanyAgreementContacts(getModel().person.get().getPersonKey());
					}
				}));
	}

	private void refreshTransferredOrDuplicate() {
		getModel().transferredOrDuplicate.set(FacadeCaller.callFacade(
				PersonFacade.class,
				"Getting transferred or duplicate",
				new IFacadeCallerProvider<PersonFacade, List<PersonReplacementDTO>>() {
					@Override
					public List<PersonReplacementDTO> callFacade(PersonFacade facade) throws EJBException {
						return facade.getReplacements(getModel().person.get().getPersonKey());
					}
				}));
	}

	/**
	 * Splits the selected contacts by relation type: CONTACTPERSON rows go to one list and any
	 * other type to the key-account-manager list. For example, CONTACTPERSON at A, another type at
	 * B and CONTACTPERSON at C give [A, C] and [B]. The list is reloaded and true returned only
	 * when callFacade returns true.
	 */
	boolean massChangeCompanyContact(final FederatedIntegerKey newPersonKey) {
		if (FacadeCaller.callFacade(PersonFacade.class, "Mass changing company contact", new IFacadeCaller<PersonFacade>() {
			@Override
			public void callFacade(PersonFacade facade) throws EJBException {
				List<FederatedIntegerKey> contactPersonCompanyKeys = new ArrayList<FederatedIntegerKey>();
				List<FederatedIntegerKey> keyAccountManagerCompanyKeys = new ArrayList<FederatedIntegerKey>();

				for (CompanyContactDTO companyContactDTO : getModel().selectedCompanyContacts.get()) {
					if (companyContactDTO.getRelationType() == RelationTarget.CONTACTPERSON) {
						contactPersonCompanyKeys.add(companyContactDTO.getCompanyKey());
					} else {
						keyAccountManagerCompanyKeys.add(companyContactDTO.getCompanyKey());
					}
				}

				facade.massChangeCompanyContactPersonsAndKeyAccountManagers(newPersonKey,
						contactPersonCompanyKeys,
						keyAccountManagerCompanyKeys);
			}
		})) {
			refreshCompanyContacts();
			return true;
		}
		return false;
	}

	/**
	 * Collects the agreement key of every selected agreement contact, in selection order, and
	 * sends them in one call. The list is reloaded only when the call reports success.
	 */
	boolean massChangeCompanyAgreementContactPerson(final PersonKey newContactPersonKey) {
		if (FacadeCaller.callFacade(
				PersonFacade.class,
				"Mass changing company agreement contact person",
				new IFacadeCaller<PersonFacade>() {
					@Override
					public void callFacade(PersonFacade facade) throws EJBException {
						List<FederatedIntegerSubKey> companyAgreementKeys = new ArrayList<FederatedIntegerSubKey>();

						for (CompanyAgreementContactDTO companyAgreementContactDTO : getModel().selectedCompanyAgreementContacts
								.get()) {
							companyAgreementKeys.add(companyAgreementContactDTO.getCompanyAgreementKey());
						}

						facade.massChangeCompanyAgreementContactPerson(newContactPersonKey, companyAgreementKeys);
					}
				})) {
			refreshCompanyAgreementContacts();
			return true;
		}
		return false;
	}

	/**
	 * Opens the linked person: the family member key for FAMILY-type persons, and the friend key
	 * for any other type.
	 */
	public void viewRelation() {
		PersonDTO person = getModel().person.get();
		PersonDTO relation = PersonDataCache.getInstance().getPersonDTO(
				person.getPersonType() == PersonType.FAMILY ? person.getFamilyMemberKey() : person.getFriendKey());

		DialogFactory.openPersonInformationDialog(view.getShell(), relation, true);
	}

	/**
	 * Lets the parent window update its family display after a relation change.
	 */
	void updateSummary() {
		parent.updateFamily();
	}

	@Override
	public IHelpContext getHelpContext() {
		return ClubLeadHelpPage.PERSON_RELATIONS_PAGE;
	}

	/**
	 * The center id is read from DataCache inside the facade call. Relations and summary are
	 * reloaded after the call whatever its outcome, and the facade's result is returned to the
	 * caller.
	 */
	public ChildRelationResultDTO addParent(final PersonDTO parent, final PersonDTO child) {
		IFacadeCallerProvider<PersonFacade, ChildRelationResultDTO> facadeCallerProvider = new IFacadeCallerProvider<PersonFacade, ChildRelationResultDTO>() {
			@Override
			public ChildRelationResultDTO callFacade(PersonFacade facade) throws EJBException {
				final int centerKey = DataCache.getCenter().getId();
				final FederatedIntegerKey parentKey = parent.getFederatedIntegerKey();
				final FederatedIntegerKey childKey = child.getFederatedIntegerKey();
				return facade.addChildToParent(centerKey, parentKey, childKey);
			}
		};

		ChildRelationResultDTO childRelation = FacadeCaller.callFacade(
				PersonFacade.class,
				"Adding parent to a child", facadeCallerProvider);

		refreshPersonRelations();
		updateSummary();
		return childRelation;
	}

	/**
	 * The parent is the other side of the currently selected relation, while the child is passed
	 * in. A relation whose other side is not a person throws a RuntimeException. Relations and
	 * summary are reloaded only when the call returns true.
	 */
	public void removeParent(final PersonDTO child) {
		SingleRelationDTO relation = getModel().selectedPersonRelation.get();

		if (relation.getOtherType() == RelationTargetType.PERSON) {
			final PersonDTO parent = PersonDataCache.getInstance().getPersonDTO(relation.getOtherKey());
			IFacadeCaller<PersonFacade> facadeCaller = new IFacadeCaller<PersonFacade>() {
				@Override
				public void callFacade(PersonFacade facade) throws EJBException {
					final int centerKey = DataCache.getCenter().getId();
					final FederatedIntegerKey parentKey = parent.getFederatedIntegerKey();
					final FederatedIntegerKey childKey = child.getFederatedIntegerKey();
					facade.removeChildFromParent(centerKey, parentKey, childKey);
				}
			};

			boolean confirm = FacadeCaller.callFacade(PersonFacade.class,
					"Removing parent from child", facadeCaller);

			if (confirm) {
				refreshPersonRelations();
				updateSummary();
			}
		} else {
			throw new RuntimeException("The chosen relation is not of type person.");
		}
	}

	/**
	 * Creates the buddy relation from the two person keys, then reloads relations and the parent
	 * summary.
	 */
	public void addBuddy(PersonDTO person, PersonDTO friend) {
		FacadeClient.blocking(PersonFacade.class).createBuddyRelation(person.getPersonKey(), friend.getPersonKey());
		refreshPersonRelations();
		updateSummary();
	}

	/**
	 * If the relation is not found, the exception goes to the system handler and nothing is
	 * reloaded.
	 */
	public void removeBuddy(FederatedIntegerKey personKey, FederatedIntegerKey friendKey) {
		try {
			FacadeClient.blocking(PersonFacade.class)
					.deleteBuddyRelation(personKey, friendKey);

			refreshPersonRelations();
			updateSummary();
		} catch (RelationNotFoundException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		}
	}

	/**
	 * Removes every relation of the person shown in this tab, then reloads the list and summary.
	 */
	public void removeAllPersonRelations() {
		PersonKey personKey = getModel().person.get().getPersonKey();

		FacadeClient.blocking(PersonFacade.class).removeAllPersonRelations(personKey);
		refreshPersonRelations();
		updateSummary();
	}

	/**
	 * An existing relation is reported through the system handler, and the reload is skipped.
	 */
	void addFamilyRelative(PersonKey personKey, PersonKey relativeKey) {
		try {
			FacadeClient.blocking(PersonFacade.class).addFamilyRelative(personKey, relativeKey);
			refreshPersonRelations();
			updateSummary();
		} catch (RelationExistsException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		}
	}

	/**
	 * A missing relation is reported through the system handler, and the reload is skipped.
	 */
	void removeFamilyRelative(PersonKey personKey, PersonKey relativeKey) {
		try {
			FacadeClient.blocking(PersonFacade.class).removeFamilyRelative(personKey, relativeKey);
			refreshPersonRelations();
			updateSummary();
		} catch (RelationNotFoundException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		}
	}

	/**
	 * Shows the selected family profile in the family application.
	 */
	public void openFamily() {
		FamilyDTO familyDTO = getModel().selectedFamilyRelation.get();
		Main.getInstance().getMainWindow().getFamilyApp().showFor(familyDTO);
	}
}
