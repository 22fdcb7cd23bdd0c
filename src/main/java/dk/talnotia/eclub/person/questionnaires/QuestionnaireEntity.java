/*
 * A JPA entity for a questionnaire template in the QUESTIONNAIRES table. Plain text columns sit
 * beside a QUESTIONS column that holds the whole question set as Java-serialized bytes.
 * setQuestions writes those bytes and getQuestions reads them back into a fresh set. Callers must
 * therefore write a changed set back through setQuestions. getDTO copies the columns into a
 * QuestionnaireDTO, leaving out the employee and creation date.
 */
package dk.talnotia.eclub.person.questionnaires;

import com.dorviren.clublead.server.core.entities.ScopedBaseEntity;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.SortedSet;
import java.util.TreeSet;

import javax.ejb.EJBException;
import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.TableGenerator;

/**
 * A questionnaire (template) of a scope: its texts, the employee who created it and when, and its questions, stored
 * together as the serialized sorted set of {@link QuestionDTO}s. A new questionnaire has status NEW.
 */
@Entity(name = "Questionnaire")
@Table(name = "QUESTIONNAIRES")
@TableGenerator(name = "QUESTIONNAIRE_SEQ", table = "TABLE_SEQUENCES", pkColumnName = "NAME", valueColumnName = "VALUE",
		pkColumnValue = "QuestionnaireId", allocationSize = 1)
public class QuestionnaireEntity extends ScopedBaseEntity implements Questionnaire {

	private static final long serialVersionUID = 1L;

	/**
	 * Ids come from the QuestionnaireId row of TABLE_SEQUENCES. An allocation size of 1 takes one
	 * value per new questionnaire.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "QUESTIONNAIRE_SEQ")
	@Column(name = "ID")
	private Integer id;

	@Column(name = "NAME")
	private String name;

	@Column(name = "EXTERNAL_ID")
	private String externalId;

	@Column(name = "HEADING")
	private String heading;

	@Column(name = "TEXT")
	private String text;

	@Embedded
	@AttributeOverrides({
			// The creating employee's two-part key is split over the EMPLOYEE_CENTER and
			// EMPLOYEE_ID columns.
			@AttributeOverride(name = "cmpCenter", column = @Column(name = "EMPLOYEE_CENTER")),
			@AttributeOverride(name = "cmpId", column = @Column(name = "EMPLOYEE_ID")) })
	private FederatedIntegerKey employee;

	/**
	 * Stored as a java.sql.Date, so only the day of creation is kept.
	 */
	@Column(name = "CREATION_DATE")
	private java.sql.Date creationDate;

	/**
	 * Stored by constant name, so renaming a QuestionnaireStatus constant would leave existing
	 * rows unreadable.
	 */
	@Enumerated(EnumType.STRING)
	@Column(name = "STATUS")
	private QuestionnaireStatus status;

	@Column(name = "ENCRYPTED")
	private boolean encrypted;

	@Column(name = "QUESTIONS")
	private byte[] questions;

	/**
	 * No-argument constructor for JPA to build instances when loading rows.
	 */
	protected QuestionnaireEntity() {
	}

	public QuestionnaireEntity(String name, String externalId, String heading, String text, Scope scope, boolean encrypted,
			SortedSet<QuestionDTO> questions, FederatedIntegerKey employee, SimpleDate creationDate) {
		this.name = name;
		this.externalId = externalId;
		this.heading = heading;
		this.text = text;
		this.encrypted = encrypted;
		this.employee = employee;
		// creationDate must not be null here, or the constructor fails before anything else is
		// set.
		this.creationDate = creationDate.getDateForSQL();
		this.status = QuestionnaireStatus.NEW;
		setScope(scope);
		// The id is still null at this point, so a serialization failure during construction
		// reports questionnaire null.
		setQuestions(questions);
	}

	@Override
	public Integer getKey() {
		return id;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String getExternalId() {
		return externalId;
	}

	@Override
	public void setExternalId(String externalId) {
		this.externalId = externalId;
	}

	@Override
	public String getHeading() {
		return heading;
	}

	@Override
	public void setHeading(String heading) {
		this.heading = heading;
	}

	@Override
	public String getText() {
		return text;
	}

	@Override
	public void setText(String text) {
		this.text = text;
	}

	@Override
	public FederatedIntegerKey getEmployee() {
		return employee;
	}

	@Override
	public SimpleDate getCreationTime() {
		return SimpleDate.fromSQLDate(creationDate);
	}

	@Override
	public QuestionnaireStatus getStatus() {
		return status;
	}

	@Override
	@SuppressWarnings("unchecked")
	public SortedSet<QuestionDTO> getQuestions() {
		// A row with no bytes reads as an empty set rather than null.
		if (questions == null) {
			return new TreeSet<>();
		}
		// Each call deserializes a new set. Changing the returned set, or the questions in it,
		// does not change the entity until it is passed back to setQuestions.
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(questions))) {
			return (SortedSet<QuestionDTO>) in.readObject();
		}
		catch (IOException | ClassNotFoundException e) {
			throw new EJBException("The questions of questionnaire " + id + " cannot be read", e);
		}
	}

	@Override
	public void setQuestions(SortedSet<QuestionDTO> questions) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			// Copying into a TreeSet means the bytes always hold a TreeSet, whatever SortedSet the
			// caller passes, which getQuestions reads back and casts. A null set makes this copy
			// throw.
			out.writeObject(new TreeSet<>(questions));
		}
		catch (IOException e) {
			throw new EJBException("The questions of questionnaire " + id + " cannot be stored", e);
		}
		this.questions = bytes.toByteArray();
	}

	@Override
	public void updateScope(Scope scope) {
		setScope(scope);
	}

	@Override
	public QuestionDTO getQuestionById(Integer questionId) {
		// Deserializes the whole set on every call. A question with a null id never matches, even
		// when questionId is null.
		for (QuestionDTO question : getQuestions()) {
			if (question.getID() != null && question.getID().equals(questionId)) {
				return question;
			}
		}
		return null;
	}

	@Override
	public QuestionnaireDTO getDTO() {
		// getScope must already be set, which the public constructor ensures through setScope.
		QuestionnaireDTO dto = new QuestionnaireDTO(getScope().getScopeKey());
		dto.setId(id);
		dto.setName(name);
		dto.setExternalId(externalId);
		dto.setHeading(heading);
		dto.setText(text);
		dto.setStatus(status);
		dto.setEncrypted(encrypted);
		dto.setQuestions(getQuestions());
		return dto;
	}

	@Override
	public boolean isEncrypted() {
		return encrypted;
	}

	@Override
	public void setEncrypted(boolean encrypted) {
		this.encrypted = encrypted;
	}
}
