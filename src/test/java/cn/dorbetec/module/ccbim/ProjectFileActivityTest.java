package cn.dorbetec.module.ccbim;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.sytevio.wq.component.activity.SharedTitleActivity;
import com.sytevio.wq.start.StartDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import cn.dorbetec.module.ccbim.projectfile.activity.ProjectFileActivity;

/** 文档管理 (/bim/file): the project's files as the server answers them, with who added them. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w400dp-h2400dp")
public class ProjectFileActivityTest {

    private CCBimStage stage;

    @Before
    public void setUp() throws Exception {
        stage = new CCBimStage("ccbim/23507.list.json", "["
                + "{\"id\":\"f1\",\"name\":\"施工组织设计.docx\",\"fileName\":\"施工组织设计.docx\",\"nodeType\":2,"
                + "\"addUserName\":\"张工\",\"addTime\":\"2024-03-01 09:30\",\"fileSize\":2048},"
                + "{\"id\":\"f2\",\"name\":\"基坑支护.pdf\",\"fileName\":\"基坑支护.pdf\",\"nodeType\":2,"
                + "\"addUserName\":\"李工\",\"addTime\":\"2024-03-02 10:00\",\"fileSize\":4096}]");
    }

    @After
    public void tearDown() {
        stage.stop();
    }

    @Test
    public void showsTheProjectsFiles() {
        Intent extras = new Intent();
        extras.putExtra(SharedTitleActivity.KEY_TITLE, "文档管理");
        extras.putExtra(SharedTitleActivity.KEY_COID, "3001");
        ProjectFileActivity screen = stage.open(ProjectFileActivity.class, extras);
        assertTrue("asks for the project's files (23507): " + stage.itypes(), stage.itypes().contains("23507"));
        List<String> texts = StartDriver.visibleTexts(screen);
        assertTrue(texts.toString(), texts.contains("施工组织设计.docx") && texts.contains("基坑支护.pdf"));
        assertTrue(texts.toString(), texts.contains("张工") && texts.contains("李工"));
    }
}
