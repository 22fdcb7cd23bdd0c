/*
 * Holds one cash-collection configuration for a scope and settings type: minimum and closing
 * amounts, whether a cash-collection account is used, and an ordered list of steps numbered from
 * 1. The XML constructors and initFromXml parse a cashCollectionSettings element, build each step
 * from its first child element, then pass the whole object to CashCollectionMessageInitializer;
 * toXml writes the same element shape back. Most step-editing methods take 1-based numbers and
 * quietly ignore numbers out of range, while updateStep throws. Clone rebuilds the step list from
 * cloned steps, so editing the copy's steps leaves the original's list alone.
 */
package dk.talnotia.eclub.gl.payment.cashcollection;

import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.gl.payment.IllegalStepException;
import dk.talnotia.eclub.xml.XmlUtil;

import java.io.InputStream;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.StringTokenizer;

import org.jdom.Element;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CashCollectionSettingsDTO implements Serializable, Cloneable {

	private static final Logger log = LoggerFactory.getLogger(CashCollectionSettingsDTO.class);
	
	/**
	 * STEPS_TYPES and STEPS_HEADERS run in parallel: column i of the getSteps table has type
	 * STEPS_TYPES[i] and header STEPS_HEADERS[i], and both must match the order of the row array
	 * built there.
	 */
	public static final ColumnType[] STEPS_TYPES = {
		ColumnType.INTEGER,
		ColumnType.LOCALIZABLE,
		ColumnType.INTEGER,
		ColumnType.RESOURCE_BUNDLE
	};
	
	public static final String[] STEPS_HEADERS = {
		"_eClub_STEP",
		"_eClub_TYPE",
		"_eClub_DAYAFTERPREVIOUS",
		"_eClub_ALLOWED_DAYS_OF_MONTH"
	};

	private BigDecimal minimumAmout = BigDecimal.ZERO;

	private BigDecimal closingAmount = BigDecimal.ZERO;
	
	/**
	 * Only the key is kept; getScope looks the Scope up through the global provider on each call.
	 */
	private final ScopeKey scopeKey;
	
	private final CashCollectionSettingsType type;

	private List<CashCollectionStepDTO> steps = new ArrayList<CashCollectionStepDTO>();
	
	private boolean useCashCollectionAccount;

	/**
	 * Starts true, and within this class only setDefined changes it.
	 */
	private boolean defined = true;

	public CashCollectionSettingsDTO(final Scope scope, final Element e) {
		// The type comes from the trimmed systemPropertyName text, matched by prefix in
		// CashCollectionSettingsType.get, which throws IllegalArgumentException if nothing
		// matches; skipCache is false on this path.
		this (scope, CashCollectionSettingsType.get(e.getChildText("systemPropertyName").trim()));
		initFromXml(e, false);
	}
	
	public CashCollectionSettingsDTO(final InputStream in) {
		this (ScopeProvider.getGlobal().getTree(TreeType.CASHCOLLECTION), XmlUtil.getRootElement(in));
	}
	
	/**
	 * Both arguments are required; a new object has zero amounts, no steps and the account flag
	 * false until initFromXml or the setters change them.
	 */
	public CashCollectionSettingsDTO(final Scope scope, final CashCollectionSettingsType type) {
		if (type == null) {
			throw new NullPointerException("Type can not be null");
		}
		if (scope == null) {
			throw new NullPointerException("Scope can not be null");
		}
		this.scopeKey = scope.getScopeKey();
		this.type = type;
	}

	public void initFromXml(final InputStream in, boolean skipCache) {
		initFromXml(XmlUtil.getRootElement(in), skipCache);
	}

	@SuppressWarnings("unchecked")
	private void initFromXml(final Element e, boolean skipCache) {
		// Other root names are rejected before any field is touched.
		if (!"cashCollectionSettings".equals(e.getName())) throw new RuntimeException("Element is not a <cashCollectionSettings>.");
		// An absent minimumAmount keeps the current value, and an absent closingAmount falls back
		// to the minimum: minimumAmount 50 with no closingAmount gives closingAmount 50.
		// Non-numeric text makes BigDecimal throw NumberFormatException.
		final String minimumAmountStr = e.getChildText("minimumAmount");
		if (minimumAmountStr != null) {
			minimumAmout = new BigDecimal(minimumAmountStr);
		}
		final String closingAmountStr = e.getChildText("closingAmount");
		if (closingAmountStr != null) {
			closingAmount = new BigDecimal(closingAmountStr);
		} else {
			closingAmount = minimumAmout;
		}
		// Without the element, tree scopes default to false and every other scope type to true;
		// with it, Boolean.valueOf gives true only for "true" in any case.
		if (e.getChild("useCashCollectionAccount") == null) {
			useCashCollectionAccount = scopeKey.getType() != ScopeType.TREE;
		} else {
			useCashCollectionAccount = Boolean.valueOf(e.getChildText("useCashCollectionAccount"));
		}
		// Steps are appended to the existing list, so running initFromXml twice on one object
		// yields each step twice.
		final List<Element> mainStepEles = e.getChildren("cashCollectionStep");
		for (int i=0; i<mainStepEles.size(); i++) {
			final Element mainStepEle = mainStepEles.get(i);
			// The attribute is required; when it is missing, parseInt gets null and throws
			// NumberFormatException.
			final int dayAfterPrevious = Integer.parseInt(mainStepEle.getAttributeValue("dayAfterPrevious"));
			final String allowedDaysOfMonthString = mainStepEle.getAttributeValue("allowedDaysOfMonth");
			Set<Integer> allowedDaysOfMonth = null;
			// A missing or empty attribute leaves the set null, which getSteps shows as all days.
			// "1,15" gives {1, 15}; tokens are not trimmed, so "1, 15" fails on " 15".
			if (allowedDaysOfMonthString != null && !allowedDaysOfMonthString.isEmpty()) {
				allowedDaysOfMonth = new HashSet<Integer>();
				StringTokenizer tokenizer = new StringTokenizer(allowedDaysOfMonthString, ",");
				while (tokenizer.hasMoreTokens()) {
					allowedDaysOfMonth.add(Integer.valueOf(tokenizer.nextToken()));
				}
			}
			// The first child element names the step type and carries the step's own settings; a
			// step with no child makes get(0) throw IndexOutOfBoundsException.
			final Element subStepEle = (Element) mainStepEle.getChildren().get(0);
			final String typeString = subStepEle.getName();
			final CashCollectionStepType type = CashCollectionStepType.get(typeString);
			final CashCollectionStepDTO step = CashCollectionStepDTO.createStep(type, dayAfterPrevious, allowedDaysOfMonth);
			step.initFromXml(subStepEle);
			steps.add(step);
		}
		// Runs only after every step has been added.
		CashCollectionMessageInitializer.initialize(this, skipCache);
	}

	public int getNumberOfSteps() {
		return steps.size();
	}

	public CashCollectionStepDTO getStep(final int stepNumber) {
		// Step 1 is index 0; numbers outside 1..size throw from List.get.
		return steps.get(stepNumber-1);
	}

	public void addStep(final CashCollectionStepDTO newStep) throws IllegalStepException {
		// Agreement types refuse cash-collection and request-and-stop steps; anything else is
		// appended as the last step.
		if (type.isAgreement()) {
			if (newStep instanceof CashCollectionStepCashCollectionDTO) throw new IllegalStepException(newStep);
			if (newStep instanceof CashCollectionStepRequestAndStopDTO) throw new IllegalStepException(newStep);
		}
		steps.add(newStep);
	}

	public void moveStepUp(final int stepNumber) {
		if (stepNumber < 2 || stepNumber > steps.size()) return;
		// Moving step 3 up removes index 2 and inserts it at index 1, swapping it with step 2.
		steps.add(stepNumber-2, steps.remove(stepNumber-1));
	}
	
	public void moveStepDown(final int stepNumber) {
		// The last step cannot move down; step 2 of 3 is removed from index 1 and inserted at
		// index 2.
		if (stepNumber < 1 || stepNumber >= steps.size()) return;
		steps.add(stepNumber, steps.remove(stepNumber-1));		
	}

	public void removeStep(final int stepNumber) {
		if (stepNumber < 1 || stepNumber > steps.size()) return;
		steps.remove(stepNumber-1);		
	}
	
	public void removeAllSteps() {
		steps.clear();
	}

	public boolean contains(final CashCollectionStepDTO step) {
		for (int i = 0; i < steps.size(); i++) {
			final CashCollectionStepDTO s = steps.get(i);
			// Identity, not equals, so an equal but separate copy is not found.
			if (s == step) {
				return true;
			}
		}
		return false;
	}
	
	public TableDataDTO getSteps() {
		final TableDataDTO table = new TableDataDTO(STEPS_TYPES, STEPS_HEADERS);
		for (int i=0; i<steps.size(); i++) {
			final CashCollectionStepDTO step = steps.get(i);
			StringBuffer buffer = new StringBuffer();
			if (step.getAllowedDaysOfMonth() != null) {
				// The set is copied before sorting; {15, 1} becomes "1, 15".
				List<Integer> allowedDaysOfMonth = new ArrayList<>(step.getAllowedDaysOfMonth());
				Collections.sort(allowedDaysOfMonth);
				String comma = "";
				for (Integer allowedDayOfMonth : allowedDaysOfMonth) {
					buffer.append(comma + allowedDayOfMonth);
					comma = ", ";
				}
			} else {
				// A null set means every day is allowed and is shown with the resource key.
				buffer.append("_eClub_ALL");
			}
			table.addTableRow(i+1, new Object[] {
				i+1,
				step.getType(),
				step.getDayAfterPrevious(),
				buffer.toString()});
		}
		return table;
	}

	public Scope getScope() {
		return ScopeProvider.getGlobal().getScope(scopeKey);
	}
	
	public ScopeKey getScopeKey() {
		return scopeKey;
	}

	public CashCollectionSettingsType getType() {
		return type;
	}

	public void setMinimumAmount(final BigDecimal amount) {
		// Zero is accepted, null and negatives are not; closingAmount is left unchanged.
		if (amount == null || amount.signum() == -1) {
			throw new IllegalArgumentException("Minimum amount must not be null and must be positive or equal to zero");
		}
		this.minimumAmout = amount;
	}

	public void setClosingAmount(final BigDecimal amount) {
		if (amount == null || amount.signum() == -1) {
			throw new IllegalArgumentException("Closing amount must not be null and must be positive or equal to zero");
		}
		this.closingAmount = amount;
	}

	public BigDecimal getMinimumAmount() {
		return minimumAmout;
	}
	
	public BigDecimal getClosingAmount() {
		return closingAmount;
	}

	public void setUseCashCollectionAccount(boolean use) {
		this.useCashCollectionAccount = use;
	}

	public boolean getUseCashCollectionAccount() {
		return this.useCashCollectionAccount;
	}

	/**
	 * Uses the same fields as equals; closingAmount and defined are left out, so settings that
	 * differ only in those compare equal.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + scopeKey.hashCode();
		result = prime * result + ((minimumAmout == null) ? 0 : minimumAmout.hashCode());
		result = prime * result + ((steps == null) ? 0 : steps.hashCode());
		result = prime * result + type.hashCode();
		result = prime * result + (useCashCollectionAccount ? 1231 : 1237);
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		if (obj == null) return false;
		if (getClass() != obj.getClass()) return false;
		CashCollectionSettingsDTO other = (CashCollectionSettingsDTO) obj;
		if (!scopeKey.equals(other.scopeKey)) return false;
		if (!Objects.equals(minimumAmout, other.minimumAmout)) return false;
		if (!Objects.equals(steps, other.steps)) return false;
		if (!type.equals(other.type)) return false;
		if (useCashCollectionAccount != other.useCashCollectionAccount) return false;
		return true;
	}

	public Element toXml() {
		final Element rootElement = new Element("cashCollectionSettings");
		// The external name is written so that the prefix lookup in the element constructor can
		// resolve the type when reading it back.
		rootElement.addContent(new Element("systemPropertyName").setText(type.getSystemPropertyKey().getExternalName()));
		rootElement.addContent(new Element("minimumAmount").setText(minimumAmout.toString()));
		rootElement.addContent(new Element("closingAmount").setText(closingAmount.toString()));
		rootElement.addContent(new Element("useCashCollectionAccount").setText(Boolean.toString(useCashCollectionAccount)));
		for (CashCollectionStepDTO step : steps) {
			rootElement.addContent(step.toXML());
		}
		return rootElement;
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		// super.clone copies the fields as they are, so the amounts and scopeKey are shared and
		// only the step list is rebuilt.
		final CashCollectionSettingsDTO clone = (CashCollectionSettingsDTO) super.clone();

		// Don't modify the original
		clone.steps = new ArrayList<>();
		for (CashCollectionStepDTO d : steps) {
			clone.steps.add((CashCollectionStepDTO) d.clone());
		}
		return clone;
	}

	public CashCollectionStepDTO[] getAllSteps() {
		// Returns a new array, so changing it leaves the list alone.
		return steps.toArray(new CashCollectionStepDTO[0]);
	}
	
	/**
	 * Returns a zero-based index (0 for the first step), unlike the 1-based numbers used
	 * elsewhere, or -1 when the exact object is not in the list.
	 */
	public int whatStepNumber(final CashCollectionStepDTO dto) {
		final CashCollectionStepDTO[] allSteps = getAllSteps();
		for (int i=0; i<allSteps.length; i++) {
			if (allSteps[i] == dto) return i;
		}
		return -1;
	}

	/**
	 * Adds up dayAfterPrevious up to and including the given step: with 0, 10 and 14, the third
	 * step gives 24. Returns -1 when the object is absent.
	 */
	public int whatDayAfterStart(final CashCollectionStepDTO dto) {
		final CashCollectionStepDTO[] allSteps = getAllSteps();
		int das = 0;
		for (CashCollectionStepDTO step : allSteps) {
			das += step.getDayAfterPrevious();
			if (dto == step) return das;
		}
		return -1;
	}

	public void updateStep(int stepNumber, CashCollectionStepDTO dto) {
		// Unlike removeStep, an out-of-range number throws here; the chosen slot is replaced and
		// the field gets a new list with the same order.
		if (stepNumber < 1 || stepNumber > steps.size()) {
			throw new IllegalArgumentException("Can not update stepnumber " + stepNumber + ". Number of steps is " + steps.size());
		}
		final CashCollectionStepDTO[] array = steps.toArray(new CashCollectionStepDTO[0]);
		array[stepNumber-1] = dto;
		steps = new ArrayList<CashCollectionStepDTO>();
		for (int i=0; i<array.length; i++) {
			steps.add(i, array[i]);
		}
	}
	
	public boolean isDefined() {
		return defined;
	}
	
	public void setDefined(boolean defined) {
		this.defined = defined;
	}

	@Override
	public String toString() {
		return "CashCollectionSettingsDTO ["
				+ (minimumAmout != null ? "minimumAmout=" + minimumAmout + ", " : "")
				+ (closingAmount != null ? "closingAmount=" + closingAmount + ", " : "")
				+ (scopeKey != null ? "scopeKey=" + scopeKey + ", " : "")
				+ (type != null ? "type=" + type + ", " : "")
				+ (steps != null ? "steps=" + steps + ", " : "")
				+ "useCashCollectionAccount=" + useCashCollectionAccount
				+ "]";
	}
}
