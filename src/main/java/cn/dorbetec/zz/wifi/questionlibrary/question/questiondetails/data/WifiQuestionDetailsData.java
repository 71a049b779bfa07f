/*
 * Details of one question: name, an Integer answer, managerType and questionItemList.
 * questionItemList is a single String, so any separate options must be parsed out of it by the
 * caller. answer is boxed and may be null.
 */
package cn.dorbetec.zz.wifi.questionlibrary.question.questiondetails.data;

public class WifiQuestionDetailsData {
    private String name;
    private Integer answer;
    private String managerType;
    private String questionItemList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getAnswer() {
        return answer;
    }

    public void setAnswer(Integer answer) {
        this.answer = answer;
    }

    public String getManagerType() {
        return managerType;
    }

    public void setManagerType(String managerType) {
        this.managerType = managerType;
    }

    public String getQuestionItemList() {
        return questionItemList;
    }

    public void setQuestionItemList(String questionItemList) {
        this.questionItemList = questionItemList;
    }

}
