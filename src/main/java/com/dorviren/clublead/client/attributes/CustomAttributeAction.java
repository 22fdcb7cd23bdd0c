package com.dorviren.clublead.client.attributes;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.field.FieldLicenseCondition;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.common.attributes.CustomAttributeConfigDTO;
import com.dorviren.clublead.common.attributes.CustomAttributeConfigRef;
import com.dorviren.clublead.common.attributes.CustomAttributeDTO;
import com.dorviren.clublead.common.attributes.CustomAttributeRef;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.server.attribute.CustomAttributeFacade;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;

import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

/**
 * Opens an editor for custom attribute values. It is visible only when the license scope has the
 * custom attributes license and at least one config exists.
 */
public class CustomAttributeAction extends ClubLeadAction {

	private final Shell shell;
	private final ScopeField licenseScopeField;
	private final CollectionField<CustomAttributeDTO> attributes;
	private final Collection<CustomAttributeConfigDTO> configs;
	private final @Nullable CustomAttributeRef attributeRef;
	private final @Nullable String explainBundleKey;

	private Runnable changeListener;

	/**
	 * @param shell
	 *            shell (cannot be {@code null})
	 * @param licenseScopeField
	 *            reference to the center that will be check enable this or not
	 * @param configRef
	 *            ref of the custom attribute config
	 * @param attributes
	 *            values that will be set/get
	 * @param attributeRef
	 *            entity the edited values are saved to (may be {@code null})
	 * @param explainBundleKey
	 *            explanation bundle key (maybe be {@code null})
	 */
	private CustomAttributeAction(Shell shell, ScopeField licenseScopeField, CustomAttributeConfigRef configRef, CollectionField<CustomAttributeDTO> attributes,
			@Nullable CustomAttributeRef attributeRef, @Nullable String explainBundleKey) {
		super(getGeneralText("_eClub_ATTRIBUTES"), ShockIconsImageDescriptor.PENCIL_16);
		// configRef is only used for the fetch below, but it is still rejected up front if null.
		Objects.requireNonNull(configRef);
		this.shell = Objects.requireNonNull(shell);
		this.attributes = Objects.requireNonNull(attributes);
		this.attributeRef = attributeRef;
		this.explainBundleKey = explainBundleKey;
		this.licenseScopeField = Objects.requireNonNull(licenseScopeField);

		// Configs are fetched once during construction through the blocking facade client.
		// Visibility and the editor both use this snapshot for the lifetime of the action.
		this.configs = FacadeClient.blocking(CustomAttributeFacade.class).getConfigs(configRef);
	}

	/**
	 * @param shell
	 *            shell (cannot be {@code null})
	 * @param centerKey
	 *            centerKey (will be used to check the correct license)(cannot be {@code null})
	 * @param configRef
	 *            ref of the custom attribute config
	 * @param customAttributes
	 *            values that will be set
	 * @param attributeRef
	 *            entity the edited values are saved to (may be {@code null})
	 */
	public CustomAttributeAction(Shell shell, CenterKey centerKey, CustomAttributeConfigRef configRef, Collection<CustomAttributeDTO> customAttributes,
			@Nullable CustomAttributeRef attributeRef) {
		// this(...) must be the first statement, so the attributes and center are set afterwards.
		// Edits replace the value of this internal field; run() never writes back to the caller's
		// collection.
		this(shell, new ScopeField(), configRef, CollectionField.createDefaultEmptyNotPersisted(), attributeRef, null);
		this.attributes.set(customAttributes);
		licenseScopeField.set(ScopeProvider.getGlobal().getCenter(centerKey));
	}

