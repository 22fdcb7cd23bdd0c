/*
 * Lays out the plugin-selection dialog: a combo listing the available plugins, above a group that
 * hosts the property editors of the selected plugin, plus OK and Cancel buttons. The combo is
 * bound to the model's list and selection. Picking an entry therefore changes selectedPlugin, and
 * the controller's listener then calls updateProperties to rebuild the editors. OK delegates to
 * the controller's ok method and is enabled only while the plugin list is not empty.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldListNotEmptyCondition;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.PropertiesController;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.Collection;

import org.apache.log4j.Logger;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Shell;

public final class AddDeductionDayValidationPluginDialog
		extends
		BaseDialogView<AddDeductionDayValidationPluginModel, AddDeductionDayValidationPluginController> {

	private static final Logger LOG = Logger
			.getLogger(AddDeductionDayValidationPluginDialog.class);

	/** The cv plugin. */
	private ComboViewer cvOptions;

	/** The cond not empty. */
	private ICondition condNotEmpty = new FieldListNotEmptyCondition(
			getModel().availablePlugins, "");

	/** The action ok. */
	private final ClubLeadAction actionOk = new ClubLeadAction(
			getGeneralText("_eClub_OK")) {

		@Override
		public void run() {
			getController().ok();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			// This not-empty condition is the only one, so OK stays disabled exactly while
			// availablePlugins is empty.
			return Lists.newArrayList(condNotEmpty);
		}
	};
	/** The action cancel. */
	private final ClubLeadAction actionCancel = new ClubLeadAction(
			getGeneralText("_eClub_CANCEL")) {

		@Override
		public void run() {
			getController().cancel();
		}

	};
	/**
	 * Hosts the property editors; it is created in createPropertiesGroup and handed to a new
	 * PropertiesController.
	 */
	private Group gpPluginProperties;

	/**
	 * Instantiates a new dialog.
	 *
	 * @param parent
	 *            the parent
	 * @param cntr
	 *            the cntr
	 */
	public AddDeductionDayValidationPluginDialog(final Shell parent,
			final AddDeductionDayValidationPluginController cntr) {
		super(parent, cntr);
	}

	@Override
	protected void fillMainComposite(final Composite mainComposite) {
		mainComposite.setLayout(GridLayoutFactory.fillDefaults().margins(0, 0)
				.create());
		cvOptions = new ComboViewer(mainComposite);
		cvOptions.setContentProvider(new ArrayContentProvider());
		cvOptions.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(final Object element) {
				final DeductionDayValidationPluginDTO plugin =
						(DeductionDayValidationPluginDTO) element;
				// Labels use the localized text looked up by plugin id, and fall back to the raw
				// id when no text is found.
				final String text =
						getGeneralText(plugin.getPluginId());
				if ((text) != null) {
					return text;
				} else {
					return plugin.getPluginId();
				}
			}
		});
		// Creating the properties group also gives the controller its PropertiesController, so
		// updateProperties can only work after fillMainComposite has run.
		createPropertiesGroup(mainComposite);
		initListeners();
	}

	private void createPropertiesGroup(final Composite composite) {
		gpPluginProperties = new Group(composite, SWT.NONE);
		gpPluginProperties.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		gpPluginProperties.setText(getCustomText("gpProperties"));
		final FillLayout layout = new FillLayout();
		layout.marginHeight = 5;
		layout.marginWidth = 5;
		gpPluginProperties.setLayout(layout);
		// The controller keeps this properties controller; the dialog itself reaches it only
		// through getController.
		getController().setPropertiesController(
				new PropertiesController(gpPluginProperties, false));
	}

	void updateProperties(final DeductionDayValidationPluginDTO plugin,
			final PropertyConfiguration configuration) {
		// Existing editors are cleared when the plugin has no properties. update is still called
		// afterwards, with the client from DataCache and the given configuration.
		if ((plugin.getProperties() == null)) {
			getController().getPropertiesController().clear();
		}
		getController().getPropertiesController().update(
				DataCache.getClientInstanceRef().getClient(), plugin,
				configuration);
		// Relayout and pack resize the shell to fit the new set of editors, which may be larger or
		// smaller than before.
		layout(true, true);
		getShell().pack();
	}

	@Override
	protected void fillButtonComposite(final ButtonComposite buttonComposite) {
		buttonComposite.addRightAsDefault(actionOk);
		buttonComposite.addRight(actionCancel);
	}

	@Override
	protected void bindModel(final ModelBinder binder) {
		// The combo shows availablePlugins, and its single selection is tied to selectedPlugin,
		// whose listener in the controller reacts to each change.
		binder.bindInputAndSingleSelection(cvOptions, getModel().availablePlugins,
				getModel().selectedPlugin);
	}
}
