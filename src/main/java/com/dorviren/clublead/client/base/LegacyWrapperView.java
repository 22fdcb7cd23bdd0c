/*
 * Hosts a UIControl inside this view: create reads the control class from the model, builds an
 * instance reflectively and passes this view to its create method.
 */
package com.dorviren.clublead.client.base;

import dk.talnotia.eclub.control.UIControl;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LegacyWrapperView extends BaseView<LegacyWrapperModel, LegacyWrapperController> {
    private static final Logger log = LoggerFactory.getLogger(LegacyWrapperView.class);

    protected LegacyWrapperView(Composite parent, LegacyWrapperController controller) {
        super(parent, controller);
    }

    @Override
    protected void create() {
        Class<? extends UIControl> controllerClass = getModel().getControlClass();
        try {
            // newInstance needs an accessible no-argument constructor; when instantiation or
            // access fails, the error is only logged and create returns without building the
            // control.
            UIControl controller = controllerClass.newInstance();
            controller.create(this);
        } catch (InstantiationException e) {
            log.error(e.toString(), e);
        } catch (IllegalAccessException e) {
            log.error(e.toString(), e);
        }
    }
}