	/**
	 * A utility method responsible for creating a button on a {@link Composite} that can be used to display/modify custom attribute values on some
	 * entity. The values will be stored in the passed 'preselectedValues' field, so that changes are immediately visible to the caller.
	 *
	 * @param composite
	 *            the parent composite
	 * @param centerKey
	 *            key of a center, that will be used to determine the correct license to use when editing this custom attribute
	 * @param configRef
	 *            the custom attribut config object reference
	 * @param preselectedValues
	 *            initial values (these values will be updated by the generated button)
	 * @param attributeRef
	 *            the entity to store the resulting value in (this reference will simply be forwarded to a call to
	 *            {@link CustomAttributeFacade#saveAttributes(Object, Collection)}
	 * @param explainBundleKey
	 *            localization key for the explanation (may be {@code null})
	 * @return the resulting button
	 */
	public static ClubLeadButton createValueButton(Composite composite, CenterKey centerKey, CustomAttributeConfigRef configRef,
			CollectionField<CustomAttributeDTO> preselectedValues, @Nullable CustomAttributeRef attributeRef, @Nullable String explainBundleKey) {

		ScopeField licenseScopeField = new ScopeField();
		licenseScopeField.set(ScopeProvider.getGlobal().getCenter(centerKey));

		return new ClubLeadButton(composite,
				new CustomAttributeAction(composite.getShell(), licenseScopeField, configRef, preselectedValues, attributeRef, explainBundleKey));
	}

	/**
	 * A utility method responsible for creating a button on a {@link Composite} that can be used to display/modify custom attribute values on some
	 * entity. The values will be stored in the passed 'preselectedValues' field, so that changes are immediately visible to the caller.
	 *
	 * @param composite
	 *            the parent composite
	 * @param licenseScopeField
	 *            observable scope field used for the license check (cannot be {@code null})
	 * @param configRef
	 *            the custom attribut config object reference
	 * @param preselectedValues
	 *            initial values (these values will be updated by the generated button)
	 * @param attributeRef
	 *            the entity to store the resulting value in (this reference will simply be forwarded to a call to
	 *            {@link CustomAttributeFacade#saveAttributes(Object, Collection)}
	 * @param explainBundleKey
	 *            localization key for the explanation (may be {@code null})
	 * @return the resulting button
	 */
	public static ClubLeadButton createValueButton(Composite composite, ScopeField licenseScopeField, CustomAttributeConfigRef configRef,
			CollectionField<CustomAttributeDTO> preselectedValues, @Nullable CustomAttributeRef attributeRef, @Nullable String explainBundleKey) {

		return new ClubLeadButton(composite,
				new CustomAttributeAction(composite.getShell(), licenseScopeField, configRef, preselectedValues, attributeRef, explainBundleKey));
	}

	@Override
	public void run() {
		// The editor starts from the current field value, which reflects earlier confirmed edits.
		CustomAttributeEditController controller = new CustomAttributeEditController(shell, configs, attributes.get(), explainBundleKey);
		controller.open();
		if (!controller.wasCancelled()) {
			Collection<CustomAttributeDTO> attributesAfterEdit = controller.getAttributes();
			// Without attributeRef nothing is saved to the server, and the edited values live only
			// in the field.
			if (attributeRef != null) {
				// The save happens before the field is updated. If it throws, the field and
				// listener keep the old state.
				FacadeClient.blocking(CustomAttributeFacade.class).saveAttributes(attributeRef, attributesAfterEdit);
			}
			attributes.set(attributesAfterEdit);
			// The listener runs only on confirmed edits, after the field holds the new values.
			if (changeListener != null) {
				changeListener.run();
			}
		}
	}

	@Override
	public Collection<ICondition> getVisibilityConditions() {
		// s -> s passes the scope value unchanged to the license check. The second condition hides
		// the action when the config snapshot is empty.
		return Arrays.asList(new FieldLicenseCondition<>(licenseScopeField, s -> s, LicenseType.CUSTOM_ATTRIBUTES),
				Conditions.condition(() -> !configs.isEmpty()));
	}

	/**
	 * Evaluates the visibility conditions once, at call time. The result is not kept up to date.
	 */
	public boolean isVisible() {
		return new MergeCondition(getVisibilityConditions()).validate().isOK();
	}

	/**
	 * Replaces any earlier listener, because only one is held. Returns this for chaining.
	 */
	public CustomAttributeAction withChangeListener(Runnable listener) {
		this.changeListener = listener;
		return this;
	}

}
