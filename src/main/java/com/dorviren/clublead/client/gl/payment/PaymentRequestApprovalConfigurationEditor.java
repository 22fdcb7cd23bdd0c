/*
 * Edits a PaymentRequestApprovalConfiguration through a model, controller and view that it builds
 * in create(). The model is seeded with the company flag and center. The controller builds the
 * view, and the view fills this composite. Values come in through updateControlsToValue, which
 * writes them into the model. Edits go out through a listener on every model field, which rebuilds
 * the configuration with model.getConfiguration() and hands it to setValue. getConfiguration
 * returns null while approvalEnabled is null, which is how the system default is represented.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.editor.EditorComponent;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.field.IFieldVisitor;
import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.gl.payment.PaymentRequestApprovalConfiguration;

import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.widgets.Composite;

public final class PaymentRequestApprovalConfigurationEditor extends
		EditorComponent<PaymentRequestApprovalConfiguration> {
	private final boolean defaultSelectionAllowed;

	private final boolean isComapny;
	private final CenterInfo center;
	PaymentRequestApprovalConfigurationModel model;
	private PaymentRequestApprovalConfigurationController controller;

	private PaymentRequestApprovalConfigurationView view;

	public PaymentRequestApprovalConfigurationEditor(final Composite parent,
			final int style, final boolean defaultSelectionAllowed,
			final boolean isCompany, final CenterInfo center) {
		// The default value is null, meaning the system default applies, when a default choice is
		// offered; otherwise it is NO_APPROVAL.
		super(parent, style,
				defaultSelectionAllowed ? null
						: PaymentRequestApprovalConfiguration.NO_APPROVAL);
		this.defaultSelectionAllowed = defaultSelectionAllowed;
		this.isComapny = isCompany;
		this.center = center;
		init();
	}

	@Override
	protected void create() {
		model = new PaymentRequestApprovalConfigurationModel();
		model.isCompany.set(isComapny);
		model.center.set(center);
		controller = new PaymentRequestApprovalConfigurationController(this,
				model, defaultSelectionAllowed);
		view = controller.getView();

		Layouts.applyFillLayout(this);
		Layouts.applyFillData(view);

		final IFieldListener<Object> modelFieldListener = new IFieldListener<Object>() {
			@Override
			public void valueChanged(final Object oldValue,
					final Object newValue) {
				// Skipped while the editor itself is updating its value, as when
				// updateControlsToValue writes into the model, so those field changes are not fed
				// back into setValue.
				if (!isUpdatingValue()) {
					setValue(model.getConfiguration());
				}
			}
		};
		model.visitFields(new IFieldVisitor() {
			@Override
			public void visit(final AbstractField<?> field,
					final String fieldName,
					final Class<? extends BaseModel> modelType) {
				field.addListener(modelFieldListener);
			}
		});

		// Detaches the shared listener on disposal so the model fields stop calling setValue on a
		// disposed editor.
		addDisposeListener(new DisposeListener() {
			@Override
			public void widgetDisposed(final DisposeEvent e) {
				model.visitFields(new IFieldVisitor() {
					@Override
					public void visit(final AbstractField<?> field,
							final String fieldName,
							final Class<? extends BaseModel> modelType) {
						field.removeListener(modelFieldListener);
					}
				});
			}
		});
	}

	@Override
	protected void updateControlsToValue(
			final PaymentRequestApprovalConfiguration value) {
		model.setConfiguration(value);
	}

	@Override
	protected void updateControlsEnabledStatus(final boolean enabled) {
		view.setEnabled(enabled);
	}

	@Override
	protected void checkValue(final PaymentRequestApprovalConfiguration value) {
	}
}
