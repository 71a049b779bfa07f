/*
 * Bundles a message, a list of FileUploadData entries and an untyped extra payload into one object
 * that is filled and read through its setters and getters.
 */
package cn.dorbetec.module.ccbim.uploadfile.data;

import java.util.List;

/**
 * @Description 文件流接受类
 */
public class UniMessageData {

	/**
	 * 消息
	 */
	private String message;
	
	/**
	 * 路径集合
	 */
	private List<FileUploadData> paths;
	
	/**
	 * 可能的其他数据
	 */
	private Object object;

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public List<FileUploadData> getPaths() {
		return paths;
	}

	/**
	 * The list reference is stored directly, so later changes the caller makes to that list show
	 * through getPaths.
	 */
	public void setPaths(List<FileUploadData> paths) {
		this.paths = paths;
	}

	public Object getObject() {
		return object;
	}

	public void setObject(Object object) {
		this.object = object;
	}
}
