/*
 * Lays out the template creation form, binds each control to a TemplateCreateModel field, and ties
 * enablement, decorations and header messages to conditions on those fields. The controller
 * handles the actions: OK and the file chooser call into it, and the model listeners it installs
 * keep the method and MIME lists in step with the combos. The type combo's choices depend on the
 * view mode. Event mode shows event template types, with one type removed unless a feature flag is
 * set; any other mode shows all remaining template types. Both lists are sorted with
 * LocalizableComparator.
 */
package com.dorviren.clublead.client.template;

import com.dorviren.clublead.client.base.AutoCompleteComboViewer;
import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.LocalizableLabelProvider;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.server.system.FeatureFlag;
import com.dorviren.clublead.server.system.FeatureFlags;

import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.templates.EventType;
import dk.talnotia.eclub.templates.TemplateLayout;
import dk.talnotia.eclub.templates.TemplateType;
import dk.talnotia.eclub.templates.TemplateViewMode;
import dk.talnotia.eclub.util.MIMEType;
import dk.talnotia.eclub.util.general.LocalizableComparator;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.ImageButtonType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class TemplateCreateDialog extends BaseDialogView<TemplateCreateModel, TemplateCreateController> {

	private static final Logger log = LoggerFactory.getLogger(TemplateCreateDialog.class);
	/**
	 * Valid while typeForced is false. It controls enablement of the type combo, so a type passed
	 * to init cannot be changed.
	 */
	private final ICondition condTypeNotForced = new FieldEqualsCondition<Boolean>(getModel().typeForced, getCustomText("condTypeIsForced"), false);
	private final ICondition condTypeSelected = new FieldNotNullCondition(getModel().selectedType, getCustomText("condNoTypeSelected"));
	private final ICondition condLayoutSelected = new FieldNotNullCondition(getModel().selectedLayout, getCustomText("condNoLayoutSelected"));
	private final ICondition condMethodSelected = new FieldNotNullCondition(getModel().selectedMethod, getCustomText("condNoMethodSelected"));
	private final ICondition condOutputMimeTypeSelected = new FieldNotNullCondition(getModel().selectedOutputMIMEType, getCustomText("condNoOutputMimeTypeSelected"));
	/**
	 * Valid for a null list or a list with more than one entry. A method with a fixed output
	 * leaves a list of size 1, so the output combo is disabled and shows this condition's text as
	 * its tooltip.
	 */
	private final ICondition condMultipleOutputMimeTypes = new FieldCondition<List<MIMEType>>(getModel().outputMIMETypes, getCustomText("condOnlyOneOutputMimeType")) {

		@Override
		public boolean isValid(final List<MIMEType> value) {
			return (value == null || value.size() > 1);
		}
	};

	private final ICondition condNotUseDefault = new FieldEqualsCondition<Boolean>(getModel().useDefault, getCustomText("condUsingDefault"), false);
	private final ICondition condFileSelected = new FieldNotNullCondition(getModel().filename, getCustomText("condNoFileSelected"));
	/**
	 * Combines the default check and the file check into one condition, which is used both for OK
	 * enablement and for the filename decoration.
	 */
	private final ICondition condDefaultOrFile = new GateCondition(condNotUseDefault, condFileSelected);
	/**
	 * Only decorates the scope component; it is not one of OK's enablement conditions.
	 */
	private final ICondition condScopeNotNull = new FieldNotNullCondition(getModel().scope, getCustomText("condScopeNotNull"));

	/**
	 * Enabled only while the default is off, because the file is read only in that case.
	 */
	private final ClubLeadAction actionSelectFile = new ClubLeadAction(ImageButtonType.EDIT) {

		@Override
		public void run() {
			getController().actionSelectFile();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Collections.singletonList(condNotUseDefault);
		}
	};

	/**
	 * OK needs a type, a layout, a method and an output MIME type, plus condDefaultOrFile. The
	 * same list drives the header through getHeaderConditions.
	 */
	private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {

		@Override
		public void run() {
			getController().actionOk();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condTypeSelected, condLayoutSelected, condMethodSelected, condOutputMimeTypeSelected, condDefaultOrFile);
		}
	};

	/**
	 * Cancel has no enablement conditions of its own.
	 */
	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
		@Override
		public void run() {
			getController().cancel();
		}
	};

	private AutoCompleteComboViewer cvType;
	private ComboViewer cvLayout;
	private ComboViewer cvMethod;
	private ComboViewer cvOutputMimeType;
	private ClubLeadText txDescription;
	private ClubLeadButton chUseDefault;
	private ClubLeadText txFilename;
	private ScopeComponent scopeComponent;

	public TemplateCreateDialog(final Shell parent, final TemplateCreateController controller) {
		super(parent, controller);
	}

	@Override
	protected void fillMainComposite(final Composite mainComposite) {
		// Two columns: each row is a label followed by its control, in the order they are added.
		mainComposite.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).create());
		
		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_SCOPE"));
		this.scopeComponent = new ScopeComponent(mainComposite, TreeType.TEMPLATES);
		this.scopeComponent.setFocus();

		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_TYPE"));
		this.cvType = ComponentFactory.getAutoCompleteCombo(mainComposite);
		this.cvType.setLabelProvider(new LocalizableLabelProvider());

		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_LAYOUT"));
		this.cvLayout = ComponentFactory.getTypeCombo(mainComposite);
		// Layouts are a fixed input. The method and output combos get their inputs from model
		// lists in bindModel.
		this.cvLayout.setInput(TemplateLayout.getAll());
		this.cvLayout.getControl().setLayoutData(GridDataFactory.swtDefaults().hint(150, SWT.DEFAULT).create());

		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_METHOD"));
		this.cvMethod = ComponentFactory.getTypeCombo(mainComposite);
		this.cvMethod.getControl().setLayoutData(GridDataFactory.swtDefaults().hint(150, SWT.DEFAULT).create());

		new ClubLeadLabel(mainComposite, getCustomText("cvOutputMimeType"));
		this.cvOutputMimeType = ComponentFactory.getTypeCombo(mainComposite);
		this.cvOutputMimeType.getControl().setLayoutData(GridDataFactory.swtDefaults().hint(150, SWT.DEFAULT).create());

		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_DESCRIPTION"));
		this.txDescription = new ClubLeadText(mainComposite, 80);
		this.txDescription.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

		new ClubLeadLabel(mainComposite, getCustomText("chUseDefault"));
		this.chUseDefault = new ClubLeadButton(mainComposite, SWT.CHECK);

		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_FILENAME"));
		final Composite cmFile = new Composite(mainComposite, SWT.NONE);
		// The filename text and its select button share one row of a nested two-column grid with
		// zero margins.
		cmFile.setLayout(GridLayoutFactory.swtDefaults().margins(0, 0).numColumns(2).create());
		cmFile.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

		// Read-only, so the path can only come from actionSelectFile through the model.
		this.txFilename = new ClubLeadText(cmFile, null, SWT.BORDER | SWT.READ_ONLY);
		this.txFilename.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		new ClubLeadButton(cmFile, this.actionSelectFile);
	}

	private List<TemplateType> getTypes() {
		// Copied into a new ArrayList so that the removal in getEventTemplateTypes and the later
		// sort change only this list.
		final List<TemplateType> eventTemplateTypes = new ArrayList<TemplateType>(EventType.getTemplateTypes());
		List<TemplateType> types;

		// Any other mode, null included, gets the system types.
		if (getModel().templateViewMode.get() == TemplateViewMode.EVENT_TEMPLATES) {
			types = getEventTemplateTypes(eventTemplateTypes);
		} else {
			types = getSystemTemplateTypes(eventTemplateTypes);
		}

		types.sort(new LocalizableComparator());
		
		return types;
	}

	/* Get regular types that are not event types */
	private static List<TemplateType> getSystemTemplateTypes(List<TemplateType> eventTemplateTypes) {
		// Keeps each TemplateType from getTemplateTypes that is not in the event list.
		return Arrays.stream(TemplateType.getTemplateTypes()).filter(i -> !eventTemplateTypes.contains(i)).collect(Collectors.toList());
	}

	/* Get templates from events, but remove EMAIL_RECEIPT_NOTIFICATION_MESSAGE if the email receipt framework flag is not set */
	private static List<TemplateType> getEventTemplateTypes(List<TemplateType> eventTemplateTypes) {
		if(!FeatureFlags.instance().isSet(FeatureFlag.EMAIL_RECEIPT_FRAMEWORK)) {
			eventTemplateTypes.remove(TemplateType.EMAIL_RECEIPT_NOTIFICATION_MESSAGE);
		}
		return eventTemplateTypes;
	}

	@Override
	protected void fillButtonComposite(final ButtonComposite buttonComposite) {
		buttonComposite.addRight(actionOk);
		buttonComposite.addRight(actionCancel);
	}

	/**
	 * Decorations mark missing values on the controls. The enablement bindings grey out the type
	 * combo when the type is forced and the output combo when only one MIME type is possible.
	 */
	@Override
	protected void bindConditions(final ConditionBinder binder) {
		super.bindConditions(binder);

		binder.bindDecoration(this.cvType.getControl(), condTypeSelected);
		binder.bindDecoration(this.cvLayout.getControl(), condLayoutSelected);
		binder.bindDecoration(this.cvMethod.getControl(), condMethodSelected);
		binder.bindDecoration(this.cvOutputMimeType.getControl(), condOutputMimeTypeSelected);
		binder.bindDecoration(this.txFilename, condDefaultOrFile);
		binder.bindDecoration(this.scopeComponent, condScopeNotNull);

		binder.bindEnablementAndTooltip(this.cvType.getControl(), condTypeNotForced);
		binder.bindEnablementAndTooltip(this.cvOutputMimeType.getControl(), condMultipleOutputMimeTypes);
	}

	@Override
	protected Collection<ICondition> getHeaderConditions() {
		// Reuses OK's conditions, so the header reports what still blocks OK.
		return actionOk.getEnablementConditions();
	}

	@Override
	protected void bindModel(final ModelBinder binder) {
		super.bindModel(binder);

		// The type list is built once here from getTypes, so templateViewMode must already be set
		// at this point. The list is wrapped in a new ListField instead of being held in the
		// model.
		binder.bindInputAndSingleSelection(this.cvType, ListField.create(TemplateType.class, false, getTypes()), getModel().selectedType);
		binder.bindSingleSelection(this.cvLayout, getModel().selectedLayout);

		// Input and selection are bound separately because the controller's listeners replace
		// these lists when the layout or method changes.
		binder.bindInput(this.cvMethod, getModel().methods);
		binder.bindSingleSelection(this.cvMethod, getModel().selectedMethod);

		binder.bindInput(this.cvOutputMimeType, getModel().outputMIMETypes);
		binder.bindSingleSelection(this.cvOutputMimeType, getModel().selectedOutputMIMEType);

		binder.bindText(this.txDescription, getModel().description);
		// Checking the box sets useDefault, whose controller listener clears filename and, through
		// the binding below, the path that is shown.
		binder.bindCheck(this.chUseDefault, getModel().useDefault);
		binder.bindText(this.txFilename, getModel().filename);
		binder.bindScope(this.scopeComponent, getModel().scope);
	}
}
