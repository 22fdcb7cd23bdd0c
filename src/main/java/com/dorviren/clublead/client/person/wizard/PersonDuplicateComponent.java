/*
 * Builds the panel that lists possible duplicates of a person being created and lets the user
 * choose to create a new person, use a selected duplicate, or transfer it. The constructor creates
 * all widgets at once. initListeners, bindModel and bindConditions then connect those widgets to
 * the PersonDetailsComponentModel returned by the supplier. The model's duplicatePersons list
 * fills the table, the table selection writes selectedDuplicatePerson, and the radio group writes
 * selectedOption. A lazily built Conditions object uses those same fields, the center, the field
 * configuration and the user's permissions to drive button and table visibility, enablement and
 * tooltips.
 */
package com.dorviren.clublead.client.person.wizard;

import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ConditionDescription;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.SecurityConditionUtil;
import com.dorviren.clublead.client.base.cond.field.AbstractFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCollectionNotEmptyCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.ObservableField;
import com.dorviren.clublead.client.base.group.DorvirenGroup;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.AbstractMaskableColumnFormatter;
import com.dorviren.clublead.client.base.table.formatters.AddressRecordToAddressColumnFormatter;
import com.dorviren.clublead.client.base.table.formatters.DateColumnFormatter;
import com.dorviren.clublead.client.base.table.formatters.PersonNameColumnFormatter;
import com.dorviren.clublead.client.base.table.providers.SimpleColumnContentProvider;
import com.dorviren.clublead.common.mask.FieldMasker;
import com.dorviren.clublead.server.mask.MaskedField;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.props.PersonCreationFieldsDTO;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonStatus;
import dk.talnotia.eclub.util.AddressRecordDTO;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadRadioGroup;

import java.util.Collection;
import java.util.function.Supplier;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Owns only widgets and conditions; all state it shows or changes lives in the model, so callers
 * must make the model available before calling initListeners, bindModel or bindConditions.
 */
final class PersonDuplicateComponent
{
	public interface ModelProvider
	{
	}

	/**
	 * Supplies the two text sources: general keys (column headers, status names) and
	 * component-specific keys (labels, buttons, condition messages).
	 */
	public interface TextProvider
	{
		String getGeneralText(String key, Object... arguments);

		String getCustomText(String key, Object... arguments);
	}

	/**
	 * Asked for the model on every getModel call instead of holding one model reference.
	 */
	private final Supplier<PersonDetailsComponentModel> modelProvider;
	private final TextProvider textProvider;
	private ClubLeadLabel lbDuplicate;
	private ClubLeadRadioGroup radios;
	private ClubLeadButton btCreateNewPerson;
	private ClubLeadButton btUseSelectedPerson;
	private ClubLeadButton btTransferSelectedPerson;
	private TableComposite<PersonDTO> tcDuplicatePersons;

	/**
	 * Used only as the layout anchor that the duplicates group is placed under; bottomComposite is
	 * the group's parent.
	 */
	private final Composite topComposite;
	private final Composite bottomComposite;
	private Conditions conditions;

	public PersonDuplicateComponent(final Supplier<PersonDetailsComponentModel> modelProvider, final Composite topComposite,
			final Composite bottomComposite, final TextProvider textProvider)
	{
		this.modelProvider = modelProvider;
		this.topComposite = topComposite;
		this.bottomComposite = bottomComposite;
		this.textProvider = textProvider;
		create();
	}

	private PersonDetailsComponentModel getModel()
	{
		return modelProvider.get();
	}

	/**
	 * Creates the Conditions on first use and returns that same instance afterwards; the lock
	 * keeps two threads from building two sets of conditions.
	 */
	private Conditions getConditions()
	{
		synchronized (this)
		{
			if (conditions == null)
			{
				conditions = new Conditions();
			}
			return conditions;
		}
	}

