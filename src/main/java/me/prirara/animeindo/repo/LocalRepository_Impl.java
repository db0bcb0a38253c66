/*
 * Concrete repository that builds one LocalDaoImpl on the first getDao call and then returns that
 * same object to every later caller.
 */
package me.prirara.animeindo.repo;

import app.core.main.data.local.LocalDao;
import app.core.main.data.local.LocalDaoImpl;

import java.util.List;

public final class LocalRepository_Impl extends LocalRepository {
    public volatile LocalDao dao;

    public static List getCallbacks(LocalRepository_Impl impl) {
        return impl.h;
    }

    @Override
    public LocalDao getDao() {
        if (dao != null) {
            return dao;
        } else {
            synchronized (this) {
                // Checked again under the lock because another thread may have created the DAO
                // after the first unlocked null test.
                if(dao == null) {
                    dao = new LocalDaoImpl(this);
                }
                return dao;
            }
        }
    }
}
