/*
 * Builds the SWT dialog for granting a privilege set, with a privilege set picker, a frequency
 * restriction target, a sanction, sponsorship, an extension flag and usage deduction inputs.
 * Conditions declared as fields drive both the enablement of the actions and the decorations,
 * tooltips and visibility bound in bindConditions. Controller support flags decide which widgets
 * fillMainComposite creates, and bindConditions and bindModel test the same flags so they only
 * dereference widgets that exist. Both binding methods therefore need fillMainComposite to have
 * run first. Each action's run method hands off to the controller.
 */
package com.dorviren.clublead.client.privilege.grant;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ExtendedModelBinder;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.LocalizableLabelProvider;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.components.SeparatorComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.IScopeExtractor;
import com.dorviren.clublead.client.base.cond.LicenseCondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.SimpleCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldListNotEmptyCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldSecurityCondition;
import com.dorviren.clublead.client.base.cond.field.FieldViewModeCondition;
import com.dorviren.clublead.client.base.time.TimeSettingComponent;
import com.dorviren.clublead.server.privilege.PrivilegeSetDTO;
import com.dorviren.clublead.server.privilege.grant.GranterServiceInfo;
import com.dorviren.clublead.server.privilege.sanction.PrivilegeSanctionDTO;
import com.dorviren.clublead.server.privilege.sponsor.Sponsorship;
import com.dorviren.server.privilege.grant.FrequencyRestrictionTarget;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.ImageButtonType;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import org.eclipse.core.databinding.conversion.IConverter;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

/**
 * Dialog view over PrivilegeGrantModel; state and all commands live in the controller and model,
 * and this class only lays out widgets and wires conditions and bindings.
 */
