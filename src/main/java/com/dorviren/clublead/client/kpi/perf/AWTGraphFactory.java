/*
 * Builds an SWT composite that hosts a Swing chart component, bridging the two toolkits through an
 * Albireo SwingControl. create makes a centered composite with a fill layout and asks the subclass
 * for the Swing component via createComponent. It then sets the component's background from the
 * optional SWT color and wraps it in a GraphSwingControl placed in that composite. On dispose, the
 * control detaches the shell's resize listener and empties its AWT root.
 */
package com.dorviren.clublead.client.kpi.perf;

import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.lang.reflect.Field;

import javax.swing.JComponent;

import org.eclipse.albireo.core.SwingControl;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ControlListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AWTGraphFactory<S> implements GraphFactory<S> {

	private static final Logger log = LoggerFactory.getLogger(AWTGraphFactory.class);

	/**
	 * Wraps a Swing component that is already built; createSwingComponent hands back the stored
	 * component rather than creating one.
	 */
	private final class GraphSwingControl extends SwingControl {
		private JComponent component;

		private GraphSwingControl(Composite parent, JComponent _component) {
			super(parent, SWT.NONE);
			component = _component;
			addListener(SWT.Dispose, new Listener() {
				@Override
				public void handleEvent(Event event) {
					// The shell outlives this control, so the listener read from SwingControl's
					// private field is removed here to stop it staying registered on the shell
					// after dispose.
					getShell().removeControlListener(getShellControlListener());
					if (getAWTHierarchyRoot() != null) {
						getAWTHierarchyRoot().removeAll();
					}
				}
			});
		}

		// Reads the private shell listener of SwingControl so it can be removed on dispose.
		protected ControlListener getShellControlListener() {
			try {
				Field declaredField = SwingControl.class.getDeclaredField("shellControlListener");
				declaredField.setAccessible(true);
				return (ControlListener) declaredField.get(this);
			} catch (IllegalArgumentException e) {
				SystemExceptionHandler.getSingleton().handleEx(e);
			} catch (SecurityException e) {
				SystemExceptionHandler.getSingleton().handle(e);
			} catch (IllegalAccessException e) {
				SystemExceptionHandler.getSingleton().handleEx(e);
			} catch (NoSuchFieldException e) {
				SystemExceptionHandler.getSingleton().handleEx(e);
			}
			// Reached only when reflection failed and the exception handler did not throw; the
			// caller then receives null.
			return null;
		}

		@Override
		public Composite getLayoutAncestor() {
			return super.getParent();
		}

		@Override
		protected JComponent createSwingComponent() {
			return component;
		}
	}

	@Override
	public Composite create(Composite parent, S sourceDTO) {
		return create(parent, null, sourceDTO);
	}

	@Override
	public Composite create(Composite parent, Color color, S sourceDTO) {
		org.eclipse.swt.widgets.Composite cmChart = new org.eclipse.swt.widgets.Composite(parent, SWT.CENTER);
		cmChart.setLayout(new FillLayout());
		JComponent component = null;
		try {
			component = createComponent(sourceDTO);
			// Without a color, the component stays opaque and keeps its own background. With a
			// color, it is made non-opaque and given the matching AWT color built from the SWT
			// color's red, green and blue parts.
			component.setOpaque(color == null);
			if (color != null) {
				java.awt.Color awtColor = new java.awt.Color(color.getRed(), color.getGreen(), color.getBlue());
				component.setBackground(awtColor);
			}
		} catch (Exception e) {
			// Any failure while building the component makes create return null instead of a
			// composite, so callers must check the result before using it.
			e.printStackTrace();
			return null;
		}
		createFromSwing(cmChart, component);
		return cmChart;
	}

	protected void createFromSwing(final Composite parent, final JComponent component) {
		new GraphSwingControl(parent, component);
	}

	protected abstract JComponent createComponent(S sourceDTO);

}
