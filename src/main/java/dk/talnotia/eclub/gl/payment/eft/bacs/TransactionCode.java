/*
 * Maps Bacs transaction kinds to the two-character codes written in files, and getById maps a code
 * read back to its constant.
 */
package dk.talnotia.eclub.gl.payment.eft.bacs;

public enum TransactionCode
{

	DIRECT_CREDIT("99"),
	CREDIT_CONTRA("17"),
	DD_FIRST_COLLECTION("01"),
	DD_REGULAR_COLLECTION("17"),
	DD_REPRESENTED("18"),
	DD_FINAL_COLLECTION("19"),
	DEBIT_CONTRA("99"),

	DDI_NEW_INSTRUCTION("0N"),
	DDI_CANCEL_INSTRUCTION("0C"),
	DDI_CONVERSION_INSTRUCTION("0S");

	private String code;

	private TransactionCode(String code)
	{
		this.code = code;
	}

	public String getCode()
	{
		return code;
	}

	/**
	 * Searches in declaration order and returns the first match, so the shared codes "17" and "99"
	 * resolve to CREDIT_CONTRA and DIRECT_CREDIT. An unknown code throws RuntimeException, and a
	 * null id throws NullPointerException.
	 */
	public static TransactionCode getById(String id)
	{
		for(TransactionCode s : TransactionCode.values())
		{
			if(id.equals(s.code))
				return s;
		}
		throw new RuntimeException("Illegal transaction code received back in file");
	}


}
