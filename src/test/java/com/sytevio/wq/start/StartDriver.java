package com.sytevio.wq.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.zz.kt.http.Net;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.service.InterceptorService;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils;
import com.sytevio.wq.modules.WelcomeActivity;

import okhttp3.OkHttpClient;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Retrofit;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import stubs.server.StandInServer;

/**
 * Drives the program under Robolectric: starts the stand-in server on a data folder and points the
 * app's server setting at it, starts the launcher, and then follows every activity the program
 * starts (Robolectric only records started activities; this launches them) and hands the result
 * of a screen started for a result back to the screen that started it when it finishes, letting
 * the main looper and the background work run in between.
 */
public class StartDriver {

    /** Data folder of the stand-in server: -Dstart.data, else the example folder. */
    public static File dataFolder() {
        return new File(System.getProperty("start.data", "stubs/server/example"));
    }

    /** Copies the data folder (-Dstart.data, else the example) into dest, for a test to add answers to. */
    public static File copyOfData(File dest) throws IOException {
        java.nio.file.Path from = dataFolder().toPath();
        try (java.util.stream.Stream<java.nio.file.Path> files = java.nio.file.Files.walk(from)) {
            for (java.nio.file.Path p : (Iterable<java.nio.file.Path>) files::iterator) {
                java.nio.file.Path to = dest.toPath().resolve(from.relativize(p).toString());
                if (java.nio.file.Files.isDirectory(p)) {
                    java.nio.file.Files.createDirectories(to);
                } else {
                    java.nio.file.Files.copy(p, to, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        return dest;
    }

    /** Writes (or replaces) the answer file at the relative path of a data folder. */
    public static void answer(File data, String relativePath, String text) throws IOException {
        File f = new File(data, relativePath);
        f.getParentFile().mkdirs();
        java.nio.file.Files.write(f.toPath(), text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /**
     * A copy of the data folder into dest with the answers (pairs of a relative path and its text)
     * written over it.
     */
    public static File dataWith(File dest, String... answers) throws IOException {
        copyOfData(dest);
        for (int i = 0; i + 1 < answers.length; i += 2) {
            answer(dest, answers[i], answers[i + 1]);
        }
        return dest;
    }

    /** Makes the work grid of a data folder show the plugs (pairs of plugNo and plugName) in one category. */
    public static void plugs(File data, String categoryName, String... plugs) throws IOException {
        StringBuilder menu = new StringBuilder("[{\"menus\":[{\"categoryNo\":\"jobs\",\"categoryName\":\"")
                .append(categoryName).append("\",\"coId\":\"2001\",\"pjId\":\"3001\",\"plugs\":[");
        for (int i = 0; i + 1 < plugs.length; i += 2) {
            menu.append(i == 0 ? "" : ",").append("{\"plugNo\":\"").append(plugs[i]).append("\",\"plugName\":\"")
                    .append(plugs[i + 1]).append("\",\"plugUrl\":\"\",\"plugLogo\":\"\",\"expireDate\":\"\",\"coId\":\"2001\",\"pjId\":\"3001\"}");
        }
        answer(data, "company/3210.list.json", menu.append("]}]}]").toString());
    }

    private final Application app;
    private final StandInServer server;
    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();
    /** Screens started for a result, with the screen that waits for it, until they finish. */
    private final Map<Activity, Activity> waitingForResult = new LinkedHashMap<>();
    private final long quietMillis = Long.getLong("start.settle", 1500L);

    public StartDriver(File data) throws IOException {
        app = RuntimeEnvironment.getApplication();
        // as on a device, bindService creates the service named in the manifest and hands its
        // onBind(intent) to the connection (Robolectric otherwise hands back a null binder)
        System.setProperty("robolectric.bindRealServices", "true");
        server = new StandInServer(data, System.out).start(0);
        System.setProperty("sytevio.server", server.getBaseUrl());
        UserService.httpServ = server.getBaseUrl();
        pointRouterAtThisApplication();
        awaitInterceptors();
    }

    public StandInServer server() {
        return server;
    }

    public void stop() {
        server.stop();
    }

    /**
     * ARouter initialises once per class loader: when an earlier test in this sandbox started it,
     * the context it keeps is that test's application; it is pointed at this one.
     */
    private void pointRouterAtThisApplication() {
        for (String owner : new String[]{"com.alibaba.android.arouter.launcher._ARouter",
                "com.alibaba.android.arouter.core.LogisticsCenter"}) {
            try {
                Field f = Class.forName(owner).getDeclaredField("mContext");
                f.setAccessible(true);
                f.set(null, app);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The modules register themselves from the interceptors' init, which runs in the background. */
    private void awaitInterceptors() {
        InterceptorService service = ARouter.getInstance().navigation(InterceptorService.class);
        if (service == null) {
            return;
        }
        CountDownLatch done = new CountDownLatch(1);
        service.doInterceptions(new Postcard("/start/wait", "start"), new InterceptorCallback() {
            @Override
            public void onContinue(Postcard postcard) {
                done.countDown();
            }

            @Override
            public void onInterrupt(Throwable exception) {
                done.countDown();
            }
        });
        try {
            done.await(15, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Starts the launcher and follows the program until it is quiet. */
    public Activity launch() {
        launch(new Intent(app, WelcomeActivity.class));
        return settle();
    }

    private Activity launch(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            System.out.println("[start] opening " + cls.getName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
            // kept before its lifecycle runs, so that a screen that fails while opening (after it
            // registered receivers in onResume) is still among those closed afterwards
            controllers.add(controller);
            controller.create();
            // as on a device, a screen that finishes in onCreate is not started but destroyed
            if (!controller.get().isFinishing()) {
                controller.start().postCreate(null).resume().visible();
            } else {
                controller.destroy();
            }
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("no activity class for " + intent, e);
        }
    }

    /**
     * Runs the main looper (advancing its clock) and lets background work finish, opening each
     * activity the program starts, until nothing has happened for a while. Returns the screen in
     * front.
     */
    public Activity settle() {
        long began = System.currentTimeMillis();
        long quietSince = began;
        while (System.currentTimeMillis() - quietSince < quietMillis) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // a call to the server still running (its answer not yet handed to the screen) is no quiet, for up to 30 s
            if (runningCalls() > 0 && System.currentTimeMillis() - began < 30000) {
                quietSince = System.currentTimeMillis();
            }
            if (deliverResults()) {
                quietSince = System.currentTimeMillis();
                continue;
            }
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                Activity caller = current();
                boolean forResult = startedForResult(next);
                Activity started = launch(next);
                if (forResult && caller != null) {
                    waitingForResult.put(started, caller);
                }
                quietSince = System.currentTimeMillis();
                continue;
            }
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        return current();
    }

    /**
     * Calls running on the app's OkHttp clients: UserService's and those under the Retrofit of
     * RetrofitUtils (RxJava) and of the Kotlin modules' Net (coroutines), which keep it private.
     */
    private static int runningCalls() {
        int running = UserService.getClient().dispatcher().runningCallsCount();
        for (Object holder : new Object[]{RetrofitUtils.getInstance(), Net.INSTANCE}) {
            try {
                Field f = holder.getClass().getDeclaredField("retrofit");
                f.setAccessible(true);
                Retrofit retrofit = (Retrofit) f.get(holder);
                running += retrofit == null ? 0 : ((OkHttpClient) retrofit.callFactory()).dispatcher().runningCallsCount();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return running;
    }

    /** Whether the started intent was started for a result (a request code of 0 or more). */
    private boolean startedForResult(Intent next) {
        Activity any = current();
        if (any == null) {
            return false;
        }
        ShadowActivity.IntentForResult r;
        while ((r = shadowOf(any).getNextStartedActivityForResult()) != null) {
            if (r.intent == next) {
                return r.requestCode >= 0;
            }
        }
        return false;
    }

    /**
     * As a device does, hands the result of each screen started for a result that has finished to
     * the screen that started it (its onActivityResult, or its fragment's). Returns whether any was
     * handed over.
     */
    private boolean deliverResults() {
        boolean delivered = false;
        for (Iterator<Map.Entry<Activity, Activity>> it = waitingForResult.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<Activity, Activity> e = it.next();
            Activity child = e.getKey();
            if (!child.isFinishing()) {
                continue;
            }
            it.remove();
            Activity parent = e.getValue();
            if (!parent.isDestroyed()) {
                shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(),
                        shadowOf(child).getResultIntent());
                delivered = true;
            }
        }
        return delivered;
    }

    /** The last opened activity that is not finishing, or the last opened one. */
    public Activity current() {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            Activity a = controllers.get(i).get();
            if (!a.isFinishing() && !a.isDestroyed()) {
                return a;
            }
        }
        return controllers.isEmpty() ? null : controllers.get(controllers.size() - 1).get();
    }

    /** Answers the permission screen (first run) the way that asks for nothing. */
    public Activity passPermissionScreen() {
        Activity a = current();
        if (a != null && a.getClass().getSimpleName().equals("AppPermissionActivity")) {
            click(a, "btn_disagree");
            return settle();
        }
        return a;
    }

    /** Fills in the login screen, ticks the agreement and presses login. */
    public Activity login(String account, String password) {
        Activity a = current();
        ((EditText) view(a, "login_et_account")).setText(account);
        ((EditText) view(a, "login_et_pwd")).setText(password);
        View rule = view(a, "iv_rule");
        if (!rule.isSelected()) {
            rule.performClick();
        }
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        boolean shownBefore = before != null && before.isShowing();
        click(a, "login_btn_login");
        // the login's requests run one after another in the background behind the screen's loading
        // dialog, which goes once their answer was handled (the screen left or the refusal shown):
        // under load that takes more than one quiet spell. A login refused before sending shows none.
        android.app.Dialog loading = ShadowDialog.getLatestDialog();
        if (loading == before && shownBefore) {
            loading = null;
        }
        long end = System.currentTimeMillis() + 30_000;
        do {
            settle();
        } while (loading != null && loading.isShowing() && !a.isFinishing() && System.currentTimeMillis() < end);
        // the organization's data that the main screen refreshes after a login (its permissions) load in a service
        return runStartedServices();
    }

    /**
     * Settles until the condition holds, up to 20 times: for what an answer still on its way brings
     * (rows, a dialog, a screen's state) before a test reads it. Returns the screen in front.
     */
    public Activity settleUntil(java.util.function.BooleanSupplier done) {
        for (int i = 0; i < 20 && !done.getAsBoolean(); i++) {
            settle();
        }
        return current();
    }

    /** Shows the tab of the tag, as a click on it does, and hands back the activity the tab host started for it. */
    public static Activity tab(ActivityGroup screen, TabHost host, String tag) {
        host.setCurrentTabByTag(tag);
        return screen.getLocalActivityManager().getActivity(tag);
    }

    /** The main screen's bottom tabs (the BottomBarTab views under bar_tab), in view order. */
    public static List<View> mainTabs(Activity main) {
        List<View> tabs = new ArrayList<>();
        collectTabs(view(main, "bar_tab"), tabs);
        return tabs;
    }

    private static void collectTabs(View v, List<View> tabs) {
        if (v.getClass().getSimpleName().equals("BottomBarTab")) {
            tabs.add(v);
            return;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collectTabs(g.getChildAt(i), tabs);
            }
        }
    }

    /** Clicks the main screen's bottom tab at the index and settles; returns the screen in front. */
    public Activity mainTab(Activity main, int index) {
        mainTabs(main).get(index).performClick();
        return settle();
    }

    /** Opens an ARouter path from the screen in front. */
    public Activity openRoute(String path) {
        ARouter.getInstance().build(path).navigation(current());
        return settle();
    }

    /** Clicks the first cell of a list or grid on the screen that shows the text (scrolled to, as a user does). */
    public Activity clickCell(String text) {
        cell(text).performClick();
        return settle();
    }

    /** Long-presses the first cell of a list or grid on the screen that shows the text (scrolled to). */
    public Activity longClickCell(String text) {
        cell(text).performLongClick();
        return settle();
    }

    /**
     * The first cell showing the text on the screen in front; when no laid-out cell shows it, the
     * lists on the screen are scrolled position by position until one does. A list filled by an
     * answer still on its way is given up to 20 more settles.
     */
    public View cell(String text) {
        View cell = scrolledCell(text);
        for (int i = 0; i < 20 && cell == null; i++) {
            settle();
            cell = scrolledCell(text);
        }
        if (cell == null) {
            throw new AssertionError("no cell showing \"" + text + "\" on " + current().getClass().getName()
                    + "; it shows " + visibleTexts(current()));
        }
        return cell;
    }

    private View scrolledCell(String text) {
        View root = current().getWindow().getDecorView();
        View cell = findCell(root, text);
        List<RecyclerView> lists = new ArrayList<>();
        collect(root, RecyclerView.class, lists);
        for (RecyclerView list : lists) {
            for (int i = 0; cell == null && list.isShown() && list.getAdapter() != null
                    && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                cell = findCell(root, text);
            }
        }
        return cell;
    }

    /** The adapter of the type that one of the screen's lists holds, or null. */
    public static <A> A adapter(Activity a, Class<A> type) {
        List<RecyclerView> lists = new ArrayList<>();
        collect(a.getWindow().getDecorView(), RecyclerView.class, lists);
        for (RecyclerView list : lists) {
            if (type.isInstance(list.getAdapter())) {
                return type.cast(list.getAdapter());
            }
        }
        return null;
    }

    /** Adds to into each view of the type in v's tree, v itself included, in tree order. */
    public static <T extends View> void collect(View v, Class<T> type, List<T> into) {
        if (type.isInstance(v)) {
            into.add(type.cast(v));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), type, into);
            }
        }
    }

    /**
     * Clicks the item showing the text in the dialog in front (the nearest clickable view holding it),
     * giving a dialog or item that an answer brings up to 20 settles to show.
     */
    public Activity clickInDialog(String text) {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        for (int i = 0; i < 20 && (dialog == null || !dialog.isShowing()
                || findText(dialog.getWindow().getDecorView(), text) == null); i++) {
            settle();
            dialog = ShadowDialog.getLatestDialog();
        }
        if (dialog == null || !dialog.isShowing()) {
            throw new AssertionError("no dialog shows \"" + text + "\"");
        }
        View v = findText(dialog.getWindow().getDecorView(), text);
        if (v == null) {
            throw new AssertionError("the dialog does not show \"" + text + "\"");
        }
        press(v);
        return settle();
    }

    /**
     * Clicks the view showing the text on the screen in front (the nearest clickable view holding it),
     * giving a text that an answer brings up to 20 settles to show.
     */
    public Activity clickText(String text) {
        View v = findText(current().getWindow().getDecorView(), text);
        for (int i = 0; i < 20 && v == null; i++) {
            v = findText(settle().getWindow().getDecorView(), text);
        }
        if (v == null) {
            throw new AssertionError("no view shows \"" + text + "\" on " + current().getClass().getName()
                    + "; it shows " + visibleTexts(current()));
        }
        press(v);
        return settle();
    }

    /**
     * Clicks v as a finger would: a row of a ListView (or other AdapterView) as an item click,
     * else the nearest clickable view holding v.
     */
    private static void press(View v) {
        for (View row = v; row.getParent() instanceof View; row = (View) row.getParent()) {
            if (row.getParent() instanceof android.widget.AdapterView) {
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) row.getParent();
                int position = list.getPositionForView(row);
                list.performItemClick(row, position, list.getItemIdAtPosition(position));
                return;
            }
            if (row.isClickable()) {
                break;
            }
        }
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    private static View findText(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findText(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the view with the id name on the screen in front. */
    public Activity click(String idName) {
        click(current(), idName);
        return settle();
    }

    private void click(Activity a, String idName) {
        view(a, idName).performClick();
    }

    public static View view(Activity a, String idName) {
        int id = a.getResources().getIdentifier(idName, "id", a.getPackageName());
        View v = id == 0 ? null : a.findViewById(id);
        if (v == null) {
            throw new AssertionError("no view with id " + idName + " on " + a.getClass().getName());
        }
        return v;
    }

    /** The innermost cell showing the text (a cell of a list nested in another list's cell). */
    private static View findCell(View v, String text) {
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findCell(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        if (v.getParent() instanceof RecyclerView && v.isShown() && showsText(v, text)) {
            return v;
        }
        return null;
    }

    private static boolean showsText(View v, String text) {
        if (v instanceof TextView && v.isShown()) {
            return text.contentEquals(((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (showsText(g.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Clicks the view with the id name inside the first list row of the screen in front that
     * shows the text (the row itself when it has that id), giving a row that an answer brings up
     * to 20 settles to show.
     */
    public Activity clickInRow(String text, String idName) {
        Activity a = current();
        View row = findRow(a.getWindow().getDecorView(), text);
        for (int i = 0; i < 20 && row == null; i++) {
            a = settle();
            row = findRow(a.getWindow().getDecorView(), text);
        }
        if (row == null) {
            throw new AssertionError("no row showing \"" + text + "\"; the screen shows " + visibleTexts(a));
        }
        int id = a.getResources().getIdentifier(idName, "id", a.getPackageName());
        View v = row.getId() == id ? row : row.findViewById(id);
        if (v == null) {
            throw new AssertionError("no " + idName + " in the row showing " + text);
        }
        v.performClick();
        return settle();
    }

    private static View findRow(View v, String text) {
        if (v.getParent() instanceof RecyclerView || v.getParent() instanceof android.widget.AbsListView) {
            return v.isShown() && showsText(v, text) ? v : null;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findRow(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Runs the services the program started since (a send queue, say), as the device would. */
    public Activity runStartedServices() {
        Intent next;
        while ((next = shadowOf(app).getNextStartedService()) != null) {
            try {
                @SuppressWarnings("unchecked")
                Class<? extends android.app.Service> cls =
                        (Class<? extends android.app.Service>) Class.forName(next.getComponent().getClassName());
                Robolectric.buildService(cls, next).create().startCommand(0, 1);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        return settle();
    }

    /** The requests the stand-in server got with the itype, oldest first. */
    public List<StandInServer.Request> requests(String itype) {
        List<StandInServer.Request> out = new ArrayList<>();
        for (StandInServer.Request r : server.getRequests()) {
            if (itype.equals(r.itype)) {
                out.add(r);
            }
        }
        return out;
    }

    /** The requests the stand-in server got on a path that ends with the given one (requests that carry no itype), oldest first. */
    public List<StandInServer.Request> requestsTo(String path) {
        List<StandInServer.Request> out = new ArrayList<>();
        for (StandInServer.Request r : server.getRequests()) {
            if (r.path.endsWith(path)) {
                out.add(r);
            }
        }
        return out;
    }

    /** The texts shown on the screen, top to bottom in view order. */
    public static List<String> visibleTexts(Activity a) {
        List<String> texts = new ArrayList<>();
        collectTexts(a.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collectTexts(View v, List<String> texts) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) {
                texts.add(t.toString().trim());
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collectTexts(g.getChildAt(i), texts);
            }
        }
    }

    public static String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Draws the screen into a PNG file (real pixels need Robolectric's native graphics). */
    public static void writePng(Activity a, File file) throws IOException {
        View root = a.getWindow().getDecorView();
        int w = root.getWidth();
        int h = root.getHeight();
        if (w == 0 || h == 0) {
            w = a.getResources().getDisplayMetrics().widthPixels;
            h = a.getResources().getDisplayMetrics().heightPixels;
            root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, w, h);
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = file.getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
