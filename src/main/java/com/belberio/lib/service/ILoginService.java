package com.belberio.lib.service;

import app.model.LoginResponse;
import app.model.UserInfo;
import com.alibaba.android.arouter.facade.template.IProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

/**
 * Exposed as an ARouter IProvider so other modules can query login state without depending on its
 * implementation. Callers read its getters as calls and as properties (userInfo, token).
 */
public interface ILoginService extends IProvider {
    boolean isLoggedIn();

    void setLoggedIn(boolean loggedIn);

    Flow<UserInfo> observeUser();

    UserInfo getUserInfo();

    void addUserChangeListener(Function1<UserInfo, Unit> listener);

    String getToken();

    void runAfterLogin(Function0<Unit> action);

    boolean checkPermission(String permission);

    boolean isSessionValid();

    void login(LoginResponse rsp);
}
