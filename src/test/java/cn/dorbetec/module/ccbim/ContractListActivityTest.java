package cn.dorbetec.module.ccbim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.sytevio.wq.component.activity.SharedTitleActivity;
import com.sytevio.wq.start.StartDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import cn.dorbetec.module.ccbim.contract.activity.ContractDetailActivity;
import cn.dorbetec.module.ccbim.contract.activity.ContractListActivity;

/** 合同管理: the project's contracts as the server answers them; a row opens its contract. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ContractListActivityTest {

    private CCBimStage stage;

    @Before
    public void setUp() throws Exception {
        stage = new CCBimStage("bimplatform/contract/contractInfos/210100.list.json",
                "[{\"id\":\"11\",\"contractName\":\"一号楼施工合同\"},{\"id\":\"12\",\"contractName\":\"幕墙分包合同\"}]");
    }

    @After
    public void tearDown() {
        stage.stop();
    }

    @Test
    public void showsTheProjectsContractsAndOpensOne() {
        ContractListActivity screen = stage.open(ContractListActivity.class, null);
        assertTrue("asks for the contract list (210100): " + stage.itypes(), stage.itypes().contains("210100"));
        List<String> texts = StartDriver.visibleTexts(screen);
        assertTrue(texts.toString(), texts.contains("一号楼施工合同") && texts.contains("幕墙分包合同"));

        Activity detail = stage.clickCell(screen, "幕墙分包合同");
        assertTrue("the contract opens, not " + detail, detail instanceof ContractDetailActivity);
        assertEquals("幕墙分包合同", detail.getIntent().getStringExtra(SharedTitleActivity.KEY_TITLE));
        assertEquals("12", detail.getIntent().getStringExtra(SharedTitleActivity.KEY_COID));
    }
}
