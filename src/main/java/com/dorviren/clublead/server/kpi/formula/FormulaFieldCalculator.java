/*
 * Computes a field value by evaluating an arithmetic formula in the JavaScript script engine. Each
 * run of letters in the formula names another field, and that field's value is bound as a script
 * variable. Before any evaluation, the formula must pass a character whitelist and a check against
 * calls and member access. validate does a trial run with every variable set to 1.0, while
 * calculate and calculateFromDependentValues run it with real values and turn the Double result
 * into a BigDecimal.
 */
package com.dorviren.clublead.server.kpi.formula;

import com.dorviren.clublead.server.kpi.FieldCalculator;
import com.dorviren.clublead.server.kpi.UncalculableException;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.ejb.EJBException;
import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;
import javax.script.ScriptException;

public final class FormulaFieldCalculator implements FieldCalculator {
	/**
	 * Each maximal run of letters is one dependency key, so digits split names: "a1b" yields "a"
	 * and "b".
	 */
	private static final Pattern PATTERN = Pattern.compile("[A-Za-z]+");
	/**
	 * The whole formula must consist of these characters, so quotes, brackets, semicolons and
	 * braces make it invalid.
	 */
	private static final Pattern EXPRESSION_CHARACTERS = Pattern.compile("[A-Za-z0-9\\s.+\\-*/%()<>=!&|?:,^~]*");
	/**
	 * Matches a letter or ')' followed by '(' or '.', or a '.' followed by a letter or '('. So
	 * "max(a,b)" and "a.b" are rejected, while "1.5*(a+b)" passes because its dot sits between
	 * digits.
	 */
	private static final Pattern MEMBER_ACCESS_OR_CALL = Pattern.compile("[A-Za-z)]\\s*\\(|[A-Za-z)]\\s*\\.|\\.\\s*[A-Za-z(]");
	private final String formula;
	
	public FormulaFieldCalculator(String formula) {
		this.formula = formula;
	}
	
	@Override
	public BigDecimal calculate(CenterInfo center, SimpleDate date, Map<String,BigDecimal> dependentValues) throws UncalculableException {
		return calculateFromDependentValues(dependentValues);
	}

	@Override
	public void validate() {
		if (!isArithmeticExpression(formula))
			throw new InvalidFormulaException();
		
		ScriptEngineManager manager = new ScriptEngineManager();
		ScriptEngine engine = manager.getEngineByName("JavaScript");
		
		Set<FormulaFieldDependency> dependencies = getDependencies();
		// Binding 1.0 to every key lets the formula run without real values; "a/(b-b)" then gives
		// 1.0/0, which is infinite and is rejected below.
		for (FormulaFieldDependency dependency : dependencies)
			engine.put(dependency.getKey(), 1.0);

		Object eval;
		
		try {
			eval = engine.eval(formula);
		} catch (ScriptException e) {
			throw new InvalidFormulaException();
		}
		
		if (eval == null || !(eval instanceof Double) || Double.isInfinite((Double)eval))
			throw new InvalidFormulaException();
	}

	@Override
	public Set<FormulaFieldDependency> getDependencies() {
		Set<FormulaFieldDependency> dependencies = new HashSet<>();
		
		Matcher matcher = PATTERN.matcher(formula);
		while (matcher.find()) {
			String key = matcher.group();
			dependencies.add(new FormulaFieldDependency(key));
		}
		
		return dependencies;
	}

	@Override
	public boolean canCalculateFromDependentValues() {
		return true;
	}

	@Override
	public BigDecimal calculateFromDependentValues(Map<String, BigDecimal> dependentValues) throws UncalculableException {
		if (!isArithmeticExpression(formula))
			throw new UncalculableException("Formula is not a valid expression");
		
		try {
			ScriptEngineManager manager = new ScriptEngineManager();
			ScriptEngine engine = manager.getEngineByName("JavaScript");
			
			for (Map.Entry<String, BigDecimal> entry : dependentValues.entrySet())
				engine.put(entry.getKey(), entry.getValue());

			Object eval = engine.eval(formula);
			Double doubleVal = (Double)eval;
			if (doubleVal.isInfinite())
				throw new UncalculableException("Result is infinite");
			if (doubleVal.isNaN())
				throw new UncalculableException("Result is not a valid number");
			// new BigDecimal(double) keeps the exact binary value, so a result of 0.1 becomes
			// 0.1000000000000000055511151231257827021181583404541015625.
			return new BigDecimal(doubleVal);
		} catch (ScriptException e) {
			// Script errors here end as EJBException, whereas validate reports them as
			// InvalidFormulaException.
			throw new EJBException(e);
		}
	}
	
	private static boolean isArithmeticExpression(String formula) {
		return formula != null
			&& EXPRESSION_CHARACTERS.matcher(formula).matches()
			&& !MEMBER_ACCESS_OR_CALL.matcher(formula).find();
	}
}
