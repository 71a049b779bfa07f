/*
 * Declares saveProgress, handed the media parameters, the picture grid, the screen and the text
 * content, and returning an int result.
 */
package cn.dorbetec.commonmodule.service;

import com.sytevio.wq.component.activity.SharedTitleActivity;
import com.sytevio.wq.data.param.MediaParams;
import com.sytevio.wq.modules.picture.PictureGridView;

public interface SendDoInterface {

    /**
     * 对处理内容的 一些操作处理
     */
    int saveProgress(MediaParams mediaParams, PictureGridView mtImageGridView, SharedTitleActivity act, String strContent);

}
