package com.sytevio.wq.modules.work.file.assist;

import com.sytevio.wq.data.DocData;

/**
 * State shared by the file screens that are open one above the other (FileActivity, one per
 * folder): whether they close as they resume after a forward (mFileClose), the title of the
 * screen the forward started from, where closing stops (mFilePath), and the chosen document
 * that is handed back as "FILE-PATH" (docData).
 */
public class FileHander {

	private static FileHander instance;

	private boolean mFileClose = false;
	private String mFilePath;
	private DocData docData;

	private FileHander() {
	}

	public static synchronized FileHander getInstance() {
		if (instance == null) {
			instance = new FileHander();
		}
		return instance;
	}

	public boolean ismFileClose() {
		return mFileClose;
	}

	public void setmFileClose(boolean mFileClose) {
		this.mFileClose = mFileClose;
	}

	public String getmFilePath() {
		return mFilePath;
	}

	public void setmFilePath(String mFilePath) {
		this.mFilePath = mFilePath;
	}

	public DocData getDocData() {
		return docData;
	}

	public void setDocData(DocData docData) {
		this.docData = docData;
	}
}
