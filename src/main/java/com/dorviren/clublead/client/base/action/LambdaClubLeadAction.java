/*
 * Action configured with lambdas: a Runnable to execute and a replaceable collection of enablement
 * conditions. Both can be set through constructors or through chained methods that return this.
 */
package com.dorviren.clublead.client.base.action;

import com.dorviren.clublead.client.base.cond.ICondition;

import dk.talnotia.eclub.util.swt.widget.ImageButtonType;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.resource.ImageDescriptor;

public class LambdaClubLeadAction extends ClubLeadAction {

    /**
     * The default falls back to the inherited run and is used when no runnable is given.
     */
    private Runnable runnable = () -> super.run();
    /**
     * Starts as the inherited empty list, so no enablement conditions apply until enabledWhen is
     * called.
     */
    private Collection<ICondition> enablementConditions = super.getEnablementConditions();

    public LambdaClubLeadAction(final String text) {
        super(text);
    }

    public LambdaClubLeadAction(final String text, final Runnable runnable) {
        super(text);
        this.runnable = runnable;
    }
    
    /**
     * Uses the no-argument super constructor, so text and tooltip are read from the bundle for
     * this class.
     */
    public LambdaClubLeadAction(final Runnable runnable) {
        this.runnable = runnable;
    }

    public LambdaClubLeadAction(final ImageButtonType imageButtonType, final Runnable runnable) {
        super(imageButtonType);
        this.runnable = runnable;
    }

    public LambdaClubLeadAction(final ImageDescriptor imageDescriptor, final Runnable runnable) {
        super(imageDescriptor);
        this.runnable = runnable;
    }

    @Override
    public void run() {
        this.runnable.run();
    }

    public LambdaClubLeadAction withRunnable(final Runnable runnable) {
        this.runnable = runnable;
        return this;
    }

    @Override
    public Collection<ICondition> getEnablementConditions() {
        return this.enablementConditions;
    }

    public LambdaClubLeadAction enabledWhen(final Collection<ICondition> conditions) {
        // The collection is replaced, not merged with earlier conditions.
        this.enablementConditions = conditions;
        return this;
    }

    public LambdaClubLeadAction enabledWhen(final ICondition ... conditions) {
        // Wraps the varargs array in a fixed-size list; calling it with no arguments gives an
        // empty list, the same as the default.
        return this.enabledWhen(Arrays.asList(conditions));
    }

    public LambdaClubLeadAction withImageDescriptor(final ImageDescriptor descriptor) {
        setImageDescriptor(descriptor);
        return this;
    }
}
