package com.dorviren.clublead.client.attributes;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.FieldLicenseInAnyCenterCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.common.attributes.CustomAttributeConfigDTO;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import java.util.Collection;
import java.util.Collections;
import java.util.Objects;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

/**
 * Opens the custom attribute configuration list editor. It is visible when the custom attributes
 * license exists in any center of the scope.
 */
public class CustomAttributeConfigAction extends ClubLeadAction {

	private final Shell shell;

	private final CollectionField<CustomAttributeConfigDTO> attributeConfigs;

	private final ScopeField licenseScopeField;

	/**
	 * @param shell
	 *            shell (cannot be {@code null})
	 * @param licenseScopeField
	 *            scope used for the license check (cannot be {@code null})
	 * @param attributeConfigs
	 *            the custom attribute configurations to show/modify
	 * @param buttonLabel
	 *            the button label
	 */
	private CustomAttributeConfigAction(Shell shell,
			ScopeField licenseScopeField,
			CollectionField<CustomAttributeConfigDTO> attributeConfigs,
			String buttonLabel) {
		super(buttonLabel, ShockIconsImageDescriptor.GEAR_16);

		this.shell = Objects.requireNonNull(shell);
		this.licenseScopeField = Objects.requireNonNull(licenseScopeField);
		// run() reads attributeConfigs, so it must be non-null.
		this.attributeConfigs = attributeConfigs;
	}

	/**
	 * A utility method responsible for creating a button on a {@link Composite} that can be used to show/modify configuration of custom attribute values
	 * present on an entity.
	 *
	 * @param composite
	 *            the parent composite
	 * @param licenseScopeField
	 *            scope containing information about the centers that this configuration will affect, so that a correct license may be determined.
	 * @param attributeConfigFields
	 *            the custom attribute configurations (updated when the dialog is confirmed)
	 * @param buttonLabel
	 *            the button label
	 * @return a button hooked up to the operation
	 */
	public static ClubLeadButton createConfigButton(Composite composite,
			ScopeField licenseScopeField,
			CollectionField<CustomAttributeConfigDTO> attributeConfigFields,
			String buttonLabel) {

		return new ClubLeadButton(composite,
				new CustomAttributeConfigAction(composite.getShell(), licenseScopeField, attributeConfigFields, Objects.requireNonNull(buttonLabel)));
	}

	@Override
	public void run() {
		// The explanation key is fixed for every button this class creates, whatever entity the
		// configs belong to.
		CustomAttributeConfigListController controller = new CustomAttributeConfigListController(shell, attributeConfigs.get(),
				"lbAttributeConfigForBookings");
		controller.open();

		// The field is replaced only on confirm. Cancel leaves the previous configs untouched.
		if (!controller.wasCancelled()) {
			attributeConfigs.set(controller.getCustomAttributeConfigs());
		}
	}

	@Override
	public Collection<ICondition> getVisibilityConditions() {
		// The condition text explains why the button is hidden when no center in the scope holds
		// the license.
		return Collections.singletonList(new FieldLicenseInAnyCenterCondition(licenseScopeField,
				LicenseType.CUSTOM_ATTRIBUTES, getCustomText("condCustomAttributeLicense")));
	}

}
