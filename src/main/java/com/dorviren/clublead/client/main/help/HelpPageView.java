/*
 * Renders a help page as a toolbar above an SWT Browser and keeps the browser and the model in
 * step in both directions. Writing the model url navigates the browser, and each browser
 * navigation writes the new location and back/forward availability into the model, which enables
 * the previous and next actions through field conditions. The browser and search box are created
 * in create, so the listeners and actions that use them depend on create having run first.
 */
package com.dorviren.clublead.client.main.help;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.HorizontalAlignment;
import com.dorviren.clublead.client.base.VerticalAlignment;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.SimpleCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.field.ObservableField;

import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.widget.ActionGlobalKeyAdapter;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.SWT;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.browser.LocationAdapter;
import org.eclipse.swt.browser.LocationEvent;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HelpPageView extends BaseView<HelpPageModel, HelpPageController> {

	private static final Logger LOG = LoggerFactory.getLogger(HelpPageView.class);

	/**
	 * These conditions read model fields rather than the browser, so the navigation actions change
	 * state only after the location listener copies the browser's flags into the model.
	 */
	private final ICondition condHasPreviousURL = new FieldEqualsCondition((ObservableField) getModel().hasPreviousURL, getCustomText("condHasPreviousURL"), Boolean.TRUE);
	private final ICondition condHasNextURL = new FieldEqualsCondition((ObservableField) getModel().hasNextURL, getCustomText("condHasNextURL"), Boolean.TRUE);
	private final ICondition condSearchEntered = new FieldNotNullCondition((AbstractField) getModel().search, getCustomText("condSearchEntered"));
	/**
	 * Valid only while the current security handler reports isDorviren.
	 */
	private final ICondition condIsDorviren = new SimpleCondition("You are not Dorviren") {
		@Override
		protected boolean isValid() {
			return SecurityHandlerManager.getInstance().getCurrent().isDorviren();
		}
	};

	/**
	 * Steps back through the browser history; the resulting location change then refreshes
	 * hasPreviousURL and hasNextURL.
	 */
	private final ClubLeadAction previousAction = new ClubLeadAction(getGeneralText("_eClub_PREVIOUS"), ShockIconsImageDescriptor.arrowLeft(getShell().getOrientation())) {
		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condHasPreviousURL);
		}

		@Override
		public void run() {
			browser.back();
		}
	};

	private final ClubLeadAction nextAction = new ClubLeadAction(getGeneralText("_eClub_NEXT"), ShockIconsImageDescriptor.arrowRight(getShell().getOrientation())) {
		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condHasNextURL);
		}

		@Override
		public void run() {
			browser.forward();
		}
	};

	private final ClubLeadAction searchAction = new ClubLeadAction(getGeneralText("_eClub_SEARCH"), ShockIconsImageDescriptor.ZOOM_16) {
		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condSearchEntered);
		}

		@Override
		public void run() {
			getController().search();
		}
	};

	/**
	 * Runs window.print() inside the loaded page, so the browser prints the current document
	 * itself.
	 */
	private final ClubLeadAction printAction = new ClubLeadAction(getGeneralText("_eClub_PRINT"), ShockIconsImageDescriptor.PRINT_16) {
		@Override
		public void run() {
			browser.execute("window.print()");
		}
	};

	/**
	 * Shown and enabled only for users who pass condIsDorviren. The run method checks the same
	 * flag again, so the action does nothing for other users however it is triggered, including
	 * through the F12 shortcut.
	 */
	private final ClubLeadAction viewInternallyAction = new ClubLeadAction(getCustomText("viewInternally")) {

		@Override
		public Collection<ICondition> getVisibilityConditions() {
			return Arrays.asList(condIsDorviren);
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condIsDorviren);
		}

		@Override
		public void run() {
			if (!SecurityHandlerManager.getInstance().getCurrent().isDorviren()) {
				return;
			}

			getController().viewInternally();
		}
	};

	/**
	 * These two fields are assigned in create and stay null until it runs; the actions and
	 * listeners dereference them.
	 */
	private ClubLeadText txSearch;

	private Browser browser;

	HelpPageView(final Composite parent, final HelpPageController controller) {
		super(parent, controller);
	}

	@Override
	protected void create() {
		// View: No margins
		setLayout(UITools.getGridLayout(1, 0, 0, 0, 5));
		// The four columns match the four children added below: navigation buttons, search box,
		// search button and right-hand buttons.
		final Composite cmTop = UITools.getGridLayoutComposite(this, 4, 5, 0);
		cmTop.setLayoutData(UITools.getGridData(true, null, HorizontalAlignment.FILL, null));
		// Buttons
		final ButtonComposite bcNavigation = new ButtonComposite(cmTop);
		bcNavigation.addLeft(previousAction);
		bcNavigation.addLeft(nextAction);
		txSearch = new ClubLeadText(cmTop, 200);
		txSearch.setLayoutData(UITools.getGridData(150));
		new ClubLeadButton(cmTop, searchAction);
		// Buttons
		final ButtonComposite bcRight = new ButtonComposite(cmTop);
		bcRight.addRight(printAction);
		bcRight.addRight(viewInternallyAction);
		browser = new Browser(this, SWT.BORDER);
		// Opens whatever the model holds at creation, which HelpPageController has already
		// resolved to a full URL.
		browser.setUrl(getModel().url.get());
		browser.setLayoutData(UITools.getGridData(true, true, HorizontalAlignment.FILL, VerticalAlignment.FILL));
	}

	@Override
	protected void initListeners() {
		super.initListeners();
		txSearch.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				// Either key code for Enter starts a search directly, without the search button.
				if (e.keyCode == SWT.LF || e.keyCode == SWT.CR) {
					getController().search();
				}
			}
		});
		getModel().url.addListener(new IFieldListener<String>() {
			@Override
			public void valueChanged(final String oldValue, final String newValue) {
				// SWT's Browser.setUrl rejects null, so a cleared url navigates to an empty
				// address instead.
				browser.setUrl(newValue == null ? "" : newValue);
			}
		});
		browser.addLocationListener(new LocationAdapter() {
			@Override
			public void changed(final LocationEvent event) {
				// Runs after each completed location change, including pages reached through
				// links, so the model's flags and url follow the page just shown.
				final Browser browser = (Browser) event.widget;
				getModel().hasPreviousURL.set(browser.isBackEnabled());
				getModel().hasNextURL.set(browser.isForwardEnabled());
				getModel().url.set(browser.getUrl());
			}
		});
		// Registered here because the browser exists only after create.
		new ActionGlobalKeyAdapter(this.viewInternallyAction, this.browser, SWT.F12);
	}

	@Override
	protected void bindModel(final ModelBinder binder) {
		super.bindModel(binder);
		// Binds the box to the model's search field, which condSearchEntered watches to enable the
		// search action.
		binder.bindText(txSearch, getModel().search);
	}
}
