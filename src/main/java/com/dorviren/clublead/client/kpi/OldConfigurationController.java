package com.dorviren.clublead.client.kpi;

import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.kpi.FieldState;
import com.dorviren.clublead.server.kpi.KpiFacade;
import com.dorviren.clublead.server.kpi.KpiFieldDTO;
import com.dorviren.clublead.server.kpi.TimeAggregation;
import com.dorviren.clublead.server.kpi.old.OldFieldConfiguration;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.time.TimeSpan;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @see OldConfigurationModel
 * @see OldConfigurationView
 */
public final class OldConfigurationController extends
		BaseFieldConfigurationController<OldConfigurationModel, OldFieldConfiguration> {

	private static final Logger log = LoggerFactory.getLogger(OldConfigurationController.class);

	private final OldConfigurationView view;

	public OldConfigurationController(final Composite parent, final ViewMode viewMode,
			final Scope scope) {
		// Defaults are set before loadFields, which needs the scope key. Offset is 1 year, length
		// 1 week and aggregation AVERAGE.
		super(new OldConfigurationModel(viewMode));

		((OldConfigurationModel) this.getModel()).scope.set(scope);
		((OldConfigurationModel) this.getModel()).offset.set(new TimeSpan(1, TimeUnit.YEAR));
		((OldConfigurationModel) this.getModel()).length.set(new TimeSpan(1, TimeUnit.WEEK));
		((OldConfigurationModel) this.getModel()).aggregation.set(TimeAggregation.AVERAGE);

		// Fields are loaded before the view is built, so its bindings start with the list filled.
		this.loadFields();

		this.view = new OldConfigurationView(parent, this);

		// Runs last, once the view exists.
		this.initController();
	}

	@Override
	public OldConfigurationView getView() {
		return this.view;
	}

	@Override
	public void setConfiguration(final OldFieldConfiguration configuration) {
		Collection<KpiFieldDTO> fields = ((OldConfigurationModel) this.getModel()).fields.get();
		for (KpiFieldDTO field : fields) {
			// A new selection is made only when a loaded field has the configuration's key. If
			// none has it, the earlier selection stays.
			if (field.getKey().equals(configuration.getKey())) {
				((OldConfigurationModel) this.getModel()).selectedField.set(field);
			}
		}

		((OldConfigurationModel) this.getModel()).offset.set(configuration.getOffset());
		((OldConfigurationModel) this.getModel()).length.set(configuration.getLength());
		((OldConfigurationModel) this.getModel()).aggregation.set(configuration.getAggregation());
	}

	@Override
	public OldFieldConfiguration getConfiguration() {
			KpiFieldDTO field = ((OldConfigurationModel) this.getModel()).selectedField.get();
			TimeSpan offset = ((OldConfigurationModel) this.getModel()).offset.get();
			TimeSpan length = ((OldConfigurationModel) this.getModel()).length.get();
			TimeAggregation aggregation = ((OldConfigurationModel) this.getModel()).aggregation
					.get();

			// Without a field, offset or length there is no configuration. A null aggregation is
			// passed through.
			if (field == null || offset == null || length == null) {
				return null;
			} else {
				return new OldFieldConfiguration(field.getKey(), offset, length, aggregation);
			}

	}

	@Override
	protected void initListeners() {
		super.initListeners();

		// A change to any of these four values signals the change listeners. Changes to scope and
		// the field list do not.
		IFieldListener<Object> changeListener = new IFieldListener<Object>() {
			@Override
			public void valueChanged(final Object oldValue, final Object newValue) {
				OldConfigurationController.this.signalChangeListeners();
			}
		};
		((OldConfigurationModel) this.getModel()).selectedField.addListener(changeListener);
		((OldConfigurationModel) this.getModel()).offset.addListener(changeListener);
		((OldConfigurationModel) this.getModel()).length.addListener(changeListener);
		((OldConfigurationModel) this.getModel()).aggregation.addListener(changeListener);
	}

	private void loadFields() {
		Collection<KpiFieldDTO> fields = FacadeCaller.callFacade(KpiFacade.class,
				"Loading fields", new IFacadeCallerProvider<KpiFacade, Collection<KpiFieldDTO>>() { //$NON-NLS-1$
					@Override
					public Collection<KpiFieldDTO> callFacade(final KpiFacade facade)
							throws EJBException {
						// The same scope key goes in both scope arguments. Only DRAFT and ACTIVE
						// fields are requested.
						return facade.getFieldList(
                                OldConfigurationController.this.getModel().scope.get().getScopeKey(),
                                OldConfigurationController.this.getModel().scope.get().getScopeKey(),
                                null, null,
                                new HashSet<FieldState>(Arrays.asList(FieldState.DRAFT, FieldState.ACTIVE)),
                                false);
					}
				});
		((OldConfigurationModel) this.getModel()).fields.set(fields);
	}
}
