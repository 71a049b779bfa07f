/*
 * Drives the beacon person location screens from a PL_ALARMRECORD message. setUp writes answers
 * for every request the flows make into a temporary folder, and each test logs in and opens the
 * tab host through openFromAlarmMessage. The real-time test chains area and profession filters, a
 * search, the area picture and its gateway list, a worker's path and a person's detail, checking
 * both shown texts and the fields of recorded requests; back closes the front screen between
 * steps. The statistics tests check that both hour queries share a date and that an area opens its
 * people. holds, findText and findEdit walk the view tree to find views by type and text.
 */
package com.sytevio.wq.modules.work.personlocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.sytevio.wq.data.TalkListData;
import com.sytevio.wq.modules.work.CommonSelectListActivity;
import com.sytevio.wq.modules.work.data.ConstructionMsgBusinessType;
import com.sytevio.wq.modules.work.impl.ConstructionMsgListImpl;
import com.sytevio.wq.modules.work.personlocation.realtimelocation.ImageDotDetailsActivity;
import com.sytevio.wq.modules.work.personlocation.realtimelocation.ProjectManDetailActivity;
import com.sytevio.wq.modules.work.personlocation.realtimelocation.RealTimeLocationListActivity;
import com.sytevio.wq.modules.work.personlocation.realtimelocation.RealTimeLocationListSearchActivity;
import com.sytevio.wq.modules.work.personlocation.realtimelocation.WorkerPathActivity;
import com.sytevio.wq.modules.work.personlocation.realtimelocation.imagedotview.ImageDotView;
import com.sytevio.wq.modules.work.personlocation.sum.SPSSActivity;
import com.sytevio.wq.start.StartDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * 人员定位 (beacon) from an alarm message of the message list: the real-time tab's area and
 * profession filters, the search, the area picture with its gateways' head counts, a worker's path
 * of the day and a person's detail; the statistics tab's areas by hour and the people of an area.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w360dp-h2000dp")
public class BeaconLocationJobsTest {

    /**
     * Common prefix of the answer paths; each path below adds an endpoint folder and a file named
     * by the request code.
     */
    private static final String PL = "personLocation/personLocation/";

