/*
 * Builds the activity edit dialog on top of the scope-structure dialog. fillMainComposite wraps
 * everything in a "basics" separator and hands its inner composite to fillBasics. fillBasics adds
 * the inherited fields, then the activity group, colour group, description, optional time config
 * and external id widgets, each paired with an override checkbox. bindConditions and bindModel
 * then wire those widgets to the model, so they must run after fillBasics has created them. In
 * COPY view mode every step stops after the inherited part, and the activity widgets stay null.
 * isOverride() decides whether the override checkboxes are shown and which name field is used.
 */
package com.dorviren.clublead.client.booking.activity;

import com.dorviren.clublead.client.attributes.CustomAttributeAction;
import com.dorviren.clublead.client.attributes.CustomAttributeConfigAction;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.components.SeparatorComponent;
import com.dorviren.clublead.client.base.cond.Condition;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.client.base.scope.BaseScopeStructureDialog;
import com.dorviren.clublead.common.attributes.CustomAttributeConfigRef;
import com.dorviren.clublead.server.base.IScopeStructureCreateDTO;
import com.dorviren.clublead.server.base.IScopeStructureUpdateDTO;
import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.booking.activity.IBaseActivityDTO;
import com.dorviren.clublead.server.booking.time.TimeConfigDTO;
import com.dorviren.common.translation.TranslationSourceType;

import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.translation.ClubLeadTranslation;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

/**
 * M is the model, C the controller, S the activity DTO, and R and Q the create and update DTOs
 * passed through to the scope-structure base dialog.
 */