	/**
	 * Each field reads getModel() when Conditions is constructed, so the conditions observe the
	 * model fields present at the first getConditions call.
	 */
	class Conditions
	{
		// Rules for conditional buttons as below
		// Transfer - Show & Enable:
		// Duplicate persons exist, configuration allows transfer, user has transfer permission and is not the same center
			// Transfer - Show:
			// Duplicate persons exist and configuration allows transfer
		// Transfer - Enable:
		// Transfer - Show & user has transfer permission and is not the same center
		// Use this person - Show:
		// Duplicate persons exist
		// Use this person - Enable:
		// A duplicate person is selected
		// Create duplicate - Show:
		// Duplicate persons exist
		// Create duplicate - Enable:
		// Duplicate persons exist and user has permission, and there are no hard duplicates
		private final ICondition isNotSameCenter = new FieldCondition<PersonDTO>(getModel().selectedDuplicatePerson,
				getCustomText("condSameCenter"))
		{
			// The selected duplicate must belong to another center than the one the person is being created in
			@Override
			protected boolean isValid(final PersonDTO value)
			{
				// Fails when nothing is selected; e.g. creating in a center with scope id 5 and
				// selecting a duplicate whose key has center id 7 gives true, while center id 5
				// gives false.
				return value != null && getModel().center.get()
						.getScopeId() != value.getPersonKey()
								.getCenterId();
			}
		};

		private final ICondition duplicatePersonSelected = new FieldNotNullCondition(getModel().selectedDuplicatePerson,
				getCustomText("condDuplicatePersonNotSelected"));

		private final ICondition areDuplicatesFound = new FieldCollectionNotEmptyCondition(getModel().duplicatePersons,
				getCustomText("condDuplicatesNotFound"));

		/**
		 * Combines the presence of duplicates with permission for CREATE_DUPLICATE, checked
		 * against the model's center as read when Conditions is constructed.
		 */
		private final ICondition canCreateDuplicatePerson = new GateCondition(areDuplicatesFound,
				new ActionSecurityCondition(Actions.CREATE_DUPLICATE, (Scope) getModel().center.get()));

		private final ICondition transferEnabled = new FieldCondition<PersonCreationFieldsDTO>(getModel().fieldConfiguration,
				getCustomText("condTransferNotEnabled"))
		{
			@Override
			protected boolean isValid(final PersonCreationFieldsDTO value)
			{
				// Holds only when the person-creation field configuration has its transfer option
				// flag set.
				return value.isEnableTransferOption();
			}
		};

		/**
		 * Compares the hasHardDuplicates field against the value true, with the hard-duplicate
		 * message as its text.
		 */
		private final ICondition hasNotHardDuplicate = new FieldEqualsCondition((ObservableField) getModel().hasHardDuplicates,
				getCustomText("condHasHardDuplicates"), true);

		/**
		 * Checks transfer permission against the selected duplicate's own center rather than the
		 * center the person is created in.
		 */
		private final ICondition canTransferPerson = new AbstractFieldCondition<PersonDTO>(
				getModel().selectedDuplicatePerson)
		{
			@Override
			public ConditionDescription getConditionDescription()
			{
				// With no selection there is no description to show, so null is returned before
				// the person key is read.
				if (getModel().selectedDuplicatePerson.get() == null)
				{
					return null;
				}

				final CenterInfo center = ScopeProvider.getGlobal()
						.getCenter(getModel().selectedDuplicatePerson.get()
								.getPersonKey());
				return SecurityConditionUtil.getDescription(new Actions[] { getAction() }, center);

			}

			// With no selection this reports OK, so the missing selection is reported by the other
			// conditions bound to the same button instead of this one.
			@Override
			public IStatus validate()
			{

				if (getModel().selectedDuplicatePerson.get() == null)
				{
					return ValidationStatus.ok();
				}
				final CenterInfo center = ScopeProvider.getGlobal()
						.getCenter(getModel().selectedDuplicatePerson.get()
								.getPersonKey());
				return SecurityConditionUtil.validate(getAction(), center);
			}

			// Called only after both callers have checked that a duplicate is selected, so
			// personDTO is not null here.
			private Actions getAction()
			{

				final PersonDTO personDTO = getModel().selectedDuplicatePerson.get();

				// ACTIVE and TEMPORARYINACTIVE persons need the active-transfer permission; every
				// other status needs the inactive-transfer permission.
				if (personDTO.getStatus() == PersonStatus.ACTIVE || personDTO.getStatus() == PersonStatus.TEMPORARYINACTIVE)
				{
					return Actions.TRANSFER_ACTIVE_PERSON;
				}
				else
				{
					return Actions.TRANSFER_INACTIVE_PERSON;
				}

			}
		};
	}

