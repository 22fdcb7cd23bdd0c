/*
 * Pairs a new age range model with a view built inside the given composite, then initialises the
 * controller. getAgeRange turns the model's four current field values into a new DTO, and
 * condComplete exposes the view's condition that all four are set.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.server.booking.participation.ChildCareAgeRangeDTO;

import org.eclipse.swt.widgets.Composite;

public class ChildCareAgeRangeController extends
		BaseController<ChildCareAgeRangeModel> {

	private ChildCareAgeRangeView view;
	private ChildCareAgeRangeModel model;

	public ChildCareAgeRangeController(Composite composite) {

		model = new ChildCareAgeRangeModel();
		view = new ChildCareAgeRangeView(composite, this);
		initController();
	}

	@Override
	public ChildCareAgeRangeModel getModel() {
		return model;
	}

	@Override
	public ChildCareAgeRangeView getView() {
		return view;
	}

	ChildCareAgeRangeDTO getAgeRange() {

		// The argument order is minimum age, maximum age, name, then units.
		return new ChildCareAgeRangeDTO(getModel().minAge.get(),
				getModel().maxAge.get(),
				getModel().name.get(), getModel().units.get());
	}
	
	ICondition condComplete() {
		return view.condComplete;
	}

}
