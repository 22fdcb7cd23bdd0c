/*
 * Provides the parameter page for non-easy group extracts. The base class builds the editor, and
 * this class supplies its holder, scope, configuration and role names from the wizard's cached
 * spec, read through the cache interface. Those lookups return null when the spec is not a
 * GroupExtractSpecificationDTO. A preview checkbox writes to the cache and refreshes the page.
 */
package dk.talnotia.eclub.reports.exap;

import com.dorviren.clublead.server.extract.ExtractGroupDTO;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyHolder;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.RoleDTO;
import dk.talnotia.eclub.person.exap.ExtractDTO;
import dk.talnotia.eclub.util.swt.fonts.Fonts;

import java.util.Collection;
import java.util.HashSet;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Button;

public class WizardPageExtractParameters extends AbstractWizardPageEnterParameters {

	private final WizardExtractAndApply wizard;

	private IWizardCacheExtractParameters cache;

	private Button btPreviewSQL;

	public WizardPageExtractParameters(final WizardExtractAndApply wizard) {
		super(wizard, wizard, "EnterExtractParameters");

		this.wizard = wizard;
		// The same wizard is kept twice: as the narrower cache interface for spec and
		// configuration, and as the wizard for isTabularExtractType.
		this.cache = wizard;
	}

	@Override
	protected void create() {
		// The base controls are built first, so the checkbox sits below them.
		super.create();

		btPreviewSQL = new Button(composite, SWT.CHECK);
		btPreviewSQL.setFont(Fonts.bodyTextBold());
		btPreviewSQL.setText(getCustomText("LB_Preview_SQL"));

		initListeners();
	}

	@Override
	protected PropertyHolder getHolder() {
		if (cache.getExtractSpec() instanceof GroupExtractSpecificationDTO) {
			return (GroupExtractSpecificationDTO) cache.getExtractSpec();
		}
		return null;
	}

	@Override
	protected Scope getScope() {
		if (cache.getExtractSpec() instanceof GroupExtractSpecificationDTO) {
			return ((GroupExtractSpecificationDTO) cache.getExtractSpec()).getExtract().getScope();
		}
		return null;
	}

	@Override
	protected void setConfiguration(final PropertyConfiguration configuration) {
		cache.setExtractConfiguration(configuration);
	}

	@Override
	protected PropertyConfiguration getConfiguration() {
		return cache.getExtractConfiguration();
	}

	private void initListeners() {
		btPreviewSQL.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent event) {
				cache.setPreviewSQL(btPreviewSQL.getSelection());
				updateWizardPage();
			}
		});
	}

	@Override
	protected boolean enteringPageFromPrevious() {
		if (!super.enteringPageFromPrevious()) {
			return false;
		}

		// Unlike the getters, this casts without an instanceof check, so the spec must be a
		// GroupExtractSpecificationDTO here. The description is the custom text keyed by
		// "description" plus the page name, with the quoted extract name appended when an extract
		// is set.
		final ExtractDTO extract = ((GroupExtractSpecificationDTO) cache.getExtractSpec()).getExtract();
		if (extract != null) {
			setDescription(getCustomText("description" + getName()) + " '" + extract.getName() + "'");
		} else {
			setDescription(getCustomText("description" + getName()));
		}

		return true;
	}

	@Override
	protected boolean shouldAppear() {
		// Easy extracts always hide this page; the base class decision is consulted only
		// otherwise.
		return !cache.isEasyExtract() && super.shouldAppear();
	}

	@Override
	protected Collection<String> getRoles() {
		if (cache.getExtractSpec() instanceof GroupExtractSpecificationDTO) {
			final GroupExtractSpecificationDTO groupExtractSpec = (GroupExtractSpecificationDTO) cache.getExtractSpec();

			// A set, so a role shared by several groups appears once; groups without roles are
			// skipped. For example, groups with roles {A, B} and {B} give {A, B}.
			Collection<String> roleNames = new HashSet<>();
			for (ExtractGroupDTO extractGroup : groupExtractSpec.getExtract().getGroups()) {
				if (extractGroup.getRoles() != null) {
					for (RoleDTO extractGroupRole : extractGroup.getRoles()) {
						roleNames.add(extractGroupRole.getName());
					}
				}
			}
			return roleNames;
		}
		return null;
	}

	@Override
	protected boolean isTabularExtractType() {
		return wizard.isTabularExtractType();
	}
}
