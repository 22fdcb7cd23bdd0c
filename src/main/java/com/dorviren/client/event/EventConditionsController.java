/*
 * Manages the model's list of event conditions through add, edit and remove, where add and edit
 * open a dialog that wraps an EventConditionController. The dialog's model offers every
 * EventConditionType value, starts on PERSON_EXTENDED_ATTRIBUTE and carries this model's scope.
 * When editing, the original condition is loaded into the dialog. Only an OK result is read back;
 * an edited value replaces the original in the list.
 */
package com.dorviren.client.event;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.DialogWrapper;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.messaging.EventConditionTO;
import dk.talnotia.eclub.person.messaging.EventConditionType;

import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public final class EventConditionsController extends BaseController<EventConditionsModel> {

    private final EventConditionsView view;

    public EventConditionsController(Composite parent, EventConditionsModel model, int style) {
        super(model);
        view = new EventConditionsView(parent, this, style);
        initController();
    }

    @Override
    public EventConditionsView getView() {
        return view;
    }

    public List<EventConditionTO> getEventConditions() {
        return getModel().eventConditions.get();
    }

    public void addCondition() {
        // A cancelled dialog yields absent and leaves the list unchanged.
        Optional<EventConditionTO> newCondition = openConditionCreateDialog();
        if(newCondition.isPresent()) {
        	getModel().eventConditions.add(newCondition.get());
        }
    }

    private Optional<EventConditionTO> openConditionCreateDialog() {
		return openConditionDialog(Optional.<EventConditionTO>absent());
	}

	public void editCondition(EventConditionTO conditionToEdit) {
        Optional<EventConditionTO> conditionAfterEditing = openConditionEditDialog(conditionToEdit);
        if(conditionAfterEditing.isPresent()) {
        	// Looks up the original object, so the edited result takes its place in the list.
        	getModel().eventConditions.replace(conditionToEdit, conditionAfterEditing.get());
        }
    }

	private Optional<EventConditionTO> openConditionEditDialog(EventConditionTO conditionToEdit) {
		return openConditionDialog(Optional.of(conditionToEdit));
	}

	/**
	 * An absent original means create and a present one means edit. This choice sets the title key
	 * and whether the dialog loads an existing condition.
	 */
	private Optional<EventConditionTO> openConditionDialog(Optional<EventConditionTO> originalCondition) {
		Shell shell = getView().getShell();
		
		String titleKey = originalCondition.isPresent() ? "titleEditEventCondition" : "titleCreateEventCondition";
		
		String title =  getCustomText(titleKey);
		
		Scope scope = getModel().scope.get();

		EventConditionDialog dialog =  new EventConditionDialog(shell, SWT.NONE, title, defaultDialogSize(), scope, originalCondition);
        DialogWrapper.Result<EventConditionController> result = dialog.show();
        if(result.isOK()) {
            // getEventCondition checks validity first and throws IllegalStateException if any
            // condition fails.
            return Optional.of(result.getController().getEventCondition());
        } else {
            return Optional.absent();
        }
	}

	private static Optional<Point> defaultDialogSize() {
		// One fixed size of 500 by 200, used for both the create and edit dialogs.
		return Optional.of(new Point(500, 200));
	}

    public void removeCondition(EventConditionTO conditionToRemove) {
        getModel().eventConditions.remove(conditionToRemove);
    }
    
    private static class EventConditionDialog extends DialogWrapper<EventConditionController> {

    	/**
    	 * The scope and the original condition are captured at construction and applied only when
    	 * the dialog creates its controller.
    	 */
    	private final Scope scope;
    	
    	private final Optional<EventConditionTO> eventCondition;

		public EventConditionDialog(Shell parent, int style, String title, Optional<Point> size, Scope scope, Optional<EventConditionTO> eventCondition) {
			super(parent, style, title, size);
			this.scope = scope;
			this.eventCondition = eventCondition;
		}

		@Override
		protected EventConditionController createController(Composite parent) {
			EventConditionModel model = createModel();
	
			EventConditionController controller = createController(parent, model);
	
			return controller;
		}

		private EventConditionModel createModel() {
			EventConditionModel model = new EventConditionModel();
			model.selectableTypes.set(Lists.newArrayList(EventConditionType.values()));
			// The default type is set before the controller exists, so the first sub-controller
			// built is the extended-attribute one; setEventCondition may switch it afterwards.
			model.type.set(EventConditionType.PERSON_EXTENDED_ATTRIBUTE);
			model.scope.set(this.scope);
			
			return model;
		}

		private EventConditionController createController(Composite parent, EventConditionModel model) {
			EventConditionController controller = new EventConditionController(parent, model, SWT.NONE);
			// For an edit, this switches the type to the original's type and fills that
			// sub-controller with the original condition.
			if(eventCondition.isPresent()) {
				controller.setEventCondition(eventCondition.get());
			}
			
			return controller;
		}
    }
}
