/*
 * Builds the SWT form for a company's details and ties its widgets to the company model. The form
 * sits in a vertically scrolling two-column layout: the left column holds contact information and
 * addresses, and the right column holds company details, contact person, key account manager and
 * partner benefit groups. Conditions declared as fields check model values, and some read
 * per-center system properties or ask the server for duplicate company ids. bindConditions uses
 * these conditions to drive visibility, decoration and enablement, bindModel ties widgets to model
 * fields, and getConditions hands a subset to callers. The listener and binding methods use widget
 * fields that only create assigns, so they depend on create having run first.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ExtendedModelBinder;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.bind.conv.PersonNameToStringConverter;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.components.AddressController;
import com.dorviren.clublead.client.base.components.CheckboxSeparatorComponent;
import com.dorviren.clublead.client.base.components.DefaultCreateHandler;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.components.SeparatorComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.FieldEmailCondition;
import com.dorviren.clublead.client.base.cond.FirstInvalidCondition;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.SystemPropertyValueCondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.DuplicateCompanyMessageProvider;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldViewModeCondition;
import com.dorviren.clublead.client.base.cond.monitor.VisibilityLayoutChangeHandler;
import com.dorviren.clublead.client.base.group.DorvirenGroup;
import com.dorviren.clublead.client.base.props.PropertiesDialogController;
import com.dorviren.clublead.client.base.props.PropertiesModel;
import com.dorviren.clublead.client.base.searchcomponent.IScopeProvider;
import com.dorviren.clublead.client.company.SimpleCompanySearchOpenHandler;
import com.dorviren.clublead.client.partner.PartnerSelection;
import com.dorviren.clublead.client.person.BasePersonSearchOpenHandler;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.person.LeadCreationSource;
import com.dorviren.common.client.uitest.TestAutomationIDs;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.SimplePropertyHolder;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.ScopeTypeScopeFilter;
import dk.talnotia.eclub.base.scope.ScopeUtil;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.properties.PropertyValidationException;
import dk.talnotia.eclub.util.AddressRecordDTO;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCombo;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.PhoneControl;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

@SuppressWarnings("restriction")
public final class CompanyDetailsComponentView
		extends
		BaseView<CompanyDetailsComponentModel, CompanyDetailsComponentController> {

	/**
	 * Strips every whitespace character except a plain space from typed or pasted text, because
	 * the character class matches anything that is whitespace and not a space. For example,
	 * pasting "Acme\tLtd\n" inserts "AcmeLtd".
	 */
	private static final VerifyListener REMOVE_WHITESPACE_EXCEPT_SPACE_LISTENER = e -> e.text = e.text.replaceAll("[^\\S ]", ""); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * True only while the separate-invoice-address checkbox value equals true. It drives the
	 * invoice address visibility and gates the invoice address check.
	 */
	private final ICondition condSeparateInvoiceAddress = new FieldEqualsCondition<>(getModel().separateInvoiceAddress,
			"", new Boolean[] { true }); //$NON-NLS-1$

	private final ICondition condCompanyNameEntered = new FieldNotNullCondition<>(getModel().companyName,
			this.<String> getCustomText("condCompanyNameNotEntered")); //$NON-NLS-1$

	/**
	 * Matches only CREATE, so the center label and picker are shown only while a new company is
	 * being created.
	 */
	private final ICondition condInCreateMode = new FieldViewModeCondition(getModel().viewModeNew, "", //$NON-NLS-1$
			ViewMode.CREATE);

	/**
	 * Despite its name, this condition accepts both CREATE and EDIT. Its message is the text
	 * passed to the enablement-and-tooltip binding in bindConditions.
	 */
	private final ICondition condInEditMode = new FieldViewModeCondition(getModel().viewModeNew,
			this.<String> getCustomText("condNotInEditMode"), //$NON-NLS-1$
			ViewMode.CREATE, ViewMode.EDIT);

	/**
	 * The invoice address is checked only behind condSeparateInvoiceAddress, so an unticked
	 * checkbox leaves this inner check out of play.
	 */
	final ICondition condInvoiceAddressFullyEntered = new GateCondition(
			this.condSeparateInvoiceAddress,
			new BaseFieldCondition<AddressRecordDTO>(getModel().invoiceAddress,
					getCustomText("condInvoiceAddressNotFullyEntered")) { //$NON-NLS-1$

				@Override
				protected boolean isValid(
						final AddressRecordDTO value) {
					// A null address counts as not fully entered, the same as an address whose own
					// isValid fails.
					return value != null && value
							.isValid();
				}

			});

	/**
	 * Unlike the invoice address, the company address check has no gate and always applies.
	 */
	final ICondition condCompanyAddressFullyEntered = new BaseFieldCondition<AddressRecordDTO>(
			getModel().companyAddress, getCustomText("condCompanyAddressNotFullyEntered")) { //$NON-NLS-1$

		@Override
		protected boolean isValid(final AddressRecordDTO value) {
			return value != null && value.isValid();
		}

	};

	private final ICondition condSelectedCenter = new FieldNotNullCondition<>(
			this.getModel().scope, this.<String> getCustomText("condCenterNotSelected")); //$NON-NLS-1$

	/**
	 * Combines the edit-mode condition with a check on the COMPANY_ID_MANDATORY system property.
	 * The result gates condMandatoryCompanyIdEntered.
	 */
	private final ICondition condCompanyIdRequired = new FirstInvalidCondition(
        condInEditMode,
        new FieldCondition<CompanyId>(getModel().companyId, getCustomText("condCompanyIdRequired")) { //$NON-NLS-1$
                @Override
                protected boolean isValid(final CompanyId value) {
                    // The value argument is ignored. The result comes only from the
                    // COMPANY_ID_MANDATORY property looked up for the model's current center.
                    return SystemPropertyProviderUtil.<Boolean> getValue(
                            SystemPropertyKey.COMPANY_ID_MANDATORY,
                            CompanyDetailsComponentView.this.getModel().getCenter());
                }
            });

	/**
	 * A non-null company id is demanded only behind condCompanyIdRequired.
	 */
	private final ICondition condMandatoryCompanyIdEntered = new GateCondition(
			this.condCompanyIdRequired,
			new FieldNotNullCondition<>(getModel().companyId,
					this.<String> getCustomText("condMandatoryCompanyIdEntered"))); //$NON-NLS-1$

	/**
	 * The duplicate check writes its message into this provider in isDuplicate, and the same
	 * object is the message source of that check. Field initializers run in textual order, so this
	 * field must stay declared above condCompanyIdDuplicatesCheck, or the check would receive
	 * null.
	 */
	private final DuplicateCompanyMessageProvider duplicateErrorProvider = new DuplicateCompanyMessageProvider();
	/**
	 * Bound to the scope field, but isValid ignores its center argument and reads
	 * PREVENT_COMPANY_ID_DUPLICATES for the model's current center.
	 */
	private final ICondition condDuplicatesNotAllowed = new BaseFieldCondition<Scope>(
			this.getModel().scope, "") { //$NON-NLS-1$

		@Override
		protected boolean isValid(
				final Scope center) {
			return SystemPropertyProviderUtil.<Boolean> getValue(
					SystemPropertyKey.PREVENT_COMPANY_ID_DUPLICATES,
					CompanyDetailsComponentView.this.getModel().getCenter());
		}

	};

	/**
	 * Layers two gates: edit mode first, then whether the center forbids duplicates. Only when
	 * both pass does the server-backed duplicate lookup below take effect.
	 */
	private final ICondition condCompanyIdDuplicatesCheck = new GateCondition(
			this.condInEditMode,
			new GateCondition(
					this.condDuplicatesNotAllowed,
					new BaseFieldCondition<CompanyId>(
							this.getModel().companyId,
							this.duplicateErrorProvider) {

						// Cache key combining the center id and the formatted company id into one
						// string. For example, center 12 and formatted id "12345678" give
						// "12-12345678". Equality and hashing use only that string.
						class ScopedCompanyId {
							private final String id;

							public ScopedCompanyId(
									final CenterInfo center,
									final CompanyId companyId) {
								this.id = String.format("%d-%s", //$NON-NLS-1$
										center.getId(),
										companyId.getFormatted());
							}

							@Override
							public int hashCode() {
								return Objects.hashCode(this.id);
							}

							@Override
							public boolean equals(
									final Object obj) {
								if (obj instanceof ScopedCompanyId) {
									return ((ScopedCompanyId) obj).id
											.equals(this.id);
								}
								return false;
							}
						}

						// Server lookups cached per center and company id
						private final Map<ScopedCompanyId, List<CompanyKey>> duplicateCompanies = new HashMap<>();

						@Override
						protected boolean isValid(
								final CompanyId companyId) {
							// A null id is accepted here, so an empty field never triggers a
							// server lookup. Whether a value is required is left to
							// condMandatoryCompanyIdEntered.
							return companyId == null
									|| !this.isDuplicate(companyId,
											CompanyDetailsComponentView.this
													.getModel().getCenter());
						}

						private boolean isDuplicate(
								final CompanyId companyId,
								final CenterInfo center) {
							// The existing company key is sent along with the id, so the server
							// query receives the key of the company being edited when there is
							// one.
							final List<CompanyKey> duplicates = this
									.getDuplicatesForId(companyId, center,
											this.getExistingCompanyKey());
							// The shared provider's message is refreshed on every call, including
							// cache hits and empty results, so its text always matches the latest
							// check.
							CompanyDetailsComponentView.this.duplicateErrorProvider
									.setDuplicatesMessage(
											"condCompanyIdDuplicatesCheck", //$NON-NLS-1$
											CompanyDetailsComponentView.this
													.getCustomBundle(),
											duplicates);
							// Any returned key makes the id a duplicate.
							return !duplicates.isEmpty();
						}

						private Optional<CompanyKey> getExistingCompanyKey() {
							// Absent when the model's original holds no value. Otherwise the key
							// is taken from the original DTO's company.
							return CompanyDetailsComponentView.this.getModel().original
									.getOptional()
									.transform(CompanyDetailsDTO::getCompany)
									.transform(CompanyDTO::getCompanyKey);
						}

						private List<CompanyKey> getDuplicatesForId(
								final CompanyId companyId,
								final CenterInfo center,
								final Optional<CompanyKey> key) {
							// The key ignores the existing-company Optional, so only center and id
							// decide whether a cached answer is reused.
							final ScopedCompanyId scopedCompanyId = new ScopedCompanyId(
									center, companyId);
							// Entries are never removed, so repeated checks of the same center and
							// id within this view reuse the first server answer.
							if (this.duplicateCompanies
									.containsKey(scopedCompanyId)) {
								return this.duplicateCompanies
										.get(scopedCompanyId);
							}
							// Runs the facade call through FacadeClient.blocking with the
							// formatted id, the center key and the optional existing key.
							final List<CompanyKey> duplicates = FacadeClient
									.blocking(CompanyFacade.class)
									.getCompanyDuplicatesByCompanyId(
											companyId.getFormatted(),
											center.getKey(), key);
							this.duplicateCompanies.put(scopedCompanyId,
									duplicates);
							return duplicates;
						}

					}));

	/**
	 * True only while invoice-by-email is ticked. It shows the invoice email label and field.
	 */
	private final ICondition condInvoiceByEmail = new FieldEqualsCondition<>(getModel().preferInvoiceByEmail,
	        "", new Boolean[] {true}); //$NON-NLS-1$ 

	private final ICondition condValidContactPersonEmail = new FieldEmailCondition(
			getModel().contactPersonEmail);
	
	private final ICondition condValidEmail = new FieldEmailCondition(getModel().email);
	
	/**
	 * Not bound to any widget here; it takes part only through getConditions.
	 */
	private final ICondition condValidInvoiceEmail = new FieldEmailCondition(getModel().invoiceEmail);
	
	/**
	 * Reads PARTNER_BENEFIT_INTEGRATION_ENABLED for the scope field and requires it to be true.
	 * bindConditions uses it to show the partner group.
	 */
	private final ICondition condPartnerBenefitIntegrationEnabled = new SystemPropertyValueCondition<>(SystemPropertyKey.PARTNER_BENEFIT_INTEGRATION_ENABLED,
	        getModel().scope, "", new Boolean[] {true}); //$NON-NLS-1$

	private final ICondition condPartnerNeedsConfiguration = new FieldCondition<PartnerSelection>(getModel().partner,
			getCustomText("condPartnerNeedsConfiguration")) { //$NON-NLS-1$
		@Override
		protected boolean isValid(PartnerSelection value) {
			// The "none" combo entry maps to null, so it fails this check, and so does a partner
			// with no properties. Either way the configure button is hidden.
			return value != null && !value.getProperties().isEmpty();
		}
	};

	private final ICondition condPartnerConfigurationPropertiesMustBeValid = new GateCondition(
			this.condPartnerNeedsConfiguration,
			new FieldCondition<PropertyConfiguration>(getModel().partnerProperties,
					getCustomText("condPartnerConfigurationValid")) { //$NON-NLS-1$

				@Override
				protected boolean isValid(final PropertyConfiguration value) {
					// A partner that needs configuration but has none saved yet is invalid.
					if (value == null) {
						return false;
					}
					try {
						// validate signals failure by throwing PropertyValidationException. The
						// catch turns that into an invalid result, and a normal return means the
						// configuration fits the selected partner's properties.
						value.validate(new SimplePropertyHolder(
								CompanyDetailsComponentView.this.getModel().partner.get().getProperties()),
								CompanyDetailsComponentView.this.getCustomBundle());
						return true;
					} catch (final PropertyValidationException e) {
						return false;
					}
				}

			});

	/**
	 * Backs btConfigurePartnerProperties. The button label comes from this action's text.
	 */
	private final ClubLeadAction actionConfigurePartnerProperties = new ClubLeadAction(
			this.<String>getCustomText("actionConfigurePartnerProperties")) { //$NON-NLS-1$
		@Override
		public void run() {
			configurePartnerProperties();
		}
	};

	/**
	 * Shared by both address controllers and by the invoice address and invoice email visibility
	 * bindings.
	 */
	private final @NonNull VisibilityLayoutChangeHandler layoutChangeHandler;
	private ClubLeadText txCompanyName;
	private ClubLeadButton chSeparateInvoiceAddress;
	private AddressController companyAddressController;
	private AddressController invoiceAddressController;
	private ClubLeadLabel lbScope;
	private ScopeComponent cmScope;
	private ClubLeadText txCompanyId;
	private ClubLeadText txBillingNumber;
	private ClubLeadText txComment;
	private ClubLeadText txCreatedBy;
	private ClubLeadNumberText txTotalNoOfEmployees;
	private PhoneControl txWorkPhone;
	private ClubLeadText txContactPersonEmail;
	private SearchComponent<PersonDTO> contactPersonComponent;
	private SearchComponent<PersonDTO> keyAccountManagerComponent;
	private SearchComponent<CompanyDTO> partOfCompanyComponent;
	private PhoneControl txMobilePhone;
	private ClubLeadText txEmail;
	private ClubLeadButton chPreferInvoiceByEmail;
	private ClubLeadText txInvoiceEmail;
	private ClubLeadCombo<PartnerSelection> cbPartner;
	private ClubLeadButton btConfigurePartnerProperties;
	/**
	 * Fixed at construction from the controller. fillPartnerGroup turns it into combo entries in
	 * list order.
	 */
	private final List<PartnerSelection> availablePartners;
	private DorvirenGroup gpPartner;
	private ClubLeadLabel lbInvoiceEmail;
	private ClubLeadButton btAllowedChannelLetter;

	/**
	 * Field initializers run after super returns and call getModel, so the model must already be
	 * set up by the BaseView constructor.
	 */
	public CompanyDetailsComponentView(final Composite parent,
			final CompanyDetailsComponentController controller,
			@NonNull final VisibilityLayoutChangeHandler layoutChangeHandler) {
		super(parent, controller);
		this.layoutChangeHandler = layoutChangeHandler;
		this.availablePartners = controller.getAvailablePartners();
	}

	/**
	 * Builds a two-column content composite inside a vertically scrolling container. The left
	 * column gets the contact info group. The right column stacks company details, contact person,
	 * key account manager and partner groups, in that order.
	 */
	protected void create() {
		setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

		final ScrolledComposite sc = ExtendedComponentFactory
				.getScrolledComposite(this, SWT.V_SCROLL);
		sc.setLayoutData(UITools.getFormData(UITools.ZERO, UITools.HUNDRED));

		final Composite content = new Composite(sc, SWT.NONE);
		content.setBackground(Colors.defaultBackground());
		// INHERIT_DEFAULT lets child widgets take the default background unless they set their
		// own.
		content.setBackgroundMode(SWT.INHERIT_DEFAULT);

		Layouts.applyGridLayout(content).numColumns(2).fillDefaults();

		Composite left = new Composite(content, SWT.NONE);
		left.setLayout(GridLayoutFactory.fillDefaults().numColumns(1).create());
		Layouts.applyGridData(left).fillDefaults().grab(true, true);

		DorvirenGroup group = new DorvirenGroup(left, SWT.NONE);
		group.setText(this.<String>getGeneralText("_eClub_CONTACT_INFO")); //$NON-NLS-1$
		group.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).margins(7, 7).create());
		group.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
		fillContactInfoGroup(group);

		Composite right = new Composite(content, SWT.NONE);
		right.setLayout(GridLayoutFactory.fillDefaults().numColumns(1).create());
		Layouts.applyGridData(right).fillDefaults().grab(true, true);

		group = new DorvirenGroup(right, SWT.NONE);
		group.setText(this.<String>getCustomText("gpCompanyDetails")); //$NON-NLS-1$
		// Five columns let each row place a label in column one and a field spanning the remaining
		// four.
		group.setLayout(GridLayoutFactory.fillDefaults().numColumns(5).margins(7, 7).create());
		group.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
		fillCompanyDetailsGroup(group);
		
		group = new DorvirenGroup(right, SWT.NONE);
		group.setText(this.<String>getGeneralText("_eClub_CONTACT_PERSON")); //$NON-NLS-1$
		group.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).margins(7, 7).create());
		group.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
		fillContactPersonGroup(group);
		
		group = new DorvirenGroup(right, SWT.NONE);
		group.setText(this.<String>getGeneralText("_eClub_KEY_ACCOUNT_MANAGER")); //$NON-NLS-1$
		group.setLayout(GridLayoutFactory.swtDefaults().numColumns(4).margins(7, 7).create());
		group.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
		fillKeyAccountManagerGroup(group);
		
		// Kept in a field because bindConditions toggles this group's visibility.
		gpPartner = new DorvirenGroup(right, SWT.NONE);
		gpPartner.setText(this.<String>getGeneralText("_eClub_PARTNER_BENEFITS")); //$NON-NLS-1$
		gpPartner.setLayout(GridLayoutFactory.swtDefaults().numColumns(4).margins(7, 7).create());
		gpPartner.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
		fillPartnerGroup(gpPartner);
		
		// The minimum size is computed after all groups exist, so it reflects the full preferred
		// size. When the viewport is smaller than that, the vertical scrollbar appears.
		sc.setContent(content);
		sc.setMinSize(content.computeSize(SWT.DEFAULT, SWT.DEFAULT));
	}

	@Override
	protected void initListeners() {
		// Keeps both address editors in the same view mode as this form whenever the mode changes.
		getModel().viewModeNew.addListener(($oldValue, newValue) -> {
		    this.companyAddressController.getModel().setViewMode(newValue);
		    this.invoiceAddressController.getModel().setViewMode(newValue);
		});

		this.txCompanyId.addValidationListener(new CompanyIdValidationListener(this.txCompanyId,
		        true, getModel()));

		// Called once immediately so the address models start with the current center, then again
		// on every scope change.
		updateAddressCenter();
		this.getModel().scope.addListener(($oldvalue, $newValue) -> {
		    updateAddressCenter();
		});
	}

	/**
	 * Copies the model's current center into both address models.
	 */
	private void updateAddressCenter() {
	    this.companyAddressController.getModel().center.set(getModel().getCenter());
	    this.invoiceAddressController.getModel().center.set(getModel().getCenter());
	}
	
	private void fillKeyAccountManagerGroup(Composite composite) {
		new ClubLeadLabel(composite, this.<String>getGeneralText("_eClub_KEY_ACCOUNT_MANAGER")).setLayoutData(GridDataFactory.fillDefaults().hint(ScalingTools.scalePixel(150), -1).create()); //$NON-NLS-1$
		// The search is limited by getScopeProvider, so it follows the currently chosen center.
		this.keyAccountManagerComponent = ExtendedComponentFactory.getPersonEmployeeSearchComponent(composite, getScopeProvider(), true, false,
				new BasePersonSearchOpenHandler(getShell()));
	}
	
	private void fillContactPersonGroup(Composite composite) {
		new ClubLeadLabel(composite, this.<String>getGeneralText("_eClub_CONTACT_PERSON")).setLayoutData(GridDataFactory.fillDefaults().hint(ScalingTools.scalePixel(150), -1).create()); //$NON-NLS-1$
		// Created persons are tagged with the COMPANY lead source, and the lead creation event is
		// switched off.
		DefaultCreateHandler createHandler = new DefaultCreateHandler(getShell(), null, LeadCreationSource.COMPANY);
		createHandler.setTriggerLeadCreationEvent(false);
		this.contactPersonComponent = ExtendedComponentFactory.getPersonSearchComponent(composite, getScopeProvider(), true,
				createHandler, true, true, new BasePersonSearchOpenHandler(getShell()));
		
		
		new ClubLeadLabel(composite, this.<String>getGeneralText("_eClub_WORK_PHONE")); //$NON-NLS-1$
		this.txWorkPhone = new PhoneControl(composite, getModel(), getModel());
		this.txWorkPhone.setLayoutData(GridDataFactory.swtDefaults().create());
		this.txWorkPhone.setLayoutData(GridDataFactory.swtDefaults().hint(ScalingTools.scalePixel(139), -1).create());
		
		new ClubLeadLabel(composite, this.<String>getGeneralText("_eClub_E_MAIL")); //$NON-NLS-1$
		this.txContactPersonEmail = new ClubLeadText(composite, 63);
		this.txContactPersonEmail.setLayoutData(GridDataFactory.swtDefaults().create());
		this.txContactPersonEmail.setLayoutData(GridDataFactory.swtDefaults().hint(ScalingTools.scalePixel(139), -1).create());	
	}
	
	/**
	 * The lambda is evaluated on each call, so searches always use the highest MEMBERS scope in
	 * the same country as the model's current center at that moment.
	 */
	private IScopeProvider getScopeProvider() {
		return () -> ScopeUtil.getHighestScopeWithSameCountry(getModel().getCenter(), TreeType.MEMBERS);
	}
	
	private void fillCompanyDetailsGroup(Composite composite) {
		this.lbScope = new ClubLeadLabel(composite, this.<String>getGeneralText("_eClub_CENTER")); //$NON-NLS-1$
		this.lbScope.setLayoutData(GridDataFactory.fillDefaults().hint(ScalingTools.scalePixel(150), -1).create());
		// Shows the SYSTEM tree but allows only CENTER scopes to be selected. The view is further
		// filtered by the CREATE_COMPANY action.
		this.cmScope = new ScopeComponent(composite, TreeType.SYSTEM);
		this.cmScope.addSelectFilter(new ScopeTypeScopeFilter(ScopeType.CENTER));
		this.cmScope.addViewFilter(Actions.CREATE_COMPANY);
		this.cmScope.setLayoutData(GridDataFactory.swtDefaults().span(4, 1).hint(ScalingTools.scalePixel(100), -1).create());
		
		new ClubLeadLabel(composite, this.<String>getCustomText("LB_CompanyId")).setLayoutData(GridDataFactory.fillDefaults().hint(ScalingTools.scalePixel(150), -1).create()); //$NON-NLS-1$
		this.txCompanyId = new ClubLeadText(composite);
		// Registers the id field under "CompanyId" for UI test automation.
		TestAutomationIDs.setAutomationID(() -> this.txCompanyId, "CompanyId"); //$NON-NLS-1$
		this.txCompanyId.setLayoutData(GridDataFactory.swtDefaults().span(4, 1).hint(ScalingTools.scalePixel(100), -1).create());

		new ClubLeadLabel(composite, this.<String>getGeneralText("_eClub_BILLING_NUMBER")); //$NON-NLS-1$
		this.txBillingNumber = new ClubLeadText(composite);
		this.txBillingNumber.setLayoutData(GridDataFactory.swtDefaults().span(4, 1).hint(ScalingTools.scalePixel(100), -1).create());
		
		new ClubLeadLabel(composite, this.<String>getGeneralText("_eClub_COMMENT")); //$NON-NLS-1$
		this.txComment = new ClubLeadText(composite,
				225);
		this.txComment.setLayoutData(GridDataFactory.fillDefaults().span(4, 1).create());
		
		new ClubLeadLabel(composite, ClientBundleHandleFactory.getGeneral()
				.<String> getText("_eClub_CREATED_BY")); //$NON-NLS-1$

		this.txCreatedBy = new ClubLeadText(composite,
				10000);
		// Fixed to false with the condNotEditable key. This field is also left out of the
		// edit-mode enablement binding in bindConditions.
		this.txCreatedBy.setCondition(false, "condNotEditable"); //$NON-NLS-1$
		this.txCreatedBy.setLayoutData(GridDataFactory.fillDefaults().span(4, 1).create());
		new ClubLeadLabel(composite, this.<String>getCustomText("LB_TotalNoOfEmployees")); //$NON-NLS-1$
		this.txTotalNoOfEmployees = new ClubLeadNumberText(composite, 0, null);
		this.txTotalNoOfEmployees.setLayoutData(GridDataFactory.swtDefaults().span(4, 1).hint(ScalingTools.scalePixel(50), -1).create());
		
		new ClubLeadLabel(composite, this.<String>getCustomText("LB_PartOfCompany")); //$NON-NLS-1$
		// Company search for the parent company, scoped the same way as the person searches.
		this.partOfCompanyComponent = ExtendedComponentFactory.getCompanySearchComponent(composite, getScopeProvider(), null,
				new SimpleCompanySearchOpenHandler(getShell()));
	}
	
	private void fillContactInfoGroup(Composite composite) {
		new ClubLeadLabel(composite, ClientBundleHandleFactory.getGeneral()
				.<String> getText("_eClub_COMPANY")); //$NON-NLS-1$
		// The widget style is chosen once when this runs. Later mode changes do not rebuild it: in
		// CREATE or EDIT it gets a scrollbar and the whitespace filter, otherwise only border and
		// wrap.
		if (isEditing()) {
			this.txCompanyName = new ClubLeadText(composite, 200,
					SWT.BORDER | SWT.V_SCROLL | SWT.WRAP);
			TestAutomationIDs.setAutomationID(() -> this.txCompanyName, "CompanyName"); //$NON-NLS-1$
			this.txCompanyName.addVerifyListener(REMOVE_WHITESPACE_EXCEPT_SPACE_LISTENER);
			// The height hint is three line heights plus 5 pixels before scaling. For example, a
			// 15-pixel line gives 50.
			int twoTextLinesHeight = (this.txCompanyName.getControl().getLineHeight()*3 + 5);
			this.txCompanyName.setLayoutData(GridDataFactory.fillDefaults().hint(ScalingTools.scalePixel(250), ScalingTools.scalePixel(twoTextLinesHeight)).indent(10, 0).create());
		} else {
			int multiLineWithoutScrollbar = SWT.BORDER | SWT.WRAP;
			this.txCompanyName = new ClubLeadText(composite, 200,
					multiLineWithoutScrollbar);
			this.txCompanyName.setLayoutData(GridDataFactory.fillDefaults().hint(ScalingTools.scalePixel(250), -1).indent(10, 0).create());
		}
		new ClubLeadLabel(composite, this.<String>getGeneralText("_eClub_E_MAIL")); //$NON-NLS-1$
		this.txEmail = new ClubLeadText(composite);
		this.txEmail.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).indent(10, 0).create());
		new ClubLeadLabel(composite, this.<String>getGeneralText("_eClub_MOBILE_PHONE")); //$NON-NLS-1$
		
		this.txMobilePhone = new PhoneControl(composite, getModel(), getModel());
		this.txMobilePhone
				.setLayoutData(GridDataFactory.swtDefaults().hint(ScalingTools.scalePixel(100), -1).indent(10, 0).create());
		// The address separator spans both columns. The company address editor lives in its inner
		// composite and starts in the model's current view mode.
		final SeparatorComponent scAddress = new SeparatorComponent(composite, GridLayoutFactory.swtDefaults().create(),
				this.<String> getGeneralText("_eClub_ADDRESS")); //$NON-NLS-1$
		scAddress.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).span(2, 1).create());
		this.companyAddressController = new AddressController(scAddress.getInnerComposite(),
				this.layoutChangeHandler, getModel().getViewMode());
		final Control companyAddress = this.companyAddressController.getView();
		companyAddress.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

		// The separator's checkbox becomes chSeparateInvoiceAddress. bindModel binds it to
		// separateInvoiceAddress, which in turn shows or hides the invoice address editor below.
		final CheckboxSeparatorComponent scInvoiceAddress = new CheckboxSeparatorComponent(composite,
				GridLayoutFactory.swtDefaults().create(), this.<String>getCustomText("lbInvoiceAddress")); //$NON-NLS-1$
		this.chSeparateInvoiceAddress = scInvoiceAddress.getCheckbox();
		scInvoiceAddress.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).span(2, 1).create());
		this.invoiceAddressController = new AddressController(scInvoiceAddress.getInnerComposite(),
				this.layoutChangeHandler, getModel().getViewMode());
		final Control invoiceAddress = this.invoiceAddressController.getView();
		invoiceAddress.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		
		final CheckboxSeparatorComponent scInvoiceEmail = new CheckboxSeparatorComponent(composite,
				GridLayoutFactory.swtDefaults().create(), this.<String>getCustomText("lbPreferInvoiceByEmail")); //$NON-NLS-1$
		scInvoiceEmail.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).span(2, 1).create());

		this.chPreferInvoiceByEmail = scInvoiceEmail.getCheckbox();
		// The label and text live in the checkbox separator's inner composite. bindConditions
		// shows both only while invoice-by-email is ticked.
		this.lbInvoiceEmail = new ClubLeadLabel(scInvoiceEmail.getInnerComposite(),
				this.<String> getGeneralText("_eClub_INVOICE_EMAIL")); //$NON-NLS-1$
		this.txInvoiceEmail = new ClubLeadText(scInvoiceEmail.getInnerComposite());
		Layouts.applyGridLayout(scInvoiceEmail.getInnerComposite()).numColumns(2);
		Layouts.applyGridData(scInvoiceEmail.getInnerComposite()).fillDefaults().grabExcessHorizontalSpace(true).horizontalSpan(2);
		Layouts.applyGridData(this.lbInvoiceEmail).horizontalIndent(10);
		Layouts.applyGridData(this.txInvoiceEmail).fillDefaults().widthHint(ScalingTools.scalePixel(250)).grabExcessHorizontalSpace(true);
		
		
		// Check button bound to allowedChannelLetter in bindModel and enabled only in CREATE or
		// EDIT.
		this.btAllowedChannelLetter = new ClubLeadButton(composite, this.<String>getCustomText("allowCommunicationChannelLetter"), SWT.CHECK); //$NON-NLS-1$
	}

	private void fillPartnerGroup(Composite composite) {
		ClubLeadLabel lbPartner = new ClubLeadLabel(composite, this.<String>getGeneralText("_eClub_PARTNER")); //$NON-NLS-1$
		this.cbPartner = new ClubLeadCombo<PartnerSelection>(composite);
		// The first entry stands for no partner and carries null, which keeps the configure button
		// hidden.
		this.cbPartner.add(getGeneralText("_eClub_NONE"), null); //$NON-NLS-1$
		for (PartnerSelection partner : this.availablePartners) {
			this.cbPartner.add(partner.getName(), partner);
		}
		
		this.btConfigurePartnerProperties = new ClubLeadButton(composite, this.actionConfigurePartnerProperties);
		
		// The layout is applied after the children exist. Its three columns hold the label, the
		// combo and the configure button.
		Layouts.applyGridData(composite).grabExcessHorizontalSpace(true).fill();
		Layouts.applyGridLayout(composite).numColumns(3).horizontalSpacing(12);
		Layouts.applyGridData(lbPartner).horizontalIndent(2);		
	}

	@Override
	protected void bindConditions(final ConditionBinder binder) {
		// The center label and picker appear only in CREATE mode. The picker's decoration reports
		// a missing center only in that mode.
		binder.bindVisibility(this.lbScope, this.condInCreateMode);
		binder.bindVisibility(this.cmScope, this.condInCreateMode);
		binder.bindDecoration(this.cmScope.getStateControl(),
				this.condInCreateMode, this.condSelectedCenter);
		// The invoice address editor is hidden unless the separate-address checkbox is ticked. The
		// layout handler lets the form react to the size change.
		binder.bindVisibility(this.invoiceAddressController.getView(), this.layoutChangeHandler,
				this.condSeparateInvoiceAddress);
		binder.bindDecoration(this.condCompanyNameEntered, this.txCompanyName);
		// The id field shows both the mandatory-id and the duplicate-id results.
		binder.bindDecoration(this.txCompanyId, this.condMandatoryCompanyIdEntered,
				this.condCompanyIdDuplicatesCheck);
		binder.bindDecoration(this.condValidEmail, this.txEmail);
		binder.bindDecoration(this.condValidContactPersonEmail, this.txContactPersonEmail);
		// Every listed control is enabled only in CREATE or EDIT and shows the condition's message
		// as a tooltip otherwise.
		binder.bindEnablementAndTooltip(this.condInEditMode,
		        this.txCompanyName.getControl(), this.txBillingNumber.getControl(), this.txComment.getControl(),
				this.txCompanyId.getControl(), this.txContactPersonEmail.getControl(), this.txWorkPhone.getControl(), this.txTotalNoOfEmployees.getControl(),
				this.chSeparateInvoiceAddress.getControl(), this.txEmail.getControl(), this.txMobilePhone.getControl(),
				this.chPreferInvoiceByEmail.getControl(), this.txInvoiceEmail.getControl(), this.btConfigurePartnerProperties.getControl(),
				this.btConfigurePartnerProperties.getControl(), this.cbPartner.getControl()
		);
		binder.bindEnablement(this.condInEditMode, this.keyAccountManagerComponent, this.partOfCompanyComponent, this.contactPersonComponent);
		binder.bindVisibility(this.lbInvoiceEmail, this.layoutChangeHandler, this.condInvoiceByEmail);
		binder.bindVisibility(this.txInvoiceEmail, this.layoutChangeHandler, this.condInvoiceByEmail);
		// The partner group appears only where the center enables partner benefit integration.
		binder.bindVisibility(this.gpPartner, this, this.condPartnerBenefitIntegrationEnabled);
		binder.bindVisibility(this.condPartnerNeedsConfiguration, this, this.btConfigurePartnerProperties.getControl());
		// Flags the configure button while a partner needing configuration has a missing or
		// invalid configuration.
		binder.bindDecoration(this.btConfigurePartnerProperties, this.condPartnerConfigurationPropertiesMustBeValid);
		binder.bindEnablement(this.btAllowedChannelLetter.getControl(), this.condInEditMode);
	}

	@Override
	protected void bindModel(final ModelBinder binder) {
		binder.bindScope(this.cmScope, getModel().scope);
		binder.bindCheck(this.chSeparateInvoiceAddress,
				getModel().separateInvoiceAddress);
		binder.bindText(this.txCompanyName, getModel().companyName);
		binder.bindText(this.txEmail, getModel().email);
		binder.bindText(this.txBillingNumber, getModel().billingNumber);
		binder.bindText(this.txComment, getModel().comment);
		// The created-by person is displayed through PersonNameToStringConverter rather than as
		// raw text.
		binder.bindText(this.txCreatedBy, getModel().createdBy,
				new PersonNameToStringConverter());
		binder.bindInteger(this.txTotalNoOfEmployees, getModel().totalNoOfEmployees);
		binder.bindText(this.txContactPersonEmail, getModel().contactPersonEmail);
		binder.bindSearchSelection(this.contactPersonComponent, getModel().contactPerson);
		binder.bindSearchSelection(this.keyAccountManagerComponent, getModel().keyAccountManager);
		binder.bindSearchSelection(this.partOfCompanyComponent, getModel().parentCompany);
		binder.bindCheck(this.chPreferInvoiceByEmail, getModel().preferInvoiceByEmail);
		binder.bindText(this.txInvoiceEmail, getModel().invoiceEmail);
		binder.bindComboBox(this.cbPartner, PartnerSelection.class, getModel().partner);
		binder.bindCheck(this.btAllowedChannelLetter, getModel().allowedChannelLetter);

		// Phones, addresses and the company id go through ExtendedModelBinder, which wraps the
		// same binder for these composite types.
		final ExtendedModelBinder extendedBinder = new ExtendedModelBinder(binder);
		extendedBinder.bindPhone(this.txMobilePhone, getModel().mobilePhone);
		extendedBinder.bindPhone(this.txWorkPhone, getModel().contactPersonPhone);

		extendedBinder.bindAddress(this.companyAddressController, getModel(),
				getModel().companyAddress);
		extendedBinder.bindAddress(this.invoiceAddressController, getModel(),
				getModel().invoiceAddress);

		// Binds the inner text control, not the wrapper, to companyId together with the model.
		extendedBinder.bindCompanyId(this.txCompanyId.getTextControl(), getModel().companyId, getModel());
	}

	/**
	 * Returns a fixed-size list of eight checks: name, both addresses, three email formats,
	 * mandatory id and duplicate id. Center selection and partner configuration are not included.
	 */
	public Collection<ICondition> getConditions() {
		return Arrays.asList(this.condCompanyNameEntered,
				this.condCompanyAddressFullyEntered,
				this.condInvoiceAddressFullyEntered, this.condValidEmail, this.condValidContactPersonEmail,
				this.condValidInvoiceEmail,
				this.condMandatoryCompanyIdEntered, this.condCompanyIdDuplicatesCheck);
	}

	/**
	 * Requires a selected partner with at least one property; otherwise the Preconditions calls
	 * throw. The dialog gets a copy of the saved configuration, or a default built for the
	 * DataCache center, so the model keeps its old value unless the dialog is confirmed.
	 */
	private void configurePartnerProperties() {
		Preconditions.checkNotNull(getModel().partner.get());
		ImmutableList<Property<?>> properties = getModel().partner.get().getProperties();
		Preconditions.checkArgument(!properties.isEmpty());
		Scope scope = DataCache.getCenter();
		PropertyConfiguration partnerProperties = getModel().partnerProperties.get();
		if (partnerProperties == null) {
			partnerProperties = PropertyConfiguration.getDefault(new SimplePropertyHolder(properties), scope);
		} else {
			partnerProperties = partnerProperties.copy();
		}
		
		PropertiesModel propertiesModel = new PropertiesModel();
		propertiesModel.properties.set(properties);
		propertiesModel.scope.set(scope);
		propertiesModel.configuration.set(partnerProperties);
		
		PropertiesDialogController propertiesController = new PropertiesDialogController(getShell(), propertiesModel, "partnerProperties"); //$NON-NLS-1$
		propertiesController.open();
		// wasCancelled is read right after open returns. Only a confirmed dialog writes its
		// configuration back to the model.
		if (!propertiesController.wasCancelled()) {
			getModel().partnerProperties.set(propertiesModel.configuration.get());
		}
	}
	
	/**
	 * Accepts the same two modes as condInEditMode: EDIT and CREATE.
	 */
	private boolean isEditing() {
		final ViewMode viewModeNew = getModel().viewModeNew.get();
		return ViewMode.EDIT.equals(viewModeNew)
				|| ViewMode.CREATE.equals(viewModeNew);
	}

}
