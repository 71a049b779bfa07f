package com.sytevio.wq.modules.loginreg.data;

import com.sytevio.wq.service.RequestInterface;

/**
 * Requests of the passport service (login, registration, verification codes, user info). order()
 * is the itype: 202 (password login) and 323 (company/project of the login, posted to the login
 * service) are the codes the old request records and the company API use; the others have
 * distinct codes of their own in the same range.
 */
public enum PassportRequestType implements RequestInterface {

    /**
     * 账号密码登录
     */
    LOGIN_APP(202, "login_app", "passport"),
    /**
     * 云筑网登录
     */
    LOGIN_APP_YZ(203, "login_app_yz", "passport"),
    /**
     * 手机验证码登录：取验证码
     */
    LOGIN_PHONE(204, "login_phone", "passport"),
    /**
     * 手机验证码登录：校验
     */
    LOGIN_PHONE_CHECK(205, "login_phone_check", "passport"),
    /**
     * 注册：取验证码
     */
    GET_VERIFICATION_CODE(206, "get_verification_code", "passport"),
    /**
     * 注册：校验验证码
     */
    CHECK_VERIFICATION_CODE(207, "check_verification_code", "passport"),
    /**
     * 找回密码：取验证码
     */
    GET_VERIFICATION_CODE_FOR_FIND_PWD(208, "get_verification_code_for_find_pwd", "passport"),
    /**
     * 绑定手机：取验证码
     */
    GET_VERIFICATION_CODE_BINDPHONE(209, "get_verification_code_bindphone", "passport"),
    /**
     * 绑定手机：校验验证码
     */
    CHECK_VERIFICATION_CODE_BINDPHONE(210, "check_verification_code_bindphone", "passport"),
    /**
     * 解绑手机：取验证码
     */
    UNBIND_PHONE_REQ(211, "unbind_phone_req", "passport"),
    /**
     * 解绑手机：校验验证码
     */
    UNBIND_PHONE_CHECK_VERIFICATION_CODE(212, "unbind_phone_check_verification_code", "passport"),
    /**
     * 修改个人信息
     */
    MODIFY_USER_INFO(213, "modify_user_info", "passport"),
    /**
     * 密码过期，修改密码
     */
    PASSWORD_TIME_OUT_UPDATE(214, "password_time_out_update", "passport"),
    /**
     * 密码规则
     */
    PASSWORD_RULE(215, "password_rule", "passport"),
    /**
     * 注册：验证码通过后设置密码
     */
    REGISTER(216, "register", "passport"),
    /**
     * 找回密码：验证码通过后设置新密码
     */
    FIND_PWD(217, "find_pwd", "passport"),
    /**
     * 登录后的公司/项目信息
     */
    PROJECT_DATA(323, "project_data", "login");

    private final int value;
    private final String strName;
    private final String serviceAlias;

    PassportRequestType(int value, String strName, String serviceAlias) {
        this.value = value;
        this.strName = strName;
        this.serviceAlias = serviceAlias;
    }

    @Override
    public int order() {
        return value;
    }

    @Override
    public String strName() {
        return strName;
    }

    @Override
    public String serviceAlias() {
        return serviceAlias;
    }
}
