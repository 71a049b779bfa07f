/*
 * Keeps a process-wide registry that maps an extension interface class to one implementation, so
 * code can register a handler and look it up later by interface type. The map is static and
 * shared, and the first registration for a class is kept.
 */
package com.sytevio.wq.modules.work.extinterface;

import java.util.concurrent.ConcurrentHashMap;

public class ConstructionExtHandler {

    private static ConcurrentHashMap<Class<? extends IBaseProtocal>, IBaseProtocal> map = new ConcurrentHashMap<>();

    private static ConstructionExtHandler imp;

    private ConstructionExtHandler() {
        super();
    }

    public static ConstructionExtHandler getInstance() {
        synchronized (ConstructionExtHandler.class) {
            if (imp == null) {
                synchronized (ConstructionExtHandler.class) {
                    imp = new ConstructionExtHandler();
                }
            }
            return imp;
        }
    }


    public void register(Class<? extends IBaseProtocal> clazz, IBaseProtocal extImpl) {
        // Registration is ignored when the key already exists, the implementation is null, or it
        // does not implement clazz; the isInstance check is what makes the unchecked cast in
        // getProtocal hold.
        if (!map.containsKey(clazz) && extImpl != null) {
            if (clazz.isInstance(extImpl)) {
                map.putIfAbsent(clazz, extImpl);
            }
        }
    }


    @SuppressWarnings("unchecked")
    public <T extends IBaseProtocal> T getProtocal(Class<T> clazz) {
        if (clazz == null) {
            return null;
        }
        if (map.containsKey(clazz)) {
            return (T) map.get(clazz);
        }
        return null;
    }

}
