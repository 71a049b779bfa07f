package com.sytevio.wq.start;

import android.Manifest;
import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * Runs the program from its start against the stand-in server and reports the screen it ends on.
 * Not a check: run it on its own, e.g.
 *   mvn test -Dtest=StartRunner -Dstart.data=stubs/server/example -Dstart.grid=工地大脑
 * System properties:
 *   start.data      data folder of the stand-in server (default stubs/server/example)
 *   start.account   login account (default 13800000000), start.password (default 123456)
 *   start.route     an ARouter path to open once the main screen is up
 *   start.grid      the text of a work-grid cell (or any list cell) to click
 *   start.click     the id name of a view to click last
 *   start.out       where the texts and the PNG go (default target/start-run)
 *   start.settle    milliseconds of quiet that end each step (default 1500)
 * It prints the texts of the final screen and writes start.png, start.txt and start-views.txt (each
 * shown view's place and size on a phone of 360 by 740 dp, faults marked with "!") in start.out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRunner {

    @Test
    public void run() throws Exception {
        StartDriver driver = new StartDriver(StartDriver.dataFolder());
        try {
            Activity screen = driver.launch();
            screen = driver.passPermissionScreen();
            if (screen != null && screen.getClass().getSimpleName().equals("LoginActivity")) {
                screen = driver.login(System.getProperty("start.account", "13800000000"),
                        System.getProperty("start.password", "123456"));
            }
            // the user allows the camera and location, which screens ask for when they open (安全检查, 实测实量)
            Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                    Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
            String route = System.getProperty("start.route");
            if (route != null && !route.isEmpty()) {
                screen = driver.openRoute(route);
            }
            String grid = System.getProperty("start.grid");
            if (grid != null && !grid.isEmpty()) {
                screen = driver.clickCell(grid);
            }
            String click = System.getProperty("start.click");
            if (click != null && !click.isEmpty()) {
                screen = driver.click(click);
            }

            File out = new File(System.getProperty("start.out", "target/start-run"));
            out.mkdirs();
            StringBuilder report = new StringBuilder();
            report.append("screen: ").append(screen == null ? "(none)" : screen.getClass().getName()).append('\n');
            if (screen != null) {
                for (String text : StartDriver.visibleTexts(screen)) {
                    report.append("  ").append(text).append('\n');
                }
            }
            report.append("last toast: ").append(StartDriver.latestToast()).append('\n');
            report.append("requests: ").append(driver.server().getRequests().size()).append('\n');
            System.out.print(report);
            java.nio.file.Files.write(new File(out, "start.txt").toPath(),
                    report.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
            if (screen != null) {
                File png = new File(out, "start.png");
                StartDriver.writePng(screen, png);
                java.nio.file.Files.write(new File(out, "start-views.txt").toPath(), ScreenCheck.report(
                        screen.getWindow().getDecorView()).getBytes(java.nio.charset.StandardCharsets.UTF_8));
                System.out.println("picture: " + png.getPath());
            }
        } finally {
            driver.stop();
        }
    }
}
