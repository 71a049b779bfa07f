/*
 * Holds one uploaded file's full path and its size, both kept as strings.
 */
package cn.dorbetec.module.ccbim.uploadfile.data;

/**
 * @Description 文件上传
 */
public class FileUploadData {

	/**
	 * 全路径
	 */
	private String fullPath;
	
	/**
	 * 文件大小
	 */
	private String length;

	public String getFullPath() {
		return fullPath;
	}

	public void setFullPath(String fullPath) {
		this.fullPath = fullPath;
	}

	public String getLength() {
		return length;
	}
	
	/**
	 * Stores the given text as-is; no parsing or validation happens here.
	 */
	public void setLength(String length) {
		this.length = length;
	}
}
