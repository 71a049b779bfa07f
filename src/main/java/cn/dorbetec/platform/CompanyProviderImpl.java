/*
 * Company-module provider. init does nothing, and msgListclearAll deletes every row of the
 * conversation table and the message-centre table through the running app's database helper.
 */
package cn.dorbetec.platform;

import android.content.Context;

import com.sytevio.wq.component.db.SytevioDbUtil;
import com.sytevio.wq.data.MsgCenterData;
import com.sytevio.wq.data.TalkListData;

import cn.dorbetec.contactmodule.CompanyProvider;
import cn.dorbetec.contactmodule.ContactApplicationLogic;

/**
 * The company module's services (ARouter provider /CompanyModule/CompanyProtocal).
 */
public class CompanyProviderImpl implements CompanyProvider {

    @Override
    public void init(Context context) {
    }

    /** Empties the local message list (conversations and message center). */
    @Override
    public void msgListclearAll() {
        ContactApplicationLogic app = ContactApplicationLogic.getInstance();
        // Without an app instance or a database helper, nothing is deleted and no error is raised.
        SytevioDbUtil db = app == null ? null : app.getDbUtil();
        if (db != null) {
            // The condition "1=1" matches every row, so each table is emptied completely.
            db.deleteByWhere(TalkListData.class, "1=1");
            db.deleteByWhere(MsgCenterData.class, "1=1");
        }
    }
}
