/*
 * Builds a vertically scrolling form with one radio button per person type that can be set
 * directly on a person, each followed by a wrapping description and, for friend, family and
 * corporate, a sub-composite of extra inputs. create() builds the widgets, initListeners() reacts
 * to model changes, bindConditions() ties visibility, enablement and decorations to the condition
 * fields declared below, and bindModel() links widgets to model fields. Those three methods
 * dereference widgets assigned in create(), so they depend on it having run first. Many conditions
 * build on one another, and a subset is handed out through getValidityConditions().
 */
package com.dorviren.clublead.client.person.common;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.HorizontalAlignment;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ExtendedModelBinder;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.cond.ValidityConditionsProvider;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldLicenseCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotAbsentCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldSecurityCondition;
import com.dorviren.clublead.client.base.cond.field.FieldViewModeCondition;
import com.dorviren.clublead.client.company.SelectedPersonIsActiveEmployeeAtCompanyCondition;
import com.dorviren.clublead.client.company.SimpleCompanySearchOpenHandler;
import com.dorviren.clublead.client.partner.PartnerBenefitLookup;
import com.dorviren.clublead.client.partner.PartnerBenefitLookupEditor;
import com.dorviren.clublead.client.person.BasePersonSearchOpenHandler;
import com.dorviren.clublead.person.CorporateRelationType;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.person.CompanyAgreementDTO;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.OptionalCorporateRelationTypeCombo;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonStatus;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.colors.ColorMap;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadRadioGroup;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.ImageButtonType;
import dk.talnotia.eclub.util.swt.widget.OptionalCompanyEmployeePersonComponent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;

/**
 * Sub-view for choosing a person's type and its related friend, family or corporate details.
 */
public final class PersonTypeView extends BaseView<PersonTypeModel, PersonTypeController> implements ValidityConditionsProvider {

	/**
	 * Left indent in pixels shared by the description labels and sub-composites so they line up
	 * under their radio button; updateMinHeight also subtracts it from the inner width.
	 */
	private static final int DESCRIPTION_INDENT = 30;

	/**
	 * Holds only in CREATE or EDIT view mode; bindConditions uses it to enable the type buttons
	 * and inputs, so they are disabled in any other mode.
	 */
	private final ICondition condNotViewing = new FieldViewModeCondition(getModel().viewModeNew, getCustomText("condViewing"), ViewMode.CREATE, ViewMode.EDIT);

	/**
	 * These three compare the selected model type with one fixed type and drive which
	 * sub-composite is shown.
	 */
	private final ICondition condFriend = new FieldEqualsCondition(getModel().type, getCustomText("condNotFriend"), PersonType.FRIEND);

	private final ICondition condFamily = new FieldEqualsCondition(getModel().type, getCustomText("condNotFamily"), PersonType.FAMILY);

	private final ICondition condCorporate = new FieldEqualsCondition(getModel().type, getCustomText("condNotCorporate"), PersonType.CORPORATE);

	/**
	 * Holds once a company is chosen; many corporate widgets need it as a visibility condition.
	 */
	private final ICondition condCompanySelected = new FieldNotNullCondition(getModel().company, getCustomText("condNoCompanySelected"));

	private final ICondition condCompanyWithAgreementsSelected = new FieldNotNullCondition(getModel().agreements, getCustomText("condNoCompanyAgreementSelected"));

	/**
	 * Built with an empty message and used only for the visibility of the relation-type label and
	 * combo.
	 */
	private final ICondition condCompanyHasAgreementSupportingFamily = new HasAgreementSupportingFamilyCondition(getModel().agreements, "");

	/**
	 * Valid only when an agreement is selected, it has a documentation interval, and that interval
	 * is required. Each null check short-circuits to false, so the documentation check box stays
	 * hidden rather than failing.
	 */
	private final ICondition condAgreementRequiresDocumentation = new FieldCondition<CompanyAgreementDTO>(getModel().agreement, "") {
		@Override
		protected boolean isValid(CompanyAgreementDTO value) {
			return value != null && value.getDocumentationInterval() != null && value.getDocumentationInterval().isRequired();
		}
	};

