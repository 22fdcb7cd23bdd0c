/*
 * Describes a recurring service product offered in a sale: its definition key, name, price,
 * recurrence and initial charge deferral settings, start date, initial amount and an optional web
 * description. The constructor rejects null for every field except the web description, so every
 * getter except getWebDescription returns a non-null value, and getWebDescription wraps its value
 * in an Optional instead. toTemplateData flattens the values for templates and exposes the two
 * time settings as their spans. Static factories build a fixed test instance for template testing.
 */
package dk.talnotia.eclub.subscription.sale;

import com.dorviren.product.ProductWebDescriptionDTO;
import com.dorviren.server.product.recurringservice.RecurringServiceDefinitionKey;

import dk.talnotia.eclub.gl.ic.priv.ProductPrice;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.TimeSetting;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;
import java.util.Optional;

import org.eclipse.jdt.annotation.Nullable;

public class SaleRecurringServiceProductDTO implements Serializable , Formattable{

	private static final long serialVersionUID = 1L;

	private final RecurringServiceDefinitionKey key;
	private final ProductPrice price;

	private final SimpleDate startDate;
	private final BigDecimal initialAmount;

	private final String name;
	private final TimeSetting recurrenceFrequency;
	private final TimeSetting initialChargeDeferral;

	/**
	 * The only field allowed to be null; equals and hashCode go through Objects, and toString
	 * appends it as text either way.
	 */
	private final @Nullable ProductWebDescriptionDTO webDescription;
	
	public SaleRecurringServiceProductDTO(RecurringServiceDefinitionKey key, String name, ProductPrice price,
										  TimeSetting recurrenceFrequency, TimeSetting initialChargeDeferral,
										  SimpleDate startDate, BigDecimal initialAmount, @Nullable ProductWebDescriptionDTO webDescription) {
		// Each check throws NullPointerException with a message naming the parameter, and the
		// checks run in this order, so with several nulls the first one checked is reported.
		this.name = Objects.requireNonNull(name, "name must not be null");
		this.key = Objects.requireNonNull(key, "key must not be null");
		this.price = Objects.requireNonNull(price, "price must not be null");
		this.recurrenceFrequency = Objects.requireNonNull(recurrenceFrequency, "recurrenceFrequency must not be null");
		this.initialChargeDeferral = Objects.requireNonNull(initialChargeDeferral, "initialChargeDeferral must not be null");
		this.webDescription = webDescription;
		this.startDate = Objects.requireNonNull(startDate, "startDate must not be null");
		this.initialAmount = Objects.requireNonNull(initialAmount, "initialAmount must not be null");
	}

	public String getName() {
		return name;
	}

	public RecurringServiceDefinitionKey getKey() {
		return this.key;
	}

	@Override
	public boolean equals(Object obj) {
		// Requires exactly the same class, so a subclass instance never equals an instance of this
		// class; all eight fields take part, matching hashCode.
		if (obj != null && getClass() == obj.getClass()) {
			SaleRecurringServiceProductDTO that = (SaleRecurringServiceProductDTO) obj;
			return Objects.equals(this.key, that.key)
					&& Objects.equals(this.name, that.name)
					&& Objects.equals(this.price, that.price)
					&& Objects.equals(this.recurrenceFrequency, that.recurrenceFrequency)
					&& Objects.equals(this.initialChargeDeferral, that.initialChargeDeferral)
					&& Objects.equals(this.webDescription, that.webDescription)
					&& Objects.equals(this.startDate, that.startDate)
					&& Objects.equals(this.initialAmount, that.initialAmount);
		}
		return false;
	}

	@Override
	public int hashCode() {
		return Objects.hash(key, name, price, recurrenceFrequency, initialChargeDeferral, webDescription, startDate, initialAmount);
	}

	@Override
	public Data toTemplateData() {
		Data data = new Data();
		data.addNode("product", this.name);
		data.addNode("price", this.price);
		// Only the span of each time setting is exposed, not the whole setting object.
		data.addNode("recurrenceFrequency", recurrenceFrequency.getSpan());
		data.addNode("initialChargeDeferral", initialChargeDeferral.getSpan());
		// The raw field is added, so it may be null when no description was given.
		data.addNode("webDescription", this.webDescription);
		data.addNode("startDate", startDate);
		data.addNode("initialAmount", initialAmount);

		return data;
	}

	/**
	 * Fixed fixture with key 1, a fixed name, the default test price and web description, and the
	 * shared test constants for the date and amount; both time settings use the same constant.
	 */
	public static SaleRecurringServiceProductDTO getDefaultTestInstance() {
		return new SaleRecurringServiceProductDTO(RecurringServiceDefinitionKey.of(1), "Test Recurring service" , ProductPrice.getDefaultTestInstance(),
				TestDataConstants.TIME_SETTING, TestDataConstants.TIME_SETTING, TestDataConstants.SIMPLE_DATE, TestDataConstants.AMOUNT,
				ProductWebDescriptionDTO.getDefaultTestInstance());
	}

	/**
	 * One-element array that wraps the default instance with a label and an empty third argument.
	 */
	public static TestData[] getTestDataInstances() {
		return new TestData[]{
				new TestData(getDefaultTestInstance(), "Default test instance", "")
		};
	}

	public ProductPrice getPrice() {
		return price;
	}

	public TimeSetting getInitialChargeDeferral() {
		return initialChargeDeferral;
	}

	public TimeSetting getRecurrenceFrequency() {
		return recurrenceFrequency;
	}

	public BigDecimal getInitialAmount() {
		return initialAmount;
	}

	public SimpleDate getStartDate() {
		return startDate;
	}

	/**
	 * Converts the nullable field to an Optional, which is empty when no description was given.
	 */
	public Optional<ProductWebDescriptionDTO> getWebDescription() {
		return Optional.ofNullable(webDescription);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("SaleRecurringServiceProductDTO{");
		sb.append("key=").append(key);
		sb.append(", price=").append(price);
		sb.append(", startDate=").append(startDate);
		sb.append(", initialAmount=").append(initialAmount);
		sb.append(", name='").append(name).append('\'');
		sb.append(", recurrenceFrequency=").append(recurrenceFrequency);
		sb.append(", initialChargeDeferral=").append(initialChargeDeferral);
		sb.append(", webDescription=").append(webDescription);
		sb.append('}');
		return sb.toString();
	}
}
