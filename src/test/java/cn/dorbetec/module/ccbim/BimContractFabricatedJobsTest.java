/*
 * Drives the contract and prefabricated-component screens from the program's start through
 * BimStart. Each test builds BimStart over a temporary folder with the grid cell it needs and its
 * canned answers, and tearDown stops it. The contract test goes from the list to the type popup, a
 * row's detail and its payments, checking the ids sent and the texts shown. The fabricated tests
 * open 装配式管理, finish the scanner that 构件扫码 starts, and feed scan results built by component to the
 * scan list. One of them adds a submit grant to the 3204 answer before the menu opens, then
 * submits two scans through the confirm dialog.
 */
package cn.dorbetec.module.ccbim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.sytevio.wq.start.StartDriver;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import cn.dorbetec.module.ccbim.contract.activity.ContractDetailActivity;
import cn.dorbetec.module.ccbim.contract.activity.ContractListActivity;
import cn.dorbetec.module.ccbim.contract.activity.ContractPaymentInfosActivity;
import cn.dorbetec.module.ccbim.fabricated.ComponentQrActivity;
import cn.dorbetec.module.ccbim.fabricated.FabricatedActivity;
import cn.dorbetec.module.ccbim.fabricated.PrefabricatedModelActivity;
import cn.dorbetec.module.ccbim.fabricated.QrCommitSuccessActivity;
import stubs.server.StandInServer;

