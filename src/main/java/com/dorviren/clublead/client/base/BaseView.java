/*
 * SWT composite base for a view driven by a controller and bound to that controller's model. The
 * constructor sets a form layout and help context and registers a dispose listener that clears
 * every binding. initView then creates widgets, sets layout data, sizes any scroller, installs
 * listeners, builds the condition and model binders, binds and lays out the parent; the binders
 * exist only from that point on. Layout changes reported by child controls are coalesced through a
 * version counter and a single asyncExec layout pass. Text helpers fall back to a UK bundle,
 * prefixing " * ", when the localized bundle rejects a key.
 */
package com.dorviren.clublead.client.base;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.monitor.VisibilityLayoutChangeHandler;
import com.dorviren.clublead.client.base.help.HelpManager;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;
import dk.talnotia.eclub.util.general.UITools;

import java.util.Collections;
import java.util.List;

import org.eclipse.core.databinding.observable.Realm;
import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jface.databinding.swt.SWTObservables;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class BaseView<M extends BaseModel, C extends BaseController<M>> extends Composite implements VisibilityLayoutChangeHandler {

	private static final Logger log = LoggerFactory.getLogger(BaseView.class);
	public static final int DEFAULT_STYLE = SWT.NONE;
	protected final C controller;
	/** The controller's model, for field initialisers of subclasses. */
	protected final M model;
	/**
	 * Both binders stay null until initView, so rebind() must not run before it; the dispose
	 * listener checks for null for the same reason.
	 */
	private ModelBinder modelBinder;
	private ConditionBinder conditionBinder;

	protected BaseView(Composite parent, @NonNull C controller) {
		this(parent, controller, DEFAULT_STYLE);
	}

	/**
	 * controller must not be null; the check below runs only after the composite has been created
	 * under parent and given its layout.
	 */
	protected BaseView(Composite parent, @NonNull C controller, int style) {
		super(parent, style);

		this.controller = controller;
		// The ternary avoids calling getModel on null, so the explicit check below throws its own
		// message.
		this.model = controller == null ? null : controller.getModel();

		setLayout(UITools.getFormLayout());
		if (controller == null) {
			throw new NullPointerException("Controller cannot be null");
		}

		// getHelpContext is overridable and runs inside the constructor, before subclass field
		// initialisers, so overrides must not rely on subclass instance fields.
		HelpManager.setHelp(this, getHelpContext());

		/* clear all model bindings and conditions on dispose */
		this.addDisposeListener(new DisposeListener() {

			@Override
			public void widgetDisposed(DisposeEvent e) {
				log.debug("Disposing all model bindings for "+BaseView.this.getClass().getSimpleName());
				if (modelBinder != null) {
					modelBinder.clearAllBindings();
				}
				if (conditionBinder != null) {
					conditionBinder.clearAllConditions();
				}
			}
		});
	}

	final void initView() {
		String title = getTitle();
		if (log.isDebugEnabled()) {
			log.debug("Initializing view: " + title + " - " + this.getClass().getName());
		}

		/* set title if applicable */
		if (getTitle() != null) {
			// The title is written only when the shell has a parent shell, so a top-level shell
			// keeps its own text.
			if (getShell().getParent() != null) {
				getShell().setText(title);
			}
		}

		/* create widgets */
		this.create();

		/* set initial layout data on first composite level if parent uses a form layout */
		if (getParent().getLayout() instanceof FormLayout && getLayoutData() == null) {
			// Applied only when create() did not already give this view layout data.
			setLayoutData(UITools.getFormData());
		}

		// Runs after create() so a scroller built there gets the minimum size of its filled
		// content.
		setScrollerContentAreaSize();

		this.initListeners();

		/* create binders */
		conditionBinder = new ConditionBinder();

		// The binder uses the display's realm, and rebind runs binding inside that realm.
		Realm realm = SWTObservables.getRealm(this.getDisplay());
		modelBinder = new ModelBinder(realm, controller.getModel());

		/* perform the initial binding */
		this.rebind();

		/* layout after initialization is done */
		getParent().layout();
	}

	protected String getTitle() {
		String titleKey = getTitleKey();
		if (titleKey == null)
			return null;
		// The view mode's general text is passed as a parameter to the custom title text. A result
		// that ends with the key itself is treated as having no title.
		String title = getCustomText(titleKey, getGeneralText(getModel().getViewMode()));
		if (title.endsWith(titleKey))
			return null;
		return title;
	}

	protected String getTitleKey() {
		return null;
	}

	/**
	 * Binds the model to the view.
	 */
	protected final void rebind() {

		/** Clear bindings and condition bindings **/
		conditionBinder.clearAllConditions();
		// Conditions are cleared and rebound before the model bindings, and both lists are cleared
		// first so repeated calls do not stack duplicates.
		this.bindConditions(conditionBinder);

		modelBinder.clearAllBindings();
		this.rebind(new ModelBindable() {

			@Override
			public void bind(ModelBinder binder) {
				bindModel(binder);
			}
		});
	}

	/**
	 * runWithDefault makes the binder's realm the default while bindable runs, so observables
	 * created there without an explicit realm use the display realm.
	 */
	protected final void rebind(final ModelBindable bindable) {

		Realm.runWithDefault(modelBinder.getRealm(), new Runnable() {
			@Override
			public void run() {
				bindable.bind(modelBinder);
			}
		});
	}

	/**
	 * Creates the widgets of the view.
	 */
	protected abstract void create();

	/**
	 * Optional.
	 */
	protected void initListeners() {
	}

	protected void bindConditions(ConditionBinder binder) {

	}

	protected void bindModel(ModelBinder binder) {
	}

	protected List<ClubLeadAction> getActions() {
		return Collections.<ClubLeadAction>emptyList();
	}

	protected final C getController() {
		return controller;
	}

	protected final M getModel() {
		return controller.getModel();
	}

	/**
	 * If the general bundle throws IllegalArgumentException for the key, the UK bundle is used and
	 * " * " is prefixed to mark the fallback; a failure there propagates.
	 */
	protected final static String getGeneralText(String bundleKey, Object... parameters) {
		try {
			return CommonBundleHandleFactory.getGeneral().getText(bundleKey, parameters);
		} catch (IllegalArgumentException iax) {
			return " * " + CommonBundleHandleFactory.getGeneralUK().getText(bundleKey, parameters);
		}
	}

	protected final static String getUtilControlText(String bundleKey, Object... parameters) {
		return CommonBundleHandleFactory.getUtilControl().getText(bundleKey, parameters);
	}

	protected final static String getGeneralText(Localizable localizable, Object... parameters) {
		try {
			return CommonBundleHandleFactory.getGeneral().getText(localizable, parameters);
		} catch (IllegalArgumentException iax) {
			return " * " + CommonBundleHandleFactory.getGeneralUK().getText(localizable, parameters);
		}
	}

	protected final String getCustomText(String bundleKey, Object... parameters) {
		try {
			return getCustomBundle().getText(bundleKey, parameters);
		} catch (IllegalArgumentException iax) {
			return " * " + getCustomBundleUK().getText(bundleKey, parameters);
		}
	}

	protected final String getCustomText(Localizable localizable, Object... parameters) {
		try {
			return getCustomBundle().getText(localizable, parameters);
		} catch (IllegalArgumentException iax) {
			return " * " + getCustomBundleUK().getText(localizable, parameters);
		}
	}

	/**
	 * Looked up by runtime class, so each concrete view reads its own custom bundle.
	 */
	protected final BundleHandle getCustomBundle() {
		return FrontControl.getApplicationResources().getCustomBundleHandle(this.getClass());
	}

	protected final BundleHandle getCustomBundleUK() {
		return FrontControl.getApplicationResources().getCustomBundleHandleUK(this.getClass());
	}

	/**
	 * Optional, set to null for no help topic added.
	 * 
	 * @return help topic, default is null
	 */
	protected IHelpContext getHelpContext() {
		return null;
	}

	// ***********************************************
	// Deferred Layout Implementation
	// ***********************************************

	private int layoutVersion = 0;

	/**
	 * Starts equal to layoutVersion, so no queued request counts as pending until layoutChanged
	 * bumps the version.
	 */
	private int lastLayoutVersion = layoutVersion;

	private Optional<VisibilityLayoutChangeHandler> externalLayoutChangeHandler = Optional.absent();

	private Optional<ScrolledComposite> scroller = Optional.absent();

	private Optional<Composite> scrollerContent = Optional.absent();

	public void setLayoutChangeHandler(Optional<VisibilityLayoutChangeHandler> externalLayoutChangeHandler) {
		this.externalLayoutChangeHandler = externalLayoutChangeHandler;
	}

	/**
	 * A queued layout pass tagged with the version current when it was posted.
	 */
	private final class LayoutRequest implements Runnable {

		private final int version;

		public LayoutRequest(int version) {
			this.version = version;
		}

		@Override
		public void run() {
			// Coalesces queued requests. For example, three layoutChanged calls post versions 1, 2
			// and 3; request 1 sees 1 > 0, lays out once and sets lastLayoutVersion to 3, so
			// requests 2 and 3 do nothing. The version is recorded even when the view was
			// disposed.
			if (version > lastLayoutVersion) {
				if (!BaseView.this.isDisposed()) {
					BaseView.this.processLayoutChange();
				}
				lastLayoutVersion = layoutVersion;
			}
		}

	}

	@Override
	public final void layoutChanged(Control control) {

		// The external handler is told about every change, including when queueing is turned off.
		if (externalLayoutChangeHandler.isPresent()) {
			externalLayoutChangeHandler.get().layoutChanged(control);
		}

		// Without queueing, only refreshLayout runs: no deferred layout pass and no scroller
		// resize.
		if (!queueLayoutChanges()) {
			refreshLayout();
			return;
		}

		layoutVersion++;
		// asyncExec runs the request later on the UI thread, after the current event finishes, so
		// a burst of changes collapses into one pass.
		getDisplay().asyncExec(new LayoutRequest(layoutVersion));

		// These run at once, before the queued full layout.
		refreshLayout();
		setScrollerContentAreaSize();
	}

	protected void refreshLayout() {

	}

	protected boolean queueLayoutChanges() {
		return true;
	}

	protected void processLayoutChange() {
		if (this.isDisposed()) {
			return;
		}
		// Flushes cached sizes and lays out every descendant, not only the direct children.
		layout(true, true);
	}

	public Control getControl() {
		return this;
	}

	@Override
	public void setLayoutDeferred(boolean defer) {
		if (!this.isDisposed()) {
			super.setLayoutDeferred(defer);
		}
	}

	/**
	 * 
	 * @return scroller content
	 * @see #setScrollerContentAreaSize()
	 */
	protected Composite createScroller() {
		ScrolledComposite scroller = new ScrolledComposite(this, SWT.V_SCROLL | SWT.H_SCROLL);
		scroller.setExpandHorizontal(true);
		scroller.setExpandVertical(true);
		scroller.setLayout(GridLayoutFactory.fillDefaults().create());
		scroller.setLayoutData(UITools.getFormData());

		Composite scrollerContent = new Composite(scroller, SWT.NULL);
		scrollerContent.setLayout(GridLayoutFactory.fillDefaults().create());
		scrollerContent.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

		scroller.setBackground(getBackground());
		scroller.setBackgroundMode(SWT.INHERIT_DEFAULT);
		scrollerContent.setBackgroundMode(SWT.INHERIT_DEFAULT);

		scroller.setContent(scrollerContent);

		this.scroller = Optional.of(scroller);
		this.scrollerContent = Optional.of(scrollerContent);

		return scrollerContent;
	}

	/**
	 * Refresh minimum scroller content area.
	 * 
	 * Only relevant if using a scroller create by {@link #createScroller()}.
	 */
	protected void setScrollerContentAreaSize() {
		if (scroller.isPresent()) {
			// Minimum size is the content's preferred size, so scrollbars appear once the visible
			// area is smaller than that; without createScroller nothing happens.
			scroller.get().setMinSize(scrollerContent.get().computeSize(SWT.DEFAULT, SWT.DEFAULT));
		}
	}

}
