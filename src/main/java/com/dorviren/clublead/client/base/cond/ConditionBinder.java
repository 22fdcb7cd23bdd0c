/*
 * Keeps one monitor per widget for each kind of effect (enablement, visibility, tooltip,
 * decoration, colour, CLabel content, Label enablement and Text echo char) and adds conditions to
 * it. Each bind call goes through a private getter that creates the monitor with computeIfAbsent
 * on first use. Repeated binds on the same widget therefore add conditions to the same monitor
 * instead of creating a second one. The ClubLeadControl overloads unwrap to the underlying Control
 * first, and the list and varargs overloads add one condition to many widgets. Nothing here
 * removes a monitor from its map once created.
 */
package com.dorviren.clublead.client.base.cond;

import com.dorviren.clublead.client.base.cond.monitor.AbstractConditionsMonitor;
import com.dorviren.clublead.client.base.cond.monitor.DecorationMonitor;
import com.dorviren.clublead.client.base.cond.monitor.EnablementMonitor;
import com.dorviren.clublead.client.base.cond.monitor.LabelEnablementMonitor;
import com.dorviren.clublead.client.base.cond.monitor.TooltipMonitor;
import com.dorviren.clublead.client.base.cond.monitor.VisibilityLayoutChangeHandler;
import com.dorviren.clublead.client.base.cond.monitor.VisibilityMonitor;

