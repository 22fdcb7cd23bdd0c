package com.dorviren.clublead.client.booking.group;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.scope.ScopeStructureController;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.ToDoGroupCreateDTO;
import dk.talnotia.eclub.person.ToDoGroupDTO;
import dk.talnotia.eclub.person.ToDoGroupUpdateDTO;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;

public class ToDoGroupController extends ScopeStructureController<ToDoGroupModel, ToDoGroupDTO, ToDoGroupCreateDTO, ToDoGroupUpdateDTO>
{
	private final ToDoGroupDialog dialog;

	public ToDoGroupController(Shell parentShell, ToDoGroupsController parentController, ViewMode viewMode, boolean override, Scope outerScope)
	{
		// The model is built in the super call, so getModel() works from the next line on.
		// Comments start as an empty list, so the dialog's table binding and actions have a list
		// to copy before any DTO is loaded.
		super(parentController, new ToDoGroupModel(viewMode, override, outerScope));
		getModel().comments.set(new ArrayList<String>());

		dialog = new ToDoGroupDialog(parentShell, this);
		initController();
		resetModelStatus();
	}

	@Override
	public void initData(ToDoGroupDTO resolvedScopeStructureDTO, ToDoGroupDTO scopeStructureDTO)
	{
		// The base class fills the model first, and then the title uses the key of the resolved
		// DTO; for example, key 42 gives '<dialog title> [42]'.
		super.initData(resolvedScopeStructureDTO, scopeStructureDTO);
		setKeyTitle(resolvedScopeStructureDTO.getKey());
	}

	private void setKeyTitle(int todoGroupKey)
	{
		StringBuffer title = new StringBuffer(dialog.getTitle());
		title.append(" [").append(todoGroupKey).append("]");
		getView().getShell().setText(title.toString());
	}

	protected Point getSizeHint()
	{
		// Preferred dialog size, 500 wide by 400 high.
		return new Point(500, 400);
	}

	@Override
	public ToDoGroupDialog getDialog()
	{
		return dialog;
	}

	@Override
	protected ToDoGroupCreateDTO getCreateDTOFromModel()
	{
		ToDoGroupCreateDTO dto = new ToDoGroupCreateDTO();
		setCommonFields(dto);
		dto.setComments(transformComments(getModel().comments.get()).toString());
		dto.setExternalId(getModel().toDoGroupExternalId.get());
		return dto;
	}

	// Joins the comments with ';', escaping any ';' inside a comment
	private StringBuilder transformComments(Collection<String> comments)
	{
		// Example: ['a', 'b;c'] becomes 'a;b\;c'. Each comment is followed by ';' and the last one
		// is trimmed afterwards. An empty collection leaves the builder with length zero, so
		// nothing is deleted.
		StringBuilder builder = new StringBuilder();
		for (final String comment : comments)
		{
			builder.append(comment.replace(";", ToDoGroupModel.ESCAPE_SEPARATOR));
			builder.append(';');
		}
		if (builder.length() > 0)
		{
			builder.deleteCharAt(builder.length() - 1);
		}
		return builder;
	}

	@Override
	protected ToDoGroupUpdateDTO getUpdateDTOFromModel()
	{
		ToDoGroupUpdateDTO dto = new ToDoGroupUpdateDTO();
		setCommonFields(dto);
		dto.setComments(transformComments(getModel().comments.get()).toString());
		dto.setExternalId(getModel().toDoGroupExternalId.get());
		return dto;
	}
}