	private void create()
	{
		final DorvirenGroup duplicatesGroup = new DorvirenGroup(bottomComposite, 0);
		duplicatesGroup.setText(getCustomText("grpPossibleDuplicates"));
		duplicatesGroup.setLayout(UITools.getFormLayout());
		// Places the group relative to topComposite with an offset of 10 and to the 100% edge of
		// the parent.
		duplicatesGroup
				.setLayoutData(UITools.getFormData(new FormAttachment(topComposite, 10), new FormAttachment(100)));

		// Starts with the no-duplicates text; initListeners switches it whenever the duplicate
		// list changes.
		lbDuplicate = new ClubLeadLabel(duplicatesGroup, getCustomText("lbNonExistingPerson"));

		radios = new ClubLeadRadioGroup();

		final Composite composite = new Composite(duplicatesGroup, SWT.NONE);
		// Six columns with 15 pixels of horizontal spacing leave room for the three radio buttons
		// on a single row.
		composite.setLayout(GridLayoutFactory.swtDefaults()
				.spacing(15, 0)
				.numColumns(6)
				.create());
		composite.setLayoutData(UITools.getFormData(new FormAttachment(lbDuplicate.getControl()), null));

		btCreateNewPerson = new ClubLeadButton(composite, getCustomText("btCreateAndUseNewPerson"), SWT.RADIO);
		// Each button is registered with its enum value so that bindRadio can map selectedOption
		// to a button and back.
		radios.add(btCreateNewPerson, NewPersonDuplicateOptionSelection.CREATE);

		btUseSelectedPerson = new ClubLeadButton(composite, getCustomText("btUseSelectedPerson"), SWT.RADIO);
		radios.add(btUseSelectedPerson, NewPersonDuplicateOptionSelection.USE);

		btTransferSelectedPerson = new ClubLeadButton(composite, getCustomText("btTransferAndUseSelectedPerson"),
				SWT.RADIO);
		radios.add(btTransferSelectedPerson, NewPersonDuplicateOptionSelection.TRANSFER);

		tcDuplicatePersons = new TableComposite<PersonDTO>(duplicatesGroup);
		tcDuplicatePersons
				.setLayoutData(UITools.getFormData(new FormAttachment(composite), new FormAttachment(100)));
		TableViewerColumnFactory.addFieldColumn(tcDuplicatePersons.getTableViewer(), getGeneralText("_eClub_NAME"),
				"personName", new PersonNameColumnFormatter(true));
		TableViewerColumnFactory.addFieldColumn(tcDuplicatePersons.getTableViewer(), getGeneralText("_eClub_ADDRESS"),
				"address", new AddressRecordToAddressColumnFormatter(true));
		final var clientScope = DataCache.getCenter();
		// The masking levels come from a system property read for the client's cached center, and
		// the ADDRESS entry is passed to the city column's formatter.
		final var maskingLevels = SystemPropertyProviderUtil.getValue(SystemPropertyKey.MASKING_LEVELS, clientScope);
		final var addressMaskingLevel = maskingLevels.get(MaskedField.ADDRESS);
		TableViewerColumnFactory.addFieldColumn(tcDuplicatePersons.getTableViewer(), getGeneralText("_eClub_CITY"),
				"address", new AbstractMaskableColumnFormatter<AddressRecordDTO>(addressMaskingLevel)
				{
					@Override
					public String getMaskedText(final AddressRecordDTO object)
					{
						// A missing zip or zip name becomes an empty string, and the space is
						// always kept; e.g. zip "1000" with no zip name gives "1000 " before
						// masking of the zip part.
						return (object.getZip() == null ? "" : FieldMasker.maskShowFirstLastLetter(object.getZip())) + " "
								+ (object.getZipName() == null ? "" : FieldMasker.maskShowFirstLastLetter(object.getZipName()));
					}

					@Override
					public String getClearText(final AddressRecordDTO object)
					{
						return (object.getZip() == null ? "" : object.getZip()) + " "
								+ (object.getZipName() == null ? "" : object.getZipName());
					}
				});

		TableViewerColumnFactory.addFieldColumn(tcDuplicatePersons.getTableViewer(),
				getGeneralText("_eClub_BIRTH_DATE"), "birthDate", new DateColumnFormatter(true));

		// The center is resolved from the duplicate person's key
		TableViewerColumnFactory.addColumn(tcDuplicatePersons.getTableViewer(), getGeneralText("_eClub_CENTER"),
				new SimpleColumnContentProvider<PersonDTO, String>(String.class)
				{
					@Override
					public String getContent(final PersonDTO element)
					{
						// Looks up the center through the global scope provider for every row, so
						// the column shows the duplicate's own center and not the creating center.
						return ScopeProvider.getGlobal()
								.getCenter(element.getPersonKey())
								.getFullName();
					}
				});

		TableViewerColumnFactory.addColumn(tcDuplicatePersons.getTableViewer(), getGeneralText("_eClub_STATUS"),
				new SimpleColumnContentProvider<PersonDTO, String>(String.class)
				{
					@Override
					public String getContent(final PersonDTO element)
					{
						// The status enum supplies a resource key, and the displayed text comes
						// from the general text source.
						return getGeneralText(element.getStatus()
								.getResourceKeyName());
					}
				});
	}

