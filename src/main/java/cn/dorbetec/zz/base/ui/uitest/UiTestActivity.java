package cn.dorbetec.zz.base.ui.uitest;

/**
 * The UI test screen opened by the "/Test/UI" route: the work module's UI test screen.
 */
public class UiTestActivity extends com.sytevio.wq.modules.work.uitest.UiTestActivity {
}
