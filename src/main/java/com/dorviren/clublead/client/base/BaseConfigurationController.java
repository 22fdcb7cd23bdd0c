/*
 * Hosts a navigator of configuration links and shows one sub-controller at a time in a content
 * composite. Subclasses register links in addLinks, which preInitController calls, so the list
 * exists before postInitController chooses a link to open. That choice is either the link whose
 * text equals the remembered selectedSubControllerName, provided its conditions pass, or else the
 * default link. Switching links or disposing saves the outgoing sub-controller's model in the
 * active session, keyed by its class, and getPersistedModel reads that state back.
 */
package com.dorviren.clublead.client.base;

import com.dorviren.clublead.client.base.cond.MergeCondition;

import dk.talnotia.eclub.util.appframework.resources.SessionHandler;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.UITools;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Base class for controllers that contain one or more sub controllers.
 */
public abstract class BaseConfigurationController<M extends BaseConfigurationModel> extends BaseController<M> {

	/**
	 * Navigator order follows the order of add calls and includes separator entries.
	 */
	private final List<IBaseConfigurationLink> configurationLinks = new ArrayList<IBaseConfigurationLink>();

	/**
	 * At most one default; addDefaultLink enforces this.
	 */
	private IBaseConfigurationLink defaultConfigurationLink;

	/**
	 * Null until the first link is selected.
	 */
	private BaseController selectedSubController;

	protected BaseConfigurationController(final M model) {
		super(model);
	}

	@Override
	public abstract BaseConfigurationView<M, ? extends BaseConfigurationController<M>> getView();

	/**
	 * Used by the view to fill the navigator.
	 */
	List<IBaseConfigurationLink> getConfigurationLinks() {
		return configurationLinks;
	}

	@Override
	protected void preInitController() {
		super.preInitController();
		addLinks();
	}

	@Override
	protected void postInitController() {
		super.postInitController();

		// Matches by link text. A match whose visibility or enablement conditions fail still
		// returns here, so nothing is selected; the default is used only when no link text
		// matches, including when no name was remembered.
		for (final IBaseConfigurationLink configurationLink : configurationLinks) {
			if (configurationLink.getText() != null && configurationLink.getText().equals(getModel().selectedSubControllerName.get())) {
				if (new MergeCondition(configurationLink.getVisibilityConditions()).validate().isOK() && new MergeCondition(configurationLink.getEnablementConditions()).validate().isOK()) {
					getView().selectLink(configurationLink);
				}
				return;
			}
		}
		if (defaultConfigurationLink != null) {
			getView().selectLink(defaultConfigurationLink);
		}
	}

	protected abstract void addLinks();

	protected void addLink(final IBaseConfigurationLink configurationLink) {
		configurationLinks.add(configurationLink);
	}

	protected void addDefaultLink(final IBaseConfigurationLink configurationLink) {
		if (defaultConfigurationLink != null) {
			// A second default call throws, and the rejected link is not added.
			throw new IllegalStateException("More than one configuration link added as default!");
		}
		configurationLinks.add(configurationLink);
		defaultConfigurationLink = configurationLink;
	}

	protected void addSeparator() {
		addSeparator(null);
	}

	protected void addSeparator(final ConfigurationLinkGroup group) {
		// The group is null when called through addSeparator().
		configurationLinks.add(new ConfigurationLinkSeparator(group));
	}

	@Override
	protected String getCustomText(final String text, final Object... params) {
		// Custom texts are looked up in the bundle of the view class, not the controller class.
		return ClientBundleHandleFactory.getCustom(getView().getClass()).getText(text, params);
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	void selectConfigurationLink(final IBaseConfigurationLink configurationLink, final Composite cmContent) {
		if (selectedSubController != null) {
			// Saves the outgoing model before disposing it so its state can be read back later
			// through getPersistedModel.
			SessionHandler.getInstance().getActiveSession().persistModelInstanceModel((Class<BaseModel>) selectedSubController.getModel().getClass(), null, null, selectedSubController.getModel());
			selectedSubController.disposing();
		}
		// Clears the old view's widgets so the new sub-controller's view is the only child of
		// cmContent.
		for (final Control control : cmContent.getChildren()) {
			control.dispose();
		}
		selectedSubController = configurationLink.createController(cmContent);
		selectedSubController.getView().setLayoutData(UITools.getFormData());

		// remembered so the same link can be selected again when the controller is reinitialized
		this.getModel().selectedSubControllerName.set(configurationLink.getText());
	}

	/**
	 * Selects the given link from places other than the view.
	 */
	protected void selectLink(final IBaseConfigurationLink configurationLink) {
		getView().selectLink(configurationLink);
	}

	/**
	 * Reads the model last persisted for the specified class.
	 * 
	 * @param <SM> The model class type.
	 * @param modelClass The model class.
	 * @return The persisted model.
	 */
	protected final <SM extends BaseModel> SM getPersistedModel(final Class<SM> modelClass) {
		// Reads with a null second argument, matching the nulls used when the models are persisted
		// above.
		return SessionHandler.getInstance().getActiveSession().getPersistedModelInstanceModel(modelClass, null);
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public void disposing() {
		super.disposing();
		// On teardown the active sub-controller's model is saved and the sub-controller disposed,
		// as when switching links.
		if (selectedSubController != null) {
			SessionHandler.getInstance().getActiveSession().persistModelInstanceModel((Class<BaseModel>) selectedSubController.getModel().getClass(), null, null, selectedSubController.getModel());
			selectedSubController.disposing();
		}
	}

}
