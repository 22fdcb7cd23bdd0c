/*
 * Builds a wizard page where the user picks a scope and opens one collapsible section per easy
 * extract. Expanding a section creates a property editor for that extract's parameters, and
 * collapsing it disposes the editor. Open editors are tracked in controllerMap, keyed by extract,
 * and that map drives both validation and the spec and parameter list written to the shared cache
 * when the user moves on. Scope changes are pushed into every open editor, while the preview
 * checkbox writes straight to the cache. The page appears only when the cache reports an easy
 * extract of SQL type.
 */
package dk.talnotia.eclub.reports.exap;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.comp.scope.IScopeSelectionListener;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.props.PropertyConfigurationController;
import com.dorviren.clublead.client.base.props.components.IPropertyConfigurationControllerListener;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.exap.param.ExtractParameterProperty;
import dk.talnotia.eclub.person.exap.ExtractDTO;
import dk.talnotia.eclub.person.exap.ExtractParameterDTO;
import dk.talnotia.eclub.person.exap.SupportedExtractType;
import dk.talnotia.eclub.properties.PropertyValidationException;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.colors.ColorMap;
import dk.talnotia.eclub.util.swt.composite.ClubLeadWizard;
import dk.talnotia.eclub.util.swt.composite.ClubLeadWizardPage;
import dk.talnotia.eclub.util.swt.composite.SelectableGroupComponent;
import dk.talnotia.eclub.util.swt.fonts.FontFactory;
import dk.talnotia.eclub.util.swt.fonts.Fonts;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.forms.events.ExpansionAdapter;
import org.eclipse.ui.forms.events.ExpansionEvent;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WizardPageEasyExtract extends ClubLeadWizardPage {

	private static final Logger log = LoggerFactory.getLogger(WizardPageEasyExtract.class);

	/**
	 * Holds one controller per currently expanded section: an entry is added on expand and removed
	 * on collapse, so its keys are exactly the open extracts. Being a HashMap, its iteration order
	 * is unspecified, so groups and parameters built from it come out in no fixed order.
	 */
	private final Map<ExtractDTO, PropertyConfigurationController> controllerMap = new HashMap<ExtractDTO, PropertyConfigurationController>();
	/**
	 * Shared with the wizard; it is read to decide visibility and written only when the page is
	 * left for the next one.
	 */
	private final IWizardCacheEasyExtract cache;

	private Button btPreviewSQL;
	private Composite cmParameters;
	private ScopeComponent scopeComponent;

	public WizardPageEasyExtract(final ClubLeadWizard clubLeadWizard, final IWizardCacheEasyExtract cache) {
		super(clubLeadWizard, "EasyExtract");
		this.cache = cache;
	}

	@Override
	protected void create() {
		// Fetched once while the page is built; the sections are not rebuilt later.
		final Collection<ExtractDTO> easyExtracts = ExtractAndApplyBaseCTR.getEasyExtracts();

		composite.setLayout(GridLayoutFactory.swtDefaults().create());

		new ClubLeadLabel(composite, getGeneralBundleText("_eClub_SCOPE"));

		scopeComponent = new ScopeComponent(composite, ScopeProvider.getGlobal(), TreeType.SYSTEM);
		// Preselects the center so a scope is set from the start; the user can still deselect it,
		// which isDataModelValid rejects.
		scopeComponent.selectScope(DataCache.getCenter());

		new ClubLeadLabel(composite, getCustomText("lbFilters"));

		// The scrolled content is not resized automatically, which is why updateSize runs after
		// sections are added and after each editor is created.
		final ScrolledComposite sc = new ScrolledComposite(composite, SWT.V_SCROLL);
		sc.setLayout(UITools.getFillLayout(0));
		sc.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

		final Font defaultFont = Fonts.bodyText();
		final Font font = FontFactory.changeFont(defaultFont, 10, SWT.BOLD);

		cmParameters = new Composite(sc, SWT.NONE);
		cmParameters.setLayout(GridLayoutFactory.swtDefaults().create());

		sc.setContent(cmParameters);

		// this method creates one instance of "SelectableGroupComponent" for each extract
		for (final ExtractDTO easyExtract : easyExtracts) {

			// Each section starts empty; its main composite receives an editor only once it is
			// expanded.
			final SelectableGroupComponent section = new SelectableGroupComponent(cmParameters, SWT.NONE);
			section.getMainComposite().setLayout(UITools.getFillLayout(0));
			section.getMainComposite().setBackground(ColorMap.getInstance().getWidgetBackgoundColorDark());
			section.getMainComposite().setBackgroundMode(SWT.INHERIT_DEFAULT);

			// The listener captures this iteration's extract and section, so each section creates
			// and disposes the editor of its own extract.
			section.addExpansionListener(new ExpansionAdapter() {
				@Override
				public void expansionStateChanged(final ExpansionEvent evt) {
					if (evt.getState()) {
						createPropertyController(easyExtract, section.getMainComposite()); // creates a controller that is bound to this instance of a section

					} else {
						// Looks the controller up by extract, so the section must have been
						// expanded before it is collapsed.
						disposePropertyController(easyExtract);
					}

					// Map membership affects validity, so the page state is re-evaluated after
					// every expand or collapse.
					updateWizardPage();
				}
			});

			section.setTitle(easyExtract.getName());
			section.setData(easyExtract);

			FontFactory.setFontOnControls(section, font);
		}

		// Sizes the scrolled content once, after all sections exist.
		updateSize();

		btPreviewSQL = new Button(composite, SWT.CHECK);
		btPreviewSQL.setFont(Fonts.bodyTextBold());
		btPreviewSQL.setText(getCustomText("LB_Preview_SQL"));

		initListeners();
	}

	private void updateSize() {
		cmParameters.setSize(cmParameters.computeSize(SWT.DEFAULT, SWT.DEFAULT));
	}

	private void createPropertyController(final ExtractDTO extract, final Composite parent) {
		// Uses the selected scope, or falls back to the center when none is selected, so a section
		// can be expanded even with no scope chosen; later selections reach the editor through the
		// listener in initListeners.
		final PropertyConfigurationController controller = new PropertyConfigurationController(parent, ViewMode.EDIT, (scopeComponent.getSelectedScope() != null ? scopeComponent.getSelectedScope() : DataCache.getCenter()));
		controller.addConfigurationChangeListener(new IPropertyConfigurationControllerListener() {
			@Override
			public void configurationChanged() {
				updateWizardPage();
			}
		});

		// The extract is the holder; getExtractSpecification and getExtractParameters cast
		// getHolder back to ExtractDTO.
		controller.setHolder(extract);
		setBackgroundMode(controller.getView());
		// Relays out the whole page and resizes the content so the new editor fits and the scroll
		// range grows.
		composite.layout(true, true);
		updateSize();
		// Registered last, so validation and export see the controller only after its view is
		// fully set up.
		controllerMap.put(extract, controller);
	}

	@SuppressWarnings("RedundantCast")
	private void setBackgroundMode(final Composite composite) {
		composite.setBackgroundMode(SWT.INHERIT_DEFAULT);
		composite.setBackground(ColorMap.getInstance().getWidgetBackgoundColorDark());

		for (final Control child : composite.getChildren()) {
			if (child instanceof Composite) {
				final Composite childComposite = (Composite) child;
				childComposite.setBackgroundMode(SWT.INHERIT_DEFAULT);
				childComposite.setBackground(ColorMap.getInstance().getWidgetBackgoundColorDark());
			}
		}
	}

	private void disposePropertyController(final ExtractDTO extract) {
		controllerMap.remove(extract).getView().dispose();
	}

	@Override
	protected boolean enteringPageFromPrevious() {
		return true;
	}

	@Override
	protected boolean canLeavePageForNext() {
		// On success the spec and parameters are written to the cache before leaving; on failure
		// nothing is written and the error message stays set.
		if (isDataModelValid()) {
			cache.setExtractSpec(getExtractSpecification());
			cache.setExtractParameters(getExtractParameters());
			return true;
		}

		return false;
	}

	@Override
	protected boolean leavingPageForNext() {
		return true;
	}

	@Override
	protected boolean shouldAppear() {
		// show only for SQL easy extracts
		return cache.isEasyExtract() && cache.getSelectedExtractType() == SupportedExtractType.SQL;
	}

	/**
	 * Checks in a fixed order: no expanded section, then no scope, then each editor's values. The
	 * first failure sets the message and returns false. For example, with two sections open and
	 * the scope deselected, the result is condNoScopeSelected and no editor is validated. Success
	 * clears the message.
	 */
	private boolean isDataModelValid() {

		// check if all PropertyController hold valid data
		if (controllerMap.isEmpty()) {
			setErrorMessage(getCustomText("condNoParametersSet"));
			return false;
		}

		if (scopeComponent.getSelectedScope() == null) {
			setErrorMessage(getCustomText("condNoScopeSelected"));
			return false;
		}

		for (final PropertyConfigurationController controller : controllerMap.values()) {
			try {
				// Validates the holder's values against the editor's configuration; the exception
				// text is shown as the error message unchanged.
				controller.getConfiguration().validate(controller.getHolder(), ClientBundleHandleFactory.getGeneral());
			} catch (final PropertyValidationException e) {
				setErrorMessage(e.getMessage());
				return false;
			}
		}

		setErrorMessage(null);
		return true;
	}

	private EasyExtractSpecificationDTO getExtractSpecification() {

		// The target type comes from the cache and the scope from the component; the scope is
		// non-null here only because canLeavePageForNext validates first.
		final EasyExtractSpecificationDTO extractSpec = new EasyExtractSpecificationDTO(cache.getSelectedTargetType(), scopeComponent.getSelectedScope());

		// for each controller a configuration with chosen parameter values is kept
		for (final PropertyConfigurationController controller : controllerMap.values()) {
			final ExtractDTO extract = (ExtractDTO) controller.getHolder();
			// Adds one group per open extract, keyed by the extract id.
			extractSpec.addGroup(extract.getId(),controller.getConfiguration());
		}

		return extractSpec;
	}

	@SuppressWarnings("unchecked")
	private Collection<ExtractParameterDTO> getExtractParameters() {
		final Collection<ExtractParameterDTO> parameters = new ArrayList<>();

		for (final PropertyConfigurationController controller : controllerMap.values()) {
			final ExtractDTO extract = (ExtractDTO) controller.getHolder();
			for (final ExtractParameterDTO param : extract.getParameters()) {
				// Reads the value by wrapping the parameter as a property key; the raw cast
				// matches the getValue signature.
				@SuppressWarnings("rawtypes")
				final
				Object value = controller.getConfiguration().getValue((Property) new ExtractParameterProperty(param));

				@SuppressWarnings("rawtypes")
				final ExtractParameterDTO parameter = new ExtractParameterDTO(
						param.getName(),
						param.getType(),
						param.getLabel(),
						param.getDescription(),
						param.getConfiguration(),
						value);

				parameters.add(parameter);
			}
		}
		return parameters;
	}

	private void initListeners() {
		btPreviewSQL.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent event) {
				// Stores the flag directly without calling updateWizardPage, so the checkbox does
				// not affect page validity.
				cache.setPreviewSQL(btPreviewSQL.getSelection());
			}
		});

		scopeComponent.addSelectionListener(new IScopeSelectionListener() {
			@Override
			public void scopeSelected(Scope scope) {
				// Pushes the new scope into every open editor; sections opened later pick the
				// scope up when they are created.
				for (PropertyConfigurationController controller : controllerMap.values()) {
					controller.setScope(scope);
				}
				updateWizardPage();
			}

			@Override
			public void scopeDeselected() {
				// Open editors keep their last scope; only the page state is refreshed, and
				// validation then fails on the missing scope.
				updateWizardPage();
			}
		});
	}
}