public abstract class ActivityBaseDialog<M extends ActivityBaseModel<S>, C extends ActivityBaseController<M, S, R, Q>, S extends IBaseActivityDTO<S>, R extends IScopeStructureCreateDTO, Q extends IScopeStructureUpdateDTO>
		extends BaseScopeStructureDialog<M, C, S, R, Q> {

	private ComboViewer cvActivityGroups;
	private ClubLeadButton chOverrideActivityGroup;
	private ComboViewer cvColourGroups;
	private ClubLeadButton chOverrideColourGroup;
	private ClubLeadTranslation txDescription;
	private ClubLeadButton chOverrideDescription;
	protected ClubLeadText txAdditionalInfo;
	private ComboViewer cvTimeConfig;
	private ClubLeadButton chOverrideTimeConfig;
	private ClubLeadText txExternalId;
	private ClubLeadButton chOverrideExternalId;
	private ClubLeadTranslation txTranslationName;
	private ClubLeadButton bookingAttributeConfig;

	/**
	 * Instance initializers run after the superclass constructor returns, so getModel() here
	 * depends on the model already being reachable at that point.
	 */
	protected final Condition condIsOverride = Conditions //
			.condition(getModel().override) //
			.withMessage(getCustomText("condIsNotOverride"));
	/**
	 * Holds while the structure is not an override; it makes the description visible and enables
	 * the attribute-config button.
	 */
	protected final Condition condIsNotOverride = condIsOverride //
			.negate() //
			.withMessage(getCustomText("condIsOverride"));

	/**
	 * Requires selectedActivityGroup to be set; used as a header condition, a save condition and a
	 * decoration on the activity group combo.
	 */
	private ICondition condNoActivityGroupSelected = new FieldNotNullCondition(getModel().selectedActivityGroup,
			ClientBundleHandleFactory.getCustom(ActivityBaseDialog.class).getText("condNoActivityGroupSelected"));

	/**
	 * Only used in COPY mode, where it is the one extra save condition this class adds.
	 */
	private final ICondition condNoNameEntered = new FieldNotNullCondition(getModel().name,
			ClientBundleHandleFactory.getCustom(ActivityBaseDialog.class).getText("condNoNameEntered"));

	private boolean showTimeConfig;

	protected ActivityBaseDialog(Shell parent, C controller) {
		super(parent, controller);
		// Computed once from the activity type: camp programs get no time config combo or
		// checkbox, so both stay null and every later use is guarded by this flag.
		showTimeConfig = !getModel().getActivityType().isCampProgram();
	}

	@Override
	protected void fillMainComposite(Composite mainComposite) {
		// Two equal columns with 20 px vertical spacing; the basics separator below spans both
		// columns.
		mainComposite.setLayout(GridLayoutFactory.swtDefaults().equalWidth(true).numColumns(2).spacing(0, 20).create());

		SeparatorComponent scBasics = new SeparatorComponent(mainComposite, UITools.getFormLayout(3),
				ClientBundleHandleFactory.getCustom(ActivityBaseDialog.class).getText("scBasics"));
		scBasics.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).create());
		scBasics.setLayoutData(GridDataFactory.fillDefaults().span(2, 1).grab(true, true).hint(500, SWT.DEFAULT).create());
		Composite cmBasics = scBasics.getInnerComposite();

		fillBasics(cmBasics);
	}

	protected void fillBasics(Composite cmBasics) {
		// The inherited fields go into the basics section rather than into the main composite.
		super.fillMainComposite(cmBasics);

		// Copies get only the inherited fields; the activity widgets are never created, which is
		// why the bind and condition methods also return early in COPY mode.
		if (getModel().getViewMode() == ViewMode.COPY) {
			return;
		}

		// Each value control is immediately followed by its override checkbox; the checkboxes are
		// always created and are hidden further down when the structure is not an override.
		cvActivityGroups = ComponentFactory.getScopeStructureCombo(cmBasics);
		chOverrideActivityGroup = createOverrideCheckbox(cmBasics);
		// The colour combo offers a "none" dummy entry, matching the same dummy passed in
		// bindModel.
		cvColourGroups = ComponentFactory.getScopeStructureCombo(cmBasics, DummyValueFactory.getNone());
		chOverrideColourGroup = createOverrideCheckbox(cmBasics);
		// Visible only while condIsNotOverride holds, so an override structure does not show the
		// description editor.
		txDescription = ClubLeadTranslation.buildWithTextAndButton(cmBasics, 2000,
				TranslationSourceType.ACTIVITY_DESCRIPTION, getGeneralText("_eClub_PUBLIC_DESCRIPTION"),
				getModel().description).withVisibleCondition(condIsNotOverride);
		chOverrideDescription = createOverrideCheckbox(cmBasics);
		if (showTimeConfig) {
			// The label provider casts every element to TimeConfigDTO, so the input may hold only
			// those; the none entry is itself a TimeConfigDTO whose name is the general "none"
			// text.
			cvTimeConfig = ComponentFactory.getCombo(cmBasics, ActivityBaseModel.NONE_TIME_CONFIG);
			cvTimeConfig.setLabelProvider(new LabelProvider() {
				@Override
				public String getText(Object element) {
					return ((TimeConfigDTO) element).getName();
				}
			});
			chOverrideTimeConfig = createOverrideCheckbox(cmBasics);
		}
		txExternalId = new ClubLeadText(cmBasics, 200);
		chOverrideExternalId = createOverrideCheckbox(cmBasics);

		ClubLeadLabel lbDescription = new ClubLeadLabel(cmBasics, getGeneralText("_eClub_PUBLIC_DESCRIPTION"));
		// The description box stretches down to the last row: the time config combo when it
		// exists, otherwise the external id field.
		Control bottomControler = showTimeConfig ? cvTimeConfig.getControl() : txExternalId.getControl();
		// txTranslationName is set only by createNameField in non-override mode; otherwise it is
		// null and the plain txName supplies the right edge. Top is aligned with the activity
		// group combo, left is 20 px right of the description label.
		txDescription.setLayoutData(UITools.getFormData(new FormAttachment(lbDescription.getControl(), 20),
				new FormAttachment(txTranslationName == null ? txName.getControl() : txTranslationName, 0,
						SWT.RIGHT),
				new FormAttachment(cvActivityGroups.getControl(), 0, SWT.TOP),
				new FormAttachment(bottomControler, 0, SWT.BOTTOM)));

		ClubLeadLabel lbAdditionalInfo = new ClubLeadLabel(cmBasics, getGeneralText("_eClub_ADDITIONAL_INFO"));
		// The label sits 5 px below the description box and is left-aligned with the description
		// label.
		lbAdditionalInfo.setLayoutData(UITools.getFormDataLeftTop(
				new FormAttachment(lbDescription.getControl(), 0, SWT.LEFT), new FormAttachment(txDescription, 5, SWT.BOTTOM)));
		txAdditionalInfo = new ClubLeadText(cmBasics, 200);
		// The text field shares the description box's left edge, so it lines up under it.
		txAdditionalInfo.setLayoutData(UITools.getFormDataLeftTop(
				new FormAttachment(txDescription, 0, SWT.LEFT), new FormAttachment(txDescription, 5, SWT.BOTTOM)));
		
		// Must follow txAdditionalInfo's creation, because the attribute composite is attached
		// below that field.
		initCustomAttributes(cmBasics);
		
		// With override, each row carries its checkbox as a second control. The description label
		// is placed 20 px right of the activity group checkbox, and the description checkbox 10 px
		// right of the description box.
		if (isOverride()) {
			getFormBuilder().addDynamicRow(getGeneralText("_eClub_ACTIVITY_GROUP"), cvActivityGroups.getControl(),
					chOverrideActivityGroup.getControl());
			getFormBuilder().addDynamicRow(getGeneralText("_eClub_COLOR"), cvColourGroups.getControl(),
					chOverrideColourGroup.getButton());
			chOverrideDescription.setLayoutData(UITools.getFormDataLeftTop(
					new FormAttachment(txDescription, 10), new FormAttachment(txDescription, 0, SWT.TOP)));
			lbDescription.setLayoutData(UITools.getFormDataLeftTop(
					new FormAttachment(chOverrideActivityGroup.getControl(), 20), new FormAttachment(cvActivityGroups.getControl(), 0, SWT.TOP)));
			if (showTimeConfig) {
				getFormBuilder().addDynamicRow(
						ClientBundleHandleFactory.getCustom(ActivityBaseDialog.class).getText("cvTimeConfig"),
						cvTimeConfig.getControl(), chOverrideTimeConfig.getButton());
			}
			getFormBuilder().addDynamicRow(getGeneralText("_eClub_EXTERNAL_ID"), txExternalId.getControl(),
					chOverrideExternalId.getControl());
		} else {
			getFormBuilder().addDynamicRow(getGeneralText("_eClub_ACTIVITY_GROUP"), cvActivityGroups.getControl());
			getFormBuilder().addDynamicRow(getGeneralText("_eClub_COLOR"), cvColourGroups.getControl());
			if (showTimeConfig) {
				getFormBuilder().addDynamicRow(
						ClientBundleHandleFactory.getCustom(ActivityBaseDialog.class).getText("cvTimeConfig"),
						cvTimeConfig.getControl());
			}
			lbDescription.setLayoutData(UITools.getFormDataLeftTop(
					new FormAttachment(cvActivityGroups.getControl(), 20), new FormAttachment(cvActivityGroups.getControl(), 0, SWT.TOP)));
			getFormBuilder().addDynamicRow(getGeneralText("_eClub_EXTERNAL_ID"), txExternalId.getControl());
			chOverrideActivityGroup.setVisible(false);
			chOverrideColourGroup.setVisible(false);
			chOverrideDescription.setVisible(false);
			if (showTimeConfig) {
				chOverrideTimeConfig.setVisible(false);
			}
			chOverrideExternalId.setVisible(false);
		}
	}
	
	private void initCustomAttributes(Composite cmBasics) {
		// The two checks are independent: the value button and the config button each appear only
		// for their own list of activity types.
		boolean isCustomAttributesAvailable = ActivityType.getAllowedForCustomAttributes().contains(getModel().getActivityType());
		boolean isCustomAttributeConfigsAvailable = ActivityType.getAllowedForCustomAttributeConfigs().contains(getModel().getActivityType());
		
		// The composite is created only when at least one button will be placed in it, attached 5
		// px below the additional info field.
		if (isCustomAttributesAvailable || isCustomAttributeConfigsAvailable) {
			Composite attributeComposite = new Composite(cmBasics, SWT.NONE);
			attributeComposite.setLayoutData(UITools.getFormDataLeftTop(
					new FormAttachment(txAdditionalInfo.getControl(), 0, SWT.LEFT), new FormAttachment(txAdditionalInfo.getControl(), 5, SWT.BOTTOM)));

			attributeComposite.setLayout(GridLayoutFactory.fillDefaults() //
					.numColumns(2) //
					.create());
			
			if (isCustomAttributesAvailable) {
				// The returned button is not kept; its values go to the model's bookingAttributes
				// for the global activity config ref.
				CustomAttributeAction.createValueButton(attributeComposite, getModel().scope, CustomAttributeConfigRef.GLOBAL_ACTIVITY, getModel().bookingAttributes, null, "lbAttributesForActivity");
			}
			
			if (isCustomAttributeConfigsAvailable) {
				// Kept in a field so bindConditions can disable it for overrides; it stays null
				// when configs are not allowed, hence the null check there.
				bookingAttributeConfig = CustomAttributeConfigAction.createConfigButton(attributeComposite, getModel().scope, getModel().bookingAttributeConfigs, getCustomText("btBookingAttributes"));
			}
		}
	}

	@Override
	protected Collection<ICondition> getHeaderConditions() {
		// A fresh list each call; in COPY mode it is returned empty, which also drops the
		// inherited header conditions.
		Collection<ICondition> conditions = new ArrayList<>();
		if (getModel().getViewMode() == ViewMode.COPY) {
			return conditions;
		}

		conditions.addAll(super.getHeaderConditions());
		conditions.add(condNoActivityGroupSelected);
		return conditions;
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		super.bindConditions(binder);

		// Copies only need a name; the override conditions are skipped because their widgets were
		// never created.
		if (getModel().getViewMode() == ViewMode.COPY) {
			saveConditions.add(condNoNameEntered);
			return;
		}

		// Ties each control to its override flag with a message key; the time config pair is added
		// only when it exists.
		addOverrideCondition(binder, cvActivityGroups.getControl(), getModel().overrideActivityGroup,
				"condNoActivityGroupOverride");
		addOverrideCondition(binder, cvColourGroups.getControl(), getModel().overrideColourGroup,
				"condNoColourGroupOverride");
		addOverrideCondition(binder, txDescription, getModel().overrideDescription, "condNoDescriptionOverride");
		if (showTimeConfig) {
			addOverrideCondition(binder, cvTimeConfig.getControl(), getModel().overrideTimeConfig, "condNoTimeConfigOverride");
		}
		addOverrideCondition(binder, txExternalId.getControl(), getModel().overrideExternalId, ActivityBaseDialog.class,
				"condNoExternalIdOverride");

		// Saving is blocked until an activity group is chosen, and the combo is decorated while
		// none is selected.
		saveConditions.addAll(new ICondition[] { condNoActivityGroupSelected });
		binder.bindDecoration(cvActivityGroups.getControl(), new ICondition[] { condNoActivityGroupSelected });

		if (bookingAttributeConfig != null) {
			// For an override structure the attribute-config button is disabled, matching the
			// hidden description editor.
			binder.bindEnablement(bookingAttributeConfig.getControl(), condIsNotOverride);
		}
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		super.bindModel(binder);

		if (getModel().getViewMode() == ViewMode.COPY) {
			return;
		}

		binder.bindInputAndSingleSelection(cvActivityGroups, getModel().activityGroups, getModel().selectedActivityGroup);
		binder.bindCheck(chOverrideActivityGroup, getModel().overrideActivityGroup);
		// The colour and time config combos get their none entries here too, so clearing a
		// selection picks the dummy rather than nothing.
		binder.bindInputAndSingleSelection(cvColourGroups, getModel().colourGroups, getModel().selectedColourGroup,
				DummyValueFactory.getNone());
		binder.bindCheck(chOverrideColourGroup, getModel().overrideColourGroup);
		binder.bindText(txDescription.getClubLeadText(), getModel().description);
		binder.bindCheck(chOverrideDescription, getModel().overrideDescription);
		binder.bindText(txAdditionalInfo, getModel().additionalInfo);
		binder.bindText(txExternalId, getModel().externalId);
		binder.bindCheck(chOverrideExternalId, getModel().overrideExternalId);
		if (showTimeConfig) {
			binder.bindInputAndSingleSelection(cvTimeConfig, getModel().timeConfigs, getModel().selectedTimeConfig,
					ActivityBaseModel.NONE_TIME_CONFIG);
			binder.bindCheck(chOverrideTimeConfig, getModel().overrideTimeConfig);
		}

		// Only the non-override name field is a translation widget, so its translations are bound
		// only when it was created.
		if (txTranslationName != null) {
			binder.bindTranslation(txTranslationName, getModel().translationsForName, getModel().scope);
		}
		binder.bindTranslation(txDescription, getModel().translationsForDescription, getModel().scope);

	}

	public IHelpContext getHelpContext() {
		return ClubLeadHelpPage.CONFIGURE_ACTIVITY_PAGE;
	}

	@Override
	protected ClubLeadText createNameField(Composite composite) {
		// Overrides keep the inherited plain name field. Otherwise a translation widget is built
		// and its inner text is returned, while txTranslationName keeps the whole widget for
		// layout and binding.
		if (isOverride()) {
			return super.createNameField(composite);
		}

		txTranslationName = ClubLeadTranslation.buildWithTextAndButton(composite, 50, TranslationSourceType.ACTIVITY_NAME,
				getGeneralText("_eClub_ACTIVITY"), getModel().name);
		return txTranslationName.getClubLeadText();
	}

	@Override
	protected Control getNameField() {
		// Outside override mode this returns the whole translation widget, not its inner text, so
		// anything anchored to the name field spans the button as well.
		if (isOverride()) {
			return super.getNameField();
		}

		return txTranslationName;
	}
}
