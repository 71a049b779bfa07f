/*
 * Request parameters that add a question id to the shared base parameters; the delete request sets
 * it to name the question to remove.
 */
package cn.dorbetec.zz.wifi.questionlibrary.question.ft;

import com.sytevio.wq.modules.work.data.PjIdBaseParam;

public class WifiQuestionParams extends PjIdBaseParam{
	private String questionId;

	public WifiQuestionParams() {
		super();
	}

	public WifiQuestionParams(Integer type) {
		super(type);
	}

	public String getQuestionId() {
		return questionId;
	}

	public void setQuestionId(String questionId) {
		this.questionId = questionId;
	}

}