	public void initListeners()
	{
		// Any new duplicate list clears selectedOption, so a choice made for an earlier list is
		// not carried over.
		getModel().duplicatePersons.addListener((oldValue, newValue) ->
		{
			getModel().selectedOption.set(null);
			// A null list and an empty list both show the no-duplicates label.
			if (newValue != null && newValue.size() > 0)
			{
				lbDuplicate.setText(getCustomText("lbExistingPerson"));
			}
			else
			{
				lbDuplicate.setText(getCustomText("lbNonExistingPerson"));
			}
		});

		// Selecting a duplicate preselects USE; clearing the selection leaves selectedOption
		// unchanged.
		getModel().selectedDuplicatePerson.addListener((oldValue, newValue) ->
		{
			if (newValue != null)
			{
				getModel().selectedOption.set(NewPersonDuplicateOptionSelection.USE);
			}
		});

	}

	protected final String getCustomText(final String key, final Object... arguments)
	{
		return textProvider.getCustomText(key, arguments);
	}

	protected final String getGeneralText(final String key, final Object... arguments)
	{
		return textProvider.getGeneralText(key, arguments);
	}

	public void bindModel(final ModelBinder binder)
	{
		// The table both shows duplicatePersons and writes its single selection back to
		// selectedDuplicatePerson.
		binder.bindInputAndSingleSelection(tcDuplicatePersons.getTableViewer(), getModel().duplicatePersons,
				getModel().selectedDuplicatePerson);
		binder.bindRadio(radios, getModel().selectedOption);
	}

	public void bindConditions(final ConditionBinder binder)
	{
		final Conditions cond = getConditions();
		binder.bindEnablementAndTooltip(cond.areDuplicatesFound, new Control[]
		{ btUseSelectedPerson.getControl(), tcDuplicatePersons.getTableViewer()
				.getControl() });

		binder.bindEnablementAndTooltip(cond.duplicatePersonSelected, new Control[]
		{ btUseSelectedPerson.getControl(), btTransferSelectedPerson.getControl() });

		// The transfer button needs duplicates, transfer permission for the selected person's
		// center, and a selected person from a different center.
		binder.bindEnablementAndTooltip(btTransferSelectedPerson.getControl(),
				cond.areDuplicatesFound, cond.canTransferPerson, cond.isNotSameCenter);

		// The transfer button is shown only when duplicates exist and the configuration enables
		// transfer.
		binder.bindVisibility(btTransferSelectedPerson, cond.areDuplicatesFound, cond.transferEnabled);

		binder.bindEnablementAndTooltip(btCreateNewPerson.getControl(), cond.canCreateDuplicatePerson);

		// The table and the create and use buttons are shown only while the duplicate list is not
		// empty.
		binder.bindVisibility(cond.areDuplicatesFound, new Control[]
		{ tcDuplicatePersons, btCreateNewPerson.getControl(), btUseSelectedPerson.getControl() });

		// The create button is bound a second time, so its enablement also depends on the
		// hard-duplicate condition in addition to canCreateDuplicatePerson.
		binder.bindEnablementAndTooltip(btCreateNewPerson.getControl(), cond.hasNotHardDuplicate);
	}
}
