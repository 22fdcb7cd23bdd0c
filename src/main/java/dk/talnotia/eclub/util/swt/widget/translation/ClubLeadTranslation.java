/*
 * A composite that pairs an optional text field with an optional button for editing a field's
 * translations. Three static builders decide which of the two controls exist. The private
 * constructor only stores the parent, source type and field name, and init must supply the scope
 * and translation source before the button can be enabled. The button's action opens a
 * TranslationEditController with the current scope, source key, field name, typed text and source,
 * then stores what the controller returns and forwards it to the change listener unless the dialog
 * was cancelled. Visibility and enablement come from conditions, and clearing the text and leaving
 * the field asks whether existing translations should be blanked.
 */
package dk.talnotia.eclub.util.swt.widget.translation;

import static com.google.common.base.Preconditions.checkNotNull;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.DelegateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.common.translation.TranslationSourceKey;
import com.dorviren.common.translation.TranslationSourceType;
import com.dorviren.server.translation.TranslationSourceDTO;
import com.dorviren.server.translation.TranslationSourceProvider;
import com.google.common.base.Optional;
import com.google.common.base.Strings;

import dk.talnotia.eclub.base.NameType;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNameText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.ImageButtonType;

import java.util.Arrays;
import java.util.Collection;
import java.util.function.Consumer;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ClubLeadTranslation extends Composite {

	private static final Logger log = LoggerFactory.getLogger(ClubLeadTranslation.class);

	private final TranslationSourceType sourceType;
	private final String fieldName;
	/**
	 * Kept up to date by the text's modify listener, or set directly through setFieldValue; it is
	 * the original text handed to the edit dialog.
	 */
	private String fieldValue;
	/**
	 * Snapshot of fieldValue taken when the text gains focus; focusLost compares against it, and a
	 * declined delete restores it.
	 */
	private String oldFieldValue;
	/**
	 * Wrapped in Field so conditions can observe it; null until init, which keeps condHasSourceKey
	 * and therefore the button disabled.
	 */
	private final Field<TranslationSourceKey> sourceKey = new Field<>(TranslationSourceKey.class);
	private final Field<ScopeKey> scopeKey = new Field<>(ScopeKey.class);
	private ClubLeadText txTextOnEntity;
	private ClubLeadButton btTranslations;
	private TranslationSourceDTO source;
	
	/**
	 * True only when a scope key is set and the MULTIPLE_MEMBER_LANGUAGES_ENABLED property for
	 * that scope is Boolean.TRUE; a null key or any other property value yields false.
	 */
	private final ICondition condMultipleMemberLanguagesEnabled = Conditions.condition(getCustomText("condMultipleMemberLanguagesEnabled"), scopeKey, //$NON-NLS-1$
			 value -> value != null && Boolean.TRUE.equals(SystemPropertyProviderUtil.getValue(SystemPropertyKey.MULTIPLE_MEMBER_LANGUAGES_ENABLED, ScopeProvider.getGlobal().getScope(value))));
	private final ICondition condHasSourceKey = new FieldNotNullCondition(sourceKey, getCustomText("condHasSourceKey")); //$NON-NLS-1$
	/**
	 * These three are placeholders filled in later: condTextEntered by buildWithTextAndButton, and
	 * the other two by withEnableCondition and withVisibleCondition.
	 */
	private final DelegateCondition condEnableButton = new DelegateCondition();
	private final DelegateCondition condTextEntered = new DelegateCondition();
	private final DelegateCondition condShowButton = new DelegateCondition();
	
	/**
	 * A single consumer; withChangeListener replaces any earlier one.
	 */
	private Consumer<TranslationSourceDTO> changeListener;
	
	//?Actions?/*********************************************************************/
	private final ClubLeadAction actionTranslate = new ClubLeadAction(ImageButtonType.LANGUAGES) {
		@Override
        public void run() {
			// fieldValue is the live text, so the dialog shows what is currently typed, even if it
			// has not been saved anywhere.
			TranslationEditController controller = new TranslationEditController(getShell(), scopeKey.get(), sourceType, sourceKey.get(), fieldName, fieldValue, source);
			controller.open();
			// The result is assigned even when the dialog is cancelled. In that case the
			// controller still holds the source it was given, so source keeps its value.
			source = controller.getTranslations();
			if (changeListener != null && !controller.wasCancelled()) {
				changeListener.accept(source);
			}
		}
		
	    @Override
	    public Collection<ICondition> getVisibilityConditions() {
	        return Arrays.asList(condMultipleMemberLanguagesEnabled,condShowButton);
	    }

	    @Override
		public Collection<ICondition> getEnablementConditions() {
			// The button is enabled only when init has provided a source key, the caller's enable
			// condition holds and, in the text-and-button variant, the source field has text.
			return Arrays.asList(condHasSourceKey,condEnableButton,condTextEntered);
		}
	};
	

	//?Initialize?/*******************************************************************/
	
	private ClubLeadTranslation(Composite parent, TranslationSourceType sourceType, String fieldName) {
		super(checkNotNull(parent), SWT.NONE);
		this.fieldName = checkNotNull(fieldName);
		this.sourceType = checkNotNull(sourceType);
	}
	
	public static ClubLeadTranslation buildWithTextAndButton(Composite parent, int textLimit, TranslationSourceType sourceType, String fieldName, StringField translateFromField) {
		ClubLeadTranslation widget = new ClubLeadTranslation(parent, sourceType, fieldName);
		// Two columns: the text fills the first column and the button sits in the second.
		GridLayoutFactory.fillDefaults().spacing(0, 0).numColumns(2).applyTo(widget);
		
		//Text
		widget.createText(textLimit);

		//btTranslations
		widget.btTranslations = new ClubLeadButton(widget, widget.actionTranslate, SWT.LEFT_TO_RIGHT);
		// The button keeps its existing grid data, plus a scaled 5-pixel left indent and top
		// alignment, so it lines up with the first line of a multiline text.
		widget.btTranslations.setLayoutData(GridDataFactory.createFrom((GridData) widget.btTranslations.getLayoutData()).indent(ScalingTools.scalePixel(5), 0).align(SWT.CENTER, SWT.TOP).create());

		//enabled if translatable field has text
        ICondition condHasTextToTranslate = Conditions.condition(ClientBundleHandleFactory.getCustom(ClubLeadTranslation.class).getText("condMissingTextToTranslate"), translateFromField, s -> !Strings.isNullOrEmpty(s)); //$NON-NLS-1$
        widget.condTextEntered.setCondition(condHasTextToTranslate);

		return widget;
	}

	public static ClubLeadTranslation buildWithButtonOnly(Composite parent, TranslationSourceType sourceType, String fieldName) {
		ClubLeadTranslation widget = new ClubLeadTranslation(parent, sourceType, fieldName);
		GridLayoutFactory.fillDefaults().spacing(0, 0).numColumns(1).applyTo(widget);

		//btTranslations
		widget.btTranslations = new ClubLeadButton(widget, widget.actionTranslate);

		return widget;
	}

	public static ClubLeadTranslation buildWithTextOnly(Composite parent, int textLimit, TranslationSourceType sourceType, String fieldName) {
		ClubLeadTranslation widget = new ClubLeadTranslation(parent, sourceType, fieldName);
		GridLayoutFactory.fillDefaults().spacing(0, 0).numColumns(1).applyTo(widget);

		//Text
		widget.createText(textLimit);

		return widget;
	}
	
	private void createText(int textLimit) {
		// Multiline source types get a wrapping, vertically scrolling text; other types get a
		// single-line bordered text.
		int style = sourceType.isMultiline() ? SWT.BORDER | SWT.WRAP | SWT.V_SCROLL : SWT.BORDER;
		txTextOnEntity = new ClubLeadNameText(this, textLimit, NameType.FIRST_UPPER_REST_FREE, style);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(txTextOnEntity.getControl());
		txTextOnEntity.addModifyListener(e -> {
			fieldValue = txTextOnEntity.getText();
		});
		txTextOnEntity.addFocusListener((FocusListener) new FocusListener() {
			@Override
			public void focusGained (FocusEvent focusEvent) {
				oldFieldValue = fieldValue;
			}
			@Override
			public void focusLost (FocusEvent focusEvent) {
				// text was cleared: ask whether existing translations should be deleted too
				if (oldFieldValue != null && !oldFieldValue.trim().isEmpty() && fieldValue.isEmpty() && condShowButton.validate().isOK()) {
					openConfirmDeleteTranslationsDialog();
				}
			}
		});
	}

	//?Logic?/**********************************************************************/

	/**
	 * 
	 * @return true if the user is confirmed to delete the translations.
	 */
	public boolean openConfirmDeleteTranslationsDialog () {

		// Without init there is nothing to delete, so the method returns without showing a dialog.
		if (source == null) {
			log.debug("translation source is null so translation dialog cannot open"); //$NON-NLS-1$
			return false;
		} else if (source.isEmpty()) {
			// An existing but empty source needs no confirmation and counts as confirmed.
			return true;
		} else {
			boolean confirmed = SimpleDialogFactory.openConfirmDialog("confirmDeleteTranslations".intern(), fieldName); //$NON-NLS-1$
			if (confirmed) {
				// The blanked translations are stored locally and pushed to the change listener.
				source = source.withBlankTranslation();
				if (changeListener != null) {
					changeListener.accept(source);
				}
			} else if(txTextOnEntity != null) {
				// On refusal, the text is restored to its value from when focus was gained, so the
				// text and the translations stay matched.
				fieldValue = oldFieldValue;
				txTextOnEntity.setText(fieldValue);
			}
			return confirmed;
		}
	}

	public ClubLeadText getClubLeadText () {
		return txTextOnEntity;
	}

	/**
	 * Deprecated for direct text access. Use ClubLeadText field on widget if access is needed.
	 * @see ClubLeadTranslation#getClubLeadText()
	 * */
	@Deprecated
	public String getText() {
		return txTextOnEntity.getText();
	}
	
	/**
	 * Deprecated for direct text access. Use ClubLeadText field on widget if access is needed.
	 * @see ClubLeadTranslation#getClubLeadText()
	 * */
	@Deprecated
	public void setText(String text) {
		txTextOnEntity.setText(text);
	}

	public void setFieldValue(String setFieldValue) {
		fieldValue = setFieldValue;
	}

	public void init(ScopeKey scopeKey, TranslationSourceProvider translations) {
		// Both the scope key and the provider's source for this type must be non-null; setting
		// sourceKey lets condHasSourceKey pass.
		this.scopeKey.set(checkNotNull(scopeKey));
		source = checkNotNull(translations.getTranslationSource(sourceType));
		sourceKey.set(source.getSourceKey());
	}
	
	private String getCustomText(String bundleKey, Object... parameters) {
		try {
			return FrontControl.getApplicationResources().getCustomBundleHandle(getClass()).getText(bundleKey, parameters);
		} catch (IllegalArgumentException e) {
			// If the localized lookup throws IllegalArgumentException, the UK bundle is used
			// instead, and the " * " prefix marks the text as a fallback.
			return " * " + FrontControl.getApplicationResources().getCustomBundleHandleUK(getClass()).getText(bundleKey, parameters); //$NON-NLS-1$
		}
	}

	public Optional<TranslationSourceDTO> getTranslationSource() {
		return Optional.fromNullable(source);
	}
	
	public ClubLeadTranslation withChangeListener(Consumer<TranslationSourceDTO> changeListener) {
		this.changeListener = checkNotNull(changeListener);
		return this;
	}
	
	public ClubLeadTranslation withEnableCondition(ICondition condEnableButton) {
		this.condEnableButton.setCondition(condEnableButton);
		return this;
	}

	public ClubLeadTranslation withVisibleCondition(ICondition condShowButton) {
		this.condShowButton.setCondition(condShowButton);
		return this;
	}

	public ICondition getCondMultipleMemberLanguagesEnabled() {
		return condMultipleMemberLanguagesEnabled;
	}
    
    //?Override Widget?/**************************************************************/
	@Override
	public void setEnabled(boolean translated) {
		// Each child control may be absent depending on the builder used, so only the ones that
		// exist are switched before the composite itself.
		if (txTextOnEntity != null) {
			txTextOnEntity.setEnabled(translated);
		}
		if (btTranslations != null) {
			btTranslations.setEnabled(translated);
		}
		super.setEnabled(translated);
	}   
}
