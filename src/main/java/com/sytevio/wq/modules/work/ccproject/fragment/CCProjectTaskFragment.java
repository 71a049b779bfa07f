package com.sytevio.wq.modules.work.ccproject.fragment;

import com.sytevio.wq.modules.work.project.fragment.ProjectTaskFragment;

/**
 * A consulting project's task page: its tasks (ProjectTaskFragment).
 */
public class CCProjectTaskFragment extends ProjectTaskFragment {
}
