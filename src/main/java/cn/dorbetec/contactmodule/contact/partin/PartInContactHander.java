/*
 * Dispatches the participant-list callbacks to handlers that modules register. Each call walks the
 * handlers in registration order and returns the first non-null answer. The handler list is static
 * and shared through the single instance, so one registration affects every caller. When no
 * handler answers, the boolean methods return false and the listener getters return null, so
 * callers must cope with having no listener.
 */
package cn.dorbetec.contactmodule.contact.partin;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.sytevio.wq.component.activity.SharedTitleActivity;
import com.sytevio.wq.data.BaseData;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import cn.dorbetec.contactmodule.contact.data.SelData;

/**
 * 参与人列表处理的注册表：依次询问各模块注册的 PartInProtocal，第一个不返回 null 的模块处理
 */
public class PartInContactHander {

    /**
     * CopyOnWriteArrayList lets a handler register while a dispatch loop iterates on another
     * thread without a ConcurrentModificationException; each loop walks a snapshot taken when it
     * starts.
     */
    private static final List<PartInProtocal> handlers = new CopyOnWriteArrayList<>();
    private static final PartInContactHander instance = new PartInContactHander();

    private PartInContactHander() {
    }

    public static PartInContactHander getInstance() {
        return instance;
    }

    /**
     * A null handler is ignored, and a handler already in the list (by equals) is not added again,
     * so it keeps the position of its first registration.
     */
    public static void registerPartInHandler(PartInProtocal protocal) {
        if (protocal != null && !handlers.contains(protocal)) {
            handlers.add(protocal);
        }
    }

    public boolean itemLongClick(PartInContactActivity ctx, SelData data, BaseData partInData) {
        for (PartInProtocal handler : handlers) {
            // A FALSE answer also ends the loop, since only null passes the call on: if handler A
            // returns FALSE, the result is false and handler B is never asked.
            Boolean done = handler.itemLongClick(ctx, data, partInData);
            if (done != null) {
                return done;
            }
        }
        return false;
    }

    public boolean showOthers(PartInContactActivity ctx, TextView tvText, SelData selData, BaseData partInData) {
        for (PartInProtocal handler : handlers) {
            Boolean done = handler.showOthers(ctx, tvText, selData, partInData);
            if (done != null) {
                return done;
            }
        }
        return false;
    }

    public View.OnClickListener getAddClick(SharedTitleActivity ctx, PartInParam partInParam, Integer partInflag) {
        for (PartInProtocal handler : handlers) {
            // The first handler that returns a listener wins, and later handlers are not asked;
            // with no handlers registered the method returns null.
            View.OnClickListener listener = handler.getAddClick(ctx, partInParam, partInflag);
            if (listener != null) {
                return listener;
            }
        }
        return null;
    }

    public AdapterView.OnItemClickListener getOnItemClick(PartInContactActivity ctx, PartInParam partInParam) {
        for (PartInProtocal handler : handlers) {
            AdapterView.OnItemClickListener listener = handler.getOnItemClick(ctx, partInParam);
            if (listener != null) {
                return listener;
            }
        }
        return null;
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data, BaseData baseData) {
        for (PartInProtocal handler : handlers) {
            Boolean done = handler.onActivityResult(requestCode, resultCode, data, baseData);
            if (done != null) {
                return done;
            }
        }
        return false;
    }
}
