/*
 * Opens a related file from a string map in one of two ways. fileTypeId "8" goes straight to
 * MobileSurfaceActivity as a model. Any other type fills a ProjectModeData and hands it to
 * ModeFileHandle.toOpenFile. The map and fileName must be non-null, and context must be an
 * Activity on the second path.
 */
package cn.dorbetec.module.ccbim.cadshow.action;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.dorbetec.cadshow.bim.MobileSurfaceActivity;
import cn.dorbetec.module.ccbim.assist.ModeFileHandle;
import cn.dorbetec.module.ccbim.data.ProjectModeData;

import com.sytevio.utils.StrUtil;

import java.util.HashMap;

public class OpenRelationFileAction {

    public static void invoke(Context context, HashMap<String, String> map) {
        ProjectModeData projectModeData = new ProjectModeData();
        String fileId = map.get("fileId");
        String fileName = map.get("fileName");
        String fileSize = map.get("fileSize");
        String fileType = map.get("fileTypeId");
        String pjId = map.get("pjId");
        String fileKey = map.get("url");
        String fileInfo = map.get("fileInfo");
        String pageNumber = map.get("pageNumber");
        // 类型 8 直接在模型界面打开
        if(StrUtil.notEmptyOrNull(fileType) && "8".equals(fileType)) {
            Intent toSurfaceIntent = new Intent(context, MobileSurfaceActivity.class);
            toSurfaceIntent.putExtra("title", fileName);
            toSurfaceIntent.putExtra("open_path", "");
            toSurfaceIntent.putExtra("open_nodeid", fileId);
            // Here key_can_action is the int 2, and fileId also serves as both node id and version
            // id.
            toSurfaceIntent.putExtra("key_can_action", 2);
            toSurfaceIntent.putExtra("pjId", pjId);
            toSurfaceIntent.putExtra("versionId", fileId);
            toSurfaceIntent.putExtra("fileSize", fileSize);
            // The suffix is the lowercased text after the last dot, so "Plan.DWG" gives "dwg";
            // with no dot, lastIndexOf returns -1 and the whole name is used.
            toSurfaceIntent.putExtra("suffix", fileName.substring(fileName.lastIndexOf(".") + 1).toLowerCase());
            toSurfaceIntent.putExtra("fileInfo", fileInfo);
            context.startActivity(toSurfaceIntent);
            return;
        }
        projectModeData.setVersionId(fileId);
        projectModeData.setNodeId(fileId);
        projectModeData.setFileName(fileName);
        projectModeData.setName(fileName);
        // fileTypeId must be numeric on this path; null or non-numeric text throws
        // NumberFormatException before any file is opened.
        projectModeData.setFileTypeId(Integer.parseInt(fileType));
        // fileSize and pageNumber are parsed only when non-empty, so missing values keep
        // ProjectModeData's defaults, but malformed numbers still throw.
        if(StrUtil.notEmptyOrNull(fileSize)) {
            projectModeData.setFileSize(Double.parseDouble(fileSize));
        }
        projectModeData.setbCanAction(false);
        projectModeData.setNodeType(ProjectModeData.NodeType.COMMON.value());
        projectModeData.setPjId(pjId);
        projectModeData.setSuffix(fileName.substring(fileName.lastIndexOf(".") + 1, fileName.length()).toLowerCase());
        projectModeData.setFileKey(fileKey);
        projectModeData.setFileInfo(fileInfo);
        if(StrUtil.notEmptyOrNull(pageNumber)) {
            projectModeData.setPageNumber(Integer.parseInt(pageNumber));
        }
        ModeFileHandle.toOpenFile((Activity) context, projectModeData, false);
    }
}
