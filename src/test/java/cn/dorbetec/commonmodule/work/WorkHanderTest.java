/*
 * Checks how WorkHander dispatches plug-number lookups and work clicks over its registered
 * modules, using a recording Module double. The same refusing module is registered twice around a
 * second module. The counters then show that each query reaches a registered module once and that
 * the first non-null answer ends the search.
 */
package cn.dorbetec.commonmodule.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.wq.component.activity.SharedTitleActivity;
import com.sytevio.wq.component.view.PushCountView;
import com.sytevio.wq.modules.work.ls.PersonInterceptor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import cn.dorbetec.commonmodule.data.WorkTypeXml;
import cn.dorbetec.commonmodule.service.WorkItemProtocal;
import cn.dorbetec.commonmodule.service.WorkProtocal;
import cn.dorbetec.monitor.data.MonitorWorkItemEnum;

/** The work-grid registry asks the registered modules in turn; the first answer wins. */
@RunWith(RobolectricTestRunner.class)
public class WorkHanderTest {

    @Test
    public void modulesAreAskedInTurnUntilOneAnswers() {
        // a module of the program that owns no plug, then two that own plugs of their own
        new PersonInterceptor().init(RuntimeEnvironment.getApplication());
        // Both modules claim work id 39001, and only the second also owns 39002, so the order of
        // registration decides who answers 39001.
        Module refusing = new Module("h39.first", MonitorWorkItemEnum.LIFT_MONITOR, Boolean.FALSE, 39001);
        Module opening = new Module("h39.second", MonitorWorkItemEnum.TC_MONITOR, Boolean.TRUE, 39001, 39002);
        WorkHander.registerWorkHandler(refusing);
        WorkHander.registerWorkHandler(opening);
        WorkHander.registerWorkHandler(refusing);
        WorkHander work = WorkHander.getInstance();

        assertSame(MonitorWorkItemEnum.LIFT_MONITOR, work.keyOfPlugNo("h39.first"));
        assertSame(MonitorWorkItemEnum.TC_MONITOR, work.keyOfPlugNo("h39.second"));
        assertNull(work.keyOfPlugNo("h39.none"));
        // Three lookups come from one per query. h39.first is answered by refusing. h39.second
        // asks refusing and then opening. h39.none asks refusing and finds nothing. The second
        // registration adds no extra call.
        assertEquals("registered twice, asked once", 3, refusing.lookups);

        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // refusing owns 39001 and returns FALSE, which is a real answer, so opening is never asked
        // and the click reports false.
        assertFalse("the first answer wins, even false", work.workClick(activity, 39001));
        assertEquals(1, refusing.clicks);
        assertEquals(0, opening.clicks);
        assertTrue(work.workClick(activity, 39002));
        assertSame(activity, opening.clickedFrom);
        // No module owns 39003, so each one returns null and the registry reports false.
        assertFalse(work.workClick(activity, 39003));
    }

    /** A module owning one plug and some work ids; it gives one answer to clicks on its ids. */
    private static class Module implements WorkProtocal {
        final String key;
        final WorkItemProtocal item;
        final Boolean answer;
        final List<Integer> ids;
        /**
         * Counts every keyOfPlugNo call, matching or not.
         */
        int lookups;
        /**
         * Counts only clicks on ids this module owns; clickedFrom keeps the activity of the latest
         * such click.
         */
        int clicks;
        Activity clickedFrom;

        Module(String key, WorkItemProtocal item, Boolean answer, Integer... ids) {
            this.key = key;
            this.item = item;
            this.answer = answer;
            this.ids = Arrays.asList(ids);
        }

        @Override
        public WorkItemProtocal keyOfPlugNo(String plugNo) {
            lookups++;
            return key.equals(plugNo) ? item : null;
        }

        @Override
        public Boolean workClick(Activity activity, int workId) {
            // null means no answer, which lets the registry move on. answer is a Boolean so that
            // FALSE stays distinct from null. The list lookup compares autoboxed Integers by
            // value.
            if (!ids.contains(workId)) {
                return null;
            }
            clicks++;
            clickedFrom = activity;
            return answer;
        }

        @Override
        public void projectListClick(SharedTitleActivity activity, int workId) {
        }

        @Override
        public void workLongClick(SharedTitleActivity activity, int workId) {
        }

        @Override
        public Boolean showRedCount(String plugNo, PushCountView pushCountView) {
            return null;
        }

        @Override
        public List<WorkTypeXml> modulePanelViewTypes() {
            return null;
        }

        @Override
        public int getModulePanelViewTypeByPanelNo(String panelNo) {
            return 0;
        }

        @Override
        public void convertModulePanelCell(BaseViewHolder helper, PanelData item) {
        }
    }
}