import dk.talnotia.eclub.util.swt.widget.ClubLeadControl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public final class ConditionBinder {

	/**
	 * Each map holds at most one monitor per widget, and its key type limits which widgets that
	 * binding kind accepts; for example, echo char only takes a Text.
	 */
	private final Map<Control, EnablementMonitor> enablementConditionMap = new HashMap<>();
	private final Map<Control, VisibilityMonitor> visibilityConditionMap = new HashMap<>();
	private final Map<Control, TooltipMonitor> tooltipConditionMap = new HashMap<>();
	private final Map<Control, DecorationMonitor> decorationConditionMap = new HashMap<>();
	private final Map<Control, ColorConditionsMonitor> colorConditionMap = new HashMap<>();
	private final Map<CLabel, LabelConditionsMonitor> labelConditionMap = new HashMap<>();
	private final Map<Label, LabelEnablementMonitor> labelEnablementConditionMap = new HashMap<>();
	private final Map<Text, EchoCharConditionsMonitor> echoCharConditionMap = new HashMap<>();

	/**
	 * Calls clear on every monitor in all eight maps but leaves the monitors in place, so a later
	 * bind on the same widget reuses the existing monitor, with its original handler or style.
	 */
	public void clearAllConditions() {
		enablementConditionMap.values().forEach(AbstractConditionsMonitor::clear);
		visibilityConditionMap.values().forEach(AbstractConditionsMonitor::clear);
		tooltipConditionMap.values().forEach(AbstractConditionsMonitor::clear);
		decorationConditionMap.values().forEach(AbstractConditionsMonitor::clear);
		colorConditionMap.values().forEach(AbstractConditionsMonitor::clear);
		labelConditionMap.values().forEach(AbstractConditionsMonitor::clear);
		labelEnablementConditionMap.values().forEach(AbstractConditionsMonitor::clear);
		echoCharConditionMap.values().forEach(AbstractConditionsMonitor::clear);
	}

	public void bindLabelEnablement(Label label, ICondition... conditions) {
		getLabelEnablementMonitor(label).addConditions(conditions);
	}

	private LabelEnablementMonitor getLabelEnablementMonitor(Label label) {
		return labelEnablementConditionMap.computeIfAbsent(label, k -> new LabelEnablementMonitor(label));
	}

	public void bindEnablement(Control control, ICondition... conditions) {
		getEnablementMonitor(control).addConditions(conditions);
	}

	/**
	 * Binds against the wrapped SWT control, so it shares one monitor with a direct bindEnablement
	 * on control.getControl().
	 */
	public void bindEnablement(ClubLeadControl control, ICondition... conditions) {
		bindEnablement(control.getControl(), conditions);
	}

	/**
	 * Adds the single condition to each control's monitor; an empty list binds nothing.
	 */
	public void bindEnablement(@NonNull ICondition condition, @NonNull List<Control> controls) {
		for (Control control : controls) {
			getEnablementMonitor(control).addCondition(condition);
		}
	}

	public void bindEnablement(@NonNull ICondition condition, @NonNull Control... controls) {
		bindEnablement(condition, Arrays.asList(controls));
	}

	public void bindEnablement(ICondition condition, ClubLeadControl... controls) {
		for (ClubLeadControl control : controls) {
			getEnablementMonitor(control.getControl()).addCondition(condition);
		}
	}

	private EnablementMonitor getEnablementMonitor(Control control) {
		return enablementConditionMap.computeIfAbsent(control, k -> new EnablementMonitor(control));
	}

	/**
	 * changeHandler is used only when this control has no visibility monitor yet; if one exists,
	 * the passed handler is ignored and the conditions join the existing monitor.
	 */
	public void bindVisibility(Control control,
		VisibilityLayoutChangeHandler changeHandler,
		ICondition... conditions) {
		getVisibilityMonitor(control, changeHandler).addConditions(conditions);
	}

	public void bindVisibility(Control control, ICondition... conditions) {
		// Passes a null handler, which only reaches a monitor if none exists yet for this control.
		bindVisibility(control, null, conditions);
	}

	public void bindVisibility(ClubLeadControl control,
		VisibilityLayoutChangeHandler changeHandler,
		ICondition... conditions) {
		bindVisibility(control.getControl(), changeHandler, conditions);
	}

	public void bindVisibility(ClubLeadControl control, ICondition... conditions) {
		bindVisibility(control.getControl(), conditions);
	}

	public void bindVisibility(@NonNull ICondition condition, @NonNull List<Control> controls) {
		for (Control control : controls) {
			getVisibilityMonitor(control, null).addCondition(condition);
		}
	}

	public void bindVisibility(@NonNull ICondition condition, @NonNull Control... controls) {
		bindVisibility(condition, Arrays.asList(controls));
	}

	public void bindVisibility(ICondition condition,
		VisibilityLayoutChangeHandler changeHandler,
		Control... controls) {
		for (Control control : controls) {
			getVisibilityMonitor(control, changeHandler).addCondition(condition);
		}
	}

	/**
	 * For a view that is itself the change handler, as in bindVisibility(condition, this, controls):
	 * picks the handler form, which the two forms above both match.
	 */
	public <H extends Control & VisibilityLayoutChangeHandler> void bindVisibility(ICondition condition,
		H changeHandler,
		Control... controls) {
		// The cast gives the argument a static type that is not a Control, so overload resolution
		// picks the VisibilityLayoutChangeHandler form instead of this generic method calling
		// itself.
		bindVisibility(condition, (VisibilityLayoutChangeHandler) changeHandler, controls);
	}

	/**
	 * computeIfAbsent keys on the control alone, so the handler is captured only by the first call
	 * for a given control.
	 */
	private VisibilityMonitor getVisibilityMonitor(Control control,
		VisibilityLayoutChangeHandler changeHandler) {
		return visibilityConditionMap.computeIfAbsent(control,
			k -> new VisibilityMonitor(control, changeHandler));
	}

	public void bindTooltip(Control control, ICondition... conditions) {
		getTooltipMonitor(control).addConditions(conditions);
	}

	public void bindTooltip(@NonNull ICondition condition, @NonNull List<Control> controls) {
		for (Control control : controls) {
			getTooltipMonitor(control).addCondition(condition);
		}
	}

	public void bindTooltip(@NonNull ICondition condition, @NonNull Control... controls) {
		bindTooltip(condition, Arrays.asList(controls));
	}

	private TooltipMonitor getTooltipMonitor(Control control) {
		return tooltipConditionMap.computeIfAbsent(control, k -> new TooltipMonitor(control));
	}

	/**
	 * A Label gets a LabelEnablementMonitor for enablement but the general TooltipMonitor for
	 * tooltips, since Label is also a Control; both receive the same conditions.
	 */
	public void bindLabelEnablementAndTooltip(Label label, ICondition... conditions) {
		bindLabelEnablement(label, conditions);
		bindTooltip(label, conditions);
	}

	/**
	 * Enablement and tooltip use separate monitors, each of which receives the same conditions.
	 */
	public void bindEnablementAndTooltip(Control control, ICondition... conditions) {
		bindEnablement(control, conditions);
		bindTooltip(control, conditions);
	}

	public void bindEnablementAndTooltip(@NonNull ICondition condition, @NonNull List<Control> controls) {
		bindEnablement(condition, controls);
		bindTooltip(condition, controls);
	}

	public void bindEnablementAndTooltip(@NonNull ICondition condition, @NonNull Control... controls) {
		bindEnablementAndTooltip(condition, Arrays.asList(controls));
	}

	/**
	 * Uses the same default style value as the list, varargs and ClubLeadControl decoration
	 * overloads.
	 */
	public void bindDecoration(Control control, ICondition... conditions) {
		bindDecoration(control, 16793600, conditions);
	}

	public void bindDecoration(ClubLeadControl control, ICondition... conditions) {
		bindDecoration(control.getControl(), conditions);
	}

	/**
	 * style only takes effect when this call creates the control's decoration monitor; a later
	 * call with another style adds its conditions to the first monitor.
	 */
	public void bindDecoration(Control control, int style, ICondition... conditions) {
		getDecorationMonitor(control, style).addConditions(conditions);
	}

	public void bindDecoration(@NonNull ICondition condition, @NonNull List<Control> controls) {
		for (Control control : controls) {
			getDecorationMonitor(control, 16793600)
				.addCondition(condition);
		}
	}

	public void bindDecoration(@NonNull ICondition condition, @NonNull Control... controls) {
		bindDecoration(condition, Arrays.asList(controls));
	}

	/**
	 * Unwraps each ClubLeadControl and applies the default decoration style.
	 */
	public void bindDecoration(ICondition condition, ClubLeadControl... controls) {
		for (ClubLeadControl control : controls) {
			getDecorationMonitor(control.getControl(),
				16793600).addConditions(condition);
		}
	}

	private DecorationMonitor getDecorationMonitor(Control control, int style) {
		return decorationConditionMap.computeIfAbsent(control,
			k -> new DecorationMonitor(control, style));
	}

	public void bindLabel(CLabel label, ICondition... conditions) {
		getLabelMonitor(label).addConditions(conditions);
	}

	/**
	 * Adds one condition to each label's monitor, creating monitors as needed.
	 */
	public void bindLabel(ICondition condition, CLabel... labels) {
		for (CLabel label : labels) {
			getLabelMonitor(label).addCondition(condition);
		}
	}

	private LabelConditionsMonitor getLabelMonitor(CLabel label) {
		return labelConditionMap.computeIfAbsent(label, k -> new LabelConditionsMonitor(label));
	}

	public void bindEchoChar(Text text, ICondition... conditions) {
		getEchoCharMonitor(text).addConditions(conditions);
	}

	public void bindEchoChar(ICondition condition, Text... texts) {
		for (Text text : texts) {
			getEchoCharMonitor(text).addCondition(condition);
		}
	}

	/**
	 * The monitor is constructed with an empty conditions array; the bind methods then add the
	 * real conditions to it.
	 */
	private EchoCharConditionsMonitor getEchoCharMonitor(Text text) {
		return echoCharConditionMap.computeIfAbsent(text, k -> new EchoCharConditionsMonitor(text));
	}

	/**
	 * Colour can only be bound per single control; there is no list or ClubLeadControl form.
	 */
	public void bindColor(Control control, ICondition... conditions) {
		getColorMonitor(control).addConditions(conditions);
	}

	private ColorConditionsMonitor getColorMonitor(Control control) {
		return colorConditionMap.computeIfAbsent(control, k -> new ColorConditionsMonitor(control));
	}

}