    /**
     * TemporaryFolder gives each test a fresh root, so the deletion in one test and the rewrite in
     * another do not reach the others.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private StartDriver driver;

    @Before
    public void setUp() throws Exception {
        // Two workers: 张三 has managerId m1, beacon bc1 and profession pf1, and 李四 has wkId w2 and
        // pf2. The same list answers both 30804 and 30811, and the profession filter, the path and
        // the detail steps rely on these differences.
        String people = "[{\"workerName\":\"张三\",\"workerPhone\":\"13900000001\",\"beacon\":\"bc1\",\"unitName\":\"一建劳务\","
                + "\"groupName\":\"木工班\",\"professionId\":\"pf1\",\"professionName\":\"木工\",\"managerId\":\"m1\"},"
                + "{\"workerName\":\"李四\",\"workerPhone\":\"13900000002\",\"beacon\":\"bc2\",\"unitName\":\"二建劳务\","
                + "\"groupName\":\"钢筋班\",\"professionId\":\"pf2\",\"professionName\":\"钢筋工\",\"wkId\":\"w2\"}]";
        // gatwayDeviceDtoList is itself a JSON array encoded as a string: mac1 at (500, 250) with
        // 3 people and mac2 at (100, 100) with 5, on a 1000 by 1000 picture. The second route has
        // no areaName and gives gmtCurrentStr instead of gmtLeaveStr.
        driver = new StartDriver(StartDriver.dataWith(tmp.getRoot(),
                PL + "listArea/30801.list.json",
                "[{\"areaId\":\"a1\",\"areaName\":\"一号楼\"},{\"areaId\":\"a2\",\"areaName\":\"二号楼\"}]",
                PL + "listChildArea/30802.list.json",
                "[{\"areaId\":\"a11\",\"areaName\":\"一号楼三层\"},{\"areaId\":\"a12\",\"areaName\":\"一号楼四层\"}]",
                PL + "listProfession/30808.list.json",
                "[{\"professionId\":\"pf1\",\"professionName\":\"木工\"},{\"professionId\":\"pf2\",\"professionName\":\"钢筋工\"}]",
                PL + "listPersonPosition/30804.list.json", people,
                PL + "listWorker/30806.list.json",
                "[{\"workerName\":\"张三丰\",\"beacon\":\"bc3\"},{\"workerName\":\"张三石\",\"beacon\":\"bc4\"}]",
                PL + "queryPersonListByArea/30811.list.json", people,
                PL + "areaPicture/30812.object.json",
                "{\"areaId\":\"a11\",\"areaName\":\"一号楼三层\",\"wide\":1000,\"height\":1000,\"fileUuid\":\"f1\","
                        + "\"gatwayDeviceDtoList\":\"[{\\\"deviceMac\\\":\\\"mac1\\\",\\\"position\\\":\\\"东门\\\",\\\"count\\\":3,\\\"xCoord\\\":500,\\\"yCoord\\\":250},"
                        + "{\\\"deviceMac\\\":\\\"mac2\\\",\\\"position\\\":\\\"西门\\\",\\\"count\\\":5,\\\"xCoord\\\":100,\\\"yCoord\\\":100}]\"}",
                PL + "workerPosition/30805.list.json",
                "[{\"routeId\":\"r1\",\"beaconId\":\"bc1\",\"areaName\":\"一号楼三层\",\"gmtEnterStr\":\"08:00\",\"gmtLeaveStr\":\"10:00\",\"duration\":\"2小时\"},"
                        + "{\"routeId\":\"r2\",\"beaconId\":\"bc1\",\"gmtEnterStr\":\"10:05\",\"gmtCurrentStr\":\"11:00\",\"duration\":\"55分钟\"}]",
                "project/6000.object.json",
                "{\"name\":\"张三\",\"age\":\"35\",\"mobile\":\"13900000001\",\"bluetoothSign\":\"bc1\",\"idCard\":\"110101199001011234\",\"sex\":1}",
                PL + "queryCountByWorkType/30803.list.json",
                "[{\"areaId\":\"a11\",\"areaName\":\"一号楼三层\",\"memberCount\":\"5\",\"steelBar\":\"2\",\"woodworking\":\"3\",\"templater\":\"0\",\"manager\":\"0\",\"handyman\":\"0\",\"other\":\"0\"},"
                        + "{\"areaId\":\"a12\",\"areaName\":\"一号楼四层\",\"memberCount\":\"2\",\"steelBar\":\"0\",\"woodworking\":\"2\",\"templater\":\"0\",\"manager\":\"0\",\"handyman\":\"0\",\"other\":\"0\"}]",
                PL + "queryWorkTypeCountByAreas/30810.list.json",
                "[{\"professionId\":\"pf1\",\"professionName\":\"木工\",\"count\":5},{\"professionId\":\"pf2\",\"professionName\":\"钢筋工\",\"count\":2}]"));
    }

    @After
    public void tearDown() {
        driver.stop();
    }

    /** Logs in and opens the location tabs from a beacon alarm message, as its row does. */
    private PersonLocationBottomActivity openFromAlarmMessage() {
        // Each test goes through launch, the permission screen and login before the message click,
        // so main is the logged-in main screen.
        driver.launch();
        driver.passPermissionScreen();
        Activity main = driver.login("13800000000", "123456");
        TalkListData talk = new TalkListData();
        // The business type decides where levelTwoItemClick leads; the cast on the return line
        // fails the test at once if it opens anything but the beacon tabs.
        talk.setBusiness_type(ConstructionMsgBusinessType.PL_ALARMRECORD.value());
        talk.setBusiness_id("p1");
        ConstructionMsgListImpl.getInstance().levelTwoItemClick(main, talk);
        return (PersonLocationBottomActivity) driver.settle();
    }

    private void back() {
        // Back is pressed on whatever activity is in front, and settle lets the screen below
        // resume before the next step reads it.
        driver.current().onBackPressed();
        driver.settle();
    }

