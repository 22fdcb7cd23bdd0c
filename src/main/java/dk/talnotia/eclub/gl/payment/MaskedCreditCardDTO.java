/*
 * An immutable, serializable pair of a masked card number and an expiry date. Equality and hash
 * code are both built from these two fields, and a null field is handled without throwing.
 */
package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;

public final class MaskedCreditCardDTO implements Serializable
{
	private final String maskedCreditCardNumber;
	private final SimpleDate cardExpirationDate;

	public MaskedCreditCardDTO(final String maskedCreditCardNumber, final SimpleDate cardExpirationDate)
	{
		this.maskedCreditCardNumber = maskedCreditCardNumber;
		this.cardExpirationDate = cardExpirationDate;
	}

	public String getMaskedCreditCardNumber()
	{
		return maskedCreditCardNumber;
	}

	public SimpleDate getCardExpirationDate()
	{
		return cardExpirationDate;
	}

	@Override
	public int hashCode()
	{
		// Standard 31-multiplier hash over the expiry date and then the number, with a null field
		// counting as 0. For example, when both fields are null, the hash is 31*(31*1+0)+0 = 961.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((cardExpirationDate == null) ? 0 : cardExpirationDate.hashCode());
		result = prime * result + ((maskedCreditCardNumber == null) ? 0 : maskedCreditCardNumber.hashCode());
		return result;
	}

	@Override
	public boolean equals(final Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		if (obj == null)
		{
			return false;
		}
		// The class is final, so this check only passes for another MaskedCreditCardDTO.
		if (!(obj instanceof MaskedCreditCardDTO))
		{
			return false;
		}

		final MaskedCreditCardDTO other = (MaskedCreditCardDTO) obj;
		// Each field is compared null-safely: two nulls count as equal, while a null and a
		// non-null value do not.
		if (cardExpirationDate == null)
		{
			if (other.cardExpirationDate != null)
			{
				return false;
			}
		}
		else if (!cardExpirationDate.equals(other.cardExpirationDate))
		{
			return false;
		}
		if (maskedCreditCardNumber == null)
		{
			if (other.maskedCreditCardNumber != null)
			{
				return false;
			}
		}
		else if (!maskedCreditCardNumber.equals(other.maskedCreditCardNumber))
		{
			return false;
		}

		return true;
	}
}
