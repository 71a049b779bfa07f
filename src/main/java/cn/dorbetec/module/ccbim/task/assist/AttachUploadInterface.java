/*
 * Single-method callback receiving a local file path and an item position.
 */
package cn.dorbetec.module.ccbim.task.assist;

public interface AttachUploadInterface {

    public void upDo(String localPath, int position);

}
