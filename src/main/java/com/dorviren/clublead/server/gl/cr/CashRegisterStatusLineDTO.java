/*
 * Carries one immutable cash register status line: a key, a text used as a resource key, a count,
 * an amount, an optional source amount, a comment and a time. The group DTO reads the count,
 * amount and source amount for its totals. toTemplateData exposes every field except the key to
 * templates.
 */
package com.dorviren.clublead.server.gl.cr;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * CashRegisterStatusLine
 */
public class CashRegisterStatusLineDTO implements Serializable, Formattable
{
	// ========================================================================================================================
	// MEMBERS

	private final String key;
	/**
	 * Either a bundle key made of prefix, dot and line key, or a literal label such as VAT 25%;
	 * either way it reaches templates as a resource key name.
	 */
	private final String text;
	private final Integer count;
	private final BigDecimal amount;
	private final BigDecimal sourceAmount; // optional
	/**
	 * Has no getter; only toString and toTemplateData read it.
	 */
	private final String comment;
	private final Long time;

	// ========================================================================================================================
	// CONSTRUCTORS

	public CashRegisterStatusLineDTO(String key, String text, Integer count, BigDecimal amount, BigDecimal sourceAmount, String comment, Long time)
	{
		this.key = key;
		this.text = text;
		this.count = count;
		this.amount = amount;
		this.sourceAmount = sourceAmount;
		this.comment = comment;
		this.time = time;
	}

	// ========================================================================================================================
	// PROPERTIES

	public String getKey()
	{
		return key;
	}

	public String getText()
	{
		return text;
	}

	public Integer getCount()
	{
		return count;
	}

	public BigDecimal getAmount()
	{
		return amount;
	}

	public BigDecimal getSourceAmount()
	{
		return sourceAmount;
	}

	public Long getTime()
	{
		return time;
	}

	// ========================================================================================================================
	// TO-STRING

	@Override
	public String toString()
	{
		return "[CashRegisterStatusLineDTO: key=" + key + " text=" + text + " count=" + count + " amount=" + amount + " sourceAmount=" + sourceAmount + " comment=" + comment + " time=" + time + "]";
	}

	// ========================================================================================================================
	// FORMATTABLE

	@Override
	public Data toTemplateData()
	{
		Data data = new Data();
		// The anonymous Localizable hands text to the template as a resource key name rather than
		// as a plain string, reading it from the enclosing instance.
		data.addLocalizable("text", new Localizable()
		{
			@Override
			public String getResourceKeyName()
			{
				return CashRegisterStatusLineDTO.this.text;
			}
		});
		// Null fields are passed through unchanged, so a line without an amount still passes null
		// to addNode.
		data.addNode("count", count);
		data.addNode("amount", amount);
		data.addNode("sourceAmount", sourceAmount);
		data.addNode("comment", comment);
		data.addNode("time", time);
		return data;
	}
}
