package com.dorviren.clublead.client.base;

import dk.talnotia.eclub.base.Localizable;

/**
 * A controller owns one model for its lifetime. initController fixes the start-up order: model
 * init, preInitController, initListeners, view init, postInitController.
 */
public abstract class BaseController<M extends BaseModel> {
	protected final M model;
	private float proportionalHeightSizeHint = 0f;
	private float proportionalWidthSizeHint = 0f;

	protected BaseController(M model) {
		// A null model is replaced by createNewModel(). By default that throws, so subclasses
		// passing null must override it.
		if(model == null) {
			model = createNewModel();
		}
		this.model = model;
	}

	/**
	 * Use {@link #BaseController(BaseModel)} for non-dialog controllers and
	 * {@link BaseDialogController#BaseDialogController(BaseModel)} for dialog controllers instead.
	 */
	@Deprecated
	protected BaseController() {
		// With this constructor getModel() returns null, and every method that uses the model
		// fails with NullPointerException.
		model = null;
	}


	protected void preInitController() {

	}


	/**
	 * Final so subclasses cannot reorder these steps. Listeners are registered on an initialized
	 * model before the view builds itself.
	 */
	protected final void initController() {
		getModel().init();

		preInitController();
		initListeners();
		getView().initView();
		postInitController();
	}

	/**
	 * Use this to set listeners etc after the view has been initialized.
	 */
	protected void postInitController() {
	}


	/**
	 * Here you shall set the controller's listeners.
	 * Is run after model initialization {@link BaseModel#init()}
	 * and before view initialization {@link BaseView#initView()}.
	 */
	protected void initListeners() {
	}

	/**
	 * Tells whether any of the fields of this controller's model has changed.
	 *
	 * @return model status
	 */
	protected final ModelStatus getModelStatus() {
		return getModel().getModelStatus();
	}

	/**
	 * Resets the model status. Call after the changes have been applied. Next time the model changes, listeners will
	 * be notified.
	 */
	protected final void resetModelStatus() {
		getModel().resetModelStatus();
	}

	public M getModel() {
		return model;
	}

	public void disposing() {
		// Called from BaseDialogController.close() before the shell closes.
		getModel().removeListeners();
	}

	/**
	 * Creates a new model and returns it. Called by the model constructor when it is given no model, so it must be
	 * implemented to use that constructor with null.
	 *
	 * @return the newly created model
	 */
	protected M createNewModel() {
		throw new NullPointerException("createNewModel() must be implemented to use this BaseController(model) constructor");
	}

	public abstract BaseView<M, ? extends BaseController<M>> getView();

	public void setLayoutData(Object layoutData) {
		getView().setLayoutData(layoutData);
	}

	public void onBeforePersist() {
	}

	public void onAfterPersist() {
	}

	/**
	 * The height hint as a proportion of the display size.
	 *
	 * @return the proportional height hint
	 */
	public float getProportionalHeightSizeHint() {
		// 0 by default. BaseDialogController.getSize() passes it to DialogHelper.computeSize.
		return proportionalHeightSizeHint;
	}

	public void setProportionalHeightSizeHint(float proportionalHeightSizeHint) {
		this.proportionalHeightSizeHint = proportionalHeightSizeHint;
	}

	public float getProportionalWidthSizeHint() {
		return proportionalWidthSizeHint;
	}

	public void setProportionalWidthSizeHint(float proportionalWidthSizeHint) {
		this.proportionalWidthSizeHint = proportionalWidthSizeHint;
	}

	/**
	 * Whether the controller allows leaving the application. Subclasses may override this to ask the user; returning
	 * false cancels leaving the application.
	 *
	 * @return whether the controller confirms leaving the app
	 */
	public boolean leavingApp() {
		// Default allows leaving. Returning false cancels it.
		return true;
	}

	protected String getCustomText(String bundleKey, Object... arrs) {
		return getView().getCustomText(bundleKey, arrs);
	}

	protected String getCustomText(Localizable localizable, Object... arrs) {
		return getView().getCustomText(localizable, arrs);
	}

	protected String getGeneralText(String bundleKey, Object... arrs) {
		// Static lookup, not tied to this controller's bundle.
		return BaseView.getGeneralText(bundleKey, arrs);
	}

	protected String getGeneralText(Localizable localizable, Object... arrs) {
		return BaseView.getGeneralText(localizable, arrs);
	}
}