    @Test
    public void realTimeListFiltersSearchesAndOpensPictureDetailAndPath() {
        PersonLocationBottomActivity host = openFromAlarmMessage();
        // Tab 0 is the real-time list, and settle runs before it is inspected so its first
        // requests are answered.
        Activity list = StartDriver.tab(host, host.tabHost, "0");
        driver.settle();
        assertTrue("the real-time tab, not " + list, list instanceof RealTimeLocationListActivity);

        // a second-level area needs a first-level one
        driver.clickText("二级区域");
        // With no first-level area chosen, tapping 二级区域 opens no picker and only shows this toast.
        assertEquals("请先选择一级区域", StartDriver.latestToast());

        // The first-level picker lists the two areas from the 30801 answer.
        Activity pick = driver.clickText("一级区域");
        assertTrue("the area picker, not " + pick, pick instanceof CommonSelectListActivity);
        assertTrue(StartDriver.visibleTexts(pick).containsAll(List.of("一号楼", "二号楼")));
        driver.clickText("一号楼");
        // After 一号楼 (a1) is picked, the second-level picker lists the children from 30802, and
        // that request must carry a1; the assertion message adds the shown texts and the last
        // toast.
        pick = driver.clickText("二级区域");
        assertTrue(pick + " " + StartDriver.visibleTexts(pick) + StartDriver.latestToast(), StartDriver.visibleTexts(pick).containsAll(List.of("一号楼三层", "一号楼四层")));
        assertEquals("the chosen first-level area", "a1", driver.requests("30802").get(0).fields.get("areaId"));
        driver.clickText("一号楼三层");
        // Choosing 一号楼三层 (a11) sends the 30804 people request for that area; the count line reads
        // 2 because both workers in the answer are listed.
        assertEquals("a11", driver.requests("30804").get(0).fields.get("areaId"));
        List<String> texts = StartDriver.visibleTexts(host);
        assertTrue(texts.toString(), texts.containsAll(List.of("一号楼", "一号楼三层", "张三", "李四", "当前人数：2人")));

        // the profession filter keeps the rows of the chosen profession
        pick = driver.clickText("选择工种");
        // 不限 is offered in addition to the two professions from the 30808 answer.
        assertTrue(StartDriver.visibleTexts(pick).containsAll(List.of("不限", "木工", "钢筋工")));
        driver.clickText("木工");
        texts = StartDriver.visibleTexts(host);
        // Picking 木工 leaves only 张三, whose professionId is pf1, and the count line goes from 2 to
        // 1.
        assertTrue(texts.toString(), texts.contains("张三") && !texts.contains("李四") && texts.contains("当前人数：1人"));

        // search by name within the chosen second-level area
        StartDriver.view(list, "topbanner_iv_ser").performClick();
        Activity search = driver.settle();
        assertTrue("the search, not " + search, search instanceof RealTimeLocationListActivity && search != list);
        EditText box = findEdit(search.getWindow().getDecorView());
        box.setText("张三");
        // IME_ACTION_SEARCH is passed to the box the way the keyboard's search key would, and that
        // starts the 30806 request.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        driver.settle();
        assertEquals("张三", driver.requests("30806").get(0).fields.get("workerName"));
        // The search keeps the second-level area a11 chosen on the list that opened it.
        assertEquals("a11", driver.requests("30806").get(0).fields.get("areaId"));
        assertTrue(StartDriver.visibleTexts(search).containsAll(List.of("张三丰", "张三石")));
        // Closes the search, back to the filtered list, where 查看大图 is tapped next.
        back();

        // the area picture: one dot a gateway, with its head count, where the gateway stands
        Activity picture = driver.clickText("查看大图");
        assertTrue("the area picture, not " + picture, picture instanceof ImageDotDetailsActivity);
        // The picture request uses the chosen second-level area a11.
        assertEquals("a11", driver.requests("30812").get(0).fields.get("areaId"));
        texts = StartDriver.visibleTexts(picture);
        assertTrue(texts.toString(), texts.containsAll(List.of("3人", "5人")));
        // The dot is the ImageDotView whose subtree holds the text 3人, which is gateway mac1.
        ImageDotView dot = (ImageDotView) findText(picture.getWindow().getDecorView(), "3人", ImageDotView.class);
        int width = com.sytevio.utils.DeviceUtil.getDeviceWidth();
        // mac1 sits at x 500 on a 1000-wide picture, half its width, so the dot's left padding
        // must equal half the device width with integer division, e.g. 1080 gives 540.
        assertEquals("x of the gateway on the picture", width / 2, dot.getPaddingLeft());
        // a gateway's dot lists the people at it
        Activity atGateway = driver.clickText("3人");
        assertTrue("the gateway's people, not " + atGateway, atGateway instanceof RealTimeLocationListActivity);
        List<stubs.server.StandInServer.Request> positions = driver.requests("30804");
        // The last 30804 request is used, not the first, because the area filter sent earlier
        // ones; this one asks by the gateway's deviceNum mac1.
        assertEquals("mac1", positions.get(positions.size() - 1).fields.get("deviceNum"));
        // 东门 is the gateway's position from the picture answer, shown with the people of the 30804
        // answer.
        assertTrue(StartDriver.visibleTexts(atGateway).containsAll(List.of("东门", "张三", "李四")));
        // Two backs: the first closes the gateway's list, the second closes the picture, returning
        // to the filtered list.
        back();
        back();

        // a row opens the worker's path of the day
        Activity path = driver.clickCell("张三");
        assertTrue("the worker's path, not " + path, path instanceof WorkerPathActivity);
        assertEquals("bc1", driver.requests("30805").get(0).fields.get("beaconId"));
        texts = StartDriver.visibleTexts(path);
        // The first route shows its area and leave time 10:00; the second has no areaName and no
        // leave time, so 非定位区域 and its current time 11:00 appear instead.
        assertTrue(texts.toString(), texts.containsAll(List.of("张三", "一号楼三层", "10:00", "非定位区域", "11:00")));
        back();

        // the photo of a manager opens the person's detail
        Activity detail = driver.clickInRow("张三", "ivIcon");
        assertTrue("the person detail, not " + detail, detail instanceof ProjectManDetailActivity);
        // 张三 has managerId m1, and the 6000 detail request sends that id as managerId.
        assertEquals("m1", driver.requests("6000").get(0).fields.get("managerId"));
        texts = StartDriver.visibleTexts(detail);
        // 35岁 is the age 35 from the answer with the screen's suffix, and bc1 is the
        // bluetoothSign.
        assertTrue(texts.toString(), texts.containsAll(List.of("张三", "35岁", "13900000001", "bc1")));
    }