	/**
	 * False when no agreement is selected; otherwise follows the agreement's employee-number flag,
	 * which shows or hides the employee number row.
	 */
	private final ICondition condAgreementRequiresEmployeeNumber = new FieldCondition<CompanyAgreementDTO>(getModel().agreement, "") {
		@Override
		protected boolean isValid(CompanyAgreementDTO value) {
			return value != null && value.getEmployeeNumberRequired();
		}
	};

	private final ICondition condAgreementSelected = new FieldNotNullCondition(getModel().agreement, "");

	/**
	 * Holds when the chosen company has a partner plugin id; this gates the partner benefit lookup
	 * group.
	 */
	private final ICondition condCompanyRequiresPartnerBenefitLookup = new FieldCondition<CompanyDTO>(getModel().company, getCustomText("condCompanyRequiresPartnerBenefitLookup")) {
		@Override
		protected boolean isValid(CompanyDTO value) {
			return value != null && value.getPartnerPluginId() != null;
		}
	};

	/**
	 * The identity lambda passes the center value unchanged to the license check for corporate
	 * rebates.
	 */
	private final ICondition condCorporateAgreementLicense = new FieldLicenseCondition<CenterInfo>(getModel().center, centerInfo -> centerInfo, LicenseType.CORPORATE_REBATES);

	private final ICondition condAgreementPrinter = new FieldNotNullCondition(getModel().agreementPrinter, getCustomText("condNoAgreementPrinter"));

	/**
	 * Compares the person status with ACTIVE and TEMPORARYINACTIVE; it is the first alternative in
	 * condChangePersonType.
	 */
	@SuppressWarnings("unchecked")
	private final ICondition condInactive = new FieldNotEqualsCondition(getModel().personStatus, getCustomText("condActive"), new PersonStatus[] { PersonStatus.ACTIVE, PersonStatus.TEMPORARYINACTIVE });

	/**
	 * Holds when the model reports the person outside the binding period.
	 */
	private final ICondition condOutsideBindingPeriod = new FieldEqualsCondition(getModel().inBindingPeriod, getCustomText("condInBindingPeriod"), false);

	private final ICondition condCanChangePersonTypeOutsideBinding = new FieldSecurityCondition(getModel().center, Actions.CHANGE_PERSON_TYPE_OUTSIDE_BINDING);

	private final ICondition condCanChangePersonType = new FieldSecurityCondition(getModel().center, Actions.CHANGE_PERSON_TYPE);

	/**
	 * Two nested gates: the outer one checks the corporate license and the inner one checks the
	 * corporate type before requiring an agreement. This condition is both a decoration on the
	 * agreement combo and a validity condition.
	 */
	private final ICondition condExistingAgreementSelected =
			new GateCondition(
					condCorporateAgreementLicense,
					new GateCondition(
							new FieldEqualsCondition(getModel().type, getCustomText("condExistingAgreementNotSelected"), 1, new Object[] { PersonType.CORPORATE }),
							condAgreementSelected
					)
			);

	/**
	 * Changing type is allowed if any of three alternatives holds: the status condition, the
	 * general change permission, or the merge of being outside the binding period with the
	 * matching permission.
	 */
	private final ICondition condChangePersonType = new OrCondition(
			condInactive,
			condCanChangePersonType,
			new MergeCondition(condOutsideBindingPeriod, condCanChangePersonTypeOutsideBinding));

	/** Permission to create guest; used for visibility. */
	private final ICondition condCreateGuestAction = new ActionSecurityCondition(Actions.CREATE_GUEST, getModel().center.get());

	/** Corporate relation type is family. */
	private final ICondition condCorporateFamilySelected = new FieldCondition<Optional<CorporateRelationType>>(getModel().corporateRelationType, "") {
		@Override
		protected boolean isValid(Optional<CorporateRelationType> value) {
			// An absent Optional never equals Optional.of(CORPORATE_FAMILY), so no chosen relation
			// type gives false. The check relies on the field holding an Optional and not null.
			return value.equals(Optional.of(CorporateRelationType.CORPORATE_FAMILY));
		}
	};

	/** Requires relation type to be selected. */
	private final ICondition condRequiresRelationType = new GateCondition(condCorporate, new FieldNotNullCondition(getModel().corporateRelationType, getCustomText("condRequiresRelationType")));

	/** Requires agreement to be selected. */
	private final ICondition condRequiresAgreement = new GateCondition(condCorporate, new FieldNotNullCondition(getModel().agreement, getCustomText("condRequiresAgreement")));

