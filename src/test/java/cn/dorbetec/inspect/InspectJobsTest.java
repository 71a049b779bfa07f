/*
 * Drives the safety inspection module from launch with answers written into a fresh copy of the
 * example data before each test, then asserts screens, toasts and the newest recorded request for
 * each request key. setUp writes the shared answers, grants pj_inspect_manage for project 3001 and
 * adds the 隐患随手拍 plug to the work grid. A test that needs a different answer writes it into data
 * before calling login. login is the common start: launch, the permission screen, login, then the
 * camera and location grants. last, listed, find and shownList look up the requests and views the
 * tests check.
 */
package cn.dorbetec.inspect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.sytevio.wq.component.activity.SharedTitleActivity;
import com.sytevio.wq.modules.picture.PictureGridView;
import com.sytevio.wq.start.StartDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import stubs.server.StandInServer;

/**
 * Jobs of the safety inspection from the start: the records tab lists the project's inspections,
 * filters them by state, and a row opens its detail, where the rectifier replies and a manager
 * deletes it; hazard snapshots are listed, one is marked as needing no rectification and one is
 * turned into a new inspection, which is not sent while its check item is missing and is sent
 * with its people, units (a custom unit is added on the way) and a photo from the gallery; a new
 * inspection kept as a draft is sent from the drafts; a rectified record is reviewed, and the
 * statistics show the user's counts, the project's and its rectification by person.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class InspectJobsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private StartDriver driver;
    /**
     * The test's data folder; tests that replace an answer write into it before login.
     */
    private File data;

    @Before
    public void setUp() throws Exception {
        // copyOfData fills the folder with the example data; the answers below replace or add
        // files in it.
        data = tmp.newFolder("data");
        StartDriver.copyOfData(data);
        // Two records: 501 (status 1, 脚手架缺少扣件) and 502 (status 2). The list test expects both and
        // opens 501.
        StartDriver.answer(data, "inspect/inspect_findInspectFrontList.list.json",
                "[{\"inspectId\":501,\"createName\":\"张工\",\"comment\":\"脚手架缺少扣件\",\"checkProject\":\"脚手架\","
                        + "\"createTime\":\"2024-05-01 09:00\",\"status\":1,\"type\":1,\"dangerClasses\":1,\"memberName\":\"李工\",\"fileList\":[]},"
                        + "{\"inspectId\":502,\"createName\":\"王工\",\"comment\":\"临边防护缺失\",\"checkProject\":\"临边防护\","
                        + "\"createTime\":\"2024-05-02 10:00\",\"status\":2,\"type\":2,\"dangerClasses\":2,\"memberName\":\"赵工\",\"fileList\":[]}]");
        // This one detail answer serves every detail request. It names 502, yet the tests open
        // 501, so they check the request's inspectId rather than the answer's.
        StartDriver.answer(data, "inspect/inspect_findInspectFrontDetail.object.json",
                "{\"inspectId\":502,\"projectName\":\"示例项目\",\"checkerName\":\"王工\",\"unitName\":\"一分包\","
                        + "\"position\":\"5号楼\",\"checkProject\":\"临边防护\",\"comment\":\"临边防护缺失\",\"status\":1,"
                        + "\"type\":2,\"dangerClasses\":2,\"day\":3,\"memberName\":\"赵工\",\"createTime\":\"2024-05-02 10:00\","
                        + "\"pjId\":\"3001\",\"revert\":true,\"subStatus\":0}");
        // Two snapshots, 71 and 72, both with rectifyStatus 1. 72 is marked as needing no
        // rectification, and 71 becomes an inspection.
        StartDriver.answer(data, "checkConveniently/api_check-conveniently_handyshot_app_list.list.json",
                "[{\"handyShotId\":71,\"name\":\"张工\",\"uploadTime\":\"2024-05-03 08:00\",\"issueDesc\":\"配电箱未上锁\","
                        + "\"areaName\":\"2号楼\",\"position\":\"一层\",\"rectifyStatus\":1,\"workerPhotoUuid\":\"u71\"},"
                        + "{\"handyShotId\":72,\"name\":\"李工\",\"uploadTime\":\"2024-05-03 09:00\",\"issueDesc\":\"安全帽未佩戴\","
                        + "\"areaName\":\"3号楼\",\"position\":\"二层\",\"rectifyStatus\":1,\"workerPhotoUuid\":\"u71\"}]");
        // A check item's children come as a JSON string inside its items field, hence the escaped
        // quotes. i1's single child i11 is the itemId the new inspection sends.
        StartDriver.answer(data, "inspect/3719.list.json",
                "[{\"itemId\":\"i1\",\"name\":\"安全管理\",\"type\":1,\"items\":\"[{\\\"itemId\\\":\\\"i11\\\",\\\"name\\\":\\\"安全检查制度\\\"}]\"},"
                        + "{\"itemId\":\"i2\",\"name\":\"文明施工\",\"type\":1}]");
        // Members 1102 and 1103. The picker row shows the name, four spaces and the department,
        // which is why the test taps '李工    安全部'.
        StartDriver.answer(data, "company/801.list.json", "[{\"mid\":\"1102\",\"mName\":\"李工\",\"coId\":\"3001\",\"gCoId\":\"3001\",\"department_name\":\"安全部\"},"
                + "{\"mid\":\"1103\",\"mName\":\"赵工\",\"coId\":\"3001\",\"gCoId\":\"3001\",\"department_name\":\"工程部\"}]");
        // Units 61 and 62 end up as unitId and checkUnitId of the new inspection.
        StartDriver.answer(data, "inspect/inspect_findLabourCooperatorList.list.json",
                "[{\"cooperatorId\":61,\"unitName\":\"一分包\"},{\"cooperatorId\":62,\"unitName\":\"二分包\"}]");
        // the file upload (app, itype 1) gives the photo's id
        StartDriver.answer(data, "app/1.object.json", "{\"fileUuid\":\"f-check-1\"}");
        // rankPercent 60 is what appears as 完成整改数超过60%同事 on the statistics screen.
        StartDriver.answer(data, "inspect/3709.object.json",
                "{\"finishCount\":12,\"normalCount\":3,\"firstDanger\":5,\"secondDanger\":2,\"threeDanger\":1,"
                        + "\"general\":4,\"greater\":1,\"major\":2,\"unPractice\":0,\"rankPercent\":\"60\"}");
        StartDriver.answer(data, "inspect/3717.list.json",
                "[{\"pjId\":\"3001\",\"projectTitle\":\"示例项目\"},{\"pjId\":\"3002\",\"projectTitle\":\"二号项目\"}]");
        // inspectItemsList is again a JSON string; finishCount 10 is the figure the combined tab
        // must show.
        StartDriver.answer(data, "inspect/3714.object.json",
                "{\"count\":15,\"finishCount\":10,\"normalCount\":5,\"firstDanger\":6,\"secondDanger\":3,\"threeDanger\":1,"
                        + "\"general\":7,\"greater\":2,\"major\":1,\"unPractice\":0,\"sum\":15,"
                        + "\"inspectItemsList\":\"[{\\\"name\\\":\\\"脚手架\\\",\\\"count\\\":9},{\\\"name\\\":\\\"临边防护\\\",\\\"count\\\":6}]\"}");
        // 李工's finishPercen of 75 is what the status by person must show.
        StartDriver.answer(data, "inspect/3715.list.json",
                "[{\"mName\":\"李工\",\"finishCount\":\"6\",\"normalCount\":\"2\",\"finishPercen\":\"75\"},"
                        + "{\"mName\":\"赵工\",\"finishCount\":\"4\",\"normalCount\":\"3\",\"finishPercen\":\"57\"}]");
        StartDriver.answer(data, "inspect/3720.list.json",
                "[{\"yearMonth\":\"2024-05\",\"count\":\"8\",\"finishCount\":\"6\",\"normalCount\":\"2\"},"
                        + "{\"yearMonth\":\"2024-04\",\"count\":\"7\",\"finishCount\":\"6\",\"normalCount\":\"1\"}]");
        StartDriver.answer(data, "inspect/inspect_personPassRate.object.json", "{\"passRate\":85,\"totalTaskNum\":15}");
        // the user manages the project's inspections (deletes them)
        File grants = new File(data, "app/3204.list.json");
        String list = new String(java.nio.file.Files.readAllBytes(grants.toPath()), java.nio.charset.StandardCharsets.UTF_8).trim();
        // Same splice as for any grant: cut the closing ']' of the trimmed array and append the
        // new grant and ']'. The file must hold at least one entry, or the result would start with
        // '[,'.
        StartDriver.answer(data, "app/3204.list.json", list.substring(0, list.length() - 1)
                + ",{\"coId\":\"2001\",\"pjId\":\"3001\",\"functionCode\":\"pj_inspect_manage\",\"code\":1,\"departCodes\":[]}]");
        // the work grid offers 隐患随手拍
        StartDriver.plugs(data, "项目施工", "checkconveniently", "隐患随手拍");
        // the stand-in answers at once: a shorter quiet spell ends each step sooner
        System.setProperty("start.settle", "600");
        // Built last, once every answer and the property are in place.
        driver = new StartDriver(data);
    }

    @After
    public void tearDown() {
        // setUp always creates the driver, so it is stopped unconditionally; the property is
        // cleared so that later test classes get the default settle.
        driver.stop();
        System.clearProperty("start.settle");
    }

    /**
     * Returns the activity in front after login, which the tests use to start the screen under
     * test by intent.
     */
    private Activity login() {
        driver.launch();
        driver.passPermissionScreen();
        Activity main = driver.login("13800000000", "123456");
        // the user allows the camera and location, which the screens ask for when they open
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION);
        return main;
    }

    @Test
    public void recordsListTheServersInspectionsAFilterAsksAgainAndARowOpensItsDetailWhichIsDeleted() {
        Activity main = login();
        // InspectMainActivity is started directly by intent with its TITLE, without going through
        // the grid.
        main.startActivity(new Intent(main, InspectMainActivity.class).putExtra("TITLE", "安全检查"));
        Activity screen = driver.settle();
        assertTrue("in front: " + screen, screen instanceof InspectMainActivity);
        StartDriver.view(screen, "tv_check_record").performClick();
        // The records arrive after the tab switch has settled, so the test also waits for the
        // first record's text.
        driver.settle();
        driver.settleUntil(() -> StartDriver.visibleTexts(screen).contains("脚手架缺少扣件"));
        List<String> texts = StartDriver.visibleTexts(screen);
        assertTrue("shows " + texts, texts.contains("脚手架缺少扣件"));
        // listed reads the shown BaseQuickAdapter's data, so 2 counts both server records, not
        // only the rows that were laid out.
        assertEquals(2, listed(screen).size());

        // the rectification-state filter asks again for the records waiting for rectification
        driver.clickText("整改状态");
        driver.clickText("待整改");
        // The filter asks again with inspectStatus 1. last returns the newest request, so the
        // earlier unfiltered request doesn't count.
        assertEquals("1", last("/inspect/findInspectFrontList").fields.get("inspectStatus"));
        assertTrue("shows " + StartDriver.visibleTexts(screen), StartDriver.visibleTexts(screen).contains("待整改"));

        Activity detail = driver.clickCell("脚手架缺少扣件");
        assertTrue("in front: " + detail, detail instanceof InspectRecordDetailActivity);
        // The tapped row was 501, so the detail request carries 501 even though the answer names
        // 502.
        StandInServer.Request asked = last("/inspect/findInspectFrontDetail");
        assertEquals("501", asked.fields.get("inspectId"));
        // Waits for the detail answer to reach the screen before its texts are read.
        driver.settleUntil(() -> StartDriver.visibleTexts(detail).containsAll(java.util.Arrays.asList("示例项目", "王工")));
        texts = StartDriver.visibleTexts(detail);
        assertTrue("shows " + texts, texts.contains("示例项目") && texts.contains("王工"));
        // the checked unit's row lies further down the list: scrolled to, as a user does
        driver.cell("一分包");

        // a manager deletes the record after confirming (3713)
        StartDriver.view(detail, "tv_del").performClick();
        ((com.afollestad.materialdialogs.MaterialDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getActionButton(com.afollestad.materialdialogs.DialogAction.POSITIVE).performClick();
        driver.settleUntil(() -> detail.isFinishing());
        assertEquals("501", last("3713").fields.get("inspectId"));
        assertEquals("删除成功", StartDriver.latestToast());
        assertTrue("closes", detail.isFinishing());
    }

    /** A pushed inspection waiting for the user is a row of the message tab, which opens its detail. */
    @Test
    public void aPushedInspectionsRowInTheMessageTabOpensItsDetail() throws Exception {
        // Written before login so the message tab's list includes it. The message field is a JSON
        // string; its comment 脚手架连墙件缺失 is the row that gets tapped, and its inspectId 501 must
        // reach the detail request.
        StartDriver.answer(data, "app/21112.list.json", "[{\"msgType\":2213,\"globalMsgId\":\"90030\",\"title\":\"新的安全检查\","
                + "\"projectId\":\"3001\",\"message\":\"{\\\"inspectId\\\":\\\"501\\\",\\\"type\\\":1,\\\"comment\\\":\\\"脚手架连墙件缺失\\\"}\"}]");
        // mainTab switches the screen from login to its tab 0, where the message row is.
        driver.mainTab(login(), 0);
        Activity detail = driver.clickCell("脚手架连墙件缺失");
        assertTrue("in front: " + detail, detail instanceof InspectRecordDetailActivity);
        assertEquals("501", last("/inspect/findInspectFrontDetail").fields.get("inspectId"));
    }

    /**
     * Rectification: a record waiting for it offers the rectifier's reply, which needs content;
     * with it the reply is sent (app, itype 3705) for the record and the screen closes.
     */
    @Test
    public void aRectificationReplyNeedsContentAndIsSent() {
        Activity main = login();
        main.startActivity(new Intent(main, InspectMainActivity.class).putExtra("TITLE", "安全检查"));
        Activity screen = driver.settle();
        StartDriver.view(screen, "tv_check_record").performClick();
        driver.settle();
        Activity detail = driver.clickCell("脚手架缺少扣件");
        // the server marks the record as open to a reply (revert)
        driver.settleUntil(() -> StartDriver.view(detail, "tv_reply").getVisibility() == View.VISIBLE);
        TextView reply = (TextView) StartDriver.view(detail, "tv_reply");
        assertEquals(View.VISIBLE, reply.getVisibility());
        reply.performClick();
        Activity form = driver.settle();
        assertTrue("in front: " + form, form instanceof InspectReplyActivity);

        // Sending an empty reply shows the content toast and leaves the form open.
        StartDriver.view(form, "toolBarRightTextBtn").performClick();
        driver.settle();
        assertEquals("内容不能为空！", StartDriver.latestToast());

        ((TextView) StartDriver.view(form, "editText")).setText("已补齐扣件");
        StartDriver.view(form, "toolBarRightTextBtn").performClick();
        driver.settleUntil(() -> form.isFinishing());
        // The rectifier's reply goes with status 1, while the review test below sends 3.
        StandInServer.Request sent = last("3705");
        assertEquals("501", sent.fields.get("inspectId"));
        assertEquals("1", sent.fields.get("status"));
        assertEquals("已补齐扣件", sent.fields.get("content"));
        assertEquals("提交成功", StartDriver.latestToast());
        assertTrue("closes", form.isFinishing());
    }

    @Test
    public void snapshotsAreListedANewOneNeedsItsTextAndOneBecomesAnInspectionSentWithItsPhoto() throws Exception {
        // login's result is unused: the grid in front offers 隐患随手拍 through the plug added in
        // setUp.
        login();
        Activity list = driver.clickCell("隐患随手拍");
        assertTrue("in front: " + list, list instanceof HandShortRecordListActivity);
        driver.settleUntil(() -> StartDriver.visibleTexts(list).contains("#隐患随手拍#配电箱未上锁"));
        List<String> texts = StartDriver.visibleTexts(list);
        assertTrue("shows " + texts, texts.contains("#隐患随手拍#配电箱未上锁"));
        assertEquals(2, listed(list).size());

        // a new snapshot is not sent without its description
        Activity add = driver.click("take_photo");
        assertTrue("in front: " + add, add instanceof HandShortRecordAddActivity);
        // With empty content, enter_btn gives the content toast before any request is made.
        driver.click("enter_btn");
        assertEquals("请输入内容", StartDriver.latestToast());
        assertTrue("nothing sent", driver.requests("/api/check-conveniently/handyshot/app/add").isEmpty());
        // The empty form is closed so the snapshot list is back in front for the row actions.
        add.finish();
        driver.settle();

        // one needs no rectification: it is marked so and the list is asked for again
        int listed = driver.requests("/api/check-conveniently/handyshot/app/list").size();
        // The number of list loads is counted just before, so the check below proves exactly one
        // reload after the mark. clickInRow taps tv_no_check in 安全帽未佩戴's row, which is snapshot
        // 72.
        driver.clickInRow("#隐患随手拍#安全帽未佩戴", "tv_no_check");
        assertEquals("72", last("/api/check-conveniently/rectify/app/noNeed").fields.get("handyShotId"));
        assertEquals(listed + 1, driver.requests("/api/check-conveniently/handyshot/app/list").size());

        // The row's tv_check opens InspectNewActivity filled from snapshot 71: its description and
        // its area.
        Activity form = driver.clickInRow("#隐患随手拍#配电箱未上锁", "tv_check");
        assertTrue("in front: " + form, form instanceof InspectNewActivity);
        texts = StartDriver.visibleTexts(form);
        assertTrue("takes the snapshot: " + texts, texts.contains("配电箱未上锁") && texts.contains("2号楼"));

        // Without a check item the send is refused with the item toast, and no 3701 request is
        // made.
        StartDriver.view(form, "tvSend").performClick();
        driver.settle();
        assertEquals("请选择检查项目~", StartDriver.latestToast());
        assertTrue("nothing sent", driver.requests("3701").isEmpty());

        // the user fills in the inspection: its check item (3719), rectifier, unit, checker's
        // unit, requirement and a photo picked in the gallery
        driver.click("tvItem");
        // Confirming the item dialog as it opens selects 安全管理/安全检查制度 (i11), as the texts checked
        // below show. In the member picker, the right button of the shared title then confirms 李工.
        driver.clickInDialog("确定");
        driver.click("tvMan");
        driver.clickText("李工    安全部");
        ((SharedTitleActivity) driver.current()).sharedTitleView.getButtonStringRight().performClick();
        driver.settle();
        // Kept in units so the test can check that the unit list comes back after the custom unit
        // is added.
        Activity units = driver.click("tvCompany");
        // a custom unit is added from the unit list (its menu); it needs its name
        Shadows.shadowOf(units).clickMenuItem(com.sytevio.wq.modules.work.R.id.menu_img);
        Activity unit = driver.settle();
        assertTrue("in front: " + unit, unit instanceof InspectAddUniActivity);
        // Saving the empty unit form shows the name toast.
        Shadows.shadowOf(unit).clickMenuItem(com.sytevio.wq.modules.work.R.id.text);
        driver.settle();
        assertEquals("请输入企业名称", StartDriver.latestToast());
        ((TextView) StartDriver.view(unit, "pt_uniName")).setText("三分包");
        ((TextView) StartDriver.view(unit, "pt_uniCode")).setText("91310000MA1K000000");
        // The type row opens a dialog, and 确定 confirms it.
        StartDriver.view(unit, "pt_uniType").performClick();
        driver.clickInDialog("确定");
        Shadows.shadowOf(unit).clickMenuItem(com.sytevio.wq.modules.work.R.id.text);
        // Waits until the unit list is back in front, after the insert has been answered.
        driver.settleUntil(() -> driver.current() == units);
        StandInServer.Request added = last("/inspect/insertUnit");
        assertEquals("三分包", added.fields.get("unitName"));
        assertEquals("91310000MA1K000000", added.fields.get("unitCreditCode"));
        assertEquals("新增成功", StartDriver.latestToast());
        assertTrue("back to the units", driver.current() == units);
        // 一分包 (61) is the unit to rectify; the checker's unit picker takes 二分包 (62), and its menu
        // text confirms the pick.
        driver.clickText("一分包");
        driver.click("tvCheckPersonOrg");
        driver.clickText("二分包");
        Shadows.shadowOf(driver.current()).clickMenuItem(com.sytevio.wq.modules.work.R.id.text);
        driver.settle();
        texts = StartDriver.visibleTexts(form);
        assertTrue("shows " + texts, texts.contains("安全管理/安全检查制度") && texts.contains("李工")
                && texts.contains("一分包") && texts.contains("二分包"));
        // Every pick is made but the requirement is missing, which gives the requirement toast.
        StartDriver.view(form, "tvSend").performClick();
        driver.settle();
        assertEquals("请填写整改要求~", StartDriver.latestToast());
        ((TextView) StartDriver.view(form, "rectificationEditText")).setText("当日上锁");

        File photo = tmp.newFile("check.jpg");
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        // Tapping the grid's first cell opens the picture selector.
        PictureGridView grid = find(form.getWindow().getDecorView(), PictureGridView.class);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        Activity gallery = driver.settle();
        assertTrue("in front: " + gallery, gallery instanceof PictureSelectorSupporterActivity);
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getAbsolutePath());
        media.setRealPath(photo.getAbsolutePath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // Hands the file to the selector's result listener as a pick would, then closes the
        // gallery; the grid must then hold one added path.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        gallery.finish();
        driver.settle();
        assertEquals(1, grid.getAddedPaths().size());

        StartDriver.view(form, "tvSend").performClick();
        // Waits for the success toast, since the photo upload comes before the 3701 send.
        driver.settleUntil(() -> "新建检查成功~".equals(StartDriver.latestToast()));
        StandInServer.Request sent = last("3701");
        assertEquals("i11", sent.fields.get("itemId"));
        assertEquals("1102", sent.fields.get("memberId"));
        assertEquals("61", sent.fields.get("unitId"));
        assertEquals("62", sent.fields.get("checkUnitId"));
        assertEquals("71", sent.fields.get("handyShotRecordId"));
        assertEquals("配电箱未上锁", sent.fields.get("inspectComment"));
        assertEquals("当日上锁", sent.fields.get("rectificationRequirement"));
        // fileUrls carries the fileUuid from the upload answer, not the local path.
        assertEquals("f-check-1", sent.fields.get("fileUrls"));
        assertEquals("the photo is uploaded", "<file check.jpg>", last("1").fields.get("file"));
        assertEquals("新建检查成功~", StartDriver.latestToast());
    }

    /**
     * A custom unit with its name and code but no type picked is not sent: the form asks for the
     * type.
     */
    @Test
    public void aCustomUnitWithoutItsTypeAsksForIt() {
        Activity main = login();
        // The unit form is opened by intent with only a pjId.
        main.startActivity(new Intent(main, InspectAddUniActivity.class).putExtra("pjId", "3001"));
        Activity unit = driver.settle();
        assertTrue("in front: " + unit, unit instanceof InspectAddUniActivity);
        ((TextView) StartDriver.view(unit, "pt_uniName")).setText("三分包");
        ((TextView) StartDriver.view(unit, "pt_uniCode")).setText("91310000MA1K000000");
        Shadows.shadowOf(unit).clickMenuItem(com.sytevio.wq.modules.work.R.id.text);
        driver.settle();
        // With name and code but no type, the type toast shows and no insert request is made.
        assertEquals("请输入单位类型", StartDriver.latestToast());
        assertTrue("nothing sent", driver.requests("/inspect/insertUnit").isEmpty());
    }

    /**
     * Drafts: a new inspection is kept as a draft, which the home's drafts list shows and sends
     * through the send queue (3701).
     */
    @Test
    public void aDraftIsKeptAndSentFromTheDrafts() {
        Activity main = login();
        main.startActivity(new Intent(main, InspectMainActivity.class).putExtra("TITLE", "安全检查"));
        driver.settle();
        // iv_add on the inspection main screen opens an empty InspectNewActivity.
        Activity form = driver.click("iv_add");
        assertTrue("in front: " + form, form instanceof InspectNewActivity);
        ((TextView) StartDriver.view(form, "etContent")).setText("临边防护缺失");
        // tvDraft keeps the form as a draft without a check item and closes the form.
        driver.click("tvDraft");
        assertEquals("草稿已保存~", StartDriver.latestToast());
        assertTrue("closes", form.isFinishing());

        // tv_draft on the main screen lists the drafts, each shown with its project's name.
        Activity drafts = driver.click("tv_draft");
        assertTrue("in front: " + drafts, drafts instanceof InspectDraftActivity);
        List<String> texts = StartDriver.visibleTexts(drafts);
        assertTrue("shows " + texts, texts.contains("示例项目"));
        // llAll selects every draft and tvSend hands them over; runStartedServices runs the
        // services the app started, and only after that does 3701 appear.
        driver.click("llAll");
        driver.click("tvSend");
        driver.runStartedServices();
        StandInServer.Request sent = last("3701");
        assertEquals("临边防护缺失", sent.fields.get("inspectComment"));
        // The draft is sent with the current project, 3001.
        assertEquals("3001", sent.fields.get("pjId"));
    }

    /**
     * Review: a rectified record (status 2) offers the checker's review reply, sent as passed
     * (3705, status 3) with the checker's words.
     */
    @Test
    public void aRectifiedRecordIsReviewedAsPassed() throws Exception {
        // Replaces the detail answer with status 2 before login, so the detail offers 复检回复.
        StartDriver.answer(data, "inspect/inspect_findInspectFrontDetail.object.json",
                "{\"inspectId\":501,\"projectName\":\"示例项目\",\"checkerName\":\"王工\",\"unitName\":\"一分包\","
                        + "\"checkProject\":\"脚手架\",\"comment\":\"脚手架缺少扣件\",\"status\":2,\"type\":2,"
                        + "\"dangerClasses\":2,\"memberName\":\"赵工\",\"pjId\":\"3001\",\"revert\":true,\"subStatus\":0}");
        Activity main = login();
        main.startActivity(new Intent(main, InspectMainActivity.class).putExtra("TITLE", "安全检查"));
        Activity screen = driver.settle();
        StartDriver.view(screen, "tv_check_record").performClick();
        driver.settle();
        driver.clickCell("脚手架缺少扣件");
        Activity form = driver.clickText("复检回复");
        assertTrue("in front: " + form, form instanceof InspectReplyActivity);
        // The review form hides the plain send button; passBtn sends instead.
        assertEquals(View.GONE, StartDriver.view(form, "toolBarRightTextBtn").getVisibility());

        ((TextView) StartDriver.view(form, "editText")).setText("复查合格");
        driver.click("passBtn");
        driver.settleUntil(() -> form.isFinishing());
        StandInServer.Request sent = last("3705");
        assertEquals("501", sent.fields.get("inspectId"));
        // Passing sends status 3 with the typed words.
        assertEquals("3", sent.fields.get("status"));
        assertEquals("复查合格", sent.fields.get("content"));
        assertEquals("提交成功", StartDriver.latestToast());
        assertTrue("closes", form.isFinishing());
    }

    /**
     * The overview's statistics button opens the user's statistics: the month's counts (3709),
     * the pass rate (31307) and the months' list (3720); its combined tab the project's figures
     * (3717, 3714), which open the rectification by person (3715).
     */
    @Test
    // a tall screen, so that the status list's rows are laid out below its header
    @Config(qualifiers = "h1500dp")
    public void statisticsShowTheUsersCountsTheProjectsAndItsRectificationByPerson() {
        Activity main = login();
        main.startActivity(new Intent(main, InspectMainActivity.class).putExtra("TITLE", "安全检查"));
        driver.settle();
        Activity sum = driver.click("statistics_btn");
        assertTrue("in front: " + sum, sum instanceof InspectStatisticsActivity);
        driver.settleUntil(() -> StartDriver.visibleTexts(sum).containsAll(java.util.Arrays.asList("完成整改数超过60%同事", "2024-05")));
        List<String> texts = StartDriver.visibleTexts(sum);
        assertTrue("shows " + texts, texts.contains("完成整改数超过60%同事") && texts.contains("2024-05"));
        // The first statistics request sends itemType 1.
        assertEquals("1", last("3709").fields.get("itemType"));

        // the combined tab shows the project's figures (3714) and opens the rectification status
        // by person (3715)
        driver.click("tv_company");
        // tv_company asks 3714 for the current project, 3001.
        StandInServer.Request asked = last("3714");
        assertEquals("3001", asked.fields.get("pjId"));
        // 10 is the finishCount from the 3714 answer.
        driver.settleUntil(() -> StartDriver.visibleTexts(sum).containsAll(java.util.Arrays.asList("示例项目", "10")));
        texts = StartDriver.visibleTexts(sum);
        assertTrue("shows " + texts, texts.contains("示例项目") && texts.contains("10"));
        // frameLay opens the status by person, which is asked for the same project.
        Activity status = driver.click("frameLay");
        assertTrue("in front: " + status, status instanceof InspectStatusActivity);
        assertEquals("3001", last("3715").fields.get("pjId"));
        driver.settleUntil(() -> StartDriver.visibleTexts(status).containsAll(java.util.Arrays.asList("李工", "75")));
        texts = StartDriver.visibleTexts(status);
        assertTrue("shows " + texts, texts.contains("李工") && texts.contains("75"));
    }

    /**
     * The combined tab's change-project screen lists the managed projects (3717) a page at a time:
     * a full first page of fifteen, reached at its end, asks for the second page.
     */
    @Test
    public void aFullPageOfProjectsToChangeToAsksForTheNextPage() throws Exception {
        // Builds fifteen projects, pjIds 3001 to 3015 named 项目1 to 项目15. The first gets '[' before
        // it and each later one ','; the closing ']' is added when the answer is written.
        StringBuilder projects = new StringBuilder();
        for (int i = 1; i <= 15; i++) {
            projects.append(i == 1 ? "[" : ",").append("{\"pjId\":\"").append(3000 + i)
                    .append("\",\"projectTitle\":\"项目").append(i).append("\"}");
        }
        StartDriver.answer(data, "inspect/3717.list.json", projects + "]");
        Activity main = login();
        main.startActivity(new Intent(main, InspectMainActivity.class).putExtra("TITLE", "安全检查"));
        driver.settle();
        driver.click("statistics_btn");
        driver.click("tv_company");
        Activity change = driver.click("tvChangeProject");
        assertTrue("in front: " + change, change instanceof InspectChangeProjectActivity);
        // The first request for the list asks for page 1.
        assertEquals("1", last("3717").fields.get("page"));

        // loadMore is reached by reflection with access forced and called on the change screen's
        // list, as reaching its end would.
        java.lang.reflect.Method loadMore = com.sytevio.utils.view.pullrefresh.PullToRefreshListView.class.getDeclaredMethod("loadMore");
        loadMore.setAccessible(true);
        loadMore.invoke(((InspectChangeProjectActivity) change).changeProjectFt.plListView);
        driver.settle();
        assertEquals("2", last("3717").fields.get("page"));
    }

    /**
     * A month without records: the user's counts (3709) and the project's figures (3714) come
     * without a data object, and the statistics still show their months and the project.
     */
    @Test
    @Config(qualifiers = "h1500dp")
    public void statisticsOfAMonthWithoutFiguresStillShowTheMonthsAndTheProject() throws Exception {
        // The answer 'null' gives both statistics requests a reply without a data object.
        StartDriver.answer(data, "inspect/3709.object.json", "null");
        StartDriver.answer(data, "inspect/3714.object.json", "null");
        Activity main = login();
        main.startActivity(new Intent(main, InspectMainActivity.class).putExtra("TITLE", "安全检查"));
        driver.settle();
        Activity sum = driver.click("statistics_btn");
        assertTrue("in front: " + sum, sum instanceof InspectStatisticsActivity);
        driver.settleUntil(() -> StartDriver.visibleTexts(sum).contains("2024-05"));
        assertTrue("shows " + StartDriver.visibleTexts(sum), StartDriver.visibleTexts(sum).contains("2024-05"));
        // The months' list still loads, and itemType 1 is still sent.
        assertEquals("1", last("3709").fields.get("itemType"));

        driver.click("tv_company");
        assertEquals("3001", last("3714").fields.get("pjId"));
        driver.settleUntil(() -> StartDriver.visibleTexts(sum).contains("示例项目"));
        assertTrue("shows " + StartDriver.visibleTexts(sum), StartDriver.visibleTexts(sum).contains("示例项目"));
    }

    /**
     * Disabling a project that the server refuses (3743 answers an error) leaves it enabled: the
     * project list still lets the user pick it.
     */
    @Test
    public void aProjectWhoseDisablingTheServerRefusesCanStillBePicked() throws Exception {
        // One enabled project with status '1'. The disable request gets an answer with ret -1 and
        // the message 操作失败.
        StartDriver.answer(data, "inspect/3727.list.json", "[{\"pjId\":\"3001\",\"title\":\"示例项目\",\"status\":\"1\"}]");
        StartDriver.answer(data, "inspect/3743.json", "{\"ret\":-1,\"msg\":\"操作失败\"}");
        Activity main = login();
        main.startActivity(new Intent(main, InspectProjectManActivity.class).putExtra("isChooseProject", true));
        Activity screen = driver.settle();
        assertTrue("in front: " + screen, screen instanceof InspectProjectManActivity);
        driver.settleUntil(() -> StartDriver.visibleTexts(screen).contains("示例项目"));
        ListView list = find(screen.getWindow().getDecorView(), ListView.class);
        // The first data row comes after the list's headers, so its position equals the header
        // count; getChildAt(row) reaches that row only while the list starts at position 0.
        int row = list.getHeaderViewsCount();
        // The long click goes straight to the list's listener with the row's child view.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(row), row, 0);
        driver.clickInDialog("禁用");
        // The disable request sends status 2.
        assertEquals("2", last("3743").fields.get("status"));
        assertEquals("操作失败", StartDriver.latestToast());

        // A tap on the same row must still pick the project and finish the screen.
        list.performItemClick(list.getChildAt(row), row, 0);
        driver.settle();
        assertTrue("picked, not refused as stopped: " + StartDriver.latestToast(), screen.isFinishing());
    }

    /**
     * Returns the newest recorded request for the key. It first asserts that there is one, so a
     * missing request fails with its key rather than with an index error.
     */
    private StandInServer.Request last(String itype) {
        List<StandInServer.Request> asked = driver.requests(itype);
        assertTrue("asked for " + itype, !asked.isEmpty());
        return asked.get(asked.size() - 1);
    }

    /** The items of the shown list (the program's own adapter). */
    public static List<?> listed(Activity a) {
        // Fails unless a shown list with a BaseQuickAdapter exists. The result is the adapter's
        // whole data list, not just the rows that were laid out.
        RecyclerView rv = shownList(a.getWindow().getDecorView());
        assertTrue("a list is shown", rv != null);
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
    }

    /**
     * Depth first, returns the first view of the given type in child order, or null; the root
     * itself counts.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T f = find(((ViewGroup) v).getChildAt(i), type);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /**
     * Only a shown RecyclerView backed by a BaseQuickAdapter counts, so hidden lists and other
     * adapters are skipped; the first match in depth-first order wins.
     */
    private static RecyclerView shownList(View v) {
        if (v instanceof RecyclerView && v.isShown()
                && ((RecyclerView) v).getAdapter() instanceof com.chad.library.adapter.base.BaseQuickAdapter) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView f = shownList(((ViewGroup) v).getChildAt(i));
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }


}