    @Test
    public void statisticsByHourListAreasAndTheirPeople() {
        PersonLocationBottomActivity host = openFromAlarmMessage();
        // Tab 1 is the statistics screen, which asks for area counts (30803) and trade counts
        // (30810).
        Activity sum = StartDriver.tab(host, host.tabHost, "1");
        driver.settle();
        assertTrue("the statistics tab, not " + sum, sum instanceof SPSSActivity);
        String hour = driver.requests("30803").get(0).fields.get("date");
        // Both requests carry one date value, so area counts and trade counts refer to the same
        // hour.
        assertEquals("the same hour for both", hour, driver.requests("30810").get(0).fields.get("date"));
        // the list sits in a scroll view of a tab's embedded window: lay its rows out as a frame would
        androidx.recyclerview.widget.RecyclerView rows = (androidx.recyclerview.widget.RecyclerView) StartDriver.view(sum, "rvAreaType");
        // Measured at the host window's width with unbounded height, the list lays out every row,
        // so both areas appear among the visible texts.
        rows.measure(View.MeasureSpec.makeMeasureSpec(host.getWindow().getDecorView().getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        rows.layout(0, 0, rows.getMeasuredWidth(), rows.getMeasuredHeight());
        List<String> texts = StartDriver.visibleTexts(host);
        // 5人 and 2人 come from memberCount 5 and 2 of the two areas.
        assertTrue(texts.toString(), texts.containsAll(List.of("一号楼三层", "5人", "一号楼四层", "2人")));

        // an area's name opens the people who were there in that hour
        Activity people = driver.clickText("一号楼四层");
        assertTrue("the area's people, not " + people, people instanceof RealTimeLocationListActivity);
        // The area's people request sends a12 and the hour read from the statistics requests.
        assertEquals("a12", driver.requests("30811").get(0).fields.get("areaId"));
        assertEquals(hour, driver.requests("30811").get(0).fields.get("date"));
        texts = StartDriver.visibleTexts(people);
        assertTrue(texts.toString(), texts.containsAll(List.of("一号楼四层", "张三", "李四")));
        // This list opens without the area filters the real-time tab shows.
        assertFalse("no area filters there", texts.contains("一级区域"));
    }

    @Test
    public void areaWithoutPictureOpensItsEmptyPicture() {
        // Removes the picture answer before anything starts, so the screen opens with no picture
        // data.
        new java.io.File(tmp.getRoot(), PL + "areaPicture/30812.object.json").delete();
        PersonLocationBottomActivity host = openFromAlarmMessage();
        // Started directly with the areaId extra, not through the list, so a12 is the only area
        // known to the screen.
        host.startActivity(new android.content.Intent(host, ImageDotDetailsActivity.class).putExtra("areaId", "a12"));
        Activity picture = driver.settle();
        assertTrue("the area picture, not " + picture, picture instanceof ImageDotDetailsActivity);
        // The only checks are that the screen opens and that its request still carries a12.
        assertEquals("a12", driver.requests("30812").get(0).fields.get("areaId"));
    }

    @Test
    public void statisticsTakeATradeOutsideTheSixNamed() throws Exception {
        // Replaces the 30810 answer with a trade 电工 (pf3) that is not among the six counts named
        // in the 30803 answer; the test passes as long as the statistics screen opens and is not
        // finishing.
        StartDriver.answer(tmp.getRoot(), PL + "queryWorkTypeCountByAreas/30810.list.json",
                "[{\"professionId\":\"pf3\",\"professionName\":\"电工\",\"count\":4},{\"professionId\":\"pf1\",\"professionName\":\"木工\",\"count\":5}]");
        PersonLocationBottomActivity host = openFromAlarmMessage();
        Activity sum = StartDriver.tab(host, host.tabHost, "1");
        driver.settle();
        assertTrue("the statistics tab, not " + sum, sum instanceof SPSSActivity && !sum.isFinishing());
    }

    /** The search screen of its own hosts the list in search mode, without an area. */
    @Test
    public void searchScreenSearchesByName() {
        PersonLocationBottomActivity host = openFromAlarmMessage();
        // Started directly with no extras, so the search has no area and only workerName is
        // checked on its request.
        host.startActivity(new android.content.Intent(host, RealTimeLocationListSearchActivity.class));
        Activity search = driver.settle();
        assertTrue("the search, not " + search, search instanceof RealTimeLocationListSearchActivity);
        EditText box = findEdit(search.getWindow().getDecorView());
        box.setText("张三");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        driver.settle();
        assertEquals("张三", driver.requests("30806").get(0).fields.get("workerName"));
        assertTrue(StartDriver.visibleTexts(search).containsAll(List.of("张三丰", "张三石")));
    }

    private static boolean holds(View v, String text) {
        // A TextView matches when its text equals text; contentEquals compares by characters, so
        // spanned text matches too.
        if (v instanceof android.widget.TextView) {
            return text.contentEquals(((android.widget.TextView) v).getText());
        }
        // A ViewGroup matches when any descendant does, checked depth-first; other views never
        // match.
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                if (holds(((android.view.ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The first shown EditText in the tree, whatever its text; the cast is safe because findText
     * returns only views of the given type.
     */
    private static EditText findEdit(View v) {
        return (EditText) findText(v, null, EditText.class);
    }

    /** The first shown view of the type holding the text (any text when null). */
    private static View findText(View v, String text, Class<? extends View> type) {
        // Because isShown is false for every view under a hidden ancestor, hidden subtrees are
        // walked but never yield a match.
        if (type.isInstance(v) && v.isShown() && (text == null || holds(v, text))) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findText(g.getChildAt(i), text, type);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when no view in the subtree has the type, is shown and holds the text.
        return null;
    }
}
