package dk.talnotia.eclub.person;

import java.io.Serializable;

import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;

/**
 * An instructor (staff member) of a booking as shown in messages and documents about the booking,
 * with the instructor they stand in for when they are a substitute.
 */
public class InstructorMessageData implements Serializable, Formattable {

	private static final long serialVersionUID = 1L;

	private final SimplePersonDTO instructor;
	private final SimplePersonDTO substituteFor;

	/**
	 * @param substituteFor the instructor stood in for, or null when the instructor is the planned one
	 */
	public InstructorMessageData(final SimplePersonDTO instructor, final SimplePersonDTO substituteFor) {
		this.instructor = instructor;
		this.substituteFor = substituteFor;
	}

	/**
	 * @return the instructor
	 */
	public SimplePersonDTO getPerson() {
		return instructor;
	}

	@Override
	public Data toTemplateData() {
		// The instructor's data is the base object, so the instructor must not be null here.
		Data data = instructor.toTemplateData();
		data.addNode("substituteFor", substituteFor);
		return data;
	}

	public static InstructorMessageData getDefaultTestInstance() {
		// The test instance has no substitute, so its "substituteFor" node gets null.
		return new InstructorMessageData(SimplePersonDTO.getDefaultTestInstance(), null);
	}
}
