/*
 * Lets the user pick one KPI field from a scope and set a time offset, length and aggregation,
 * then exposes the choice as an OldFieldConfiguration. The constructor fills OldConfigurationModel
 * with defaults and the scope's DRAFT and ACTIVE fields before creating the view, so the view
 * binds to a filled model. setConfiguration and getConfiguration convert between that model and
 * the configuration object. Listeners forward every edit to signalChangeListeners.
 */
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
		// Defaults: offset one year, length one week, aggregation AVERAGE. The scope must be set
		// before loadFields, which reads its key, so a null scope fails there.
		super(new OldConfigurationModel(viewMode));

		this.getModel().scope.set(scope);
		this.getModel().offset.set(new TimeSpan(1, TimeUnit.YEAR));
		this.getModel().length.set(new TimeSpan(1, TimeUnit.WEEK));
		this.getModel().aggregation.set(TimeAggregation.AVERAGE);

		// Fields are loaded before the view exists, so the view's first binding already sees the
		// list.
		this.loadFields();

		this.view = new OldConfigurationView(parent, this);

		this.initController();
	}

	@Override
	public OldConfigurationView getView() {
		return this.view;
	}

	@Override
	public void setConfiguration(final OldFieldConfiguration configuration) {
		// Selects the loaded field whose key equals the configuration's key. If no key matches,
		// the previous selection is kept. If several match, the last one wins.
		Collection<KpiFieldDTO> fields = this.getModel().fields.get();
		for (KpiFieldDTO field : fields) {
			if (field.getKey().equals(configuration.getKey())) {
				this.getModel().selectedField.set(field);
			}
		}

		// Timing values are copied whatever the field lookup found.
		this.getModel().offset.set(configuration.getOffset());
		this.getModel().length.set(configuration.getLength());
		this.getModel().aggregation.set(configuration.getAggregation());
	}

	@Override
	public OldFieldConfiguration getConfiguration() {
			KpiFieldDTO field = this.getModel().selectedField.get();
			TimeSpan offset = this.getModel().offset.get();
			TimeSpan length = this.getModel().length.get();
			TimeAggregation aggregation = this.getModel().aggregation
					.get();

			// Returns null until a field, offset and length are all set. Aggregation may be null
			// and is passed through as is.
			if (field == null || offset == null || length == null) {
				return null;
			} else {
				return new OldFieldConfiguration(field.getKey(), offset, length, aggregation);
			}

	}

	@Override
	protected void initListeners() {
		super.initListeners();

		// One listener is shared by all four fields, so any edit to selection, offset, length or
		// aggregation signals change listeners once.
		IFieldListener<Object> changeListener = new IFieldListener<Object>() {
			@Override
			public void valueChanged(final Object oldValue, final Object newValue) {
				OldConfigurationController.this.signalChangeListeners();
			}
		};
		this.getModel().selectedField.addListener(changeListener);
		this.getModel().offset.addListener(changeListener);
		this.getModel().length.addListener(changeListener);
		this.getModel().aggregation.addListener(changeListener);
	}

	private void loadFields() {
		Collection<KpiFieldDTO> fields = FacadeCaller.callFacade(KpiFacade.class,
				"Loading fields", new IFacadeCallerProvider<KpiFacade, Collection<KpiFieldDTO>>() { //$NON-NLS-1$
					@Override
					public Collection<KpiFieldDTO> callFacade(final KpiFacade facade)
							throws EJBException {
						// Passes the current scope key as both of the first two arguments, null
						// for the next two, and the states DRAFT and ACTIVE.
						return facade.getFieldList(
                                OldConfigurationController.this.getModel().scope.get().getScopeKey(),
                                OldConfigurationController.this.getModel().scope.get().getScopeKey(),
                                null, null,
                                new HashSet<FieldState>(Arrays.asList(FieldState.DRAFT, FieldState.ACTIVE)),
                                false);
					}
				});
		this.getModel().fields.set(fields);
	}
}
