package com.dorviren.clublead.client.privilege.group.config;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.props.SimplePropertyConfigurationController;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupPlugin;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.properties.PropertyValidationException;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.eclipse.swt.widgets.Composite;

/**
 * Controller which handles a plugin and a corresponding configuration
 */
public final class PluginConfigurationComponentController extends BaseController<PluginConfigurationComponentModel> {

	/** The view. */
	private final PluginConfigurationComponentView view;

	/** The listener of the controller */
	private final PluginConfigurationComponentListener listener;

	/**
	 * Listener which reacts when controller conditions changes.
	 */
	public interface PluginConfigurationComponentListener {

		/** Remove configuration associated with controller */
		void remove(final PluginConfigurationComponentController controller);

		/** Relayout of associated configuration controller */
		void relayout(final PluginConfigurationComponentController controller);
	}

	/**
	 * Instantiates a new plugin configuration component controller.
	 * 
	 * @param parent
	 *            The parent container.
	 * @param viewMode
	 *            The view mode.
	 * @param configuration
	 *            The configuration.
	 * @param scope
	 *            The scope.
	 * @param plugins
	 *            The plugin collection.
	 * @param listener
	 *            The listener.
	 * @param selectedPlugin
	 *            The initial selected plugin.
	 */
	public PluginConfigurationComponentController(final Composite parent,
												  final ViewMode viewMode,
												  final PropertyConfiguration configuration,
												  final Scope scope,
												  final List<ReceiverGroupPlugin> plugins,
												  final PluginConfigurationComponentListener listener,
												  final Optional<ReceiverGroupPlugin> selectedPlugin) {
		// The model is created first; any null argument then fails before the view is built or the
		// model is filled.
		super(new PluginConfigurationComponentModel());
		Preconditions.checkNotNull(parent);
		Preconditions.checkNotNull(viewMode);
		Preconditions.checkNotNull(configuration);
		Preconditions.checkNotNull(scope);
		Preconditions.checkNotNull(plugins);
		Preconditions.checkNotNull(listener);
		Preconditions.checkNotNull(selectedPlugin);

		view = new PluginConfigurationComponentView(parent, this);

		getModel().setViewMode(viewMode);
		getModel().configuration.set(configuration);
		getModel().scope.set(scope);
		getModel().plugins.set(plugins);
		// An absent selected plugin is stored as null, meaning no plugin is chosen.
		getModel().plugin.set(selectedPlugin.orNull());
		this.listener = listener;

		initController();

		// Must run after the scope and the listener have been set
		updateConfigurationDisplayString();
	}

	@Override
	public PluginConfigurationComponentView getView() {
		return view;
	}

	/**
	 * Action which opens up the (configuration) dialog of the selected plugin
	 */
	public void actionConfigure() {
		// The plugin editor gets the current configuration and scope.
		final SimplePropertyConfigurationController subController = new SimplePropertyConfigurationController(getView().getShell(), getModel().plugin.get(),
				ViewMode.EDIT);
		subController.init(getModel().configuration.get(), getModel().scope.get());
		subController.open();

		// On cancel, the previous configuration is kept. The display string is regenerated in both
		// cases.
		if (!subController.wasCancelled()) {
			getModel().configuration.set(subController.getConfiguration());
		}
		updateConfigurationDisplayString();
	}

	/**
	 * Generates and sets the display string of the corresponding configuration.
	 */
	private void updateConfigurationDisplayString() {
		// A display string exists only when both a configuration and a plugin are present.
		// Otherwise it becomes null, which hides the label in the view.
		if (getModel().configuration.isPresent() && getModel().plugin.isPresent()) {
			final BundleHandle bundle = ClientBundleHandleFactory.getGeneral(getModel().scope.get());
			final String displayString = getModel().configuration.get().toDisplayString(getModel().plugin.get(), bundle);
			getModel().configurationDisplayString.set(displayString);
			// The text length may have changed, so the listener is asked to relayout this
			// component.
			listener.relayout(this);
		} else {
			clearConfigurationDisplayString();
		}
	}

	private void clearConfigurationDisplayString() {
		getModel().configurationDisplayString.set(null);
		listener.relayout(this);
	}

	/**
	 * Action which calls the remove callback
	 */
	public void actionRemoveOption() {
		listener.remove(this);
	}

	@Override
	protected void initListeners() {
		super.initListeners();
		getModel().plugin.addListener(new IFieldListener<ReceiverGroupPlugin>() {
			@Override
			public void valueChanged(final ReceiverGroupPlugin oldValue, final ReceiverGroupPlugin newValue) {
				// Changing the plugin always discards the current configuration. A null plugin
				// gives an empty configuration, and any other plugin gives its default for the
				// scope.
				if (newValue == null) { // no plugin: empty configuration
					getModel().configuration.set(new PropertyConfiguration());
				} else { // take default configuration value
					final PropertyConfiguration configuration = PropertyConfiguration.getDefault(newValue, getModel().scope.get());
					getModel().configuration.set(configuration);
				}
				// The display string is cleared, not regenerated, after a plugin change.
				clearConfigurationDisplayString();
			}
		});
	}

	/** Dispose the controller view. */
	public void disposeView() {
		// Disposing the parent composite also disposes the view and every other child of that
		// parent.
		disposing();
		getView().getParent().dispose();
	}

	/**
	 * Gets related conditions which can be used for finish wizard descriptions.
	 * 
	 * @return The conditions.
	 */
	public Collection<ICondition> getSaveConditions() {
		// These two conditions are the ones the view defines for a plugin being selected and its
		// configuration being valid.
		return Arrays.asList(view.condPluginSelected, view.condConfigurationIsValid);
	}

	/**
	 * Checks if is configuration valid.
	 * 
	 * @return true, if is configuration valid
	 */
	public boolean isConfigurationValid() {
		// With no plugin or no configuration, the result is false without running validation.
		if (getModel().plugin.isNull()) {
			return false;
		}
		if (getModel().configuration.isNull()) {
			return false;
		}

		// validate signals an invalid configuration by throwing PropertyValidationException, which
		// maps to false.
		try {
			getModel().configuration.get().validate(getModel().plugin.get(), ClientBundleHandleFactory.getGeneral());
			return true;
		} catch (final PropertyValidationException e) {
			return false;
		}
	}

	/**
	 * Gets the selected plugin.
	 * 
	 * @return The selected plugin.
	 */
	public Optional<ReceiverGroupPlugin> getSelectedPlugin() {
		return getModel().plugin.getOptional();
	}

	/**
	 * Gets the configuration.
	 * 
	 * @return The configuration.
	 */
	public PropertyConfiguration getConfiguration() {
		return getModel().configuration.get();
	}

	/**
	 * Checks if the current context is editable.
	 * 
	 * @return If is editable true, otherwise false.
	 */
	public boolean isEditable() {
		// Only EDIT, CREATE and COPY are editable; every other view mode is read-only.
		return getModel().getViewMode() == ViewMode.EDIT
				|| getModel().getViewMode() == ViewMode.CREATE
				|| getModel().getViewMode() == ViewMode.COPY;
	}

}
