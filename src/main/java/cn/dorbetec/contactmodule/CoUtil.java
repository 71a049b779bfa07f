package cn.dorbetec.contactmodule;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.db.SytevioDbUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.UserService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import cn.dorbetec.contactmodule.contact.data.CoRequestType;
import cn.dorbetec.contactmodule.contact.data.CompanyInfoData;

/**
 * The companies of the logged-in user: kept in memory and in the local table, fetched from the
 * server by getCosFromNt().
 */
public class CoUtil {

    private static final CoUtil instance = new CoUtil();
    private static final Map<String, CompanyInfoData> coMaps = new ConcurrentHashMap<String, CompanyInfoData>();

    private List<CompanyInfoData> cos;

    public static CoUtil getInstance() {
        return instance;
    }

    private static SytevioDbUtil db() {
        ContactApplicationLogic app = ContactApplicationLogic.getInstance();
        return app == null ? null : app.getDbUtil();
    }

    /** The user's companies (never null): from memory, else from the local table. */
    public synchronized List<CompanyInfoData> getCos() {
        if (cos == null) {
            SytevioDbUtil db = db();
            List<CompanyInfoData> saved = db == null ? null : db.findAllByWhere(CompanyInfoData.class, "1=1");
            cos = saved == null ? new ArrayList<CompanyInfoData>() : new ArrayList<CompanyInfoData>(saved);
        }
        return cos;
    }

    /** Replaces the user's companies (null clears), in memory and in the local table. */
    public synchronized void setCos(List<CompanyInfoData> list) {
        cos = list == null ? new ArrayList<CompanyInfoData>() : new ArrayList<CompanyInfoData>(list);
        coMaps.clear();
        SytevioDbUtil db = db();
        if (db != null) {
            db.deleteByWhere(CompanyInfoData.class, "1=1");
            if (!cos.isEmpty()) {
                db.saveAll(cos);
            }
        }
    }

    /** Removes a company (matched by coId) the user left. */
    public synchronized void removeCo(CompanyInfoData co) {
        if (co == null) {
            return;
        }
        List<CompanyInfoData> list = getCos();
        for (int i = list.size() - 1; i >= 0; i--) {
            if (StrUtil.equals(list.get(i).getCoId(), co.getCoId())) {
                list.remove(i);
            }
        }
        coMaps.remove(co.getCoId() == null ? "" : co.getCoId());
        SytevioDbUtil db = db();
        if (db != null && co.getCoId() != null) {
            db.deleteByWhere(CompanyInfoData.class, "coId='" + co.getCoId().replace("'", "''") + "'");
        }
    }

    /** Cache of companies by coId. */
    public static Map<String, CompanyInfoData> getCoMaps() {
        return coMaps;
    }

    /** The user's company with this id (cached); one holding just the id when not known. */
    public static CompanyInfoData getCoInfoByCoId(String coId) {
        String key = coId == null ? "" : coId;
        CompanyInfoData co = coMaps.get(key);
        if (co != null) {
            return co;
        }
        synchronized (instance) {
            for (CompanyInfoData c : instance.getCos()) {
                if (StrUtil.equals(c.getCoId(), coId)) {
                    coMaps.put(key, c);
                    return c;
                }
            }
        }
        co = new CompanyInfoData();
        co.setCoId(coId);
        return co;
    }

    /** Fetches the user's companies from the server and keeps them (waits for the answer: not on the main thread). */
    public static void getCosFromNt() {
        Object body = UserService.sendSyncPost(new ServiceParams(CoRequestType.FIND_ALL_CO_INFO.order()));
        if (body == null) {
            return;
        }
        ResultEx result = ResultEx.parse(body.toString());
        if (result != null && result.isSuccess()) {
            getInstance().setCos(result.getDataArray(CompanyInfoData.class));
        }
    }
}
