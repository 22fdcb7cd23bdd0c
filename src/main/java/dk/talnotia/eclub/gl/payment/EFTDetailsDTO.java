/*
 * A mutable, serializable holder for three EFT values, set through the constructor or the setters.
 * Equality and hash code are both handed to MiscUtil, so whatever that utility compares decides
 * which instances match in hash-based collections.
 */
package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.util.MiscUtil;

import java.io.Serializable;

/**
 * Holds EFT details
 */
public class EFTDetailsDTO implements Serializable
{
	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize.
	 */
	private static final long	serialVersionUID	= -974567677274770603L;

	protected short				m_couldBeSomeType;

	protected String			m_someText;

	protected boolean			m_mightBeBlockField;

	public EFTDetailsDTO(short couldBeSomeType, String someText, boolean mightBeBlockField)
	{
		m_couldBeSomeType = couldBeSomeType;
		m_someText = someText;
		m_mightBeBlockField = mightBeBlockField;
	}
	
	/**
	 * @return returns m_couldBeSomeType
	 */
	public short getCouldBeSomeType()
	{
		return m_couldBeSomeType;
	}

	/**
	 * @return returns m_mightBeBlockField
	 */
	public boolean isMightBeBlockField()
	{
		return m_mightBeBlockField;
	}

	/**
	 * @return returns m_someText
	 */
	public String getSomeText()
	{
		return m_someText;
	}

	/**
	 * Sets couldBeSomeType on this instance.
	 */
	public void setCouldBeSomeType(short couldBeSomeType)
	{
		m_couldBeSomeType = couldBeSomeType;
	}

	/**
	 * Sets mightBeBlockField on this instance.
	 */
	public void setMightBeBlockField(boolean mightBeBlockField)
	{
		m_mightBeBlockField = mightBeBlockField;
	}

	/**
	 * Sets someText on this instance.
	 */
	public void setSomeText(String someText)
	{
		m_someText = someText;
	}

	@Override
	public boolean equals(Object o)
	{
		// equals and hashCode must stay in step, so if either stops delegating to MiscUtil, the
		// other has to change the same way.
		return MiscUtil.equals(this, o);
	}

	@Override
	public int hashCode()
	{
		return MiscUtil.hashCode(this);
	}
}