/**
 * 合同管理 from the program's start: the grid cell lists the server's contracts (210100), a type
 * chosen from the server's types (210101) asks again, a row opens its contract (210102) and its
 * payments (210103). 装配式管理 from the program's start: 构件扫码 reads component codes, is not sent
 * before a scan, and sends the scanned components' next status (210111).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w400dp-h2400dp")
public class BimContractFabricatedJobsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Built inside each test, since each test passes its own cell and answers; tearDown stops it
     * only if one was built.
     */
    private BimStart start;

    @After
    public void tearDown() {
        if (start != null) {
            start.stop();
        }
    }

    @Test
    public void contractsListByTypeAndAContractShowsItsPayments() throws Exception {
        // The array holds the cell's code and label. The remaining arguments alternate answer
        // paths with JSON texts for the contracts, the types, one contract's detail and its
        // payments.
        start = new BimStart(tmp.getRoot(), new String[]{"yj_contract", "合同管理"},
                "bimplatform/contract/contractInfos/210100.list.json", "["
                        + "{\"id\":\"61\",\"contractName\":\"主体结构劳务分包合同\"},{\"id\":\"62\",\"contractName\":\"钢筋采购合同\"}]",
                "bimplatform/contract/contractTypes/210101.list.json", "["
                        + "{\"typeId\":3,\"typeName\":\"分包合同\"},{\"typeId\":4,\"typeName\":\"采购合同\"}]",
                "bimplatform/contract/findContractDetailInfo/210102.object.json", "{\"id\":\"62\",\"contractName\":\"钢筋采购合同\","
                        + "\"contractTypename\":\"采购合同\",\"contractAmount\":\"120\",\"signingCompany\":\"某钢铁公司\",\"duration\":\"12\",\"status\":1,\"paidPercent\":0.25}",
                "bimplatform/contract/contractPaymentInfos/210103.object.json", "{\"object\":{\"contractAmount\":\"120\",\"paidAmount\":\"30\","
                        + "\"unpaidAmount\":\"90\",\"lackAmount\":\"0\"},\"list\":[{\"receivableSum\":\"30\",\"receipts\":\"30\",\"unpaidAmount\":\"0\",\"requiredDate\":\"2026-10-01\"},"
                        + "{\"receivableSum\":\"40\",\"receipts\":\"0\",\"unpaidAmount\":\"40\",\"requiredDate\":\"2026-12-01\"}]}");
        Activity list = start.openCell("合同管理");
        assertTrue("the cell opens the contracts, not " + list, list instanceof ContractListActivity);
        List<String> texts = StartDriver.visibleTexts(list);
        assertTrue(texts.toString(), texts.contains("主体结构劳务分包合同") && texts.contains("钢筋采购合同"));

        start.driver.click("tv_contract_type");
        // 采购合同 has typeId 4 in the 210101 answer, so the list must be asked for again with
        // contractType 4.
        start.clickInPopup("采购合同");
        List<StandInServer.Request> asked = start.requests("210100");
        // Only the most recent 210100 request carries the chosen type; an earlier one came from
        // opening the list.
        assertEquals("4", asked.get(asked.size() - 1).fields.get("contractType"));

        // The detail answer is fixed, so the check that matters is that the 210102 request carries
        // the tapped row's id, 62, and not 61.
        Activity detail = start.driver.clickCell("钢筋采购合同");
        assertTrue("the row opens its contract, not " + detail, detail instanceof ContractDetailActivity);
        assertEquals("62", start.requests("210102").get(0).fields.get("contractId"));
        assertTrue(StartDriver.visibleTexts(detail).toString(), StartDriver.visibleTexts(detail).contains("某钢铁公司"));

        // Tapping tr_paid_percent must bring ContractPaymentInfosActivity to the front, and its
        // two rows must show their required dates.
        Activity payments = start.driver.click("tr_paid_percent");
        assertTrue("the paid share opens the payments, not " + payments, payments instanceof ContractPaymentInfosActivity);
        List<String> paid = StartDriver.visibleTexts(payments);
        assertTrue(paid.toString(), paid.contains("2026-10-01") && paid.contains("2026-12-01"));
    }

    @Test
    public void aScannedComponentWithoutModelKeepsTheScanList() throws Exception {
        start = new BimStart(tmp.getRoot(), new String[]{"bim_fabricated", "装配式管理"});
        start.openCell("/bim/fabricated");
        start.driver.clickCell("构件扫码");
        start.driver.current().finish();
        // qr is the scan list left in front once the scanner is closed; the assertion after the
        // model tap compares against this same instance.
        Activity qr = start.driver.settle();
        start.driver.click("tv_qrcode");
        start.scan(component("c1", "YZB-01叠合板", 2));
        // the component has no model entries, so 查看模型 has nothing to open
        assertTrue(start.clickInRow("YZB-01叠合板", "tv_model") == qr);
    }

    @Test
    public void modelsWithoutASizeAreListed() throws Exception {
        // The one model has no fileSize field, which is the case this test covers.
        start = new BimStart(tmp.getRoot(), new String[]{"bim_fabricated", "装配式管理"},
                "bimplatform/qrc/prefabricatedPbims/210110.list.json", "["
                        + "{\"fileName\":\"一号楼叠合板.rvt\",\"fileUuid\":\"u1\",\"addUser\":\"王工\",\"addTime\":1765000000000}]");
        start.openCell("/bim/fabricated");
        // The 模型 cell on the 装配式管理 menu must open the model list, and that list must show the file
        // name from the 210110 answer.
        Activity models = start.driver.clickCell("模型");
        assertTrue("模型 opens the models, not " + models, models instanceof PrefabricatedModelActivity);
        assertTrue(StartDriver.visibleTexts(models).toString(), StartDriver.visibleTexts(models).contains("一号楼叠合板.rvt"));
    }

    /**
     * Builds a scan result of sType 2 whose info field is the component object turned into a JSON
     * string by toJSONString, so it nests as quoted text. The id and name tell scans apart, and
     * nextStatus is the status the submit should send. For example, component("c1", "YZB-01叠合板",
     * 2) gives info text with id c1 and nextStatus 2.
     */
    private static String component(String id, String name, int nextStatus) {
        return "{\"sType\":2,\"info\":" + com.alibaba.fastjson.JSON.toJSONString("{\"id\":\"" + id + "\",\"proId\":\"p1\",\"name\":\"" + name
                + "\",\"floorName\":\"3层\",\"statusName\":\"生产\",\"nextStatus\":" + nextStatus + ",\"nextStatusName\":\"进场\"}") + "}";
    }

    @Test
    public void componentCodesAreScannedAndTheirNextStatusSent() throws Exception {
        start = new BimStart(tmp.getRoot(), new String[]{"bim_fabricated", "装配式管理"});
        // the user may submit scans (p_fabricated_submit)
        java.io.File grants = new java.io.File(tmp.getRoot(), "app/3204.list.json");
        String text = new String(Files.readAllBytes(grants.toPath()), StandardCharsets.UTF_8);
        // Cutting the text at its last ']' and appending a comma, one object and ']' adds a single
        // entry to the array. The leading comma gives valid JSON only if the text is an array with
        // at least one entry.
        StartDriver.answer(tmp.getRoot(), "app/3204.list.json", text.substring(0, text.lastIndexOf(']'))
                + ",{\"coId\":\"2001\",\"pjId\":\"3001\",\"functionCode\":\"p_fabricated_submit\",\"code\":1,\"departCodes\":[]}]");
        // The grant is written before the menu opens.
        Activity menu = start.openCell("/bim/fabricated");
        assertTrue("the cell opens 装配式管理, not " + menu, menu instanceof FabricatedActivity);
        start.driver.clickCell("构件扫码");
        // the scanner opens at once; closed without a code, nothing is sent
        start.driver.current().finish();
        Activity qr = start.driver.settle();
        assertTrue("构件扫码 opens the scan list, not " + qr, qr instanceof ComponentQrActivity);
        // Commit with an empty scan list is refused with a toast.
        start.driver.click("tv_commit");
        assertEquals("请先进行扫码", StartDriver.latestToast());

        start.driver.click("tv_qrcode");
        // scan returns the activity in front, which must still be the same scan list.
        assertTrue(start.scan(component("c1", "YZB-01叠合板", 2)) == qr);
        start.driver.click("tv_qrcode");
        start.scan(component("c2", "YZB-02叠合板", 2));
        List<String> texts = StartDriver.visibleTexts(qr);
        // After two scans with different ids, both rows are shown and the counter reads 2.
        assertTrue(texts.toString(), texts.contains("YZB-01叠合板") && texts.contains("YZB-02叠合板") && texts.contains("已扫码：2 件"));

        start.driver.click("tv_commit");
        // Commit asks for confirmation in an AlertDialog; pressing its positive button sends the
        // scans.
        android.app.AlertDialog dialog = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Activity done = start.driver.settle();
        List<StandInServer.Request> sent = start.requests("210111");
        // Exactly one 210111 request must be sent, and its json field must carry both component
        // ids as compId.
        assertEquals("the scans are sent once", 1, sent.size());
        assertTrue(sent.get(0).fields.get("json"), sent.get(0).fields.get("json").contains("\"compId\":\"c1\"")
                && sent.get(0).fields.get("json").contains("\"compId\":\"c2\""));
        // Once the scans are sent, the success screen is in front.
        assertTrue("a sent scan shows its success, not " + done, done instanceof QrCommitSuccessActivity);
    }
}
