package probe;

import android.app.Activity;

import com.sytevio.wq.start.StartDriver;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.dorbetec.module.ccbim.BimStart;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w400dp-h2400dp")
public class BimProbeTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void probe() throws Exception {
        String[] plugs = System.getProperty("probe.plugs").split(",");
        String[] answers = System.getProperty("probe.answers", "").isEmpty() ? new String[0] : System.getProperty("probe.answers").split("\\|");
        BimStart s = new BimStart(tmp.getRoot(), plugs, answers);
        Activity main = s.toWorkTab();
        System.out.println("[probe] grid " + StartDriver.visibleTexts(main));
        for (int i = 1; i < plugs.length; i += 2) {
            int before = s.driver.server().getRequests().size();
            try {
                Activity a = s.driver.clickCell(plugs[i]);
                System.out.println("[probe] " + plugs[i] + " -> " + a.getClass().getName() + " " + StartDriver.visibleTexts(a)
                        + " toast=" + StartDriver.latestToast());
                System.out.println("[probe]   requests " + s.driver.server().getRequests().subList(before, s.driver.server().getRequests().size()));
                if (a != main) { a.finish(); }
                s.driver.settle();
            } catch (Throwable t) {
                System.out.println("[probe] " + plugs[i] + " FAILED " + t);
                t.printStackTrace(System.out);
            }
        }
        for (String r : System.getProperty("probe.routes", "").split(",")) {
            if (r.isEmpty()) continue;
            int before = s.driver.server().getRequests().size();
            try {
                Activity a = s.driver.openRoute(r);
                System.out.println("[probe] " + r + " -> " + a.getClass().getName() + " " + StartDriver.visibleTexts(a)
                        + " toast=" + StartDriver.latestToast());
                System.out.println("[probe]   requests " + s.driver.server().getRequests().subList(before, s.driver.server().getRequests().size()));
                if (a != main) { a.finish(); }
                s.driver.settle();
            } catch (Throwable t) {
                System.out.println("[probe] " + r + " FAILED " + t);
                t.printStackTrace(System.out);
            }
        }
        s.stop();
    }
}
