package com.sytevio.wq.modules.setting.workcenter;

import com.sytevio.wq.modules.wq.webo.WeBoActivity;

/**
 * 工作圈: the work-circle posts, opened from a member's zone on one post ("msId" extra) under the
 * "title" extra. The posts, replies and likes go through the same list and requests as the
 * colleague circle (WeBoActivity).
 */
public class WcActivity extends WeBoActivity {
}
