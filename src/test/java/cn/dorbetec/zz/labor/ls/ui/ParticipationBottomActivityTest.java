package cn.dorbetec.zz.labor.ls.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sytevio.wq.start.StartDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;


/**
 * 劳务分包 / 实名登记 (/constraction/participatbottom, the tab host the work grid opens): the
 * workers tab lists the server's companies, a company its groups, a group its workers, and a
 * worker opens his details with his certificates (a new one is refused without its name, and is sent
 * filled in with the pictures of both sides); the exit tab counts and lists who left; a new labour company is sent
 * with its name; on the exit list a batch re-entry is refused with nobody chosen, then brings the chosen
 * worker back (not on the blacklist), and a batch exit sends the chosen temporary exit; the manage
 * tab's 批量退场 is refused with nobody picked and sends the workers of the unit ticked in the
 * picker (read from the local worker table the sync fills: rows carry their group, company and status); a new group is not sent without its company, and is sent with the company picked
 * from the project's list; a worker's health record is not sent without its examination date, and
 * is sent with it; his bank card is sent, his labour contract is signed (not with an empty
 * signature), and he leaves the project from his details; the managers tab lists the units and
 * their departments; the blacklist lists its workers and one is removed from it. From his details,
 * his ID card shows (the number masked) and is saved without the masked number, his work is not sent without his unit and is sent with the
 * unit, group and trade picked, his dormitory and emergency contact are sent, the card's sides are not
 * saved before both are verified and are saved once both are picked and recognised, and his wage
 * proof is saved with a picture and, saved empty, deleted; a certificate is edited
 * and another deleted. A group row's menu shows the group's QR invitation (it reads as the group's
 * code), renames the group (a name the server refuses as taken is not kept) and deletes it; a unit
 * row's menu deletes the unit. The manage tab's 批量添加黑名单 is refused with nobody picked, and
 * sends the picked workers with the date and reason.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h2000dp")
public class ParticipationBottomActivityTest {

    /**
     * A fresh folder for each test, so an answer one test writes never reaches another.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Created in setUp and stopped in tearDown. Every test and helper acts through it, and it also
     * gives access to the recorded requests.
     */
    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        // Fixture answers as path and body pairs: companies, groups, workers, one worker's
        // details, certificate types, the group code QG1, professions, upload result u77, contract
        // template t9, exit and blacklist counts and lists, and one simple worker. Every upload
        // yields u77. The details path has one object, so any worker id gets the same details.
        driver = new StartDriver(StartDriver.dataWith(tmp.getRoot(),
                "lw/4510.list.json", "[{\"cId\":\"c1\",\"name\":\"甲劳务公司\"},{\"cId\":\"c2\",\"name\":\"乙劳务公司\"}]",
                "lw/3119.list.json", "[{\"cId\":\"c1\",\"gId\":\"g1\",\"name\":\"钢筋班\",\"status\":1},"
                        + "{\"cId\":\"c1\",\"gId\":\"g2\",\"name\":\"木工班\",\"status\":1}]",
                "lw/3121.list.json", "[{\"wkId\":\"w1\",\"gId\":\"g1\",\"coId\":\"2001\",\"status\":1,\"name\":\"王五\",\"pfName\":\"钢筋工\",\"personVerify\":1},"
                        + "{\"wkId\":\"w2\",\"gId\":\"g1\",\"coId\":\"2001\",\"status\":1,\"name\":\"赵六\",\"pfName\":\"钢筋工\",\"personVerify\":0}]",
                "person/3011.object.json", "{\"wkId\":\"w1\",\"name\":\"王五\",\"pfName\":\"钢筋工\","
                        + "\"mobile\":\"13900000001\",\"personVerify\":1,\"idCard\":\"110101199001021232\",\"desensitization\":\"1\","
                        + "\"nation\":\"汉\"}",
                "lw/3125.list.json", "[{\"cId\":\"c1\",\"name\":\"甲劳务公司\"},{\"cId\":\"c2\",\"name\":\"乙劳务公司\"}]",
                "labour/api_lw_app_system_dictionary_querySystemDictionary.list.json",
                "[{\"id\":2,\"dictId\":\"2\",\"dictValue\":\"安装证\"},{\"id\":3,\"dictId\":\"3\",\"dictValue\":\"岗位证\"}]",
                "app/3127.object.json", "\"QG1\"",
                "person/4203.object.json", "{\"enablePhotoVerify\":false}",
                "lw/4503.list.json", "[{\"id\":\"p1\",\"name\":\"电工\"},{\"id\":\"p2\",\"name\":\"木工\"}]",
                "project/3116.object.json", "{\"flag\":true}",
                "app/1.object.json", "{\"fileUuid\":\"u77\"}",
                "labour/api/lw/app/getFileTemplate/32501.object.json", "{\"templateId\":\"t9\",\"fileName\":\"劳动合同.pdf\"}",
                "person/3080.object.json", "{\"exitCount\":\"2\",\"blackCount\":\"1\"}",
                "person/3081.list.json", "[{\"worker_id\":\"w7\",\"name\":\"孙七\",\"groupName\":\"钢筋班\",\"status\":25},"
                        + "{\"worker_id\":\"w8\",\"name\":\"周八\",\"groupName\":\"木工班\",\"status\":25}]",
                "lw/4504.list.json", "[{\"id\":\"q1\",\"name\":\"电工证\",\"number\":\"DG-001\",\"type\":2,\"grade\":3,"
                        + "\"startDate\":1420070400000,\"endDate\":2051222400000,\"positive_url\":\"f-front\",\"back_url\":\"f-back\"},"
                        + "{\"id\":\"q2\",\"name\":\"焊工证\"}]",
                "person/3082.list.json", "[{\"worker_id\":\"w9\",\"blacklist_id\":\"b9\",\"name\":\"吴九\",\"groupName\":\"钢筋班\",\"isBlackName\":1},"
                        + "{\"worker_id\":\"w10\",\"blacklist_id\":\"b10\",\"name\":\"郑十\",\"groupName\":\"木工班\",\"isBlackName\":1}]",
                "labour/api_lw_app_worker_listSimpleWorker.list.json", "[{\"idCard\":\"110101199001021232\"}]"));
    }

    @After
    public void tearDown() {
        // Runs after each test whether it passed or failed, so the next test starts with a new
        // driver.
        driver.stop();
    }

    /**
     * The shared start of every test: launch, pass the permission screen, log in, then open the
     * tab host's route. The instanceof check makes a wrong route fail here rather than in a later
     * step.
     */
    private Activity open() {
        driver.launch();
        driver.passPermissionScreen();
        driver.login("13800000000", "123456");
        Activity screen = driver.openRoute("/constraction/participatbottom");
        assertTrue("opens the tab host, not " + screen, screen instanceof ParticipationBottomActivity);
        return screen;
    }

    /** The item count of the list whose row shows the text. */
    static int listed(Activity a, String text) {
        // Searches from the decor view, so lists inside the host's embedded tab screens are found
        // too. The count comes from the adapter, so rows not laid out are counted as well.
        RecyclerView list = listShowing(a.getWindow().getDecorView(), text);
        assertTrue("no list shows " + text, list != null);
        return list.getAdapter().getItemCount();
    }

    /**
     * Children are searched before the view itself, so with nested lists the innermost
     * RecyclerView whose own rows show the text wins. For example, an outer page list holding the
     * company list returns the company list for a company's name.
     */
    private static RecyclerView listShowing(View v, String text) {
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                RecyclerView found = listShowing(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Only rows currently attached as children are checked, so the text has to be on a
        // laid-out row.
        if (v instanceof RecyclerView) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (shows(g.getChildAt(i), text)) {
                    return (RecyclerView) v;
                }
            }
        }
        return null;
    }

    private static boolean shows(View v, String text) {
        // Matches only a shown TextView with exactly these characters; contentEquals ignores
        // styling spans.
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) {
            return true;
        }
        // Does not descend into a nested RecyclerView, so a row is never credited with text from
        // an inner list.
        if (v instanceof ViewGroup && !(v instanceof RecyclerView)) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (shows(g.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void workersTabGoesFromCompanyToGroupToWorkerDetails() {
        Activity host = open();
        // Waits for the first company, because the list fills only after the companies answer
        // arrives.
        driver.settleUntil(() -> StartDriver.visibleTexts(host).containsAll(java.util.Arrays.asList("甲劳务公司")));
        List<String> texts = StartDriver.visibleTexts(host);
        assertTrue(texts.toString(), texts.contains("甲劳务公司"));
        // Two rows: the two companies in the lw/4510 fixture.
        assertEquals(2, listed(host, "甲劳务公司"));
        driver.clickCell("甲劳务公司");
        driver.settleUntil(() -> StartDriver.visibleTexts(host).containsAll(java.util.Arrays.asList("钢筋班")));
        texts = StartDriver.visibleTexts(host);
        assertTrue(texts.toString(), texts.contains("钢筋班"));
        // The two groups in the lw/3119 fixture, both under c1.
        assertEquals(2, listed(host, "钢筋班"));
        driver.clickCell("钢筋班");
        driver.settleUntil(() -> StartDriver.visibleTexts(host).containsAll(java.util.Arrays.asList("王五")));
        texts = StartDriver.visibleTexts(host);
        assertTrue(texts.toString(), texts.contains("王五"));
        // The two workers in the lw/3121 fixture, both in g1.
        assertEquals(2, listed(host, "王五"));
        // The worker list request carries the id of the group tapped, g1.
        assertEquals("g1", driver.requests("3121").get(0).fields.get("gId"));
        // The worker opens as a separate screen, so the activity clickCell returns is the details
        // screen, not the host.
        Activity details = driver.clickCell("王五");
        assertTrue("opens the details, not " + details, details instanceof LaborWorkerDetailsActivity);
        // The details are fetched with the tapped worker's id. The fixture's mobile number is then
        // awaited as the sign that the screen has filled.
        assertEquals("w1", driver.requests("3011").get(0).fields.get("wkId"));
        driver.settleUntil(() -> StartDriver.visibleTexts(details).containsAll(java.util.Arrays.asList("13900000001")));
        texts = StartDriver.visibleTexts(details);
        assertTrue(texts.toString(), texts.contains("13900000001"));

        // his qualification certificates, and a new one is not sent without its name
        Activity certificates = driver.click("tr_certificate");
        assertTrue("opens the certificates, not " + certificates, certificates instanceof LaborWorkerCertificateActivity);
        // The certificate list is fetched for the worker whose details are open.
        assertEquals("w1", driver.requests("4504").get(0).fields.get("wkId"));
        // Both fixture certificates are listed, including the second one, which has only a name.
        driver.settleUntil(() -> StartDriver.visibleTexts(certificates).containsAll(java.util.Arrays.asList("电工证", "焊工证")));
        texts = StartDriver.visibleTexts(certificates);
        assertTrue(texts.toString(), texts.contains("电工证") && texts.contains("焊工证"));
        // The title's right button opens an empty certificate form.
        Activity form = driver.click("topbanner_button_right");
        assertTrue("opens a new certificate, not " + form, form instanceof LaborWorkerCertificateNewActivity);
        driver.click("topbanner_button_string_right");
        // Saving with no name is refused with a toast.
        assertEquals("请输入证书名称~", StartDriver.latestToast());
        // The form stays open and no certificate request is recorded.
        assertTrue("nothing is sent", driver.requests("4505").isEmpty() && !form.isFinishing());

        // filled in, with the pictures of both sides, it is sent
        driver.click("tr_certificate_name");
        // Each field row opens an input dialog; answerInput types the value and presses its
        // positive button.
        answerInput("架子工证");
        driver.click("tr_certificate_no");
        answerInput("JZ-002");
        driver.click("tr_certificate_type");
        // 岗位证 has dictId 3 in the dictionary fixture, so the save below sends type 3.
        driver.clickInDialog("岗位证");
        driver.click("tr_certificate_level");
        // The test expects 初级 to be sent as grade 2.
        driver.clickInDialog("初级");
        driver.click("tv_deadline_start");
        // Each date row opens a date dialog, and 确定 takes the date it starts on.
        driver.clickInDialog("确定");
        driver.click("tv_deadline_end");
        driver.clickInDialog("确定");
        // A real picture file is written because the upload reads the picked file from disk.
        java.io.File photo;
        try {
            photo = tmp.newFile("certificate.jpg");
            java.nio.file.Files.write(photo.toPath(), LaborAddMenuTest.cardPicture());
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        // Both picture grids on the form are collected; the loop fills each one in turn, front
        // side first as found in the tree.
        List<com.sytevio.wq.modules.picture.PictureGridView> grids = new java.util.ArrayList<>();
        grids(form.getWindow().getDecorView(), grids);
        // Reset before the first gallery open, because the gallery ignores an open too soon after
        // the previous one.
        galleryClockOfThisTest();
        for (com.sytevio.wq.modules.picture.PictureGridView grid : grids) {
            // Tapping the first cell of a grid opens the gallery screen.
            grid.performItemClick(grid.getChildAt(0), 0, 0);
            Activity gallery = driver.settle();
            com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
            media.setPath(photo.getAbsolutePath());
            media.setRealPath(photo.getAbsolutePath());
            java.util.ArrayList<com.luck.picture.lib.entity.LocalMedia> picked = new java.util.ArrayList<>();
            picked.add(media);
            // Calls the selector's result listener directly with the chosen file, as a pick inside
            // the gallery would, and then closes the gallery.
            com.luck.picture.lib.config.SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
            gallery.finish();
            driver.settle();
        }
        // After both picks the form is in front again.
        assertTrue("back on the form, not " + driver.current(), driver.current() == form);
        driver.click("topbanner_button_string_right");
        driver.settleUntil(() -> "新增成功".equals(StartDriver.latestToast()));
        // One certificate request, carrying the typed fields and the mapped type and grade.
        assertEquals("the certificate is sent", 1, driver.requests("4505").size());
        java.util.Map<String, String> sent = driver.requests("4505").get(0).fields;
        assertEquals("w1", sent.get("wkId"));
        assertEquals("架子工证", sent.get("name"));
        assertEquals("JZ-002", sent.get("number"));
        assertEquals("3", sent.get("type"));
        assertEquals("2", sent.get("grade"));
        // Both sides get u77 because the upload fixture answers every upload with the same uuid.
        assertEquals("u77", sent.get("positiveUrl"));
        assertEquals("u77", sent.get("backUrl"));
        assertEquals("新增成功", StartDriver.latestToast());
        assertTrue(form.isFinishing());

        // The finished form returns to the certificate list.
        assertTrue(driver.current() == certificates);
        // a row opens the certificate with its fields; a new level is sent with the rest as they were
        form = driver.clickText("电工证");
        assertTrue("opens the certificate, not " + form, form instanceof LaborWorkerCertificateNewActivity);
        Activity opened = form;
        // The fixture's grade 3 shows as 中级 and its type 2 shows as 安装证.
        driver.settleUntil(() -> StartDriver.visibleTexts(opened).containsAll(java.util.Arrays.asList("DG-001", "中级")));
        texts = StartDriver.visibleTexts(form);
        assertTrue(texts.toString(), texts.contains("DG-001") && texts.contains("安装证") && texts.contains("中级"));
        driver.click("tr_certificate_level");
        // 高级 is expected to be sent as grade 4.
        driver.clickInDialog("高级");
        driver.click("topbanner_button_string_right");
        driver.settleUntil(() -> "编辑成功".equals(StartDriver.latestToast()));
        // An edit goes under 4509, not 4505, and carries the certificate's id.
        assertEquals("the certificate is sent", 1, driver.requests("4509").size());
        sent = driver.requests("4509").get(0).fields;
        assertEquals("q1", sent.get("qualificationId"));
        assertEquals("电工证", sent.get("name"));
        assertEquals("4", sent.get("grade"));
        // The pictures were not touched, so the fixture's front and back urls are sent back
        // unchanged.
        assertEquals("f-front", sent.get("positiveUrl"));
        assertEquals("f-back", sent.get("backUrl"));
        assertEquals("编辑成功", StartDriver.latestToast());
        assertTrue(form.isFinishing());

        // a long press deletes the other, once confirmed
        assertTrue(driver.current() == certificates);
        // Opens the row's long-press menu.
        longPress(certificates, "焊工证");
        // The menu's delete item is picked, and confirm() then accepts the dialog it opens.
        driver.clickInDialog("删除");
        confirm();
        driver.settleUntil(() -> "删除资格证书成功~".equals(StartDriver.latestToast()));
        // The delete carries the second certificate's id.
        assertEquals("q2", driver.requests("4506").get(0).fields.get("id"));
        assertEquals("删除资格证书成功~", StartDriver.latestToast());
    }

    /**
     * The gallery ignores a second open within 600 ms of the last one (a static time); the clock of
     * each test starts again from zero, so the time an earlier test left there is forgotten.
     */
    private static void galleryClockOfThisTest() {
        org.robolectric.util.ReflectionHelpers.setStaticField(com.luck.picture.lib.utils.DoubleUtils.class, "lastClickTime", 0L);
    }

    private static void grids(View v, List<com.sytevio.wq.modules.picture.PictureGridView> out) {
        // A PictureGridView is added without searching inside it. Other groups are searched
        // depth-first, in tree order.
        if (v instanceof com.sytevio.wq.modules.picture.PictureGridView) {
            out.add((com.sytevio.wq.modules.picture.PictureGridView) v);
        } else if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                grids(g.getChildAt(i), out);
            }
        }
    }

    @Test
    public void aGroupsQrCodeInvitesItAndTheGroupIsRenamedAndDeletedAndAUnitDeleted() throws Exception {
        Activity host = open();
        driver.clickCell("甲劳务公司");
        // The group row's menu offers the QR invitation, which opens a separate screen.
        Activity qr = rowAction(host, "钢筋班", "扫码加入组织");
        assertTrue("opens the group's QR code, not " + qr, qr instanceof QrCodeActivity);
        // The code is fetched for the group of the row used, g1; the fixture answers QG1.
        assertEquals("g1", driver.requests("3127").get(0).fields.get("gId"));
        assertEquals("the code shows", View.VISIBLE, StartDriver.view(qr, "ivQr").getVisibility());
        // Reads the shown drawable's bitmap so the code can be decoded as a scanner would.
        android.graphics.Bitmap code = ((android.graphics.drawable.BitmapDrawable)
                ((android.widget.ImageView) StartDriver.view(qr, "ivQr")).getDrawable()).getBitmap();
        // ARGB pixels, row by row, as RGBLuminanceSource expects.
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        String read;
        try {
            // ZXing reads the picture. A ReaderException means no QR code could be found in it.
            read = new com.google.zxing.qrcode.QRCodeReader().decode(new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(
                    new com.google.zxing.RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText();
        } catch (com.google.zxing.ReaderException e) {
            throw new AssertionError("the QR code does not read", e);
        }
        // The decoded text ends with the fetched code and personType 0; only the ending is
        // checked.
        assertTrue(read, read.endsWith("group/qrcode?code=QG1&personType=0"));
        // Back to the host, whose company page is still showing the groups.
        back(host);

        // a name the project already has is refused by the server; another one is sent
        Activity form = rowAction(host, "木工班", "编辑班组");
        assertTrue("opens the group, not " + form, form instanceof LaborGroupNewActivity);
        // Written after the form opens, so only the save gets this error answer.
        StartDriver.answer(tmp.getRoot(), "lw/3747.json", "{\"ret\":-520009,\"msg\":\"班组名称重复\"}");
        driver.click("ll_labor_name");
        // The name of the other existing group, which the server answer refuses.
        answerInput("钢筋班");
        driver.click("topbanner_button_string_right");
        driver.settleUntil(() -> "同一项目下，班组名称不可重复".equals(StartDriver.latestToast()));
        assertEquals("同一项目下，班组名称不可重复", StartDriver.latestToast());
        // A refused name leaves the form open for another try.
        assertTrue(!form.isFinishing());
        // Removing the answer file means the second save gets no error.
        new java.io.File(tmp.getRoot(), "lw/3747.json").delete();
        driver.click("ll_labor_name");
        answerInput("模板班");
        driver.click("topbanner_button_string_right");
        driver.settleUntil(() -> "编辑班组成功~".equals(StartDriver.latestToast()));
        // Index 1 is the second save; index 0 was the refused one.
        java.util.Map<String, String> sent = driver.requests("3747").get(1).fields;
        assertEquals("g2", sent.get("gId"));
        assertEquals("模板班", sent.get("name"));
        assertEquals("编辑班组成功~", StartDriver.latestToast());
        assertTrue(form.isFinishing());

        // Deleting the group also goes through the row's menu, then a confirming dialog.
        rowAction(host, "木工班", "删除班组");
        confirm();
        driver.settleUntil(() -> "删除班组成功~".equals(StartDriver.latestToast()));
        assertEquals("g2", driver.requests("3762").get(0).fields.get("gId"));
        // The delete request carries type 3 alongside the group id.
        assertEquals("3", driver.requests("3762").get(0).fields.get("type"));
        assertEquals("删除班组成功~", StartDriver.latestToast());

        // A unit row on the same list has its own menu with a delete item.
        rowAction(host, "乙劳务公司", "删除参建单位");
        confirm();
        driver.settleUntil(() -> "删除劳务公司成功~".equals(StartDriver.latestToast()));
        // The unit deleted is c2, the row chosen.
        assertEquals("c2", driver.requests("4502").get(0).fields.get("cId"));
        assertEquals("删除劳务公司成功~", StartDriver.latestToast());
    }

    /** Taps the three dots of the list row that shows the text and picks the action in the sheet. */
    private Activity rowAction(Activity screen, String text, String action) {
        // Finds the text anywhere in the window, then climbs until it reaches the view that is a
        // direct child of the RecyclerView, that is, the whole row.
        View row = findText(screen.getWindow().getDecorView(), text);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        // The row's arrow view is looked up by resource name, so the tap stays within this row.
        row.findViewById(screen.getResources().getIdentifier("ivArrowRight", "id", screen.getPackageName())).performClick();
        driver.settle();
        // Picks the action in the sheet the arrow opened. The result is whatever activity is in
        // front afterwards.
        return driver.clickInDialog(action);
    }

    @Test
    public void healthRecordNeedsItsExaminationDateAndIsSentWithIt() {
        open();
        driver.clickCell("甲劳务公司");
        driver.clickCell("钢筋班");
        driver.clickCell("王五");
        // The health record opens as its own screen from the details.
        Activity form = driver.click("tr_file");
        assertTrue("opens the health record, not " + form, form instanceof LaborWorkerFileActivity);
        // Saving with no examination date is refused before anything is sent.
        driver.click("topbanner_button_string_right");
        assertEquals("请填写体检日期", StartDriver.latestToast());
        assertTrue("nothing is sent", driver.requests("4507").isEmpty());

        driver.click("tr_physical_examination");
        // The date dialog has its own confirm view rather than AlertDialog buttons, so that view
        // is found by resource name and clicked.
        ShadowDialog.getLatestDialog().findViewById(form.getResources().getIdentifier("sureBtn", "id", form.getPackageName())).performClick();
        driver.settle();
        driver.click("tr_height");
        answerInput("172");
        driver.click("topbanner_button_string_right");
        driver.settleUntil(() -> "文化及健康档案编辑成功~".equals(StartDriver.latestToast()));
        assertEquals("the record is sent", 1, driver.requests("4507").size());
        assertEquals("w1", driver.requests("4507").get(0).fields.get("wkId"));
        assertEquals("172", driver.requests("4507").get(0).fields.get("height"));
        // Only the key's presence is checked, since the test does not fix the picked date.
        assertTrue(driver.requests("4507").get(0).fields.containsKey("lastTestDate"));
        assertEquals("文化及健康档案编辑成功~", StartDriver.latestToast());
        assertTrue(form.isFinishing());
    }

    @Test
    public void workersBankCardIsSentAndTheWorkerExits() {
        open();
        driver.clickCell("甲劳务公司");
        driver.clickCell("钢筋班");
        Activity details = driver.clickCell("王五");
        // The bank card screen; its save goes under 4507 like other worker sub-records.
        Activity wages = driver.click("tr_wages");
        assertTrue("opens the bank card, not " + wages, wages instanceof LaborWorkerWagesActivity);
        driver.click("tr_opening_bank");
        answerInput("建设银行");
        driver.click("tr_account");
        answerInput("6217000000000001");
        driver.click("topbanner_button_string_right");
        driver.settleUntil(() -> "工资卡信息编辑成功~".equals(StartDriver.latestToast()));
        // One request: this test has made no other 4507 save yet.
        assertEquals("the card is sent", 1, driver.requests("4507").size());
        assertEquals("w1", driver.requests("4507").get(0).fields.get("wkId"));
        assertEquals("建设银行", driver.requests("4507").get(0).fields.get("openingBank"));
        assertEquals("6217000000000001", driver.requests("4507").get(0).fields.get("bankAccount"));
        assertEquals("工资卡信息编辑成功~", StartDriver.latestToast());
        assertTrue(wages.isFinishing());

        // After the card closes, the details are in front again.
        assertTrue(driver.current() == details);
        Activity contract = driver.click("tr_contract");
        assertTrue("opens the contract, not " + contract, contract instanceof LaborDocumentActivity);
        // The contract's template is fetched with fileType 1; the fixture answers template t9.
        assertEquals("1", driver.requests("32501").get(0).fields.get("fileType"));
        driver.click("tv_signature");
        // The signing pad is an android.app.AlertDialog, so its buttons are reached through the
        // shadow's latest dialog.
        AlertDialog pad = (AlertDialog) ShadowDialog.getLatestDialog();
        // Pressed before anything is drawn.
        pad.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        driver.settle();
        // With an empty pad nothing is sent and the dialog stays open.
        assertTrue("an empty signature is not sent", driver.requests("32502").isEmpty() && pad.isShowing());
        // Draws one stroke so the pad holds a signature.
        sign(pad);
        pad.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        driver.settle();
        // Waits for the contract to close, which follows the upload and the signature request.
        driver.settleUntil(() -> contract.isFinishing());
        assertEquals("the signature is sent", 1, driver.requests("32502").size());
        assertEquals("w1", driver.requests("32502").get(0).fields.get("wkId"));
        assertEquals("t9", driver.requests("32502").get(0).fields.get("fileTemplateId"));
        // The signature's uuid is the upload fixture's u77.
        assertEquals("u77", driver.requests("32502").get(0).fields.get("uuid"));
        assertTrue(contract.isFinishing());

        assertTrue(driver.current() == details);
        // On the details screen, the title's right button starts the exit. The dialog it opens is
        // confirmed on the next line.
        driver.click("topbanner_button_string_right");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        driver.settle();
        // The details close once the exit request has been answered.
        driver.settleUntil(() -> details.isFinishing());
        // One exit request, carrying the worker's id.
        assertEquals("the leave is sent", 1, driver.requests("4508").size());
        assertEquals("w1", driver.requests("4508").get(0).fields.get("wkId"));
        assertTrue(details.isFinishing());
    }

    @Test
    public void aBankCardTheServerRefusesIsNotShownAsSaved() throws Exception {
        // Written before the screens open, so the first card save gets this error answer.
        StartDriver.answer(tmp.getRoot(), "person/4507.json", "{\"ret\":-1,\"msg\":\"银行帐号有误\"}");
        open();
        driver.clickCell("甲劳务公司");
        driver.clickCell("钢筋班");
        driver.clickCell("王五");
        Activity wages = driver.click("tr_wages");
        assertTrue("opens the bank card, not " + wages, wages instanceof LaborWorkerWagesActivity);
        driver.click("tr_account");
        answerInput("6217000000000001");
        driver.click("topbanner_button_string_right");
        // Waits for either outcome, so an unexpected close fails the assertions below instead of
        // timing out.
        driver.settleUntil(() -> "银行帐号有误".equals(StartDriver.latestToast()) || wages.isFinishing());
        assertEquals("the card is sent", 1, driver.requests("4507").size());
        assertEquals("银行帐号有误", StartDriver.latestToast());
        // The refused card stays open for correction.
        assertTrue("the card stays open to be corrected", !wages.isFinishing());
    }

    @Test
    public void workersSubRecordsAreEditedFromHisDetails() {
        open();
        driver.clickCell("甲劳务公司");
        driver.clickCell("钢筋班");
        Activity details = driver.clickCell("王五");

        // his ID card's fields, the number masked as the server asks
        Activity card = driver.click("tr_ID");
        assertTrue("opens the ID card, not " + card, card instanceof LaborWorkerIDCardActivity);
        // The 18-digit fixture number shows with its first three and last four digits, because the
        // details fixture has desensitization 1.
        driver.settleUntil(() -> StartDriver.visibleTexts(card).containsAll(java.util.Arrays.asList("110******1232")));
        List<String> texts = StartDriver.visibleTexts(card);
        assertTrue(texts.toString(), texts.contains("王五") && texts.contains("110******1232") && texts.contains("汉"));
        // Back to the details before the next sub-record.
        back(details);

        // his work: not sent without his unit, then sent with the unit, group and trade picked (the
        // camera, which the screen asks for, was allowed before)
        org.robolectric.Shadows.shadowOf(details.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        // The work screen; saving it sends type 2 under 4507.
        Activity info = driver.click("tr_avatar");
        assertTrue("opens his work, not " + info, info instanceof LaborWorkerInfoActivity);
        driver.click("topbanner_button_string_right");
        // Saving without a unit is refused, and nothing is sent.
        assertEquals("请选择参建单位", StartDriver.latestToast());
        assertTrue("nothing is sent", driver.requests("4507").isEmpty());
        driver.click("tr_company");
        // Each picker row opens a list screen; tapping a name picks it and returns to the form.
        driver.clickText("乙劳务公司");
        driver.click("tr_group");
        driver.clickText("木工班");
        driver.click("tr_profession");
        // 电工 has id p1 in the professions fixture.
        driver.clickText("电工");
        // After the three picks the work screen is in front again.
        assertTrue("back on his work, not " + driver.current(), driver.current() == info);
        driver.click("topbanner_button_string_right");
        driver.settleUntil(() -> "编辑工人成功".equals(StartDriver.latestToast()));
        // Index 0 is this save, the first 4507 request in the test.
        java.util.Map<String, String> sent = driver.requests("4507").get(0).fields;
        assertEquals("2", sent.get("type"));
        assertEquals("w1", sent.get("wkId"));
        // Ids come from the picks: c2 for the second company, g2 for the second group, p1 for 电工.
        assertEquals("c2", sent.get("cId"));
        assertEquals("g2", sent.get("gId"));
        assertEquals("p1", sent.get("professionId"));
        assertTrue(info.isFinishing());
        assertEquals("编辑工人成功", StartDriver.latestToast());

        // his dormitory
        driver.click("tr_dormitory");
        // The dormitory screen is in front after the row tap; its save sends type 5.
        driver.click("tr_dormitory_type");
        // 场外 is expected to be sent as dormitoryType 2.
        driver.clickInDialog("场外");
        driver.click("tr_bed_no");
        answerInput("3-201");
        driver.click("tr_dormitory_address");
        answerInput("东区宿舍");
        driver.click("topbanner_button_string_right");
        driver.settleUntil(() -> "编辑工人宿舍成功~".equals(StartDriver.latestToast()));
        // Index 1: the second 4507 save in this test.
        sent = driver.requests("4507").get(1).fields;
        assertEquals("5", sent.get("type"));
        assertEquals("2", sent.get("dormitoryType"));
        assertEquals("3-201", sent.get("bedNumber"));
        assertEquals("东区宿舍", sent.get("dormitoryAddress"));
        assertEquals("编辑工人宿舍成功~", StartDriver.latestToast());

        // his emergency contact
        assertTrue(driver.current() == details);
        // Opens the emergency contact screen, whose save sends type 7 as the third 4507 request.
        driver.click("tr_contact");
        driver.click("tr_emerge_contact");
        answerInput("王大");
        driver.click("tr_emerge_phone");
        answerInput("13900000009");
        driver.click("topbanner_button_string_right");
        driver.settleUntil(() -> "紧急联系人信息编辑成功~".equals(StartDriver.latestToast()));
        sent = driver.requests("4507").get(2).fields;
        assertEquals("7", sent.get("type"));
        assertEquals("王大", sent.get("emergencyContactName"));
        assertEquals("13900000009", sent.get("emergencyContactMobile"));
        assertEquals("紧急联系人信息编辑成功~", StartDriver.latestToast());

        // the ID card's two sides are not saved before both are verified
        Activity sides = driver.click("tr_idcard");
        // The card's sides screen refuses to save until both sides are verified.
        assertTrue("opens the card's sides, not " + sides, sides instanceof LaborWorkerModifyIDCardActivity);
        driver.click("topbanner_button_string_right");
        assertEquals("请先完成身份验证", StartDriver.latestToast());
        // Still three requests, the three saves above, so the refused save sent nothing.
        assertEquals("nothing is sent", 3, driver.requests("4507").size());
        // Back to the details with the back key, since the screen was not saved.
        back(details);

        // his wage proof: saved with no picture left, it is deleted
        Activity salary = driver.click("tr_salaried_workers");
        // No picture is added here, so the save goes to 3078 rather than 4507.
        assertTrue("opens the wage proof, not " + salary, salary instanceof LaborSalariedWorkerActivity);
        driver.click("topbanner_button_string_right");
        driver.settleUntil(() -> "现薪工凭据编辑成功~".equals(StartDriver.latestToast()));
        // The wage-proof request carries the worker's id.
        assertEquals("w1", driver.requests("3078").get(0).fields.get("wkId"));
        assertEquals("现薪工凭据编辑成功~", StartDriver.latestToast());
        assertTrue(salary.isFinishing());
    }

    @Test
    public void hisIdCardIsSavedWithoutTheMaskedNumber() {
        open();
        driver.clickCell("甲劳务公司");
        driver.clickCell("钢筋班");
        driver.clickCell("王五");
        Activity card = driver.click("tr_ID");
        assertTrue("opens the ID card, not " + card, card instanceof LaborWorkerIDCardActivity);
        // Waits for the masked number, so the screen is filled before it is saved unchanged.
        driver.settleUntil(() -> StartDriver.visibleTexts(card).contains("110******1232"));
        driver.click("topbanner_button_string_right");
        driver.settleUntil(() -> card.isFinishing());
        // One 4507 save, carrying what the screen shows.
        assertEquals("his ID card is sent", 1, driver.requests("4507").size());
        java.util.Map<String, String> sent = driver.requests("4507").get(0).fields;
        assertEquals("w1", sent.get("wkId"));
        assertEquals("王五", sent.get("name"));
        String number = sent.get("idCard");
        // Passes when idCard is absent or holds no asterisk, so the masked text shown is never
        // sent as the number.
        assertTrue("the masked number is not sent as his ID number: " + number, number == null || !number.contains("*"));
        assertTrue(card.isFinishing());
    }

    /** Long-presses the list row that shows the text, as a finger does. */
    private void longPress(Activity screen, String text) {
        // Any TextView with the text matches, whether shown or not.
        View v = findText(screen.getWindow().getDecorView(), text);
        assertTrue("no row shows " + text, v != null);
        // Climbs to the direct child of the AdapterView, the row, because positions are looked up
        // by row.
        while (!(v.getParent() instanceof android.widget.AdapterView)) {
            v = (View) v.getParent();
        }
        android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v.getParent();
        int position = list.getPositionForView(v);
        // Calls the list's long-click listener directly with the row's position and id, as a long
        // press would.
        list.getOnItemLongClickListener().onItemLongClick(list, v, position, list.getItemIdAtPosition(position));
        driver.settle();
    }

    @Test
    public void theIdCardsSidesAndTheWageProofAreSaved() throws Exception {
        open();
        driver.clickCell("甲劳务公司");
        driver.clickCell("钢筋班");
        driver.clickCell("王五");
        // The sides screen starts empty, so nothing is verified yet.
        Activity sides = driver.click("tr_idcard");
        assertTrue("opens the card's sides, not " + sides, sides instanceof LaborWorkerModifyIDCardActivity);
        // the recognition service reads each side of the card
        String image = java.util.Base64.getEncoder().encodeToString(LaborAddMenuTest.cardPicture());
        // The answer mimics the recognition result. advancedInfo is itself a JSON string holding
        // the card picture and the portrait as Base64.
        org.json.JSONObject card = new org.json.JSONObject().put("name", "王五").put("sex", "男").put("nation", "汉")
                .put("birth", "1990/01/02").put("address", "北京市东城区").put("idNum", "110101199001021232")
                .put("validDate", "2015.01.01-2035.01.01").put("authority", "北京市公安局东城分局")
                .put("advancedInfo", new org.json.JSONObject().put("IdCard", image).put("Portrait", image).put("Quality", 90).toString());
        // The whole result is quoted, so the server's answer is one JSON string rather than an
        // object.
        StartDriver.answer(tmp.getRoot(), "person/3094/default.object.json", org.json.JSONObject.quote(card.toString()));
        // The same card picture is picked for both sides.
        java.io.File photo = tmp.newFile("card.jpg");
        java.nio.file.Files.write(photo.toPath(), LaborAddMenuTest.cardPicture());

        // Each pick uploads the file and sends it for recognition; the recognition answer fills
        // the side as verified.
        pickPhoto("ivFront", photo);
        pickPhoto("ivSide", photo);
        assertTrue("back on the card's sides, not " + driver.current(), driver.current() == sides);
        driver.click("topbanner_button_string_right");
        driver.settleUntil(() -> sides.isFinishing());
        // Two uploads, one per side, both answered with u77.
        assertEquals("both sides are uploaded", 2, driver.requests("1").size());
        // Index 0: the sides save is the first 4507 request in this test.
        java.util.Map<String, String> sent = driver.requests("4507").get(0).fields;
        assertEquals("8", sent.get("type"));
        assertEquals("w1", sent.get("wkId"));
        // Both sides carry the upload fixture's uuid.
        assertEquals("u77", sent.get("idphotoScan"));
        assertEquals("u77", sent.get("idphotoScan2"));
        assertTrue(sides.isFinishing());

        // his wage proof, a picture picked in the gallery, is uploaded and saved
        Activity salary = driver.click("tr_salaried_workers");
        // The wage proof again, this time with a picture.
        assertTrue("opens the wage proof, not " + salary, salary instanceof LaborSalariedWorkerActivity);
        List<com.sytevio.wq.modules.picture.PictureGridView> grids = new java.util.ArrayList<>();
        grids(salary.getWindow().getDecorView(), grids);
        // Reset so this open is not ignored for being too close to an earlier one.
        galleryClockOfThisTest();
        // The first cell of the only grid opens the gallery.
        grids.get(0).performItemClick(grids.get(0).getChildAt(0), 0, 0);
        Activity gallery = driver.settle();
        // The gallery is the selector library's own activity.
        assertTrue("opens the gallery, not " + gallery, gallery instanceof com.luck.picture.lib.basic.PictureSelectorSupporterActivity);
        com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
        media.setPath(photo.getAbsolutePath());
        media.setRealPath(photo.getAbsolutePath());
        java.util.ArrayList<com.luck.picture.lib.entity.LocalMedia> picked = new java.util.ArrayList<>();
        picked.add(media);
        // The pick is handed to the listener the screen registered, and the gallery is closed.
        com.luck.picture.lib.config.SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        gallery.finish();
        driver.settle();
        driver.click("topbanner_button_string_right");
        driver.settleUntil(() -> salary.isFinishing());
        // A third upload, after the two sides.
        assertEquals("the picture is uploaded", 3, driver.requests("1").size());
        // With a picture the proof is saved through 4507, and no 3078 request is made.
        sent = driver.requests("4507").get(1).fields;
        assertEquals("w1", sent.get("wkId"));
        assertEquals("u77", sent.get("salaryCredentialUUID"));
        assertTrue(driver.requests("3078").isEmpty());
        assertTrue(salary.isFinishing());
    }

    /** Taps the picture and picks the photo in the device's image chooser. */
    private void pickPhoto(String idName, java.io.File photo) {
        // Tapping a side opens the photo picker screen.
        Activity picker = driver.click(idName);
        assertTrue("opens the photo picker, not " + picker,
                picker instanceof cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity);
        // The chooser intent has to match the one the picker started, so the same action, type and
        // category are built.
        android.content.Intent choose = new android.content.Intent(android.content.Intent.ACTION_GET_CONTENT)
                .setType("image/*").addCategory(android.content.Intent.CATEGORY_OPENABLE);
        // Answers that intent with the photo's file Uri as data, as a chosen image would come
        // back.
        org.robolectric.Shadows.shadowOf(picker).receiveResult(choose, Activity.RESULT_OK,
                new android.content.Intent().setData(android.net.Uri.fromFile(photo)));
        driver.settle();
    }

    /**
     * Opens the worker picker from the form. The picker syncs the project's workers into the local
     * table and reads that table when its groups arrive, which on a first open may come before the
     * workers are saved: once they are, the user goes back and opens it again.
     */
    private Activity openPicker(Activity form, String opener) {
        // The first open starts the worker sync.
        driver.click(opener);
        // Waits for the synced rows in the local table.
        driver.settleUntil(() -> localWorkers() > 0);
        assertTrue("the picker syncs the workers", localWorkers() > 0);
        // Leaves the first open, whose groups may have been read before the rows were saved.
        back(form);
        // The second open reads the filled table.
        Activity picker = driver.click(opener);
        assertTrue("opens the worker picker, not " + picker, picker instanceof LaborSubcontractMultipleActivity);
        driver.settle();
        return picker;
    }

    private static int localWorkers() {
        // Counts every row of the local worker table; the where clause 1=1 matches them all.
        return cn.dorbetec.contactmodule.ContactApplicationLogic.getInstance().getDbUtil()
                .findAllByWhere(cn.dorbetec.contactmodule.worker.data.WorkerData.class, "1=1").size();
    }

    /** Leaves the screen in front with the back key, back to the screen given. */
    private void back(Activity to) {
        // Sends the back key to whichever activity is in front, not to the one passed in.
        driver.current().onBackPressed();
        driver.settle();
        // The passed activity is only checked against, so a back key that lands elsewhere fails
        // here.
        assertTrue("back on " + to + ", not " + driver.current(), driver.current() == to);
    }

    /** Draws a stroke on the signing pad of the dialog, as a finger does. */
    private void sign(AlertDialog dialog) {
        // The pad is found in the dialog's own window, not the activity's.
        View pad = padOf(dialog.getWindow().getDecorView());
        assertTrue("the dialog has a signing pad", pad != null);
        // One down, one move and one up share a start time; event times are 10 ms apart.
        long t = android.os.SystemClock.uptimeMillis();
        // Points (20,20), (120,80) and (200,120) make one stroke across the pad, enough for it to
        // count as signed.
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10, android.view.MotionEvent.ACTION_MOVE, 120, 80, 0));
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20, android.view.MotionEvent.ACTION_UP, 200, 120, 0));
    }

    private static View padOf(View v) {
        // Matches on the simple class name alone, so any view class named SignatureView counts.
        if (v.getClass().getSimpleName().equals("SignatureView")) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = padOf(g.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Types the text into the input dialog in front and presses 确定. */
    private void answerInput(String text) {
        // The input dialog is the latest android.app.AlertDialog; a dialog of another type fails
        // the cast.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The first EditText in tree order gets the text.
        EditText input = findEdit(dialog.getWindow().getDecorView());
        input.setText(text);
        // The positive button is pressed, and settling lets the screen update before the next
        // step.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        driver.settle();
    }

    private static EditText findEdit(View v) {
        // Returns the first EditText found depth-first, or null if there is none.
        if (v instanceof EditText) {
            return (EditText) v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                EditText found = findEdit(g.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void newLabourCompanySendsItsName() {
        open();
        // Opened by route on top of the host, not from a tab.
        Activity form = driver.openRoute("/constraction/laborcompanynew");
        assertTrue("opens the form, not " + form, form instanceof LaborCompanyNewActivity);
        driver.click("ll_labor_name");
        answerInput("丙劳务公司");
        driver.click("topbanner_button_string_right");
        driver.settleUntil(() -> form.isFinishing());
        // One company request, carrying only the typed name among the fields checked.
        assertEquals("the company is sent", 1, driver.requests("3753").size());
        assertEquals("丙劳务公司", driver.requests("3753").get(0).fields.get("name"));
        // showedToast looks at every toast shown so far, not only the latest.
        assertTrue("confirms", org.robolectric.shadows.ShadowToast.showedToast("新增劳务公司成功~"));
        assertTrue(form.isFinishing());
    }

    @Test
    public void newGroupNeedsItsCompanyAndIsSentWithIt() {
        open();
        // The new group form, also opened by route.
        Activity form = driver.openRoute("/constraction/laborgroupnew");
        assertTrue("opens the form, not " + form, form instanceof LaborGroupNewActivity);
        driver.click("ll_labor_name");
        answerInput("水电班");
        // Saving with a name but no unit is refused.
        driver.click("topbanner_button_string_right");
        // The refusal shows a toast and records no request.
        assertEquals("参建单位不能为空~", StartDriver.latestToast());
        assertTrue("nothing is sent", driver.requests("3746").isEmpty());
        assertTrue(!form.isFinishing());

        // The unit row opens the project's unit list; tapping a name picks it and returns.
        driver.click("ll_labor_address");
        driver.clickText("乙劳务公司");
        assertTrue("back on the form, not " + driver.current(), driver.current() == form);
        driver.click("topbanner_button_string_right");
        driver.settleUntil(() -> org.robolectric.shadows.ShadowToast.showedToast("新增班组成功~"));
        assertEquals("the group is sent", 1, driver.requests("3746").size());
        assertEquals("水电班", driver.requests("3746").get(0).fields.get("name"));
        // The second company's id, c2.
        assertEquals("c2", driver.requests("3746").get(0).fields.get("cId"));
        assertTrue("confirms", org.robolectric.shadows.ShadowToast.showedToast("新增班组成功~"));
    }

    @Test
    public void exitTabCountsAndListsWhoLeft() {
        Activity host = open();
        // A fixed view id switches the host to the tab whose texts are checked next.
        host.findViewById(32125).performClick();
        // 2人 comes from exitCount 2 in the fixture for person/3080.
        driver.settleUntil(() -> StartDriver.visibleTexts(host).containsAll(java.util.Arrays.asList("2人")));
        List<String> texts = StartDriver.visibleTexts(host);
        assertTrue(texts.toString(), texts.contains("退场人员") && texts.contains("2人"));
        // The exit list opens as its own screen.
        Activity exits = driver.clickCell("退场人员");
        assertTrue("opens the exit list, not " + exits, exits instanceof ParticipationExitActivity);
        // The first exit list request asks for status 25.
        assertEquals("25", driver.requests("3081").get(0).fields.get("status"));
        driver.settleUntil(() -> StartDriver.visibleTexts(exits).containsAll(java.util.Arrays.asList("孙七")));
        texts = StartDriver.visibleTexts(exits);
        assertTrue(texts.toString(), texts.contains("孙七"));

        // 批量恢复进场: none chosen is refused; the chosen worker, not on the blacklist, comes back
        batch(exits, "批量恢复进场");
        // In batch mode, pressing the action with nobody chosen is refused.
        driver.click("tvAllDelete");
        assertEquals("请选择人员", StartDriver.latestToast());
        // Tapping a row in batch mode chooses it instead of opening it.
        driver.clickCell("孙七");
        driver.click("tvAllDelete");
        confirm();
        driver.settleUntil(() -> "恢复进场成功~".equals(StartDriver.latestToast()));
        // The chosen worker's id goes to 3083.
        assertEquals("w7", driver.requests("3083").get(0).fields.get("wkIds"));
        assertEquals("恢复进场成功~", StartDriver.latestToast());

        // 批量退场 of the temporary exits
        driver.clickText("取消");
        // 取消 left the first batch mode, so 批量退场 can be chosen from the menu.
        batch(exits, "批量退场");
        // Choosing 批量退场 reloads the list with status 5; the last request is the one checked.
        assertEquals("5", driver.requests("3081").get(driver.requests("3081").size() - 1).fields.get("status"));
        driver.clickCell("周八");
        driver.click("tvAllDelete");
        confirm();
        driver.settleUntil(() -> "批量退场成功~".equals(StartDriver.latestToast()));
        // The chosen worker's id goes to 3085.
        assertEquals("w8", driver.requests("3085").get(0).fields.get("wkIds"));
        assertEquals("批量退场成功~", StartDriver.latestToast());
    }

    @Test
    public void batchExitIsRefusedEmptyAndSendsTheWorkersPicked() {
        Activity host = open();
        // The same tab switch as the exit-list test.
        host.findViewById(32125).performClick();
        driver.settle();
        // The host is an ActivityGroup, so the tab's screen is its local manager's current
        // activity.
        Activity manage = ((android.app.ActivityGroup) host).getLocalActivityManager().getCurrentActivity();
        // The title's right button opens a popup menu; menu() picks the item and returns the
        // screen it opens.
        Activity form = menu(manage, ((com.sytevio.wq.component.activity.SharedTitleActivity) manage).sharedTitleView.getButtonRight(), "批量退场");
        assertTrue("opens the batch exit, not " + form, form instanceof ParticipationBatchExitActivity);
        // The action is refused while no worker is listed.
        driver.click("tvAllDelete");
        assertEquals("请选择退场人员~", StartDriver.latestToast());
        assertTrue("nothing is sent", driver.requests("3085").isEmpty());

        // The picker opens from the rlTop view.
        Activity picker = openPicker(form, "rlTop");
        // Ticking the first company picks all of its workers in the local table.
        driver.clickInRow("甲劳务公司", "mCheckBox");
        ((com.sytevio.wq.component.activity.SharedTitleActivity) picker).sharedTitleView.getTvRight().performClick();
        driver.settle();
        // Confirming the picker returns to the batch exit with the picked workers listed.
        assertTrue("back on the batch exit, not " + driver.current(), driver.current() == form);
        List<String> texts = StartDriver.visibleTexts(form);
        // Both fixture workers show, since both belong to the ticked unit.
        assertTrue(texts.toString(), texts.contains("王五") && texts.contains("赵六"));
        driver.click("tvAllDelete");
        confirm();
        driver.settleUntil(() -> "批量退场成功~".equals(StartDriver.latestToast()));
        // Both ids are sent in one field; only their presence is checked, not their order or
        // separator.
        String sent = driver.requests("3085").get(0).fields.get("wkIds");
        assertTrue(sent, sent.contains("w1") && sent.contains("w2"));
        assertEquals("批量退场成功~", StartDriver.latestToast());
        assertTrue(form.isFinishing());
    }

    @Test
    public void batchBlacklistNeedsItsWorkersAndSendsThePickedOnes() {
        Activity host = open();
        // The same tab and menu as the batch exit, with the other menu item.
        host.findViewById(32125).performClick();
        driver.settle();
        Activity manage = ((android.app.ActivityGroup) host).getLocalActivityManager().getCurrentActivity();
        Activity form = menu(manage, ((com.sytevio.wq.component.activity.SharedTitleActivity) manage).sharedTitleView.getButtonRight(), "批量添加黑名单");
        assertTrue("opens the batch blacklist, not " + form, form instanceof ParticipationBatchAddBlackActivity);
        driver.click("tvAllDelete");
        assertEquals("请选择违规人员~", StartDriver.latestToast());

        // Here the picker opens from rlParticipation.
        Activity picker = openPicker(form, "rlParticipation");
        driver.clickInRow("甲劳务公司", "mCheckBox");
        ((com.sytevio.wq.component.activity.SharedTitleActivity) picker).sharedTitleView.getTvRight().performClick();
        driver.settle();
        assertTrue("back on the batch blacklist, not " + driver.current(), driver.current() == form);
        // rlTime opens a date dialog, and 确定 takes its starting date.
        driver.click("rlTime");
        driver.clickInDialog("确定");
        ((EditText) StartDriver.view(form, "edit_Record")).setText("高空抛物");
        driver.click("tvAllDelete");
        confirm();
        driver.settleUntil(() -> form.isFinishing());
        java.util.Map<String, String> sent = driver.requests("3086").get(0).fields;
        // Both picked workers are sent, along with the typed reason.
        assertTrue(sent.toString(), sent.get("wkIds").contains("w1") && sent.get("wkIds").contains("w2"));
        assertEquals("高空抛物", sent.get("reason"));
        // Only the date's presence is checked.
        assertTrue(sent.containsKey("vioTime"));
        assertTrue(form.isFinishing());
    }

    @Test
    public void managersTabListsTheUnitsAndTheBlacklistRemovesAWorker() {
        Activity host = open();
        // the managers tab lists the units (personType 1) and a unit's departments
        host.findViewById(32124).performClick();
        // After the switch, the tab's screen is expected to be the personnel screen.
        driver.settle();
        assertTrue(String.valueOf(((android.app.ActivityGroup) host).getLocalActivityManager().getCurrentActivity()),
                ((android.app.ActivityGroup) host).getLocalActivityManager().getCurrentActivity() instanceof ParticipationPersonnelActivity);
        // The unit list here is requested again; the last request is the one checked.
        List<stubs.server.StandInServer.Request> units = driver.requests("4510");
        // This tab asks for personType 1.
        assertEquals("1", units.get(units.size() - 1).fields.get("personType"));
        // A unit row on this tab lists the unit's departments, which come from the same group
        // fixture.
        driver.clickCell("甲劳务公司");
        driver.settleUntil(() -> StartDriver.visibleTexts(host).containsAll(java.util.Arrays.asList("钢筋班", "木工班")));
        List<String> texts = StartDriver.visibleTexts(host);
        assertTrue(texts.toString(), texts.contains("钢筋班") && texts.contains("木工班"));

        // Switches to the other tab, where the blacklist entry lives.
        host.findViewById(32125).performClick();
        driver.settle();
        // The blacklist opens as its own screen.
        Activity black = driver.clickCell("黑名单人员");
        assertTrue("opens the blacklist, not " + black, black instanceof ParticipationBlackActivity);
        // The blacklist is requested with status 2.
        assertEquals("2", driver.requests("3082").get(0).fields.get("status"));
        driver.settleUntil(() -> StartDriver.visibleTexts(black).containsAll(java.util.Arrays.asList("吴九", "郑十")));
        texts = StartDriver.visibleTexts(black);
        assertTrue(texts.toString(), texts.contains("吴九") && texts.contains("郑十"));
        // Removes through the row's own delete view, followed by a confirming dialog.
        driver.clickInRow("吴九", "tvDelete");
        confirm();
        driver.settleUntil(() -> "移除黑名单成功~".equals(StartDriver.latestToast()));
        // The removal sends the row's blacklist_id, b9, in wkIds, not its worker_id.
        assertEquals("the removal is sent", "b9", driver.requests("3084").get(0).fields.get("wkIds"));
        assertEquals("移除黑名单成功~", StartDriver.latestToast());
        // The removed row disappears after the list reloads; the other row stays.
        driver.settleUntil(() -> !StartDriver.visibleTexts(black).contains("吴九"));
        texts = StartDriver.visibleTexts(black);
        assertTrue(texts.toString(), !texts.contains("吴九") && texts.contains("郑十"));
    }

    @Test
    public void aUnitWithoutItsDistrictIsEditedAndSent() throws Exception {
        // Overrides the unit list so the first unit has a province and city but an empty district.
        StartDriver.answer(tmp.getRoot(), "lw/4510.list.json", "[{\"cId\":\"c1\",\"name\":\"甲劳务公司\","
                + "\"province\":\"广东省\",\"city\":\"东莞市\",\"district\":\"\"},{\"cId\":\"c2\",\"name\":\"乙劳务公司\"}]");
        Activity host = open();
        host.findViewById(32124).performClick();
        driver.settle();
        // The unit row's menu opens the unit form filled from that unit.
        Activity form = rowAction(host, "甲劳务公司", "编辑参建单位");
        assertTrue("opens the unit, not " + form, form instanceof ParticipationCompanyNewActivity);
        // Saved without any change.
        driver.click("topbanner_button_string_right");
        driver.settleUntil(() -> form.isFinishing());
        // One save request, carrying the unit's id and name.
        assertEquals("the unit is sent", 1, driver.requests("4501").size());
        assertEquals("c1", driver.requests("4501").get(0).fields.get("cId"));
        assertEquals("甲劳务公司", driver.requests("4501").get(0).fields.get("name"));
    }

    @Test
    public void aUnitEditTheServerRefusesClosesItsDialog() throws Exception {
        // Any unit save gets this error answer in this test.
        StartDriver.answer(tmp.getRoot(), "lw/4501.json", "{\"ret\":-1,\"msg\":\"社会统一信用代码已存在\"}");
        Activity host = open();
        host.findViewById(32124).performClick();
        driver.settle();
        Activity form = rowAction(host, "甲劳务公司", "编辑参建单位");
        assertTrue("opens the unit, not " + form, form instanceof ParticipationCompanyNewActivity);
        driver.click("topbanner_button_string_right");
        // The server's message is shown as the toast.
        driver.settleUntil(() -> "社会统一信用代码已存在".equals(StartDriver.latestToast()));
        assertEquals("the unit is sent", 1, driver.requests("4501").size());
        assertEquals("社会统一信用代码已存在", StartDriver.latestToast());
        // The latest dialog is the loading dialog, and it is closed after the error.
        assertTrue("the loading dialog closes", !ShadowDialog.getLatestDialog().isShowing());
        assertTrue(!form.isFinishing());
    }

    @Test
    public void aBlacklistedWorkerOpensHisDetails() {
        Activity host = open();
        host.findViewById(32125).performClick();
        driver.settle();
        Activity black = driver.clickCell("黑名单人员");
        assertTrue("opens the blacklist, not " + black, black instanceof ParticipationBlackActivity);
        driver.settleUntil(() -> StartDriver.visibleTexts(black).contains("吴九"));
        // the blacklist gives no person verification: his details open all the same
        Activity details = driver.clickCell("吴九");
        // The details screen opens from a blacklist row.
        assertTrue("opens the details, not " + details, details instanceof LaborWorkerDetailsActivity);
        // The details are fetched with the row's worker_id.
        assertEquals("w9", driver.requests("3011").get(0).fields.get("wkId"));
        // The shared details fixture fills the screen, so its mobile number is awaited.
        driver.settleUntil(() -> StartDriver.visibleTexts(details).contains("13900000001"));
        List<String> texts = StartDriver.visibleTexts(details);
        // The details of a blacklisted worker offer 恢复进场.
        assertTrue(texts.toString(), texts.contains("13900000001") && texts.contains("恢复进场"));
    }

    /** Opens the title bar's menu and picks the batch action. */
    private void batch(Activity screen, String action) {
        // Batch actions sit behind the title's second right button, not the first.
        menu(screen, ((com.sytevio.wq.component.activity.SharedTitleActivity) screen).sharedTitleView.getButtonRight2(), action);
    }

    /** Taps the title bar's menu button and picks the item. */
    private Activity menu(Activity screen, View button, String action) {
        // The tap opens a PopupWindow; settling lets it show.
        button.performClick();
        driver.settle();
        // The latest popup window is taken from the application's shadow.
        android.widget.PopupWindow popup = org.robolectric.Shadows.shadowOf(screen.getApplication()).getLatestPopupWindow();
        assertTrue("the menu shows", popup != null && popup.isShowing());
        // The item is looked for only inside the popup's content.
        View item = findText(popup.getContentView(), action);
        assertTrue("the menu has " + action, item != null);
        // Climbs to the AdapterView's direct child so the row's position can be found.
        while (!(item.getParent() instanceof android.widget.AdapterView)) {
            item = (View) item.getParent();
        }
        android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) item.getParent();
        int position = list.getPositionForView(item);
        // performItemClick goes through the list's item listener, as a tap on the row would.
        list.performItemClick(item, position, list.getItemIdAtPosition(position));
        // Returns the activity the pick leads to, so callers can check the screen it opens.
        return driver.settle();
    }

    private static View findText(View v, String text) {
        // Matches any TextView whose characters equal the text, shown or not; the first match
        // found depth-first is returned.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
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

    /** Presses 确定 on the confirming dialog in front. */
    private void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Settles after the press so the request and toast it triggers are in place for the checks
        // that follow.
        driver.settle();
    }
}
