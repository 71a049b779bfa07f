package com.sytevio.wq.modules.work.ccproject.fragment;

import com.sytevio.wq.modules.work.project.fragment.ProjectDynamicFragment;

/**
 * A consulting project's dynamics page: the project's replies (ProjectDynamicFragment).
 */
public class CCProjectDynamicFragment extends ProjectDynamicFragment {
}