public final class PrivilegeGrantDialog extends
		BaseDialogView<PrivilegeGrantModel, PrivilegeGrantController>
{

	// ----------- Conditions -----------

	private final ICondition condNotViewing = new
		FieldViewModeCondition(
			getModel().viewModeNew,
			getCustomText("condViewing"),
			ViewMode.CREATE,
			ViewMode.EDIT);

	/**
	 * Valid when the model's service field equals RECEIVER_GROUP; the frequency restriction target
	 * section is only visible under this condition.
	 */
	private final ICondition condFrequencyRestrictionTargetVisible =
		new FieldEqualsCondition(getModel().service, "",
			GranterServiceInfo.RECEIVER_GROUP);

	/**
	 * Controls visibility of the sanction section, which stays hidden while the model's sanction
	 * list is empty.
	 */
	private final ICondition condAnySanctions =
		new FieldListNotEmptyCondition(getModel().sanctions, "");

	/**
	 * Drives the deduction inputs: duration, the use-at-planning checkbox and the product search
	 * stay disabled until a quantity is entered.
	 */
	private final ICondition condDeductionQuantitySet =
		new FieldNotNullCondition<Integer>(
			getModel().deductionQuantity,
			getCustomText("condNoDeductionQuantitySet"));

	/**
	 * License check for pay-as-you-go, evaluated against the model's scope at the moment it runs,
	 * not at construction.
	 */
	@SuppressWarnings("synthetic-access")
	private final ICondition condDeductionProductFeatureEnabled =
		new SimpleCondition(
			getCustomText("condFeatureNotEnabled"))
	{

		@Override
		protected boolean isValid()
		{
			// A null model scope falls back to the global scope, so the check still runs before
			// any scope is chosen.
			final Scope privScope =
				getController().getModel().getScope() != null ? getController()
					.getModel().getScope() : ScopeProvider
					.getGlobal();
			return DataCache.getFeatureResolver().isLicenseEnabled(
				LicenseType.PAY_AS_YOU_GO,
				privScope);
		}
	};

	@SuppressWarnings("synthetic-access")
	private final ICondition condHasActionForCreate =
		new FieldSecurityCondition(
			getModel().scope,
			Actions.EDIT_PRIVILEGE_SET);

	/**
	 * Reflects the controller's product support flag; it is placed inside condDeductionProductSet
	 * so the product rule only matters where products are supported.
	 */
	@SuppressWarnings("synthetic-access")
	private final ICondition condDeductionProductSupported =
		new SimpleCondition("")
		{

			@Override
			protected boolean isValid()
			{
				return getController().isUsageDeductionProductSupported();
			}
		};

	/**
	 * Built by GateCondition from condDeductionQuantitySet and a not-null check on
	 * deductionDuration, so the duration rule is tied to whether a quantity was entered.
	 */
	private final ICondition condDeductionDurationSet =
		new GateCondition(
			condDeductionQuantitySet,
			new FieldNotNullCondition(
				getModel().deductionDuration,
				getCustomText("condNoDurationSet")));

	/**
	 * Nests two gates: quantity entered, then product support, and only then the not-null check on
	 * deductionProduct.
	 */
	private final ICondition condDeductionProductSet =
		new GateCondition(
			condDeductionQuantitySet,
			new GateCondition(
				condDeductionProductSupported,
				new FieldNotNullCondition<MasterProductInterface>(
					getModel().deductionProduct,
					getCustomText("condNoProductSet"))));

	private final ICondition condPrivilegeSetSelected =
		new FieldNotNullCondition<PrivilegeSetDTO>(
			getModel().privilegeSet,
			getCustomText("condNoPrivilegeSetSelected"));

	/**
	 * Blocks editing of a reusable privilege set.
	 */
	private final ICondition condNotReusable =
		new FieldCondition<PrivilegeSetDTO>(
			getModel().privilegeSet,
			getCustomText("condEditReusable"))
		{

			@Override
			protected boolean isValid(final PrivilegeSetDTO value)
			{
				// With no set chosen this passes, so only condPrivilegeSetSelected reports the
				// missing selection.
				if (value == null)
					return true;
				return !value.isReusable();
			}
		};

	/**
	 * Permission check for EDIT_PRIVILEGE_SET, made against the selected set's own scope.
	 */
	private final ICondition condHasEditPrivilegeSet =
		new FieldSecurityCondition<PrivilegeSetDTO>(
			getModel().privilegeSet,
			Actions.EDIT_PRIVILEGE_SET,
			new IScopeExtractor<PrivilegeSetDTO>()
			{

				@Override
				public Set<Scope> getScopes(final PrivilegeSetDTO value)
				{
					// The set's scope is the only scope checked.
					return Collections.singleton(value.getScope());
				}
			});

	/**
	 * Combines selection, edit right on the set's scope and non-reusability;
	 * actionEditPrivilegeSet uses it as its sole enablement condition.
	 */
	private final ICondition condCanEditPrivilegeSet =
		new MergeCondition(
			condPrivilegeSetSelected,
			condHasEditPrivilegeSet,
			condNotReusable);

	// ----------- Actions -----------

	private final ClubLeadAction actionSponsorship =
		new ClubLeadAction(
			ImageButtonType.EDIT)
	{

		@Override
		public void run()
		{
			getController().actionSponsorship();
		}

		@Override
		public Collection<ICondition> getEnablementConditions()
		{
			// A new LicenseCondition is built on every call, so it uses the scope current at that
			// moment; a null model scope falls back to DataCache.getCenter() rather than the
			// global scope used by condDeductionProductFeatureEnabled.
			return Arrays.asList(
				condNotViewing,
				new LicenseCondition(
					getModel().getScope() != null ? getModel().getScope()
						: DataCache.getCenter(),
					LicenseType.CORPORATE_SPONSORSHIP));
		}
	};

	private final ClubLeadAction actionViewPrivilegeSet =
		new ClubLeadAction(
			ImageButtonType.VIEW)
		{

			@Override
			public void run()
			{
				// Opens the selected set read-only; enabled whenever any set is selected, whatever
				// the dialog's view mode.
				getController().actionOpenPrivilegeSet(
					ViewMode.VIEW);
			}

			@Override
			public Collection<ICondition> getEnablementConditions()
			{
				return Arrays.asList(condPrivilegeSetSelected);
			}
		};

	private final ClubLeadAction actionCreatePrivilegeSet =
		new ClubLeadAction(
			ImageButtonType.CREATE)
		{

			@Override
			public void run()
			{
				getController().actionCreatePrivilegeSet(
					ViewMode.CREATE);
			}

			@Override
			public Collection<ICondition> getEnablementConditions()
			{
				// Creating a set requires the EDIT_PRIVILEGE_SET right on the model's scope field,
				// not on any selected set.
				return Arrays.asList(condHasActionForCreate);
			}
		};

	private final ClubLeadAction actionEditPrivilegeSet =
		new ClubLeadAction(
			ImageButtonType.EDIT)
		{

			@Override
			public void run()
			{
				getController().actionOpenPrivilegeSet(
					ViewMode.EDIT);
			}

			@Override
			public Collection<ICondition> getEnablementConditions()
			{
				return Arrays.asList(condCanEditPrivilegeSet);
			}
		};

	private final ClubLeadAction actionSelectPrivilegeSet =
		new ClubLeadAction(
			ImageButtonType.FIND)
		{

			@Override
			public void run()
			{
				getController().actionSelectPrivilegeSet();
			}

			@Override
			public Collection<ICondition> getEnablementConditions()
			{
				// Selecting another set is only possible in CREATE or EDIT mode.
				return Arrays.asList(condNotViewing);
			}
		};

	private final ClubLeadAction actionClose =
		new ClubLeadAction(
			getGeneralText("_eClub_CLOSE"))
	{

		@Override
		public void run()
		{
			getController().close();
		}
	};

	private final ClubLeadAction actionOk =
		new ClubLeadAction(
			getGeneralText("_eClub_OK"))
		{

			@Override
			public void run()
			{
				getController().ok();
			}

			@Override
			public Collection<ICondition> getEnablementConditions()
			{
				// The same list is returned as the header conditions, so the header and the OK
				// button agree on what is missing.
				return Arrays.asList(
					condPrivilegeSetSelected,
					condDeductionDurationSet,
					condDeductionProductSet);
			}
		};

	private final ClubLeadAction actionCancel =
		new ClubLeadAction(
			getGeneralText("_eClub_CANCEL"))
		{

			@Override
			public void run()
			{
				getController().cancel();
			}
		};

	// ----------- SWT Components -----------

	private ClubLeadText txPrivilegeSet;
	private SeparatorComponent scFrequencyRestrictionTarget;
	private ComboViewer cvFrequencyRestrictionTarget;
	private ClubLeadNumberText txDeductionQuantity;
	private TimeSettingComponent tscDeductionDuration;
	private ClubLeadButton chDeductionUseAtPlanning;
	private ClubLeadText txSponsorship;
	private ClubLeadButton btEdit;
	private ClubLeadButton btCreate;
	private ComboViewer cvSanction;
	private SearchComponent<MasterProductInterface> scDeductionProduct;
	private ClubLeadButton chExtension;
	private SeparatorComponent scSanction;

	/**
	 * Package-private, so only code in this package can open the dialog; the controller is handed
	 * to the base view, which getController() reads from.
	 */
	PrivilegeGrantDialog(
			final Shell parent,
			final PrivilegeGrantController controller)
	{
		super(
			parent,
			controller);
	}

	@Override
	protected void fillMainComposite(final Composite mainComposite)
	{
		// Default GridLayout has one column, so the sections below stack vertically.
		mainComposite.setLayout(GridLayoutFactory.swtDefaults().create());

		// Privilege Set

		final SeparatorComponent scPrivilege =
			new SeparatorComponent(
				mainComposite,
				GridLayoutFactory
					.swtDefaults()
					.numColumns(5)
					.create(),
				getGeneralText("_eClub_PRIVILEGE"));

		// Read-only display of the chosen set's name, filled by the binding in bindModel through
		// PrivilegeSetToNameConverter.
		txPrivilegeSet =
			new ClubLeadText(
				scPrivilege.getInnerComposite(),
				null);

		txPrivilegeSet.setEnabled(false);

		// Kept in a local so its span can be adjusted after the mode check below.
		final GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
		txPrivilegeSet.setLayoutData(gridData);

		// Worked layout in the 5-column grid: when creating, the row is text, select, create,
		// view, edit; otherwise the text spans 3 cells plus view and edit, again 5.
		if (getModel().getViewMode().isCreating())
		{
			new ClubLeadButton(
				scPrivilege.getInnerComposite(),
				actionSelectPrivilegeSet);
			// btCreate is only assigned in create mode and stays null otherwise.
			btCreate =
				new ClubLeadButton(
					scPrivilege.getInnerComposite(),
					actionCreatePrivilegeSet);
		}
		else
			gridData.horizontalSpan = 3;

		new ClubLeadButton(
			scPrivilege.getInnerComposite(),
			actionViewPrivilegeSet);

		btEdit =
			new ClubLeadButton(
				scPrivilege.getInnerComposite(),
				actionEditPrivilegeSet);

		// Frequency restriction target

		createFrequencyRestrictionTargetComposite(mainComposite);

		// Extension

		if (getController().isExtensionSupported())
		{
			// Added to the privilege section after its five cells are filled, so GridLayout wraps
			// the checkbox onto a new row there, even though the frequency section was created in
			// between.
			chExtension =
				new ClubLeadButton(
					scPrivilege.getInnerComposite(),
					SWT.CHECK);
			chExtension.setText(getCustomText("lbExtension"));
		}

		// Sponsorship

		if (getController().isSponsorshipSupported())
		{
			// Section exists only when the controller supports sponsorship; its text is read-only
			// and changes only through the sponsorship action.
			final SeparatorComponent scSponsorship =
				new SeparatorComponent(
					mainComposite,
					GridLayoutFactory
						.swtDefaults()
						.numColumns(2)
						.create(),
					getCustomText("lbSponsorship"));

			txSponsorship =
				new ClubLeadText(
					scSponsorship.getInnerComposite(),
					null);

			txSponsorship.setEnabled(false);
			txSponsorship.setLayoutData(GridDataFactory
				.fillDefaults()
				.grab(true, false)
				.create());

			new ClubLeadButton(
				scSponsorship.getInnerComposite(),
				actionSponsorship);
		}

		// Always created; its visibility is bound to condAnySanctions at the end of
		// bindConditions.
		scSanction =
			new SeparatorComponent(
				mainComposite,
				GridLayoutFactory
					.swtDefaults()
					.create(),
				getCustomText("lbSanction"));

		// NO_SANCTION is given to the combo factory here and again to the selection binding in
		// bindModel.
		cvSanction =
			ComponentFactory.getCombo(
				scSanction.getInnerComposite(),
				PrivilegeGrantModel.NO_SANCTION);
		cvSanction.setLabelProvider(new LabelProvider()
		{

			@Override
			public String getText(final Object element)
			{
				// The cast requires every combo element to be a PrivilegeSanctionDTO; getName
				// supplies the label.
				return ((PrivilegeSanctionDTO) element).getName();
			}
		});

		// Deduction

		if (getController().isUsageDeductionSupported())
		{
			final SeparatorComponent scDeduction =
				new SeparatorComponent(
					mainComposite,
					GridLayoutFactory
						.swtDefaults()
						.numColumns(2)
						.create(),
					getCustomText("lbDeduction"));

			// Each deduction input is created only under its own controller flag; the matching
			// bind calls repeat the same checks.
			if (getController().isDeductionQuantitySupported())
			{
				new ClubLeadLabel(
					scDeduction.getInnerComposite(),
					getGeneralText("_eClub_QUANTITY"));
				txDeductionQuantity =
					new ClubLeadNumberText(
						scDeduction.getInnerComposite(),
						0,
						null);
				// Width hint of 30 pixels with default height.
				txDeductionQuantity.setLayoutData(GridDataFactory
					.swtDefaults()
					.hint(30, SWT.DEFAULT)
					.create());
			}
			if (getController().isUsageDeductionProductSupported())
			{
				new ClubLeadLabel(
					scDeduction.getInnerComposite(),
					getGeneralText("_eClub_PRODUCT"));
				// Product search restricted to products of type SERVICE.
				scDeductionProduct =
					ExtendedComponentFactory.getGlobalProductSearchComponent(
						scDeduction.getInnerComposite(),
						getModel(),
						null,
						Collections.singleton(ProductType.SERVICE));
				scDeductionProduct.setLayoutData(GridDataFactory
					.fillDefaults()
					.grab(true, false)
					.create());

			}

			// The duration label and setting are placed in mainComposite, not in the deduction
			// section, so they stack below it in the single-column layout.
			new ClubLeadLabel(
				mainComposite,
				getGeneralText("_eClub_DURATION"));
			tscDeductionDuration =
				new TimeSettingComponent(
					mainComposite,
					true);
			tscDeductionDuration.setAllowRoundOnZero(false);

			// The checkbox only appears when the controller has no fixed deduct-at-planning value
			// (null); the same null test guards its use in bindConditions and bindModel.
			if (getController().getDeductAtPlanning() == null)
			{
				chDeductionUseAtPlanning =
					new ClubLeadButton(
						scDeduction.getInnerComposite(),
						SWT.CHECK);
				chDeductionUseAtPlanning.setText(getCustomText("lbUseAtPlanning"));
				// Spans both columns so it occupies a full row of the deduction grid.
				chDeductionUseAtPlanning.setLayoutData(GridDataFactory
					.swtDefaults()
					.span(2, 1)
					.create());
			}
		}
	}

	private void createFrequencyRestrictionTargetComposite(final Composite mainComposite)
	{
		scFrequencyRestrictionTarget =
			new SeparatorComponent(
				mainComposite,
				GridLayoutFactory
					.swtDefaults()
					.numColumns(2)
					.create(),
				getCustomText("scFrequencyRestrictionTarget"));
		new ClubLeadLabel(
			scFrequencyRestrictionTarget.getInnerComposite(),
			getCustomText("lbFrequencyRestrictionTarget"));
		cvFrequencyRestrictionTarget =
			ComponentFactory.getCombo(scFrequencyRestrictionTarget.getInnerComposite());
		// Offers every FrequencyRestrictionTarget constant; LocalizableLabelProvider supplies the
		// display text.
		cvFrequencyRestrictionTarget.setInput(FrequencyRestrictionTarget.values());
		cvFrequencyRestrictionTarget.setLabelProvider(new LocalizableLabelProvider());
	}

	@Override
	protected void fillButtonComposite(final ButtonComposite buttonComposite)
	{
		// View mode offers only Close; other modes get OK as default plus Cancel.
		if (getModel().getViewMode().isViewing())
			buttonComposite.addRightAsDefault(actionClose);
		else
		{
			buttonComposite.addRightAsDefault(actionOk);
			buttonComposite.addRight(actionCancel);
		}
	}

	@Override
	protected void bindConditions(final ConditionBinder binder)
	{
		// Base bindings first, then this dialog's controls, which must already exist from
		// fillMainComposite.
		super.bindConditions(binder);

		binder.bindDecoration(
			txPrivilegeSet.getControl(),
			condPrivilegeSetSelected);

		binder.bindVisibility(
			scFrequencyRestrictionTarget,
			condFrequencyRestrictionTargetVisible);
		binder.bindEnablement(
			cvFrequencyRestrictionTarget.getControl(),
			condNotViewing);
		binder.bindTooltip(
			cvFrequencyRestrictionTarget.getControl(),
			condNotViewing);
		// Sanction choice needs both an editable mode and a selected privilege set.
		binder.bindEnablement(
			cvSanction.getControl(),
			condNotViewing,
			condPrivilegeSetSelected);
		binder.bindTooltip(
			cvSanction.getControl(),
			condNotViewing,
			condPrivilegeSetSelected);

		if (getController().isUsageDeductionSupported())
		{
			if (getController().isUsageDeductionProductSupported())
			{
				// The product field is decorated both when the required product is missing and
				// when the pay-as-you-go license is off; the license alone decides its enablement
				// here.
				binder.bindDecoration(
					scDeductionProduct,
					condDeductionProductSet,
					condDeductionProductFeatureEnabled);
				binder.bindEnablement(
					scDeductionProduct,
					condDeductionProductFeatureEnabled);
			}

			if (getController().isDeductionQuantitySupported())
			{
				// Condition comes first in this binder call, the reverse of bindEnablement.
				binder.bindEnablementAndTooltip(
					condDeductionQuantitySet,
					tscDeductionDuration);

				if (getController().getDeductAtPlanning() == null)
					binder.bindEnablementAndTooltip(
						condDeductionQuantitySet,
						chDeductionUseAtPlanning.getControl());

				if (getController().isUsageDeductionProductSupported())
					binder.bindEnablementAndTooltip(
						condDeductionQuantitySet,
						scDeductionProduct);
			}

			binder.bindDecoration(
				tscDeductionDuration,
				condDeductionDurationSet);
		}

		// Hides the whole sanction section while no sanctions are available.
		binder.bindVisibility(scSanction, this, condAnySanctions);
	}

	@Override
	protected Collection<ICondition> getHeaderConditions()
	{
		// Reuses the OK action's conditions as the dialog header's conditions.
		return actionOk.getEnablementConditions();
	}

	@Override
	protected void bindModel(ModelBinder binder)
	{
		super.bindModel(binder);

		// Wrapper used only for the time setting binding below.
		ExtendedModelBinder exBinder = new ExtendedModelBinder(binder);

		binder.bindText(
			txPrivilegeSet,
			getModel().privilegeSet,
			new PrivilegeSetToNameConverter());

		// The selected combo entry is bound to the model's selectedFrequencyRestrictionTarget.
		binder.bindSingleSelection(
			cvFrequencyRestrictionTarget,
			getModel().selectedFrequencyRestrictionTarget);

		// The combo's entries follow the model's sanctions list.
		binder.bindInput(
			cvSanction,
			getModel().sanctions);

		binder.bindSingleSelection(
			cvSanction,
			getModel().selectedSanction,
			PrivilegeGrantModel.NO_SANCTION);

		if (getController().isUsageDeductionSupported())
		{
			if (getController().isDeductionQuantitySupported())
				binder.bindInteger(
					txDeductionQuantity,
					getModel().deductionQuantity);

			if (getController().isUsageDeductionProductSupported())
				binder.bindSearchSelection(
					scDeductionProduct,
					getModel().deductionProduct);

			if (getController().getDeductAtPlanning() == null)
				binder.bindCheck(
					chDeductionUseAtPlanning,
					getModel().deductionUseAtPlanning);

			// Bound whenever deduction is supported, matching the unconditional creation of
			// tscDeductionDuration.
			exBinder.bindTimeSetting(
				tscDeductionDuration,
				getModel().deductionDuration);
		}

		if (getController().isSponsorshipSupported())
			binder.bindText(
				txSponsorship,
				getModel().sponsorship,
				new SponsorshipConverter());

		if (getController().isExtensionSupported())
			binder.bindCheck(
				chExtension,
				getModel().extension);
	}

	/**
	 * Turns the model's PrivilegeSetDTO into its name for the read-only text; null becomes an
	 * empty string so the field clears when no set is chosen.
	 */
	private static final class PrivilegeSetToNameConverter implements IConverter
	{

		@Override
		public Object convert(final Object obj)
		{
			if (obj == null)
				return "";
			return ((PrivilegeSetDTO) obj).getName();
		}

		@Override
		public Object getFromType()
		{
			// Source and target types tell the data binding which conversion this converter
			// performs.
			return PrivilegeSetDTO.class;
		}

		@Override
		public Object getToType()
		{
			return String.class;
		}

	}

	/**
	 * Renders the model's Sponsorship as text by delegating entirely to ClientTools.toString.
	 */
	private static final class SponsorshipConverter implements IConverter
	{

		@Override
		public Object convert(final Object input)
		{
			final Sponsorship sponsorship = (Sponsorship) input;
			return ClientTools.toString(sponsorship);
		}

		@Override
		public Object getFromType()
		{
			return Sponsorship.class;
		}

		@Override
		public Object getToType()
		{
			return String.class;
		}
	}
}
