/*
 * Makes the contact module's config a lazily created singleton and answers its request-type
 * lookups. getRequestInfo turns a request order number into the matching request type. It searches
 * the contact types first and then the company types, and gives null when neither has that order.
 * The QR hook returns null for every scan.
 */
package cn.dorbetec.contactmodule;

import com.sytevio.utils.datastorage.db.DbUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.modules.qr.QRScanData;
import com.sytevio.wq.service.ModuleConfigInterface;
import com.sytevio.wq.service.RequestInterface;

import cn.dorbetec.contactmodule.contact.data.CoRequestType;
import cn.dorbetec.contactmodule.data.ContactRequestType;

/**
 * Contact module hooks: the request types of contacts and companies. The table and lifecycle
 * hooks do nothing.
 */
public class ContactModuleConfig implements ModuleConfigInterface {

    /**
     * Private so that only Holder can build the instance.
     */
    private ContactModuleConfig() {
    }

    /**
     * The first call loads Holder, which builds the single instance then; the JVM's class
     * initialisation makes this race-free without locking.
     */
    public static ContactModuleConfig getInstance() {
        return Holder.instance;
    }

    private static class Holder {
        private static final ContactModuleConfig instance = new ContactModuleConfig();
    }

    @Override
    public void createTable(DbUtil db) {
    }

    @Override
    public void clearTable(DbUtil db) {
    }

    @Override
    public void clearCoTable(DbUtil db, String coId) {
    }

    @Override
    public void resetModule() {
    }

    @Override
    public void onCreateModule() {
    }

    @Override
    public Boolean qrReturnResult(SharedDetailTitleActivity activity, QRScanData scanData, String strResult) {
        // Returns null rather than TRUE or FALSE for every scan.
        return null;
    }

    @Override
    public RequestInterface getRequestInfo(int order) {
        // ContactRequestType is scanned first, so if both enums used the same order the contact
        // type would win over the company type.
        for (ContactRequestType t : ContactRequestType.values()) {
            if (t.order() == order) {
                return t;
            }
        }
        for (CoRequestType t : CoRequestType.values()) {
            if (t.order() == order) {
                return t;
            }
        }
        // Reached when no constant in either enum has this order.
        return null;
    }
}