	/** Requires linked employee to be selected. */
	private final ICondition condLinkedEmployeeSelected = new GateCondition(condCorporateFamilySelected, new FieldNotAbsentCondition(getModel().linkedEmployee, getCustomText("linkedEmployeeNotSelected")));

	/** If the entered linked employee is an active employee at the entered company. */
	private final ICondition condSelectedPersonIsActiveEmployeeAtCompanyCondition = new GateCondition(condCorporateFamilySelected,
			new SelectedPersonIsActiveEmployeeAtCompanyCondition(getModel().company, getModel().linkedEmployee, getCustomText("condSelectedFamilyEmployeeIsOfCompany.selectCompany"), getCustomText("condSelectedFamilyEmployeeIsOfCompany.employeeCompanyMismatch")));

	/** Whether the selected linked employee has reached the maximum number of family relations. */
	private final ICondition condLinkedEmployeeMaxFamily = new GateCondition(condLinkedEmployeeSelected, new PersonHasMaxFamilyCondition(getModel().linkedEmployee,
			new CorporateFamilyRelationsSummaryRequester() { @Override protected Display getDisplay() { return PersonTypeView.this.getDisplay(); } },
			getCustomText("condLinkedEmployeeMaxFamily.personMaxFamilyRelations"), getCustomText("condLinkedEmployeeMaxFamily.awaitingMaxFamilyRelations")));

	/**
	 * Print button action. It is enabled by an agreement plus a configured printer and shown only
	 * with a company and the corporate license.
	 */
	private final ClubLeadAction actionPrintAgreement = new ClubLeadAction(ImageButtonType.PRINT) {
		@Override
		public void run() {
			// Printing is delegated to the controller; the view only decides whether the button
			// can be used.
			PersonTypeView.this.getController().actionPrintAgreement();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condAgreementSelected, condAgreementPrinter);
		}

