/*
 * Builds the UI action that opens the details behind one task log entry, picking a builder by the
 * entry's runtime class. The single shared instance fills its lookup table once in the
 * constructor, and the shown code only reads that table afterwards. Callers pass the task, the
 * entry and a parent shell to getAction, and can ask isEmptyAction to learn whether an entry's
 * action does nothing.
 */
package com.dorviren.clublead.client.prospecting;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.booking.calendar.ParticipationController;
import com.dorviren.clublead.client.person.questionnaire.QuestionnaireAnswerAction;
import com.dorviren.clublead.client.person.quick.OpenSubscriptionsAction;
import com.dorviren.clublead.server.prospecting.ParticipationLogDTO;
import com.dorviren.clublead.server.prospecting.QuestionnaireLogDTO;
import com.dorviren.clublead.server.prospecting.SubscriptionLogDTO;
import com.dorviren.clublead.server.prospecting.TaskDTO;
import com.dorviren.clublead.server.prospecting.TaskLogDTO;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.swt.widgets.Shell;

public class TaskLogActionFactory {
	private static final TaskLogActionFactory INSTANCE = new TaskLogActionFactory();

	/**
	 * Keys are exact classes, and the raw ActionCreator values let getAction pass any entry type;
	 * the key alone keeps each builder matched to its entry type.
	 */
	private Map<Class<? extends TaskLogDTO>, ActionCreator> mapDTOActionCreator;

	private TaskLogActionFactory() {
		mapDTOActionCreator = new HashMap<Class<? extends TaskLogDTO>, ActionCreator>();

		// A plain log entry gets a do-nothing action rather than null, and isEmptyAction
		// recognises that builder.
		mapDTOActionCreator.put(TaskLogDTO.class, new EmptyActionCreator());

		mapDTOActionCreator.put(ParticipationLogDTO.class, new ActionCreator<ParticipationLogDTO>() {
			@Override
			public ClubLeadAction createAction(final TaskDTO taskDTO, final ParticipationLogDTO participation,
					final Shell parent) {
				return new ClubLeadAction() {
					@Override
					public void run() {
						// The controller is created each time the action runs, not when the action
						// is built.
						ParticipationController controller = new ParticipationController(parent, participation
								.getParticipationDTO());
						controller.open();
					}
				};
			}
		});

		mapDTOActionCreator.put(QuestionnaireLogDTO.class, new ActionCreator<QuestionnaireLogDTO>() {
			@Override
			public ClubLeadAction createAction(final TaskDTO taskDTO, final QuestionnaireLogDTO dto, final Shell parent) {
				return new ClubLeadAction() {
					@Override
					public void run() {
						// The person key comes from the task, not from the log entry.
						QuestionnaireAnswerAction enterQuestionnaireAction = QuestionnaireAnswerAction.getActionToOpenAnswer(parent, ViewMode.EDIT, dto
								.getQuestionnaireAnswerDTO(), taskDTO.getPerson().getPersonKey(), null);
						enterQuestionnaireAction.run();
					}
				};
			}
		});

		mapDTOActionCreator.put(SubscriptionLogDTO.class, new ActionCreator<SubscriptionLogDTO>() {
			@Override
			public ClubLeadAction createAction(TaskDTO taskDTO, SubscriptionLogDTO dto, Shell parent) {
				return new OpenSubscriptionsAction(taskDTO.getPerson());
			}
		});
	}

	public static TaskLogActionFactory getInstance() {
		return INSTANCE;
	}

	public <D extends TaskLogDTO> ClubLeadAction getAction(TaskDTO taskDTO, D dto, Shell parent) {
		// Lookup uses the exact runtime class, so an unregistered subclass of a registered type
		// finds no builder and gets null.
		ActionCreator actionCreator = mapDTOActionCreator.get(dto.getClass());
		if (actionCreator != null) {
			return actionCreator.createAction(taskDTO, dto, parent);
		}
		return null;
	}

	private static class EmptyActionCreator implements ActionCreator {
		@Override
		public ClubLeadAction createAction(TaskDTO taskDTO, TaskLogDTO dto, Shell parent) {
			return new ClubLeadAction() {
			};
		}
	}

	private interface ActionCreator<D extends TaskLogDTO> {
		ClubLeadAction createAction(TaskDTO taskDTO, D dto, Shell parent);
	}

	public <D extends TaskLogDTO> boolean isEmptyAction(D dto) {
		ActionCreator actionCreator = mapDTOActionCreator.get(dto.getClass());
		// instanceof is false for a missing builder, so an unregistered class is reported as not
		// empty, although getAction returns null for it.
		return actionCreator instanceof EmptyActionCreator;
	}
}
