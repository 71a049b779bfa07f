package cn.dorbetec.zz.training;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.sytevio.wq.start.StartDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

import stubs.server.StandInServer;

/**
 * 安全培训: after login the training list asks the server for the notes (app, itype
 * 31001 FIND_TRAINING_NOTE_LIST) and shows each note's title and status.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class SafetyTrainingListActivityTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        File data = tmp.newFolder("data");
        copy(StartDriver.dataFolder().toPath(), data.toPath());
        File dir = new File(data, "safetyTraining/training/note/findTrainingNoteList");
        dir.mkdirs();
        Files.write(new File(dir, "31001.list.json").toPath(),
                ("[{\"noteId\":\"n1\",\"trainingType\":1,\"trainingStatus\":\"进行中\","
                        + "\"noteTitle\":\"脚手架搭设安全培训\",\"startTime\":1700000000000}]").getBytes("UTF-8"));
        driver = new StartDriver(data);
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    @Test
    public void listShowsTheNotesTheServerSends() {
        driver.launch();
        driver.passPermissionScreen();
        Activity main = driver.login("13800000000", "123456");
        main.startActivity(new Intent(main, SafetyTrainingListActivity.class));
        Activity screen = driver.settle();

        assertTrue("in front: " + screen, screen instanceof SafetyTrainingListActivity);
        boolean asked = false;
        for (StandInServer.Request r : driver.server().getRequests()) {
            asked |= "31001".equals(r.itype);
        }
        assertTrue("the list asks for itype 31001: " + driver.server().getRequests(), asked);
        assertTrue("shows " + StartDriver.visibleTexts(screen),
                StartDriver.visibleTexts(screen).contains("脚手架搭设安全培训"));
        assertTrue("shows " + StartDriver.visibleTexts(screen),
                StartDriver.visibleTexts(screen).contains("进行中"));
    }

    public static void copy(Path from, Path to) throws Exception {
        try (Stream<Path> files = Files.walk(from)) {
            for (Path p : (Iterable<Path>) files::iterator) {
                Path target = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(p, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }
}