		@Override
		public Collection<ICondition> getVisibilityConditions() {
			return Arrays.asList(condCompanySelected, condCorporateAgreementLicense);
		}
	};

	/**
	 * Radio group whose selection bindModel binds to the model type.
	 */
	private ClubLeadRadioGroup rgType;

	/**
	 * One entry per type that got a radio button, used by the focus logic, setDefaultFocus and the
	 * per-type bindings.
	 */
	private final Map<PersonType, ClubLeadButton> buttons = new HashMap<>();

	/**
	 * Per-type description labels; each is visible only while its type is selected.
	 */
	private final Map<PersonType, ClubLeadLabel> descriptions = new HashMap<>();

	private SearchComponent<PersonDTO> scFriend;

	private SearchComponent<PersonDTO> scFamily;

	private SearchComponent<CompanyDTO> scCompany;

	/**
	 * Agreement combo whose input is the model's selectable agreements plus a placeholder "select
	 * agreement" value.
	 */
	private ComboViewer cvAgreement;

	private ClubLeadLabel lbEmployeeType;

	/**
	 * Relation type combo bound to an Optional in the model; it is shown only when the company has
	 * an agreement that supports family.
	 */
	private OptionalCorporateRelationTypeCombo cvEmployeeType;

	private Composite cmFriend;

	private Composite cmFamily;

	private Composite cmCorporate;

	private ClubLeadLabel lbAgreement;

	/**
	 * Scrolls cmInner vertically; its minimum height is kept up to date by updateMinHeight.
	 */
	private ScrolledComposite scrolledComposite;

	private Composite cmInner;

	/**
	 * Documentation check box whose text is rebuilt each time a non-null company is chosen.
	 */
	private ClubLeadButton chDocumentation;

	/**
	 * Radio button for GUEST, kept separately because its visibility also depends on the
	 * create-guest permission.
	 */
	private ClubLeadButton btGuest;

	private ClubLeadLabel lbEmployee;

	/**
	 * Linked employee picker, shown only for the corporate family relation type.
	 */
	private OptionalCompanyEmployeePersonComponent cbEmployee;

	private ClubLeadText txEmployeeNumber;

	private ClubLeadLabel lbEmployeeNumber;

	/**
	 * Editor for the partner benefit lookup value, which the company and agreement listeners keep
	 * in sync.
	 */
	private PartnerBenefitLookupEditor edPartnerBenefitLookup;

	private Group gpPartnerBenefitLookup;

	/**
	 * Constructor.
	 *
	 * @param parent     Parent composite
	 * @param controller Corresponding controller
	 */
	public PersonTypeView(final Composite parent, final PersonTypeController controller) {
		super(parent, controller);
	}

	@Override
	protected void create() {
		// FillLayout makes the scrolled composite take the whole view.
		setLayout(new FillLayout());


		// With only vertical scrolling and horizontal expansion, content width follows the
		// viewport, so long descriptions wrap instead of scrolling sideways.
		scrolledComposite = new ScrolledComposite(this, SWT.V_SCROLL);
		scrolledComposite.setLayout(new FillLayout());
		scrolledComposite.setExpandHorizontal(true);
		scrolledComposite.setExpandVertical(true);
		// INHERIT_DEFAULT lets children take the white background without setting it on each
		// widget.
		scrolledComposite.setBackgroundMode(SWT.INHERIT_DEFAULT);
		scrolledComposite.setBackground(ColorMap.getInstance().getWhiteColor());

		cmInner = new Composite(scrolledComposite, SWT.NONE);
		scrolledComposite.setContent(cmInner);
		// Single column with 15 pixels of vertical spacing between rows.
		cmInner.setLayout(GridLayoutFactory.swtDefaults().spacing(0, 15).create());


		rgType = new ClubLeadRadioGroup();

		final PersonType[] types = PersonType.getAll();
		// Sorts by ascending id so radio order is stable. For example, ids 3, 1, 2 give the order
		// 1, 2, 3.
		Arrays.sort(types, (o1, o2) -> {
			final PersonType p1 = o1;
			final PersonType p2 = o2;
			return p1.getId() - p2.getId();
		});
		
		// Collects only the radio button controls, so tabbing inside cmInner moves between types
		// in id order.
		final List<Control> tabOrder = new ArrayList<>();

		for (final PersonType type : types) {
			// Types not set directly on a person get no button, description or sub-composite.
			if (type.isSetDirectlyOnPerson()) {
				final ClubLeadButton button = rgType.add(cmInner, type);
				tabOrder.add(button.getControl());
				if (type == PersonType.GUEST) {
					btGuest = button;
				}
				buttons.put(type, button);

				// The description text key is the type's external name followed by ".description".
				final ClubLeadLabel description = new ClubLeadLabel(cmInner, getGeneralText(type.getExternalName() + ".description"), SWT.WRAP);
				description.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).indent(DESCRIPTION_INDENT, 0).create());
				descriptions.put(type, description);

				if (type == PersonType.FRIEND) {
					// Two columns: a relation label and a search field.
					cmFriend = getSubComposite(2);

					new ClubLeadLabel(cmFriend, getGeneralText("_eClub_FRIEND_RELATION"));

					scFriend = ExtendedComponentFactory.getPersonEmployeeSearchComponent(cmFriend, getModel(), false, true, new BasePersonSearchOpenHandler(getShell()));
				}
				else if (type == PersonType.FAMILY) {
					cmFamily = getSubComposite(2);

					new ClubLeadLabel(cmFamily, getGeneralText("_eClub_FAMILY_RELATION"));

					scFamily = ExtendedComponentFactory.getPersonSearchComponent(cmFamily, getModel(), true, null, false, true, new BasePersonSearchOpenHandler(getShell()));
				}
				else if (type == PersonType.CORPORATE) {
					// Three columns, so rows can hold a label, a field and a trailing button such
					// as the print button.
					cmCorporate = getSubComposite(3);

					new ClubLeadLabel(cmCorporate, ClientBundleHandleFactory.getGeneral().getText("_eClub_COMPANY_RELATION"));

					// The license is read from DataCache once at build time. When it is off, the
					// company search gets null instead of the model as its second model argument.
					final boolean corporateFeatureEnabled = DataCache.getFeatureResolver().isLicenseEnabled(LicenseType.CORPORATE_REBATES, DataCache.getCenter());
					scCompany = ExtendedComponentFactory.getCompanySearchComponent(cmCorporate, getModel(), corporateFeatureEnabled ? getModel() : null, new SimpleCompanySearchOpenHandler(getShell()));
					scCompany.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).span(2, 1).create());

					lbEmployeeType = new ClubLeadLabel(cmCorporate, getCustomText("lbEmployeeType"));
					cvEmployeeType = new OptionalCorporateRelationTypeCombo(cmCorporate);
					cvEmployeeType.setLayoutData(GridDataFactory.fillDefaults().span(2, 1).indent(0, 0).create());

					// The group spans all three columns and holds only the lookup editor.
					gpPartnerBenefitLookup = new Group(cmCorporate, SWT.NONE);
					gpPartnerBenefitLookup.setText(getGeneralText("_eClub_PARTNER"));
					gpPartnerBenefitLookup.setLayoutData(GridDataFactory.fillDefaults().span(3, 1).indent(0, 0).create());
					gpPartnerBenefitLookup.setLayout(GridLayoutFactory.swtDefaults().margins(7, 7).create());
					// The editor starts from the model's current lookup value; later changes flow
					// through the editor binding in bindModel.
					edPartnerBenefitLookup = new PartnerBenefitLookupEditor(gpPartnerBenefitLookup, SWT.NONE, getModel().partnerBenefitLookup.get());
					edPartnerBenefitLookup.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

					lbAgreement = new ClubLeadLabel(cmCorporate, getCustomText("lbAgreememt"));

					// The placeholder value shows until an agreement is chosen.
					cvAgreement = ComponentFactory.getCombo(cmCorporate, DummyValueFactory.getCompanyAgreementSelectAgreement());
					cvAgreement.setLabelProvider(new LabelProvider() {
						@Override
						public String getText(Object element) {
							// The cast assumes every combo element, the placeholder included, is a
							// CompanyAgreementDTO.
							return ((CompanyAgreementDTO) element).getName();
						}
					});
					cvAgreement.getControl().setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

					// This button is created from the print action, so its enablement and
					// visibility come from the action's own conditions.
					new ClubLeadButton(cmCorporate, actionPrintAgreement);
					
					lbEmployee = new ClubLeadLabel(cmCorporate, ClientBundleHandleFactory.getGeneral().getText("_eClub_LINKED_EMPLOYEE"));
					cbEmployee = new OptionalCompanyEmployeePersonComponent(cmCorporate, getModel());
					cbEmployee.setLayoutData(GridDataFactory.fillDefaults().span(2, 1).grab(true, false).create());

					lbEmployeeNumber = new ClubLeadLabel(cmCorporate, SWT.NONE);
					lbEmployeeNumber.setText(getGeneralText("_eClub_EMPLOYEE_NUMBER"));
					
					txEmployeeNumber = new ClubLeadText(cmCorporate, 70);
					txEmployeeNumber.setLayoutData(UITools.getGridData(true, HorizontalAlignment.FILL));

					chDocumentation = new ClubLeadButton(cmCorporate, SWT.CHECK | SWT.WRAP);
					// A width hint lets the long check-box text wrap instead of widening the
					// layout.
					chDocumentation.setLayoutData(GridDataFactory.swtDefaults().span(3, 1).hint(500, SWT.DEFAULT).create());
				}
			}
		}
		
		// Applies the collected order; controls not in the list are skipped when tabbing between
		// cmInner's children.
		cmInner.setTabList(tabOrder.toArray(new Control[0]));

		// Sets an initial minimum height so the scroll bar is correct before any resize event.
		updateMinHeight();
	}

	/**
	 * Builds an indented sub-composite in cmInner. Zero margins keep its contents flush with the
	 * description text above it.
	 */
	private Composite getSubComposite(final int columns) {
		final Composite cmSub = new Composite(cmInner, SWT.NONE);
		cmSub.setLayout(GridLayoutFactory.swtDefaults().numColumns(columns).margins(0, 0).create());
		cmSub.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).indent(DESCRIPTION_INDENT, 0).create());

		return cmSub;
	}

	@Override
	protected void initListeners() {
		super.initListeners();

		// Change the focus to the corresponding component
		getModel().type.addListener((oldValue, newValue) -> {
			// For FRIEND, FAMILY and CORPORATE, focus moves to the first input of the
			// sub-composite that becomes visible. Other types focus their own radio button, which
			// assumes the type has one. A null type changes nothing.
			if (newValue == PersonType.FRIEND) {
				scFriend.setFocus();
			}
			else if (newValue == PersonType.FAMILY) {
				scFamily.setFocus();
			}
			else if (newValue == PersonType.CORPORATE) {
				scCompany.setFocus();
			}
			else if (newValue != null) {
				buttons.get(newValue).setFocus();
			}
		});
		
		// A non-null company moves focus to the agreement combo and fills the documentation text
		// with the person's name, the current user's full name and the company name.
		getModel().company.addListener((oldValue, newValue) -> {
			if (newValue != null) {
				cvAgreement.getControl().forceFocus();
				
				chDocumentation.setText(ClientBundleHandleFactory.getGeneral().getText(
						"_eClub_DOCUMENTATION_SHOWN_TEXT",
						getModel().personName.get(),
						SecurityHandlerManager.getInstance().getCurrent().getPerson().getFullName(),
						newValue.getFullName()
				));
			}
			// Runs even when the company is cleared, so the lookup's company is always replaced
			// with the new value, null included.
			getModel().partnerBenefitLookup.set(getModel().partnerBenefitLookup.get().withCompany(newValue));
		});

		getModel().agreement.addListener((oldValue, newValue) -> {
			if (newValue != null) {
				txEmployeeNumber.getControl().forceFocus();
			}
			// As with the company, the lookup's agreement is replaced on every change, clearing it
			// when the agreement becomes null.
			getModel().partnerBenefitLookup.set(getModel().partnerBenefitLookup.get().withCompanyAgreement(newValue));
		});
		
		// Resizing changes the wrap width of the descriptions and so the content height; the
		// minimum height is recomputed on each resize.
		scrolledComposite.addControlListener(new ControlAdapter() {
			@Override
			public void controlResized(ControlEvent e) {
				updateMinHeight();
			}
		});
	}

	@Override
	protected void bindConditions(final ConditionBinder binder) {
		super.bindConditions(binder);

		// A type with a required action is shown if the user has that permission or it is already
		// the selected type, so a person's current type stays visible. Every type button is
		// enabled only in CREATE or EDIT mode and when condChangePersonType holds.
		for (final Map.Entry<PersonType, ClubLeadButton> entry : buttons.entrySet()) {
			final PersonType type = entry.getKey();
			if (type.getAction() != null) {
				final FieldSecurityCondition<CenterInfo> securityCondition = new FieldSecurityCondition<CenterInfo>(getModel().center, type.getAction());
				final FieldEqualsCondition<PersonType> selectedCondition = new FieldEqualsCondition<PersonType>(getModel().type, "", type);
				binder.bindVisibility(entry.getValue(), this, new OrCondition(securityCondition, selectedCondition));
			}

			binder.bindEnablementAndTooltip(entry.getValue().getControl(), condNotViewing, condChangePersonType);
		}
		
		// Only the selected type's description is shown.
		for (final Map.Entry<PersonType, ClubLeadLabel> entry : descriptions.entrySet()) {
			final PersonType type = entry.getKey();
			final FieldEqualsCondition<PersonType> selectedCondition = new FieldEqualsCondition<PersonType>(getModel().type, "", type);
			binder.bindVisibility(entry.getValue(), this, selectedCondition);
		}

		// friend
		binder.bindVisibility(cmFriend, this, condFriend);

		// family
		binder.bindVisibility(cmFamily, this, condFamily);

		// corporate
		binder.bindVisibility(cmCorporate, this, condCorporate);
		// Agreement controls are bound to two conditions: a chosen company and the corporate
		// rebate license.
		binder.bindVisibility(lbAgreement, this, condCompanySelected, condCorporateAgreementLicense);
		binder.bindVisibility(cvAgreement.getControl(), this, condCompanySelected, condCorporateAgreementLicense);
		binder.bindVisibility(lbEmployeeType, this, condCompanyHasAgreementSupportingFamily);
		binder.bindVisibility(cvEmployeeType, this, condCompanyHasAgreementSupportingFamily);
		binder.bindVisibility(cbEmployee, this, condCompanySelected, condCorporateAgreementLicense, condCorporateFamilySelected);
		binder.bindVisibility(lbEmployee, this, condCompanySelected, condCorporateAgreementLicense, condCorporateFamilySelected);
		binder.bindVisibility(chDocumentation.getControl(), this, condCompanySelected, condCorporateAgreementLicense, condAgreementRequiresDocumentation);

		// The whole friend, family and corporate sub-composites and the corporate combos use the
		// same CREATE/EDIT enablement.
		binder.bindEnablementAndTooltip(condNotViewing, cmFriend, cmFamily, cmCorporate, cvAgreement.getControl(), chDocumentation.getControl(), cvEmployeeType.getControl());

		// The guest button gets an extra visibility binding to the create-guest permission, which
		// is taken from the center value read when this view was constructed.
		binder.bindVisibility(btGuest, condCreateGuestAction);

		// employee number
		binder.bindVisibility(lbEmployeeNumber, this, condCompanySelected, condCorporateAgreementLicense, condAgreementSelected, condAgreementRequiresEmployeeNumber);
		// Decorates the agreement combo with the nested corporate agreement gate, which also takes
		// part in validation.
		binder.bindDecoration(cvAgreement.getControl(), condExistingAgreementSelected);
		binder.bindVisibility(txEmployeeNumber, this, condCompanySelected, condCorporateAgreementLicense, condAgreementSelected, condAgreementRequiresEmployeeNumber);
		
		// The partner group needs a company, the license and a company with a partner plugin id.
		binder.bindVisibility(gpPartnerBenefitLookup, this, condCompanySelected, condCorporateAgreementLicense, condCompanyRequiresPartnerBenefitLookup);
		
		// Three checks decorate the linked employee: one is selected, that person is an active
		// employee at the chosen company, and that person has not reached the maximum number of
		// family relations.
		binder.bindDecoration(cbEmployee, condLinkedEmployeeSelected, condSelectedPersonIsActiveEmployeeAtCompanyCondition, condLinkedEmployeeMaxFamily);
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		// The radio group writes and follows the model's type field, which in turn fires the focus
		// listener.
		binder.bindRadio(rgType, getModel().type);

		binder.bindSearchSelection(scFriend, getModel().friend);
		binder.bindSearchSelection(scFamily, getModel().family);

		binder.bindSearchSelection(scCompany, getModel().company);
		
		// The combo input comes from selectableAgreements and its selection goes to agreement,
		// with the same placeholder used in create().
		binder.bindInputAndSingleSelection(cvAgreement, getModel().selectableAgreements, getModel().agreement, DummyValueFactory.getCompanyAgreementSelectAgreement());
		binder.bindCheck(chDocumentation, getModel().isDocumentationShown);

		binder.bindText(txEmployeeNumber, getModel().employeeNumber);
		
		binder.bindOptionalComboBox(cvEmployeeType, getModel().corporateRelationType);
		
		// Editors that are not plain SWT widgets are bound through the extended binder wrapped
		// around the given one.
		ExtendedModelBinder extendedBinder = new ExtendedModelBinder(binder);
		extendedBinder.bindEditor(cbEmployee, getModel().linkedEmployee);
		extendedBinder.bindEditor(edPartnerBenefitLookup, getModel().partnerBenefitLookup, PartnerBenefitLookup.class);
	}

	/**
	 * Set focus on corresponding radio button.
	 */
	public void setDefaultFocus() {
		// Reads the current type and focuses its radio button; this assumes the type is one that
		// got a button in create().
		final PersonType type = getModel().type.get();
		buttons.get(type).forceFocus();
	}

	@Override
	protected void processLayoutChange() {
		// Layout changes can arrive after disposal, and touching the disposed composites would
		// fail, so it returns early.
		if (isDisposed()) {
			return;
		}

		super.processLayoutChange();

		updateMinHeight();
	}
	
	private void updateMinHeight() {
		// Computes cmInner's height at its current width minus the indent and uses it as the
		// scroll minimum. For example, a 400-pixel width is measured at 370; if the wrapped
		// content is 600 high and the viewport 450, a vertical scroll bar appears.
		scrolledComposite.setMinHeight(cmInner.computeSize(cmInner.getSize().x - DESCRIPTION_INDENT, SWT.DEFAULT).y);
	}

	@Override
	public Collection<ICondition> getValidityConditions() {
		// Returns a new list on each call with five conditions; each is gated, so it only
		// constrains the input when its corporate precondition holds.
		return Lists.newArrayList(
				// Field specific conditions
				condRequiresRelationType,
				condLinkedEmployeeSelected,
				condSelectedPersonIsActiveEmployeeAtCompanyCondition,
				condLinkedEmployeeMaxFamily,
				condExistingAgreementSelected
		);
	}
}
